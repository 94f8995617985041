/*
 * Binds StoreManagementActivity's five annotated fields to views found by id under a root view,
 * the window's decor view by default. Clicks on the return and publish views go to onViewClicked
 * through debounced listeners. unbind nulls the fields, removes both listeners and throws if it is
 * called a second time.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class StoreManagementActivity_ViewBinding implements Unbinder {
  private StoreManagementActivity target;

  /**
   * The two clickable views are held here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public StoreManagementActivity_ViewBinding(StoreManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreManagementActivity_ViewBinding(final StoreManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debounced listener forwards a click to onViewClicked, which tells the two views apart by
    // id, and a repeat tap that comes before clicks are enabled again is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.houseViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'houseViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManagementActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.mSlidingTabLayout = null;
    target.houseViewPager = null;

    // Removing the listeners, which capture target, stops the views from keeping the activity
    // reachable.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
