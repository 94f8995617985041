/*
 * Wires the four views of a JingHuaFragment layout into the fragment's fields and later clears
 * them. The constructor looks each view up by id under the given root view, and unbind sets the
 * fields back to null. The binding holds the fragment only between those two calls, so unbind may
 * run only once after construction.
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

public class JingHuaFragment_ViewBinding implements Unbinder {
  private JingHuaFragment target;

  @UiThread
  public JingHuaFragment_ViewBinding(JingHuaFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the requested type and throws otherwise.
    // The quoted field name appears only in that error message.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.communityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'communityRecy'", MyRecyclerView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingHuaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.communityRecy = null;
    target.myScrollView = null;
    target.communitySmartrefreshlayout = null;
  }
}
