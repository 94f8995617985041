/*
 * Connects an ActivityPayOrder's view fields to the widgets in its layout and sends clicks on four
 * of them to the activity's single onViewClicked handler. The two-argument constructor does the
 * lookups inside a given source view. The one-argument constructor uses the window's decor view as
 * that source. unbind reverses the work: it nulls the activity's fields and detaches the four
 * listeners kept in the private View fields. It may run only once per binding.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class ActivityPayOrder_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ActivityPayOrder target;

  /**
   * Only views that get a click listener are kept here, so unbind can detach the listener later.
   */
  private View returnBtnView;

  private View weixinPayBtnView;

  private View zhifubaoPayBtnView;

  private View payBtnView;

  @UiThread
  public ActivityPayOrder_ViewBinding(ActivityPayOrder target) {
    // The decor view covers the whole window, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPayOrder_ViewBinding(final ActivityPayOrder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the text names the field and method for
    // that error. The same View is then cast so it can fill the field and also take a listener.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener turns rapid repeat taps into a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, which has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Widgets without listeners are looked up and cast in one step and need no kept reference.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.tvpayMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'tvpayMoney'", TextView.class);
    target.weixinPay = Utils.findRequiredViewAsType(source, R.id.weixin_pay, "field 'weixinPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.weixin_pay_btn, "field 'weixinPayBtn' and method 'onViewClicked'");
    target.weixinPayBtn = Utils.castView(view, R.id.weixin_pay_btn, "field 'weixinPayBtn'", RelativeLayout.class);
    weixinPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhifubaoPay = Utils.findRequiredViewAsType(source, R.id.zhifubao_pay, "field 'zhifubaoPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhifubao_pay_btn, "field 'zhifubaoPayBtn' and method 'onViewClicked'");
    target.zhifubaoPayBtn = Utils.castView(view, R.id.zhifubao_pay_btn, "field 'zhifubaoPayBtn'", RelativeLayout.class);
    zhifubaoPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    payBtnView = view;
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
    // A local copy keeps the activity reachable after this.target is cleared.
    ActivityPayOrder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.tvpayMoney = null;
    target.weixinPay = null;
    target.weixinPayBtn = null;
    target.zhifubaoPay = null;
    target.zhifubaoPayBtn = null;
    target.payBtn = null;

    // Removing each listener drops the anonymous listener, which holds the activity, from the
    // view.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    weixinPayBtnView.setOnClickListener(null);
    weixinPayBtnView = null;
    zhifubaoPayBtnView.setOnClickListener(null);
    zhifubaoPayBtnView = null;
    payBtnView.setOnClickListener(null);
    payBtnView = null;
  }
}
