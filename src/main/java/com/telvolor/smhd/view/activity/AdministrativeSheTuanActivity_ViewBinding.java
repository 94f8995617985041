/*
 * Connects AdministrativeSheTuanActivity to its layout. The constructor finds each bound id under
 * a root view, casts it to the field's type and stores it on the activity. For each id in the
 * activity's @OnClick list, it also keeps the view and attaches a listener that forwards to
 * onViewClicked. unbind reverses this by clearing the activity's fields and removing those
 * listeners, so the fields are null before the constructor runs and again after unbind.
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

public class AdministrativeSheTuanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private AdministrativeSheTuanActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them even after the
   * activity's own fields have been cleared.
   */
  private View returnBtnView;
  private View sheTuanZiliaoBtnView;
  private View sheTuanGuanliBtnView;
  private View sheTuanXiangceBtnView;
  private View sheTuanGonggaoBtnView;
  private View sheTuanChengyuanBtnView;
  private View sheTuanShenheBtnView;
  private View jieSanBtnView;

  /**
   * Searches from the window's decor view, so the content view must already be set; otherwise the
   * required lookups below fail.
   */
  @UiThread
  public AdministrativeSheTuanActivity_ViewBinding(AdministrativeSheTuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativeSheTuanActivity_ViewBinding(final AdministrativeSheTuanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, naming the field and method, when the id is
    // absent from the layout. A layout missing any bound id therefore stops binding with that
    // message.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances. A
    // click on one bound entry suppresses clicks on the others until its posted re-enable runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click method are only looked up and cast; binding fails if the view exists
    // but is not the declared type.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.SheTuanNameText = Utils.findRequiredViewAsType(source, R.id.SheTuan_Name_Text, "field 'SheTuanNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SheTuan_ziliaoBtn, "field 'SheTuanZiliaoBtn' and method 'onViewClicked'");
    target.SheTuanZiliaoBtn = Utils.castView(view, R.id.SheTuan_ziliaoBtn, "field 'SheTuanZiliaoBtn'", RelativeLayout.class);
    sheTuanZiliaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SheTuan_guanliBtn, "field 'SheTuanGuanliBtn' and method 'onViewClicked'");
    target.SheTuanGuanliBtn = Utils.castView(view, R.id.SheTuan_guanliBtn, "field 'SheTuanGuanliBtn'", RelativeLayout.class);
    sheTuanGuanliBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SheTuan_xiangceBtn, "field 'SheTuanXiangceBtn' and method 'onViewClicked'");
    target.SheTuanXiangceBtn = Utils.castView(view, R.id.SheTuan_xiangceBtn, "field 'SheTuanXiangceBtn'", RelativeLayout.class);
    sheTuanXiangceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SheTuan_gonggaoBtn, "field 'SheTuanGonggaoBtn' and method 'onViewClicked'");
    target.SheTuanGonggaoBtn = Utils.castView(view, R.id.SheTuan_gonggaoBtn, "field 'SheTuanGonggaoBtn'", RelativeLayout.class);
    sheTuanGonggaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SheTuan_chengyuanBtn, "field 'SheTuanChengyuanBtn' and method 'onViewClicked'");
    target.SheTuanChengyuanBtn = Utils.castView(view, R.id.SheTuan_chengyuanBtn, "field 'SheTuanChengyuanBtn'", RelativeLayout.class);
    sheTuanChengyuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SheTuan_shenheBtn, "field 'SheTuanShenheBtn' and method 'onViewClicked'");
    target.SheTuanShenheBtn = Utils.castView(view, R.id.SheTuan_shenheBtn, "field 'SheTuanShenheBtn'", RelativeLayout.class);
    sheTuanShenheBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shop entry gets no listener here because the activity installs its own listener on it in
    // initData.
    target.SheTuanDianpuBtn = Utils.findRequiredViewAsType(source, R.id.SheTuan_dianpuBtn, "field 'SheTuanDianpuBtn'", RelativeLayout.class);
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    // Last listener-bearing view; with the seven above, these are the eight views unbind detaches.
    view = Utils.findRequiredView(source, R.id.JieSan_Btn, "field 'JieSanBtn' and method 'onViewClicked'");
    target.JieSanBtn = Utils.castView(view, R.id.JieSan_Btn, "field 'JieSanBtn'", RelativeLayout.class);
    jieSanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound like the other fields even though the activity declares it apart from them; the
    // activity uses it only as an inflation parent.
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException instead of touching already
   * cleared fields. It then nulls every activity field and detaches each stored listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdministrativeSheTuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.SheTuanNameText = null;
    target.SheTuanZiliaoBtn = null;
    target.SheTuanGuanliBtn = null;
    target.SheTuanXiangceBtn = null;
    target.SheTuanGonggaoBtn = null;
    target.SheTuanChengyuanBtn = null;
    target.SheTuanShenheBtn = null;
    target.SheTuanDianpuBtn = null;
    target.outXieHuiBtn = null;
    target.tishiBtn = null;
    target.isVtitle = null;
    target.JieSanBtn = null;
    target.shezhilinear = null;

    // The forwarding listeners capture target, so removing them drops the views' references to the
    // activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    sheTuanZiliaoBtnView.setOnClickListener(null);
    sheTuanZiliaoBtnView = null;
    sheTuanGuanliBtnView.setOnClickListener(null);
    sheTuanGuanliBtnView = null;
    sheTuanXiangceBtnView.setOnClickListener(null);
    sheTuanXiangceBtnView = null;
    sheTuanGonggaoBtnView.setOnClickListener(null);
    sheTuanGonggaoBtnView = null;
    sheTuanChengyuanBtnView.setOnClickListener(null);
    sheTuanChengyuanBtnView = null;
    sheTuanShenheBtnView.setOnClickListener(null);
    sheTuanShenheBtnView = null;
    jieSanBtnView.setOnClickListener(null);
    jieSanBtnView = null;
  }
}
