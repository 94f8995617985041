/*
 * Connects PropertyOrdersActivity's annotated fields to the views of its layout and sends
 * back-button clicks to onViewClicked. The one-argument constructor looks views up under the
 * window's decor view. The two-argument constructor accepts any root view. unbind nulls every
 * field and detaches the click listener, and it may run only once.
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

public class PropertyOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private PropertyOrdersActivity target;

  /**
   * Held so unbind can remove the click listener it set on this view.
   */
  private View returnBtnView;

  @UiThread
  public PropertyOrdersActivity_ViewBinding(PropertyOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyOrdersActivity_ViewBinding(final PropertyOrdersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The text names the
    // field and method so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // ButterKnife's DebouncingOnClickListener filters out a rapid repeat click before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup fails with an error if the view is missing or is not of the given class.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.PaymentAmount = Utils.findRequiredViewAsType(source, R.id.PaymentAmount, "field 'PaymentAmount'", TextView.class);
    target.YeZhuName = Utils.findRequiredViewAsType(source, R.id.YeZhuName, "field 'YeZhuName'", TextView.class);
    target.XiaoQuName = Utils.findRequiredViewAsType(source, R.id.XiaoQuName, "field 'XiaoQuName'", TextView.class);
    target.HouseNumber = Utils.findRequiredViewAsType(source, R.id.HouseNumber, "field 'HouseNumber'", TextView.class);
    target.StartingAndEndingTime = Utils.findRequiredViewAsType(source, R.id.StartingAndEndingTime, "field 'StartingAndEndingTime'", TextView.class);
    target.PayTheAmount = Utils.findRequiredViewAsType(source, R.id.PayTheAmount, "field 'PayTheAmount'", TextView.class);
    target.PropertyOrdersBtn = Utils.findRequiredViewAsType(source, R.id.PropertyOrders_Btn, "field 'PropertyOrdersBtn'", TextView.class);
    target.daijiaofei = Utils.findRequiredViewAsType(source, R.id.daijiaofei, "field 'daijiaofei'", RelativeLayout.class);
    target.yijiaofei = Utils.findRequiredViewAsType(source, R.id.yijiaofei, "field 'yijiaofei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyOrdersActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.PaymentAmount = null;
    target.YeZhuName = null;
    target.XiaoQuName = null;
    target.HouseNumber = null;
    target.StartingAndEndingTime = null;
    target.PayTheAmount = null;
    target.PropertyOrdersBtn = null;
    target.daijiaofei = null;
    target.yijiaofei = null;

    // Removing the listener stops the view from holding the anonymous listener, which keeps a
    // reference to target.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
