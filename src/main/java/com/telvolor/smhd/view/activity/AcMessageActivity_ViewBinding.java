/*
 * Connects AcMessageActivity's annotated view fields to views found by id under a source view, and
 * sends return-button clicks to onViewClicked through a debouncing listener. The constructor fills
 * the fields and unbind clears them, so the two calls must happen in that order and unbind only
 * once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcMessageActivity_ViewBinding implements Unbinder {
    private AcMessageActivity target;

    /**
     * The return button is kept here so unbind can remove its click listener later.
     */
    private View view;

    @UiThread
    public AcMessageActivity_ViewBinding(AcMessageActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcMessageActivity_ViewBinding(final AcMessageActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the source view, so a layout without
        // returnButton fails right here.
        View view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.activityMessageRecy = Utils.findRequiredViewAsType(source, R.id.activity_message_recy, "field 'activityMessageRecy'", RecyclerView.class);
        target.activityNoResult = Utils.findRequiredViewAsType(source, R.id.activity_no_result, "field 'activityNoResult'", LinearLayout.class);
        target.activityRefresh = Utils.findRequiredViewAsType(source, R.id.activity_refresh, "field 'activityRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AcMessageActivity target = this.target;
        // Because target is cleared just below, a second unbind call throws instead of running
        // against null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.returnButton = null;
        target.titleName = null;
        target.activityMessageRecy = null;
        target.activityNoResult = null;
        target.activityRefresh = null;
        this.view.setOnClickListener(null);
        this.view = null;
    }
}
