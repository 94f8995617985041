/*
 * Connects DownwindCarOwnerFragment's list, refresh layout and empty-view fields to views in a
 * given layout, and later detaches them. The constructor looks each view up in source by id and
 * casts it. unbind nulls the same three fields and its own target, so it can run only once per
 * binding.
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

public class DownwindCarOwnerFragment_ViewBinding implements Unbinder {
  private DownwindCarOwnerFragment target;

  @UiThread
  public DownwindCarOwnerFragment_ViewBinding(DownwindCarOwnerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class; the
    // quoted text names the field in that error.
    target.broadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcastRecy'", RecyclerView.class);
    target.broadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcastSmartrefreshlayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownwindCarOwnerFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcastRecy = null;
    target.broadcastSmartrefreshlayout = null;
    target.rl_empty = null;
  }
}
