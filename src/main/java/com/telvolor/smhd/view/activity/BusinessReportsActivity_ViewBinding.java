/*
 * Binds BusinessReportsActivity's single web view by id from the given root and sets it back to
 * null on unbind. A second unbind throws IllegalStateException.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class BusinessReportsActivity_ViewBinding implements Unbinder {
  private BusinessReportsActivity target;

  @UiThread
  public BusinessReportsActivity_ViewBinding(BusinessReportsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessReportsActivity_ViewBinding(BusinessReportsActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a BridgeWebView.
    target.searchWebview = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'searchWebview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessReportsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchWebview = null;
  }
}
