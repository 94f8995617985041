// Plain stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationUtils (video renderer host,
// not rebuilt); the app never creates one, it only releases a field that stays null.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    public void releaseListener() {
    }
}
