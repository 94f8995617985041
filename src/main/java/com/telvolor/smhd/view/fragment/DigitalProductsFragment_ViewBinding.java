/*
 * Assigns DigitalProductsFragment's six view fields from its layout on construction and sets them
 * back to null on unbind.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DigitalProductsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind clears it, which lets a second call be detected.
   */
  private DigitalProductsFragment target;

  @UiThread
  public DigitalProductsFragment_ViewBinding(DigitalProductsFragment target, View source) {
    this.target = target;

    // Each view is found by id in source and cast to its field's type. findRequiredViewAsType
    // throws, naming the field, when a view is missing or of another type, so every id here must
    // exist in the fragment's layout.
    target.benxiaoqu = Utils.findRequiredViewAsType(source, R.id.benxiaoqu, "field 'benxiaoqu'", TextView.class);
    target.fujinxiaoqu = Utils.findRequiredViewAsType(source, R.id.fujinxiaoqu, "field 'fujinxiaoqu'", TextView.class);
    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", LinearLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalProductsFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old views after unbind.
    target.benxiaoqu = null;
    target.fujinxiaoqu = null;
    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.recy_view = null;
    target.wusuowei = null;
  }
}
