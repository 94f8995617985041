/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields by id from the inflated view,
 * and clears them again in unbind. ButterKnife's findRequiredViewAsType fails at bind time if
 * either view is missing or has another type.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractionActivityFragment_ViewBinding implements Unbinder {
  private InteractionActivityFragment target;

  @UiThread
  public InteractionActivityFragment_ViewBinding(InteractionActivityFragment target, View source) {
    this.target = target;

    target.interationActivityRecy = Utils.findRequiredViewAsType(source, R.id.interation_activity_recy, "field 'interationActivityRecy'", RecyclerView.class);
    target.interactionActivitygroupRefresh = Utils.findRequiredViewAsType(source, R.id.interaction_activitygroup_refresh, "field 'interactionActivitygroupRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionActivityFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interationActivityRecy = null;
    target.interactionActivitygroupRefresh = null;
  }
}
