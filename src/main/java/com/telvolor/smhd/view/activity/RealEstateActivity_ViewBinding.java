/*
 * Connects a RealEstateActivity to the views in its layout and later releases them. The
 * constructor looks up each view by id, checks its type and stores it in a field on the activity.
 * Seven of these views also get a click listener, and every one of those listeners forwards to the
 * activity's onViewClicked(View). unbind reverses this by clearing the activity's fields and
 * removing the listeners. It may run only once per binding, because a second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class RealEstateActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It is set by the constructor and nulled by unbind, and a
   * null value is how unbind detects that it was already called.
   */
  private RealEstateActivity target;

  /**
   * Only views that were given a click listener are kept here, so that unbind can detach those
   * listeners later. Views bound only into a field have no matching entry.
   */
  private View returnBtnView;
  private View jianyiBtnView;
  private View communityImageView;
  private View pingjiaView;
  private View pingjiaBtnView;
  private View allBroadCastBtnView;
  private View jiaofeiBtnView;

  @UiThread
  public RealEstateActivity_ViewBinding(RealEstateActivity target) {
    // Binds against the window's decor view, so every id is looked up across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealEstateActivity_ViewBinding(final RealEstateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView fails with a descriptive error if the view found is not an ImageView, so a layout
    // type change surfaces here at bind time.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // All seven click listeners call the same target.onViewClicked, so that method must tell the
    // source apart by the view's id. The debouncing base class drops repeat clicks that arrive
    // before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jianyi_btn, "field 'jianyiBtn' and method 'onViewClicked'");
    target.jianyiBtn = Utils.castView(view, R.id.jianyi_btn, "field 'jianyiBtn'", TextView.class);
    jianyiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_image, "field 'communityImage' and method 'onViewClicked'");
    target.communityImage = Utils.castView(view, R.id.community_image, "field 'communityImage'", ImageView.class);
    communityImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that need no listener, so no view reference is kept for them.
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    target.isRuZhu = Utils.findRequiredViewAsType(source, R.id.isRuZhu, "field 'isRuZhu'", TextView.class);
    // The five star ImageViews are bound one by one into separate fields.
    target.committeeOneStar = Utils.findRequiredViewAsType(source, R.id.committee_one_star, "field 'committeeOneStar'", ImageView.class);
    target.committeeTwoStar = Utils.findRequiredViewAsType(source, R.id.committee_two_star, "field 'committeeTwoStar'", ImageView.class);
    target.committeeThreeStar = Utils.findRequiredViewAsType(source, R.id.committee_three_star, "field 'committeeThreeStar'", ImageView.class);
    target.committeeFourStar = Utils.findRequiredViewAsType(source, R.id.committee_four_star, "field 'committeeFourStar'", ImageView.class);
    target.committeeFiveStar = Utils.findRequiredViewAsType(source, R.id.committee_five_star, "field 'committeeFiveStar'", ImageView.class);
    target.pingfenText = Utils.findRequiredViewAsType(source, R.id.pingfen_text, "field 'pingfenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pingjia, "field 'pingjia' and method 'onViewClicked'");
    target.pingjia = Utils.castView(view, R.id.pingjia, "field 'pingjia'", TextView.class);
    pingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingjia_btn, "field 'pingjiaBtn' and method 'onViewClicked'");
    target.pingjiaBtn = Utils.castView(view, R.id.pingjia_btn, "field 'pingjiaBtn'", RelativeLayout.class);
    pingjiaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.committeeBannerGonggao = Utils.findRequiredViewAsType(source, R.id.committee_banner_gonggao, "field 'committeeBannerGonggao'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.All_BroadCast_btn, "field 'AllBroadCastBtn' and method 'onViewClicked'");
    target.AllBroadCastBtn = Utils.castView(view, R.id.All_BroadCast_btn, "field 'AllBroadCastBtn'", LinearLayout.class);
    allBroadCastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jianyiList = Utils.findRequiredViewAsType(source, R.id.jianyiList, "field 'jianyiList'", RecyclerView.class);
    // The field name here uses underscores, and the text inside the error message matches it
    // exactly.
    view = Utils.findRequiredView(source, R.id.jiaofei_btn, "field 'jiaofei_btn' and method 'onViewClicked'");
    target.jiaofei_btn = Utils.castView(view, R.id.jiaofei_btn, "field 'jiaofei_btn'", ImageView.class);
    jiaofeiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wushuju_isv = Utils.findRequiredViewAsType(source, R.id.wushuju_isv, "field 'wushuju_isv'", RelativeLayout.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.CommunityBG = Utils.findRequiredViewAsType(source, R.id.Community_BG, "field 'CommunityBG'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealEstateActivity target = this.target;
    // The target is nulled before anything else, so a second unbind on the same binding reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to the views after unbinding.
    target.returnBtn = null;
    target.jianyiBtn = null;
    target.communityImage = null;
    target.communityName = null;
    target.isRuZhu = null;
    target.committeeOneStar = null;
    target.committeeTwoStar = null;
    target.committeeThreeStar = null;
    target.committeeFourStar = null;
    target.committeeFiveStar = null;
    target.pingfenText = null;
    target.pingjia = null;
    target.pingjiaBtn = null;
    target.committeeBannerGonggao = null;
    target.AllBroadCastBtn = null;
    target.jianyiList = null;
    target.jiaofei_btn = null;
    target.wushuju_isv = null;
    target.communitySmartrefreshlayout = null;
    target.CommunityBG = null;

    // Each anonymous listener captured the final target, so removing it from the view breaks the
    // link from the view back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    jianyiBtnView.setOnClickListener(null);
    jianyiBtnView = null;
    communityImageView.setOnClickListener(null);
    communityImageView = null;
    pingjiaView.setOnClickListener(null);
    pingjiaView = null;
    pingjiaBtnView.setOnClickListener(null);
    pingjiaBtnView = null;
    allBroadCastBtnView.setOnClickListener(null);
    allBroadCastBtnView = null;
    jiaofeiBtnView.setOnClickListener(null);
    jiaofeiBtnView = null;
  }
}
