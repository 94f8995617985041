/*
 * Binds the fragment's three views by id from the inflated layout and clears them again, following
 * the ButterKnife Unbinder contract.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecruitmentInThisCommunityFragment_ViewBinding implements Unbinder {
  private RecruitmentInThisCommunityFragment target;

  @UiThread
  public RecruitmentInThisCommunityFragment_ViewBinding(
      RecruitmentInThisCommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the source view
    // or the view has another type, so a layout mismatch fails at binding time.
    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentInThisCommunityFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.wusuowei = null;
  }
}
