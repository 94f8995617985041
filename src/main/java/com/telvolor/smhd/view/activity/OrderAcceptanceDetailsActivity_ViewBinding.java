/*
 * Links the 25 annotated view fields of OrderAcceptanceDetailsActivity to views under a root view.
 * Four of them (the return button, Marketers_jump, copy and cancellation_of_order) get click
 * listeners that all call the same onViewClicked with the clicked view. unbind nulls all 25 fields
 * and detaches the four listeners, and it may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyScrollView;

public class OrderAcceptanceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind uses this to reject a second call.
   */
  private OrderAcceptanceDetailsActivity target;

  /**
   * This and the three View fields below keep the clickable views, so unbind can detach their
   * listeners after the target fields are nulled.
   */
  private View returnButtonView;

  private View marketersJumpView;

  private View copyView;

  private View cancellationOfOrderView;

  @UiThread
  public OrderAcceptanceDetailsActivity_ViewBinding(OrderAcceptanceDetailsActivity target) {
    // The decor view is the root for every lookup, so the window's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAcceptanceDetailsActivity_ViewBinding(final OrderAcceptanceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, and castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Each listener passes p0, the clicked view, so onViewClicked can branch on its id; the
    // debouncing base ignores a click that follows too closely on the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are found and type-checked in one call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // Marketers_jump must be a CardView; the handler gets the view itself, and the activity uses
    // it to open the tracking screen.
    view = Utils.findRequiredView(source, R.id.Marketers_jump, "field 'MarketersJump' and method 'onViewClicked'");
    target.MarketersJump = Utils.castView(view, R.id.Marketers_jump, "field 'MarketersJump'", CardView.class);
    marketersJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressPar = Utils.findRequiredViewAsType(source, R.id.address_par, "field 'addressPar'", TextView.class);
    target.delivertime = Utils.findRequiredViewAsType(source, R.id.delivertime, "field 'delivertime'", TextView.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.goodsTogether = Utils.findRequiredViewAsType(source, R.id.goods_together, "field 'goodsTogether'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.discountCoupon = Utils.findRequiredViewAsType(source, R.id.discount_coupon, "field 'discountCoupon'", TextView.class);
    target.PreferentialActivities = Utils.findRequiredViewAsType(source, R.id.Preferential_activities, "field 'PreferentialActivities'", TextView.class);
    target.orderReference = Utils.findRequiredViewAsType(source, R.id.order_reference, "field 'orderReference'", TextView.class);
    // The copy view is a TextView; its id selects the copy branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.submissionTime = Utils.findRequiredViewAsType(source, R.id.submission_time, "field 'submissionTime'", TextView.class);
    // MyScrollView is the app's own class, and the lookup fails if the view at order_scrollview
    // has another type.
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", MyScrollView.class);
    // The cancel trigger's clicks open the reason picker, through the same onViewClicked as the
    // other three views.
    view = Utils.findRequiredView(source, R.id.cancellation_of_order, "field 'cancellationOfOrder' and method 'onViewClicked'");
    target.cancellationOfOrder = Utils.castView(view, R.id.cancellation_of_order, "field 'cancellationOfOrder'", TextView.class);
    cancellationOfOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Ordertime = Utils.findRequiredViewAsType(source, R.id.Order_time, "field 'Ordertime'", TextView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    target.modeOfPayment = Utils.findRequiredViewAsType(source, R.id.mode_of_payment, "field 'modeOfPayment'", TextView.class);
    target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.payment_amount, "field 'paymentAmount'", TextView.class);
    target.timeOfPayment = Utils.findRequiredViewAsType(source, R.id.time_of_payment, "field 'timeOfPayment'", TextView.class);
    target.order_message_is = Utils.findRequiredViewAsType(source, R.id.order_message_is, "field 'order_message_is'", TextView.class);
    // Order_Text and orderzaci are the views whose text and visibility initData sets from
    // isParticulars.
    target.Order_Text = Utils.findRequiredViewAsType(source, R.id.Order_Text, "field 'Order_Text'", TextView.class);
    target.orderzaci = Utils.findRequiredViewAsType(source, R.id.orderzaci, "field 'orderzaci'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAcceptanceDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no views after unbinding.
    target.returnButton = null;
    target.titleName = null;
    target.MarketersJump = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressPar = null;
    target.delivertime = null;
    target.orderRecy = null;
    target.goodsTogether = null;
    target.freight = null;
    target.discountCoupon = null;
    target.PreferentialActivities = null;
    target.orderReference = null;
    target.copy = null;
    target.submissionTime = null;
    target.orderScrollview = null;
    target.cancellationOfOrder = null;
    target.Ordertime = null;
    target.fenlei = null;
    target.modeOfPayment = null;
    target.paymentAmount = null;
    target.timeOfPayment = null;
    target.order_message_is = null;
    target.Order_Text = null;
    target.orderzaci = null;

    // Listeners are removed through the saved views, because the target's fields were already
    // cleared above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    marketersJumpView.setOnClickListener(null);
    marketersJumpView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    cancellationOfOrderView.setOnClickListener(null);
    cancellationOfOrderView = null;
  }
}
