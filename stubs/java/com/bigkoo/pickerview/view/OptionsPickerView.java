// Stands in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served): one wheel
// of options, handing the chosen position to the listener on submit.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker picker;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
        picker = addWheel(null);
    }

    public void setPicker(List<T> items) {
        int count = Math.max(items.size(), 1);
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = i < items.size() ? String.valueOf(items.get(i)) : "";
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
        picker.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            // This stub has only one wheel, so the second and third positions are always 0, unlike
            // the library's linked wheels.
            options.optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0, v);
        }
    }
}
