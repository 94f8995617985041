/*
 * Binds IPutBroadCastActivity's five view fields to its layout and sends debounced return-button
 * clicks to the activity's onClick. unbind reverses both steps and may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IPutBroadCastActivity_ViewBinding implements Unbinder {
    private IPutBroadCastActivity target;

    /**
     * Kept so unbind can detach the listener after it has already nulled the activity's
     * mReturnBtn.
     */
    private View viewReturnBtn;

    @UiThread
    public IPutBroadCastActivity_ViewBinding(IPutBroadCastActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IPutBroadCastActivity_ViewBinding(final IPutBroadCastActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
        target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
        viewReturnBtn = view;
        // The return button is the only view here given a listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
        target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
        target.mBroadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'mBroadcastRecy'", RecyclerView.class);
        // The cast checks that this view is a SmartRefreshLayout, the type the activity's refresh
        // listeners need.
        target.mBroadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'mBroadcastSmartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IPutBroadCastActivity target = this.target;
        // A second unbind call fails here because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mReturnBtn = null;
        target.mTooleTitleName = null;
        target.mToolePublish = null;
        target.mBroadcastRecy = null;
        target.mBroadcastSmartrefreshlayout = null;

        // Dropping the listener releases its captured reference to the activity.
        viewReturnBtn.setOnClickListener(null);
        viewReturnBtn = null;
    }
}
