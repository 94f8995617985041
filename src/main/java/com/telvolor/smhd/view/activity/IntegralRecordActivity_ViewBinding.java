/*
 * Connects IntegralRecordActivity's annotated fields and its back-button click to the views of its
 * layout, and undoes that later. The constructor looks up each view by ID under a root view,
 * stores it in the activity's package-visible fields and installs a click listener on return_btn.
 * unbind may run only once; it clears those fields and removes the listener.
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

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private IntegralRecordActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after target.returnBtn has been
   * nulled.
   */
  private View returnBtnView;

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    // Uses the window's decor view as the root, so each ID is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordActivity_ViewBinding(final IntegralRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method if the ID is missing,
    // so a layout without return_btn fails as soon as binding starts.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops a click that arrives immediately after one it already
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.communityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'communityRecy'", RecyclerView.class);
    target.activitySmart = Utils.findRequiredViewAsType(source, R.id.activitySmart, "field 'activitySmart'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.communityRecy = null;
    target.activitySmart = null;
    target.rlEmpty = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
