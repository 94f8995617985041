/*
 * Connects MineFragment to the views of its inflated layout. The constructor looks up each view by
 * resource id in source, casts it to the declared widget type and stores it in the matching
 * fragment field. For eleven of those views it also installs a click listener that forwards to the
 * fragment's onViewClicked. The eleven clickable views are also kept in this class's private
 * fields so unbind can detach their listeners later. unbind may run only once; afterwards the
 * fragment's bound view fields are all null, and a second call throws.
 */
package com.telvolor.smhd.view.fragment;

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
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this class fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MineFragment target;

  /**
   * Each private View field from here down holds one clickable view found in the constructor, so
   * that unbind can remove its listener and drop the reference.
   */
  private View shezhiMyView;

  private View userPicView;

  private View personalhomepageBtnView;

  private View addressBtnView;

  private View renzhengBtnView;

  private View fankuiBtnView;

  private View wentiBtnView;

  private View jiankangView;

  private View shezhiView;

  private View invitationBtnView;

  private View allorderBtnView;

  /**
   * Runs on the UI thread with source as the root of a layout that must contain every id used
   * here. findRequiredView and findRequiredViewAsType throw if an id is missing, and castView
   * throws if the view is not of the expected class. A layout change that drops or retypes one of
   * these views therefore fails here, not later with a null field. The description strings only
   * feed those error messages.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, remembered
    // in a private field and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.shezhi_my, "field 'shezhiMy' and method 'onViewClicked'");
    target.shezhiMy = Utils.castView(view, R.id.shezhi_my, "field 'shezhiMy'", RelativeLayout.class);
    shezhiMyView = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly, so a double
    // tap does not reach onViewClicked twice. Every listener passes the tapped view itself, which
    // is the only thing that distinguishes the eleven sources in the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_pic, "field 'userPic' and method 'onViewClicked'");
    target.userPic = Utils.castView(view, R.id.user_pic, "field 'userPic'", ImageView.class);
    userPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalhomepage_btn, "field 'personalhomepageBtn' and method 'onViewClicked'");
    target.personalhomepageBtn = Utils.castView(view, R.id.personalhomepage_btn, "field 'personalhomepageBtn'", TextView.class);
    personalhomepageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jiankangBtn and userName are bound without a listener; jiankangBtn uses a different id from
    // the clickable jiankang bound further down.
    target.jiankangBtn = Utils.findRequiredViewAsType(source, R.id.jiankang_btn, "field 'jiankangBtn'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_btn, "field 'addressBtn' and method 'onViewClicked'");
    target.addressBtn = Utils.castView(view, R.id.address_btn, "field 'addressBtn'", RelativeLayout.class);
    addressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng_btn, "field 'renzhengBtn' and method 'onViewClicked'");
    target.renzhengBtn = Utils.castView(view, R.id.renzheng_btn, "field 'renzhengBtn'", RelativeLayout.class);
    renzhengBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_btn, "field 'fankuiBtn' and method 'onViewClicked'");
    target.fankuiBtn = Utils.castView(view, R.id.fankui_btn, "field 'fankuiBtn'", RelativeLayout.class);
    fankuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenti_btn, "field 'wentiBtn' and method 'onViewClicked'");
    target.wentiBtn = Utils.castView(view, R.id.wenti_btn, "field 'wentiBtn'", RelativeLayout.class);
    wentiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiankang, "field 'jiankang' and method 'onViewClicked'");
    target.jiankang = Utils.castView(view, R.id.jiankang, "field 'jiankang'", RelativeLayout.class);
    jiankangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These nine layouts are only looked up and stored; this class attaches no click listener to
    // any of them.
    target.guanzhu_btn = Utils.findRequiredViewAsType(source, R.id.guanzhu_btn, "field 'guanzhu_btn'", LinearLayout.class);
    target.baoming_btn = Utils.findRequiredViewAsType(source, R.id.baoming_btn, "field 'baoming_btn'", LinearLayout.class);
    target.guanli_btn = Utils.findRequiredViewAsType(source, R.id.guanli_btn, "field 'guanli_btn'", LinearLayout.class);
    target.fabu_btn = Utils.findRequiredViewAsType(source, R.id.fabu_btn, "field 'fabu_btn'", LinearLayout.class);
    target.wofabu_btn = Utils.findRequiredViewAsType(source, R.id.wofabu_btn, "field 'wofabu_btn'", LinearLayout.class);
    target.wodianzan_btn = Utils.findRequiredViewAsType(source, R.id.wodianzan_btn, "field 'wodianzan_btn'", LinearLayout.class);
    target.woping_btn = Utils.findRequiredViewAsType(source, R.id.woping_btn, "field 'woping_btn'", LinearLayout.class);
    target.woxiaoqu_btn = Utils.findRequiredViewAsType(source, R.id.woxiaoqu_btn, "field 'woxiaoqu_btn'", LinearLayout.class);
    target.woshoucang_btn = Utils.findRequiredViewAsType(source, R.id.woshoucang_btn, "field 'woshoucang_btn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", ImageView.class);
    shezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_btn, "field 'invitationBtn' and method 'onViewClicked'");
    target.invitationBtn = Utils.castView(view, R.id.invitation_btn, "field 'invitationBtn'", RelativeLayout.class);
    invitationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner is only stored; it gets no listener here.
    target.minBannerBottom = Utils.findRequiredViewAsType(source, R.id.min_banner_Bottom, "field 'minBannerBottom'", Banner.class);
    view = Utils.findRequiredView(source, R.id.allorder_btn, "field 'allorder_btn' and method 'onViewClicked'");
    target.allorder_btn = Utils.castView(view, R.id.allorder_btn, "field 'allorder_btn'", RelativeLayout.class);
    allorderBtnView = view;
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
    MineFragment target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeated call is rejected even if this one fails
    // partway.
    this.target = null;

    target.shezhiMy = null;
    target.userPic = null;
    target.personalhomepageBtn = null;
    target.jiankangBtn = null;
    target.userName = null;
    target.addressBtn = null;
    target.renzhengBtn = null;
    target.fankuiBtn = null;
    target.wentiBtn = null;
    target.jiankang = null;
    target.guanzhu_btn = null;
    target.baoming_btn = null;
    target.guanli_btn = null;
    target.fabu_btn = null;
    target.wofabu_btn = null;
    target.wodianzan_btn = null;
    target.woping_btn = null;
    target.woxiaoqu_btn = null;
    target.woshoucang_btn = null;
    target.shezhi = null;
    target.invitationBtn = null;
    target.minBannerBottom = null;
    target.allorder_btn = null;

    // Removing the listener matters because each anonymous listener captures target; left in
    // place, it would still call onViewClicked after the binding is gone.
    shezhiMyView.setOnClickListener(null);
    shezhiMyView = null;
    userPicView.setOnClickListener(null);
    userPicView = null;
    personalhomepageBtnView.setOnClickListener(null);
    personalhomepageBtnView = null;
    addressBtnView.setOnClickListener(null);
    addressBtnView = null;
    renzhengBtnView.setOnClickListener(null);
    renzhengBtnView = null;
    fankuiBtnView.setOnClickListener(null);
    fankuiBtnView = null;
    wentiBtnView.setOnClickListener(null);
    wentiBtnView = null;
    jiankangView.setOnClickListener(null);
    jiankangView = null;
    shezhiView.setOnClickListener(null);
    shezhiView = null;
    invitationBtnView.setOnClickListener(null);
    invitationBtnView = null;
    allorderBtnView.setOnClickListener(null);
    allorderBtnView = null;
  }
}
