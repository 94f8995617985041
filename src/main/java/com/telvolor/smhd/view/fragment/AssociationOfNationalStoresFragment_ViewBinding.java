/*
 * ButterKnife binder for AssociationOfNationalStoresFragment. The constructor looks up the list
 * and empty-state views in the inflated layout and assigns them to the fragment's fields, and
 * unbind clears them again. The required lookups throw if an id is missing or its view has a
 * different type.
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

public class AssociationOfNationalStoresFragment_ViewBinding implements Unbinder {
  private AssociationOfNationalStoresFragment target;

  @UiThread
  public AssociationOfNationalStoresFragment_ViewBinding(
      AssociationOfNationalStoresFragment target, View source) {
    this.target = target;

    target.commMallRecy = Utils.findRequiredViewAsType(source, R.id.comm_mallRecy, "field 'commMallRecy'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationOfNationalStoresFragment target = this.target;
    // A second unbind call throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commMallRecy = null;
    target.rlEmpty = null;
  }
}
