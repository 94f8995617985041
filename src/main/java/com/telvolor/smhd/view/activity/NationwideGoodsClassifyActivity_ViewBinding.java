/*
 * Attaches the single web view of NationwideGoodsClassifyActivity from the layout to its
 * searchWebview field, and clears that field once on unbind.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class NationwideGoodsClassifyActivity_ViewBinding implements Unbinder {
  private NationwideGoodsClassifyActivity target;

  @UiThread
  public NationwideGoodsClassifyActivity_ViewBinding(NationwideGoodsClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideGoodsClassifyActivity_ViewBinding(NationwideGoodsClassifyActivity target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a BridgeWebView, so the layout must
    // declare one.
    target.searchWebview = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'searchWebview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideGoodsClassifyActivity target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchWebview = null;
  }
}
