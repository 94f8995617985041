/*
 * Butter Knife binder for MyManageFragment: the constructor looks up the four bound views in the
 * inflated source and stores them in the fragment's fields, and unbind clears all four again.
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

public class MyManageFragment_ViewBinding implements Unbinder {
  private MyManageFragment target;

  @UiThread
  public MyManageFragment_ViewBinding(MyManageFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws an exception whose message names the field.
    target.myActivityRecymen = Utils.findRequiredViewAsType(source, R.id.my_activity_recymens, "field 'myActivityRecymen'", RecyclerView.class);
    target.my_activity_smartrefreshlayout_recys = Utils.findRequiredViewAsType(source, R.id.my_activity_smartrefreshlayout_recys, "field 'my_activity_smartrefreshlayout_recys'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyManageFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myActivityRecymen = null;
    target.my_activity_smartrefreshlayout_recys = null;
    target.wusuowei = null;
    target.shezhilinear = null;
  }
}
