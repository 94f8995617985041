/*
 * Binds the views of PassengersToditActivity's layout into the activity's fields and sends clicks
 * from six of them to the activity's onClick(View). unbind undoes that binding. The constructor
 * looks up each id under a source view, casts it to the expected widget type and stores it in the
 * matching activity field. For each clickable view it also keeps the View in a private field, so
 * that unbind can detach its listener later. unbind may run only once: it nulls target, and a
 * second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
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

public class PassengersToditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PassengersToditActivity target;

  /**
   * This field and the five like it below exist only so unbind can remove the click listeners.
   * Each one refers to the same object as the matching target field at bind time.
   */
  private View returnBtnView;

  private View toolePublishView;

  private View chufashijianBtnView;

  private View publishTooView;

  private View chufadibtnView;

  private View daodadiBtnView;

  @UiThread
  public PassengersToditActivity_ViewBinding(PassengersToditActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window. Utils.findRequiredView throws if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengersToditActivity_ViewBinding(final PassengersToditActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into Butter Knife's error message if the id is missing or has
    // the wrong type. It names the field and the handler method that depend on this view.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener ignores further debounced clicks until its reset is posted to the
    // main thread, so a fast double tap reaches onClick once. All six listeners pass on the
    // clicked View, so onClick has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'mToolePublish' and method 'onClick'");
    target.mToolePublish = Utils.castView(view, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two layouts are bound only as fields. No listener is attached to them here.
    target.mPlaceOfDepartureBtn = Utils.findRequiredViewAsType(source, R.id.place_of_departure_btn, "field 'mPlaceOfDepartureBtn'", RelativeLayout.class);
    target.mPlaceOfArrivalBtn = Utils.findRequiredViewAsType(source, R.id.place_of_arrival_btn, "field 'mPlaceOfArrivalBtn'", RelativeLayout.class);
    target.mChufashijianText = Utils.findRequiredViewAsType(source, R.id.chufashijian_Text, "field 'mChufashijianText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chufashijian_btn, "field 'mChufashijianBtn' and method 'onClick'");
    target.mChufashijianBtn = Utils.castView(view, R.id.chufashijian_btn, "field 'mChufashijianBtn'", RelativeLayout.class);
    chufashijianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPublishToolesEdtext = Utils.findRequiredViewAsType(source, R.id.publish_tooles_edtext, "field 'mPublishToolesEdtext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_too, "field 'mPublishToo' and method 'onClick'");
    target.mPublishToo = Utils.castView(view, R.id.publish_too, "field 'mPublishToo'", TextView.class);
    publishTooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chufadibtn, "field 'chufadibtn' and method 'onClick'");
    target.chufadibtn = Utils.castView(view, R.id.chufadibtn, "field 'chufadibtn'", LinearLayout.class);
    chufadibtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startaddressDetails = Utils.findRequiredViewAsType(source, R.id.startaddressDetails, "field 'startaddressDetails'", EditText.class);
    target.chufadi_text = Utils.findRequiredViewAsType(source, R.id.chufadi_text, "field 'chufadi_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daodadi_btn, "field 'daodadi_btn' and method 'onClick'");
    target.daodadi_btn = Utils.castView(view, R.id.daodadi_btn, "field 'daodadi_btn'", LinearLayout.class);
    daodadiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endaddressDetails = Utils.findRequiredViewAsType(source, R.id.endaddressDetails, "field 'endaddressDetails'", EditText.class);
    target.daodadi_text = Utils.findRequiredViewAsType(source, R.id.daodadi_text, "field 'daodadi_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersToditActivity target = this.target;
    // Checking for a null target stops a second unbind from running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to the bound views.
    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mPlaceOfDepartureBtn = null;
    target.mPlaceOfArrivalBtn = null;
    target.mChufashijianText = null;
    target.mChufashijianBtn = null;
    target.mPublishToolesEdtext = null;
    target.mPublishToo = null;
    target.chufadibtn = null;
    target.startaddressDetails = null;
    target.chufadi_text = null;
    target.daodadi_btn = null;
    target.endaddressDetails = null;
    target.daodadi_text = null;

    // The listeners are removed through the kept View references, not the target fields, because
    // those fields were nulled just above. This also releases each anonymous listener's reference
    // to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
    chufashijianBtnView.setOnClickListener(null);
    chufashijianBtnView = null;
    publishTooView.setOnClickListener(null);
    publishTooView = null;
    chufadibtnView.setOnClickListener(null);
    chufadibtnView = null;
    daodadiBtnView.setOnClickListener(null);
    daodadiBtnView = null;
  }
}
