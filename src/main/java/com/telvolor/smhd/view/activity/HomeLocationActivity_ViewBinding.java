/*
 * Looks up the five view fields HomeLocationActivity declares with @BindView and assigns them, and
 * turns @OnClick on return_btn into a click listener that calls onViewClicked. The return button
 * is found as a plain View first, so it can be both cast into its field and given the listener,
 * and it is kept in returnBtnView. The listener is a DebouncingOnClickListener, so quick repeated
 * taps are ignored. unbind sets target to null first, so a second call throws
 * IllegalStateException. It then clears every field and removes the listener, which holds the
 * activity.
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
import com.telvolor.smhd.tools.AddressPickerXieHui;

public class HomeLocationActivity_ViewBinding implements Unbinder {
  private HomeLocationActivity target;

  private View returnBtnView;

  @UiThread
  public HomeLocationActivity_ViewBinding(HomeLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeLocationActivity_ViewBinding(final HomeLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // The view is kept so unbind can detach the listener after the target field has been cleared.
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.addressPickerView = Utils.findRequiredViewAsType(source, R.id.address_picker_View, "field 'addressPickerView'", AddressPickerXieHui.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.addressPickerView = null;
    target.isVtitle = null;

    // Removing the listener drops its captured reference to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
