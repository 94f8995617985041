/*
 * Connects AllSocietiesActivity's annotated view fields to views found under a root view and sends
 * clicks on both buttons to onViewClicked. The one-argument constructor searches the activity's
 * decor view, and the two-argument one searches any given root. Lookups go through Utils, which
 * fails when a required id is missing or the view has the wrong type. unbind releases everything
 * once; a second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.NoScrollViewPager;

public class AllSocietiesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so null here means the bindings were already released.
   */
  private AllSocietiesActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's fields are cleared.
   */
  private View retrueBtnView;

  private View searchCommunityBtnView;

  @UiThread
  public AllSocietiesActivity_ViewBinding(AllSocietiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSocietiesActivity_ViewBinding(final AllSocietiesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retrue_btn, "field 'retrueBtn' and method 'onViewClicked'");
    target.retrueBtn = Utils.castView(view, R.id.retrue_btn, "field 'retrueBtn'", ImageView.class);
    retrueBtnView = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Search_communityBtn, "field 'SearchCommunityBtn' and method 'onViewClicked'");
    target.SearchCommunityBtn = Utils.castView(view, R.id.Search_communityBtn, "field 'SearchCommunityBtn'", RelativeLayout.class);
    searchCommunityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no click handler, so only its field is set.
    target.fragmentPage = Utils.findRequiredViewAsType(source, R.id.fragment_page, "field 'fragmentPage'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSocietiesActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.retrueBtn = null;
    target.SearchCommunityBtn = null;
    target.fragmentPage = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous listener classes.
    retrueBtnView.setOnClickListener(null);
    retrueBtnView = null;
    searchCommunityBtnView.setOnClickListener(null);
    searchCommunityBtnView = null;
  }
}
