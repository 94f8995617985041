/*
 * Connects FriendXiehuiActivity's annotated fields and its back-button handler to the views of the
 * inflated layout, and undoes that wiring on unbind. Every lookup is required, so the constructor
 * must run after the layout exists. unbind may be called only once per binding.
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

public class FriendXiehuiActivity_ViewBinding implements Unbinder {
  private FriendXiehuiActivity target;

  private View returnBtnView;

  @UiThread
  public FriendXiehuiActivity_ViewBinding(FriendXiehuiActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendXiehuiActivity_ViewBinding(final FriendXiehuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // Kept so unbind can still reach the button and detach its listener after the target field has
    // been cleared.
    returnBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not call
    // onViewClicked, which finishes the activity, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendXiehuiActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;

    // The listener holds a reference to the activity, so it is removed before the stored view is
    // dropped.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
