/*
 * Binds MySheTuanActivity's annotated fields to views found by id under a root view and sends
 * return-button taps to onViewClicked. The constructor stores every view in the activity after
 * checking its type. unbind clears those fields and the listener again. Between the two calls the
 * binding keeps a reference to the activity, and calling unbind twice throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class MySheTuanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there relies on it.
   */
  private MySheTuanActivity target;

  /**
   * Held so the click listener can be removed on unbind.
   */
  private View returnBtnView;

  @UiThread
  public MySheTuanActivity_ViewBinding(MySheTuanActivity target) {
    // Searches from the decor view, which contains the whole layout the activity inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySheTuanActivity_ViewBinding(final MySheTuanActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and handler if the layout has no return button.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Repeat taps before the main thread re-enables clicks are dropped, so finish runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each lookup both requires the view and checks its class, so a wrong widget type in the
    // layout fails here.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_viewPager, "field 'mViewPager'", ViewPager.class);
    target.zhuye = Utils.findRequiredViewAsType(source, R.id.zhuye, "field 'zhuye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySheTuanActivity target = this.target;
    // Guards against clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.zhuye = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
