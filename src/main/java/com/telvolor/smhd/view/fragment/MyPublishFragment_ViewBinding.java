/*
 * Fills MyPublishFragment's three bound view fields from a layout by id and clears them again on
 * unbind, so the fragment can use them only between these two steps.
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

public class MyPublishFragment_ViewBinding implements Unbinder {
  private MyPublishFragment target;

  @UiThread
  public MyPublishFragment_ViewBinding(MyPublishFragment target, View source) {
    this.target = target;

    target.myActivityRecysp = Utils.findRequiredViewAsType(source, R.id.my_activity_recysp, "field 'myActivityRecysp'", RecyclerView.class);
    target.myActivitySmartrefreshlayoutRecysp = Utils.findRequiredViewAsType(source, R.id.my_activity_smartrefreshlayout_recysp, "field 'myActivitySmartrefreshlayoutRecysp'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws. Nulling the fields stops the
    // fragment holding its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myActivityRecysp = null;
    target.myActivitySmartrefreshlayoutRecysp = null;
    target.wusuowei = null;
  }
}
