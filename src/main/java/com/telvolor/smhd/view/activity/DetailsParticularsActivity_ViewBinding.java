/*
 * Binds DetailsParticularsActivity's eight view fields to views under a root view and routes
 * returnButton clicks to onViewClicked. unbind clears those fields and the one listener, and it
 * can run only once because it nulls the target first.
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

public class DetailsParticularsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which makes a repeat call throw.
   */
  private DetailsParticularsActivity target;

  /**
   * returnButton is the only clickable view, so it is the only listener unbind has to remove.
   */
  private View viewReturnButton;

  @UiThread
  public DetailsParticularsActivity_ViewBinding(DetailsParticularsActivity target) {
    // Uses the window decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsParticularsActivity_ViewBinding(DetailsParticularsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type raises an error naming returnButton and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    viewReturnButton = view;
    // Repeat taps in quick succession are ignored, and each accepted click is passed to
    // onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining seven views are display-only, so each is found and cast in one call with no
    // listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.detalisImage = Utils.findRequiredViewAsType(source, R.id.detalis_image, "field 'detalisImage'", ImageView.class);
    target.detalisTitle = Utils.findRequiredViewAsType(source, R.id.detalis_title, "field 'detalisTitle'", TextView.class);
    target.detalisRuzhu = Utils.findRequiredViewAsType(source, R.id.detalis_ruzhu, "field 'detalisRuzhu'", ImageView.class);
    target.isdetalisRuzhu = Utils.findRequiredViewAsType(source, R.id.isdetalis_ruzhu, "field 'isdetalisRuzhu'", TextView.class);
    target.detalisRuzhuPhone = Utils.findRequiredViewAsType(source, R.id.detalis_ruzhu_phone, "field 'detalisRuzhuPhone'", TextView.class);
    target.detalisRuzhuAddress = Utils.findRequiredViewAsType(source, R.id.detalis_ruzhu_address, "field 'detalisRuzhuAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsParticularsActivity target = this.target;
    // A second call fails here, before the null listener field can be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.detalisImage = null;
    target.detalisTitle = null;
    target.detalisRuzhu = null;
    target.isdetalisRuzhu = null;
    target.detalisRuzhuPhone = null;
    target.detalisRuzhuAddress = null;

    // The listener holds the captured target, so it is removed before the view reference is
    // dropped.
    viewReturnButton.setOnClickListener(null);
    viewReturnButton = null;
  }
}
