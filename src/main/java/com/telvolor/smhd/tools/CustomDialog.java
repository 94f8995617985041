package com.telvolor.smhd.tools;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telvolor.smhd.R;

/**
 * Question dialog: title, optional message (hidden when empty), a confirm button running the
 * given listener and a cancel button that closes the dialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, String title, String msg, String confirmText, View.OnClickListener confirmListener, String cancelText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_alert_dialog);
        ((TextView) findViewById(R.id.alert_title)).setText(title);
        TextView msgView = findViewById(R.id.alert_msg);
        msgView.setText(msg);
        msgView.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        TextView confirm = findViewById(R.id.alert_positive);
        confirm.setText(confirmText);
        confirm.setOnClickListener(confirmListener);
        TextView cancel = findViewById(R.id.alert_negative);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The back key no longer closes the dialog.
     */
    public void setCanotBackPress() {
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }
}
