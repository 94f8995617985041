/*
 * Connects HealthRecordActivity's annotated fields to views under the activity's decor view. Both
 * clickable images are routed to the single onViewClicked(View) handler. The constructor stores
 * returnButton and add_popol in their own fields so unbind can detach their listeners. unbind then
 * nulls the four view fields and may run only once.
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

public class HealthRecordActivity_ViewBinding implements Unbinder {
  private HealthRecordActivity target;

  /**
   * Kept only so unbind can clear this view's listener.
   */
  private View addpopolView;

  private View returnButtonView;

  @UiThread
  public HealthRecordActivity_ViewBinding(HealthRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordActivity_ViewBinding(final HealthRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if returnButton is missing, naming both the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can switch on its id to choose between
        // back and add.
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_popol, "field 'addpopol' and method 'onViewClicked'");
    target.addpopol = Utils.castView(view, R.id.add_popol, "field 'addpopol'", ImageView.class);
    addpopolView = view;
    // The same debouncing wrapper as the return button, so quick repeated taps open
    // AddDangAnActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recy_jiankang = Utils.findRequiredViewAsType(source, R.id.recy_jiankang, "field 'recy_jiankang'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.addpopol = null;
    target.recy_jiankang = null;

    // Listeners are removed after the fields are nulled, so a late click cannot reach the
    // activity's cleared views.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    addpopolView.setOnClickListener(null);
    addpopolView = null;
  }
}
