/*
 * Binds the views of a recruitment details screen into the fields of a RecruitmentDetailsActivity
 * and routes clicks on five of them to that activity's single onClick method. The constructor
 * looks up each view by resource id under a root view, checks its type, stores it in the activity,
 * and attaches a debouncing click listener where a click is bound. Clickable views are also kept
 * in this object's own fields. unbind reverses this exactly once: it nulls the activity's 18 view
 * fields, detaches the five listeners and drops its own references.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class RecruitmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a second unbind call is
   * detected.
   */
  private RecruitmentDetailsActivity target;

  /**
   * This field and the four below it hold the clickable views as plain View so that unbind can
   * remove their listeners without reading the activity's fields, which it has already nulled by
   * then.
   */
  private View returnButtonView;

  private View recruitmentUserImageView;

  private View recruitmentSiliaoView;

  private View recruitmentShoucangBtnView;

  private View recruitmentShenqingzhipinView;

  @UiThread
  public RecruitmentDetailsActivity_ViewBinding(RecruitmentDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentDetailsActivity_ViewBinding(RecruitmentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this description if the id is absent under source, so a
    // layout missing any bound id fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    // Checks that the found view is an ImageView and throws with the field description if it is
    // not.
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so onClick must tell
        // them apart, for example by view id.
        target.onClick(p0);
      }
    });
    // Combines the required lookup and the type check in one call; views bound this way get no
    // listener.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    target.mCarryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'mCarryOut'", TextView.class);
    target.mRecruitmentTitle = Utils.findRequiredViewAsType(source, R.id.Recruitment_title, "field 'mRecruitmentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Recruitment_UserImage, "field 'mRecruitmentUserImage' and method 'onClick'");
    target.mRecruitmentUserImage = Utils.castView(view, R.id.Recruitment_UserImage, "field 'mRecruitmentUserImage'", ImageView.class);
    recruitmentUserImageView = view;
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
    // Only the RecyclerView reference is stored here; this binding sets no adapter or layout
    // manager on it.
    target.mEducationRecycler = Utils.findRequiredViewAsType(source, R.id.education_recycler, "field 'mEducationRecycler'", RecyclerView.class);
    target.mEducationAddress = Utils.findRequiredViewAsType(source, R.id.education_address, "field 'mEducationAddress'", TextView.class);
    target.mRecruitmentContent = Utils.findRequiredViewAsType(source, R.id.Recruitment_content, "field 'mRecruitmentContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Recruitment_siliao, "field 'mRecruitmentSiliao' and method 'onClick'");
    target.mRecruitmentSiliao = Utils.castView(view, R.id.Recruitment_siliao, "field 'mRecruitmentSiliao'", LinearLayout.class);
    recruitmentSiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecruitmentShoucangImage = Utils.findRequiredViewAsType(source, R.id.Recruitment_shoucang_image, "field 'mRecruitmentShoucangImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Recruitment_shoucang_btn, "field 'mRecruitmentShoucangBtn' and method 'onClick'");
    target.mRecruitmentShoucangBtn = Utils.castView(view, R.id.Recruitment_shoucang_btn, "field 'mRecruitmentShoucangBtn'", LinearLayout.class);
    recruitmentShoucangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Recruitment_shenqingzhipin, "field 'mRecruitmentShenqingzhipin' and method 'onClick'");
    target.mRecruitmentShenqingzhipin = Utils.castView(view, R.id.Recruitment_shenqingzhipin, "field 'mRecruitmentShenqingzhipin'", TextView.class);
    recruitmentShenqingzhipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIsMybtn is bound as a RelativeLayout without a click listener, so taps on it never reach
    // onClick through this binding.
    target.mIsMybtn = Utils.findRequiredViewAsType(source, R.id.isMybtn, "field 'mIsMybtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that any later call fails at the check above.
    this.target = null;

    // Nulling these 18 fields lets the activity stop holding the view hierarchy once it is
    // unbound.
    target.mReturnButton = null;
    target.mTitleName = null;
    target.mCarryOut = null;
    target.mRecruitmentTitle = null;
    target.mRecruitmentUserImage = null;
    target.mRecruitmentUserName = null;
    target.mRecruitmentUserTime = null;
    target.mRecruitmentUserAddress = null;
    target.mRecruitmentPrice = null;
    target.mEducationText = null;
    target.mEducationRecycler = null;
    target.mEducationAddress = null;
    target.mRecruitmentContent = null;
    target.mRecruitmentSiliao = null;
    target.mRecruitmentShoucangImage = null;
    target.mRecruitmentShoucangBtn = null;
    target.mRecruitmentShenqingzhipin = null;
    target.mIsMybtn = null;

    // Each stored view gets its listener removed and is then dropped; this is safe to do only
    // once, since the fields are null after this block.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    recruitmentUserImageView.setOnClickListener(null);
    recruitmentUserImageView = null;
    recruitmentSiliaoView.setOnClickListener(null);
    recruitmentSiliaoView = null;
    recruitmentShoucangBtnView.setOnClickListener(null);
    recruitmentShoucangBtnView = null;
    recruitmentShenqingzhipinView.setOnClickListener(null);
    recruitmentShenqingzhipinView = null;
  }
}
