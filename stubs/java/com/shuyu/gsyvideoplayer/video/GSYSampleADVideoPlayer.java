// Plain stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer (video renderer
// host, not rebuilt): the standard stand-in player under the ad player's name.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

public class GSYSampleADVideoPlayer extends StandardGSYVideoPlayer {
    public GSYSampleADVideoPlayer(Context context) {
        super(context);
    }

    public GSYSampleADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
