/*
 * Binds CollectJobFragment's RecyclerView, SmartRefreshLayout and empty RelativeLayout fields to
 * views found by id under the source view. unbind clears those fields again so the fragment stops
 * referencing them.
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

public class CollectJobFragment_ViewBinding implements Unbinder {
  private CollectJobFragment target;

  @UiThread
  public CollectJobFragment_ViewBinding(CollectJobFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once, so the layout must provide all three.
    target.broadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcastRecy'", RecyclerView.class);
    target.broadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcastSmartrefreshlayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectJobFragment target = this.target;
    // Because target is cleared first, a repeated unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastRecy = null;
    target.broadcastSmartrefreshlayout = null;
    target.rl_empty = null;
  }
}
