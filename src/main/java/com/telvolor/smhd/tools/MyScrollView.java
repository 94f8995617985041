package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import com.panc.stickheadscrollviewlibrary.StickHeadScrollView;

/**
 * ScrollView that reports every scroll change to its listener, e.g. to pin a header once the
 * page has scrolled past it.
 */
public class MyScrollView extends StickHeadScrollView {

    public interface OnScrollListener {
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);

        /**
         * The new vertical scroll position, in px.
         */
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(this, x, y, oldx, oldy);
            onScrollListener.onScroll(y);
        }
    }
}
