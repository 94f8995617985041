/*
 * Connects CloseAccActivity's view fields and its click handler to the inflated layout, and undoes
 * that on unbind. The constructor looks up each view by id under a root view, casts it to the
 * field's type and stores it on the activity. For the five clickable views it also attaches a
 * debouncing listener that forwards to onViewClicked. It keeps each of those views so the listener
 * can be removed later. unbind clears the fields and listeners, and it can run only once per
 * instance.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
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

public class CloseAccActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means unbind has already run.
   */
  private CloseAccActivity target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners.
   */
  private View returnButtonView;

  private View addAddressView;

  private View tianjiaView;

  private View submitDingdanView;

  private View upDateAddressView;

  @UiThread
  public CloseAccActivity_ViewBinding(CloseAccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseAccActivity_ViewBinding(final CloseAccActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under the root, naming the field and method
    // in its message. castView throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops a tap that arrives before its re-enable post has run, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
    target.addAddress = Utils.castView(view, R.id.add_address, "field 'addAddress'", LinearLayout.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tianjia, "field 'tianjia' and method 'onViewClicked'");
    target.tianjia = Utils.castView(view, R.id.tianjia, "field 'tianjia'", ImageView.class);
    tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addItme = Utils.findRequiredViewAsType(source, R.id.add_itme, "field 'addItme'", LinearLayout.class);
    target.recyOrderDetails = Utils.findRequiredViewAsType(source, R.id.recy_orderDetails, "field 'recyOrderDetails'", RecyclerView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.allFreight = Utils.findRequiredViewAsType(source, R.id.all_freight, "field 'allFreight'", TextView.class);
    target.isBeizhu = Utils.findRequiredViewAsType(source, R.id.isBeizhu, "field 'isBeizhu'", EditText.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.isDs = Utils.findRequiredViewAsType(source, R.id.isDs, "field 'isDs'", RelativeLayout.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressPar = Utils.findRequiredViewAsType(source, R.id.address_par, "field 'addressPar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_dingdan, "field 'submit_dingdan' and method 'onViewClicked'");
    target.submit_dingdan = Utils.castView(view, R.id.submit_dingdan, "field 'submit_dingdan'", TextView.class);
    submitDingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.UpDateAddress, "field 'UpDateAddress' and method 'onViewClicked'");
    target.UpDateAddress = Utils.castView(view, R.id.UpDateAddress, "field 'UpDateAddress'", RelativeLayout.class);
    upDateAddressView = view;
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
    CloseAccActivity target = this.target;
    // A second unbind throws instead of quietly running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. Any later use of these fields would
    // throw a NullPointerException.
    target.returnButton = null;
    target.titleName = null;
    target.addAddress = null;
    target.tianjia = null;
    target.addItme = null;
    target.recyOrderDetails = null;
    target.allNum = null;
    target.allFreight = null;
    target.isBeizhu = null;
    target.allMoney = null;
    target.isDs = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressPar = null;
    target.submit_dingdan = null;
    target.UpDateAddress = null;

    // Removing the listeners stops late taps from calling back into an unbound activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
    submitDingdanView.setOnClickListener(null);
    submitDingdanView = null;
    upDateAddressView.setOnClickListener(null);
    upDateAddressView = null;
  }
}
