/*
 * Binds CommonToolsFragment's two tab labels, its refresh layout, its grid and its two container
 * fields from the inflated view, and nulls all six on unbind.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonToolsFragment_ViewBinding implements Unbinder {
    private CommonToolsFragment target;

    @UiThread
    public CommonToolsFragment_ViewBinding(CommonToolsFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is of another type; the quoted text
        // names the field in that message.
        target.benxiaoqu = Utils.findRequiredViewAsType(source, R.id.benxiaoqu, "field 'benxiaoqu'", TextView.class);
        target.fujinxiaoqu = Utils.findRequiredViewAsType(source, R.id.fujinxiaoqu, "field 'fujinxiaoqu'", TextView.class);
        target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
        target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
        target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", LinearLayout.class);
        target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonToolsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws the exception above rather than
        // nulling the fields again.
        this.target = null;

        // Nulling every bound field keeps the fragment from holding views after unbind.
        target.benxiaoqu = null;
        target.fujinxiaoqu = null;
        target.broadcast_smartrefreshlayout = null;
        target.broadcast_recy = null;
        target.recy_view = null;
        target.wusuowei = null;
    }
}
