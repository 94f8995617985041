package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Notice ticker: shows its views one at a time, each sliding up into place every three seconds.
 * The views stay its children in the order given, so getChildAt(i) is the i-th view.
 */
public class VerticalMarqueeLayout extends ViewFlipper {

    public VerticalMarqueeLayout(Context context) {
        this(context, null);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the shown views; with more than one the ticker starts.
     */
    public void setViewList(List<View> views) {
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    public void stopTimer() {
        stopFlipping();
    }
}
