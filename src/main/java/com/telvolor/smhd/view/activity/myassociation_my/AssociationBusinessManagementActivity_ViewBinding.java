/*
 * Binds AssociationBusinessManagementActivity's five annotated fields to views in its layout and
 * routes clicks on the return and publish views to the activity's onViewClicked. unbind reverses
 * this once: it nulls the fields, detaches the two listeners and forgets the activity, so calling
 * it a second time throws.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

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

public class AssociationBusinessManagementActivity_ViewBinding implements Unbinder {
  private AssociationBusinessManagementActivity target;

  private View returnBtnView;

  /**
   * This field and returnBtnView exist only so unbind can remove the listeners attached here.
   */
  private View toolePublishView;

  @UiThread
  public AssociationBusinessManagementActivity_ViewBinding(
      AssociationBusinessManagementActivity target) {
    // Searches from the window decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationBusinessManagementActivity_ViewBinding(
      AssociationBusinessManagementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no return_btn view, naming the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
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
    // The debounced listener captures the activity. Both clicks share onViewClicked, which
    // switches on the view id.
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
    AssociationBusinessManagementActivity target = this.target;
    // target is cleared first so that any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.mSlidingTabLayout = null;
    target.houseViewPager = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
