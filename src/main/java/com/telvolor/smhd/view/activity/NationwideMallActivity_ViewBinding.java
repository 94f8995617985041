/*
 * Connects NationwideMallActivity's navigationBarMall field to the view with id navigationBar_mall
 * and clears it again in unbind. The one-argument constructor searches the window's decor view,
 * the other any given root. A missing or wrongly typed view makes the constructor throw.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.next.easynavigation.view.EasyNavigationBar;

/**
 * 全国商城
 */
public class NationwideMallActivity_ViewBinding implements Unbinder {

  private NationwideMallActivity target;

  @UiThread
  public NationwideMallActivity_ViewBinding(NationwideMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideMallActivity_ViewBinding(NationwideMallActivity target, View source) {
    this.target = target;

    target.navigationBarMall = Utils.findRequiredViewAsType(source, R.id.navigationBar_mall, "field 'navigationBarMall'", EasyNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideMallActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarMall = null;
  }
}
