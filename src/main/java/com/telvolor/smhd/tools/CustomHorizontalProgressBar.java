/*
 * Progress bar drawn in the platform horizontal style with its maximum fixed at 100, so callers
 * pass percentages.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar from 0 to 100 (the app update download).
 */
public class CustomHorizontalProgressBar extends ProgressBar {

    public CustomHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute is what makes the bar
        // horizontal rather than a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
