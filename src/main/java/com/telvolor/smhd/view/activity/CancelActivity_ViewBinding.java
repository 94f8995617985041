/*
 * Binds CancelActivity's views from a root view. It looks up the back button, the title, the
 * reason field and the action layout by id, stores them in the activity's fields, and sends clicks
 * on the back button and the action layout to the activity's onViewClicked. The two clickable
 * views are kept here so unbind can remove their listeners. unbind may run only once, and after it
 * the activity's view fields are null.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class CancelActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as cleared.
   */
  private CancelActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View returnButtonView;

  private View edCancelactivityCancelView;

  @UiThread
  public CancelActivity_ViewBinding(CancelActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelActivity_ViewBinding(final CancelActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description, naming field and method, if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.edCancelactivity = Utils.findRequiredViewAsType(source, R.id.ed_cancelactivity, "field 'edCancelactivity'", EditText.class);
    // The id ends in quxiao while the field is named edCancelactivityCancel; the lookup uses the
    // id.
    view = Utils.findRequiredView(source, R.id.ed_cancelactivity_quxiao, "field 'edCancelactivityCancel' and method 'onViewClicked'");
    target.edCancelactivityCancel = Utils.castView(view, R.id.ed_cancelactivity_quxiao, "field 'edCancelactivityCancel'", RelativeLayout.class);
    edCancelactivityCancelView = view;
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
    CancelActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.edCancelactivity = null;
    target.edCancelactivityCancel = null;

    // Removing the listeners drops the anonymous listeners' reference to the former target.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    edCancelactivityCancelView.setOnClickListener(null);
    edCancelactivityCancelView = null;
  }
}
