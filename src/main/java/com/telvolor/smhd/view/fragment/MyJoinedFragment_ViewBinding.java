/*
 * Connects the grid and the empty view of MyJoinedFragment to views found by id, and clears them
 * in unbind. findRequiredViewAsType fails on a missing or mistyped view. A second unbind throws,
 * because target is already null.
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

public class MyJoinedFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the bindings as cleared.
   */
  private MyJoinedFragment target;

  @UiThread
  public MyJoinedFragment_ViewBinding(MyJoinedFragment target, View source) {
    this.target = target;

    target.myActivityRecy = Utils.findRequiredViewAsType(source, R.id.my_activity_recy, "field 'myActivityRecy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJoinedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myActivityRecy = null;
    target.wusuowei = null;
  }
}
