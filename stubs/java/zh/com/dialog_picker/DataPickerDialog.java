// Stands in for zh.com.dialog_picker.DataPickerDialog (a local library, not served): a bottom dialog with one
// wheel of strings; the left button (the builder's title) cancels, "确定" hands on the chosen item.
package zh.com.dialog_picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DataPickerDialog extends Dialog {
    public interface OnDataSelectedListener {
        void onDataSelected(String itemValue, int position);

        void onCancel();
    }

    DataPickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    static NumberPicker wheel(Context context, String[] items, int selection) {
        NumberPicker p = new NumberPicker(context);
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        p.setMinValue(0);
        p.setMaxValue(items.length - 1);
        p.setDisplayedValues(items);
        p.setValue(Math.max(0, Math.min(selection, items.length - 1)));
        return p;
    }

    /** Lays out: cancel | title | 确定, and the wheels side by side below. */
    void layout(String cancel, String title, Runnable onCancel, Runnable onOk, NumberPicker... wheels) {
        Context c = getContext();
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c), bar = new LinearLayout(c), row = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad, pad, pad, pad);
        String[] texts = {cancel, title, "确定"};
        for (int i = 0; i < 3; i++) {
            TextView t = new TextView(c);
            t.setText(texts[i]);
            t.setTextSize(16);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(i == 1 ? Color.BLACK : 0xFF057DFF);
            final int k = i;
            t.setOnClickListener(v -> {
                if (k != 1) {
                    dismiss();
                    (k == 0 ? onCancel : onOk).run();
                }
            });
            bar.addView(t, new LinearLayout.LayoutParams(i == 1 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, i == 1 ? 1 : 0));
        }
        root.addView(bar);
        for (NumberPicker w : wheels) {
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private final Context context;
        private List<String> data = new ArrayList<>();
        private int selection;
        private String title = "取消";
        private OnDataSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DataPickerDialog create() {
            DataPickerDialog dialog = new DataPickerDialog(context);
            String[] items = data.isEmpty() ? new String[]{""} : data.toArray(new String[0]);
            NumberPicker p = wheel(context, items, selection);
            dialog.layout(title, "", () -> {
                if (listener != null) {
                    listener.onCancel();
                }
            }, () -> {
                if (listener != null && !data.isEmpty()) {
                    listener.onDataSelected(data.get(p.getValue()), p.getValue());
                }
            }, p);
            return dialog;
        }
    }
}
