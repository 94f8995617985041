/*
 * Butter Knife binding for TheSearchFragment. The constructor looks up four views by id in the
 * inflated layout and stores them in the fragment's fields, and unbind sets those fields back to
 * null.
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

public class TheSearchFragment_ViewBinding implements Unbinder {
  private TheSearchFragment target;

  @UiThread
  public TheSearchFragment_ViewBinding(TheSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing from the
    // layout or the view is of another type.
    target.shopeRecy = Utils.findRequiredViewAsType(source, R.id.shope_recy, "field 'shopeRecy'", MyRecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheSearchFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopeRecy = null;
    target.smartrefreshlayout = null;
    target.rlEmpty = null;
    target.shezhilinear = null;
  }
}
