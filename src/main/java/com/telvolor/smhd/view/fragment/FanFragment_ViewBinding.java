/*
 * Connects FanFragment's fan list field to the view with id contact_fans_recy in a given layout
 * and clears it again on unbind. unbind can run only once, because it nulls its own target
 * reference first.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class FanFragment_ViewBinding implements Unbinder {
  private FanFragment target;

  @UiThread
  public FanFragment_ViewBinding(FanFragment target, View source) {
    this.target = target;

    target.contactFansRecy = Utils.findRequiredViewAsType(source, R.id.contact_fans_recy, "field 'contactFansRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanFragment target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactFansRecy = null;
  }
}
