package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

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
        List<CompoundButton> buttons = new ArrayList<>();
        collect(this, buttons);
        for (CompoundButton each : buttons) {
            each.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    for (CompoundButton other : buttons) {
                        if (other != button) {
                            other.setChecked(false);
                        }
                    }
                    listener.onCheckedChanged(button, true);
                }
            });
        }
    }

    private static void collect(ViewGroup group, List<CompoundButton> buttons) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                buttons.add((CompoundButton) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, buttons);
            }
        }
    }
}
