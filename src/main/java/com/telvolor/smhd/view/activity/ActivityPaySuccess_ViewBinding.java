/*
 * Binds ActivityPaySuccess's fields to the widgets in its layout and routes clicks on the back
 * button, the toolbar action and the details button to onViewClicked. The constructor taking a
 * source view does all the lookups. The one-argument form passes the window's decor view as that
 * source. unbind clears the fields and the three listeners, and it works only once.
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

public class ActivityPaySuccess_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind nulls it so that a repeated unbind is rejected.
   */
  private ActivityPaySuccess target;

  private View returnBtnView;

  /**
   * Each kept View is one that received a listener, so unbind can remove that listener again.
   */
  private View toolePublishView;

  private View jiaoFeiDetailsBtnView;

  @UiThread
  public ActivityPaySuccess_ViewBinding(ActivityPaySuccess target) {
    // The decor view holds the content set in onCreate, so this form needs setContentView done
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPaySuccess_ViewBinding(final ActivityPaySuccess target, View source) {
    this.target = target;

    View view;
    // A missing id makes this lookup fail, and the text names both the field and the handler for
    // the error.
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
    // The toolbar action text view gets a listener here because the activity's @OnClick lists it.
    // In ActivityPayOrder's binding the same id gets no listener.
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    // Debouncing merges quick repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    // The payment-type and amount fields are display-only, so they are bound with no listener.
    target.isPayType = Utils.findRequiredViewAsType(source, R.id.isPayType, "field 'isPayType'", TextView.class);
    target.isPayMoney = Utils.findRequiredViewAsType(source, R.id.isPayMoney, "field 'isPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.JiaoFeiDetails_Btn, "field 'JiaoFeiDetailsBtn' and method 'onViewClicked'");
    target.JiaoFeiDetailsBtn = Utils.castView(view, R.id.JiaoFeiDetails_Btn, "field 'JiaoFeiDetailsBtn'", TextView.class);
    jiaoFeiDetailsBtnView = view;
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
    ActivityPaySuccess target = this.target;
    // Throws when bindings were already cleared, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.isPayType = null;
    target.isPayMoney = null;
    target.JiaoFeiDetailsBtn = null;

    // Listeners are detached before the references are dropped, so the views no longer point at
    // the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
    jiaoFeiDetailsBtnView.setOnClickListener(null);
    jiaoFeiDetailsBtnView = null;
  }
}
