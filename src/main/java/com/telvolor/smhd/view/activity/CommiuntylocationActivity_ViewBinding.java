/*
 * Binds the views of CommiuntylocationActivity to its fields and routes their clicks. The
 * constructor looks up each required view under the given root, casts it and stores it in the
 * target's field. The return button and the Search_neighborhood layout both forward debounced
 * clicks to the same target.onViewClicked, so that method has to tell them apart by the view it
 * receives. unbind reverses all of this, clearing the fields and both listeners, and must be
 * called at most once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class CommiuntylocationActivity_ViewBinding implements Unbinder {
    private CommiuntylocationActivity target;
    /**
     * Kept only so unbind can detach the click listener again; the same holds for
     * SearchNeighborhoodView.
     */
    private View returnButtonView;
    private View SearchNeighborhoodView;

    @UiThread
    public CommiuntylocationActivity_ViewBinding(CommiuntylocationActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommiuntylocationActivity_ViewBinding(final CommiuntylocationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout; the description string is put into that
        // error message.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        returnButtonView = view;
        // The debouncing listener drops a further click that arrives before the current one has
        // been handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in a single step.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.satrtMap = Utils.findRequiredViewAsType(source, R.id.satrt_Map, "field 'satrtMap'", TextView.class);
        target.shouhuoRacy = Utils.findRequiredViewAsType(source, R.id.shouhuo_racy, "field 'shouhuoRacy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.Search_neighborhood, "field 'SearchNeighborhood' and method 'onViewClicked'");
        target.SearchNeighborhood = Utils.castView(view, R.id.Search_neighborhood, "field 'SearchNeighborhood'", RelativeLayout.class);
        SearchNeighborhoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommiuntylocationActivity target = this.target;
        // A second unbind call fails here rather than silently clearing fields that may have been
        // bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnButton = null;
        target.titleName = null;
        target.satrtMap = null;
        target.shouhuoRacy = null;
        target.SearchNeighborhood = null;
        target.rlTk = null;

        // Listeners are removed from the saved views, not the target fields, because those fields
        // were already set to null above.
        returnButtonView.setOnClickListener(null);
        returnButtonView = null;
        SearchNeighborhoodView.setOnClickListener(null);
        SearchNeighborhoodView = null;
    }
}
