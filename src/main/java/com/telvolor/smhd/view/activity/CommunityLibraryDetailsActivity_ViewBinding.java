/*
 * Connects CommunityLibraryDetailsActivity to its layout through ButterKnife. The constructor
 * looks up each required view by id, casts it, and stores it in the activity's field. The five
 * clickable views get a DebouncingOnClickListener that forwards to the activity's onClick, and
 * each of those views is also kept here. unbind then nulls the activity's fields and removes those
 * listeners. It may run only once per binding.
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

public class CommunityLibraryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks the binding as cleared.
   */
  private CommunityLibraryDetailsActivity target;

  /**
   * These five views are kept only so unbind can detach their click listeners after the activity's
   * own fields have been cleared.
   */
  private View returnButtonView;

  private View carUserImageView;

  private View carSiliaoBtnView;

  private View carShoucangBtnView;

  private View carWoxiangjieBtnView;

  @UiThread
  public CommunityLibraryDetailsActivity_ViewBinding(
      CommunityLibraryDetailsActivity target) {
    // With no root view given, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityLibraryDetailsActivity_ViewBinding(
      final CommunityLibraryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // layout and fields must stay in step; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick, so one
    // quick double tap cannot send two collect requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step; they are not kept here because
    // they have no listener to remove.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    target.mCarTitle = Utils.findRequiredViewAsType(source, R.id.car_title, "field 'mCarTitle'", TextView.class);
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
    target.mOfTheNumberOfDays = Utils.findRequiredViewAsType(source, R.id.Of_the_number_of_days, "field 'mOfTheNumberOfDays'", TextView.class);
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
    // The last lookup; any id missing from the layout stops the binding at its own lookup, leaving
    // later fields unset.
    target.mCarIsMybtn = Utils.findRequiredViewAsType(source, R.id.car_isMybtn, "field 'mCarIsMybtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityLibraryDetailsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mCarTitle = null;
    target.mCarUserImage = null;
    target.mCarUserName = null;
    target.mCarUserTime = null;
    target.mCarUserAddress = null;
    target.mCarToolerommPrice = null;
    target.mOfTheNumberOfDays = null;
    target.mCarContent = null;
    target.mHouseNinegridtestLayout = null;
    target.mIschuzu = null;
    target.mCarSiliaoBtn = null;
    target.mShoucangImage = null;
    target.mCarShoucangBtn = null;
    target.mCarWoxiangjieBtn = null;
    target.mCarIsMybtn = null;

    // Removing the listeners stops clicks from reaching onClick, whose view fields have just been
    // set to null.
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
