/*
 * Copies the three views a fragment needs from its inflated layout into its fields, looked up by
 * id and type. unbind clears those fields and keeps the fragment reference only until then.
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

public class NationwideAllOrderCardFragment_ViewBinding implements Unbinder {
  private NationwideAllOrderCardFragment target;

  @UiThread
  public NationwideAllOrderCardFragment_ViewBinding(NationwideAllOrderCardFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the expected type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.m_recycler, "field 'mRecycler'", MyRecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideAllOrderCardFragment target = this.target;
    // A second unbind call throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.rlEmpty = null;
  }
}
