/*
 * Looks up ZuiXinFragment's four views by id in the inflated layout and stores them in its fields,
 * failing with the field name if any is missing or of another type; unbind clears them again.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuiXinFragment_ViewBinding implements Unbinder {
  private ZuiXinFragment target;

  @UiThread
  public ZuiXinFragment_ViewBinding(ZuiXinFragment target, View source) {
    this.target = target;

    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.communityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'communityRecy'", MyRecyclerView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuiXinFragment target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so a repeat call hits the
    // check above.
    this.target = null;

    target.rlEmpty = null;
    target.communityRecy = null;
    target.myScrollView = null;
    target.communitySmartrefreshlayout = null;
  }
}
