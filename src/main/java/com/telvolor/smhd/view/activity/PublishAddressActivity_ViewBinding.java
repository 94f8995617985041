/*
 * Connects PublishAddressActivity to its layout. The constructor finds each bound id under the
 * source view, checks its type and stores it in the activity's field. For the four clickable ids
 * it also sets a debouncing click listener that calls onViewClicked. It keeps those four views so
 * unbind can clear their listeners and null out every bound field on the activity. The binding
 * must be created after the layout is set and released only once.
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
import com.telvolor.smhd.tools.FlowLayoutAct;

public class PublishAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has already been released.
   */
  private PublishAddressActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View updateaddressView;

  private View tongbuXiaoquView;

  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public PublishAddressActivity_ViewBinding(PublishAddressActivity target) {
    // The default root is the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishAddressActivity_ViewBinding(final PublishAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type; the string names the field for that message.
    target.activityPublishaddress = Utils.findRequiredViewAsType(source, R.id.activity_publishaddress, "field 'activityPublishaddress'", TextView.class);
    target.activityIsaddress = Utils.findRequiredViewAsType(source, R.id.activity_isaddress, "field 'activityIsaddress'", ImageView.class);
    target.tvXuantian = Utils.findRequiredViewAsType(source, R.id.tv_xuantian, "field 'tvXuantian'", TextView.class);
    target.activityPublishsaddress = Utils.findRequiredViewAsType(source, R.id.activity_publishsaddress, "field 'activityPublishsaddress'", TextView.class);
    target.addxiaoqu = Utils.findRequiredViewAsType(source, R.id.addxiaoqu, "field 'addxiaoqu'", RelativeLayout.class);
    target.activityXiaoquaddress = Utils.findRequiredViewAsType(source, R.id.activity_xiaoquaddress, "field 'activityXiaoquaddress'", ImageView.class);
    // For clickable ids the view is fetched once, cast for the field, remembered for unbind, then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.upDate_address, "field 'updateaddress' and method 'onViewClicked'");
    target.updateaddress = Utils.castView(view, R.id.upDate_address, "field 'updateaddress'", RelativeLayout.class);
    updateaddressView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tongbu_xiaoqu, "field 'tongbu_xiaoqu' and method 'onViewClicked'");
    target.tongbu_xiaoqu = Utils.castView(view, R.id.tongbu_xiaoqu, "field 'tongbu_xiaoqu'", RelativeLayout.class);
    tongbuXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xiaoqu = Utils.findRequiredViewAsType(source, R.id.xiaoqu, "field 'xiaoqu'", FlowLayoutAct.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishAddressActivity target = this.target;
    // A second unbind fails fast instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPublishaddress = null;
    target.activityIsaddress = null;
    target.tvXuantian = null;
    target.activityPublishsaddress = null;
    target.addxiaoqu = null;
    target.activityXiaoquaddress = null;
    target.updateaddress = null;
    target.tongbu_xiaoqu = null;
    target.xiaoqu = null;
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;

    // Removing the listeners drops the anonymous classes that still hold the activity reference.
    updateaddressView.setOnClickListener(null);
    updateaddressView = null;
    tongbuXiaoquView.setOnClickListener(null);
    tongbuXiaoquView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
