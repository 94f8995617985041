/*
 * Binds GroupOrderActivity's annotated view fields to the views found by id under a root view. It
 * also routes clicks on the return, change-address and pick-time views to onViewClicked. The three
 * clickable views are kept in fields so that unbind can remove their listeners. unbind nulls every
 * bound field and detaches the listeners, and calling it a second time throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class GroupOrderActivity_ViewBinding implements Unbinder {
  private GroupOrderActivity target;

  private View returnButtonView;

  private View UpDateAddressBtnView;

  private View addTimeBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public GroupOrderActivity_ViewBinding(GroupOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrderActivity_ViewBinding(final GroupOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressPar = Utils.findRequiredViewAsType(source, R.id.address_par, "field 'addressPar'", TextView.class);
    target.isDs = Utils.findRequiredViewAsType(source, R.id.isDs, "field 'isDs'", RelativeLayout.class);
    target.addAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'addAddress'", LinearLayout.class);
    target.tianjia = Utils.findRequiredViewAsType(source, R.id.tianjia, "field 'tianjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.UpDateAddress_btn, "field 'UpDateAddressBtn' and method 'onViewClicked'");
    target.UpDateAddressBtn = Utils.castView(view, R.id.UpDateAddress_btn, "field 'UpDateAddressBtn'", RelativeLayout.class);
    UpDateAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_time_btn, "field 'addTimeBtn' and method 'onViewClicked'");
    target.addTimeBtn = Utils.castView(view, R.id.add_time_btn, "field 'addTimeBtn'", RelativeLayout.class);
    addTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyOrderDetails = Utils.findRequiredViewAsType(source, R.id.recy_orderDetails, "field 'recyOrderDetails'", LinearLayout.class);
    target.shangpinheji = Utils.findRequiredViewAsType(source, R.id.shangpinheji, "field 'shangpinheji'", TextView.class);
    target.yunfei = Utils.findRequiredViewAsType(source, R.id.yunfei, "field 'yunfei'", TextView.class);
    target.isBeizhu = Utils.findRequiredViewAsType(source, R.id.isBeizhu, "field 'isBeizhu'", EditText.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.submitDingdanBtn = Utils.findRequiredViewAsType(source, R.id.submit_dingdan_btn, "field 'submitDingdanBtn'", TextView.class);
    // Every field annotated with @BindView in the activity is assigned in this constructor, and
    // none may be missing from the layout.
    target.time_peisong = Utils.findRequiredViewAsType(source, R.id.time_peisong, "field 'time_peisong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrderActivity target = this.target;
    // The target is cleared first, so a second call fails here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressPar = null;
    target.isDs = null;
    target.addAddress = null;
    target.tianjia = null;
    target.UpDateAddressBtn = null;
    target.addTimeBtn = null;
    target.recyOrderDetails = null;
    target.shangpinheji = null;
    target.yunfei = null;
    target.isBeizhu = null;
    target.allMoney = null;
    target.submitDingdanBtn = null;
    target.time_peisong = null;

    // Removing the listeners drops their references to the activity, which the anonymous click
    // handlers hold.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    UpDateAddressBtnView.setOnClickListener(null);
    UpDateAddressBtnView = null;
    addTimeBtnView.setOnClickListener(null);
    addTimeBtnView = null;
  }
}
