/*
 * Connects JobFragment's refresh layout and list view to its fields by id when constructed, and
 * clears both fields on unbind.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobFragment_ViewBinding implements Unbinder {
  private JobFragment target;

  @UiThread
  public JobFragment_ViewBinding(JobFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view there is not of the
    // requested type.
    target.villageCar_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.villageCar_smartrefreshlayout, "field 'villageCar_smartrefreshlayout'", SmartRefreshLayout.class);
    target.villageCar_recy = Utils.findRequiredViewAsType(source, R.id.villageCar_recy, "field 'villageCar_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFragment target = this.target;
    // Clearing target before the fields means a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.villageCar_smartrefreshlayout = null;
    target.villageCar_recy = null;
  }
}
