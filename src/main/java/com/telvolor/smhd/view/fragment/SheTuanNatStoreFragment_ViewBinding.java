/*
 * Binds the three views of the store list layout into SheTuanNatStoreFragment and releases them in
 * unbind. Each lookup throws if its id is missing or the view is of the wrong class.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyRecyclerView;

public class SheTuanNatStoreFragment_ViewBinding implements Unbinder {
  private SheTuanNatStoreFragment target;

  @UiThread
  public SheTuanNatStoreFragment_ViewBinding(SheTuanNatStoreFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.shopeRecy = Utils.findRequiredViewAsType(source, R.id.shope_recy, "field 'shopeRecy'", MyRecyclerView.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheTuanNatStoreFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, so code that uses them after unbind gets null.
    target.rlEmpty = null;
    target.shopeRecy = null;
    target.shezhilinear = null;
  }
}
