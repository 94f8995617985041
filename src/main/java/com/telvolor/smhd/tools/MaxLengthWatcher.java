package com.telvolor.smhd.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps an EditText at most maxLen characters long, cutting off what is typed or pasted beyond
 * it, and shows the count as "12/100" in countView when one is given.
 */
public class MaxLengthWatcher implements TextWatcher {
    private final int maxLen;
    private final EditText editText;
    private TextView countView;

    public MaxLengthWatcher(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    public MaxLengthWatcher(int maxLen, EditText editText, TextView countView) {
        this(maxLen, editText);
        this.countView = countView;
        countView.setText(editText.length() + "/" + maxLen);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            s.delete(maxLen, s.length());
            editText.setSelection(maxLen);
        }
        if (countView != null) {
            countView.setText(s.length() + "/" + maxLen);
        }
    }
}
