/*
 * Connects CarHireDetailsActivity's view fields to the views of its layout and sends clicks on
 * five of them to its onClick method. The constructor looks up each view by id, checks it against
 * the field's type and stores it in the activity. The five clickable views are also kept here so
 * that unbind can detach their listeners. unbind may run only once: it nulls the activity's view
 * fields, removes the listeners and rejects a second call.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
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
import com.telvolor.smhd.tools.NineGridTestLayout;

public class CarHireDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CarHireDetailsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View returnButtonView;

  private View carUserImageView;

  private View carSiliaoBtnView;

  private View carShoucangBtnView;

  private View carWoxiangjieBtnView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  @UiThread
  public CarHireDetailsActivity_ViewBinding(CarHireDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarHireDetailsActivity_ViewBinding(final CarHireDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the text names the field and method in
    // that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener filters rapid repeated clicks and passes the rest to onClick, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_UserImage, "field 'mCarUserImage' and method 'onClick'");
    target.mCarUserImage = Utils.castView(view, R.id.car_UserImage, "field 'mCarUserImage'", ImageView.class);
    carUserImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCarUserName = Utils.findRequiredViewAsType(source, R.id.car_UserName, "field 'mCarUserName'", TextView.class);
    target.mCarUserTime = Utils.findRequiredViewAsType(source, R.id.car_UserTime, "field 'mCarUserTime'", TextView.class);
    target.mCarUserAddress = Utils.findRequiredViewAsType(source, R.id.car_UserAddress, "field 'mCarUserAddress'", TextView.class);
    target.mCarToolerommPrice = Utils.findRequiredViewAsType(source, R.id.car_tooleromm_price, "field 'mCarToolerommPrice'", TextView.class);
    target.mCarWayHouse = Utils.findRequiredViewAsType(source, R.id.car_way_house, "field 'mCarWayHouse'", TextView.class);
    target.mCarTypeHouse = Utils.findRequiredViewAsType(source, R.id.car_type_house, "field 'mCarTypeHouse'", TextView.class);
    target.mCarOfPaymentHouse = Utils.findRequiredViewAsType(source, R.id.car_of_payment_house, "field 'mCarOfPaymentHouse'", TextView.class);
    target.mCarContent = Utils.findRequiredViewAsType(source, R.id.car_content, "field 'mCarContent'", TextView.class);
    target.mHouseNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.house_ninegridtestLayout, "field 'mHouseNinegridtestLayout'", NineGridTestLayout.class);
    target.mIschuzu = Utils.findRequiredViewAsType(source, R.id.ischuzu, "field 'mIschuzu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.car_siliao_btn, "field 'mCarSiliaoBtn' and method 'onClick'");
    target.mCarSiliaoBtn = Utils.castView(view, R.id.car_siliao_btn, "field 'mCarSiliaoBtn'", LinearLayout.class);
    carSiliaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShoucangImage = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'mShoucangImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.car_shoucang_btn, "field 'mCarShoucangBtn' and method 'onClick'");
    target.mCarShoucangBtn = Utils.castView(view, R.id.car_shoucang_btn, "field 'mCarShoucangBtn'", LinearLayout.class);
    carShoucangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_woxiangjie_btn, "field 'mCarWoxiangjieBtn' and method 'onClick'");
    target.mCarWoxiangjieBtn = Utils.castView(view, R.id.car_woxiangjie_btn, "field 'mCarWoxiangjieBtn'", TextView.class);
    carWoxiangjieBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mCarIsMybtn is bound but gets no listener here.
    target.mCarIsMybtn = Utils.findRequiredViewAsType(source, R.id.car_isMybtn, "field 'mCarIsMybtn'", RelativeLayout.class);
  }

  /**
   * Reads and clears target first so that a second call throws, then nulls the activity's view
   * fields, then detaches the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarHireDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mCarUserImage = null;
    target.mCarUserName = null;
    target.mCarUserTime = null;
    target.mCarUserAddress = null;
    target.mCarToolerommPrice = null;
    target.mCarWayHouse = null;
    target.mCarTypeHouse = null;
    target.mCarOfPaymentHouse = null;
    target.mCarContent = null;
    target.mHouseNinegridtestLayout = null;
    target.mIschuzu = null;
    target.mCarSiliaoBtn = null;
    target.mShoucangImage = null;
    target.mCarShoucangBtn = null;
    target.mCarWoxiangjieBtn = null;
    target.mCarIsMybtn = null;

    // Each anonymous listener holds the activity as target, so removing the listeners also stops
    // clicks from reaching it.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carUserImageView.setOnClickListener(null);
    carUserImageView = null;
    carSiliaoBtnView.setOnClickListener(null);
    carSiliaoBtnView = null;
    carShoucangBtnView.setOnClickListener(null);
    carShoucangBtnView = null;
    carWoxiangjieBtnView.setOnClickListener(null);
    carWoxiangjieBtnView = null;
  }
}
