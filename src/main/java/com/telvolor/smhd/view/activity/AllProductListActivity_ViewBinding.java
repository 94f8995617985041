/*
 * Connects AllProductListActivity's one required BridgeWebView to its groupPurchaseWebview field
 * and clears that field on unbind. With no click listener involved, the activity is the only
 * reference it keeps.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class AllProductListActivity_ViewBinding implements Unbinder {
  private AllProductListActivity target;

  @UiThread
  public AllProductListActivity_ViewBinding(AllProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllProductListActivity_ViewBinding(AllProductListActivity target, View source) {
    this.target = target;

    target.groupPurchaseWebview = Utils.findRequiredViewAsType(source, R.id.group_purchase_webview, "field 'groupPurchaseWebview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProductListActivity target = this.target;
    // A repeated unbind throws here, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupPurchaseWebview = null;
  }
}
