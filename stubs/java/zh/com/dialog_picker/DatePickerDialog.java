// Stands in for zh.com.dialog_picker.DatePickerDialog (a local library, not served), as the app uses it: two
// number wheels (0-100, the app picks an age range) opened at the given positions; "确定" reports the
// positions and the chosen values.
package zh.com.dialog_picker;

import android.content.Context;
import android.widget.NumberPicker;

public class DatePickerDialog extends DataPickerDialog {
    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates);

        void setCurrentItem(int positionYear, int positionMonth);
    }

    DatePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final int first, second;
        private OnDateSelectedListener listener;

        public Builder(Context context, int first, int second) {
            this.context = context;
            this.first = first;
            this.second = second;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePickerDialog create(String title) {
            String[] values = new String[101];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(i);
            }
            DatePickerDialog dialog = new DatePickerDialog(context);
            NumberPicker a = wheel(context, values, first), b = wheel(context, values, second);
            dialog.layout("取消", title, () -> {
            }, () -> {
                if (listener != null) {
                    listener.setCurrentItem(a.getValue(), b.getValue());
                    listener.onDateSelected(new int[]{a.getValue(), b.getValue()});
                }
            }, a, b);
            return dialog;
        }
    }
}
