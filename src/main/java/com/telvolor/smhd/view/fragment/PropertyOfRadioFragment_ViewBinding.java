/*
 * Butter Knife binding for PropertyOfRadioFragment: the constructor finds the refresh layout and
 * RecyclerView in the inflated view and stores them in the fragment's fields.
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

public class PropertyOfRadioFragment_ViewBinding implements Unbinder {
  private PropertyOfRadioFragment target;

  @UiThread
  public PropertyOfRadioFragment_ViewBinding(PropertyOfRadioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyOfRadioFragment target = this.target;
    // target is nulled below, so a second unbind call throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
  }
}
