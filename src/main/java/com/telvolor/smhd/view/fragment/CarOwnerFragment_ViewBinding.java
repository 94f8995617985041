/*
 * ButterKnife binder for CarOwnerFragment. The constructor finds the refresh layout and the
 * RecyclerView in the inflated view and writes them into the fragment's fields, and unbind nulls
 * both. The required lookups throw if an id is missing or a view's type differs.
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

public class CarOwnerFragment_ViewBinding implements Unbinder {
  private CarOwnerFragment target;

  @UiThread
  public CarOwnerFragment_ViewBinding(CarOwnerFragment target, View source) {
    this.target = target;

    target.villageCar_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.villageCar_smartrefreshlayout, "field 'villageCar_smartrefreshlayout'", SmartRefreshLayout.class);
    target.villageCar_recy = Utils.findRequiredViewAsType(source, R.id.villageCar_recy, "field 'villageCar_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerFragment target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.villageCar_smartrefreshlayout = null;
    target.villageCar_recy = null;
  }
}
