/*
 * Connects HouseActivity's annotated fields and click handler to its layout. The constructor looks
 * up each required view by id in the source view and casts it to the field's type. Butterknife's
 * Utils throws if a view is missing or has the wrong type. The four clickable views get a
 * debouncing listener that forwards to HouseActivity.onClick, and they are kept in fields so
 * unbind can detach them. unbind nulls the activity's fields, clears those listeners, and may be
 * called only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class HouseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HouseActivity target;

  /**
   * The four click views are held here only so unbind can remove their listeners.
   */
  private View returnButtonView;

  private View houseBenxiaoquView;

  private View houseFujinView;

  private View carryOutView;

  @UiThread
  public HouseActivity_ViewBinding(HouseActivity target) {
    // With no source view given, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseActivity_ViewBinding(final HouseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread runs again,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'mAddFriend'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.house_benxiaoqu, "field 'mHouseBenxiaoqu' and method 'onClick'");
    target.mHouseBenxiaoqu = Utils.castView(view, R.id.house_benxiaoqu, "field 'mHouseBenxiaoqu'", TextView.class);
    houseBenxiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_fujin, "field 'mHouseFujin' and method 'onClick'");
    target.mHouseFujin = Utils.castView(view, R.id.house_fujin, "field 'mHouseFujin'", TextView.class);
    houseFujinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.house_ViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'house_ViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'mCarryOut' and method 'onClick'");
    target.mCarryOut = Utils.castView(view, R.id.carry_out, "field 'mCarryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseActivity target = this.target;
    // Throwing here keeps a second unbind from clearing listeners on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mAddFriend = null;
    target.mHouseBenxiaoqu = null;
    target.mHouseFujin = null;
    target.house_ViewPager = null;
    target.mCarryOut = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    houseBenxiaoquView.setOnClickListener(null);
    houseBenxiaoquView = null;
    houseFujinView.setOnClickListener(null);
    houseFujinView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
  }
}
