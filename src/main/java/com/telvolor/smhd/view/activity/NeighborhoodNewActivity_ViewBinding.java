/*
 * Binds the views of NeighborhoodNewActivity's layout to that activity's fields and routes clicks
 * on twenty of them to one handler, in the ButterKnife style. The constructor looks up every view
 * by id, casts it to the expected widget type, and stores it in the activity. For each clickable
 * view it also keeps its own reference and installs a listener that calls target.onViewClicked
 * with the clicked view. unbind reverses this once: it nulls the activity fields, then uses the
 * kept references to remove each listener.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class NeighborhoodNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, so it doubles as the flag that
   * rejects a second unbind.
   */
  private NeighborhoodNewActivity target;

  /**
   * Kept apart from target.returnBtn because unbind nulls the activity's fields first and still
   * needs this view afterwards to detach its listener; every *BtnView field below follows the same
   * rule.
   */
  private View returnBtnView;

  /**
   * Holds the view, not the listener, since clearing is done with setOnClickListener(null) on the
   * view itself.
   */
  private View guanzhuCommunityBtnView;

  private View communityBroadcastBtnView;

  private View comnunityShangyejieBtnView;

  private View communityInformationBtnView;

  private View communityWuyeBtnView;

  private View ownerCommitteeBtnView;

  private View communityLiaotianBtnView;

  private View communityFujinBtnView;

  private View communityTushuguanBtnView;

  private View communityShequshenghuoBtnView;

  private View communityXiaoquluntanBtnView;

  private View communityToolHouseBtnView;

  private View houseForRentBtnView;

  private View communityCarRentalBtnView;

  private View rideSharingBtnView;

  private View communityRecruitmentBtnView;

  private View petFosterCareBtnView;

  private View xuanchuanzhanBtnView;

  /**
   * Last of the twenty listener-owning views, one per clickable id bound in the constructor; any
   * new clickable id needs a field here and a matching clear in unbind.
   */
  private View tuangouBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * inflated; otherwise the first required lookup fails and construction throws.
   */
  @UiThread
  public NeighborhoodNewActivity_ViewBinding(NeighborhoodNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order; if an id is missing or has the wrong type, Utils throws an
   * IllegalStateException naming the field, and the views bound before that point stay assigned
   * with their listeners in place.
   */
  @UiThread
  public NeighborhoodNewActivity_ViewBinding(final NeighborhoodNewActivity target, View source) {
    this.target = target;

    // These first four views are only looked up and cast, with no listener; the quoted description
    // only feeds the error message.
    target.startActivitys = Utils.findRequiredViewAsType(source, R.id.start_activitys, "field 'startActivitys'", ImageView.class);
    target.commiuntyWeiguanzhu = Utils.findRequiredViewAsType(source, R.id.commiunty_weiguanzhu, "field 'commiuntyWeiguanzhu'", RelativeLayout.class);
    target.startLoginactivity = Utils.findRequiredViewAsType(source, R.id.start_loginactivity, "field 'startLoginactivity'", ImageView.class);
    target.commiuntyWeidenglu = Utils.findRequiredViewAsType(source, R.id.commiunty_weidenglu, "field 'commiuntyWeidenglu'", RelativeLayout.class);
    // One local is reused for every clickable view, because its value is needed three times: for
    // the cast, for the kept reference and for attaching the listener.
    View view;
    // The description names both the field and the method, so a failed lookup says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch instead of leaving
    // a wrongly typed field.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Every listener here forwards to the same target.onViewClicked with the clicked view, so the
    // activity must tell the twenty views apart by id. The DebouncingOnClickListener base drops a
    // repeated click that arrives before the previous one's reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // communityName is display-only, so it is fetched without a kept reference or listener.
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guanzhu_community_btn, "field 'guanzhuCommunityBtn' and method 'onViewClicked'");
    target.guanzhuCommunityBtn = Utils.castView(view, R.id.guanzhu_community_btn, "field 'guanzhuCommunityBtn'", TextView.class);
    guanzhuCommunityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_broadcast_btn, "field 'communityBroadcastBtn' and method 'onViewClicked'");
    // Here the clickable view is a RelativeLayout, so the whole container acts as the button and
    // the field type in the activity must match.
    target.communityBroadcastBtn = Utils.castView(view, R.id.community_broadcast_btn, "field 'communityBroadcastBtn'", RelativeLayout.class);
    communityBroadcastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addBroadcastItem is a LinearLayout container with no click handling; its field is the only
    // reference the binding holds.
    target.addBroadcastItem = Utils.findRequiredViewAsType(source, R.id.add_broadcast_item, "field 'addBroadcastItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.comnunity_shangyejie_btn, "field 'comnunityShangyejieBtn' and method 'onViewClicked'");
    target.comnunityShangyejieBtn = Utils.castView(view, R.id.comnunity_shangyejie_btn, "field 'comnunityShangyejieBtn'", ImageView.class);
    comnunityShangyejieBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_information_btn, "field 'communityInformationBtn' and method 'onViewClicked'");
    target.communityInformationBtn = Utils.castView(view, R.id.community_information_btn, "field 'communityInformationBtn'", LinearLayout.class);
    communityInformationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_wuye_btn, "field 'communityWuyeBtn' and method 'onViewClicked'");
    target.communityWuyeBtn = Utils.castView(view, R.id.community_wuye_btn, "field 'communityWuyeBtn'", LinearLayout.class);
    communityWuyeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.owner_committee_btn, "field 'ownerCommitteeBtn' and method 'onViewClicked'");
    target.ownerCommitteeBtn = Utils.castView(view, R.id.owner_committee_btn, "field 'ownerCommitteeBtn'", LinearLayout.class);
    ownerCommitteeBtnView = view;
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
    view = Utils.findRequiredView(source, R.id.community_fujin_btn, "field 'communityFujinBtn' and method 'onViewClicked'");
    target.communityFujinBtn = Utils.castView(view, R.id.community_fujin_btn, "field 'communityFujinBtn'", ImageView.class);
    communityFujinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_tushuguan_btn, "field 'communityTushuguanBtn' and method 'onViewClicked'");
    target.communityTushuguanBtn = Utils.castView(view, R.id.community_tushuguan_btn, "field 'communityTushuguanBtn'", RelativeLayout.class);
    communityTushuguanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_shequshenghuo_btn, "field 'communityShequshenghuoBtn' and method 'onViewClicked'");
    target.communityShequshenghuoBtn = Utils.castView(view, R.id.community_shequshenghuo_btn, "field 'communityShequshenghuoBtn'", RelativeLayout.class);
    communityShequshenghuoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_xiaoquluntan_btn, "field 'communityXiaoquluntanBtn' and method 'onViewClicked'");
    target.communityXiaoquluntanBtn = Utils.castView(view, R.id.community_xiaoquluntan_btn, "field 'communityXiaoquluntanBtn'", RelativeLayout.class);
    communityXiaoquluntanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the activity field begin with a capital C, while this binding's own field is
    // communityToolHouseBtnView; the id, the description text and the activity field must stay in
    // step with the layout and the activity.
    view = Utils.findRequiredView(source, R.id.Community_tool_house_btn, "field 'CommunityToolHouseBtn' and method 'onViewClicked'");
    target.CommunityToolHouseBtn = Utils.castView(view, R.id.Community_tool_house_btn, "field 'CommunityToolHouseBtn'", LinearLayout.class);
    communityToolHouseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_for_rent_btn, "field 'houseForRentBtn' and method 'onViewClicked'");
    target.houseForRentBtn = Utils.castView(view, R.id.house_for_rent_btn, "field 'houseForRentBtn'", LinearLayout.class);
    houseForRentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_car_rental_btn, "field 'communityCarRentalBtn' and method 'onViewClicked'");
    target.communityCarRentalBtn = Utils.castView(view, R.id.community_car_rental_btn, "field 'communityCarRentalBtn'", LinearLayout.class);
    communityCarRentalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ride_sharing_btn, "field 'rideSharingBtn' and method 'onViewClicked'");
    target.rideSharingBtn = Utils.castView(view, R.id.ride_sharing_btn, "field 'rideSharingBtn'", LinearLayout.class);
    rideSharingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_recruitment_btn, "field 'communityRecruitmentBtn' and method 'onViewClicked'");
    target.communityRecruitmentBtn = Utils.castView(view, R.id.community_recruitment_btn, "field 'communityRecruitmentBtn'", LinearLayout.class);
    communityRecruitmentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pet_foster_care_btn, "field 'petFosterCareBtn' and method 'onViewClicked'");
    target.petFosterCareBtn = Utils.castView(view, R.id.pet_foster_care_btn, "field 'petFosterCareBtn'", LinearLayout.class);
    petFosterCareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last RelativeLayout button; from here the remaining bound views are one click target and two
    // plain containers.
    view = Utils.findRequiredView(source, R.id.xuanchuanzhan_btn, "field 'xuanchuanzhanBtn' and method 'onViewClicked'");
    target.xuanchuanzhanBtn = Utils.castView(view, R.id.xuanchuanzhan_btn, "field 'xuanchuanzhanBtn'", RelativeLayout.class);
    xuanchuanzhanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addXuznchuanItem and communityDenglu are fetched as plain layouts, with no listener to clear
    // later.
    target.addXuznchuanItem = Utils.findRequiredViewAsType(source, R.id.add_xuznchuan_item, "field 'addXuznchuanItem'", LinearLayout.class);
    target.communityDenglu = Utils.findRequiredViewAsType(source, R.id.community_denglu, "field 'communityDenglu'", RelativeLayout.class);
    // The activity field keeps its underscore name tuangou_btn, and the description quotes it
    // unchanged.
    view = Utils.findRequiredView(source, R.id.tuangou_btn, "field 'tuangou_btn' and method 'onViewClicked'");
    target.tuangou_btn = Utils.castView(view, R.id.tuangou_btn, "field 'tuangou_btn'", ImageView.class);
    tuangouBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeighborhoodNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that, if one of the steps below throws, a retry still
    // fails at the check above.
    this.target = null;

    // Nulls all twenty-eight activity fields set in the constructor, covering views with and
    // without listeners, so the activity keeps no view references.
    target.startActivitys = null;
    target.commiuntyWeiguanzhu = null;
    target.startLoginactivity = null;
    target.commiuntyWeidenglu = null;
    target.returnBtn = null;
    target.communityName = null;
    target.guanzhuCommunityBtn = null;
    target.communityBroadcastBtn = null;
    target.addBroadcastItem = null;
    target.comnunityShangyejieBtn = null;
    target.communityInformationBtn = null;
    target.communityWuyeBtn = null;
    target.ownerCommitteeBtn = null;
    target.communityLiaotianBtn = null;
    target.communityFujinBtn = null;
    target.communityTushuguanBtn = null;
    target.communityShequshenghuoBtn = null;
    target.communityXiaoquluntanBtn = null;
    target.CommunityToolHouseBtn = null;
    target.houseForRentBtn = null;
    target.communityCarRentalBtn = null;
    target.rideSharingBtn = null;
    target.communityRecruitmentBtn = null;
    target.petFosterCareBtn = null;
    target.xuanchuanzhanBtn = null;
    target.addXuznchuanItem = null;
    target.communityDenglu = null;
    target.tuangou_btn = null;

    // Each anonymous listener captures target, so removing it breaks the
    // view-to-listener-to-activity chain; the kept reference is nulled right after.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    guanzhuCommunityBtnView.setOnClickListener(null);
    guanzhuCommunityBtnView = null;
    communityBroadcastBtnView.setOnClickListener(null);
    communityBroadcastBtnView = null;
    comnunityShangyejieBtnView.setOnClickListener(null);
    comnunityShangyejieBtnView = null;
    communityInformationBtnView.setOnClickListener(null);
    communityInformationBtnView = null;
    communityWuyeBtnView.setOnClickListener(null);
    communityWuyeBtnView = null;
    ownerCommitteeBtnView.setOnClickListener(null);
    ownerCommitteeBtnView = null;
    communityLiaotianBtnView.setOnClickListener(null);
    communityLiaotianBtnView = null;
    communityFujinBtnView.setOnClickListener(null);
    communityFujinBtnView = null;
    communityTushuguanBtnView.setOnClickListener(null);
    communityTushuguanBtnView = null;
    communityShequshenghuoBtnView.setOnClickListener(null);
    communityShequshenghuoBtnView = null;
    communityXiaoquluntanBtnView.setOnClickListener(null);
    communityXiaoquluntanBtnView = null;
    communityToolHouseBtnView.setOnClickListener(null);
    communityToolHouseBtnView = null;
    houseForRentBtnView.setOnClickListener(null);
    houseForRentBtnView = null;
    communityCarRentalBtnView.setOnClickListener(null);
    communityCarRentalBtnView = null;
    rideSharingBtnView.setOnClickListener(null);
    rideSharingBtnView = null;
    communityRecruitmentBtnView.setOnClickListener(null);
    communityRecruitmentBtnView = null;
    petFosterCareBtnView.setOnClickListener(null);
    petFosterCareBtnView = null;
    xuanchuanzhanBtnView.setOnClickListener(null);
    xuanchuanzhanBtnView = null;
    // The last pair mirrors the last binding in the constructor; the clears follow the same order
    // as the bindings.
    tuangouBtnView.setOnClickListener(null);
    tuangouBtnView = null;
  }
}
