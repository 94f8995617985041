/*
 * Binds the shop list and empty view of an AssociationBusinessNationalFragment from its root view,
 * then clears both fields in unbind. A second unbind throws IllegalStateException because target
 * is already null.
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

public class AssociationBusinessNationalFragment_ViewBinding implements Unbinder {
  private AssociationBusinessNationalFragment target;

  @UiThread
  public AssociationBusinessNationalFragment_ViewBinding(AssociationBusinessNationalFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or names a view of another type.
    target.shopeRecy = Utils.findRequiredViewAsType(source, R.id.shope_recy, "field 'shopeRecy'", MyRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationBusinessNationalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopeRecy = null;
    target.rlEmpty = null;
  }
}
