/*
 * Binds the three views of a ThisVillageFragment and clears them again. The constructor finds the
 * refresh layout, the RecyclerView and the wusuowei layout by id and fails if one is missing or of
 * the wrong type. unbind drops its target reference first and then nulls the fields, so it can run
 * once only.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThisVillageFragment_ViewBinding implements Unbinder {
  private ThisVillageFragment target;

  @UiThread
  public ThisVillageFragment_ViewBinding(ThisVillageFragment target, View source) {
    this.target = target;

    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThisVillageFragment target = this.target;
    // Throws on a second unbind because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.wusuowei = null;
  }
}
