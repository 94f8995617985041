/*
 * Binds the participation fragment's list, its refresh layout, the wusuowei empty view and the
 * shezhilinear container from the inflated view, and nulls all four on unbind. The constructor has
 * to finish before the fragment's initData runs, since that method configures the list and refresh
 * layout at once.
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

public class MyParticipationFragment_ViewBinding implements Unbinder {
  private MyParticipationFragment target;

  @UiThread
  public MyParticipationFragment_ViewBinding(MyParticipationFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or its
    // view has a different type.
    target.myActivityRecys = Utils.findRequiredViewAsType(source, R.id.my_activity_recys, "field 'myActivityRecys'", RecyclerView.class);
    target.myActivitySmartrefreshlayoutRecys = Utils.findRequiredViewAsType(source, R.id.my_activity_smartrefreshlayout_recys, "field 'myActivitySmartrefreshlayoutRecys'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyParticipationFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myActivityRecys = null;
    target.myActivitySmartrefreshlayoutRecys = null;
    target.wusuowei = null;
    target.shezhilinear = null;
  }
}
