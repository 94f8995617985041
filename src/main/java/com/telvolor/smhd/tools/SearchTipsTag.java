/*
 * Lays out an array of tag strings as clickable labels that wrap into horizontal rows stacked
 * vertically inside this layout. initViews inflates one item per string, measures its natural
 * width, and adds it to the current row until the running width passes the screen width. At that
 * point the row is committed and the same item is retried on a new row. Taps report the tapped
 * string to the caller's OnItemClick. The screen width is read from the context, so the view must
 * be created with an Activity.
 */
package com.telvolor.smhd.tools;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolor.smhd.R;

public class SearchTipsTag extends LinearLayout {


    /**
     * Kept from the constructor because initViews uses it to build rows, inflate items and read
     * the screen width.
     */
    private Context context;

    private int isclick = -1;
    private boolean isDown = false;

    /**
     * Every constructor sets vertical orientation so that the rows built by initViews stack top to
     * bottom.
     */
    public SearchTipsTag(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchTipsTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchTipsTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Appends rows to whatever children already exist, so calling it twice adds the tags a second
     * time; items must not be null.
     */
    public void initViews(final String[] items, final OnItemClick onItemClick ) {


        final int screenWidth = getScreenWidth();
        int width = 0;

        LinearLayout childLayout = null;
        LinearLayout.LayoutParams rLayoutParent = null;

        // True when the next item must start a new row, and also marks a row that has received no
        // item yet.
        boolean isNewLine = true;
        int size = items.length;
        for (int i = 0; i < size; i++) {
            if (isNewLine) {
                childLayout = new LinearLayout(context);
                childLayout.setOrientation(LinearLayout.HORIZONTAL);

                rLayoutParent = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                // Margins are in pixels, so the gap between rows does not scale with screen
                // density.
                rLayoutParent.topMargin = 10;

            }

            final View layout = LayoutInflater.from(context)
                    .inflate(R.layout.item_tag, null);

            final TextView textView = (TextView) layout.findViewById(R.id.item_name_tags);

            textView.setText(items[i]);
            // The loop index changes, so each listener keeps its own final copy to select the
            // right string.
            final int j = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        // The second argument is always 0 here, whichever tag was tapped.
                        onItemClick.onClick(items[j],0);
                    }

                }
            });

            LayoutParams lpItem = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // This 10 px margin matches the +10 added to the running width below, so the wrap
            // check counts it.
            lpItem.leftMargin = 10;

            // Example: screen width 1080 and item widths 500, 500, 200 give totals 510, 1020, then
            // 1230, so the third item wraps.
            width += (getViewWidth(textView) + 10);
            // A tag wider than the screen still goes on its own fresh row
            if (width > screenWidth && !isNewLine) {
                width = 0;
                addView(childLayout, rLayoutParent);
                isNewLine = true;
                // Steps the index back so the overflowing item is processed again on the fresh
                // row, where width restarts at 0 and it is added.
                i--;
            } else {
                isNewLine = false;
                childLayout.addView(layout, lpItem);

            }

        }

        // childLayout is null only when items is empty; otherwise the last row has not been added
        // by the loop.
        if (childLayout != null) {
            addView(childLayout, rLayoutParent);
        }
    }


        /**
         * 获取屏幕宽度
         */
    private int getScreenWidth() {
        // Casting the context to Activity throws ClassCastException for any other Context.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 计算每个view的宽度
     */
    private int getViewWidth(View view) {
        // UNSPECIFIED specs measure the view at its natural size with no parent limit, because it
        // is not yet attached.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int width = view.getMeasuredWidth();
        return width;
    }


}
