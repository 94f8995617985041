/*
 * Binds four fields of IntrantSheTuanFragment (the empty view, list, refresh layout and dialog
 * parent) to views looked up by id under a root view, and clears them on unbind. Once unbound it
 * cannot unbind again: the stored target is null, so a second call throws.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntrantSheTuanFragment_ViewBinding implements Unbinder {
  private IntrantSheTuanFragment target;

  @UiThread
  public IntrantSheTuanFragment_ViewBinding(IntrantSheTuanFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or is the wrong view type, so a
    // layout edit that drops one of these ids fails here.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntrantSheTuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind is rejected at the null check above.
    this.target = null;

    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;
    target.shezhilinear = null;
  }
}
