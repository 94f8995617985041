/*
 * Shows an AlertDialog from a caller-supplied layout, whose TextView with id tips_loading_msg
 * displays the given message, or a fixed default when the two-argument constructor is used.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.telvolor.smhd.R;

public class LoadingDialog extends android.app.AlertDialog {

    private TextView tips_loading_msg;
    private int layoutResId;
    private String message = null;

    public LoadingDialog(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
        message = "上传中...";
    }

    public LoadingDialog(Context context, int layoutResId, String message) {
        super(context);
        this.layoutResId = layoutResId;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and text are applied only when the dialog is first created, so the layout
        // passed in must contain tips_loading_msg or the setText call fails.
        setContentView(layoutResId);
        tips_loading_msg = findViewById(R.id.tips_loading_msg);
        tips_loading_msg.setText(message);
    }

}
