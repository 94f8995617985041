/*
 * Binds the ViewPager and SlidingTabLayout of ActivityNewFragment's layout to its fields through
 * ButterKnife, with no click listeners, and clears both in unbind. Both lookups are required, so a
 * missing id or a wrong view class throws from the constructor.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class ActivityNewFragment_ViewBinding implements Unbinder {
  private ActivityNewFragment target;

  @UiThread
  public ActivityNewFragment_ViewBinding(ActivityNewFragment target, View source) {
    this.target = target;

    target.activityPager = Utils.findRequiredViewAsType(source, R.id.activity_pager, "field 'activityPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes a repeated unbind throw IllegalStateException
    // rather than null the fields again.
    ActivityNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPager = null;
    target.mSlidingTabLayout = null;
  }
}
