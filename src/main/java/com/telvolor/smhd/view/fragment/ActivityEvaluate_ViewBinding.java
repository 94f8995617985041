/*
 * Binds ActivityEvaluate's three view fields to views in its layout by id, and clears them again
 * on unbind. The constructor runs on the UI thread once the layout exists. unbind works once: it
 * nulls target, so a second call throws IllegalStateException.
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

public class ActivityEvaluate_ViewBinding implements Unbinder {
  private ActivityEvaluate target;

  @UiThread
  public ActivityEvaluate_ViewBinding(ActivityEvaluate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.activityEcaluateRecy = Utils.findRequiredViewAsType(source, R.id.activity_ecaluate_recy, "field 'activityEcaluateRecy'", RecyclerView.class);
    target.activityEcaluateSmart = Utils.findRequiredViewAsType(source, R.id.activity_ecaluate_smart, "field 'activityEcaluateSmart'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEvaluate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityEcaluateRecy = null;
    target.activityEcaluateSmart = null;
    target.rl_empty = null;
  }
}
