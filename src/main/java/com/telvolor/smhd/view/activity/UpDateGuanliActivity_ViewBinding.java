/*
 * Connects UpDateGuanliActivity's six annotated fields to views found by id under the source view.
 * Only returnButton gets a click listener, and that listener calls the no-argument onViewClicked.
 * Its view is kept so unbind can detach the listener after setting the activity's fields to null.
 * Calling unbind after the bindings are cleared throws IllegalStateException.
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

public class UpDateGuanliActivity_ViewBinding implements Unbinder {
  private UpDateGuanliActivity target;

  private View returnButtonView;

  @UiThread
  public UpDateGuanliActivity_ViewBinding(UpDateGuanliActivity target) {
    // With no source given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateGuanliActivity_ViewBinding(final UpDateGuanliActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description, and castView checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener guards against repeated taps before handing the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.userPoht = Utils.findRequiredViewAsType(source, R.id.user_poht, "field 'userPoht'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.updateRecy = Utils.findRequiredViewAsType(source, R.id.update_recy, "field 'updateRecy'", RecyclerView.class);
    target.bianji_text = Utils.findRequiredViewAsType(source, R.id.bianji_text, "field 'bianji_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDateGuanliActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.userPoht = null;
    target.userName = null;
    target.updateRecy = null;
    target.bianji_text = null;

    // Clearing the listener stops the button from holding a reference to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
