/*
 * Connects MyCollectionOfActivity's annotated view fields to views found by ID under a root view.
 * It forwards return-button taps to onClick, passing along the tapped view so the ID switch there
 * can match it. Each lookup throws when an ID is missing or the view has another type. unbind
 * clears every field and the listener, and a second call throws.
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

public class MyCollectionOfActivity_ViewBinding implements Unbinder {
  private MyCollectionOfActivity target;

  private View returnBtnView;

  @UiThread
  public MyCollectionOfActivity_ViewBinding(MyCollectionOfActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionOfActivity_ViewBinding(final MyCollectionOfActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    // Kept so unbind can still reach the view after target.mReturnBtn has been nulled.
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, since onClick chooses its action by v.getId().
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mMSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mMSlidingTabLayout'", SlidingTabLayout.class);
    target.ViewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'ViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionOfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mMSlidingTabLayout = null;
    target.ViewPager = null;

    // Removing the listener drops the view's reference back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
