/*
 * A shared helper that turns off every item animation of a RecyclerView, so that adds, moves,
 * removals and changes show at once.
 */
package com.telvolor.smhd.tools;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewAnimUtil {
    /**
     * Created eagerly; it holds no state, so one instance serves every caller.
     */
    private static final RecyclerViewAnimUtil instance = new RecyclerViewAnimUtil();

    public static RecyclerViewAnimUtil getInstance() {
        return instance;
    }

    /**
     * Turns off the item animations, so a notifyItemChanged does not make the row flash.
     */
    public void closeDefaultAnimator(RecyclerView recyclerView) {
        // Precondition: the list must still have an item animator, or the calls below throw.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        animator.setAddDuration(0);
        animator.setChangeDuration(0);
        animator.setMoveDuration(0);
        animator.setRemoveDuration(0);
        // Zero durations still leave change animations active; SimpleItemAnimator needs them
        // switched off too.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
