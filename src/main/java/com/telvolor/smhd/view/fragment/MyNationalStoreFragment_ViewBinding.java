/*
 * Binds the fragment's list view and empty-state layout from an inflated view onto its fields, and
 * clears them again on unbind; the constructor must run before the fragment touches either field.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyRecyclerView;

public class MyNationalStoreFragment_ViewBinding implements Unbinder {
  private MyNationalStoreFragment target;

  @UiThread
  public MyNationalStoreFragment_ViewBinding(MyNationalStoreFragment target, View source) {
    this.target = target;

    target.shopeRecy = Utils.findRequiredViewAsType(source, R.id.shope_recy, "field 'shopeRecy'", MyRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNationalStoreFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopeRecy = null;
    target.rlEmpty = null;
  }
}
