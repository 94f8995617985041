/*
 * A ViewGroup that shows its first child either at full height or capped at 120 dp, with a footer
 * placed directly below it. The state is shared through limit: onMeasure caps the content at
 * min(full height, limit), while setExpanded either sets limit at once through finish or animates
 * it between the current shown height and the target, calling requestLayout on each frame. The
 * listener can veto a change, and it hears will, progress and did callbacks in that order. The
 * content must be the first child, since the footer is appended after inflation.
 */
package com.telvolor.smhd.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolor.smhd.R;

/**
 * Text block that folds to its first 120 dp. Its first child is the content; below it sits a
 * footer (layout view_expandable_footer: text tv_txt, arrow expandable_footer_arrow) whose tap
 * folds or unfolds it. The listener may veto a change and hears of its start, progress and end.
 */
public class ExpandableView extends ViewGroup {

    public interface ExpandableViewListener {
        boolean canExpand(ExpandableView expandableView);

        boolean canCollapse(ExpandableView expandableView);

        void willExpand(ExpandableView expandableView);

        void didExpand(ExpandableView expandableView);

        void willCollapse(ExpandableView expandableView);

        void didCollapse(ExpandableView expandableView);

        /**
         * Progress of the running animation, 0 to 1.
         */
        void onHeightOffsetChanged(ExpandableView expandableView, float offset);
    }

    /**
     * 120 dp converted to pixels, for example 360 px at density 3.
     */
    private final int collapsedHeight;
    private View footerView;
    private ExpandableViewListener listener;
    /**
     * The view starts expanded, with no cap on the content.
     */
    private boolean expanded = true;
    /**
     * The cap on the content height read by onMeasure. Integer.MAX_VALUE means no cap; during an
     * animation it follows the animated value.
     */
    private int limit = Integer.MAX_VALUE;
    /**
     * The content's natural height from the last measure pass, used as the target when expanding.
     */
    private int fullHeight;
    /**
     * The content height actually given out, min(fullHeight, limit); animations start from it.
     */
    private int shownHeight;
    private ValueAnimator heightAnimator;

    public ExpandableView(Context context) {
        this(context, null);
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapsedHeight = (int) (120 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The footer is inflated with attachToRoot false and then added, so it becomes the child
        // after the content and receives this view's layout params.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_expandable_footer, this, false);
        addView(footerView);
        footerView.setOnClickListener(v -> setExpanded(!expanded, true));
    }

    public View getFooterView() {
        return footerView;
    }

    public void setExpandableViewListener(ExpandableViewListener listener) {
        this.listener = listener;
    }

    public void setExpanded(final boolean expand, boolean animated) {
        if (listener != null) {
            // A veto returns before any state changes and before any will-callback.
            if (expand ? !listener.canExpand(this) : !listener.canCollapse(this)) {
                return;
            }
            if (expand) {
                listener.willExpand(this);
            } else {
                listener.willCollapse(this);
            }
        }
        expanded = expand;
        // Listeners are removed before cancelling, because cancel() fires onAnimationEnd, which
        // would otherwise call finish for the old direction.
        if (heightAnimator != null) {
            heightAnimator.removeAllListeners();
            heightAnimator.cancel();
            heightAnimator = null;
        }
        int target = expand ? fullHeight : collapsedHeight;
        // If the view has not been laid out yet (width 0), there is nothing on screen to animate,
        // so it jumps straight to the end state.
        if (!animated || getWidth() == 0) {
            finish(expand);
            return;
        }
        // The animation starts from the current shownHeight, so reversing in mid-animation carries
        // on from where it is. For example, collapsing 900 px of content at density 3 animates 900
        // to 360 over 300 ms.
        ValueAnimator animator = ValueAnimator.ofInt(shownHeight, target);
        heightAnimator = animator;
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            limit = (int) animation.getAnimatedValue();
            requestLayout();
            if (listener != null) {
                listener.onHeightOffsetChanged(this, animation.getAnimatedFraction());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish(expand);
            }
        });
        animator.start();
    }

    private void finish(boolean expand) {
        // After expanding, the cap is removed rather than set to fullHeight, so content that grows
        // later is shown whole.
        limit = expand ? Integer.MAX_VALUE : collapsedHeight;
        requestLayout();
        if (listener != null) {
            if (expand) {
                listener.didExpand(this);
            } else {
                listener.didCollapse(this);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        View content = getChildAt(0);
        // An UNSPECIFIED height lets the content report its full natural height before the cap is
        // applied.
        measureChild(content, widthMeasureSpec, unbounded);
        fullHeight = content.getMeasuredHeight();
        shownHeight = Math.min(fullHeight, limit);
        // The content is measured again, exactly at the capped height, so its layout fits the
        // shown area.
        content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(shownHeight, MeasureSpec.EXACTLY));
        measureChild(footerView, widthMeasureSpec, unbounded);
        // The view's height is the shown content height plus the footer height.
        setMeasuredDimension(width, shownHeight + footerView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        getChildAt(0).layout(0, 0, getChildAt(0).getMeasuredWidth(), shownHeight);
        // The footer sits right under the shown part of the content and spans the full width.
        footerView.layout(0, shownHeight, r - l, shownHeight + footerView.getMeasuredHeight());
    }
}
