/*
 * Connects HavePaidActivity's annotated fields to views from the activity's layout and wires
 * return_btn to onViewClicked. The constructor looks up each required view by id and casts it to
 * the field type. unbind clears every field and the click listener, and it may run only once per
 * binding. The return button view is kept in its own field so unbind can detach its listener after
 * the target reference is gone.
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

public class HavePaidActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null then marks this binding as already cleared.
   */
  private HavePaidActivity target;

  /**
   * Kept so unbind can remove the click listener without going through the activity.
   */
  private View returnBtnView;

  @UiThread
  public HavePaidActivity_ViewBinding(HavePaidActivity target) {
    // Uses the window's decor view as the root for all lookups, so every id must be found under
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HavePaidActivity_ViewBinding(final HavePaidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.tvJiaoFeiPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiPayPrice, "field 'tvJiaoFeiPayPrice'", TextView.class);
    target.tvJiaoFeiName = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiName, "field 'tvJiaoFeiName'", TextView.class);
    target.tvJiaoFeiOrder = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiOrder, "field 'tvJiaoFeiOrder'", TextView.class);
    target.tvJiaoFeiPayTime = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiPayTime, "field 'tvJiaoFeiPayTime'", TextView.class);
    target.tvJiaoFeiIsPayType = Utils.findRequiredViewAsType(source, R.id.tv_JiaoFeiIsPayType, "field 'tvJiaoFeiIsPayType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HavePaidActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.tvJiaoFeiPayPrice = null;
    target.tvJiaoFeiName = null;
    target.tvJiaoFeiOrder = null;
    target.tvJiaoFeiPayTime = null;
    target.tvJiaoFeiIsPayType = null;

    // Detaching the listener stops a late click from reaching an activity whose fields are now
    // null.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
