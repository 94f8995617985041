/*
 * Finds the order number, order date and child container views of a
 * NationwideReturnNotesAdapter.ViewHolder inside its item view and assigns them to the holder, and
 * unbind nulls them again. Unbind may run only once; after it the target is null and any further
 * call throws IllegalStateException.
 */
package com.telvolor.smhd.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class NationwideReturnNotesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NationwideReturnNotesAdapter.ViewHolder target;

  @UiThread
  public NationwideReturnNotesAdapter$ViewHolder_ViewBinding(NationwideReturnNotesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.childRoot = Utils.findRequiredViewAsType(source, R.id.child_root, "field 'childRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideReturnNotesAdapter.ViewHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderId = null;
    target.orderDate = null;
    target.childRoot = null;
  }
}
