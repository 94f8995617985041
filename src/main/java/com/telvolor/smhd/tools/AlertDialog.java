/*
 * Builds a two-button confirmation dialog in steps on one object. builder() inflates the layout,
 * keeps its four text views and creates the Dialog, and every later call works on those fields, so
 * builder() must run before any setter or show(). The setters fill in text and return the same
 * object so calls can be chained. button() wraps each listener so that a tap runs the caller's
 * code first and then dismisses the dialog.
 */
package com.telvolor.smhd.tools;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.telvolor.smhd.R;

/**
 * Confirmation dialog with a title, a message and two buttons, built in a chain:
 * new AlertDialog(c).builder().setTitle(..).setMsg(..).setNegativeButton(..).setPositiveButton(..).show().
 * Either button runs its listener and closes the dialog.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView title, msg, negative, positive;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Inflated with no parent; the Dialog gives the view its container when setContentView
        // runs. Calling builder() again replaces the views and the Dialog, dropping anything set
        // before.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        title = view.findViewById(R.id.alert_title);
        msg = view.findViewById(R.id.alert_msg);
        negative = view.findViewById(R.id.alert_negative);
        positive = view.findViewById(R.id.alert_positive);
        dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public AlertDialog setMsg(String text) {
        msg.setText(text);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(negative, text, listener);
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(positive, text, listener);
    }

    private AlertDialog button(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        // The caller's listener is called unconditionally, so it must not be null. It runs before
        // dismiss(), so it still sees the dialog open.
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
