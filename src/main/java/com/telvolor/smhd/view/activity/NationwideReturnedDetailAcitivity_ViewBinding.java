/*
 * Connects NationwideReturnedDetailAcitivity's annotated fields to views in a root view, looked up
 * by id. It also sends clicks on the back button and on the review-progress text to the activity's
 * onViewClicked. The constructor fills every field at once through required lookups, which fail if
 * an id is missing or the view has the wrong type. unbind undoes this: it clears the fields and
 * removes both click listeners, and it may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class NationwideReturnedDetailAcitivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call then sees null and throws.
   */
  private NationwideReturnedDetailAcitivity target;

  /**
   * The views that received click listeners are kept here so unbind can detach them after the
   * activity's fields are cleared.
   */
  private View returnButtonView;

  private View verifyProgressView;

  @UiThread
  public NationwideReturnedDetailAcitivity_ViewBinding(NationwideReturnedDetailAcitivity target) {
    // Uses the activity window's decor view as the root, so a lookup can reach any view in the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideReturnedDetailAcitivity_ViewBinding(final NationwideReturnedDetailAcitivity target,
      View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
    // findRequiredView is followed by castView because this view is needed both as a typed field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Debouncing drops repeated clicks that arrive in quick succession, so a double tap does not
    // navigate back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method. onViewClicked tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_verify_progress, "field 'tvApplyVerifyProgress' and method 'onViewClicked'");
    target.tvApplyVerifyProgress = Utils.castView(view, R.id.tv_apply_verify_progress, "field 'tvApplyVerifyProgress'", TextView.class);
    verifyProgressView = view;
    // The same debouncing applies here, so a double tap does not open the feedback screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only and get no listeners.
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvDate3 = Utils.findRequiredViewAsType(source, R.id.tv_date3, "field 'tvDate3'", TextView.class);
    target.tvDate4 = Utils.findRequiredViewAsType(source, R.id.tv_date4, "field 'tvDate4'", TextView.class);
    target.tvDate5 = Utils.findRequiredViewAsType(source, R.id.tv_date5, "field 'tvDate5'", TextView.class);
    target.ivApplyProgress = Utils.findRequiredViewAsType(source, R.id.iv_apply_progress, "field 'ivApplyProgress'", ImageView.class);
    target.ivApplyVerifyProgress = Utils.findRequiredViewAsType(source, R.id.iv_apply_verify_progress, "field 'ivApplyVerifyProgress'", ImageView.class);
    target.ivApplySaleProgress = Utils.findRequiredViewAsType(source, R.id.iv_apply_sale_progress, "field 'ivApplySaleProgress'", ImageView.class);
    target.ivApplyReturnedProgress = Utils.findRequiredViewAsType(source, R.id.iv_apply_returned_progress, "field 'ivApplyReturnedProgress'", ImageView.class);
    target.ivApplyCompletedProgress = Utils.findRequiredViewAsType(source, R.id.iv_apply_completed_progress, "field 'ivApplyCompletedProgress'", ImageView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile, "field 'tvContactMobile'", TextView.class);
    target.clDesBottom = Utils.findRequiredViewAsType(source, R.id.cl_des_bottom, "field 'clDesBottom'", ConstraintLayout.class);
    target.tvRejectDesc = Utils.findRequiredViewAsType(source, R.id.tv_reject_desc, "field 'tvRejectDesc'", TextView.class);
    target.clDesBottom2 = Utils.findRequiredViewAsType(source, R.id.cl_des_bottom2, "field 'clDesBottom2'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated unbind call
    // hits the exception above.
    NationwideReturnedDetailAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding references to views after unbinding.
    target.titleName = null;
    target.tvServiceOrder = null;
    target.returnButton = null;
    target.tvApplyVerifyProgress = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvDate3 = null;
    target.tvDate4 = null;
    target.tvDate5 = null;
    target.ivApplyProgress = null;
    target.ivApplyVerifyProgress = null;
    target.ivApplySaleProgress = null;
    target.ivApplyReturnedProgress = null;
    target.ivApplyCompletedProgress = null;
    target.tvApplyDate = null;
    target.tvQuestionContent = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tvAddress = null;
    target.tvContactName = null;
    target.tvContactMobile = null;
    target.clDesBottom = null;
    target.tvRejectDesc = null;
    target.clDesBottom2 = null;

    // The listeners are removed through the saved views, because the activity's field for the same
    // view was already set to null above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    verifyProgressView.setOnClickListener(null);
    verifyProgressView = null;
  }
}
