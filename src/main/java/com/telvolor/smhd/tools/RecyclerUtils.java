/*
 * Returns the current screen width in pixels from the context's display metrics.
 */
package com.telvolor.smhd.tools;

import android.content.Context;

public class RecyclerUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
