/*
 * Links MyPetCareUpDateActivity's four annotated fields to the views with matching ids, and sends
 * clicks on return_btn and toole_publish to the activity's onClick. The single-argument
 * constructor searches from the window's decor view. A missing or mistyped view makes the lookup
 * fail with the given description. The two clickable views are kept so unbind can remove their
 * listeners.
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

public class MyPetCareUpDateActivity_ViewBinding implements Unbinder {
  private MyPetCareUpDateActivity target;

  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public MyPetCareUpDateActivity_ViewBinding(MyPetCareUpDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPetCareUpDateActivity_ViewBinding(final MyPetCareUpDateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener ignores a click that follows another one before it has been reset,
    // so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'mToolePublish' and method 'onClick'");
    target.mToolePublish = Utils.castView(view, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The web view is looked up as a BridgeWebView, so the layout must use that type for this id.
    target.hous_update = Utils.findRequiredViewAsType(source, R.id.hous_update, "field 'hous_update'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPetCareUpDateActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.hous_update = null;

    // Removing the listeners stops the views from holding references back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
