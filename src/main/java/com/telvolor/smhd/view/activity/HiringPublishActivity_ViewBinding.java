/*
 * Connects a HiringPublishActivity to its layout: the constructor resolves each required id under
 * a root view, stores the typed view on the activity, and attaches click listeners to seven views,
 * all forwarding to the activity's onClick. The binding keeps the activity and those seven views
 * so unbind can later null the activity's fields and remove the listeners. Several rows come in
 * pairs, a TextView and a clickable RelativeLayout with a matching id stem, for education,
 * experience, social benefits and address. The constructor must run after the layout exists, and
 * unbind may run only once.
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

public class HiringPublishActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; once it is null, unbind refuses to run again.
     */
    private HiringPublishActivity target;

    /**
     * Seven clickable views are kept separately because unbind clears the activity's fields before
     * it detaches the listeners, so it needs its own references.
     */
    private View returnBtnView;
    private View educationBackgroundBtnView;
    private View experienceRequirementsBtnView;
    private View socialBenefitsBtnView;
    private View selectAddressBtnView;
    private View publishHiringView;
    private View selectBtnView;

    @UiThread
    public HiringPublishActivity_ViewBinding(HiringPublishActivity target) {
        // Searches from the window's decor view, so the content view must be set before this is
        // called or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HiringPublishActivity_ViewBinding(final HiringPublishActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException, and a view of another type fails the cast;
        // the quoted text names the field and method for that message.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
        target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
        returnBtnView = view;
        // A debouncing listener ignores a second click that comes while an earlier one is still
        // being handled, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same onClick, so that method must
                // branch on the clicked view, usually by its id.
                target.onClick(p0);
            }
        });
        target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
        // mToolePublish is only looked up and gets no listener; the click handling for publishing
        // is attached to publish_Hiring further down.
        target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
        target.mTitleRecruitingPosition = Utils.findRequiredViewAsType(source, R.id.title_recruiting_position, "field 'mTitleRecruitingPosition'", EditText.class);
        // The two month salary fields are separate EditTexts, a left and a right one, each bound
        // without a listener.
        target.mMonthSalaryLeft = Utils.findRequiredViewAsType(source, R.id.Month_salary_left, "field 'mMonthSalaryLeft'", EditText.class);
        target.mMonthSalaryRight = Utils.findRequiredViewAsType(source, R.id.Month_salary_right, "field 'mMonthSalaryRight'", EditText.class);
        target.mEducationBackground = Utils.findRequiredViewAsType(source, R.id.education_background, "field 'mEducationBackground'", TextView.class);
        // The clickable row is a RelativeLayout, separate from the TextView bound just above it,
        // so a tap anywhere on the row reaches the handler.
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
        view = Utils.findRequiredView(source, R.id.select_address_btn, "field 'mSelectAddressBtn' and method 'onClick'");
        target.mSelectAddressBtn = Utils.castView(view, R.id.select_address_btn, "field 'mSelectAddressBtn'", RelativeLayout.class);
        selectAddressBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPublishToolesEdtext = Utils.findRequiredViewAsType(source, R.id.publish_tooles_edtext, "field 'mPublishToolesEdtext'", EditText.class);
        // publish_Hiring is a TextView that is both stored and made clickable, unlike
        // mToolePublish.
        view = Utils.findRequiredView(source, R.id.publish_Hiring, "field 'publish_Hiring' and method 'onClick'");
        target.publish_Hiring = Utils.castView(view, R.id.publish_Hiring, "field 'publish_Hiring'", TextView.class);
        publishHiringView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.detailed_address = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailed_address'", EditText.class);
        // Last of the seven clickable views; if any earlier lookup throws, this listener is never
        // attached.
        view = Utils.findRequiredView(source, R.id.select_btn, "field 'select_btn' and method 'onClick'");
        target.select_btn = Utils.castView(view, R.id.select_btn, "field 'select_btn'", RelativeLayout.class);
        selectBtnView = view;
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
        // Copied to a local so the field can be set to null at once, before any view is released.
        HiringPublishActivity target = this.target;
        // A repeated call stops here, since the first call already set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field on the activity is nulled so it no longer keeps the views after unbinding.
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
        target.detailed_address = null;
        target.select_btn = null;

        // Detaching each listener breaks the path from the view back to the activity; clearing the
        // stored view afterwards drops the binding's own reference.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        educationBackgroundBtnView.setOnClickListener(null);
        educationBackgroundBtnView = null;
        experienceRequirementsBtnView.setOnClickListener(null);
        experienceRequirementsBtnView = null;
        socialBenefitsBtnView.setOnClickListener(null);
        socialBenefitsBtnView = null;
        selectAddressBtnView.setOnClickListener(null);
        selectAddressBtnView = null;
        publishHiringView.setOnClickListener(null);
        publishHiringView = null;
        selectBtnView.setOnClickListener(null);
        selectBtnView = null;
    }
}
