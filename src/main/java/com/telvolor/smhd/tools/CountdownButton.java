package com.telvolor.smhd.tools;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Send code" button. start(true) disables it and counts 60 seconds down in its text ("59s" ...);
 * at the end, or on start(false), its own text comes back and it can be tapped again.
 */
public class CountdownButton extends AppCompatTextView {
    private CountDownTimer timer;
    private CharSequence normalText;

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(boolean start) {
        if (timer != null) {
            timer.cancel();
            reset();
        }
        if (!start) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    private void reset() {
        timer = null;
        setText(normalText);
        setEnabled(true);
    }
}
