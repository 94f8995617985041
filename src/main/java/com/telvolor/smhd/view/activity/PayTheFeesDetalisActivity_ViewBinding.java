/*
 * Binds PayTheFeesDetalisActivity's seven view fields under a source view. Clicks on the back
 * arrow and the pay button both go to the single onViewClicked(View) handler, which branches on
 * the view's id. The two clickable views are also kept here so that unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class PayTheFeesDetalisActivity_ViewBinding implements Unbinder {
  private PayTheFeesDetalisActivity target;

  private View returnBtnView;

  private View jiaofeiBtnView;

  @UiThread
  public PayTheFeesDetalisActivity_ViewBinding(PayTheFeesDetalisActivity target) {
    // The default source is the window's decor view. Utils.findRequiredView throws if any id below
    // cannot be found there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTheFeesDetalisActivity_ViewBinding(final PayTheFeesDetalisActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Each listener passes on the clicked view itself, which onViewClicked needs to tell
    // return_btn from jiaofei_btn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.jiaofeiName = Utils.findRequiredViewAsType(source, R.id.jiaofei_name, "field 'jiaofeiName'", TextView.class);
    target.jiaofeiTime = Utils.findRequiredViewAsType(source, R.id.jiaofei_time, "field 'jiaofeiTime'", TextView.class);
    // Looked up with findRequiredView and then castView, rather than findRequiredViewAsType,
    // because the plain View is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.jiaofei_btn, "field 'jiaofeiBtn' and method 'onViewClicked'");
    target.jiaofeiBtn = Utils.castView(view, R.id.jiaofei_btn, "field 'jiaofeiBtn'", TextView.class);
    jiaofeiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTheFeesDetalisActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.orderPrice = null;
    target.jiaofeiName = null;
    target.jiaofeiTime = null;
    target.jiaofeiBtn = null;

    // The listeners are detached through the kept views, since the activity fields were cleared
    // above.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    jiaofeiBtnView.setOnClickListener(null);
    jiaofeiBtnView = null;
  }
}
