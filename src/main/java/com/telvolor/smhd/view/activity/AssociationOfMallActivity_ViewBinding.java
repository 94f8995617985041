/*
 * Looks up the views of AssociationOfMallActivity by id, assigns them to its fields, and routes
 * back-button clicks to its no-argument onViewClicked(). A missing id or a type mismatch throws
 * IllegalStateException during construction. unbind must run once: it nulls the injected fields
 * and removes the back button's listener through the view reference kept here.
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

public class AssociationOfMallActivity_ViewBinding implements Unbinder {
  private AssociationOfMallActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's returnBtn field has been nulled.
   */
  private View returnBtnView;

  @UiThread
  public AssociationOfMallActivity_ViewBinding(AssociationOfMallActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationOfMallActivity_ViewBinding(final AssociationOfMallActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called with no argument, matching the handler's signature, which takes no View.
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    // The type check throws if the layout's view at this id is not a SlidingTabLayout.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.houseViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'houseViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationOfMallActivity target = this.target;
    // Guards against a second unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.mSlidingTabLayout = null;
    target.houseViewPager = null;

    // Removing the listener drops its captured reference to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
