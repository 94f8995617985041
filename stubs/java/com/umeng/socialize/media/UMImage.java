// Plain stand-in for U-Share's com.umeng.socialize.media.UMImage (social share host, not rebuilt).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
