/*
 * Connects the three view fields of MyActivityPhotomontageFragment to views looked up by id in an
 * inflated layout, and clears them again later. The constructor uses findRequiredViewAsType, which
 * fails when a view is missing or has another type. unbind nulls the same fields and works once
 * per binding, since a second call finds target already null and throws.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyActivityPhotomontageFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; unbind nulls it, and a null target marks the binding as
     * already cleared.
     */
    private MyActivityPhotomontageFragment target;

    @UiThread
    public MyActivityPhotomontageFragment_ViewBinding(MyActivityPhotomontageFragment target,
                                                      View source) {
        this.target = target;

        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActivityPhotomontageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEmpty = null;
        target.orderRecy = null;
        target.smartrefreshlayout = null;
    }
}
