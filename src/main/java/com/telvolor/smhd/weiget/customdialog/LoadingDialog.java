/*
 * Displays a progress layout with a caller-supplied message. The builder holds the text,
 * newInstance stores it in the arguments under CONTENT, and initData copies it into the bound
 * TextView once the view exists.
 */
package com.telvolor.smhd.weiget.customdialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.weiget.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    @BindView(R.id.text_content)
    TextView textContent;

    @Override
    protected View setView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading_progress, container, false);
        return view;
    }

    @Override
    protected void initData() {
        if(getArguments() != null) {
            // Bundle.getString returns null when the key was never put, for example when
            // setLoadingText was not called before build.
            String content = getArguments().getString("CONTENT");
            textContent.setText(content);
        }
    }

    /**
     * Private, so instances are created only through Builder.build, which guarantees the CONTENT
     * argument is present.
     */
    private static LoadingDialog newInstance(Builder builder) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = getArgumentBundle(builder);
        args.putString("CONTENT", builder.getLoadingText());
        dialog.setArguments(args);
        return dialog;
    }

    public static LoadingDialog.Builder newLoadingDialogBuilder() {
        return new LoadingDialog.Builder();
    }

    /**
     * Holds the message until build passes it to newInstance.
     */
    public static class Builder extends BaseDialogFragment.Builder<LoadingDialog.Builder, LoadingDialog>{

        private String loadingText;
        public String getLoadingText() {
            return loadingText;
        }

        public Builder setLoadingText(String data) {
            loadingText = data;
            return this;
        }

        @Override
        public LoadingDialog build() {
            return newInstance(this);
        }

    }

    /**
     * Adds nothing to the inherited dismissal handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
