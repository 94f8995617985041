/*
 * Connects DetailsOfJKobSeekersActivity's annotated fields and its onClick handler to views found
 * under a root view, and undoes that in unbind. The constructor looks up each required id, casts
 * the view to the field's type and stores it on the target. The six clickable views are also kept
 * in private fields and given a DebouncingOnClickListener that forwards to target.onClick. unbind
 * clears the target's fields and those listeners, and it may run only once because the first call
 * nulls the target reference.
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

public class DetailsOfJKobSeekersActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second call is
   * detected.
   */
  private DetailsOfJKobSeekersActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the target's fields
   * have been cleared.
   */
  private View viewReturnButton;
  private View viewRecruitmentUserImage;
  private View viewRecruitmentSiliao;
  private View viewRecruitmentShoucangBtn;
  private View viewRecruitmentShenqingzhipin;
  private View viewIsMybtn;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public DetailsOfJKobSeekersActivity_ViewBinding(DetailsOfJKobSeekersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the tree searched for every id. Each description string names the field or method in
   * the error raised if a required view is missing or has the wrong type.
   */
  @UiThread
  public DetailsOfJKobSeekersActivity_ViewBinding(DetailsOfJKobSeekersActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, so the same View object fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    viewReturnButton = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession. It passes the
    // clicked view on, and onClick switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which finds and casts in one call.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    target.mRecruitmentTitle = Utils.findRequiredViewAsType(source, R.id.Recruitment_title, "field 'mRecruitmentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Recruitment_UserImage, "field 'mRecruitmentUserImage' and method 'onClick'");
    target.mRecruitmentUserImage = Utils.castView(view, R.id.Recruitment_UserImage, "field 'mRecruitmentUserImage'", ImageView.class);
    viewRecruitmentUserImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecruitmentUserName = Utils.findRequiredViewAsType(source, R.id.Recruitment_UserName, "field 'mRecruitmentUserName'", TextView.class);
    target.mRecruitmentUserTime = Utils.findRequiredViewAsType(source, R.id.Recruitment_UserTime, "field 'mRecruitmentUserTime'", TextView.class);
    target.mRecruitmentUserAddress = Utils.findRequiredViewAsType(source, R.id.Recruitment_UserAddress, "field 'mRecruitmentUserAddress'", TextView.class);
    target.mRecruitmentPrice = Utils.findRequiredViewAsType(source, R.id.Recruitment_price, "field 'mRecruitmentPrice'", TextView.class);
    target.mEducationText = Utils.findRequiredViewAsType(source, R.id.education_text, "field 'mEducationText'", TextView.class);
    target.mEducationSex = Utils.findRequiredViewAsType(source, R.id.education_sex, "field 'mEducationSex'", TextView.class);
    target.mEducationAge = Utils.findRequiredViewAsType(source, R.id.education_age, "field 'mEducationAge'", TextView.class);
    target.mEducationEducationBackground = Utils.findRequiredViewAsType(source, R.id.education_education_background, "field 'mEducationEducationBackground'", TextView.class);
    target.mEducationWorkExperience = Utils.findRequiredViewAsType(source, R.id.education_work_experience, "field 'mEducationWorkExperience'", TextView.class);
    target.mRecruitmentContent = Utils.findRequiredViewAsType(source, R.id.Recruitment_content, "field 'mRecruitmentContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Recruitment_siliao, "field 'mRecruitmentSiliao' and method 'onClick'");
    target.mRecruitmentSiliao = Utils.castView(view, R.id.Recruitment_siliao, "field 'mRecruitmentSiliao'", LinearLayout.class);
    viewRecruitmentSiliao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecruitmentShoucangImage = Utils.findRequiredViewAsType(source, R.id.Recruitment_shoucang_image, "field 'mRecruitmentShoucangImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Recruitment_shoucang_btn, "field 'mRecruitmentShoucangBtn' and method 'onClick'");
    target.mRecruitmentShoucangBtn = Utils.castView(view, R.id.Recruitment_shoucang_btn, "field 'mRecruitmentShoucangBtn'", LinearLayout.class);
    viewRecruitmentShoucangBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Recruitment_shenqingzhipin and isMybtn forward to target.onClick in the same way as the
    // other four.
    view = Utils.findRequiredView(source, R.id.Recruitment_shenqingzhipin, "field 'mRecruitmentShenqingzhipin' and method 'onClick'");
    target.mRecruitmentShenqingzhipin = Utils.castView(view, R.id.Recruitment_shenqingzhipin, "field 'mRecruitmentShenqingzhipin'", TextView.class);
    viewRecruitmentShenqingzhipin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isMybtn, "field 'mIsMybtn' and method 'onClick'");
    target.mIsMybtn = Utils.castView(view, R.id.isMybtn, "field 'mIsMybtn'", RelativeLayout.class);
    viewIsMybtn = view;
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
    // A local copy is taken before the field is nulled, so the clearing below still reaches the
    // activity.
    DetailsOfJKobSeekersActivity target = this.target;
    // A second call stops here, before it can touch the view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mRecruitmentTitle = null;
    target.mRecruitmentUserImage = null;
    target.mRecruitmentUserName = null;
    target.mRecruitmentUserTime = null;
    target.mRecruitmentUserAddress = null;
    target.mRecruitmentPrice = null;
    target.mEducationText = null;
    target.mEducationSex = null;
    target.mEducationAge = null;
    target.mEducationEducationBackground = null;
    target.mEducationWorkExperience = null;
    target.mRecruitmentContent = null;
    target.mRecruitmentSiliao = null;
    target.mRecruitmentShoucangImage = null;
    target.mRecruitmentShoucangBtn = null;
    target.mRecruitmentShenqingzhipin = null;
    target.mIsMybtn = null;

    // Each listener is removed because the anonymous listeners capture target; the view field is
    // then dropped.
    viewReturnButton.setOnClickListener(null);
    viewReturnButton = null;
    viewRecruitmentUserImage.setOnClickListener(null);
    viewRecruitmentUserImage = null;
    viewRecruitmentSiliao.setOnClickListener(null);
    viewRecruitmentSiliao = null;
    viewRecruitmentShoucangBtn.setOnClickListener(null);
    viewRecruitmentShoucangBtn = null;
    viewRecruitmentShenqingzhipin.setOnClickListener(null);
    viewRecruitmentShenqingzhipin = null;
    viewIsMybtn.setOnClickListener(null);
    viewIsMybtn = null;
  }
}
