/*
 * Binds the views of a recruitment editing form into the fields of a RecruitmentUpDateActivity and
 * sends clicks on six of them to that activity's one onClick method. The constructor finds each
 * view by resource id under a root view, checks its expected type, assigns it to the activity, and
 * for clickable views attaches a debouncing listener and keeps a copy in this object. unbind must
 * run at most once: it nulls the activity's 18 bound fields, removes the six listeners and clears
 * its own copies. Text inputs are bound as EditText and read or written only by the activity.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class RecruitmentUpDateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null is what makes a repeated unbind
   * throw.
   */
  private RecruitmentUpDateActivity target;

  /**
   * These six View fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View returnBtnView;

  private View educationBackgroundBtnView;

  private View experienceRequirementsBtnView;

  private View socialBenefitsBtnView;

  private View publishHiringView;

  private View selectBtnView;

  @UiThread
  public RecruitmentUpDateActivity_ViewBinding(RecruitmentUpDateActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentUpDateActivity_ViewBinding(RecruitmentUpDateActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if return_btn is missing from the layout,
    // making an id mismatch fail immediately.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // Repeated taps delivered before the first is handled are ignored, so onClick runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onClick with the tapped view, so onClick has to
        // branch on which view it received.
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    // The title and both salary fields are EditText; this binding only assigns them and attaches
    // no text listeners.
    target.mTitleRecruitingPosition = Utils.findRequiredViewAsType(source, R.id.title_recruiting_position, "field 'mTitleRecruitingPosition'", EditText.class);
    target.mMonthSalaryLeft = Utils.findRequiredViewAsType(source, R.id.Month_salary_left, "field 'mMonthSalaryLeft'", EditText.class);
    target.mMonthSalaryRight = Utils.findRequiredViewAsType(source, R.id.Month_salary_right, "field 'mMonthSalaryRight'", EditText.class);
    target.mEducationBackground = Utils.findRequiredViewAsType(source, R.id.education_background, "field 'mEducationBackground'", TextView.class);
    view = Utils.findRequiredView(source, R.id.education_background_btn, "field 'mEducationBackgroundBtn' and method 'onClick'");
    target.mEducationBackgroundBtn = Utils.castView(view, R.id.education_background_btn, "field 'mEducationBackgroundBtn'", RelativeLayout.class);
    educationBackgroundBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mExperienceRequirements = Utils.findRequiredViewAsType(source, R.id.Experience_requirements, "field 'mExperienceRequirements'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Experience_requirements_btn, "field 'mExperienceRequirementsBtn' and method 'onClick'");
    target.mExperienceRequirementsBtn = Utils.castView(view, R.id.Experience_requirements_btn, "field 'mExperienceRequirementsBtn'", RelativeLayout.class);
    experienceRequirementsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSocialBenefits = Utils.findRequiredViewAsType(source, R.id.social_benefits, "field 'mSocialBenefits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.social_benefits_btn, "field 'mSocialBenefitsBtn' and method 'onClick'");
    target.mSocialBenefitsBtn = Utils.castView(view, R.id.social_benefits_btn, "field 'mSocialBenefitsBtn'", RelativeLayout.class);
    socialBenefitsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectAddress = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'mSelectAddress'", TextView.class);
    // mSelectAddressBtn is bound without a listener, while select_btn further down does get one,
    // so the two ids behave differently on tap.
    target.mSelectAddressBtn = Utils.findRequiredViewAsType(source, R.id.select_address_btn, "field 'mSelectAddressBtn'", RelativeLayout.class);
    target.mPublishToolesEdtext = Utils.findRequiredViewAsType(source, R.id.publish_tooles_edtext, "field 'mPublishToolesEdtext'", EditText.class);
    // Same pattern as the other clickable views, but the field name publish_Hiring is used as it
    // stands in the activity.
    view = Utils.findRequiredView(source, R.id.publish_Hiring, "field 'publish_Hiring' and method 'onClick'");
    target.publish_Hiring = Utils.castView(view, R.id.publish_Hiring, "field 'publish_Hiring'", TextView.class);
    publishHiringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'onClick'");
    target.select_btn = Utils.castView(view, R.id.select_btn, "field 'select_btn'", RelativeLayout.class);
    selectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // detailed_address is the last lookup; if it is missing, the exception comes after all earlier
    // fields and listeners are already set.
    target.detailed_address = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailed_address'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentUpDateActivity target = this.target;
    // Guards against double unbind by throwing rather than running the cleanup on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so any later unbind call is rejected by the check above.
    this.target = null;

    // Each of the 18 bound fields is nulled so the activity keeps no view references after
    // unbinding.
    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mTitleRecruitingPosition = null;
    target.mMonthSalaryLeft = null;
    target.mMonthSalaryRight = null;
    target.mEducationBackground = null;
    target.mEducationBackgroundBtn = null;
    target.mExperienceRequirements = null;
    target.mExperienceRequirementsBtn = null;
    target.mSocialBenefits = null;
    target.mSocialBenefitsBtn = null;
    target.mSelectAddress = null;
    target.mSelectAddressBtn = null;
    target.mPublishToolesEdtext = null;
    target.publish_Hiring = null;
    target.select_btn = null;
    target.detailed_address = null;

    // Listeners are removed through this object's stored views, then each stored view is nulled;
    // six views are handled, matching the six listeners set in the constructor.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    educationBackgroundBtnView.setOnClickListener(null);
    educationBackgroundBtnView = null;
    experienceRequirementsBtnView.setOnClickListener(null);
    experienceRequirementsBtnView = null;
    socialBenefitsBtnView.setOnClickListener(null);
    socialBenefitsBtnView = null;
    publishHiringView.setOnClickListener(null);
    publishHiringView = null;
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
  }
}
