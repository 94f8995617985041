/*
 * Connects SetUpPersonalHomepageActivity's @BindView fields to views in its layout and sends
 * return-button taps to onViewClicked. Every lookup is required, so a missing id fails at bind
 * time instead of leaving a null field. unbind clears the fields and the listener and may run only
 * once.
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

public class SetUpPersonalHomepageActivity_ViewBinding implements Unbinder {
  private SetUpPersonalHomepageActivity target;

  private View returnBtnView;

  @UiThread
  public SetUpPersonalHomepageActivity_ViewBinding(SetUpPersonalHomepageActivity target) {
    // With no source view given, the activity window's decor view is searched, so binding must
    // happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpPersonalHomepageActivity_ViewBinding(SetUpPersonalHomepageActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is kept in returnBtnView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener forwards the tapped view, which the activity's switch reads to
    // pick its action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.storeManagementBtn = Utils.findRequiredViewAsType(source, R.id.store_managementBtn, "field 'storeManagementBtn'", RelativeLayout.class);
    target.recyYinsiList = Utils.findRequiredViewAsType(source, R.id.recy_yinsi_list, "field 'recyYinsiList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpPersonalHomepageActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.storeManagementBtn = null;
    target.recyYinsiList = null;

    // The listener is removed so the view no longer holds a reference back into the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
