// Stands in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (not served): wheels for the
// chosen parts of a date, kept inside the range, handing the date to the listener on submit.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar cal = Calendar.getInstance();

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        if (options.date != null) {
            cal.setTimeInMillis(options.date.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                final int field = FIELDS[i];
                // Each chosen part gets an Android NumberPicker here, whereas the library's
                // TimePickerView draws its own WheelView wheels.
                pickers[i] = addWheel(i < options.labels.length ? options.labels[i] : null);
                pickers[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    if (field != Calendar.DAY_OF_MONTH) {
                        cal.set(Calendar.DAY_OF_MONTH, 1);
                        cal.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                        day = Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
                    } else {
                        day = newVal;
                    }
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    refresh();
                });
            }
        }
        refresh();
    }

    private void refresh() {
        Calendar start = options.startDate, end = options.endDate;
        if (start != null && cal.before(start)) {
            cal.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && cal.after(end)) {
            cal.setTimeInMillis(end.getTimeInMillis());
        }
        for (int i = 0; i < 6; i++) {
            NumberPicker p = pickers[i];
            if (p == null) {
                continue;
            }
            int min = 0, max;
            switch (i) {
                case 0:
                    min = start != null ? start.get(Calendar.YEAR) : 1900;
                    max = end != null ? end.get(Calendar.YEAR) : Math.max(2100, min);
                    break;
                case 1:
                    min = 1;
                    max = 12;
                    break;
                case 2:
                    min = 1;
                    max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    max = 23;
                    break;
                default:
                    max = 59;
            }
            p.setMinValue(min);
            p.setMaxValue(max);
            p.setValue(cal.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            p.setWrapSelectorWheel(options.cyclic);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(cal.getTime(), v);
        }
    }
}
