/*
 * Connects GradeActivity to its layout by finding the title, the six rating bars and their six
 * label views, casting each to its widget type and storing it in the activity's fields. The return
 * and submit views are also wired to the activity's onViewClicked through debouncing listeners.
 * Those two views are kept here so unbind can remove their listeners, and unbind clears every
 * field it set and can run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cb.ratingbar.CBRatingBar;
import com.telvolor.smhd.R;

public class GradeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second call detectable.
   */
  private GradeActivity target;

  private View returnButtonView;

  private View tijiaobtnView;

  @UiThread
  public GradeActivity_ViewBinding(GradeActivity target) {
    // The window's decor view is the lookup root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeActivity_ViewBinding(final GradeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type, so layout and field changes must stay in step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.serviceRatingBar = Utils.findRequiredViewAsType(source, R.id.service_rating_bar, "field 'serviceRatingBar'", CBRatingBar.class);
    target.sanitationRatingBar = Utils.findRequiredViewAsType(source, R.id.sanitation_rating_bar, "field 'sanitationRatingBar'", CBRatingBar.class);
    target.baoxiuRatingBar = Utils.findRequiredViewAsType(source, R.id.baoxiu_rating_bar, "field 'baoxiuRatingBar'", CBRatingBar.class);
    target.orderRatingBar = Utils.findRequiredViewAsType(source, R.id.order_rating_bar, "field 'orderRatingBar'", CBRatingBar.class);
    target.carStopRatingBar = Utils.findRequiredViewAsType(source, R.id.carStop_rating_bar, "field 'carStopRatingBar'", CBRatingBar.class);
    target.safetyRatingBar = Utils.findRequiredViewAsType(source, R.id.safety_rating_bar, "field 'safetyRatingBar'", CBRatingBar.class);
    target.servicePingjia = Utils.findRequiredViewAsType(source, R.id.service_pingjia, "field 'servicePingjia'", TextView.class);
    target.sanitationPingjia = Utils.findRequiredViewAsType(source, R.id.sanitation_pingjia, "field 'sanitationPingjia'", TextView.class);
    target.baoxiuPingjia = Utils.findRequiredViewAsType(source, R.id.baoxiu_pingjia, "field 'baoxiuPingjia'", TextView.class);
    target.orderPingjia = Utils.findRequiredViewAsType(source, R.id.order_pingjia, "field 'orderPingjia'", TextView.class);
    target.carStopPingjia = Utils.findRequiredViewAsType(source, R.id.carStop_pingjia, "field 'carStopPingjia'", TextView.class);
    target.safetyPingjia = Utils.findRequiredViewAsType(source, R.id.safety_pingjia, "field 'safetyPingjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view is bound as a Button, and its click reaches submitDataset through
    // onViewClicked. A second tap that arrives before the main thread re-enables clicks is
    // dropped.
    view = Utils.findRequiredView(source, R.id.tijiaobtn, "field 'tijiaobtn' and method 'onViewClicked'");
    target.tijiaobtn = Utils.castView(view, R.id.tijiaobtn, "field 'tijiaobtn'", Button.class);
    tijiaobtnView = view;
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
    GradeActivity target = this.target;
    // Throws on a second call rather than nulling fields of an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.serviceRatingBar = null;
    target.sanitationRatingBar = null;
    target.baoxiuRatingBar = null;
    target.orderRatingBar = null;
    target.carStopRatingBar = null;
    target.safetyRatingBar = null;
    target.servicePingjia = null;
    target.sanitationPingjia = null;
    target.baoxiuPingjia = null;
    target.orderPingjia = null;
    target.carStopPingjia = null;
    target.safetyPingjia = null;
    target.returnButton = null;
    target.tijiaobtn = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tijiaobtnView.setOnClickListener(null);
    tijiaobtnView = null;
  }
}
