/*
 * Connects CommunityLibraryActivity's annotated fields to the views in its layout and wires two
 * buttons to onClick; unbind undoes this. The one-argument constructor searches the activity
 * window's decor view, so the content view must be set first. Each lookup throws if its id is
 * missing. The back and publish buttons share one onClick, whose switch on the view id picks the
 * action.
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

public class CommunityLibraryActivity_ViewBinding implements Unbinder {
  private CommunityLibraryActivity target;

  /**
   * Held so that unbind can remove the back button's listener after the target fields are cleared.
   */
  private View returnButtonView;

  private View carryOutView;

  @UiThread
  public CommunityLibraryActivity_ViewBinding(CommunityLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityLibraryActivity_ViewBinding(final CommunityLibraryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops rapid repeat clicks. It passes the clicked view to onClick,
    // which uses the view's id to tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    // mAddFriend is bound but given no listener, so it has no click action here.
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'mAddFriend'", ImageView.class);
    target.house_ViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'house_ViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'mCarryOut' and method 'onClick'");
    target.mCarryOut = Utils.castView(view, R.id.carry_out, "field 'mCarryOut'", TextView.class);
    carryOutView = view;
    // The publish button gets its own listener, which calls the same onClick; R.id.carry_out then
    // leads to the publish screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.m_SlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'm_SlidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityLibraryActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mAddFriend = null;
    target.house_ViewPager = null;
    target.mCarryOut = null;
    target.m_SlidingTabLayout = null;

    // Removing both listeners releases the views' hold on the listeners, which refer to the
    // activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
  }
}
