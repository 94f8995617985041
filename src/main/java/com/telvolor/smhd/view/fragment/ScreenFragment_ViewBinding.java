/*
 * Binds ScreenFragment's five TextViews by id from the inflated layout and releases them,
 * following the ButterKnife Unbinder contract.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class ScreenFragment_ViewBinding implements Unbinder {
  private ScreenFragment target;

  @UiThread
  public ScreenFragment_ViewBinding(ScreenFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the source view or is not a
    // TextView, so all five views must be present for binding to succeed.
    target.screenBaoming = Utils.findRequiredViewAsType(source, R.id.screen_baoming, "field 'screenBaoming'", TextView.class);
    target.screenJiezhi = Utils.findRequiredViewAsType(source, R.id.screen_jiezhi, "field 'screenJiezhi'", TextView.class);
    target.screenJinxing = Utils.findRequiredViewAsType(source, R.id.screen_jinxing, "field 'screenJinxing'", TextView.class);
    target.screenJieshu = Utils.findRequiredViewAsType(source, R.id.screen_jieshu, "field 'screenJieshu'", TextView.class);
    target.screenQuxiao = Utils.findRequiredViewAsType(source, R.id.screen_quxiao, "field 'screenQuxiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenBaoming = null;
    target.screenJiezhi = null;
    target.screenJinxing = null;
    target.screenJieshu = null;
    target.screenQuxiao = null;
  }
}
