/*
 * Connects CollectRecruitmentFragment's list, refresh layout and empty view to its fields by id,
 * and releases them again. The constructor resolves all three from the given root view, and unbind
 * nulls every one of them so the fragment stops holding on to those views.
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

public class CollectRecruitmentFragment_ViewBinding implements Unbinder {
  private CollectRecruitmentFragment target;

  @UiThread
  public CollectRecruitmentFragment_ViewBinding(CollectRecruitmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the type differs, so
    // the layout must define all three views.
    target.broadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcastRecy'", RecyclerView.class);
    target.broadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcastSmartrefreshlayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectRecruitmentFragment target = this.target;
    // target is cleared before the fields, so a second unbind call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastRecy = null;
    target.broadcastSmartrefreshlayout = null;
    target.rl_empty = null;
  }
}
