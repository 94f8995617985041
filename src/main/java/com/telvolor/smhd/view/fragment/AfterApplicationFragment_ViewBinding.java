/*
 * Binds three views of AfterApplicationFragment's layout to its fields. The constructor looks each
 * id up under the given source view and casts it, and it fails if a view is missing or has another
 * type. unbind() clears the fields again and may succeed only once per binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterApplicationFragment_ViewBinding implements Unbinder {
  private AfterApplicationFragment target;

  @UiThread
  public AfterApplicationFragment_ViewBinding(AfterApplicationFragment target, View source) {
    this.target = target;

    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", MyRecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterApplicationFragment target = this.target;
    // target is nulled just below, so a second unbind() reaches this check and throws instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecy = null;
    target.smartrefreshlayout = null;
    target.rlEmpty = null;
  }
}
