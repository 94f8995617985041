/*
 * Fills PassengerFragment's refresh layout and list fields from the inflated view and clears them
 * again on unbind. findRequiredViewAsType throws if an id is missing or has another view type.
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

public class PassengerFragment_ViewBinding implements Unbinder {
  private PassengerFragment target;

  @UiThread
  public PassengerFragment_ViewBinding(PassengerFragment target, View source) {
    this.target = target;

    target.villageCar_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.villageCar_smartrefreshlayout, "field 'villageCar_smartrefreshlayout'", SmartRefreshLayout.class);
    target.villageCar_recy = Utils.findRequiredViewAsType(source, R.id.villageCar_recy, "field 'villageCar_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerFragment target = this.target;
    // target is nulled below, so a second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.villageCar_smartrefreshlayout = null;
    target.villageCar_recy = null;
  }
}
