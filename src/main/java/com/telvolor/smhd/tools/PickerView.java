package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Scroll wheel for picking one of a list of values.
 */
public class PickerView extends NumberPicker {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
