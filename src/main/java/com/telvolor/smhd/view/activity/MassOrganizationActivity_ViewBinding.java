/*
 * Looks up the views of MassOrganizationActivity's layout by id, stores them in the activity's
 * fields, and routes taps on seven of them to the activity's onViewClicked. The constructor does
 * all of this work. Each required lookup fails at once if its id is absent or the view has the
 * wrong class. The seven clickable views are also kept in this object's own fields so that unbind
 * can later detach their listeners. Unbind then nulls the activity's fields and the stored target,
 * and it may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MassOrganizationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MassOrganizationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other six
   * View fields below.
   */
  private View returnBtnView;

  private View stJoinaClubBtnView;

  private View stFocusonCorporateBtnView;

  private View stZhuangTaiBtnView;

  private View massTongzhiBtnView;

  private View chengyuanBtnView;

  private View fensiBtnView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window; the activity's layout must already be set when this runs, or the required
   * lookups throw.
   */
  @UiThread
  public MassOrganizationActivity_ViewBinding(MassOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each findRequiredView or findRequiredViewAsType call
   * throws IllegalStateException naming the field when the id is missing or the view is not of the
   * given class. A layout change that removes or retypes one of these views therefore breaks
   * binding here rather than later.
   */
  @UiThread
  public MassOrganizationActivity_ViewBinding(final MassOrganizationActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view: the view is looked up once untyped, cast for the
    // activity field, saved for unbind, then given a listener.
    View view;
    target.CorporateLogoBg = Utils.findRequiredViewAsType(source, R.id.CorporateLogo_bg, "field 'CorporateLogoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    returnBtnView = view;
    // All clickable views share the activity's single onViewClicked handler, which gets the tapped
    // view and can branch on its id; the debouncing listener drops a repeat tap that arrives
    // before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stImage = Utils.findRequiredViewAsType(source, R.id.st_Image, "field 'stImage'", ImageView.class);
    target.stName = Utils.findRequiredViewAsType(source, R.id.st_Name, "field 'stName'", TextView.class);
    target.stLvText = Utils.findRequiredViewAsType(source, R.id.st_lvText, "field 'stLvText'", TextView.class);
    target.stDesignationText = Utils.findRequiredViewAsType(source, R.id.st_DesignationText, "field 'stDesignationText'", TextView.class);
    target.stClub = Utils.findRequiredViewAsType(source, R.id.st_club, "field 'stClub'", TextView.class);
    target.stUserPhoto = Utils.findRequiredViewAsType(source, R.id.st_UserPhoto, "field 'stUserPhoto'", ImageView.class);
    target.stUserName = Utils.findRequiredViewAsType(source, R.id.st_UserName, "field 'stUserName'", TextView.class);
    target.stUserIdentity = Utils.findRequiredViewAsType(source, R.id.st_UserIdentity, "field 'stUserIdentity'", TextView.class);
    target.stAssAddress = Utils.findRequiredViewAsType(source, R.id.st_AssAddress, "field 'stAssAddress'", TextView.class);
    target.stNumberOfMember = Utils.findRequiredViewAsType(source, R.id.st_NumberOfMember, "field 'stNumberOfMember'", TextView.class);
    target.stNumberOfFans = Utils.findRequiredViewAsType(source, R.id.st_NumberOfFans, "field 'stNumberOfFans'", TextView.class);
    target.stNumberOfActivities = Utils.findRequiredViewAsType(source, R.id.st_NumberOfActivities, "field 'stNumberOfActivities'", TextView.class);
    view = Utils.findRequiredView(source, R.id.st_JoinaClub_Btn, "field 'stJoinaClubBtn' and method 'onViewClicked'");
    target.stJoinaClubBtn = Utils.castView(view, R.id.st_JoinaClub_Btn, "field 'stJoinaClubBtn'", TextView.class);
    stJoinaClubBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_FocusonCorporate_Btn, "field 'stFocusonCorporateBtn' and method 'onViewClicked'");
    target.stFocusonCorporateBtn = Utils.castView(view, R.id.st_FocusonCorporate_Btn, "field 'stFocusonCorporateBtn'", TextView.class);
    stFocusonCorporateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stXiangCeBtn = Utils.findRequiredViewAsType(source, R.id.st_XiangCeBtn, "field 'stXiangCeBtn'", LinearLayout.class);
    target.stQunLiaoBtn = Utils.findRequiredViewAsType(source, R.id.st_QunLiaoBtn, "field 'stQunLiaoBtn'", LinearLayout.class);
    target.stShangDianBtn = Utils.findRequiredViewAsType(source, R.id.st_ShangDianBtn, "field 'stShangDianBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.st_ZhuangTaiBtn, "field 'stZhuangTaiBtn' and method 'onViewClicked'");
    target.stZhuangTaiBtn = Utils.castView(view, R.id.st_ZhuangTaiBtn, "field 'stZhuangTaiBtn'", LinearLayout.class);
    stZhuangTaiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and its refresh container are only bound here; no adapter or refresh callback is
    // configured.
    target.stRecy = Utils.findRequiredViewAsType(source, R.id.st_recy, "field 'stRecy'", RecyclerView.class);
    target.stSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.st_smartrefreshlayout, "field 'stSmartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.Mass_tongzhiBtn, "field 'Mass_tongzhiBtn' and method 'onViewClicked'");
    target.Mass_tongzhiBtn = Utils.castView(view, R.id.Mass_tongzhiBtn, "field 'Mass_tongzhiBtn'", ImageView.class);
    massTongzhiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five radio buttons and the RelativeRadioGroup are bound only as fields, with no listener
    // attached, so any selection handling has to be set up by the activity itself.
    target.baoming = Utils.findRequiredViewAsType(source, R.id.baoming, "field 'baoming'", RadioButton.class);
    target.jiezhi = Utils.findRequiredViewAsType(source, R.id.jiezhi, "field 'jiezhi'", RadioButton.class);
    target.jinxing = Utils.findRequiredViewAsType(source, R.id.jinxing, "field 'jinxing'", RadioButton.class);
    target.jieshu = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'jieshu'", RadioButton.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RelativeRadioGroup.class);
    target.statrIsV = Utils.findRequiredViewAsType(source, R.id.statr_isV, "field 'statrIsV'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chengyuan_btn, "field 'chengyuanBtn' and method 'onViewClicked'");
    target.chengyuanBtn = Utils.castView(view, R.id.chengyuan_btn, "field 'chengyuanBtn'", LinearLayout.class);
    chengyuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fensi_btn, "field 'fensiBtn' and method 'onViewClicked'");
    target.fensiBtn = Utils.castView(view, R.id.fensi_btn, "field 'fensiBtn'", LinearLayout.class);
    fensiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. A second call throws, because the first call
   * clears the stored target and each call checks it on entry.
   */
  @Override
  @CallSuper
  public void unbind() {
    MassOrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means that even a failure partway through leaves the
    // binding marked as released.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object stays reachable; code that touches these fields after unbind reads null.
    target.CorporateLogoBg = null;
    target.returnBtn = null;
    target.stImage = null;
    target.stName = null;
    target.stLvText = null;
    target.stDesignationText = null;
    target.stClub = null;
    target.stUserPhoto = null;
    target.stUserName = null;
    target.stUserIdentity = null;
    target.stAssAddress = null;
    target.stNumberOfMember = null;
    target.stNumberOfFans = null;
    target.stNumberOfActivities = null;
    target.stJoinaClubBtn = null;
    target.stFocusonCorporateBtn = null;
    target.stXiangCeBtn = null;
    target.stQunLiaoBtn = null;
    target.stShangDianBtn = null;
    target.stZhuangTaiBtn = null;
    target.stRecy = null;
    target.stSmartrefreshlayout = null;
    target.Mass_tongzhiBtn = null;
    target.baoming = null;
    target.jiezhi = null;
    target.jinxing = null;
    target.jieshu = null;
    target.quxiao = null;
    target.radiogroup = null;
    target.statrIsV = null;
    target.rlEmpty = null;
    target.shezhilinear = null;
    target.chengyuanBtn = null;
    target.fensiBtn = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, and then the stored reference is dropped.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    stJoinaClubBtnView.setOnClickListener(null);
    stJoinaClubBtnView = null;
    stFocusonCorporateBtnView.setOnClickListener(null);
    stFocusonCorporateBtnView = null;
    stZhuangTaiBtnView.setOnClickListener(null);
    stZhuangTaiBtnView = null;
    massTongzhiBtnView.setOnClickListener(null);
    massTongzhiBtnView = null;
    chengyuanBtnView.setOnClickListener(null);
    chengyuanBtnView = null;
    fensiBtnView.setOnClickListener(null);
    fensiBtnView = null;
  }
}
