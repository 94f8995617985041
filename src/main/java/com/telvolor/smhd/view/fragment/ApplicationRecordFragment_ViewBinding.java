/*
 * Binds three views of an ApplicationRecordFragment's layout into its fields and later clears
 * them. The constructor finds each view by id under the given root and casts it to the field's
 * type. unbind drops the fragment reference and nulls the same three fields, and it may run only
 * once.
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

public class ApplicationRecordFragment_ViewBinding implements Unbinder {
  private ApplicationRecordFragment target;

  @UiThread
  public ApplicationRecordFragment_ViewBinding(ApplicationRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or names a view of another type; the
    // quoted field name goes into that error message.
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", MyRecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationRecordFragment target = this.target;
    // The first call sets target to null, so a second call throws here instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecy = null;
    target.smartrefreshlayout = null;
    target.rlEmpty = null;
  }
}
