/*
 * A long press on a row, while dragging is enabled, records that row's view and position. From
 * then on the list intercepts the touch stream, and onTouchEvent moves the row with the finger. On
 * release it puts the row back, clears the drag state, and picks removal or drop from how far the
 * finger moved. dispatchTouchEvent captures the ACTION_DOWN point of every gesture, which the
 * offsets are measured from.
 */
package com.telvolor.smhd.tools.draglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView whose rows, while dragging is enabled, can be picked up with a long press and dropped
 * on another row's place (DropListener.drop(from, to)), or swiped sideways more than half the
 * row's width to remove it (RemoveListener.remove(which)).
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    private DropListener dropListener;
    private RemoveListener removeListener;
    private boolean dragEnabled;
    private View dragView;
    /**
     * INVALID_POSITION here, together with a null dragView, means no row is being dragged.
     */
    private int dragFrom = INVALID_POSITION;
    private float downX, downY;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When dragging is off, returning false leaves the long press to normal handling.
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (!dragEnabled) {
                return false;
            }
            dragFrom = position;
            dragView = view;
            return true;
        });
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setDropListener(DropListener dropListener) {
        this.dropListener = dropListener;
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Captured before interception or children, so a drag that begins mid-gesture still
            // measures from where the finger first went down.
            downX = ev.getX();
            downY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a row is picked up, every later event of the gesture comes to this list's
        // onTouchEvent instead of the children.
        return dragView != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragView == null) {
            return super.onTouchEvent(ev);
        }
        // The total horizontal movement since ACTION_DOWN; it both moves the row and decides
        // removal.
        float dx = ev.getX() - downX;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                dragView.setTranslationX(dx);
                dragView.setTranslationY(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragView.setTranslationX(0);
                dragView.setTranslationY(0);
                int from = dragFrom;
                // The drop target is the row under the finger at release; over a gap it is
                // INVALID_POSITION and no drop is reported.
                int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Removal needs more than half the list width: on a 1080 px list, a |dx| of 541
                // removes and 540 does not.
                boolean removed = Math.abs(dx) > getWidth() / 2f;
                // State is cleared before the listeners run, so a listener that changes the
                // adapter starts with no drag in progress.
                dragView = null;
                dragFrom = INVALID_POSITION;
                // A cancelled gesture only puts the row back; no listener hears of it.
                if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    return true;
                }
                // Removal takes precedence; with no RemoveListener set, a wide swipe is reported
                // as a drop instead.
                if (removed && removeListener != null) {
                    removeListener.remove(from);
                } else if (to != INVALID_POSITION && dropListener != null) {
                    dropListener.drop(from, to);
                }
                return true;
        }
        // Other actions during a drag, such as a second pointer, are consumed without effect.
        return true;
    }
}
