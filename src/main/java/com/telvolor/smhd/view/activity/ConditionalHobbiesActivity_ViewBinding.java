/*
 * Sets ConditionalHobbiesActivity's view fields from views found by id under a root view, which is
 * the window's decor view by default. returnButton and titleName also get debounced click
 * listeners that forward to onViewClicked. Their views are kept so unbind can remove those
 * listeners. unbind clears every bound field and listener, and a second call throws
 * IllegalStateException.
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

public class ConditionalHobbiesActivity_ViewBinding implements Unbinder {
  private ConditionalHobbiesActivity target;

  private View returnButtonView;

  private View titleNameView;

  @UiThread
  public ConditionalHobbiesActivity_ViewBinding(ConditionalHobbiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionalHobbiesActivity_ViewBinding(final ConditionalHobbiesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, naming the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the tap to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
    target.recyHobb = Utils.findRequiredViewAsType(source, R.id.recy_hobb, "field 'recyHobb'", RecyclerView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionalHobbiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check above instead of running twice.
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.carryOut = null;
    target.recyHobb = null;
    target.tvPreservation = null;

    // Both listeners are detached so the views no longer call back into the activity after
    // unbinding.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
  }
}
