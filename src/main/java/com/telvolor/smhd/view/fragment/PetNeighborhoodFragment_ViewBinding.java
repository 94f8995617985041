/*
 * Looks up PetNeighborhoodFragment's refresh layout, list and wusuowei placeholder in the inflated
 * view and stores them in its fields, then nulls them on unbind. findRequiredViewAsType throws
 * when a view is missing or has the wrong type, so the layout must contain all three ids. Each
 * binding can be unbound only once.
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

public class PetNeighborhoodFragment_ViewBinding implements Unbinder {
  private PetNeighborhoodFragment target;

  @UiThread
  public PetNeighborhoodFragment_ViewBinding(PetNeighborhoodFragment target, View source) {
    this.target = target;

    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetNeighborhoodFragment target = this.target;
    // target is cleared just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.wusuowei = null;
  }
}
