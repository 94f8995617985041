/*
 * Binds four views of the TuiJianFragment layout (empty view, post list, scroll view and refresh
 * layout) into the fragment's fields and clears them again in unbind. Once unbind has run the
 * binding holds no fragment, so a second unbind throws.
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

public class TuiJianFragment_ViewBinding implements Unbinder {
  private TuiJianFragment target;

  @UiThread
  public TuiJianFragment_ViewBinding(TuiJianFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not an instance of the
    // requested class.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.communityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'communityRecy'", MyRecyclerView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiJianFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated unbind fails the null check instead of running
    // again.
    this.target = null;

    target.rlEmpty = null;
    target.communityRecy = null;
    target.myScrollView = null;
    target.communitySmartrefreshlayout = null;
  }
}
