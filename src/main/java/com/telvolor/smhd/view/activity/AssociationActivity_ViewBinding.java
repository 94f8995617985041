/*
 * Binds the views of AssociationActivity's layout to the activity's fields and wires their clicks,
 * then undoes both on request. The constructor looks up each view by resource id under a root view
 * and casts it to the field's declared type. Each clickable view gets a debouncing listener that
 * forwards to the activity's single onViewClicked(View) handler, and is also kept in this object's
 * own fields. unbind() later nulls the activity's references, detaches every listener and drops
 * the target, and it may run only once.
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
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.VerticalMarqueeLayout;

public class AssociationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared first in
   * unbind(), where a null value marks the binding as already released and makes a second unbind()
   * throw.
   */
  private AssociationActivity target;

  /**
   * One field per clickable view, holding it apart from the activity so unbind() can still reach
   * it to remove its listener after the activity's fields are nulled. Views bound without a
   * listener get no field here, which gives 24 fields for 24 listeners.
   */
  private View xiehuiZiliaoBtnView;
  private View xiehuiGuishuBtnView;
  private View upDateShengBtnView;
  private View xiehuiBtn1View;
  private View upDateShiBtnView;
  private View xiehuiBtn2View;
  private View upDateQuBtnView;
  private View xiehuiBtn3View;
  private View xiehuiXiangBtnView;
  private View xiehuiBtn4View;
  private View xiehuiFenZhiBtnView;
  private View xiehuiSheTuanBtnView;
  private View xiehuiActivityBtnView;
  private View xiehuiPaiHangBtnView;
  private View xiehuiLunTanBtnView;
  private View xiehuiTongzhiBtnView;
  private View xiehuiTishiBtnView;
  private View xiehuiXHBtnView;
  private View jiaruBgBtnView;
  private View guanzhuBgBtnView;
  private View returnBtnView;
  private View jiaruXiehuiBtnView;
  private View jiarushetuanBtnView;
  private View guanlideBgBtnView;

  @UiThread
  public AssociationActivity_ViewBinding(AssociationActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window hierarchy is searched.
    // The activity must have set its content view beforehand; otherwise the first required lookup
    // fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationActivity_ViewBinding(AssociationActivity target, View source) {
    // Lookups run top to bottom. The first id that is absent from source, or whose view is not of
    // the requested class, stops binding with an exception, and fields assigned before that point
    // stay set.
    this.target = target;

    // findRequiredViewAsType combines lookup and cast for views that only need a field. The quoted
    // string names the field in the exception message if the id is missing or the type differs.
    target.xiehuiTouImage = Utils.findRequiredViewAsType(source, R.id.xiehui_touImage, "field 'xiehuiTouImage'", ImageView.class);
    target.xiehuiName = Utils.findRequiredViewAsType(source, R.id.xiehui_Name, "field 'xiehuiName'", TextView.class);
    target.xiehuiZonghui = Utils.findRequiredViewAsType(source, R.id.xiehui_zonghui, "field 'xiehuiZonghui'", TextView.class);
    // Clickable views take two steps. The untyped result is kept in the local view so it can be
    // stored and given a listener, while castView checks it against the field's type. The same
    // local is reassigned for each later clickable view.
    View view = Utils.findRequiredView(source, R.id.xiehui_ziliao_btn, "field 'xiehuiZiliaoBtn' and method 'onViewClicked'");
    target.xiehuiZiliaoBtn = Utils.castView(view, R.id.xiehui_ziliao_btn, "field 'xiehuiZiliaoBtn'", ImageView.class);
    xiehuiZiliaoBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts to the
    // main thread has run. A fast double tap therefore yields one onViewClicked call instead of
    // two. Every clickable view forwards to this same handler, which must tell them apart by the
    // passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_guishu_btn, "field 'xiehuiGuishuBtn' and method 'onViewClicked'");
    target.xiehuiGuishuBtn = Utils.castView(view, R.id.xiehui_guishu_btn, "field 'xiehuiGuishuBtn'", ImageView.class);
    xiehuiGuishuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiehuiShengName = Utils.findRequiredViewAsType(source, R.id.xiehui_shengName, "field 'xiehuiShengName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upDate_ShengBtn, "field 'upDateShengBtn' and method 'onViewClicked'");
    // Click targets differ in class: this one must be a LinearLayout, while others are ImageView,
    // RelativeLayout or TextView. Changing the layout element to an unrelated class makes castView
    // throw at bind time.
    target.upDateShengBtn = Utils.castView(view, R.id.upDate_ShengBtn, "field 'upDateShengBtn'", LinearLayout.class);
    upDateShengBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_Btn1, "field 'xiehuiBtn1' and method 'onViewClicked'");
    target.xiehuiBtn1 = Utils.castView(view, R.id.xiehui_Btn1, "field 'xiehuiBtn1'", RelativeLayout.class);
    xiehuiBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiehuiShiName = Utils.findRequiredViewAsType(source, R.id.xiehui_shiName, "field 'xiehuiShiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upDate_ShiBtn, "field 'upDateShiBtn' and method 'onViewClicked'");
    target.upDateShiBtn = Utils.castView(view, R.id.upDate_ShiBtn, "field 'upDateShiBtn'", LinearLayout.class);
    upDateShiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_Btn2, "field 'xiehuiBtn2' and method 'onViewClicked'");
    target.xiehuiBtn2 = Utils.castView(view, R.id.xiehui_Btn2, "field 'xiehuiBtn2'", RelativeLayout.class);
    xiehuiBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiehuiQuName = Utils.findRequiredViewAsType(source, R.id.xiehui_QuName, "field 'xiehuiQuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upDate_QuBtn, "field 'upDateQuBtn' and method 'onViewClicked'");
    target.upDateQuBtn = Utils.castView(view, R.id.upDate_QuBtn, "field 'upDateQuBtn'", LinearLayout.class);
    upDateQuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_Btn3, "field 'xiehuiBtn3' and method 'onViewClicked'");
    target.xiehuiBtn3 = Utils.castView(view, R.id.xiehui_Btn3, "field 'xiehuiBtn3'", RelativeLayout.class);
    xiehuiBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiehuiXiangName = Utils.findRequiredViewAsType(source, R.id.xiehui_xiangName, "field 'xiehuiXiangName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiehui_XiangBtn, "field 'xiehuiXiangBtn' and method 'onViewClicked'");
    target.xiehuiXiangBtn = Utils.castView(view, R.id.xiehui_XiangBtn, "field 'xiehuiXiangBtn'", LinearLayout.class);
    xiehuiXiangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_Btn4, "field 'xiehuiBtn4' and method 'onViewClicked'");
    target.xiehuiBtn4 = Utils.castView(view, R.id.xiehui_Btn4, "field 'xiehuiBtn4'", RelativeLayout.class);
    xiehuiBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers, labels and icons bound with no listener. The activity reaches them only through
    // these fields.
    target.XieHuiIsVAddress = Utils.findRequiredViewAsType(source, R.id.XieHui_isV_Address, "field 'XieHuiIsVAddress'", LinearLayout.class);
    target.xiehuiIsOpenText = Utils.findRequiredViewAsType(source, R.id.xiehui_isOpenText, "field 'xiehuiIsOpenText'", TextView.class);
    target.xiehuiIsOpenImage = Utils.findRequiredViewAsType(source, R.id.xiehui_isOpenImage, "field 'xiehuiIsOpenImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xiehui_FenZhiBtn, "field 'xiehuiFenZhiBtn' and method 'onViewClicked'");
    target.xiehuiFenZhiBtn = Utils.castView(view, R.id.xiehui_FenZhiBtn, "field 'xiehuiFenZhiBtn'", RelativeLayout.class);
    xiehuiFenZhiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // VerticalMarqueeLayout is an app class, so the view with this id must be that class or a
    // subclass for the cast to succeed.
    target.xiehuiBannerGonggao = Utils.findRequiredViewAsType(source, R.id.xiehui_banner_gonggao, "field 'xiehuiBannerGonggao'", VerticalMarqueeLayout.class);
    view = Utils.findRequiredView(source, R.id.xiehui_SheTuanBtn, "field 'xiehuiSheTuanBtn' and method 'onViewClicked'");
    target.xiehuiSheTuanBtn = Utils.castView(view, R.id.xiehui_SheTuanBtn, "field 'xiehuiSheTuanBtn'", ImageView.class);
    xiehuiSheTuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_ActivityBtn, "field 'xiehuiActivityBtn' and method 'onViewClicked'");
    target.xiehuiActivityBtn = Utils.castView(view, R.id.xiehui_ActivityBtn, "field 'xiehuiActivityBtn'", ImageView.class);
    xiehuiActivityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_PaiHangBtn, "field 'xiehuiPaiHangBtn' and method 'onViewClicked'");
    target.xiehuiPaiHangBtn = Utils.castView(view, R.id.xiehui_PaiHangBtn, "field 'xiehuiPaiHangBtn'", ImageView.class);
    xiehuiPaiHangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_LunTanBtn, "field 'xiehuiLunTanBtn' and method 'onViewClicked'");
    // A TextView serves as a click target here; the type check only requires the view to be a
    // TextView, so a subclass in the layout still binds.
    target.xiehuiLunTanBtn = Utils.castView(view, R.id.xiehui_LunTanBtn, "field 'xiehuiLunTanBtn'", TextView.class);
    xiehuiLunTanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiehuiLunTanRecycler = Utils.findRequiredViewAsType(source, R.id.xiehui_LunTanRecycler, "field 'xiehuiLunTanRecycler'", RecyclerView.class);
    // The field name keeps the underscores of its id, unlike the camel-cased fields around it.
    // Renaming either the field or the layout id requires changing this line too.
    target.xiehui_page_isV = Utils.findRequiredViewAsType(source, R.id.xiehui_page_isV, "field 'xiehui_page_isV'", RelativeLayout.class);
    // This id is MyScrollView, matching the custom class name rather than the field name.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.xiehui_tongzhi_btn, "field 'xiehuiTongzhiBtn' and method 'onViewClicked'");
    target.xiehuiTongzhiBtn = Utils.castView(view, R.id.xiehui_tongzhi_btn, "field 'xiehuiTongzhiBtn'", ImageView.class);
    xiehuiTongzhiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_tishi_btn, "field 'xiehuiTishiBtn' and method 'onViewClicked'");
    target.xiehuiTishiBtn = Utils.castView(view, R.id.xiehui_tishi_btn, "field 'xiehuiTishiBtn'", LinearLayout.class);
    xiehuiTishiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_XHBtn, "field 'xiehuiXHBtn' and method 'onViewClicked'");
    target.xiehuiXHBtn = Utils.castView(view, R.id.xiehui_XHBtn, "field 'xiehuiXHBtn'", TextView.class);
    xiehuiXHBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these image buttons is paired with a separately bound TextView just after it. Only
    // the image view carries the listener.
    view = Utils.findRequiredView(source, R.id.jiaru_bgBtn, "field 'jiaruBgBtn' and method 'onViewClicked'");
    target.jiaruBgBtn = Utils.castView(view, R.id.jiaru_bgBtn, "field 'jiaruBgBtn'", ImageView.class);
    jiaruBgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiaruTextColor = Utils.findRequiredViewAsType(source, R.id.jiaru_text_color, "field 'jiaruTextColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guanzhu_bgBtn, "field 'guanzhuBgBtn' and method 'onViewClicked'");
    target.guanzhuBgBtn = Utils.castView(view, R.id.guanzhu_bgBtn, "field 'guanzhuBgBtn'", ImageView.class);
    guanzhuBgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guanzhuTextColor = Utils.findRequiredViewAsType(source, R.id.guanzhu_text_color, "field 'guanzhuTextColor'", TextView.class);
    target.xiehuiRecyList = Utils.findRequiredViewAsType(source, R.id.xiehui_recyList, "field 'xiehuiRecyList'", RecyclerView.class);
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
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaru_xiehui_btn, "field 'jiaruXiehuiBtn' and method 'onViewClicked'");
    target.jiaruXiehuiBtn = Utils.castView(view, R.id.jiaru_xiehui_btn, "field 'jiaruXiehuiBtn'", TextView.class);
    jiaruXiehuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // isAddXiehuiBtn and outXieHuiBtn are bound as plain fields with no listener, unlike the other
    // Btn fields. onViewClicked never receives them through this binding, so any click handling
    // for them is attached elsewhere.
    target.isAddXiehuiBtn = Utils.findRequiredViewAsType(source, R.id.isAddXiehui_btn, "field 'isAddXiehuiBtn'", RelativeLayout.class);
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.AssociationBG = Utils.findRequiredViewAsType(source, R.id.Association_BG, "field 'AssociationBG'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jiarushetuan_btn, "field 'jiarushetuanBtn' and method 'onViewClicked'");
    target.jiarushetuanBtn = Utils.castView(view, R.id.jiarushetuan_btn, "field 'jiarushetuanBtn'", ImageView.class);
    jiarushetuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanlide_bgBtn, "field 'guanlideBgBtn' and method 'onViewClicked'");
    target.guanlideBgBtn = Utils.castView(view, R.id.guanlide_bgBtn, "field 'guanlideBgBtn'", ImageView.class);
    guanlideBgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; after the constructor returns, every field it assigned on the activity is
    // non-null.
    target.guanlideTextColor = Utils.findRequiredViewAsType(source, R.id.guanlide_text_color, "field 'guanlideTextColor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationActivity target = this.target;
    // A second call finds target null and throws, so the owner must call unbind() once, when it is
    // finished with the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, and the local copy keeps access to the activity
    // for the nulling below.
    this.target = null;

    // Nulling each activity field drops its references to the view tree so those views can be
    // released while the activity object lives on. The activity must not use these fields after
    // unbind().
    target.xiehuiTouImage = null;
    target.xiehuiName = null;
    target.xiehuiZonghui = null;
    target.xiehuiZiliaoBtn = null;
    target.xiehuiGuishuBtn = null;
    target.xiehuiShengName = null;
    target.upDateShengBtn = null;
    target.xiehuiBtn1 = null;
    target.xiehuiShiName = null;
    target.upDateShiBtn = null;
    target.xiehuiBtn2 = null;
    target.xiehuiQuName = null;
    target.upDateQuBtn = null;
    target.xiehuiBtn3 = null;
    target.xiehuiXiangName = null;
    target.xiehuiXiangBtn = null;
    target.xiehuiBtn4 = null;
    target.XieHuiIsVAddress = null;
    target.xiehuiIsOpenText = null;
    target.xiehuiIsOpenImage = null;
    target.xiehuiFenZhiBtn = null;
    target.xiehuiBannerGonggao = null;
    target.xiehuiSheTuanBtn = null;
    target.xiehuiActivityBtn = null;
    target.xiehuiPaiHangBtn = null;
    target.xiehuiLunTanBtn = null;
    target.xiehuiLunTanRecycler = null;
    target.xiehui_page_isV = null;
    target.myScrollView = null;
    target.xiehuiTongzhiBtn = null;
    target.xiehuiTishiBtn = null;
    target.xiehuiXHBtn = null;
    target.jiaruBgBtn = null;
    target.jiaruTextColor = null;
    target.guanzhuBgBtn = null;
    target.guanzhuTextColor = null;
    target.xiehuiRecyList = null;
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.jiaruXiehuiBtn = null;
    target.isAddXiehuiBtn = null;
    target.outXieHuiBtn = null;
    target.isVtitle = null;
    target.AssociationBG = null;
    target.jiarushetuanBtn = null;
    target.guanlideBgBtn = null;
    target.guanlideTextColor = null;

    // Each anonymous listener captured the constructor's target parameter, not the field, so it
    // would still call the activity after the field was cleared. Removing the listener stops such
    // calls and drops that reference. The view field is nulled after it, so these lines must keep
    // this order.
    xiehuiZiliaoBtnView.setOnClickListener(null);
    xiehuiZiliaoBtnView = null;
    xiehuiGuishuBtnView.setOnClickListener(null);
    xiehuiGuishuBtnView = null;
    upDateShengBtnView.setOnClickListener(null);
    upDateShengBtnView = null;
    xiehuiBtn1View.setOnClickListener(null);
    xiehuiBtn1View = null;
    upDateShiBtnView.setOnClickListener(null);
    upDateShiBtnView = null;
    xiehuiBtn2View.setOnClickListener(null);
    xiehuiBtn2View = null;
    upDateQuBtnView.setOnClickListener(null);
    upDateQuBtnView = null;
    xiehuiBtn3View.setOnClickListener(null);
    xiehuiBtn3View = null;
    xiehuiXiangBtnView.setOnClickListener(null);
    xiehuiXiangBtnView = null;
    xiehuiBtn4View.setOnClickListener(null);
    xiehuiBtn4View = null;
    xiehuiFenZhiBtnView.setOnClickListener(null);
    xiehuiFenZhiBtnView = null;
    xiehuiSheTuanBtnView.setOnClickListener(null);
    xiehuiSheTuanBtnView = null;
    xiehuiActivityBtnView.setOnClickListener(null);
    xiehuiActivityBtnView = null;
    xiehuiPaiHangBtnView.setOnClickListener(null);
    xiehuiPaiHangBtnView = null;
    xiehuiLunTanBtnView.setOnClickListener(null);
    xiehuiLunTanBtnView = null;
    xiehuiTongzhiBtnView.setOnClickListener(null);
    xiehuiTongzhiBtnView = null;
    xiehuiTishiBtnView.setOnClickListener(null);
    xiehuiTishiBtnView = null;
    xiehuiXHBtnView.setOnClickListener(null);
    xiehuiXHBtnView = null;
    jiaruBgBtnView.setOnClickListener(null);
    jiaruBgBtnView = null;
    guanzhuBgBtnView.setOnClickListener(null);
    guanzhuBgBtnView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    jiaruXiehuiBtnView.setOnClickListener(null);
    jiaruXiehuiBtnView = null;
    jiarushetuanBtnView.setOnClickListener(null);
    jiarushetuanBtnView = null;
    guanlideBgBtnView.setOnClickListener(null);
    // After this the binding holds no views and no target; it cannot be rebound and is discarded.
    guanlideBgBtnView = null;
  }
}
