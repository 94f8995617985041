/*
 * Binds six views of a ToyFragment layout into that fragment's fields and releases them through
 * the ButterKnife Unbinder contract. The constructor fills every field from the given root view at
 * once, and unbind nulls the same fields; unbind may run only once per binding.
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

public class ToyFragment_ViewBinding implements Unbinder {
  private ToyFragment target;

  @UiThread
  public ToyFragment_ViewBinding(ToyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so the layout must contain all six ids.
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
    ToyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is dropped before the fields are cleared, so a second unbind call hits the null
    // check above and throws.
    this.target = null;

    target.benxiaoqu = null;
    target.fujinxiaoqu = null;
    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.recy_view = null;
    target.wusuowei = null;
  }
}
