/*
 * Butter Knife binding for ActivityPhotomontage. The constructor copies three views from the
 * inflated layout into the fragment's fields, and unbind clears them again.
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

public class ActivityPhotomontage_ViewBinding implements Unbinder {
  private ActivityPhotomontage target;

  @UiThread
  public ActivityPhotomontage_ViewBinding(ActivityPhotomontage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or belongs to a view of
    // another type.
    target.activityJiJinrecy = Utils.findRequiredViewAsType(source, R.id.activityJiJin__recy, "field 'activityJiJinrecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.activityJiJin_SmartRefreshLayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPhotomontage target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityJiJinrecy = null;
    target.smartrefreshlayout = null;
    target.rl_empty = null;
  }
}
