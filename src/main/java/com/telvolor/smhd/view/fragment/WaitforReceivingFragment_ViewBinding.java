/*
 * Fills WaitforReceivingFragment's three bound view fields from the inflated layout and clears
 * them again. The constructor finds each view by id and type and fails if one is missing; unbind
 * nulls the fields and may run only once.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitforReceivingFragment_ViewBinding implements Unbinder {
  private WaitforReceivingFragment target;

  @UiThread
  public WaitforReceivingFragment_ViewBinding(WaitforReceivingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout; the quoted field name
    // goes into that message.
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", MyRecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitforReceivingFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.orderRecy = null;
    target.smartrefreshlayout = null;
    target.rlEmpty = null;
  }
}
