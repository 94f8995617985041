// Stands in for SearchBox's com.tangguna.searchbox.library.widget.SearchLayout (not served): a search box
// with back and search buttons, the history (clearable) and the hot words as tags. A search puts the words
// first in the history and hands the whole history and the words to the listener.
package com.tangguna.searchbox.library.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tangguna.searchbox.library.callback.onSearchCallBackListener;

import java.util.ArrayList;
import java.util.List;

public class SearchLayout extends LinearLayout {
    private final EditText input;
    private final FlowLayout historyView, hotView;
    private final ArrayList<String> history = new ArrayList<>();
    private onSearchCallBackListener listener;

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = dp(10);
        setPadding(pad, pad, pad, pad);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(text("返回", () -> {
            if (listener != null) {
                listener.Back();
            }
        }));
        input = new EditText(context);
        input.setSingleLine(true);
        input.setHint("搜索");
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(input.getText().toString().trim());
            return true;
        });
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(text("搜索", () -> search(input.getText().toString().trim())));
        addView(bar);
        LinearLayout head = new LinearLayout(context);
        TextView title = text("历史搜索", null);
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        head.addView(text("清空", this::clearHistory));
        addView(head);
        historyView = new FlowLayout(context);
        addView(historyView);
        addView(text("热门搜索", null));
        hotView = new FlowLayout(context);
        addView(hotView);
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private TextView text(String s, Runnable onClick) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setPadding(dp(8), dp(8), dp(8), dp(8));
        if (onClick != null) {
            t.setOnClickListener(v -> onClick.run());
        }
        return t;
    }

    /** style is the tag look of the original library; one look serves here. */
    public void initData(List<String> historyData, List<String> hotData, onSearchCallBackListener listener, int style) {
        this.listener = listener;
        history.clear();
        if (historyData != null) {
            history.addAll(historyData);
        }
        showTags(historyView, history);
        showTags(hotView, hotData);
    }

    private void showTags(FlowLayout flow, List<String> words) {
        flow.removeAllViews();
        if (words == null) {
            return;
        }
        for (final String word : words) {
            TextView tag = text(word, () -> {
                input.setText(word);
                search(word);
            });
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(0xFFF2F2F2);
            shape.setCornerRadius(dp(14));
            tag.setBackground(shape);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            flow.addView(tag, lp);
        }
    }

    private void clearHistory() {
        history.clear();
        showTags(historyView, history);
        if (listener != null) {
            listener.ClearOldData();
        }
    }

    private void search(String words) {
        if (words.isEmpty()) {
            return;
        }
        history.remove(words);
        history.add(0, words);
        showTags(historyView, history);
        if (listener != null) {
            listener.SaveOldData(new ArrayList<>(history));
            listener.Search(words);
        }
    }
}
