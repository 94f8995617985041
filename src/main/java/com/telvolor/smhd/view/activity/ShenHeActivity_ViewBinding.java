/*
 * Connects ShenHeActivity's view fields to views in its layout and sends return-button clicks to
 * onViewClicked; unbind undoes both.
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

public class ShenHeActivity_ViewBinding implements Unbinder {
  private ShenHeActivity target;

  private View returnButtonView;

  @UiThread
  public ShenHeActivity_ViewBinding(ShenHeActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenHeActivity_ViewBinding(final ShenHeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores taps that follow another too quickly, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.myActivityRecys = Utils.findRequiredViewAsType(source, R.id.my_activity_recys, "field 'myActivityRecys'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShenHeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.myActivityRecys = null;

    // Removes the click listener so the view no longer refers to the activity through it.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
