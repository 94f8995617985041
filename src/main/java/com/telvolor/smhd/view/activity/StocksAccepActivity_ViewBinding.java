/*
 * Connects StocksAccepActivity's annotated fields to the views of its layout and routes four of
 * those views to its click handler. The constructor finds each view by id under a root view, which
 * defaults to the window's decor view, checks its type and stores it in the activity's field. The
 * return, tracking, cancel and copy views also get a debounced listener that calls onViewClicked.
 * unbind reverses all of this: it clears the stored target, nulls all 25 view fields and detaches
 * the four listeners, and it may be called only once.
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

public class StocksAccepActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private StocksAccepActivity target;

  /**
   * The four clickable views are kept here as well as in the activity's fields, so unbind can
   * still reach them to remove listeners after it has nulled those fields.
   */
  private View marketersJumpView;

  private View copyView;

  private View cancellationOfOrderView;

  private View returnButtonView;

  @UiThread
  public StocksAccepActivity_ViewBinding(StocksAccepActivity target) {
    // Uses the decor view as the root so any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StocksAccepActivity_ViewBinding(final StocksAccepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the text names the field
    // and method so the exception points to what needed the view.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it and fails with the
    // field name otherwise.
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are enabled again on the
    // main thread, so a quick double tap reaches onViewClicked once; onViewClicked then tells the
    // four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view without a click handler is found and type-checked in a single findRequiredViewAsType
    // call.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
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
    target.orderScrollview = Utils.findRequiredViewAsType(source, R.id.order_scrollview, "field 'orderScrollview'", MyScrollView.class);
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
    target.order_message_iss = Utils.findRequiredViewAsType(source, R.id.order_message_iss, "field 'order_message_iss'", TextView.class);
    target.Order_Text = Utils.findRequiredViewAsType(source, R.id.Order_Text, "field 'Order_Text'", TextView.class);
    target.zaici = Utils.findRequiredViewAsType(source, R.id.zaici, "field 'zaici'", RelativeLayout.class);
  }

  /**
   * Marked CallSuper so any override must still run this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    StocksAccepActivity target = this.target;
    // The null check makes a second unbind fail fast instead of clearing fields on an activity
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity either.
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object is still
    // referenced.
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
    target.order_message_iss = null;
    target.Order_Text = null;
    target.zaici = null;

    // Each listener captures target, so detaching them stops the views from keeping the activity
    // reachable.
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
