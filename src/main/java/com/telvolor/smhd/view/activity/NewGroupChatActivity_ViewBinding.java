/*
 * Binds NewGroupChatActivity's title, carry_out button and expandable list, and sends clicks on
 * carry_out and returnButton to onViewClicked. The constructor fills the activity fields and keeps
 * the two clickable views so unbind, allowed only once, can null the fields and detach the
 * listeners.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class NewGroupChatActivity_ViewBinding implements Unbinder {
  private NewGroupChatActivity target;

  private View carryOutView;

  /**
   * returnButton has no activity field, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View returnButtonView;

  @UiThread
  public NewGroupChatActivity_ViewBinding(NewGroupChatActivity target) {
    // The search root is the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGroupChatActivity_ViewBinding(final NewGroupChatActivity target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
    target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEListView = Utils.findRequiredViewAsType(source, R.id.mElistview, "field 'mEListView'", ExpandableListView.class);
    // Looked up only to attach the click listener; the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.returnButton, "method 'onViewClicked'");
    returnButtonView = view;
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
    NewGroupChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the check above.
    this.target = null;

    target.titleName = null;
    target.carryOut = null;
    target.mEListView = null;

    // Both listeners capture target, so they are removed even though only three activity fields
    // are nulled above.
    carryOutView.setOnClickListener(null);
    carryOutView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
