/*
 * Looks up six views of a HealthCareFragment by id in an inflated view and stores each in a field
 * of the fragment; unbind sets those fields to null again. The constructor is annotated for the UI
 * thread, and unbind works only once, because it clears the stored target.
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

public class HealthCareFragment_ViewBinding implements Unbinder {
  private HealthCareFragment target;

  @UiThread
  public HealthCareFragment_ViewBinding(HealthCareFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // is of another class, so a layout change fails at bind time rather than later.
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
    HealthCareFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.benxiaoqu = null;
    target.fujinxiaoqu = null;
    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.recy_view = null;
    target.wusuowei = null;
  }
}
