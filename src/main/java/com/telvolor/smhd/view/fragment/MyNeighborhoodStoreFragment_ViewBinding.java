/*
 * Binds the neighborhood store fragment's list, empty-state layout and shezhilinear container from
 * the inflated view, and nulls them on unbind. shezhilinear has to be bound here because the
 * fragment uses it as the inflation parent for its location dialog.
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

public class MyNeighborhoodStoreFragment_ViewBinding implements Unbinder {
  private MyNeighborhoodStoreFragment target;

  @UiThread
  public MyNeighborhoodStoreFragment_ViewBinding(MyNeighborhoodStoreFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has another type.
    target.shopeRecy = Utils.findRequiredViewAsType(source, R.id.shope_recy, "field 'shopeRecy'", MyRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNeighborhoodStoreFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopeRecy = null;
    target.rlEmpty = null;
    target.shezhilinear = null;
  }
}
