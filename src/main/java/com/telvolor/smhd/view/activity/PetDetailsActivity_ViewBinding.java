/*
 * Attaches PetDetailsActivity's fields to views in its layout and routes taps on the returnButton,
 * house_UserImage, house_siliao, shoucang and house_woxiangjie views to its onClick. Each of those
 * clickable views is also kept in a private field so unbind can remove its listener. unbind clears
 * the activity's fields first, then the listeners, and throws if it runs twice.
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

public class PetDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call is detected.
   */
  private PetDetailsActivity target;

  private View returnButtonView;

  private View houseUserImageView;

  private View houseSiliaoView;

  private View shoucangView;

  private View houseWoxiangjieView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public PetDetailsActivity_ViewBinding(PetDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetDetailsActivity_ViewBinding(final PetDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception if the id is missing, and the cast that
    // follows fails the same way on a wrong view type.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // Debounced: a tap that arrives while an earlier one is pending is dropped before it reaches
    // onClick, which switches on the view id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    target.mHouseTitle = Utils.findRequiredViewAsType(source, R.id.house_title, "field 'mHouseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_UserImage, "field 'mHouseUserImage' and method 'onClick'");
    target.mHouseUserImage = Utils.castView(view, R.id.house_UserImage, "field 'mHouseUserImage'", ImageView.class);
    houseUserImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHouseUserName = Utils.findRequiredViewAsType(source, R.id.house_UserName, "field 'mHouseUserName'", TextView.class);
    target.mHouseUserTime = Utils.findRequiredViewAsType(source, R.id.house_UserTime, "field 'mHouseUserTime'", TextView.class);
    target.mHouseUserAddress = Utils.findRequiredViewAsType(source, R.id.house_UserAddress, "field 'mHouseUserAddress'", TextView.class);
    target.mToolerommPrice = Utils.findRequiredViewAsType(source, R.id.tooleromm_price, "field 'mToolerommPrice'", TextView.class);
    target.mHouseContent = Utils.findRequiredViewAsType(source, R.id.house_content, "field 'mHouseContent'", TextView.class);
    // The custom grid type is checked like the framework types, so a layout that declares a
    // different view class at this id throws here.
    target.mHouseNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.house_ninegridtestLayout, "field 'mHouseNinegridtestLayout'", NineGridTestLayout.class);
    view = Utils.findRequiredView(source, R.id.house_siliao, "field 'mHouseSiliao' and method 'onClick'");
    target.mHouseSiliao = Utils.castView(view, R.id.house_siliao, "field 'mHouseSiliao'", LinearLayout.class);
    houseSiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShoucangImage = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'mShoucangImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'mShoucang' and method 'onClick'");
    target.mShoucang = Utils.castView(view, R.id.shoucang, "field 'mShoucang'", LinearLayout.class);
    shoucangView = view;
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
    // mIsMybtn is looked up and cast but gets no listener.
    target.mIsMybtn = Utils.findRequiredViewAsType(source, R.id.isMybtn, "field 'mIsMybtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetDetailsActivity target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.mReturnButton = null;
    target.mTitleName = null;
    target.mHouseTitle = null;
    target.mHouseUserImage = null;
    target.mHouseUserName = null;
    target.mHouseUserTime = null;
    target.mHouseUserAddress = null;
    target.mToolerommPrice = null;
    target.mHouseContent = null;
    target.mHouseNinegridtestLayout = null;
    target.mHouseSiliao = null;
    target.mShoucangImage = null;
    target.mShoucang = null;
    target.mHouseWoxiangjie = null;
    target.mIsMybtn = null;

    // Each listener captures the activity, so removing it stops the views from keeping a destroyed
    // activity reachable.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    houseUserImageView.setOnClickListener(null);
    houseUserImageView = null;
    houseSiliaoView.setOnClickListener(null);
    houseSiliaoView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    houseWoxiangjieView.setOnClickListener(null);
    houseWoxiangjieView = null;
  }
}
