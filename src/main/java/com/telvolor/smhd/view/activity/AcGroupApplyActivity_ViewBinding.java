/*
 * Connects AcGroupApplyActivity's annotated fields to views in its layout, routes clicks on four
 * of them to onViewClicked, and undoes all of it in unbind. The constructor must run after the
 * activity's content view is set, because each lookup requires its ID to be present under the
 * source view. The four click targets are also kept in their own fields so that unbind can remove
 * their listeners after the activity's references are cleared.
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

public class AcGroupApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run; the null check there rejects a second call.
   */
  private AcGroupApplyActivity target;

  private View returnButtonView;
  private View activityApplyInstrcutView;
  private View acAgressAddView;
  private View acRefauseAddView;

  @UiThread
  public AcGroupApplyActivity_ViewBinding(AcGroupApplyActivity target) {
    // Uses the decor view as the root, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcGroupApplyActivity_ViewBinding(final AcGroupApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap cannot finish twice or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined lookup-and-cast call, because they need no
    // stored raw View.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.activityRivCircle = Utils.findRequiredViewAsType(source, R.id.activity_riv_circle, "field 'activityRivCircle'", RoundImageView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.activtyApplyInsert = Utils.findRequiredViewAsType(source, R.id.activty_apply_insert, "field 'activtyApplyInsert'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_apply_instrcut, "field 'activityApplyInstrcut' and method 'onViewClicked'");
    target.activityApplyInstrcut = Utils.castView(view, R.id.activity_apply_instrcut, "field 'activityApplyInstrcut'", RelativeLayout.class);
    activityApplyInstrcutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acApplyCofrimMessage = Utils.findRequiredViewAsType(source, R.id.ac_apply_cofrim_message, "field 'acApplyCofrimMessage'", TextView.class);
    target.acApplyRsult = Utils.findRequiredViewAsType(source, R.id.ac_apply_rsult, "field 'acApplyRsult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_agress_add, "field 'acAgressAdd' and method 'onViewClicked'");
    target.acAgressAdd = Utils.castView(view, R.id.ac_agress_add, "field 'acAgressAdd'", TextView.class);
    acAgressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_refause_add, "field 'acRefauseAdd' and method 'onViewClicked'");
    target.acRefauseAdd = Utils.castView(view, R.id.ac_refause_add, "field 'acRefauseAdd'", TextView.class);
    acRefauseAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acIsAdd = Utils.findRequiredViewAsType(source, R.id.ac_is_add, "field 'acIsAdd'", LinearLayout.class);
    target.activityGroupName = Utils.findRequiredViewAsType(source, R.id.activity_group_name, "field 'activityGroupName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcGroupApplyActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds views after unbinding.
    target.returnButton = null;
    target.titleName = null;
    target.activityRivCircle = null;
    target.activityName = null;
    target.activtyApplyInsert = null;
    target.activityApplyInstrcut = null;
    target.acApplyCofrimMessage = null;
    target.acApplyRsult = null;
    target.acAgressAdd = null;
    target.acRefauseAdd = null;
    target.acIsAdd = null;
    target.activityGroupName = null;

    // Removing the listeners breaks the path from each view, through its anonymous listener, back
    // to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    activityApplyInstrcutView.setOnClickListener(null);
    activityApplyInstrcutView = null;
    acAgressAddView.setOnClickListener(null);
    acAgressAddView = null;
    acRefauseAddView.setOnClickListener(null);
    acRefauseAddView = null;
  }
}
