/*
 * Binds the single RecyclerView field of OrganizationGroupFragment and clears it on unbind.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class OrganizationGroupFragment_ViewBinding implements Unbinder {
  private OrganizationGroupFragment target;

  @UiThread
  public OrganizationGroupFragment_ViewBinding(OrganizationGroupFragment target, View source) {
    this.target = target;

    // Throws if the layout has no Organnization_recy view or that view is not a RecyclerView.
    target.OrgannizationRecy = Utils.findRequiredViewAsType(source, R.id.Organnization_recy, "field 'OrgannizationRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationGroupFragment target = this.target;
    // A second unbind throws; after the first, OrgannizationRecy is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OrgannizationRecy = null;
  }
}
