/*
 * Connects PetFosterCareActivity's annotated fields and its onClick handler to views found under a
 * source view, and undoes that on unbind. The constructor looks up each view by id and casts it
 * into the matching field. For the four clickable views it also keeps a reference and installs a
 * debouncing listener that forwards to target.onClick. unbind can succeed only once: it nulls the
 * target's fields and detaches those listeners.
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

public class PetFosterCareActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the flag that rejects a second unbind.
   */
  private PetFosterCareActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the three view fields
   * below.
   */
  private View returnButtonView;

  private View houseBenxiaoquView;

  private View houseFujinView;

  private View carryOutView;

  @UiThread
  public PetFosterCareActivity_ViewBinding(PetFosterCareActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetFosterCareActivity_ViewBinding(final PetFosterCareActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error raised if the id
    // is absent; castView uses its own string when the type does not match.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // Rapid repeated taps are dropped by the debouncing listener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and pager have no click handler, so no reference to them is kept for unbind.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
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
    target.mHouseViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'mHouseViewPager'", ViewPager.class);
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
    PetFosterCareActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mHouseBenxiaoqu = null;
    target.mHouseFujin = null;
    target.mHouseViewPager = null;
    target.mCarryOut = null;

    // Removing the listeners stops these views from calling into the activity once bindings are
    // cleared.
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
