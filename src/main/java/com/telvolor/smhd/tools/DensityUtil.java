package com.telvolor.smhd.tools;

import android.content.Context;

public class DensityUtil {
    /**
     * dp to px, rounded: 180 dp at density 3.0 gives 540.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
