/*
 * Finds the view with id search_webview, checks that it is a BridgeWebView and assigns it to the
 * activity's mWebView. unbind clears that field.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class NationwideGoodsDetailActivity_ViewBinding implements Unbinder {
  private NationwideGoodsDetailActivity target;

  @UiThread
  public NationwideGoodsDetailActivity_ViewBinding(NationwideGoodsDetailActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideGoodsDetailActivity_ViewBinding(NationwideGoodsDetailActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideGoodsDetailActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
