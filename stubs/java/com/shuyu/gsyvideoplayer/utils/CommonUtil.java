// Plain stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.CommonUtil (video renderer host, not
// rebuilt): the screen measures the app takes from it.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class CommonUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
