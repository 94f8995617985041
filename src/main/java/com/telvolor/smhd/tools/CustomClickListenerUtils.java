package com.telvolor.smhd.tools;

import android.view.View;

/**
 * A click at least the interval after the previous one goes to onSingleClick; a quicker one goes
 * to onFastClick.
 */
public abstract class CustomClickListenerUtils implements View.OnClickListener {
    private final long interval;
    private long lastClickTime;

    public CustomClickListenerUtils() {
        this(1000);
    }

    public CustomClickListenerUtils(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= interval) {
            lastClickTime = now;
            onSingleClick();
        } else {
            onFastClick();
        }
    }

    protected abstract void onSingleClick();

    protected abstract void onFastClick();
}
