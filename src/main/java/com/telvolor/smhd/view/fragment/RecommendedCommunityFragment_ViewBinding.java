/*
 * Assigns the tab layout and the view pager of RecommendedCommunityFragment from its inflated
 * view. Either lookup fails at once if its id is missing from source or the view has the wrong
 * type. No click listeners are attached, so unbind only clears the two fields and the target.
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

public class RecommendedCommunityFragment_ViewBinding implements Unbinder {
  private RecommendedCommunityFragment target;

  @UiThread
  public RecommendedCommunityFragment_ViewBinding(RecommendedCommunityFragment target,
      View source) {
    this.target = target;

    target.RecommendedTabLayout = Utils.findRequiredViewAsType(source, R.id.Recommended_TabLayout, "field 'RecommendedTabLayout'", SlidingTabLayout.class);
    target.RecommendedViewPager = Utils.findRequiredViewAsType(source, R.id.Recommended_viewPager, "field 'RecommendedViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedCommunityFragment target = this.target;
    // target is cleared first, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecommendedTabLayout = null;
    target.RecommendedViewPager = null;
  }
}
