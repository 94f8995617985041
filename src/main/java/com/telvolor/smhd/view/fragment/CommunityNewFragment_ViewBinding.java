/*
 * Connects a CommunityNewFragment to the views of an inflated layout and later disconnects it,
 * using ButterKnife's Utils helpers and DebouncingOnClickListener. The constructor looks up each
 * view by its resource ID under the given root, casts it to the type the fragment's field expects
 * and stores it in that field. For views that take clicks it also keeps the view in a private
 * field here and attaches a listener that forwards to the fragment's one onViewClicked method.
 * unbind may run only once after construction: it clears the fragment's view fields, detaches each
 * listener it attached and drops its own references.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so a caller can hold this object as a handle and release all bindings with
 * one unbind call; between the two calls the only state is target and the per-view fields below.
 */
public class CommunityNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; non-null from construction until unbind, which sets it to null and
   * uses that null as the marker that bindings were already cleared.
   */
  private CommunityNewFragment target;

  /**
   * Each View field from here down keeps one clickable view whose listener this object attached,
   * because unbind needs that exact view to call setOnClickListener(null) on; views bound without
   * a click handler get no field here since there is nothing to detach.
   */
  private View updateCommunityBtnView;

  private View faBuBtnView;

  private View souSuoBtnView;

  private View xinxiBtnView;

  private View wuyeBtnView;

  private View wenhuaBtnView;

  private View shopBtnView;

  private View fuwuBtnView;

  private View xuanchuanBtnView;

  private View communityDetailsBtnView;

  private View qunLiaoBtnView;

  private View xiaoQuBtnView;

  private View newNotBtnView;

  private View shequNotBtnView;

  private View wuyeNotBtnView;

  private View weiyuanhuiNotBtnView;

  private View gaunliyuanImageView;

  private View shenqingBtnView;

  private View communityXiaoquluntanBtnView;

  private View wuyeTishiBtnView;

  private View wuyegongsiBtnView;

  private View yezhuweiyuanhuiBtnView;

  private View wenjuanBtnView;

  private View wuyechangshiBtnView;

  private View wenhuaTishiBtnView;

  private View wenhuatushuBtnView;

  private View wenhuaActivityBtnView;

  private View shuaxinshujuView;

  private View shequdianBtnView;

  private View tuangouBtnView;

  private View startSousuoView;

  private View startActivitysView;

  private View gongjuwuBtnView;

  private View qichechuzuBtnView;

  private View fangwuchuzuBtnView;

  private View shunfengcheBtnView;

  private View shequzhaopinBtnView;

  private View chongwujiyangBtnView;

  private View juweihuiBtnView;

  private View lianxiBtnView;

  /**
   * Shares its name with the fragment's wutushuView field but is a separate reference owned by
   * this object; in the constructor and unbind the bare name means this field, while the
   * fragment's one is always reached through target.
   */
  private View wutushuView;

  /**
   * Annotated UiThread because it reads the view hierarchy and attaches listeners. source is the
   * root the IDs are searched under; every lookup is required, so a layout that lacks any of these
   * IDs, or holds a view of another type under one of them, makes the constructor throw an
   * IllegalStateException with the fields and listeners before that point already set.
   */
  @UiThread
  public CommunityNewFragment_ViewBinding(CommunityNewFragment target, View source) {
    // Stored before any lookup so unbind has the fragment to clear; the listeners below do not
    // read this field, they capture the constructor parameter instead.
    this.target = target;

    // findRequiredViewAsType does the lookup and the checked cast in one step and is used for
    // views that only need a field. The quoted description only feeds the exception message, so it
    // names the field to make a missing ID easy to trace from a crash.
    target.UpDateCommunityName = Utils.findRequiredViewAsType(source, R.id.UpDateCommunity_name, "field 'UpDateCommunityName'", TextView.class);
    // One scratch variable reused for every clickable view: each block assigns it, casts it into
    // the fragment field, copies it into this object's field, then attaches the listener, so the
    // same view the fragment holds is the one unbind later detaches from.
    View view;
    // Looked up as a plain View first because the same reference is needed both for the typed
    // fragment field and for the listener; the description names the method as well, so the error
    // message shows that onViewClicked depends on this ID too.
    view = Utils.findRequiredView(source, R.id.UpDateCommunity_btn, "field 'UpDateCommunityBtn' and method 'onViewClicked'");
    // castView performs a checked cast; if UpDateCommunity_btn were, for example, a RelativeLayout
    // in the layout, this line would throw during binding instead of a ClassCastException
    // surfacing later in fragment code.
    target.UpDateCommunityBtn = Utils.castView(view, R.id.UpDateCommunity_btn, "field 'UpDateCommunityBtn'", LinearLayout.class);
    updateCommunityBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending;
    // its enable flag is shared by all such listeners, so a tap on one bound view also swallows a
    // near-simultaneous tap on any other until the re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes into this same onViewClicked, so the fragment has to tell
        // them apart by the ID of p0. The captured target is the constructor parameter, which is
        // why unbind must remove the listener rather than rely on clearing this.target.
        target.onViewClicked(p0);
      }
    });
    // FaBu_btn and SouSuo_btn are bound as ImageView, so the fragment fields they land in must be
    // ImageView or a supertype for the assignment to compile.
    view = Utils.findRequiredView(source, R.id.FaBu_btn, "field 'FaBuBtn' and method 'onViewClicked'");
    target.FaBuBtn = Utils.castView(view, R.id.FaBu_btn, "field 'FaBuBtn'", ImageView.class);
    faBuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SouSuo_btn, "field 'SouSuoBtn' and method 'onViewClicked'");
    target.SouSuoBtn = Utils.castView(view, R.id.SouSuo_btn, "field 'SouSuoBtn'", ImageView.class);
    souSuoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pairs such as xinxi_image and xinxi_btn are bound separately: the image only gets a field,
    // while the LinearLayout carries the click, so onViewClicked receives xinxi_btn as p0, not the
    // image.
    target.xinxiImage = Utils.findRequiredViewAsType(source, R.id.xinxi_image, "field 'xinxiImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xinxi_btn, "field 'xinxiBtn' and method 'onViewClicked'");
    target.xinxiBtn = Utils.castView(view, R.id.xinxi_btn, "field 'xinxiBtn'", LinearLayout.class);
    xinxiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wuyeImage = Utils.findRequiredViewAsType(source, R.id.wuye_image, "field 'wuyeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wuye_btn, "field 'wuyeBtn' and method 'onViewClicked'");
    target.wuyeBtn = Utils.castView(view, R.id.wuye_btn, "field 'wuyeBtn'", LinearLayout.class);
    wuyeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wenhuaImage = Utils.findRequiredViewAsType(source, R.id.wenhua_image, "field 'wenhuaImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wenhua_btn, "field 'wenhuaBtn' and method 'onViewClicked'");
    target.wenhuaBtn = Utils.castView(view, R.id.wenhua_btn, "field 'wenhuaBtn'", LinearLayout.class);
    wenhuaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopImage = Utils.findRequiredViewAsType(source, R.id.shop_image, "field 'shopImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_btn, "field 'shopBtn' and method 'onViewClicked'");
    target.shopBtn = Utils.castView(view, R.id.shop_btn, "field 'shopBtn'", LinearLayout.class);
    shopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fuwuImage = Utils.findRequiredViewAsType(source, R.id.fuwu_image, "field 'fuwuImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fuwu_btn, "field 'fuwuBtn' and method 'onViewClicked'");
    target.fuwuBtn = Utils.castView(view, R.id.fuwu_btn, "field 'fuwuBtn'", LinearLayout.class);
    fuwuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xuanchuanImage = Utils.findRequiredViewAsType(source, R.id.xuanchuan_image, "field 'xuanchuanImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xuanchuan_btn, "field 'xuanchuanBtn' and method 'onViewClicked'");
    target.xuanchuanBtn = Utils.castView(view, R.id.xuanchuan_btn, "field 'xuanchuanBtn'", LinearLayout.class);
    xuanchuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Named like a button but bound as a TextView with no listener; clicks on it are not routed to
    // onViewClicked by this binding.
    target.xinxiTishiBtn = Utils.findRequiredViewAsType(source, R.id.xinxi_tishi_Btn, "field 'xinxiTishiBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.community_details_btn, "field 'communityDetailsBtn' and method 'onViewClicked'");
    target.communityDetailsBtn = Utils.castView(view, R.id.community_details_btn, "field 'communityDetailsBtn'", RelativeLayout.class);
    communityDetailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.QunLiao_btn, "field 'QunLiaoBtn' and method 'onViewClicked'");
    target.QunLiaoBtn = Utils.castView(view, R.id.QunLiao_btn, "field 'QunLiaoBtn'", ImageView.class);
    qunLiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.XiaoQu_btn, "field 'XiaoQuBtn' and method 'onViewClicked'");
    target.XiaoQuBtn = Utils.castView(view, R.id.XiaoQu_btn, "field 'XiaoQuBtn'", ImageView.class);
    xiaoQuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable views are not all of one kind: this one is a RelativeLayout, others are
    // LinearLayout, ImageView or TextView, and onViewClicked receives each of them as a plain
    // View.
    view = Utils.findRequiredView(source, R.id.New_Not_Btn, "field 'NewNotBtn' and method 'onViewClicked'");
    target.NewNotBtn = Utils.castView(view, R.id.New_Not_Btn, "field 'NewNotBtn'", RelativeLayout.class);
    newNotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shequ, wuye and weiyuanhui groups below share one shape: a TextView bound as a field
    // only, then a LinearLayout that takes the clicks.
    target.shequText = Utils.findRequiredViewAsType(source, R.id.shequ_Text, "field 'shequText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shequNot_btn, "field 'shequNotBtn' and method 'onViewClicked'");
    target.shequNotBtn = Utils.castView(view, R.id.shequNot_btn, "field 'shequNotBtn'", LinearLayout.class);
    shequNotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wuyeText = Utils.findRequiredViewAsType(source, R.id.wuye_Text, "field 'wuyeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wuyeNot_btn, "field 'wuyeNotBtn' and method 'onViewClicked'");
    target.wuyeNotBtn = Utils.castView(view, R.id.wuyeNot_btn, "field 'wuyeNotBtn'", LinearLayout.class);
    wuyeNotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weiyuanhuiText = Utils.findRequiredViewAsType(source, R.id.weiyuanhui_Text, "field 'weiyuanhuiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weiyuanhuiNot_btn, "field 'weiyuanhuiNotBtn' and method 'onViewClicked'");
    target.weiyuanhuiNotBtn = Utils.castView(view, R.id.weiyuanhuiNot_btn, "field 'weiyuanhuiNotBtn'", LinearLayout.class);
    weiyuanhuiNotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An ImageView that is both stored in the fragment and made clickable; the view is also kept
    // in gaunliyuanImageView so unbind can take its listener off.
    view = Utils.findRequiredView(source, R.id.gaunliyuan_image, "field 'gaunliyuanImage' and method 'onViewClicked'");
    target.gaunliyuanImage = Utils.castView(view, R.id.gaunliyuan_image, "field 'gaunliyuanImage'", ImageView.class);
    gaunliyuanImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guanliyuanName = Utils.findRequiredViewAsType(source, R.id.guanliyuan_name, "field 'guanliyuanName'", TextView.class);
    // shenqing_btn and community_xiaoquluntan_btn are TextViews with listeners; calling
    // setOnClickListener on a View also makes it clickable, so a plain TextView receives taps once
    // this runs.
    view = Utils.findRequiredView(source, R.id.shenqing_btn, "field 'shenqingBtn' and method 'onViewClicked'");
    target.shenqingBtn = Utils.castView(view, R.id.shenqing_btn, "field 'shenqingBtn'", TextView.class);
    shenqingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_xiaoquluntan_btn, "field 'communityXiaoquluntanBtn' and method 'onViewClicked'");
    target.communityXiaoquluntanBtn = Utils.castView(view, R.id.community_xiaoquluntan_btn, "field 'communityXiaoquluntanBtn'", TextView.class);
    communityXiaoquluntanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of field-only bindings follows; these views get no listener here, so unbind only has
    // to clear the fragment's field for each.
    target.startPublishBbs = Utils.findRequiredViewAsType(source, R.id.start_publish_bbs, "field 'startPublishBbs'", ImageView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
    // Bound as ScrollView; a layout that places a ScrollView subclass under luntan_ScrollJinZhi
    // still passes the checked cast.
    target.luntanScrollJinZhi = Utils.findRequiredViewAsType(source, R.id.luntan_ScrollJinZhi, "field 'luntanScrollJinZhi'", ScrollView.class);
    target.xinxiView = Utils.findRequiredViewAsType(source, R.id.xinxi_view, "field 'xinxiView'", LinearLayout.class);
    // wuye_tishi_Btn takes clicks while xinxi_tishi_Btn above does not, so the two hint views
    // behave differently even though both are TextViews.
    view = Utils.findRequiredView(source, R.id.wuye_tishi_Btn, "field 'wuyeTishiBtn' and method 'onViewClicked'");
    target.wuyeTishiBtn = Utils.castView(view, R.id.wuye_tishi_Btn, "field 'wuyeTishiBtn'", TextView.class);
    wuyeTishiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wuyegongsi_btn, "field 'wuyegongsiBtn' and method 'onViewClicked'");
    target.wuyegongsiBtn = Utils.castView(view, R.id.wuyegongsi_btn, "field 'wuyegongsiBtn'", LinearLayout.class);
    wuyegongsiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yezhuweiyuanhui_btn, "field 'yezhuweiyuanhuiBtn' and method 'onViewClicked'");
    target.yezhuweiyuanhuiBtn = Utils.castView(view, R.id.yezhuweiyuanhui_btn, "field 'yezhuweiyuanhuiBtn'", LinearLayout.class);
    yezhuweiyuanhuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenjuan_btn, "field 'wenjuanBtn' and method 'onViewClicked'");
    target.wenjuanBtn = Utils.castView(view, R.id.wenjuan_btn, "field 'wenjuanBtn'", ImageView.class);
    wenjuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wuyechangshi_btn, "field 'wuyechangshiBtn' and method 'onViewClicked'");
    target.wuyechangshiBtn = Utils.castView(view, R.id.wuyechangshi_btn, "field 'wuyechangshiBtn'", TextView.class);
    wuyechangshiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wuyeView = Utils.findRequiredViewAsType(source, R.id.wuye_view, "field 'wuyeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wenhua_tishi_Btn, "field 'wenhuaTishiBtn' and method 'onViewClicked'");
    target.wenhuaTishiBtn = Utils.castView(view, R.id.wenhua_tishi_Btn, "field 'wenhuaTishiBtn'", TextView.class);
    wenhuaTishiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenhuatushu_btn, "field 'wenhuatushuBtn' and method 'onViewClicked'");
    target.wenhuatushuBtn = Utils.castView(view, R.id.wenhuatushu_btn, "field 'wenhuatushuBtn'", TextView.class);
    wenhuatushuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenhuaActivity_btn, "field 'wenhuaActivityBtn' and method 'onViewClicked'");
    target.wenhuaActivityBtn = Utils.castView(view, R.id.wenhuaActivity_btn, "field 'wenhuaActivityBtn'", TextView.class);
    wenhuaActivityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wenhuaView = Utils.findRequiredViewAsType(source, R.id.wenhua_view, "field 'wenhuaView'", LinearLayout.class);
    target.Community_BG = Utils.findRequiredViewAsType(source, R.id.Community_BG, "field 'Community_BG'", LinearLayout.class);
    target.shopTishiBtn = Utils.findRequiredViewAsType(source, R.id.shop_tishi_Btn, "field 'shopTishiBtn'", TextView.class);
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'shopView'", LinearLayout.class);
    target.fuwuzhanTishiBtn = Utils.findRequiredViewAsType(source, R.id.fuwuzhan_tishi_Btn, "field 'fuwuzhanTishiBtn'", TextView.class);
    target.fuwuzhanView = Utils.findRequiredViewAsType(source, R.id.fuwuzhan_view, "field 'fuwuzhanView'", LinearLayout.class);
    target.xuanchuanTishiBtn = Utils.findRequiredViewAsType(source, R.id.xuanchuan_tishi_Btn, "field 'xuanchuanTishiBtn'", TextView.class);
    target.xuanchuanView = Utils.findRequiredViewAsType(source, R.id.xuanchuan_view, "field 'xuanchuanView'", LinearLayout.class);
    // Typed as SmartRefreshLayout from the scwang library, so the element under
    // Community_SmartRefresh must be that class or a subclass of it.
    target.CommunitySmartRefresh = Utils.findRequiredViewAsType(source, R.id.Community_SmartRefresh, "field 'CommunitySmartRefresh'", SmartRefreshLayout.class);
    target.isNoNetWork = Utils.findRequiredViewAsType(source, R.id.isNoNetWork, "field 'isNoNetWork'", RelativeLayout.class);
    target.commiuntyNewWeiguanzhu = Utils.findRequiredViewAsType(source, R.id.commiuntyNew_weiguanzhu, "field 'commiuntyNewWeiguanzhu'", LinearLayout.class);
    target.communitybbslist = Utils.findRequiredViewAsType(source, R.id.community_bbs_list, "field 'communitybbslist'", RecyclerView.class);
    target.XuanChuanRecy = Utils.findRequiredViewAsType(source, R.id.XuanChuan_Recy, "field 'XuanChuanRecy'", RecyclerView.class);
    // MyScrollView and, further on, RelativeRadioGroup are app classes; the checked cast accepts
    // the inflated element only if it is that class or extends it.
    target.pageScrollView = Utils.findRequiredViewAsType(source, R.id.pageScrollView, "field 'pageScrollView'", MyScrollView.class);
    target.GuanZhuNumBer = Utils.findRequiredViewAsType(source, R.id.GuanZhu_NumBer, "field 'GuanZhuNumBer'", TextView.class);
    // A click target placed between field-only bindings; its position does not matter to
    // onViewClicked, but a missing ID here would stop binding before any view that follows.
    view = Utils.findRequiredView(source, R.id.shuaxinshuju, "field 'shuaxinshuju' and method 'onViewClicked'");
    target.shuaxinshuju = Utils.castView(view, R.id.shuaxinshuju, "field 'shuaxinshuju'", ImageView.class);
    shuaxinshujuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shequdian_btn and tuangou_btn keep underscores in the fragment field names while this
    // object's own fields use camel case; only the target field names have to match the fragment.
    view = Utils.findRequiredView(source, R.id.shequdian_btn, "field 'shequdian_btn' and method 'onViewClicked'");
    target.shequdian_btn = Utils.castView(view, R.id.shequdian_btn, "field 'shequdian_btn'", ImageView.class);
    shequdianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuangou_btn, "field 'tuangou_btn' and method 'onViewClicked'");
    target.tuangou_btn = Utils.castView(view, R.id.tuangou_btn, "field 'tuangou_btn'", ImageView.class);
    tuangouBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // start_sousuo is a LinearLayout and start_activitys an ImageView; both forward clicks the
    // same way as the buttons above.
    view = Utils.findRequiredView(source, R.id.start_sousuo, "field 'startSousuo' and method 'onViewClicked'");
    target.startSousuo = Utils.castView(view, R.id.start_sousuo, "field 'startSousuo'", LinearLayout.class);
    startSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.commiuntyWeiguanzhu = Utils.findRequiredViewAsType(source, R.id.commiunty_weiguanzhu, "field 'commiuntyWeiguanzhu'", RelativeLayout.class);
    // The six RelativeLayout targets from gongjuwu_btn to chongwujiyang_btn share one shape:
    // checked cast into the fragment, reference kept here, debounced listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.gongjuwu_btn, "field 'gongjuwuBtn' and method 'onViewClicked'");
    target.gongjuwuBtn = Utils.castView(view, R.id.gongjuwu_btn, "field 'gongjuwuBtn'", RelativeLayout.class);
    gongjuwuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qichechuzu_btn, "field 'qichechuzuBtn' and method 'onViewClicked'");
    target.qichechuzuBtn = Utils.castView(view, R.id.qichechuzu_btn, "field 'qichechuzuBtn'", RelativeLayout.class);
    qichechuzuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fangwuchuzu_btn, "field 'fangwuchuzuBtn' and method 'onViewClicked'");
    target.fangwuchuzuBtn = Utils.castView(view, R.id.fangwuchuzu_btn, "field 'fangwuchuzuBtn'", RelativeLayout.class);
    fangwuchuzuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shunfengche_btn, "field 'shunfengcheBtn' and method 'onViewClicked'");
    target.shunfengcheBtn = Utils.castView(view, R.id.shunfengche_btn, "field 'shunfengcheBtn'", RelativeLayout.class);
    shunfengcheBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shequzhaopin_btn, "field 'shequzhaopinBtn' and method 'onViewClicked'");
    target.shequzhaopinBtn = Utils.castView(view, R.id.shequzhaopin_btn, "field 'shequzhaopinBtn'", RelativeLayout.class);
    shequzhaopinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chongwujiyang_btn, "field 'chongwujiyangBtn' and method 'onViewClicked'");
    target.chongwujiyangBtn = Utils.castView(view, R.id.chongwujiyang_btn, "field 'chongwujiyangBtn'", RelativeLayout.class);
    chongwujiyangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five RadioButtons and their group are bound as fields only; no listener is attached to
    // any of them in this binding, so their check changes do not pass through onViewClicked here.
    target.baoming = Utils.findRequiredViewAsType(source, R.id.baoming, "field 'baoming'", RadioButton.class);
    target.jiezhi = Utils.findRequiredViewAsType(source, R.id.jiezhi, "field 'jiezhi'", RadioButton.class);
    target.jinxing = Utils.findRequiredViewAsType(source, R.id.jinxing, "field 'jinxing'", RadioButton.class);
    target.jieshu = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'jieshu'", RadioButton.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RelativeRadioGroup.class);
    target.statrIsV = Utils.findRequiredViewAsType(source, R.id.statr_isV, "field 'statrIsV'", RelativeLayout.class);
    // The RecyclerViews bound here and earlier get only fields; no adapter or layout manager is
    // set on them by this binding.
    target.communityActivityList = Utils.findRequiredViewAsType(source, R.id.community_Activity_List, "field 'communityActivityList'", RecyclerView.class);
    target.DataisV = Utils.findRequiredViewAsType(source, R.id.DataisV, "field 'DataisV'", LinearLayout.class);
    target.communityBooksRecy = Utils.findRequiredViewAsType(source, R.id.community_books_Recy, "field 'communityBooksRecy'", RecyclerView.class);
    target.WuYeRecy = Utils.findRequiredViewAsType(source, R.id.WuYe_Recy, "field 'WuYeRecy'", RecyclerView.class);
    // juweihui_btn and lianxi_btn are LinearLayouts with listeners; reaching this point means
    // every earlier required lookup has already succeeded.
    view = Utils.findRequiredView(source, R.id.juweihui_btn, "field 'juweihui_btn' and method 'onViewClicked'");
    target.juweihui_btn = Utils.castView(view, R.id.juweihui_btn, "field 'juweihui_btn'", LinearLayout.class);
    juweihuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxi_btn, "field 'lianxi_btn' and method 'onViewClicked'");
    target.lianxi_btn = Utils.castView(view, R.id.lianxi_btn, "field 'lianxi_btn'", LinearLayout.class);
    lianxiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field-only binding; the final block after it is a click target.
    target.isGuanLi = Utils.findRequiredViewAsType(source, R.id.isGuanLi, "field 'isGuanLi'", RelativeLayout.class);
    // The final lookup: the constructor returns only if this one succeeds too, so a returned
    // binding always has every field and listener set.
    view = Utils.findRequiredView(source, R.id.wutushu_view, "field 'wutushuView' and method 'onViewClicked'");
    target.wutushuView = Utils.castView(view, R.id.wutushu_view, "field 'wutushuView'", ImageView.class);
    // Assigns this object's own wutushuView field; the fragment's field of the same name was set
    // on the previous line through target.
    wutushuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases what the constructor set up. CallSuper means a subclass that overrides unbind has to
   * call this version, or the fragment fields and listeners would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fragment can still be reached after this.target is cleared two
    // lines below.
    CommunityNewFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice; a
    // constructor that threw never returned a binding, so there is nothing to unbind in that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field reset so that, once the check above has passed, any later call is
    // rejected even if a step below were to throw.
    this.target = null;

    // Every fragment view field set in the constructor, with or without a listener, is reset to
    // null so the fragment stops referencing views of the layout it was bound to; fragment code
    // that reads these fields after unbind gets null.
    target.UpDateCommunityName = null;
    target.UpDateCommunityBtn = null;
    target.FaBuBtn = null;
    target.SouSuoBtn = null;
    target.xinxiImage = null;
    target.xinxiBtn = null;
    target.wuyeImage = null;
    target.wuyeBtn = null;
    target.wenhuaImage = null;
    target.wenhuaBtn = null;
    target.shopImage = null;
    target.shopBtn = null;
    target.fuwuImage = null;
    target.fuwuBtn = null;
    target.xuanchuanImage = null;
    target.xuanchuanBtn = null;
    target.xinxiTishiBtn = null;
    target.communityDetailsBtn = null;
    target.QunLiaoBtn = null;
    target.XiaoQuBtn = null;
    target.NewNotBtn = null;
    target.shequText = null;
    target.shequNotBtn = null;
    target.wuyeText = null;
    target.wuyeNotBtn = null;
    target.weiyuanhuiText = null;
    target.weiyuanhuiNotBtn = null;
    target.gaunliyuanImage = null;
    target.guanliyuanName = null;
    target.shenqingBtn = null;
    target.communityXiaoquluntanBtn = null;
    target.startPublishBbs = null;
    target.wusuowei = null;
    target.luntanScrollJinZhi = null;
    target.xinxiView = null;
    target.wuyeTishiBtn = null;
    target.wuyegongsiBtn = null;
    target.yezhuweiyuanhuiBtn = null;
    target.wenjuanBtn = null;
    target.wuyechangshiBtn = null;
    target.wuyeView = null;
    target.wenhuaTishiBtn = null;
    target.wenhuatushuBtn = null;
    target.wenhuaActivityBtn = null;
    target.wenhuaView = null;
    target.Community_BG = null;
    target.shopTishiBtn = null;
    target.shopView = null;
    target.fuwuzhanTishiBtn = null;
    target.fuwuzhanView = null;
    target.xuanchuanTishiBtn = null;
    target.xuanchuanView = null;
    target.CommunitySmartRefresh = null;
    target.isNoNetWork = null;
    target.commiuntyNewWeiguanzhu = null;
    target.communitybbslist = null;
    target.XuanChuanRecy = null;
    target.pageScrollView = null;
    target.GuanZhuNumBer = null;
    target.shuaxinshuju = null;
    target.shequdian_btn = null;
    target.tuangou_btn = null;
    target.startSousuo = null;
    target.startActivitys = null;
    target.commiuntyWeiguanzhu = null;
    target.gongjuwuBtn = null;
    target.qichechuzuBtn = null;
    target.fangwuchuzuBtn = null;
    target.shunfengcheBtn = null;
    target.shequzhaopinBtn = null;
    target.chongwujiyangBtn = null;
    // The radio buttons and their group are cleared like any other field, though none of them has
    // a listener from this binding to detach.
    target.baoming = null;
    target.jiezhi = null;
    target.jinxing = null;
    target.jieshu = null;
    target.quxiao = null;
    target.radiogroup = null;
    target.statrIsV = null;
    target.communityActivityList = null;
    target.DataisV = null;
    target.communityBooksRecy = null;
    target.WuYeRecy = null;
    target.juweihui_btn = null;
    target.lianxi_btn = null;
    target.isGuanLi = null;
    // This is the fragment's field; this object's field of the same name is handled at the end of
    // the listener section below.
    target.wutushuView = null;

    // Listeners come off in the same order they were attached. Each anonymous listener holds the
    // fragment, so a view left with its listener in place could still call onViewClicked on a
    // fragment whose view fields are now null.
    updateCommunityBtnView.setOnClickListener(null);
    // Dropping the reference after detaching stops this object from holding the view; these fields
    // are not read again, because target is already null and a second unbind throws before
    // reaching here.
    updateCommunityBtnView = null;
    faBuBtnView.setOnClickListener(null);
    faBuBtnView = null;
    souSuoBtnView.setOnClickListener(null);
    souSuoBtnView = null;
    xinxiBtnView.setOnClickListener(null);
    xinxiBtnView = null;
    wuyeBtnView.setOnClickListener(null);
    wuyeBtnView = null;
    wenhuaBtnView.setOnClickListener(null);
    wenhuaBtnView = null;
    shopBtnView.setOnClickListener(null);
    shopBtnView = null;
    fuwuBtnView.setOnClickListener(null);
    fuwuBtnView = null;
    xuanchuanBtnView.setOnClickListener(null);
    xuanchuanBtnView = null;
    communityDetailsBtnView.setOnClickListener(null);
    communityDetailsBtnView = null;
    qunLiaoBtnView.setOnClickListener(null);
    qunLiaoBtnView = null;
    xiaoQuBtnView.setOnClickListener(null);
    xiaoQuBtnView = null;
    newNotBtnView.setOnClickListener(null);
    newNotBtnView = null;
    shequNotBtnView.setOnClickListener(null);
    shequNotBtnView = null;
    wuyeNotBtnView.setOnClickListener(null);
    wuyeNotBtnView = null;
    weiyuanhuiNotBtnView.setOnClickListener(null);
    weiyuanhuiNotBtnView = null;
    // An ImageView target, detached the same way as the layout and TextView targets around it.
    gaunliyuanImageView.setOnClickListener(null);
    gaunliyuanImageView = null;
    shenqingBtnView.setOnClickListener(null);
    shenqingBtnView = null;
    communityXiaoquluntanBtnView.setOnClickListener(null);
    communityXiaoquluntanBtnView = null;
    wuyeTishiBtnView.setOnClickListener(null);
    wuyeTishiBtnView = null;
    wuyegongsiBtnView.setOnClickListener(null);
    wuyegongsiBtnView = null;
    yezhuweiyuanhuiBtnView.setOnClickListener(null);
    yezhuweiyuanhuiBtnView = null;
    wenjuanBtnView.setOnClickListener(null);
    wenjuanBtnView = null;
    wuyechangshiBtnView.setOnClickListener(null);
    wuyechangshiBtnView = null;
    wenhuaTishiBtnView.setOnClickListener(null);
    wenhuaTishiBtnView = null;
    wenhuatushuBtnView.setOnClickListener(null);
    wenhuatushuBtnView = null;
    wenhuaActivityBtnView.setOnClickListener(null);
    wenhuaActivityBtnView = null;
    // Detached here in attach order even though its fragment field was cleared above among the
    // field-only views.
    shuaxinshujuView.setOnClickListener(null);
    shuaxinshujuView = null;
    shequdianBtnView.setOnClickListener(null);
    shequdianBtnView = null;
    tuangouBtnView.setOnClickListener(null);
    tuangouBtnView = null;
    startSousuoView.setOnClickListener(null);
    startSousuoView = null;
    startActivitysView.setOnClickListener(null);
    startActivitysView = null;
    gongjuwuBtnView.setOnClickListener(null);
    gongjuwuBtnView = null;
    qichechuzuBtnView.setOnClickListener(null);
    qichechuzuBtnView = null;
    fangwuchuzuBtnView.setOnClickListener(null);
    fangwuchuzuBtnView = null;
    shunfengcheBtnView.setOnClickListener(null);
    shunfengcheBtnView = null;
    shequzhaopinBtnView.setOnClickListener(null);
    shequzhaopinBtnView = null;
    chongwujiyangBtnView.setOnClickListener(null);
    chongwujiyangBtnView = null;
    juweihuiBtnView.setOnClickListener(null);
    juweihuiBtnView = null;
    lianxiBtnView.setOnClickListener(null);
    lianxiBtnView = null;
    // This is the binding's own wutushuView, not the fragment's; once it is cleared the object
    // holds no views and no target, and any further unbind call throws.
    wutushuView.setOnClickListener(null);
    wutushuView = null;
  }
}
