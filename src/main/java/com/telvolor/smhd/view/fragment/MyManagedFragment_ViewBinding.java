/*
 * Butter Knife binder for MyManagedFragment that fills its list and empty-view fields from the
 * inflated source and clears them on unbind.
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

public class MyManagedFragment_ViewBinding implements Unbinder {
  private MyManagedFragment target;

  @UiThread
  public MyManagedFragment_ViewBinding(MyManagedFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.myActivityRecy = Utils.findRequiredViewAsType(source, R.id.my_activity_recy, "field 'myActivityRecy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyManagedFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myActivityRecy = null;
    target.wusuowei = null;
  }
}
