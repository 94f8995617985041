/*
 * Connects SheTuanShopActivity's fields to its layout and sends taps on both the return button and
 * the publish text to onViewClicked, which chooses its action by view id. Every lookup is
 * required, so the activity's ButterKnife.bind call fails when any id is missing from the layout.
 * unbind clears all eight fields, detaches both listeners, and throws if it is called a second
 * time.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class SheTuanShopActivity_ViewBinding implements Unbinder {
  private SheTuanShopActivity target;

  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public SheTuanShopActivity_ViewBinding(SheTuanShopActivity target) {
    // With no source view given, the decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SheTuanShopActivity_ViewBinding(SheTuanShopActivity target, View source) {
    this.target = target;

    View view;
    // The same local view variable is reused for each clickable view, and its value is copied into
    // a field before being replaced.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The tapped view is passed on so the activity's switch can tell the return button from the
    // publish text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    // toole_publish gets a listener even when the activity hides it; a hidden view receives no
    // taps.
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    // toolePublishView is kept only so unbind can remove this second listener.
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.houseViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'houseViewPager'", ViewPager.class);
    // These three views are bound as required fields, so the layout must contain them even though
    // the activity never touches them.
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheTuanShopActivity target = this.target;
    // On a repeated call, target is already null and the method throws before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.mSlidingTabLayout = null;
    target.houseViewPager = null;
    target.outXieHuiBtn = null;
    target.tishiBtn = null;
    target.isVtitle = null;

    // Both stored click targets are detached and released, in the same order they were bound.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
