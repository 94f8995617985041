/*
 * Connects PrivateGroupApplyActivity's twelve view fields to views in its layout. Clicks on four
 * of them (the return button, the instruction row and the accept and refuse buttons) all go to the
 * one onViewClicked(View) handler, which tells them apart by id. Each clickable view is also kept
 * in a field of its own, so unbind can detach its listener after the activity's fields are nulled.
 * Every lookup is required, so a missing id makes the constructor throw; unbind works once and
 * throws if called again.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.RoundImageView;

public class PrivateGroupApplyActivity_ViewBinding implements Unbinder {
  private PrivateGroupApplyActivity target;

  /**
   * These four fields hold the views that carry click listeners. They are separate from the
   * activity's fields, which unbind nulls first.
   */
  private View returnButtonView;

  private View privateApplyInstrcutView;

  private View privateAgressAddView;

  private View privateRefauseAddView;

  @UiThread
  public PrivateGroupApplyActivity_ViewBinding(PrivateGroupApplyActivity target) {
    // Uses the window's decor view as the root, so lookups cover all the content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateGroupApplyActivity_ViewBinding(final PrivateGroupApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // A clickable view is fetched untyped first, so the same reference can be cast into the field,
    // stored here and given a listener.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Each listener passes the clicked view p0 on because onViewClicked switches on its id.
    // Debouncing drops a repeat click that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.privateRivCircle = Utils.findRequiredViewAsType(source, R.id.private_riv_circle, "field 'privateRivCircle'", RoundImageView.class);
    target.privateName = Utils.findRequiredViewAsType(source, R.id.private_name, "field 'privateName'", TextView.class);
    target.privateGroupName = Utils.findRequiredViewAsType(source, R.id.private_group_name, "field 'privateGroupName'", TextView.class);
    target.privateApplyInsert = Utils.findRequiredViewAsType(source, R.id.private_apply_insert, "field 'privateApplyInsert'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.private_apply_instrcut, "field 'privateApplyInstrcut' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the layout element with this id must be one (or a subclass), or
    // castView throws.
    target.privateApplyInstrcut = Utils.castView(view, R.id.private_apply_instrcut, "field 'privateApplyInstrcut'", RelativeLayout.class);
    privateApplyInstrcutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.privateApplyCofrimMessage = Utils.findRequiredViewAsType(source, R.id.private_apply_cofrim_message, "field 'privateApplyCofrimMessage'", TextView.class);
    target.privateApplyRsult = Utils.findRequiredViewAsType(source, R.id.private_apply_rsult, "field 'privateApplyRsult'", TextView.class);
    // The accept and refuse buttons each get their own listener instance, but both forward to the
    // same handler with their view.
    view = Utils.findRequiredView(source, R.id.private_agress_add, "field 'privateAgressAdd' and method 'onViewClicked'");
    target.privateAgressAdd = Utils.castView(view, R.id.private_agress_add, "field 'privateAgressAdd'", TextView.class);
    privateAgressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_refause_add, "field 'privateRefauseAdd' and method 'onViewClicked'");
    target.privateRefauseAdd = Utils.castView(view, R.id.private_refause_add, "field 'privateRefauseAdd'", TextView.class);
    privateRefauseAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container holds the accept and refuse buttons and is not clickable itself; initData and
    // callBackSuccess hide it once a choice is known.
    target.privateIsAdd = Utils.findRequiredViewAsType(source, R.id.private_is_add, "field 'privateIsAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateGroupApplyActivity target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so they are not reached
    // through it after unbinding.
    target.returnButton = null;
    target.titleName = null;
    target.privateRivCircle = null;
    target.privateName = null;
    target.privateGroupName = null;
    target.privateApplyInsert = null;
    target.privateApplyInstrcut = null;
    target.privateApplyCofrimMessage = null;
    target.privateApplyRsult = null;
    target.privateAgressAdd = null;
    target.privateRefauseAdd = null;
    target.privateIsAdd = null;

    // Listeners are removed through the stored views because the activity's fields were already
    // set to null above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    privateApplyInstrcutView.setOnClickListener(null);
    privateApplyInstrcutView = null;
    privateAgressAddView.setOnClickListener(null);
    privateAgressAddView = null;
    privateRefauseAddView.setOnClickListener(null);
    privateRefauseAddView = null;
  }
}
