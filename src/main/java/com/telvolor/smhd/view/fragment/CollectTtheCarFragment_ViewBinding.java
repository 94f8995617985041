/*
 * Connects CollectTtheCarFragment's three view fields to views found by id in the given root view,
 * and sets them back to null when the fragment releases its views.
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

public class CollectTtheCarFragment_ViewBinding implements Unbinder {
  private CollectTtheCarFragment target;

  @UiThread
  public CollectTtheCarFragment_ViewBinding(CollectTtheCarFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and it names
    // the field in the message.
    target.broadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcastRecy'", RecyclerView.class);
    target.broadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcastSmartrefreshlayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectTtheCarFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastRecy = null;
    target.broadcastSmartrefreshlayout = null;
    target.rl_empty = null;
  }
}
