/*
 * Lays out picture thumbnails in a grid of square cells, showing nine at most unless
 * setIsShowAll(true) was called. setUrlList copies the urls, rebuilds one ImageView per shown url
 * and starts its Glide load. onMeasure derives the cell size and row count from the child count
 * and stores the cell in a field that onLayout reads, so layout relies on measure having run
 * first. Taps report the whole stored list, including urls past the ninth, together with the
 * tapped index.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picture thumbnails: one picture at two thirds of the width, four as 2 x 2, otherwise
 * three per row. Without setIsShowAll(true) at most nine are shown. Tapping a picture reports the
 * whole url list and the tapped index.
 */
public class NineGridTestLayout extends ViewGroup {

    public interface setOnClickImageUrls {
        void setOnClickListener(List<String> urlList, int position);
    }

    private final List<String> urlList = new ArrayList<>();
    private final int spacing;
    private boolean showAll;
    private setOnClickImageUrls onClickImageUrls;
    private int cell;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells is 3 dp converted to px and truncated.
        spacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Only setUrlList reads this flag, so it must be set before the urls to take effect.
     */
    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setOnClickListener(setOnClickImageUrls onClickImageUrls) {
        this.onClickImageUrls = onClickImageUrls;
    }

    public void setUrlList(List<String> urls) {
        // Copied into this view's own list, so later changes to the caller's list do not alter
        // what taps report.
        urlList.clear();
        urlList.addAll(urls);
        removeAllViews();
        int count = showAll ? urlList.size() : Math.min(urlList.size(), 9);
        for (int i = 0; i < count; i++) {
            // Captured per cell so each tap reports its own index.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onClickImageUrls != null) {
                    onClickImageUrls.setOnClickListener(urlList, position);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(urlList.get(i)).into(imageView);
        }
    }

    private int columns() {
        int count = getChildCount();
        // One picture gives 1 column, four give 2 columns (2 x 2), and any other count gives 3.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        // One picture takes two thirds of the width; otherwise three cells and two gaps fill it.
        // Example: width 900, spacing 6 gives a single cell of 600, or (900 - 12) / 3 = 296
        // otherwise. For four pictures the cells stay one third wide, so the 2 x 2 block covers
        // two thirds.
        cell = count == 1 ? width * 2 / 3 : (width - 2 * spacing) / 3;
        // Rounded-up division. Five pictures in 3 columns give (5 + 2) / 3 = 2 rows.
        int rows = (count + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Height is the rows plus the gaps between them. Example: 2 rows of 296 with a spacing of
        // 6 give 598.
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The column comes from index mod columns and the row from index div columns. Example:
            // child 4 in 3 columns sits at column 1, row 1, so left = top = 302 with cell 296 and
            // spacing 6.
            int left = (i % columns) * (cell + spacing);
            int top = (i / columns) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
