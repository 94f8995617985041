/*
 * A GridLayout with four columns whose tiles are text views built from category names. The drag
 * listener sits on the grid itself, and while a long-press drag is in progress each move over a
 * different tile takes the dragged view out and puts it back at that index, so the grid reorders
 * live. The field dragged holds the tile between the long press and the end of the drag.
 * setResource has to run before tiles are added, because addItem reads the background, margin and
 * padding at that moment.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.telvolor.smhd.model.MyActivityCateoryBean;

import java.util.List;

/**
 * Four-column grid of category tiles. A tap reports the tile; with dragging enabled a long press
 * picks a tile up and moving it over another tile moves it to that place, reported as
 * onClickPos(targetPos, fromPos) for each step.
 */
public class DragGridLayout extends GridLayout {

    public interface OnItemClickListener {
        void onItemClick(AppCompatTextView tv);
    }

    public interface onItemClickListeners {
        void onClickPos(int targetPos, int fromPos);
    }

    /**
     * Tile width below divides the screen width by this count.
     */
    private static final int COLUMNS = 4;
    private int background;
    private int margin;
    private int padding;
    private boolean enableDrag;
    /**
     * The tile picked up by the current long press; it is null when no drag is under way.
     */
    private View dragged;
    private OnItemClickListener onItemClickListener;
    private onItemClickListeners onUpDatNumBerListener;

    public DragGridLayout(Context context) {
        this(context, null);
    }

    public DragGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
        // Drag events arrive in the grid's own coordinates, which is what indexAt compares against
        // the child bounds.
        setOnDragListener(this::onDrag);
    }

    /**
     * Tile background drawable, and the margin around and padding inside a tile in dp.
     */
    public void setResource(int background, int margin, int padding) {
        float density = getResources().getDisplayMetrics().density;
        this.background = background;
        // dp values are multiplied by density and truncated; tiles that already exist keep their
        // old values.
        this.margin = (int) (margin * density);
        this.padding = (int) (padding * density);
    }

    public void setEnableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnUpDatNumBerListener(onItemClickListeners onUpDatNumBerListener) {
        this.onUpDatNumBerListener = onUpDatNumBerListener;
    }

    public void setItems(List<MyActivityCateoryBean.DataBean.UnSelectedListBean> items) {
        // The old tiles are removed first, so the grid shows only this list; only each item's
        // category name is used.
        removeAllViews();
        for (MyActivityCateoryBean.DataBean.UnSelectedListBean item : items) {
            addItem(item.getActivtyCategoryName());
        }
    }

    public void addItem(String text) {
        AppCompatTextView tile = new AppCompatTextView(getContext());
        tile.setText(text);
        tile.setGravity(Gravity.CENTER);
        tile.setPadding(0, padding, 0, padding);
        // A background of 0 means none was set, so the tile keeps its default background.
        if (background != 0) {
            tile.setBackgroundResource(background);
        }
        tile.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((AppCompatTextView) v);
            }
        });
        tile.setOnLongClickListener(v -> {
            if (!enableDrag) {
                return false;
            }
            dragged = v;
            // No clip data is passed; the move is handled entirely through location events, not
            // through a drop.
            v.startDrag(null, new DragShadowBuilder(v), null, 0);
            return true;
        });
        LayoutParams params = new LayoutParams();
        // For example, on a screen 1080 px wide with a 10 dp margin at density 3 (30 px), each
        // tile is 1080 / 4 - 60 = 210 px wide, plus 30 px of margin on each side.
        params.width = getResources().getDisplayMetrics().widthPixels / COLUMNS - 2 * margin;
        params.setMargins(margin, margin, margin, margin);
        addView(tile, params);
    }

    private boolean onDrag(View view, DragEvent event) {
        // Reordering happens while the pointer moves, each time it enters a tile other than the
        // dragged one.
        if (event.getAction() == DragEvent.ACTION_DRAG_LOCATION && dragged != null) {
            int target = indexAt((int) event.getX(), (int) event.getY());
            // from is the dragged tile's index before this move. For example, dragging A over C in
            // A B C D gives B C A D and reports (2, 0).
            int from = indexOfChild(dragged);
            if (target >= 0 && target != from) {
                removeView(dragged);
                addView(dragged, target);
                if (onUpDatNumBerListener != null) {
                    onUpDatNumBerListener.onClickPos(target, from);
                }
            }
        } else if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
            // Clearing the field at drag end keeps later drag events from moving a tile that is no
            // longer held.
            dragged = null;
        }
        // The listener must return true at ACTION_DRAG_STARTED to keep receiving events for the
        // drag, so it returns true for every event.
        return true;
    }

    /**
     * Hit test on the children's bounds. It returns -1 in margins and gaps, where no move happens.
     */
    private int indexAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return -1;
    }
}
