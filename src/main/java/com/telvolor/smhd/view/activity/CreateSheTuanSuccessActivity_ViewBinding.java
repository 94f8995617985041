/*
 * Connects CreateSheTuanSuccessActivity to its layout. The constructor finds four views by ID,
 * casts each to its field type and stores it on the activity. It also gives the return and wanshan
 * buttons debounced listeners that call onViewClicked(View), and holds those two views so unbind
 * can remove their listeners. unbind clears every field and may run only once.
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

public class CreateSheTuanSuccessActivity_ViewBinding implements Unbinder {
  private CreateSheTuanSuccessActivity target;

  private View returnBtnView;
  private View wanshanBtnView;

  @UiThread
  public CreateSheTuanSuccessActivity_ViewBinding(CreateSheTuanSuccessActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSheTuanSuccessActivity_ViewBinding(final CreateSheTuanSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing ID, or a view of another type, throws IllegalStateException here, naming the field
    // in the message.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debounced listener ignores a second tap that comes too soon after an accepted one, so
    // onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wanshan_btn, "field 'wanshanBtn' and method 'onViewClicked'");
    target.wanshanBtn = Utils.castView(view, R.id.wanshan_btn, "field 'wanshanBtn'", ImageView.class);
    wanshanBtnView = view;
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
    CreateSheTuanSuccessActivity target = this.target;
    // A second call sees the null left by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.wanshanBtn = null;

    // Listeners are removed before the references are dropped, since each listener holds the
    // activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    wanshanBtnView.setOnClickListener(null);
    wanshanBtnView = null;
  }
}
