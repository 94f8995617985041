/*
 * Links OrdeRtrackingActivity's three annotated fields to views found under a root view and routes
 * the return button's clicks to onViewClicked. unbind reverses this exactly once. The one-argument
 * constructor uses the activity window's decor view as that root.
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

public class OrdeRtrackingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OrdeRtrackingActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  private View returnButtonView;

  @UiThread
  public OrdeRtrackingActivity_ViewBinding(OrdeRtrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdeRtrackingActivity_ViewBinding(final OrdeRtrackingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it just handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdeRtrackingActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecy = null;
    target.returnButton = null;
    target.titleName = null;

    // The listener is removed through the saved view, not the target field, which was nulled just
    // above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
