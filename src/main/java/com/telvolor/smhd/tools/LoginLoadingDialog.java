package com.telvolor.smhd.tools;

import android.content.Context;

/**
 * The upload/sign-in progress dialog under the name its screens use; it is LoadingDialog.
 */
public class LoginLoadingDialog extends LoadingDialog {
    public LoginLoadingDialog(Context context, int layoutResId, String message) {
        super(context, layoutResId, message);
    }
}
