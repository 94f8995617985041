/*
 * Binds CollectionToolFragment's three view fields from the inflated layout and clears them again
 * on unbind.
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

public class CollectionToolFragment_ViewBinding implements Unbinder {
    private CollectionToolFragment target;

    @UiThread
    public CollectionToolFragment_ViewBinding(CollectionToolFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.broadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcastRecy'", RecyclerView.class);
        target.broadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcastSmartrefreshlayout'", SmartRefreshLayout.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionToolFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any second unbind call hits the exception above.
        this.target = null;

        // Nulling the fields stops the fragment from holding views after unbind.
        target.broadcastRecy = null;
        target.broadcastSmartrefreshlayout = null;
        target.rl_empty = null;
    }
}
