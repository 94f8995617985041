/*
 * Binds the three views of a ThisVillageCarFragment and clears them again. The constructor looks
 * up each view by id in the given root view and stores it in the fragment's field, failing if a
 * view is missing or of the wrong type. unbind nulls those fields. A binding can be cleared once
 * only, because the target reference is dropped before the fields are cleared.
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

public class ThisVillageCarFragment_ViewBinding implements Unbinder {
  private ThisVillageCarFragment target;

  @UiThread
  public ThisVillageCarFragment_ViewBinding(ThisVillageCarFragment target, View source) {
    this.target = target;

    target.villageCar_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.villageCar_smartrefreshlayout, "field 'villageCar_smartrefreshlayout'", SmartRefreshLayout.class);
    target.villageCar_recy = Utils.findRequiredViewAsType(source, R.id.villageCar_recy, "field 'villageCar_recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisVillageCarFragment target = this.target;
    // A second unbind call finds the target already null and throws instead of clearing nothing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.villageCar_smartrefreshlayout = null;
    target.villageCar_recy = null;
    target.wusuowei = null;
  }
}
