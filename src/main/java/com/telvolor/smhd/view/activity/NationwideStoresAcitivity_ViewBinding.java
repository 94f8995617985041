/*
 * Finds the required BridgeWebView by id in NationwideStoresAcitivity's layout and assigns it to
 * mWebView, searching the window's decor view when no root view is given. unbind clears that field
 * and can run only once; a second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class NationwideStoresAcitivity_ViewBinding implements Unbinder {
  private NationwideStoresAcitivity target;

  @UiThread
  public NationwideStoresAcitivity_ViewBinding(NationwideStoresAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideStoresAcitivity_ViewBinding(NationwideStoresAcitivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideStoresAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
