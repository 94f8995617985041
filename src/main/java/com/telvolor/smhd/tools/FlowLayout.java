/*
 * Row-wrapping container that places tags left to right and starts a new row when the next tag
 * would pass the inner width. onMeasure and onLayout walk the children with the same wrapping
 * rule, one to size the container and the other to place the tags, so the two must stay the same.
 * initLayout builds one tag per benefit item. A tap either reports the item's position, when a
 * delete listener is set, or toggles the tag's chosen state and reports the item with that state.
 * setChosen keeps a tag's look and its selected flag in step, so isSelected() always tells its
 * state.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvolor.smhd.model.WelfareBaen;

import java.util.List;

/**
 * Tags laid out left to right, wrapping onto a new row when the next one does not fit. This one
 * shows the job benefit tags: a tap selects or deselects a tag and reports it with its new
 * state; with a delete listener set, a tap reports the tag's position instead.
 */
public class FlowLayout extends ViewGroup {

    public interface getRecordsBean {
        void recordsBean(WelfareBaen.DataBean recordsBean, boolean isflag);
    }

    public interface DeleteitemTag {
        void getDeleteitemTag(int pos);
    }

    private getRecordsBean onRecordsBean;
    private DeleteitemTag deleteitemTag;
    /**
     * 8 dp in pixels, used as the space between tags and between rows, and as the tag padding
     * (half of it vertically).
     */
    private final int gap;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setOnRecordsBeanListener(getRecordsBean onRecordsBean) {
        this.onRecordsBean = onRecordsBean;
    }

    public void setOnClickDeleteItemTag(DeleteitemTag deleteitemTag) {
        this.deleteitemTag = deleteitemTag;
    }

    /**
     * The listeners are read at tap time, so listeners set after this call still take effect.
     */
    public void initLayout(List<WelfareBaen.DataBean> list, FlowLayout layout) {
        layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final WelfareBaen.DataBean bean = list.get(i);
            // pos is the item's index in the list, which matches the tag's child index, since all
            // views are removed first.
            final int pos = i;
            layout.addTag(bean.getBenefitsTagName()).setOnClickListener(v -> {
                // With a delete listener set, taps only report the position and never toggle the
                // tag.
                if (deleteitemTag != null) {
                    deleteitemTag.getDeleteitemTag(pos);
                    return;
                }
                // The state is toggled first, so v.isSelected() below reports the new state.
                setChosen((TextView) v, !v.isSelected());
                if (onRecordsBean != null) {
                    onRecordsBean.recordsBean(bean, v.isSelected());
                }
            });
        }
    }

    /**
     * Adds an unselected tag with this text.
     */
    protected TextView addTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setPadding(gap, gap / 2, gap, gap / 2);
        setChosen(tag, false);
        addView(tag);
        return tag;
    }

    protected static void setChosen(TextView tag, boolean chosen) {
        int color = chosen ? 0xFF3F8CFF : 0xFF666666;
        GradientDrawable background = new GradientDrawable();
        // The corner radius is 12 dp, converted with the tag's own display density.
        background.setCornerRadius(tag.getResources().getDisplayMetrics().density * 12);
        // The stroke is 2 px in the same colour as the text, so the border and text change colour
        // together.
        background.setStroke(2, color);
        background.setColor(chosen ? 0x1A3F8CFF : Color.WHITE);
        tag.setBackground(background);
        tag.setTextColor(color);
        tag.setSelected(chosen);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are measured inside the horizontal padding.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 check keeps a tag wider than the row alone on a row of its own instead of
            // leaving an empty row. For example, with width 300, three tags 100 wide and gap 8: x
            // goes 0, 108, 216; then 216 + 100 > 300, so the third tag wraps.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            // A gap is added after every tag, including the last one in a row; the wrap test
            // ignores that trailing gap.
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the last row's top plus its height, plus the vertical padding, limited by
        // the parent's spec through resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This is the same wrapping rule as in onMeasure; if the two differ, tags are placed
            // outside the measured height.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
