/*
 * Resolves the empty view, RecyclerView and SmartRefreshLayout of a HomePageNotificationFragment
 * by id from the inflated view and assigns them to its fields. unbind nulls them again, so the
 * fragment no longer holds those views.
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

public class HomePageNotificationFragment_ViewBinding implements Unbinder {
  private HomePageNotificationFragment target;

  @UiThread
  public HomePageNotificationFragment_ViewBinding(HomePageNotificationFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent or the
    // view has another class.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageNotificationFragment target = this.target;
    // target is cleared before the fields, so the bindings can be released only once; a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;
  }
}
