/*
 * Connects the three views of CityCommunityFragment's layout to its fields and later releases
 * them. The constructor looks up each view by id in the given root view and casts it to the
 * field's type. unbind then drops every reference, so the fragment no longer holds on to the view
 * tree.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityCommunityFragment_ViewBinding implements Unbinder {
  private CityCommunityFragment target;

  @UiThread
  public CityCommunityFragment_ViewBinding(CityCommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout, so all three ids must
    // exist in it.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.CityActivityRecysp = Utils.findRequiredViewAsType(source, R.id.City_activity_recysp, "field 'CityActivityRecysp'", RecyclerView.class);
    target.CitySmartrefreshlayoutRecysp = Utils.findRequiredViewAsType(source, R.id.City_smartrefreshlayout_recysp, "field 'CitySmartrefreshlayoutRecysp'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityCommunityFragment target = this.target;
    // Clearing target before the fields means a second unbind call fails here instead of passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.CityActivityRecysp = null;
    target.CitySmartrefreshlayoutRecysp = null;
  }
}
