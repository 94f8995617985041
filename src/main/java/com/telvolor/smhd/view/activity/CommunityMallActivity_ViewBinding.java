/*
 * Binds the bottom navigation bar of CommunityMallActivity to its field, looked up in the window's
 * decor view or a given root view. The lookup throws an exception if the view is missing or is not
 * an EasyNavigationBar. unbind may run only once and nulls that field; no listeners are set, so
 * there is nothing else to detach.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.next.easynavigation.view.EasyNavigationBar;

public class CommunityMallActivity_ViewBinding implements Unbinder {
  private CommunityMallActivity target;

  @UiThread
  public CommunityMallActivity_ViewBinding(CommunityMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityMallActivity_ViewBinding(CommunityMallActivity target, View source) {
    this.target = target;

    target.navigationBarMall = Utils.findRequiredViewAsType(source, R.id.navigationBar_mall, "field 'navigationBarMall'", EasyNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarMall = null;
  }
}
