/*
 * Binds ReviewProgressActivity's view fields to a layout and sends back-arrow clicks to its
 * onViewClicked. That handler takes no argument, so the listener drops the clicked view. The back
 * arrow is the only clickable view, so it is the only one kept for unbind to detach. The other
 * four fields are found and cast in one step, and unbind clears all five and throws if called a
 * second time.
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

public class ReviewProgressActivity_ViewBinding implements Unbinder {
  private ReviewProgressActivity target;

  private View returnButtonView;

  @UiThread
  public ReviewProgressActivity_ViewBinding(ReviewProgressActivity target) {
    // Searches the whole window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewProgressActivity_ViewBinding(final ReviewProgressActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps so the same view fills returnButton and receives the listener.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.serviceNumber = Utils.findRequiredViewAsType(source, R.id.service_number, "field 'serviceNumber'", TextView.class);
    target.timeApplication = Utils.findRequiredViewAsType(source, R.id.time_application, "field 'timeApplication'", TextView.class);
    target.orderTracking = Utils.findRequiredViewAsType(source, R.id.order_tracking, "field 'orderTracking'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewProgressActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.serviceNumber = null;
    target.timeApplication = null;
    target.orderTracking = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
