/*
 * Binds the fragment's three annotated view fields to views looked up by id in the given root
 * view, and sets them back to null on unbind.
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

public class NationwideSaleOrderFragment_ViewBinding implements Unbinder {
  private NationwideSaleOrderFragment target;

  @UiThread
  public NationwideSaleOrderFragment_ViewBinding(NationwideSaleOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.m_recycler, "field 'mRecycler'", MyRecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideSaleOrderFragment target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
    target.rlEmpty = null;
  }
}
