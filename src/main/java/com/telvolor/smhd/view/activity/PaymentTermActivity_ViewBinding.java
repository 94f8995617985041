/*
 * Connects PaymentTermActivity's @BindView fields and its back-arrow click handler to views in a
 * view tree, and releases them in unbind. Only the back arrow gets a listener, so it is the only
 * view kept here for later cleanup.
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

public class PaymentTermActivity_ViewBinding implements Unbinder {
    private PaymentTermActivity target;

    /**
     * Held only so unbind can remove its click listener.
     */
    private View returnBtnView;

    @UiThread
    public PaymentTermActivity_ViewBinding(PaymentTermActivity target) {
        // Searches from the window's decor view, so the layout must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentTermActivity_ViewBinding(final PaymentTermActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the view tree. The text names both the field and the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so the clicked view p0 is not passed on.
                target.onViewClicked();
            }
        });
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
        // Throws if the list view is missing or is not a RecyclerView.
        target.jiaofeiList = Utils.findRequiredViewAsType(source, R.id.jiaofei_list, "field 'jiaofeiList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentTermActivity target = this.target;
        // Calling unbind twice throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.isVtitle = null;
        target.jiaofeiList = null;

        // Clearing the listener drops the anonymous class that holds the target activity.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
    }
}
