/*
 * Binds the two views of CommunityRadioFragment's layout, the refresh container and the list, by
 * resource id, and clears them again on unbind. Each lookup throws if its id is missing or the
 * view has another type, and a second unbind throws because target is already null.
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

public class CommunityRadioFragment_ViewBinding implements Unbinder {
  private CommunityRadioFragment target;

  @UiThread
  public CommunityRadioFragment_ViewBinding(CommunityRadioFragment target, View source) {
    this.target = target;

    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityRadioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
  }
}
