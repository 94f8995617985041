/*
 * Connects the views of an AddJiaoFActivity layout to that activity's fields and sends clicks on
 * three of them to its onViewClicked method. The constructor finds each view by id under a root
 * view, casts it to the field's type and assigns it. unbind reverses all of this, and only once.
 * Only the three clickable views are also kept here, because their listeners must be removed on
 * unbind.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AddJiaoFActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private AddJiaoFActivity target;

  private View returnBtnView;

  private View toolePublishView;

  private View jiaofeiTimebtnView;

  @UiThread
  public AddJiaoFActivity_ViewBinding(AddJiaoFActivity target) {
    // An activity passes no root of its own, so the window's decor view is searched, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJiaoFActivity_ViewBinding(final AddJiaoFActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. A layout that lacks any
    // bound id therefore fails here at bind time, not later with a null field.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener ignores further clicks until the main thread has run a reset posted
    // after the last accepted click. A fast double tap reaches onViewClicked once.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.jiaofeiName = Utils.findRequiredViewAsType(source, R.id.jiaofeiName, "field 'jiaofeiName'", EditText.class);
    target.jiaofeiMoney = Utils.findRequiredViewAsType(source, R.id.jiaofeiMoney, "field 'jiaofeiMoney'", EditText.class);
    target.upDateTime = Utils.findRequiredViewAsType(source, R.id.upDateTime, "field 'upDateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaofei_Timebtn, "field 'jiaofeiTimebtn' and method 'onViewClicked'");
    target.jiaofeiTimebtn = Utils.castView(view, R.id.jiaofei_Timebtn, "field 'jiaofeiTimebtn'", LinearLayout.class);
    jiaofeiTimebtnView = view;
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
    AddJiaoFActivity target = this.target;
    // A second call to unbind stops here with an exception instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.jiaofeiName = null;
    target.jiaofeiMoney = null;
    target.upDateTime = null;
    target.jiaofeiTimebtn = null;

    // Each listener captures the final target, so detaching it stops the view from holding a
    // reference back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
    jiaofeiTimebtnView.setOnClickListener(null);
    jiaofeiTimebtnView = null;
  }
}
