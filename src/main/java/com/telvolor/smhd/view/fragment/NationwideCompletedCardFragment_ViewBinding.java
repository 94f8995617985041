/*
 * Assigns the fragment's three view fields from views found by id in the inflated layout, and sets
 * them back to null on unbind.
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

public class NationwideCompletedCardFragment_ViewBinding implements Unbinder {
  private NationwideCompletedCardFragment target;

  @UiThread
  public NationwideCompletedCardFragment_ViewBinding(NationwideCompletedCardFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the fields are never
    // left silently null.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.m_recycler, "field 'mRecycler'", MyRecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideCompletedCardFragment target = this.target;
    // A second unbind throws because target is cleared on the first call. After this, code that
    // runs still sees null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.rlEmpty = null;
  }
}
