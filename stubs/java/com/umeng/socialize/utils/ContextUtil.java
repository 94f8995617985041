// Plain stand-in for U-Share's com.umeng.socialize.utils.ContextUtil (social share host, not rebuilt): the
// application context, which the app also uses as a general Context.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
