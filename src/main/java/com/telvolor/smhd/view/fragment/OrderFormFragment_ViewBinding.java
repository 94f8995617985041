/*
 * Binds OrderFormFragment's five view fields from its layout and sends clicks on the back button
 * and the after-sales text to the fragment's onViewClicked. The two clickable views are also kept
 * here, so unbind can remove their listeners after nulling the fragment's fields.
 */
package com.telvolor.smhd.view.fragment;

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

public class OrderFormFragment_ViewBinding implements Unbinder {
  private OrderFormFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach this view after clearing
   * target.returnButton.
   */
  private View returnButtonView;

  private View carryOutView;

  @UiThread
  public OrderFormFragment_ViewBinding(final OrderFormFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_viewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    // findRequiredView followed by castView lets one view serve as both a field and a click
    // source. The description names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
    target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFormFragment target = this.target;
    // Throws on a second call. Otherwise it clears the fields and then detaches both click
    // listeners, so the views no longer call back into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.returnButton = null;
    target.titleName = null;
    target.carryOut = null;
    target.mSlidingTabLayout = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
  }
}
