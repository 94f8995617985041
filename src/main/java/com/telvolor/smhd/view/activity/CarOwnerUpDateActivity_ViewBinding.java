/*
 * Connects CarOwnerUpDateActivity's view fields to the views of its layout and sends clicks on six
 * of them to its onClick method: return_btn, place_of_departure_btn, place_of_arrival_btn,
 * chufashijian_btn, qicheleixing_btn and publish_too. Each view is looked up by id and must exist
 * and match its field's type, otherwise binding fails with an error that names the field. The six
 * clickable views are kept in fields so that unbind can remove their listeners. unbind clears the
 * activity's view fields and may run only once.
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

public class CarOwnerUpDateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private CarOwnerUpDateActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener.
   */
  private View returnBtnView;

  private View placeOfDepartureBtnView;

  private View placeOfArrivalBtnView;

  private View chufashijianBtnView;

  private View qicheleixingBtnView;

  private View publishTooView;

  /**
   * Binds against the activity window's decor view, so ids are resolved across the whole window.
   */
  @UiThread
  public CarOwnerUpDateActivity_ViewBinding(CarOwnerUpDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOwnerUpDateActivity_ViewBinding(final CarOwnerUpDateActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws during binding, using the given description of the
    // field and method.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Clicks pass through a debouncing listener that filters rapid repeats, then reach the
    // activity's single onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.chufadiText = Utils.findRequiredViewAsType(source, R.id.chufadi_text, "field 'chufadiText'", TextView.class);
    // chufadibtn and daodadiBtn are bound as plain fields with no click listener. The rows that
    // react to clicks are place_of_departure_btn and place_of_arrival_btn.
    target.chufadibtn = Utils.findRequiredViewAsType(source, R.id.chufadibtn, "field 'chufadibtn'", LinearLayout.class);
    target.startaddressDetails = Utils.findRequiredViewAsType(source, R.id.startaddressDetails, "field 'startaddressDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.place_of_departure_btn, "field 'placeOfDepartureBtn' and method 'onClick'");
    target.placeOfDepartureBtn = Utils.castView(view, R.id.place_of_departure_btn, "field 'placeOfDepartureBtn'", RelativeLayout.class);
    placeOfDepartureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.daodadiText = Utils.findRequiredViewAsType(source, R.id.daodadi_text, "field 'daodadiText'", TextView.class);
    target.daodadiBtn = Utils.findRequiredViewAsType(source, R.id.daodadi_btn, "field 'daodadiBtn'", LinearLayout.class);
    target.endaddressDetails = Utils.findRequiredViewAsType(source, R.id.endaddressDetails, "field 'endaddressDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.place_of_arrival_btn, "field 'placeOfArrivalBtn' and method 'onClick'");
    target.placeOfArrivalBtn = Utils.castView(view, R.id.place_of_arrival_btn, "field 'placeOfArrivalBtn'", RelativeLayout.class);
    placeOfArrivalBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chufashijianText = Utils.findRequiredViewAsType(source, R.id.chufashijian_Text, "field 'chufashijianText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chufashijian_btn, "field 'chufashijianBtn' and method 'onClick'");
    target.chufashijianBtn = Utils.castView(view, R.id.chufashijian_btn, "field 'chufashijianBtn'", RelativeLayout.class);
    chufashijianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qicheleixingText = Utils.findRequiredViewAsType(source, R.id.qicheleixing_Text, "field 'qicheleixingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qicheleixing_btn, "field 'qicheleixingBtn' and method 'onClick'");
    target.qicheleixingBtn = Utils.castView(view, R.id.qicheleixing_btn, "field 'qicheleixingBtn'", RelativeLayout.class);
    qicheleixingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // TakeTheNumberOf and publishToolesEdtext are EditText fields bound without listeners.
    target.TakeTheNumberOf = Utils.findRequiredViewAsType(source, R.id.Take_the_number_of, "field 'TakeTheNumberOf'", EditText.class);
    target.publishToolesEdtext = Utils.findRequiredViewAsType(source, R.id.publish_tooles_edtext, "field 'publishToolesEdtext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_too, "field 'publishToo' and method 'onClick'");
    target.publishToo = Utils.castView(view, R.id.publish_too, "field 'publishToo'", TextView.class);
    publishTooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Takes target and clears it before anything else, so a second call fails at once with
   * IllegalStateException instead of reaching fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarOwnerUpDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds references to its views after
    // unbinding.
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.chufadiText = null;
    target.chufadibtn = null;
    target.startaddressDetails = null;
    target.placeOfDepartureBtn = null;
    target.daodadiText = null;
    target.daodadiBtn = null;
    target.endaddressDetails = null;
    target.placeOfArrivalBtn = null;
    target.chufashijianText = null;
    target.chufashijianBtn = null;
    target.qicheleixingText = null;
    target.qicheleixingBtn = null;
    target.TakeTheNumberOf = null;
    target.publishToolesEdtext = null;
    target.publishToo = null;

    // Listeners are removed last. Each one captured target, so removing them stops clicks on these
    // views from calling into the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    placeOfDepartureBtnView.setOnClickListener(null);
    placeOfDepartureBtnView = null;
    placeOfArrivalBtnView.setOnClickListener(null);
    placeOfArrivalBtnView = null;
    chufashijianBtnView.setOnClickListener(null);
    chufashijianBtnView = null;
    qicheleixingBtnView.setOnClickListener(null);
    qicheleixingBtnView = null;
    publishTooView.setOnClickListener(null);
    publishTooView = null;
  }
}
