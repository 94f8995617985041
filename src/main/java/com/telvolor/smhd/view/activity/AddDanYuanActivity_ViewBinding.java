/*
 * Connects AddDanYuanActivity's annotated fields to views under a given root and removes those
 * links again. The constructor looks up each id, checks its type and stores the view on the
 * target. Only the return button also gets a listener, which forwards clicks to onViewClicked.
 * unbind clears every field and that listener, and the target reference shows whether the binding
 * is still live.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AddDanYuanActivity_ViewBinding implements Unbinder {
  private AddDanYuanActivity target;

  private View returnBtnView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  @UiThread
  public AddDanYuanActivity_ViewBinding(AddDanYuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDanYuanActivity_ViewBinding(final AddDanYuanActivity target, View source) {
    this.target = target;

    View view;
    // Kept in returnBtnView so unbind can detach the click listener later; the debouncing listener
    // passes each accepted click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup fails with the quoted field description if the id is missing or the
    // view is of another type.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.BuildingNumBer = Utils.findRequiredViewAsType(source, R.id.BuildingNumBer, "field 'BuildingNumBer'", TextView.class);
    target.BuildingNumBerBtn = Utils.findRequiredViewAsType(source, R.id.BuildingNumBer_Btn, "field 'BuildingNumBerBtn'", RelativeLayout.class);
    target.UnitgNumBer = Utils.findRequiredViewAsType(source, R.id.UnitgNumBer, "field 'UnitgNumBer'", TextView.class);
    target.UnitgNumBerBtn = Utils.findRequiredViewAsType(source, R.id.UnitgNumBer_btn, "field 'UnitgNumBerBtn'", RelativeLayout.class);
    target.DoorNoBer = Utils.findRequiredViewAsType(source, R.id.DoorNoBer, "field 'DoorNoBer'", TextView.class);
    target.DoorNoBerBtn = Utils.findRequiredViewAsType(source, R.id.DoorNoBer_btn, "field 'DoorNoBerBtn'", RelativeLayout.class);
    target.AddDanYuanBtn = Utils.findRequiredViewAsType(source, R.id.AddDanYuan_Btn, "field 'AddDanYuanBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDanYuanActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.BuildingNumBer = null;
    target.BuildingNumBerBtn = null;
    target.UnitgNumBer = null;
    target.UnitgNumBerBtn = null;
    target.DoorNoBer = null;
    target.DoorNoBerBtn = null;
    target.AddDanYuanBtn = null;

    // The listener is removed before the stored view is dropped, so the button no longer calls
    // into the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
