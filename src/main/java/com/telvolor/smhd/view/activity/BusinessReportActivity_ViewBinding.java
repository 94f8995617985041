/*
 * Binds BusinessReportActivity's single web view by id from the given root and clears it again on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class BusinessReportActivity_ViewBinding implements Unbinder {
  private BusinessReportActivity target;

  @UiThread
  public BusinessReportActivity_ViewBinding(BusinessReportActivity target) {
    // Searches the window's decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessReportActivity_ViewBinding(BusinessReportActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view is not a BridgeWebView.
    target.shopDetalisWebview = Utils.findRequiredViewAsType(source, R.id.shop_detalis_webview, "field 'shopDetalisWebview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopDetalisWebview = null;
  }
}
