/*
 * Binds PrincipalActivity's return button, title, publish label and list fields to views in its
 * layout, and sends taps on the return button to onViewClicked. unbind reverses this, and only
 * once. Every lookup is required, so a layout lacking any of these ids makes the constructor
 * throw.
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

public class PrincipalActivity_ViewBinding implements Unbinder {
  private PrincipalActivity target;

  /**
   * Held so unbind can clear the listener after the target's returnBtn field has been nulled.
   */
  private View returnBtnView;

  @UiThread
  public PrincipalActivity_ViewBinding(PrincipalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrincipalActivity_ViewBinding(final PrincipalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.principalRecy = Utils.findRequiredViewAsType(source, R.id.principal_recy, "field 'principalRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrincipalActivity target = this.target;
    // The first call nulls target, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.principalRecy = null;

    // The listener is removed through the stored view because target.returnBtn was already set to
    // null above.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
