/*
 * Wires a job-posting edit screen's views into the activity's fields and routes their clicks,
 * using ButterKnife's Unbinder contract. The constructor finds each required view under a root
 * view, casts it and stores it on the target. Five clickable views also get a debouncing listener
 * that forwards to the activity's single onClick. The binding keeps its own references to those
 * five views so that unbind can later detach their listeners, and unbind may run only once.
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

public class JobInfoUpDateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here means the bindings are
   * already cleared.
   */
  private JobInfoUpDateActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity's field for the same
   * view is nulled separately.
   */
  private View returnBtnView;

  private View sexBtnView;

  private View educationBackgroundBtnView;

  private View experienceRequirementsBtnView;

  private View publishHiringView;

  @UiThread
  public JobInfoUpDateActivity_ViewBinding(JobInfoUpDateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobInfoUpDateActivity_ViewBinding(JobInfoUpDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five clickable views forwards to this same onClick, which has to tell them
        // apart by the view passed in.
        target.onClick(p0);
      }
    });
    // Display and input views are found and cast in one call and keep no stored reference, since
    // they get no listener to detach.
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mTitleRecruitingPosition = Utils.findRequiredViewAsType(source, R.id.title_recruiting_position, "field 'mTitleRecruitingPosition'", EditText.class);
    target.mTitleRecruitingName = Utils.findRequiredViewAsType(source, R.id.title_recruiting_name, "field 'mTitleRecruitingName'", EditText.class);
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.sex_text, "field 'mSexText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_btn, "field 'mSexBtn' and method 'onClick'");
    target.mSexBtn = Utils.castView(view, R.id.sex_btn, "field 'mSexBtn'", RelativeLayout.class);
    sexBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.mMonthSalaryLeft = Utils.findRequiredViewAsType(source, R.id.Month_salary_left, "field 'mMonthSalaryLeft'", EditText.class);
    target.mMonthSalaryRight = Utils.findRequiredViewAsType(source, R.id.Month_salary_right, "field 'mMonthSalaryRight'", EditText.class);
    target.mPublishToolesEdtext = Utils.findRequiredViewAsType(source, R.id.publish_tooles_edtext, "field 'mPublishToolesEdtext'", EditText.class);
    // This field keeps an unprefixed name, and unbind clears it under that same name.
    target.title_recruiting_age = Utils.findRequiredViewAsType(source, R.id.title_recruiting_age, "field 'title_recruiting_age'", EditText.class);
    view = Utils.findRequiredView(source, R.id.publish_Hiring, "field 'mPublishHiring' and method 'onClick'");
    target.mPublishHiring = Utils.castView(view, R.id.publish_Hiring, "field 'mPublishHiring'", TextView.class);
    publishHiringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobInfoUpDateActivity target = this.target;
    // A second unbind call throws here, because the target is nulled before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references into the view hierarchy, so any
    // later use of these fields sees null.
    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mTitleRecruitingPosition = null;
    target.mTitleRecruitingName = null;
    target.mSexText = null;
    target.mSexBtn = null;
    target.mEducationBackground = null;
    target.mEducationBackgroundBtn = null;
    target.mExperienceRequirements = null;
    target.mExperienceRequirementsBtn = null;
    target.mMonthSalaryLeft = null;
    target.mMonthSalaryRight = null;
    target.mPublishToolesEdtext = null;
    target.title_recruiting_age = null;
    target.mPublishHiring = null;

    // Each listener is removed before its stored view reference is dropped, because the anonymous
    // listeners hold the target and would otherwise keep it reachable from those views.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    sexBtnView.setOnClickListener(null);
    sexBtnView = null;
    educationBackgroundBtnView.setOnClickListener(null);
    educationBackgroundBtnView = null;
    experienceRequirementsBtnView.setOnClickListener(null);
    experienceRequirementsBtnView = null;
    publishHiringView.setOnClickListener(null);
    publishHiringView = null;
  }
}
