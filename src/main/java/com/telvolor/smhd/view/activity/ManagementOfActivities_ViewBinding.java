/*
 * Binds ManagementOfActivities to its layout. Each id found under source is cast into the matching
 * activity field, and both return_btn and toole_publish forward the clicked view to
 * onViewClicked(View), which tells them apart by id. unbind nulls the six fields, detaches the two
 * click listeners and clears the target, so a second unbind throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagementOfActivities_ViewBinding implements Unbinder {
  private ManagementOfActivities target;

  private View returnBtnView;

  /**
   * Kept alongside the target's field so that unbind can still detach the listener after that
   * field has been cleared.
   */
  private View toolePublishView;

  @UiThread
  public ManagementOfActivities_ViewBinding(ManagementOfActivities target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementOfActivities_ViewBinding(final ManagementOfActivities target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ActivitysRecy = Utils.findRequiredViewAsType(source, R.id.Activitys_recy, "field 'ActivitysRecy'", RecyclerView.class);
    // SmartRefreshLayout is bound like any other view; the refresh and load-more listeners are
    // attached later by the activity, not here.
    target.ActivitysSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.Activitys_smartrefreshlayout, "field 'ActivitysSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementOfActivities target = this.target;
    // this.target is cleared before the fields are nulled, so a repeat call finds null and throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.rlEmpty = null;
    target.ActivitysRecy = null;
    target.ActivitysSmartrefreshlayout = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
