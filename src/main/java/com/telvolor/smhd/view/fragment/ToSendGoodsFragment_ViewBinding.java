/*
 * Binds the three views of a ToSendGoodsFragment and clears them again. The constructor looks up
 * the order list, the refresh layout and the empty layout by id in the root view and fails if one
 * is missing or of the wrong type. unbind nulls them after dropping the target reference, so a
 * second call throws.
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

public class ToSendGoodsFragment_ViewBinding implements Unbinder {
  private ToSendGoodsFragment target;

  @UiThread
  public ToSendGoodsFragment_ViewBinding(ToSendGoodsFragment target, View source) {
    this.target = target;

    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", MyRecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToSendGoodsFragment target = this.target;
    // The null check is what turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecy = null;
    target.smartrefreshlayout = null;
    target.rlEmpty = null;
  }
}
