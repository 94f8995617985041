/*
 * Fills the fragment's fans RecyclerView field by id from the inflated view, and nulls it in
 * unbind. findRequiredViewAsType fails at bind time if the view is missing or has another type.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class InteractionFansFragment_ViewBinding implements Unbinder {
  private InteractionFansFragment target;

  @UiThread
  public InteractionFansFragment_ViewBinding(InteractionFansFragment target, View source) {
    this.target = target;

    target.interactionFansRecy = Utils.findRequiredViewAsType(source, R.id.interaction_fans_recy, "field 'interactionFansRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionFansFragment target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interactionFansRecy = null;
  }
}
