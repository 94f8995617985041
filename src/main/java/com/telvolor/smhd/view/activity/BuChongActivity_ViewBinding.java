/*
 * Binds BuChongActivity's views from a root view. It looks up the back button, the title, the text
 * field and the action layout by id, stores each in the activity's fields, and sends clicks on the
 * back button and the action layout to the activity's onViewClicked. The two clickable views are
 * also kept here so unbind can remove their listeners. unbind may run only once, and after it the
 * activity's view fields are null.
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

public class BuChongActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private BuChongActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View returnButtonView;

  private View edBuchongactivityCancelView;

  @UiThread
  public BuChongActivity_ViewBinding(BuChongActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuChongActivity_ViewBinding(final BuChongActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing view fails with a
    // message that says which bindings needed it.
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
    target.edBuchongactivity = Utils.findRequiredViewAsType(source, R.id.ed_buchongactivity, "field 'edBuchongactivity'", EditText.class);
    // The id ends in buchong while the field is named edBuchongactivityCancel; the lookup uses the
    // id.
    view = Utils.findRequiredView(source, R.id.ed_buchongactivity_buchong, "field 'edBuchongactivityCancel' and method 'onViewClicked'");
    target.edBuchongactivityCancel = Utils.castView(view, R.id.ed_buchongactivity_buchong, "field 'edBuchongactivityCancel'", RelativeLayout.class);
    edBuchongactivityCancelView = view;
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
    BuChongActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.edBuchongactivity = null;
    target.edBuchongactivityCancel = null;

    // Removing the listeners drops the anonymous listeners' reference to the former target.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    edBuchongactivityCancelView.setOnClickListener(null);
    edBuchongactivityCancelView = null;
  }
}
