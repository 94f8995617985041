/*
 * Connects a SystemDetailsActivity to its layout by looking up the return button and the four text
 * views by id under the source view and storing them in the activity's fields. Clicks on the
 * return button call onViewClicked. Each lookup is required and throws, naming the quoted field,
 * when an id is missing or the view has another class. unbind undoes this once and clears the
 * listener.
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

public class SystemDetailsActivity_ViewBinding implements Unbinder {
  private SystemDetailsActivity target;

  private View returnButtonView;

  @UiThread
  public SystemDetailsActivity_ViewBinding(SystemDetailsActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemDetailsActivity_ViewBinding(final SystemDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Quick repeated taps are filtered before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.DetailsSystemTitle = Utils.findRequiredViewAsType(source, R.id.Details_system_title, "field 'DetailsSystemTitle'", TextView.class);
    target.DetailsSystemTime = Utils.findRequiredViewAsType(source, R.id.Details_system_time, "field 'DetailsSystemTime'", TextView.class);
    target.DetailsSystemContext = Utils.findRequiredViewAsType(source, R.id.Details_system_context, "field 'DetailsSystemContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemDetailsActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.DetailsSystemTitle = null;
    target.DetailsSystemTime = null;
    target.DetailsSystemContext = null;

    // Removing the listener drops the reference to the activity that the click handler holds.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
