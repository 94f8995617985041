/*
 * Connects OrderDetailsActivity to its layout by looking up each annotated field by id in the
 * given root view and casting it to the field's declared type. The five clickable views each get a
 * debouncing listener that forwards to onViewClicked. Lookups throw if an id is missing or the
 * view has another type, so the layout and the field types must agree. unbind reverses everything
 * in one pass and may run only once; the target reference serves as the bound flag.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyScrollView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  private OrderDetailsActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View returnButtonView;

  private View copyView;

  private View paymentView;

  private View cancellationOfOrderView;

  private View restartPayGoodsView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws otherwise.
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the reset it
    // posts after a click, which keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable need only a typed lookup, so no view reference is kept for
    // them.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.latencyTime = Utils.findRequiredViewAsType(source, R.id.latency_time, "field 'latencyTime'", TextView.class);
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
    target.totalPrices = Utils.findRequiredViewAsType(source, R.id.total_prices, "field 'totalPrices'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment, "field 'payment' and method 'onViewClicked'");
    target.payment = Utils.castView(view, R.id.payment, "field 'payment'", TextView.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellation_of_order, "field 'cancellationOfOrder' and method 'onViewClicked'");
    target.cancellationOfOrder = Utils.castView(view, R.id.cancellation_of_order, "field 'cancellationOfOrder'", TextView.class);
    cancellationOfOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payment_status = Utils.findRequiredViewAsType(source, R.id.payment_status, "field 'payment_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.restart_payGoods, "field 'restart_payGoods' and method 'onViewClicked'");
    target.restart_payGoods = Utils.castView(view, R.id.restart_payGoods, "field 'restart_payGoods'", TextView.class);
    restartPayGoodsView = view;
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
    OrderDetailsActivity target = this.target;
    // A second call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields leaves the activity holding none of its views after unbinding.
    target.returnButton = null;
    target.titleName = null;
    target.latencyTime = null;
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
    target.totalPrices = null;
    target.payment = null;
    target.cancellationOfOrder = null;
    target.payment_status = null;
    target.restart_payGoods = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture
    // target.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    cancellationOfOrderView.setOnClickListener(null);
    cancellationOfOrderView = null;
    restartPayGoodsView.setOnClickListener(null);
    restartPayGoodsView = null;
  }
}
