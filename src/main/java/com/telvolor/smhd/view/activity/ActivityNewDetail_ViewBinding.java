/*
 * Connects an ActivityNewDetail to the views of its layout. The constructor looks up each view by
 * resource id, casts it to the declared type and stores it in a field of the activity. For ten of
 * those views it also installs a click listener that forwards to the activity's single
 * onViewClicked handler. The binding keeps its own references to those ten clickable views so that
 * unbind can detach their listeners after clearing the activity's fields. Construction must happen
 * once the activity's layout is in place, and unbind may run only once; a second call throws.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.panc.stickheadscrollviewlibrary.StickHeadScrollView;

public class ActivityNewDetail_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ActivityNewDetail target;

  /**
   * Kept apart from the activity's own field so unbind can still remove this view's listener; the
   * nine View fields below play the same role for the other clickable views.
   */
  private View fenxiangActPreBtnView;

  private View retrueActPreBtnView;

  private View userPothImgBtnView;

  private View actPerSiliaoBtnView;

  private View retrueActPreBtn2View;

  private View fenxiangActPreBtn2View;

  private View guanzhuActBtnView;

  private View siliaoActBtnView;

  private View jiaofeiActBtnView;

  private View actBottomBtnView;

  /**
   * Convenience form that searches the activity's whole window, starting at its decor view.
   */
  @UiThread
  public ActivityNewDetail_ViewBinding(ActivityNewDetail target) {
    // The decor view holds the layout only after the activity has set its content, so calling this
    // earlier makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in source in a fixed order; the first missing id or wrong type throws,
   * leaving every later field of the activity unset.
   */
  @UiThread
  public ActivityNewDetail_ViewBinding(final ActivityNewDetail target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view so the same object can be cast
    // into the activity's field and also stored locally for unbind.
    View view;
    // Finds and casts in one step; the quoted text only appears in the exception message when the
    // id is absent or the view has another type.
    target.ActMainImage = Utils.findRequiredViewAsType(source, R.id.Act_MainImage, "field 'ActMainImage'", ImageView.class);
    // The message names the click handler as well because this view is both stored in a field and
    // wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.fenxiang_act_preBtn, "field 'fenxiangActPreBtn' and method 'onViewClicked'");
    target.fenxiangActPreBtn = Utils.castView(view, R.id.fenxiang_act_preBtn, "field 'fenxiangActPreBtn'", ImageView.class);
    fenxiangActPreBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before it re-enables
    // itself, so a fast double tap reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as the argument, so the activity
        // has to tell them apart, for instance by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retrue_act_preBtn, "field 'retrueActPreBtn' and method 'onViewClicked'");
    target.retrueActPreBtn = Utils.castView(view, R.id.retrue_act_preBtn, "field 'retrueActPreBtn'", ImageView.class);
    retrueActPreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baomingEndText = Utils.findRequiredViewAsType(source, R.id.baomingEnd_text, "field 'baomingEndText'", TextView.class);
    target.huodongTextState = Utils.findRequiredViewAsType(source, R.id.huodong_text_state, "field 'huodongTextState'", TextView.class);
    target.actPreName = Utils.findRequiredViewAsType(source, R.id.actPreName, "field 'actPreName'", TextView.class);
    target.actActType = Utils.findRequiredViewAsType(source, R.id.act_actType, "field 'actActType'", TextView.class);
    target.actCode = Utils.findRequiredViewAsType(source, R.id.act_Code, "field 'actCode'", TextView.class);
    target.actStartEndTime = Utils.findRequiredViewAsType(source, R.id.act_start_end_time, "field 'actStartEndTime'", TextView.class);
    target.actAddress = Utils.findRequiredViewAsType(source, R.id.act_address, "field 'actAddress'", TextView.class);
    target.actPreJihetime = Utils.findRequiredViewAsType(source, R.id.actPre_jihetime, "field 'actPreJihetime'", TextView.class);
    target.actPreJiheaddress = Utils.findRequiredViewAsType(source, R.id.actPre_jiheaddress, "field 'actPreJiheaddress'", TextView.class);
    // An image view acting as a button, wired the same way as the share and return buttons above.
    view = Utils.findRequiredView(source, R.id.user_pothImg_btn, "field 'userPothImgBtn' and method 'onViewClicked'");
    target.userPothImgBtn = Utils.castView(view, R.id.user_pothImg_btn, "field 'userPothImgBtn'", ImageView.class);
    userPothImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actPer_siliao_btn, "field 'actPerSiliaoBtn' and method 'onViewClicked'");
    target.actPerSiliaoBtn = Utils.castView(view, R.id.actPer_siliao_btn, "field 'actPerSiliaoBtn'", TextView.class);
    actPerSiliaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener; the binding does not link the tabs to the pager.
    target.activityTablayotyTpatticualars = Utils.findRequiredViewAsType(source, R.id.activity_tablayoty_tpatticualars, "field 'activityTablayotyTpatticualars'", TabLayout.class);
    target.activityViewpagerPatticualars = Utils.findRequiredViewAsType(source, R.id.activity_viewpager_patticualars, "field 'activityViewpagerPatticualars'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.retrue_act_preBtn2, "field 'retrueActPreBtn2' and method 'onViewClicked'");
    target.retrueActPreBtn2 = Utils.castView(view, R.id.retrue_act_preBtn2, "field 'retrueActPreBtn2'", ImageView.class);
    retrueActPreBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang_act_preBtn2, "field 'fenxiangActPreBtn2' and method 'onViewClicked'");
    target.fenxiangActPreBtn2 = Utils.castView(view, R.id.fenxiang_act_preBtn2, "field 'fenxiangActPreBtn2'", ImageView.class);
    fenxiangActPreBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.partTitleBg = Utils.findRequiredViewAsType(source, R.id.part_title_bg, "field 'partTitleBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.guanzhu_act_btn, "field 'guanzhuActBtn' and method 'onViewClicked'");
    // Cast to LinearLayout, so the whole row layout is the clickable area rather than one of its
    // children.
    target.guanzhuActBtn = Utils.castView(view, R.id.guanzhu_act_btn, "field 'guanzhuActBtn'", LinearLayout.class);
    guanzhuActBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siliao_act_btn, "field 'siliaoActBtn' and method 'onViewClicked'");
    target.siliaoActBtn = Utils.castView(view, R.id.siliao_act_btn, "field 'siliaoActBtn'", LinearLayout.class);
    siliaoActBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaofei_act_btn, "field 'jiaofeiActBtn' and method 'onViewClicked'");
    target.jiaofeiActBtn = Utils.castView(view, R.id.jiaofei_act_btn, "field 'jiaofeiActBtn'", LinearLayout.class);
    jiaofeiActBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_bottom_btn, "field 'actBottomBtn' and method 'onViewClicked'");
    target.actBottomBtn = Utils.castView(view, R.id.act_bottom_btn, "field 'actBottomBtn'", TextView.class);
    actBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container class comes from an external library; the cast throws if the layout
    // uses a different class for this id.
    target.activitypScrollView = Utils.findRequiredViewAsType(source, R.id.activitypScrollView, "field 'activitypScrollView'", StickHeadScrollView.class);
    target.actPubUserName = Utils.findRequiredViewAsType(source, R.id.act_Pub_UserName, "field 'actPubUserName'", TextView.class);
    target.zanzhu_recy = Utils.findRequiredViewAsType(source, R.id.zanzhu_recy, "field 'zanzhu_recy'", RecyclerView.class);
    target.isgunzhu_text = Utils.findRequiredViewAsType(source, R.id.isgunzhu_text, "field 'isgunzhu_text'", TextView.class);
    target.isGuanZhu_image = Utils.findRequiredViewAsType(source, R.id.isGuanZhu_image, "field 'isGuanZhu_image'", ImageView.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", RelativeLayout.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version so the
   * activity's fields and the listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityNewDetail target = this.target;
    // Reading and clearing target before any other step makes a second call fail here with a clear
    // message, instead of with a null pointer at the listener removal below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be collected even if the activity object
    // outlives its views.
    target.ActMainImage = null;
    target.fenxiangActPreBtn = null;
    target.retrueActPreBtn = null;
    target.baomingEndText = null;
    target.huodongTextState = null;
    target.actPreName = null;
    target.actActType = null;
    target.actCode = null;
    target.actStartEndTime = null;
    target.actAddress = null;
    target.actPreJihetime = null;
    target.actPreJiheaddress = null;
    target.userPothImgBtn = null;
    target.actPerSiliaoBtn = null;
    target.activityTablayotyTpatticualars = null;
    target.activityViewpagerPatticualars = null;
    target.retrueActPreBtn2 = null;
    target.fenxiangActPreBtn2 = null;
    target.partTitleBg = null;
    target.guanzhuActBtn = null;
    target.siliaoActBtn = null;
    target.jiaofeiActBtn = null;
    target.actBottomBtn = null;
    target.activitypScrollView = null;
    target.actPubUserName = null;
    target.zanzhu_recy = null;
    target.isgunzhu_text = null;
    target.isGuanZhu_image = null;
    target.shezhilinear = null;

    // Each listener is an anonymous class holding the activity, so removing it breaks the link
    // from the view back to the activity; the binding's own reference is then cleared too.
    fenxiangActPreBtnView.setOnClickListener(null);
    fenxiangActPreBtnView = null;
    retrueActPreBtnView.setOnClickListener(null);
    retrueActPreBtnView = null;
    userPothImgBtnView.setOnClickListener(null);
    userPothImgBtnView = null;
    actPerSiliaoBtnView.setOnClickListener(null);
    actPerSiliaoBtnView = null;
    retrueActPreBtn2View.setOnClickListener(null);
    retrueActPreBtn2View = null;
    fenxiangActPreBtn2View.setOnClickListener(null);
    fenxiangActPreBtn2View = null;
    guanzhuActBtnView.setOnClickListener(null);
    guanzhuActBtnView = null;
    siliaoActBtnView.setOnClickListener(null);
    siliaoActBtnView = null;
    jiaofeiActBtnView.setOnClickListener(null);
    jiaofeiActBtnView = null;
    actBottomBtnView.setOnClickListener(null);
    actBottomBtnView = null;
  }
}
