package com.telvolor.smhd.tools;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Third-party (WeChat, QQ) sign-in through Umeng: on success the platform's user id ("uid") is
 * handed to the callback; a failed or cancelled sign-in only shows a toast.
 */
public class UMSharePlatform {

    public interface LoginSuccessCallback {
        void getLoginData(String uid);
    }

    public static void loginThirdParty(final Activity activity, SHARE_MEDIA platform, final LoginSuccessCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                callback.getLoginData(data.get("uid"));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                ToolUtils.getToast(activity, "登录失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                ToolUtils.getToast(activity, "取消登录");
            }
        });
    }
}
