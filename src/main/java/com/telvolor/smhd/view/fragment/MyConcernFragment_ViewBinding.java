/*
 * Connects the list, the refresh layout and the empty view of MyConcernFragment to views found by
 * id in an inflated layout, and clears them later. findRequiredViewAsType fails when a view is
 * missing or has the wrong type. unbind nulls the same three fields and throws if it is called a
 * second time.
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

public class MyConcernFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; unbind nulls it, and a null target means the bindings
     * were already cleared.
     */
    private MyConcernFragment target;

    @UiThread
    public MyConcernFragment_ViewBinding(MyConcernFragment target, View source) {
        this.target = target;

        target.myActivityRecy = Utils.findRequiredViewAsType(source, R.id.my_activity_recy, "field 'myActivityRecy'", RecyclerView.class);
        target.myActivitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.my_activity_smartrefreshlayoutcom, "field 'myActivitySmartrefreshlayout'", SmartRefreshLayout.class);
        target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyConcernFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myActivityRecy = null;
        target.myActivitySmartrefreshlayout = null;
        target.wusuowei = null;
    }
}
