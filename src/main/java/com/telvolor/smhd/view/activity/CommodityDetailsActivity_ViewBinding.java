/*
 * Binds the commodity_webview view in the layout to CommodityDetailsActivity's commodityWebview
 * field, throwing if the id is missing. unbind sets that field to null and drops the target; a
 * second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
    private CommodityDetailsActivity target;

    @UiThread
    public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityDetailsActivity_ViewBinding(CommodityDetailsActivity target, View source) {
        this.target = target;

        target.commodityWebview = Utils.findRequiredViewAsType(source, R.id.commodity_webview, "field 'commodityWebview'", BridgeWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commodityWebview = null;
    }
}
