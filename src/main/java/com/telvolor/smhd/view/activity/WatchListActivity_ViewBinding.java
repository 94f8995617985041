/*
 * Connects WatchListActivity's four view fields to views found by id under a root view, and routes
 * clicks on the return button and the edit text to the activity's onViewClicked. The two clicked
 * views are also kept here, so unbind can detach their listeners after clearing the activity's
 * fields; unbind works once and throws on a second call.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.draglist.DragSortListView;

public class WatchListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private WatchListActivity target;

    private View returnButtonView;
    private View bianjiTextView;

    @UiThread
    public WatchListActivity_ViewBinding(WatchListActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs, since every lookup here is required.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WatchListActivity_ViewBinding(final WatchListActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding them to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views need only their fields set; they get no click listeners.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.watchlistRecyclerview = Utils.findRequiredViewAsType(source, R.id.watchlist_recyclerview, "field 'watchlistRecyclerview'", DragSortListView.class);
        view = Utils.findRequiredView(source, R.id.bianji_text, "field 'bianji_text' and method 'onViewClicked'");
        target.bianji_text = Utils.castView(view, R.id.bianji_text, "field 'bianji_text'", TextView.class);
        bianjiTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WatchListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.watchlistRecyclerview = null;
        target.bianji_text = null;

        // Detaching the listeners stops the views from calling back into the activity after
        // unbinding.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
        bianjiTextView.setOnClickListener(null);
        bianjiTextView = null;
    }
}
