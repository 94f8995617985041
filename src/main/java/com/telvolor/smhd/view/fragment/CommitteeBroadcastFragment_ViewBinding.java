/*
 * Binds CommitteeBroadcastFragment's refresh layout and list fields from the inflated view and
 * nulls them on unbind.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommitteeBroadcastFragment_ViewBinding implements Unbinder {
    private CommitteeBroadcastFragment target;

    @UiThread
    public CommitteeBroadcastFragment_ViewBinding(CommitteeBroadcastFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a SmartRefreshLayout; the quoted string
        // names the field in the message.
        target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
        target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommitteeBroadcastFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws instead of running again.
        this.target = null;

        // Nulling both fields keeps the fragment from holding views after unbind.
        target.broadcast_smartrefreshlayout = null;
        target.broadcast_recy = null;
    }
}
