/*
 * A horizontally scrolling row whose single child is wider than the row; that extra width is the
 * button area. Each down or move passes this row to onDownOrMove. On release or cancel, the row
 * snaps fully open and reports onMenuIsOpen, or snaps back closed, and the event is consumed.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * List row that slides left to reveal the buttons to the right of its screen-wide content. On
 * release it snaps open when dragged past half the buttons' width, else back closed.
 */
public class RecyclerItemView extends HorizontalScrollView {

    public interface onSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(RecyclerItemView recyclerItemView);
    }

    private onSlidingButtonListener listener;

    public RecyclerItemView(Context context) {
        this(context, null);
    }

    public RecyclerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Removes the overscroll effect at the ends and the scrollbar.
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(onSlidingButtonListener listener) {
        this.listener = listener;
    }

    private int menuWidth() {
        // Button width is the child's width minus the visible width. Example: a 1260 px child in a
        // 1080 px row gives 180.
        return getChildAt(0).getWidth() - getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onDownOrMove(this);
                }
                // Down and move still fall through to the scroll view, so the row follows the
                // finger.
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With that 180 px button area, a scroll of 90 or more opens the row and 89 closes
                // it.
                if (getScrollX() >= menuWidth() / 2) {
                    smoothScrollTo(menuWidth(), 0);
                    if (listener != null) {
                        listener.onMenuIsOpen(this);
                    }
                } else {
                    closeMenu();
                }
                // Consumed without calling super, so HorizontalScrollView's own release handling,
                // such as a fling, does not compete with the snap.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Scrolls back to the start with animation. It is public, so code outside the row can close it
     * too.
     */
    public void closeMenu() {
        smoothScrollTo(0, 0);
    }
}
