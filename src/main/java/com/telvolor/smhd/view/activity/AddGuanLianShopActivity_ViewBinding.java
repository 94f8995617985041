/*
 * Connects AddGuanLianShopActivity to its layout. The constructor fills the activity's nine view
 * fields from a root view. Clicks on the return button, the shop-type row and the publish button
 * go to onViewClicked, which switches on the view id. unbind clears those fields and the three
 * listeners, and rejects a second call.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AddGuanLianShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards.
   */
  private AddGuanLianShopActivity target;

  private View returnBtnView;

  private View upDateShopTypeBtnView;

  private View publishopView;

  @UiThread
  public AddGuanLianShopActivity_ViewBinding(AddGuanLianShopActivity target) {
    // Uses the decor view as root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGuanLianShopActivity_ViewBinding(final AddGuanLianShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent. castView throws
    // when the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Debounced, so a quick double tap does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shopType, "field 'tvShopType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upDate_shopType_Btn, "field 'upDateShopTypeBtn' and method 'onViewClicked'");
    target.upDateShopTypeBtn = Utils.castView(view, R.id.upDate_shopType_Btn, "field 'upDateShopTypeBtn'", RelativeLayout.class);
    upDateShopTypeBtnView = view;
    // Also debounced, so rapid taps on the type row do not open several popups from
    // showChooseDialog2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publishop, "field 'publishop' and method 'onViewClicked'");
    target.publishop = Utils.castView(view, R.id.publishop, "field 'publishop'", ImageView.class);
    publishopView = view;
    // Debouncing also guards the publish button, limiting a burst of taps to one publishData call.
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
    AddGuanLianShopActivity target = this.target;
    // A repeated unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.tvShopType = null;
    target.upDateShopTypeBtn = null;
    target.edPhone = null;
    target.edPassword = null;
    target.publishop = null;

    // Only the three stored click views need their listeners removed. Otherwise those listeners
    // would keep references to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    upDateShopTypeBtnView.setOnClickListener(null);
    upDateShopTypeBtnView = null;
    publishopView.setOnClickListener(null);
    publishopView = null;
  }
}
