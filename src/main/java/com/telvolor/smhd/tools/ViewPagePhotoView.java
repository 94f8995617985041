package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable photos. A pinch on a photo can hand the pager a pointer it no longer
 * tracks, which makes ViewPager throw IllegalArgumentException; such an event is dropped.
 */
public class ViewPagePhotoView extends ViewPager {

    public ViewPagePhotoView(Context context) {
        super(context);
    }

    public ViewPagePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
