package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

/**
 * RelativeLayout holding radio buttons anywhere inside it. The listener hears of each button that
 * becomes checked; unchecking is not reported, so a listener that unchecks the other buttons is
 * not called again for them. Exclusivity is left to the listener.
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
        hook(this, listener);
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
}
