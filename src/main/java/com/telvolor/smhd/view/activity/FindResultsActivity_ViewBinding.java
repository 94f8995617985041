/*
 * Links the views of FindResultsActivity to its fields at construction and releases them in
 * unbind, which may run only once per binding. Lookups throw when an id is missing or has the
 * wrong class.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

/**
 * Binds titleName and findResultsRv and sends returnButton clicks to onViewClicked(). returnButton
 * has no field, so returnButtonView is its only holder for unbind().
 */
public class FindResultsActivity_ViewBinding implements Unbinder {
  private FindResultsActivity target;

  private View returnButtonView;

  @UiThread
  public FindResultsActivity_ViewBinding(FindResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindResultsActivity_ViewBinding(final FindResultsActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.findResultsRv = Utils.findRequiredViewAsType(source, R.id.findResultsRv, "field 'findResultsRv'", RecyclerView.class);
    // The description names only the method because returnButton has no field in the activity; a
    // click calls onViewClicked with no argument, and that closes the activity.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields are cleared makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.titleName = null;
    target.findResultsRv = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
