/*
 * Binds the fragment's two annotated fields. The constructor finds each view by id under source
 * and assigns it to target, and unbind clears the fields again.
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

public class RecruitmentFragment_ViewBinding implements Unbinder {
  private RecruitmentFragment target;

  @UiThread
  public RecruitmentFragment_ViewBinding(RecruitmentFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the quoted field name appears
    // in that error.
    target.villageCar_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.villageCar_smartrefreshlayout, "field 'villageCar_smartrefreshlayout'", SmartRefreshLayout.class);
    target.villageCar_recy = Utils.findRequiredViewAsType(source, R.id.villageCar_recy, "field 'villageCar_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what lets the null check above catch a repeated unbind.
    this.target = null;

    // Drops the view references so the fragment holds no views after unbinding.
    target.villageCar_smartrefreshlayout = null;
    target.villageCar_recy = null;
  }
}
