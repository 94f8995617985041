// Plain stand-in for U-Share's com.umeng.socialize.UMShareAPI (social share/sign-in host, not rebuilt): no
// platform is reachable, so sign-in completes at once for the platform asked, handing back its user id ("uid"),
// made from the platform's name and this device (its ANDROID_ID and build fingerprint), as an open id is one
// user's on one platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.FINGERPRINT;
        String uid = UUID.nameUUIDFromBytes((platform + device).getBytes(StandardCharsets.UTF_8)).toString();
        listener.onStart(platform);
        listener.onComplete(platform, 2, Collections.singletonMap("uid", uid));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
