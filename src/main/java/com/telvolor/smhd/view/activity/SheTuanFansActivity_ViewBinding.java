/*
 * Connects SheTuanFansActivity's @BindView fields to its layout and routes return-button taps to
 * the no-argument onViewClicked. Every lookup is required, so a layout without one of these ids
 * fails as soon as binding runs. unbind clears all five fields and the click listener, and throws
 * if it is called twice.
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

public class SheTuanFansActivity_ViewBinding implements Unbinder {
  private SheTuanFansActivity target;

  private View returnBtnView;

  @UiThread
  public SheTuanFansActivity_ViewBinding(SheTuanFansActivity target) {
    // With no source view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheTuanFansActivity_ViewBinding(SheTuanFansActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a failure message points to the
    // binding that has no view.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // The return button is the only view whose listener is kept, because unbind must detach it.
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here, because the activity's handler takes no argument.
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
    SheTuanFansActivity target = this.target;
    // After the first unbind, target is null and any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;

    // The listener is cleared so the view no longer holds this binding and, through it, the
    // activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
