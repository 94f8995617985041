/*
 * Connects MyPublishJiJinActivity's annotated fields to views under a root view and routes
 * return-button taps to onViewClicked. The constructor looks up each view by id, checks its type
 * and stores it in the activity. unbind reverses this by clearing every field and the click
 * listener. The activity is held only between those two calls, and unbind works once.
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

public class MyPublishJiJinActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the bindings are already released.
   */
  private MyPublishJiJinActivity target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View returnBtnView;

  @UiThread
  public MyPublishJiJinActivity_ViewBinding(MyPublishJiJinActivity target) {
    // Uses the window's decor view as root, so lookups search everything set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishJiJinActivity_ViewBinding(final MyPublishJiJinActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming this field and method, if the id is absent, so a layout without the button
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener ignores repeat taps that arrive before its re-enable step runs on
    // the main thread, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_viewPager, "field 'mViewPager'", ViewPager.class);
    target.zhuye = Utils.findRequiredViewAsType(source, R.id.zhuye, "field 'zhuye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublishJiJinActivity target = this.target;
    // A second unbind fails fast instead of nulling fields of a released target.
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
