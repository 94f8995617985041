/*
 * Binds the empty view, the list and the refresh layout of AllCommunityFragment to its fields by
 * id, with a checked cast for each. unbind() nulls those fields and the stored target. The first
 * call succeeds and any later call throws.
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

public class AllCommunityFragment_ViewBinding implements Unbinder {
  private AllCommunityFragment target;

  @UiThread
  public AllCommunityFragment_ViewBinding(AllCommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails right away, naming the field in its message, if the id is
    // absent under source or the view has another type.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.CityActivityRecysp = Utils.findRequiredViewAsType(source, R.id.City_activity_recysp, "field 'CityActivityRecysp'", RecyclerView.class);
    target.CitySmartrefreshlayoutRecysp = Utils.findRequiredViewAsType(source, R.id.City_smartrefreshlayout_recysp, "field 'CitySmartrefreshlayoutRecysp'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommunityFragment target = this.target;
    // This check relies on target being cleared on the next line, so a repeated unbind() is caught
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.CityActivityRecysp = null;
    target.CitySmartrefreshlayoutRecysp = null;
  }
}
