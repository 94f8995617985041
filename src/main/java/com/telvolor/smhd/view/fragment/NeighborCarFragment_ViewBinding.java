/*
 * Binds NeighborCarFragment's refresh layout, list and wusuowei view to the views with matching
 * ids under the given root, and unbind clears them again. Each lookup fails at bind time if a
 * required view is missing or has another type, and unbind may run only once per binding, throwing
 * on a second call.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NeighborCarFragment_ViewBinding implements Unbinder {
  private NeighborCarFragment target;

  @UiThread
  public NeighborCarFragment_ViewBinding(NeighborCarFragment target, View source) {
    this.target = target;

    target.villageCar_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.villageCar_smartrefreshlayout, "field 'villageCar_smartrefreshlayout'", SmartRefreshLayout.class);
    target.villageCar_recy = Utils.findRequiredViewAsType(source, R.id.villageCar_recy, "field 'villageCar_recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.villageCar_smartrefreshlayout = null;
    target.villageCar_recy = null;
    target.wusuowei = null;
  }
}
