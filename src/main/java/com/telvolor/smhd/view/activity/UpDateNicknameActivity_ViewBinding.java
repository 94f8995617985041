/*
 * Connects the nickname screen's views to fields of UpDateNicknameActivity and sends taps on the
 * back button and the carry_out button to its onViewClicked. The constructor finds each view by id
 * and stores it in the activity. It also keeps the two clickable views so that unbind can remove
 * their listeners. unbind may run only once, and afterwards the activity's view fields are null.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class UpDateNicknameActivity_ViewBinding implements Unbinder {
  private UpDateNicknameActivity target;

  private View returnButtonView;

  private View carryOutView;

  @UiThread
  public UpDateNicknameActivity_ViewBinding(UpDateNicknameActivity target) {
    // With no source view given, the views are looked up in the activity window's whole decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateNicknameActivity_ViewBinding(final UpDateNicknameActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no returnButton, findRequiredView fails here with the quoted description
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread moves on,
    // so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
    target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateName = Utils.findRequiredViewAsType(source, R.id.update_name, "field 'updateName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDateNicknameActivity target = this.target;
    // A second call to unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.carryOut = null;
    target.updateName = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
  }
}
