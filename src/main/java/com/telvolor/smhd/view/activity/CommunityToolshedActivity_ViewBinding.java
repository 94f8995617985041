/*
 * Binds the toolshed activity's views and click handlers from a root view, then clears them when
 * unbound. The constructor looks up each required view by id, casts it into the activity's field,
 * and for clickable views attaches a debouncing listener that forwards to the activity's onClick.
 * unbind nulls the activity's view fields and removes those listeners, so it must follow the
 * constructor and may run only once.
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

public class CommunityToolshedActivity_ViewBinding implements Unbinder {
  private CommunityToolshedActivity target;

  /**
   * Clickable views are kept here, and only these, so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View returnButtonView;
  private View carryOutView;
  private View changyongView;
  private View baojianView;
  private View shumaView;
  private View wanjuView;

  @UiThread
  public CommunityToolshedActivity_ViewBinding(CommunityToolshedActivity target) {
    // With no root given, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityToolshedActivity_ViewBinding(final CommunityToolshedActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops clicks that arrive in rapid succession, then passes the
    // clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and not kept here, since
    // unbind has no listener to remove from them.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'mCarryOut' and method 'onClick'");
    target.mCarryOut = Utils.castView(view, R.id.carry_out, "field 'mCarryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolshedViewPager = Utils.findRequiredViewAsType(source, R.id.Toolshed_ViewPager, "field 'mToolshedViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.changyong, "field 'mChangyong' and method 'onClick'");
    target.mChangyong = Utils.castView(view, R.id.changyong, "field 'mChangyong'", TextView.class);
    changyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baojian, "field 'mBaojian' and method 'onClick'");
    target.mBaojian = Utils.castView(view, R.id.baojian, "field 'mBaojian'", TextView.class);
    baojianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shuma, "field 'mShuma' and method 'onClick'");
    target.mShuma = Utils.castView(view, R.id.shuma, "field 'mShuma'", TextView.class);
    shumaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wanju, "field 'mWanju' and method 'onClick'");
    target.mWanju = Utils.castView(view, R.id.wanju, "field 'mWanju'", TextView.class);
    wanjuView = view;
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
    CommunityToolshedActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mCarryOut = null;
    target.mToolshedViewPager = null;
    target.mChangyong = null;
    target.mBaojian = null;
    target.mShuma = null;
    target.mWanju = null;

    // Removing each listener drops its reference to the activity, so a view that outlives the
    // activity does not keep it alive.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
    changyongView.setOnClickListener(null);
    changyongView = null;
    baojianView.setOnClickListener(null);
    baojianView = null;
    shumaView.setOnClickListener(null);
    shumaView = null;
    wanjuView.setOnClickListener(null);
    wanjuView = null;
  }
}
