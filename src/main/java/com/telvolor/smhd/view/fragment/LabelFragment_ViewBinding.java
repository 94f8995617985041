/*
 * Attaches LabelFragment's refresh layout, tag list and empty-state layout to its fields by id. On
 * unbind it drops the fragment and sets those three fields to null.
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

public class LabelFragment_ViewBinding implements Unbinder {
  private LabelFragment target;

  @UiThread
  public LabelFragment_ViewBinding(LabelFragment target, View source) {
    this.target = target;

    target.labelsmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.label_smartrefreshlayout, "field 'labelsmartrefreshlayout'", SmartRefreshLayout.class);
    target.labelStateRecycler = Utils.findRequiredViewAsType(source, R.id.label__recy, "field 'labelStateRecycler'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelFragment target = this.target;
    // A null target means unbind has already run, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsmartrefreshlayout = null;
    target.labelStateRecycler = null;
    target.wusuowei = null;
  }
}
