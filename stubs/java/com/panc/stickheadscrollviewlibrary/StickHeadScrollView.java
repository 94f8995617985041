// Stands in for com.panc.stickheadscrollviewlibrary.StickHeadScrollView (not served): a ScrollView that
// reports its scrolling and, through resetHeight, sizes the content below a tab bar to the visible height so
// the bar sticks at the top once scrolled up to it.
package com.panc.stickheadscrollviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class StickHeadScrollView extends ScrollView {
    public interface OnScrollListener {
        void onScrollChanged(StickHeadScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScroll(int scrollY);
    }

    private OnScrollListener listener;

    public StickHeadScrollView(Context context) {
        super(context);
    }

    public StickHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public void resetHeight(View stickView, View content) {
        post(() -> {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            if (lp != null) {
                lp.height = getHeight() - stickView.getHeight();
                content.setLayoutParams(lp);
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
            listener.onScroll(t);
        }
    }
}
