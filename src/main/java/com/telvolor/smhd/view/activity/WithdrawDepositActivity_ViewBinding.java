/*
 * Connects a WithdrawDepositActivity to its layout. The constructors look up each required view by
 * id, cast it, store it in the activity's fields and attach debounced click listeners to the
 * return and fill-all-amount buttons, and unbind() later reverses all of it. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set.
 * Both listeners call the same onViewClicked(View), which receives the tapped view so it can tell
 * the two buttons apart.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

/**
 * Describe:立即提现
 */
public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  /**
   * Kept so unbind() can detach the click listeners even after the target's own fields have been
   * nulled.
   */
  private View returnBtnView;
  private View allEnterTheAmountBtnView;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is absent from
    // the layout, so a layout change shows up at binding time rather than as a later null.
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
    target.YinhangImage = Utils.findRequiredViewAsType(source, R.id.Yinhang_Image, "field 'YinhangImage'", ImageView.class);
    target.YiHangName = Utils.findRequiredViewAsType(source, R.id.YiHang_name, "field 'YiHangName'", TextView.class);
    target.YiHangWeiHao = Utils.findRequiredViewAsType(source, R.id.YiHang_WeiHao, "field 'YiHangWeiHao'", TextView.class);
    // YinHangBtn and tixianBtn are bound as plain fields with no listener here, so any taps on
    // them must be wired by the activity itself.
    target.YinHangBtn = Utils.findRequiredViewAsType(source, R.id.YinHang_btn, "field 'YinHangBtn'", LinearLayout.class);
    target.EnterTheAmount = Utils.findRequiredViewAsType(source, R.id.EnterTheAmount, "field 'EnterTheAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.AllEnterTheAmount_Btn, "field 'AllEnterTheAmountBtn' and method 'onViewClicked'");
    target.AllEnterTheAmountBtn = Utils.castView(view, R.id.AllEnterTheAmount_Btn, "field 'AllEnterTheAmountBtn'", TextView.class);
    allEnterTheAmountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.KetixianText = Utils.findRequiredViewAsType(source, R.id.Ketixian_Text, "field 'KetixianText'", TextView.class);
    target.tixianBtn = Utils.findRequiredViewAsType(source, R.id.tixian_btn, "field 'tixianBtn'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second call fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.YinhangImage = null;
    target.YiHangName = null;
    target.YiHangWeiHao = null;
    target.YinHangBtn = null;
    target.EnterTheAmount = null;
    target.AllEnterTheAmountBtn = null;
    target.KetixianText = null;
    target.tixianBtn = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    allEnterTheAmountBtnView.setOnClickListener(null);
    allEnterTheAmountBtnView = null;
  }
}
