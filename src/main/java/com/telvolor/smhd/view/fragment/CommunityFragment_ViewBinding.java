/*
 * Binds views of the CommunityFragment layout to the fragment's fields and sends clicks on
 * eighteen of them to the fragment's single onViewClicked handler. The constructor looks up each
 * view by resource id under the given root, casts it to the field's declared type and stores it on
 * the fragment. For each clickable view it also keeps the view in a private field of this class
 * and attaches a debouncing click listener. unbind reverses all of this: it nulls every fragment
 * field, detaches each stored listener and drops its view, and it may run only once per binding.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.Button;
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
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.VerticalMarqueeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CommunityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released, which unbind reports with an IllegalStateException.
   */
  private CommunityFragment target;

  /**
   * This and each View field below it holds a clickable view only so unbind can remove its
   * listener later; the fragment's own field holds the same view, cast to its declared type.
   */
  private View startSousuoView;

  private View startActivitysView;

  private View startLoginactivityView;

  private View shuaxinshujuView;

  private View searchCommunityBtnView;

  private View publishCommunityBtnView;

  private View upDateEstateAddressBtnView;

  private View allCommunityDetailBtnView;

  private View communityBroadcastBtnView;

  private View comnunityTuangouBtnView;

  private View comnunityShangyejieBtnView;

  private View communityLiaotianBtnView;

  private View communityWuyeBtnView;

  private View ownerCommitteeBtnView;

  private View communityFujinBtnView;

  private View communityXiaoquluntanBtnView;

  private View isVCommunityXiaoquluntanBtnView;

  private View startPublishBbsView;

  /**
   * Must run on the UI thread after the layout is inflated, with source as the root that every id
   * is searched under; each lookup throws if its id is absent, and each cast throws if the view
   * has another class, so binding fails at the first mismatch.
   */
  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    // Stored so that unbind can reach the fragment's fields, and so that a later second unbind can
    // be detected.
    this.target = target;

    // Reused for every clickable view: it carries the found view from the lookup to the cast, to
    // the private field and to the listener.
    View view;
    // The description names both the field and the click method because this view serves both; it
    // only appears in the text of the exception thrown when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.start_sousuo, "field 'startSousuo' and method 'onViewClicked'");
    target.startSousuo = Utils.castView(view, R.id.start_sousuo, "field 'startSousuo'", LinearLayout.class);
    startSousuoView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread runs
    // its re-enable step, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler with the tapped view, so the fragment tells
        // them apart from that argument, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_activitys, "field 'startActivitys' and method 'onViewClicked'");
    target.startActivitys = Utils.castView(view, R.id.start_activitys, "field 'startActivitys'", ImageView.class);
    startActivitysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only shown and never clicked use findRequiredViewAsType, which looks up and
    // casts in one call and keeps no listener and no private reference.
    target.commiuntyWeiguanzhu = Utils.findRequiredViewAsType(source, R.id.commiunty_weiguanzhu, "field 'commiuntyWeiguanzhu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.start_loginactivity, "field 'startLoginactivity' and method 'onViewClicked'");
    target.startLoginactivity = Utils.castView(view, R.id.start_loginactivity, "field 'startLoginactivity'", ImageView.class);
    startLoginactivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like commiuntyWeiguanzhu above, this container is bound for display only; it gets no
    // listener, so it has no entry in the listener cleanup of unbind.
    target.commiuntyWeidenglu = Utils.findRequiredViewAsType(source, R.id.commiunty_weidenglu, "field 'commiuntyWeidenglu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shuaxinshuju, "field 'shuaxinshuju' and method 'onViewClicked'");
    target.shuaxinshuju = Utils.castView(view, R.id.shuaxinshuju, "field 'shuaxinshuju'", ImageView.class);
    shuaxinshujuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only, like the other RelativeLayout containers; a layout that declares a different
    // class under this id makes the cast throw.
    target.isNoNetWork = Utils.findRequiredViewAsType(source, R.id.isNoNetWork, "field 'isNoNetWork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_community_btn, "field 'searchCommunityBtn' and method 'onViewClicked'");
    target.searchCommunityBtn = Utils.castView(view, R.id.search_community_btn, "field 'searchCommunityBtn'", LinearLayout.class);
    searchCommunityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_community_btn, "field 'publishCommunityBtn' and method 'onViewClicked'");
    target.publishCommunityBtn = Utils.castView(view, R.id.publish_community_btn, "field 'publishCommunityBtn'", TextView.class);
    publishCommunityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is used exactly as the fragment declares it; the description string only has
    // to match for the error text, but the assignment must match the real field name.
    target.UpDateCommunityName = Utils.findRequiredViewAsType(source, R.id.UpDate_Community_name, "field 'UpDateCommunityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upDate_estate_address_btn, "field 'upDateEstateAddressBtn' and method 'onViewClicked'");
    target.upDateEstateAddressBtn = Utils.castView(view, R.id.upDate_estate_address_btn, "field 'upDateEstateAddressBtn'", LinearLayout.class);
    upDateEstateAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_community_Detail_btn, "field 'allCommunityDetailBtn' and method 'onViewClicked'");
    target.allCommunityDetailBtn = Utils.castView(view, R.id.all_community_Detail_btn, "field 'allCommunityDetailBtn'", LinearLayout.class);
    allCommunityDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Banner class comes from a library, so the view declared under this id must be that exact
    // class or a subclass for the cast to pass.
    target.communityBanner = Utils.findRequiredViewAsType(source, R.id.community_banner, "field 'communityBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.community_broadcast_btn, "field 'communityBroadcastBtn' and method 'onViewClicked'");
    target.communityBroadcastBtn = Utils.castView(view, R.id.community_broadcast_btn, "field 'communityBroadcastBtn'", RelativeLayout.class);
    communityBroadcastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as the app's own VerticalMarqueeLayout, so the cast throws if the layout declares any
    // other class for this id.
    target.communityBannerGonggao = Utils.findRequiredViewAsType(source, R.id.community_banner_gonggao, "field 'communityBannerGonggao'", VerticalMarqueeLayout.class);
    view = Utils.findRequiredView(source, R.id.comnunity_tuangou_btn, "field 'comnunityTuangouBtn' and method 'onViewClicked'");
    target.comnunityTuangouBtn = Utils.castView(view, R.id.comnunity_tuangou_btn, "field 'comnunityTuangouBtn'", ImageView.class);
    comnunityTuangouBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comnunity_shangyejie_btn, "field 'comnunityShangyejieBtn' and method 'onViewClicked'");
    target.comnunityShangyejieBtn = Utils.castView(view, R.id.comnunity_shangyejie_btn, "field 'comnunityShangyejieBtn'", ImageView.class);
    comnunityShangyejieBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_liaotian_btn, "field 'communityLiaotianBtn' and method 'onViewClicked'");
    target.communityLiaotianBtn = Utils.castView(view, R.id.community_liaotian_btn, "field 'communityLiaotianBtn'", ImageView.class);
    communityLiaotianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only bound here; its adapter and layout manager are not set in this class.
    target.chuzuListRecy = Utils.findRequiredViewAsType(source, R.id.chuzu_List_recy, "field 'chuzuListRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.community_wuye_btn, "field 'communityWuyeBtn' and method 'onViewClicked'");
    target.communityWuyeBtn = Utils.castView(view, R.id.community_wuye_btn, "field 'communityWuyeBtn'", ImageView.class);
    communityWuyeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_committee_btn, "field 'ownerCommitteeBtn' and method 'onViewClicked'");
    target.ownerCommitteeBtn = Utils.castView(view, R.id.owner_committee_btn, "field 'ownerCommitteeBtn'", ImageView.class);
    ownerCommitteeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_fujin_btn, "field 'communityFujinBtn' and method 'onViewClicked'");
    target.communityFujinBtn = Utils.castView(view, R.id.community_fujin_btn, "field 'communityFujinBtn'", ImageView.class);
    communityFujinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_xiaoquluntan_btn, "field 'communityXiaoquluntanBtn' and method 'onViewClicked'");
    // Bound as a TextView even though it is clicked; any view can take a click listener, so the
    // declared type only has to match the layout.
    target.communityXiaoquluntanBtn = Utils.castView(view, R.id.community_xiaoquluntan_btn, "field 'communityXiaoquluntanBtn'", TextView.class);
    communityXiaoquluntanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A block of display-only containers and lists follows; none of them gets a listener, so
    // unbind only nulls their fragment fields.
    target.communityBbsList = Utils.findRequiredViewAsType(source, R.id.community_bbs_list, "field 'communityBbsList'", RecyclerView.class);
    target.communityDenglu = Utils.findRequiredViewAsType(source, R.id.community_denglu, "field 'communityDenglu'", RelativeLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
    target.mCommunitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'mCommunitySmartrefreshlayout'", SmartRefreshLayout.class);
    // MyScrollView is an app class, so the layout must declare this id as that class or a subclass
    // of it for the cast to succeed.
    target.pageScrollView = Utils.findRequiredViewAsType(source, R.id.pageScrollView, "field 'pageScrollView'", MyScrollView.class);
    target.top_community = Utils.findRequiredViewAsType(source, R.id.top_community, "field 'top_community'", LinearLayout.class);
    target.community_bbs = Utils.findRequiredViewAsType(source, R.id.community_bbs, "field 'community_bbs'", LinearLayout.class);
    target.isV_community_bbs = Utils.findRequiredViewAsType(source, R.id.isV_community_bbs, "field 'isV_community_bbs'", LinearLayout.class);
    // A separate id from communityXiaoquluntanBtn, with its own stored view, so unbind clears the
    // two listeners independently.
    view = Utils.findRequiredView(source, R.id.isV_community_xiaoquluntan_btn, "field 'isV_community_xiaoquluntan_btn' and method 'onViewClicked'");
    target.isV_community_xiaoquluntan_btn = Utils.castView(view, R.id.isV_community_xiaoquluntan_btn, "field 'isV_community_xiaoquluntan_btn'", TextView.class);
    isVCommunityXiaoquluntanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_publish_bbs, "field 'start_publish_bbs' and method 'onViewClicked'");
    target.start_publish_bbs = Utils.castView(view, R.id.start_publish_bbs, "field 'start_publish_bbs'", ImageView.class);
    startPublishBbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is attached here, so unbind has no listener to detach for
    // it.
    target.TestBtu = Utils.findRequiredViewAsType(source, R.id.TestBtu, "field 'TestBtu'", Button.class);
  }

  /**
   * Releases the fragment's view references so the fragment no longer holds views from its
   * hierarchy; a subclass that overrides this must call super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above still trips on a repeat call even
    // if a later step throws.
    this.target = null;

    // After these assignments, any fragment code that reads these fields before a new binding is
    // made sees null.
    target.startSousuo = null;
    target.startActivitys = null;
    target.commiuntyWeiguanzhu = null;
    target.startLoginactivity = null;
    target.commiuntyWeidenglu = null;
    target.shuaxinshuju = null;
    target.isNoNetWork = null;
    target.searchCommunityBtn = null;
    target.publishCommunityBtn = null;
    target.UpDateCommunityName = null;
    target.upDateEstateAddressBtn = null;
    target.allCommunityDetailBtn = null;
    target.communityBanner = null;
    target.communityBroadcastBtn = null;
    target.communityBannerGonggao = null;
    target.comnunityTuangouBtn = null;
    target.comnunityShangyejieBtn = null;
    target.communityLiaotianBtn = null;
    target.chuzuListRecy = null;
    target.communityWuyeBtn = null;
    target.ownerCommitteeBtn = null;
    target.communityFujinBtn = null;
    target.communityXiaoquluntanBtn = null;
    target.communityBbsList = null;
    target.communityDenglu = null;
    target.wusuowei = null;
    target.mCommunitySmartrefreshlayout = null;
    target.pageScrollView = null;
    target.top_community = null;
    target.community_bbs = null;
    target.isV_community_bbs = null;
    target.isV_community_xiaoquluntan_btn = null;
    target.start_publish_bbs = null;
    target.TestBtu = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the fragment; only then is the stored view dropped.
    startSousuoView.setOnClickListener(null);
    startSousuoView = null;
    startActivitysView.setOnClickListener(null);
    startActivitysView = null;
    startLoginactivityView.setOnClickListener(null);
    startLoginactivityView = null;
    shuaxinshujuView.setOnClickListener(null);
    shuaxinshujuView = null;
    searchCommunityBtnView.setOnClickListener(null);
    searchCommunityBtnView = null;
    publishCommunityBtnView.setOnClickListener(null);
    publishCommunityBtnView = null;
    upDateEstateAddressBtnView.setOnClickListener(null);
    upDateEstateAddressBtnView = null;
    allCommunityDetailBtnView.setOnClickListener(null);
    allCommunityDetailBtnView = null;
    communityBroadcastBtnView.setOnClickListener(null);
    communityBroadcastBtnView = null;
    comnunityTuangouBtnView.setOnClickListener(null);
    comnunityTuangouBtnView = null;
    comnunityShangyejieBtnView.setOnClickListener(null);
    comnunityShangyejieBtnView = null;
    communityLiaotianBtnView.setOnClickListener(null);
    communityLiaotianBtnView = null;
    communityWuyeBtnView.setOnClickListener(null);
    communityWuyeBtnView = null;
    ownerCommitteeBtnView.setOnClickListener(null);
    ownerCommitteeBtnView = null;
    communityFujinBtnView.setOnClickListener(null);
    communityFujinBtnView = null;
    communityXiaoquluntanBtnView.setOnClickListener(null);
    communityXiaoquluntanBtnView = null;
    isVCommunityXiaoquluntanBtnView.setOnClickListener(null);
    isVCommunityXiaoquluntanBtnView = null;
    startPublishBbsView.setOnClickListener(null);
    startPublishBbsView = null;
  }
}
