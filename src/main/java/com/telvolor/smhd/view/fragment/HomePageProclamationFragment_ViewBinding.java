/*
 * Finds the empty view, RecyclerView and SmartRefreshLayout of a HomePageProclamationFragment by
 * id in the inflated view and stores them in its fields. unbind releases them again.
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

public class HomePageProclamationFragment_ViewBinding implements Unbinder {
  private HomePageProclamationFragment target;

  @UiThread
  public HomePageProclamationFragment_ViewBinding(HomePageProclamationFragment target,
      View source) {
    this.target = target;

    // Missing ids or views of another class throw here, with the quoted field description in the
    // message, rather than failing later.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageProclamationFragment target = this.target;
    // Because target is set to null before the fields are cleared, calling unbind a second time
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;
  }
}
