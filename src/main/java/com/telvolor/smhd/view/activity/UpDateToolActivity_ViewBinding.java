/*
 * Butter Knife binding for UpDateToolActivity. The constructor finds four required views under the
 * source view, casts them and stores them in the activity's fields, and wires the return button to
 * the activity's onClick. unbind reverses this once: it nulls the fields and removes the listener.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class UpDateToolActivity_ViewBinding implements Unbinder {
  private UpDateToolActivity target;

  private View returnBtnView;

  @UiThread
  public UpDateToolActivity_ViewBinding(UpDateToolActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateToolActivity_ViewBinding(final UpDateToolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // A debouncing listener forwards return-button clicks to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.hous_update = Utils.findRequiredViewAsType(source, R.id.hous_update, "field 'hous_update'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDateToolActivity target = this.target;
    // A second unbind call fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.hous_update = null;

    // The listener is removed through the saved reference, since target.mReturnBtn has already
    // been nulled.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
