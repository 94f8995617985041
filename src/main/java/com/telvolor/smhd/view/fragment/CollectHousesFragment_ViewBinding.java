/*
 * Connects CollectHousesFragment's list, refresh layout and empty view to its fields by id, and
 * releases them in unbind. The fragment's code dereferences these fields directly, so it needs a
 * live binding while it runs.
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

public class CollectHousesFragment_ViewBinding implements Unbinder {
  private CollectHousesFragment target;

  @UiThread
  public CollectHousesFragment_ViewBinding(CollectHousesFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so a mismatched
    // layout fails here instead of later.
    target.broadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcastRecy'", RecyclerView.class);
    target.broadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcastSmartrefreshlayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectHousesFragment target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws instead of
    // passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastRecy = null;
    target.broadcastSmartrefreshlayout = null;
    target.rl_empty = null;
  }
}
