/*
 * Binds SetMangerActivity's back arrow, title and recycler view by id, routes back-arrow taps to
 * onViewClicked through a debounced listener, and clears those references on unbind.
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

public class SetMangerActivity_ViewBinding implements Unbinder {
  private SetMangerActivity target;

  private View returnButtonView;

  @UiThread
  public SetMangerActivity_ViewBinding(SetMangerActivity target) {
    // Searches the activity's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMangerActivity_ViewBinding(final SetMangerActivity target, View source) {
    this.target = target;

    View view;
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
    target.setMangerRecy = Utils.findRequiredViewAsType(source, R.id.set_manger_recy, "field 'setMangerRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMangerActivity target = this.target;
    // Throws if unbind has already run; target is cleared before the fields so that a repeat call
    // is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.setMangerRecy = null;

    // Detaches the click listener through the stored view, since returnButton on the activity is
    // already null here.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
