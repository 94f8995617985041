/*
 * Connects ReturnSubmittedSuccessActivity's annotated fields and its onViewClicked handler to the
 * views of a layout, and undoes this again. The one-argument constructor searches the window's
 * decor view. The two-argument one looks up each id and casts it to the field's type. For the
 * three clickable ids it installs a DebouncingOnClickListener that passes the clicked view on. It
 * keeps its own references to those three views so unbind can remove the listeners after clearing
 * the activity's fields.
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

import com.telvolor.smhd.R;

public class ReturnSubmittedSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReturnSubmittedSuccessActivity target;

  private View carryOutView;

  private View startDingDanView;

  private View startShouYeView;

  @UiThread
  public ReturnSubmittedSuccessActivity_ViewBinding(ReturnSubmittedSuccessActivity target) {
    // The decor view spans the whole window, so setContentView must have run before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnSubmittedSuccessActivity_ViewBinding(final ReturnSubmittedSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or has another type,
    // instead of leaving the field null.
    target.returnButton = Utils.findRequiredViewAsType(source, R.id.returnButton, "field 'returnButton'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // The view is found once, then cast for the field and kept for unbind, because it is both a
    // field and a click target.
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
    target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
    carryOutView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startDingDan, "field 'startDingDan' and method 'onViewClicked'");
    target.startDingDan = Utils.castView(view, R.id.startDingDan, "field 'startDingDan'", TextView.class);
    startDingDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startShouYe, "field 'startShouYe' and method 'onViewClicked'");
    target.startShouYe = Utils.castView(view, R.id.startShouYe, "field 'startShouYe'", TextView.class);
    startShouYeView = view;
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
    ReturnSubmittedSuccessActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.carryOut = null;
    target.startDingDan = null;
    target.startShouYe = null;

    // The anonymous listeners hold the activity, so detaching them ends that reference from the
    // views.
    carryOutView.setOnClickListener(null);
    carryOutView = null;
    startDingDanView.setOnClickListener(null);
    startDingDanView = null;
    startShouYeView.setOnClickListener(null);
    startShouYeView = null;
  }
}
