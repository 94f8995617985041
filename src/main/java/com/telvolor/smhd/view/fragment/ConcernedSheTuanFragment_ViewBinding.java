/*
 * Connects the fragment's view fields to the views in its inflated layout and clears them again on
 * unbind.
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

public class ConcernedSheTuanFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; null once unbind has run.
   */
  private ConcernedSheTuanFragment target;

  @UiThread
  public ConcernedSheTuanFragment_ViewBinding(ConcernedSheTuanFragment target, View source) {
    this.target = target;

    // Each view is found by id in source and cast to the field's type. findRequiredViewAsType
    // throws if the id is absent or the view has another type, so the layout must contain all four
    // views.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcernedSheTuanFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are no longer in
    // use.
    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;
    target.shezhilinear = null;
  }
}
