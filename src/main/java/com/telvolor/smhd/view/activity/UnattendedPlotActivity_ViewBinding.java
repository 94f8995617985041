/*
 * Connects UnattendedPlotActivity to its layout. The constructor looks up each needed view by
 * resource id under one root and stores it in a field of the activity. It also gives 40 of those
 * views a click listener that passes the clicked view to the activity's single onViewClicked
 * method. The binding keeps its own references to those 40 views so unbind can detach their
 * listeners later. unbind undoes all of this in one pass and may run only once per binding; a
 * second call throws.
 */
package com.telvolor.smhd.view.activity;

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
import com.telvolor.smhd.tools.VerticalMarqueeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when it
 * is torn down. The constructor writes straight into the activity's fields, so those fields must
 * not be private.
 */
public class UnattendedPlotActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it first, which is how a
   * repeated unbind is detected.
   */
  private UnattendedPlotActivity target;

  /**
   * Each field from here to the end of the list holds a view that received a click listener, kept
   * only so unbind can remove that listener. Views bound without a listener have no field here.
   * Names are the activity field plus "View", so gaunliyuanImage gives gaunliyuanImageView and
   * wutushuView gives wutushuViewView.
   */
  private View returnBtnView;
  private View publishCommunityBtnView;
  private View communityXiaoquluntanBtnView;
  private View xinxiBtnView;
  private View wuyeBtnView;
  private View wenhuaBtnView;
  private View shopBtnView;
  private View fuwuBtnView;
  private View xuanchuanBtnView;
  private View communityDetailsBtnView;
  private View QunLiaoBtnView;
  private View XiaoQuBtnView;
  private View NewNotBtnView;
  private View shequNotBtnView;
  private View wuyeNotBtnView;
  private View weiyuanhuiNotBtnView;
  private View gaunliyuanImageView;
  private View shenqingBtnView;
  private View wuyeTishiBtnView;
  private View wuyegongsiBtnView;
  private View yezhuweiyuanhuiBtnView;
  private View juweihuiBtnView;
  private View wenjuanBtnView;
  private View lianxiBtnView;
  private View wuyechangshiBtnView;
  private View wenhuaTishiBtnView;
  private View wenhuatushuBtnView;
  private View wutushuViewView;
  private View wenhuaActivityBtnView;
  private View shequdianBtnView;
  private View tuangouBtnView;
  private View gongjuwuBtnView;
  private View qichechuzuBtnView;
  private View fangwuchuzuBtnView;
  private View shunfengcheBtnView;
  private View shequzhaopinBtnView;
  private View chongwujiyangBtnView;
  private View shuaxinshujuView;
  private View startSousuoView;
  private View startActivitysView;

  /**
   * Form for activity use: it searches from the window's decor view, so every id below is resolved
   * across the whole window hierarchy, including content added by setContentView.
   */
  @UiThread
  public UnattendedPlotActivity_ViewBinding(UnattendedPlotActivity target) {
    // getDecorView creates the decor if it does not exist yet. The required lookups below succeed
    // only once the layout holding these ids has been put into the window, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is required: if an id is absent, the library
   * throws IllegalStateException naming the field from the description string, and a view of the
   * wrong class makes the cast step throw. So a layout change that removes or retypes any of these
   * views fails here, at startup, rather than later as a null field.
   */
  @UiThread
  public UnattendedPlotActivity_ViewBinding(final UnattendedPlotActivity target, View source) {
    // Set before any lookup. If a lookup throws partway through, the fields assigned before it
    // stay set on the activity.
    this.target = target;

    // Reused scratch variable. For each clickable view it holds the untyped result of
    // findRequiredView, which is then cast into the activity field and also saved in the matching
    // ...View field.
    View view;
    // The description string only feeds the error message. It names both the field and the method
    // because this one view serves both.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws, using the same description, if
    // the layout uses another class.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // Saved untyped so unbind can still reach the view to clear its listener after the activity
    // field has been nulled.
    returnBtnView = view;
    // DebouncingOnClickListener switches itself off after a click and back on through a message
    // posted to the view. All instances share one flag, so two taps that land before that post
    // runs, on this button or any other bound here, produce one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view. The
        // activity gets nothing but p0, so any per-button behavior has to come from p0 itself,
        // such as its id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the typed cast in
    // one call. No reference is kept here, because there is no listener to remove later.
    target.communityNames = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityNames'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_community_btn, "field 'publishCommunityBtn' and method 'onViewClicked'");
    target.publishCommunityBtn = Utils.castView(view, R.id.publish_community_btn, "field 'publishCommunityBtn'", TextView.class);
    publishCommunityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Banner and the views down to communityFujinBtn are bound as fields only. The binding
    // attaches no click or page callbacks to them.
    target.communityBanner = Utils.findRequiredViewAsType(source, R.id.community_banner, "field 'communityBanner'", Banner.class);
    target.communityBroadcastBtn = Utils.findRequiredViewAsType(source, R.id.community_broadcast_btn, "field 'communityBroadcastBtn'", RelativeLayout.class);
    // VerticalMarqueeLayout, like the other tools types, is cast by exact class. Replacing it in
    // the layout with a view of an unrelated class would make this line throw.
    target.communityBannerGonggao = Utils.findRequiredViewAsType(source, R.id.community_banner_gonggao, "field 'communityBannerGonggao'", VerticalMarqueeLayout.class);
    target.comnunityTuangouBtn = Utils.findRequiredViewAsType(source, R.id.comnunity_tuangou_btn, "field 'comnunityTuangouBtn'", ImageView.class);
    target.comnunityShangyejieBtn = Utils.findRequiredViewAsType(source, R.id.comnunity_shangyejie_btn, "field 'comnunityShangyejieBtn'", ImageView.class);
    target.communityLiaotianBtn = Utils.findRequiredViewAsType(source, R.id.community_liaotian_btn, "field 'communityLiaotianBtn'", ImageView.class);
    // Only the RecyclerView itself is found here; no adapter or layout manager is set by the
    // binding.
    target.chuzuListRecy = Utils.findRequiredViewAsType(source, R.id.chuzu_List_recy, "field 'chuzuListRecy'", RecyclerView.class);
    target.communityWuyeBtn = Utils.findRequiredViewAsType(source, R.id.community_wuye_btn, "field 'communityWuyeBtn'", ImageView.class);
    target.ownerCommitteeBtn = Utils.findRequiredViewAsType(source, R.id.owner_committee_btn, "field 'ownerCommitteeBtn'", ImageView.class);
    target.communityFujinBtn = Utils.findRequiredViewAsType(source, R.id.community_fujin_btn, "field 'communityFujinBtn'", ImageView.class);
    // This forum entry's text view is clickable through the binding, while the image views bound
    // just above it are not.
    view = Utils.findRequiredView(source, R.id.community_xiaoquluntan_btn, "field 'communityXiaoquluntanBtn' and method 'onViewClicked'");
    target.communityXiaoquluntanBtn = Utils.castView(view, R.id.community_xiaoquluntan_btn, "field 'communityXiaoquluntanBtn'", TextView.class);
    communityXiaoquluntanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wusuowei is bound as a LinearLayout for display only.
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
    target.communitybbslist = Utils.findRequiredViewAsType(source, R.id.community_bbs_list, "field 'communitybbslist'", RecyclerView.class);
    // Refresh container from the SmartRefreshLayout library, bound as a field only, so the binding
    // registers no refresh or load callbacks on it.
    target.CommunitySmartRefresh = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'CommunitySmartRefresh'", SmartRefreshLayout.class);
    target.communityDenglu = Utils.findRequiredViewAsType(source, R.id.community_denglu, "field 'communityDenglu'", RelativeLayout.class);
    // Cast to the project's MyScrollView rather than plain ScrollView, so the layout must declare
    // that class, or a subclass of it, under this id.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    // The six tab entries that follow (xinxi, wuye, wenhua, shop, fuwu, xuanchuan) each pair an
    // ImageView, bound for display only, with a LinearLayout that gets a click listener.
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
    // Each clickable view receives its own listener object. They still share the library's single
    // debounce flag, so a tap here and a tap on xinxiBtn in the same moment count as one click.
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
    // xinxiTishiBtn is bound as a TextView without a listener, while wuyeTishiBtn and
    // wenhuaTishiBtn further down do get one. A click on this view never reaches onViewClicked
    // through this binding.
    target.xinxiTishiBtn = Utils.findRequiredViewAsType(source, R.id.xinxi_tishi_Btn, "field 'xinxiTishiBtn'", TextView.class);
    // Clickable views are cast to several classes (ImageView, TextView, LinearLayout,
    // RelativeLayout). The listener is set on the plain View, so the field's type matters only to
    // the cast check and to the activity.
    view = Utils.findRequiredView(source, R.id.community_details_btn, "field 'communityDetailsBtn' and method 'onViewClicked'");
    target.communityDetailsBtn = Utils.castView(view, R.id.community_details_btn, "field 'communityDetailsBtn'", RelativeLayout.class);
    communityDetailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // QunLiao_btn and XiaoQu_btn use mixed-case ids. The R.id names must match the layout exactly,
    // and the activity fields keep the same spelling.
    view = Utils.findRequiredView(source, R.id.QunLiao_btn, "field 'QunLiaoBtn' and method 'onViewClicked'");
    target.QunLiaoBtn = Utils.castView(view, R.id.QunLiao_btn, "field 'QunLiaoBtn'", ImageView.class);
    QunLiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.XiaoQu_btn, "field 'XiaoQuBtn' and method 'onViewClicked'");
    target.XiaoQuBtn = Utils.castView(view, R.id.XiaoQu_btn, "field 'XiaoQuBtn'", ImageView.class);
    XiaoQuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // After this container, each of the three rows (shequ, wuye, weiyuanhui) binds a TextView by
    // its own id just before its clickable LinearLayout. The text views themselves get no
    // listener.
    view = Utils.findRequiredView(source, R.id.New_Not_Btn, "field 'NewNotBtn' and method 'onViewClicked'");
    target.NewNotBtn = Utils.castView(view, R.id.New_Not_Btn, "field 'NewNotBtn'", RelativeLayout.class);
    NewNotBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The id and field are spelled gaunliyuan, while the name view bound next is spelled
    // guanliyuan. Both must match the layout and the activity exactly as written.
    view = Utils.findRequiredView(source, R.id.gaunliyuan_image, "field 'gaunliyuanImage' and method 'onViewClicked'");
    target.gaunliyuanImage = Utils.castView(view, R.id.gaunliyuan_image, "field 'gaunliyuanImage'", ImageView.class);
    gaunliyuanImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Paired with gaunliyuanImage above, but this TextView has no listener, so only the image
    // reaches onViewClicked.
    target.guanliyuanName = Utils.findRequiredViewAsType(source, R.id.guanliyuan_name, "field 'guanliyuanName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shenqing_btn, "field 'shenqingBtn' and method 'onViewClicked'");
    target.shenqingBtn = Utils.castView(view, R.id.shenqing_btn, "field 'shenqingBtn'", TextView.class);
    shenqingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // isGuanLi, startPublishBbs and luntanScrollJinZhi get no listener. startPublishBbs in
    // particular is an ImageView that receives no click through this binding.
    target.isGuanLi = Utils.findRequiredViewAsType(source, R.id.isGuanLi, "field 'isGuanLi'", RelativeLayout.class);
    target.startPublishBbs = Utils.findRequiredViewAsType(source, R.id.start_publish_bbs, "field 'startPublishBbs'", ImageView.class);
    // Typed as the framework ScrollView, unlike myScrollView above, which needs the project
    // subclass.
    target.luntanScrollJinZhi = Utils.findRequiredViewAsType(source, R.id.luntan_ScrollJinZhi, "field 'luntanScrollJinZhi'", ScrollView.class);
    target.xinxiView = Utils.findRequiredViewAsType(source, R.id.xinxi_view, "field 'xinxiView'", LinearLayout.class);
    // wuyeTishiBtn, unlike xinxiTishiBtn, forwards its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.wuye_tishi_Btn, "field 'wuyeTishiBtn' and method 'onViewClicked'");
    target.wuyeTishiBtn = Utils.castView(view, R.id.wuye_tishi_Btn, "field 'wuyeTishiBtn'", TextView.class);
    wuyeTishiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so reordering blocks changes only which missing id
    // is reported first when the layout lacks several.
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
    view = Utils.findRequiredView(source, R.id.juweihui_btn, "field 'juweihuiBtn' and method 'onViewClicked'");
    target.juweihuiBtn = Utils.castView(view, R.id.juweihui_btn, "field 'juweihuiBtn'", LinearLayout.class);
    juweihuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wenjuanBtn is cast to ImageView even though its neighbours are LinearLayouts. The cast class
    // must follow the layout, not the neighbouring code.
    view = Utils.findRequiredView(source, R.id.wenjuan_btn, "field 'wenjuanBtn' and method 'onViewClicked'");
    target.wenjuanBtn = Utils.castView(view, R.id.wenjuan_btn, "field 'wenjuanBtn'", ImageView.class);
    wenjuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lianxi_btn, "field 'lianxiBtn' and method 'onViewClicked'");
    target.lianxiBtn = Utils.castView(view, R.id.lianxi_btn, "field 'lianxiBtn'", LinearLayout.class);
    lianxiBtnView = view;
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
    // WuYeRecy is only located, with no adapter set. wuyeView after it is the section's
    // LinearLayout container.
    target.WuYeRecy = Utils.findRequiredViewAsType(source, R.id.WuYe_Recy, "field 'WuYeRecy'", RecyclerView.class);
    target.wuyeView = Utils.findRequiredViewAsType(source, R.id.wuye_view, "field 'wuyeView'", LinearLayout.class);
    // wenhuaTishiBtn is clickable, matching wuyeTishiBtn rather than xinxiTishiBtn.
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
    // Despite its name, wutushuView is cast to ImageView and is clickable, which is why its saved
    // reference is wutushuViewView.
    view = Utils.findRequiredView(source, R.id.wutushu_view, "field 'wutushuView' and method 'onViewClicked'");
    target.wutushuView = Utils.castView(view, R.id.wutushu_view, "field 'wutushuView'", ImageView.class);
    wutushuViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.communityBooksRecy = Utils.findRequiredViewAsType(source, R.id.community_books_Recy, "field 'communityBooksRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wenhuaActivity_btn, "field 'wenhuaActivityBtn' and method 'onViewClicked'");
    target.wenhuaActivityBtn = Utils.castView(view, R.id.wenhuaActivity_btn, "field 'wenhuaActivityBtn'", TextView.class);
    wenhuaActivityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five RadioButtons and their RelativeRadioGroup are bound as fields only. No check-change
    // listener is attached here, so any reaction to a selection must be registered by the
    // activity.
    target.baoming = Utils.findRequiredViewAsType(source, R.id.baoming, "field 'baoming'", RadioButton.class);
    target.jiezhi = Utils.findRequiredViewAsType(source, R.id.jiezhi, "field 'jiezhi'", RadioButton.class);
    target.jinxing = Utils.findRequiredViewAsType(source, R.id.jinxing, "field 'jinxing'", RadioButton.class);
    target.jieshu = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'jieshu'", RadioButton.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", RadioButton.class);
    // The radio buttons above are found by their own ids from the root, not through this group.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RelativeRadioGroup.class);
    target.statrIsV = Utils.findRequiredViewAsType(source, R.id.statr_isV, "field 'statrIsV'", RelativeLayout.class);
    target.communityActivityList = Utils.findRequiredViewAsType(source, R.id.community_Activity_List, "field 'communityActivityList'", RecyclerView.class);
    target.wenhuaView = Utils.findRequiredViewAsType(source, R.id.wenhua_view, "field 'wenhuaView'", LinearLayout.class);
    // shopTishiBtn, and fuwuzhanTishiBtn below, follow the xinxiTishiBtn pattern: bound, but
    // without a listener.
    target.shopTishiBtn = Utils.findRequiredViewAsType(source, R.id.shop_tishi_Btn, "field 'shopTishiBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shequdian_btn, "field 'shequdianBtn' and method 'onViewClicked'");
    target.shequdianBtn = Utils.castView(view, R.id.shequdian_btn, "field 'shequdianBtn'", ImageView.class);
    shequdianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tuangou_btn is a different id from comnunity_tuangou_btn bound earlier, and only this one
    // forwards clicks.
    view = Utils.findRequiredView(source, R.id.tuangou_btn, "field 'tuangouBtn' and method 'onViewClicked'");
    target.tuangouBtn = Utils.castView(view, R.id.tuangou_btn, "field 'tuangouBtn'", ImageView.class);
    tuangouBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shopView is the LinearLayout section container and is not clickable here.
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'shopView'", LinearLayout.class);
    target.fuwuzhanTishiBtn = Utils.findRequiredViewAsType(source, R.id.fuwuzhan_tishi_Btn, "field 'fuwuzhanTishiBtn'", TextView.class);
    // The six RelativeLayout tiles from gongjuwu through chongwujiyang share one pattern. Adding a
    // tile takes an activity field, a ...View field, a block here, and matching clear and remove
    // lines in unbind.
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
    target.fuwuzhanView = Utils.findRequiredViewAsType(source, R.id.fuwuzhan_view, "field 'fuwuzhanView'", LinearLayout.class);
    // xuanchuanTishiBtn gets no listener, and XuanChuanRecy is only located, with no adapter set.
    target.xuanchuanTishiBtn = Utils.findRequiredViewAsType(source, R.id.xuanchuan_tishi_Btn, "field 'xuanchuanTishiBtn'", TextView.class);
    target.XuanChuanRecy = Utils.findRequiredViewAsType(source, R.id.XuanChuan_Recy, "field 'XuanChuanRecy'", RecyclerView.class);
    target.xuanchuanView = Utils.findRequiredViewAsType(source, R.id.xuanchuan_view, "field 'xuanchuanView'", LinearLayout.class);
    target.CommunityBG = Utils.findRequiredViewAsType(source, R.id.Community_BG, "field 'CommunityBG'", RelativeLayout.class);
    // The field and id share the name shuaxinshuju, so the saved reference is shuaxinshujuView.
    view = Utils.findRequiredView(source, R.id.shuaxinshuju, "field 'shuaxinshuju' and method 'onViewClicked'");
    target.shuaxinshuju = Utils.castView(view, R.id.shuaxinshuju, "field 'shuaxinshuju'", ImageView.class);
    shuaxinshujuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // isNoNetWork is bound without a listener; any showing or hiding of it is left to the
    // activity.
    target.isNoNetWork = Utils.findRequiredViewAsType(source, R.id.isNoNetWork, "field 'isNoNetWork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.start_sousuo, "field 'startSousuo' and method 'onViewClicked'");
    target.startSousuo = Utils.castView(view, R.id.start_sousuo, "field 'startSousuo'", LinearLayout.class);
    startSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; after this block all 40 listener references declared at the top are
    // set.
    view = Utils.findRequiredView(source, R.id.start_activitys, "field 'startActivitys' and method 'onViewClicked'");
    target.startActivitys = Utils.castView(view, R.id.start_activitys, "field 'startActivitys'", ImageView.class);
    startActivitysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final two views are display-only. Once the constructor returns without throwing, every
    // activity field cleared in unbind is non-null.
    target.commiuntyWeiguanzhu = Utils.findRequiredViewAsType(source, R.id.commiunty_weiguanzhu, "field 'commiuntyWeiguanzhu'", RelativeLayout.class);
    target.commiuntyNewWeiguanzhu = Utils.findRequiredViewAsType(source, R.id.commiuntyNew_weiguanzhu, "field 'commiuntyNewWeiguanzhu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the null check and the clearing below use the same value after
    // the field is reset.
    UnattendedPlotActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the binding counts as released from this point. The
    // local keeps the activity reachable for the writes below.
    this.target = null;

    // Each activity field assigned in the constructor is reset here. A field added there but left
    // out of this list keeps its view reachable from the activity after unbind.
    target.returnBtn = null;
    target.communityNames = null;
    target.publishCommunityBtn = null;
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
    target.wusuowei = null;
    target.communitybbslist = null;
    target.CommunitySmartRefresh = null;
    target.communityDenglu = null;
    target.myScrollView = null;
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
    target.isGuanLi = null;
    target.startPublishBbs = null;
    target.luntanScrollJinZhi = null;
    target.xinxiView = null;
    target.wuyeTishiBtn = null;
    target.wuyegongsiBtn = null;
    target.yezhuweiyuanhuiBtn = null;
    target.juweihuiBtn = null;
    target.wenjuanBtn = null;
    target.lianxiBtn = null;
    target.wuyechangshiBtn = null;
    target.WuYeRecy = null;
    target.wuyeView = null;
    target.wenhuaTishiBtn = null;
    target.wenhuatushuBtn = null;
    target.wutushuView = null;
    target.communityBooksRecy = null;
    target.wenhuaActivityBtn = null;
    target.baoming = null;
    target.jiezhi = null;
    target.jinxing = null;
    target.jieshu = null;
    target.quxiao = null;
    target.radiogroup = null;
    target.statrIsV = null;
    target.communityActivityList = null;
    target.wenhuaView = null;
    target.shopTishiBtn = null;
    target.shequdianBtn = null;
    target.tuangouBtn = null;
    target.shopView = null;
    target.fuwuzhanTishiBtn = null;
    target.gongjuwuBtn = null;
    target.qichechuzuBtn = null;
    target.fangwuchuzuBtn = null;
    target.shunfengcheBtn = null;
    target.shequzhaopinBtn = null;
    target.chongwujiyangBtn = null;
    target.fuwuzhanView = null;
    target.xuanchuanTishiBtn = null;
    target.XuanChuanRecy = null;
    target.xuanchuanView = null;
    target.CommunityBG = null;
    target.shuaxinshuju = null;
    target.isNoNetWork = null;
    target.startSousuo = null;
    target.startActivitys = null;
    target.commiuntyWeiguanzhu = null;
    target.commiuntyNewWeiguanzhu = null;

    // The anonymous listeners capture the activity through target, so each must be removed from
    // its view to drop that reference. Setting null also stops later clicks from calling
    // onViewClicked on a torn-down activity.
    returnBtnView.setOnClickListener(null);
    // Drops the binding's own view reference once the listener is gone, so a retained binding no
    // longer keeps the view alive.
    returnBtnView = null;
    publishCommunityBtnView.setOnClickListener(null);
    publishCommunityBtnView = null;
    communityXiaoquluntanBtnView.setOnClickListener(null);
    communityXiaoquluntanBtnView = null;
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
    QunLiaoBtnView.setOnClickListener(null);
    QunLiaoBtnView = null;
    XiaoQuBtnView.setOnClickListener(null);
    XiaoQuBtnView = null;
    NewNotBtnView.setOnClickListener(null);
    NewNotBtnView = null;
    shequNotBtnView.setOnClickListener(null);
    shequNotBtnView = null;
    wuyeNotBtnView.setOnClickListener(null);
    wuyeNotBtnView = null;
    weiyuanhuiNotBtnView.setOnClickListener(null);
    weiyuanhuiNotBtnView = null;
    // gaunliyuanImageView keeps the gaunliyuan spelling of the activity field it was saved for.
    gaunliyuanImageView.setOnClickListener(null);
    gaunliyuanImageView = null;
    shenqingBtnView.setOnClickListener(null);
    shenqingBtnView = null;
    wuyeTishiBtnView.setOnClickListener(null);
    wuyeTishiBtnView = null;
    wuyegongsiBtnView.setOnClickListener(null);
    wuyegongsiBtnView = null;
    yezhuweiyuanhuiBtnView.setOnClickListener(null);
    yezhuweiyuanhuiBtnView = null;
    juweihuiBtnView.setOnClickListener(null);
    juweihuiBtnView = null;
    wenjuanBtnView.setOnClickListener(null);
    wenjuanBtnView = null;
    lianxiBtnView.setOnClickListener(null);
    lianxiBtnView = null;
    wuyechangshiBtnView.setOnClickListener(null);
    wuyechangshiBtnView = null;
    wenhuaTishiBtnView.setOnClickListener(null);
    wenhuaTishiBtnView = null;
    wenhuatushuBtnView.setOnClickListener(null);
    wenhuatushuBtnView = null;
    // wutushuViewView is the saved reference for the wutushuView image.
    wutushuViewView.setOnClickListener(null);
    wutushuViewView = null;
    wenhuaActivityBtnView.setOnClickListener(null);
    wenhuaActivityBtnView = null;
    shequdianBtnView.setOnClickListener(null);
    shequdianBtnView = null;
    tuangouBtnView.setOnClickListener(null);
    tuangouBtnView = null;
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
    shuaxinshujuView.setOnClickListener(null);
    shuaxinshujuView = null;
    startSousuoView.setOnClickListener(null);
    startSousuoView = null;
    // Last of the 40 listener removals. None of these fields is checked for null, so this sequence
    // relies on the constructor having set every one.
    startActivitysView.setOnClickListener(null);
    startActivitysView = null;
  }
}
