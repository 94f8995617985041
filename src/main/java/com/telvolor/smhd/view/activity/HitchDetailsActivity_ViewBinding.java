/*
 * Connects HitchDetailsActivity's annotated fields and click methods to the views of its layout,
 * and undoes that connection in unbind. The constructor finds each view by id under the source
 * view, casts it to the field's type and assigns it on the target. Views with click handlers are
 * also kept here so unbind can detach their listeners. Clicks reach the activity's onClick, or
 * onViewClicked for the two car-info rows. A missing id or a view of the wrong type makes the
 * lookup throw, naming the field in the message.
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

public class HitchDetailsActivity_ViewBinding implements Unbinder {
  private HitchDetailsActivity target;

  private View returnBtnView;

  private View hitchUserImageView;

  private View hitchSiliaoView;

  private View hitchShoucangView;

  private View houseWoxiangjieView;

  private View cartypeIsvView;

  private View numberOfEmptySeatsIsvView;

  @UiThread
  public HitchDetailsActivity_ViewBinding(HitchDetailsActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HitchDetailsActivity_ViewBinding(final HitchDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception message if the view is missing or cannot be
    // cast.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call and are not kept in
    // this class.
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hitch_UserImage, "field 'mHitchUserImage' and method 'onClick'");
    target.mHitchUserImage = Utils.castView(view, R.id.hitch_UserImage, "field 'mHitchUserImage'", ImageView.class);
    hitchUserImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHitchUserName = Utils.findRequiredViewAsType(source, R.id.hitch_UserName, "field 'mHitchUserName'", TextView.class);
    target.mHitchUserTime = Utils.findRequiredViewAsType(source, R.id.hitch_UserTime, "field 'mHitchUserTime'", TextView.class);
    target.mHitchUserAddress = Utils.findRequiredViewAsType(source, R.id.hitch_UserAddress, "field 'mHitchUserAddress'", TextView.class);
    target.mHitchQishiCity = Utils.findRequiredViewAsType(source, R.id.hitch_qishi_City, "field 'mHitchQishiCity'", TextView.class);
    target.mHitchQishiStreet = Utils.findRequiredViewAsType(source, R.id.hitch_qishi_Street, "field 'mHitchQishiStreet'", TextView.class);
    target.mHitchZhongdianCity = Utils.findRequiredViewAsType(source, R.id.hitch_zhongdian_City, "field 'mHitchZhongdianCity'", TextView.class);
    target.mHitchZhongdianStreet = Utils.findRequiredViewAsType(source, R.id.hitch_zhongdian_Street, "field 'mHitchZhongdianStreet'", TextView.class);
    target.mCarType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'mCarType'", TextView.class);
    target.mNumberOfEmptySeats = Utils.findRequiredViewAsType(source, R.id.Number_of_empty_seats, "field 'mNumberOfEmptySeats'", TextView.class);
    target.mGoOff = Utils.findRequiredViewAsType(source, R.id.go_off, "field 'mGoOff'", TextView.class);
    target.mHitchContent = Utils.findRequiredViewAsType(source, R.id.hitch_content, "field 'mHitchContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hitch_siliao, "field 'mHitchSiliao' and method 'onClick'");
    target.mHitchSiliao = Utils.castView(view, R.id.hitch_siliao, "field 'mHitchSiliao'", LinearLayout.class);
    hitchSiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShoucangImage = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'mShoucangImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hitch_shoucang, "field 'mHitchShoucang' and method 'onClick'");
    target.mHitchShoucang = Utils.castView(view, R.id.hitch_shoucang, "field 'mHitchShoucang'", LinearLayout.class);
    hitchShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_woxiangjie, "field 'mHouseWoxiangjie' and method 'onClick'");
    target.mHouseWoxiangjie = Utils.castView(view, R.id.house_woxiangjie, "field 'mHouseWoxiangjie'", TextView.class);
    houseWoxiangjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIsMybtn = Utils.findRequiredViewAsType(source, R.id.isMybtn, "field 'mIsMybtn'", RelativeLayout.class);
    // These two rows route to onViewClicked instead of onClick.
    view = Utils.findRequiredView(source, R.id.cartype_isv, "field 'cartypeIsv' and method 'onViewClicked'");
    target.cartypeIsv = Utils.castView(view, R.id.cartype_isv, "field 'cartypeIsv'", RelativeLayout.class);
    cartypeIsvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Number_of_empty_seats_isv, "field 'NumberOfEmptySeatsIsv' and method 'onViewClicked'");
    target.NumberOfEmptySeatsIsv = Utils.castView(view, R.id.Number_of_empty_seats_isv, "field 'NumberOfEmptySeatsIsv'", RelativeLayout.class);
    numberOfEmptySeatsIsvView = view;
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
    HitchDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled so the activity no longer holds its views after
    // unbinding.
    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mHitchUserImage = null;
    target.mHitchUserName = null;
    target.mHitchUserTime = null;
    target.mHitchUserAddress = null;
    target.mHitchQishiCity = null;
    target.mHitchQishiStreet = null;
    target.mHitchZhongdianCity = null;
    target.mHitchZhongdianStreet = null;
    target.mCarType = null;
    target.mNumberOfEmptySeats = null;
    target.mGoOff = null;
    target.mHitchContent = null;
    target.mHitchSiliao = null;
    target.mShoucangImage = null;
    target.mHitchShoucang = null;
    target.mHouseWoxiangjie = null;
    target.mIsMybtn = null;
    target.cartypeIsv = null;
    target.NumberOfEmptySeatsIsv = null;

    // Listeners are detached through the references stored here, because the activity's fields
    // were already nulled above.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    hitchUserImageView.setOnClickListener(null);
    hitchUserImageView = null;
    hitchSiliaoView.setOnClickListener(null);
    hitchSiliaoView = null;
    hitchShoucangView.setOnClickListener(null);
    hitchShoucangView = null;
    houseWoxiangjieView.setOnClickListener(null);
    houseWoxiangjieView = null;
    cartypeIsvView.setOnClickListener(null);
    cartypeIsvView = null;
    numberOfEmptySeatsIsvView.setOnClickListener(null);
    numberOfEmptySeatsIsvView = null;
  }
}
