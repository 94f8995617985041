package com.telvolor.smhd.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog showing the given view in the given theme, width x height px (0 = as large as the view).
 */
public class PayDialog extends Dialog {

    public PayDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);
        getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
