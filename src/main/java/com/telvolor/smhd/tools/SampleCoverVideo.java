package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

/**
 * The app's video player view: the standard player, with a cover picture set through
 * setThumbImageView.
 */
public class SampleCoverVideo extends GSYSampleADVideoPlayer {

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
