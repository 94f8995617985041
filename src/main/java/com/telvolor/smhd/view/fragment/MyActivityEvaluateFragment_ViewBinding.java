/*
 * Connects MyActivityEvaluateFragment to its layout by looking up the empty view, the RecyclerView
 * and the refresh layout by id and storing them in the fragment's fields; unbind clears them again
 * and may be called only once.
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

public class MyActivityEvaluateFragment_ViewBinding implements Unbinder {
  private MyActivityEvaluateFragment target;

  /**
   * Throws if source lacks any of the three ids or if one of them has a different view type.
   */
  @UiThread
  public MyActivityEvaluateFragment_ViewBinding(MyActivityEvaluateFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityEvaluateFragment target = this.target;
    // A null target means unbind has already run, so a second call fails instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;
  }
}
