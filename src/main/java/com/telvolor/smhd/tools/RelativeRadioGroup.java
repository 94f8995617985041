package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

/**
 * RelativeLayout holding radio buttons anywhere inside it, one checked at a time once a listener is
 * set: when a button becomes checked the others are unchecked, then the listener hears of the
 * checked one. Unchecking is not reported.
 */
public class RelativeRadioGroup extends RelativeLayout {

    public RelativeRadioGroup(Context context) {
        super(context);
    }

    public RelativeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Covers the buttons inside at the time of the call.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        hook(this, (button, isChecked) -> {
            uncheckOthers(this, button);
            listener.onCheckedChanged(button, true);
        });
    }

    private static void hook(ViewGroup group, CompoundButton.OnCheckedChangeListener listener) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked) {
                        listener.onCheckedChanged(button, true);
                    }
                });
            } else if (child instanceof ViewGroup) {
                hook((ViewGroup) child, listener);
            }
        }
    }

    private static void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton && child != checked) {
                ((CompoundButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
