/*
 * Binds MassOrganizationDetailsActivity's view fields by id from a root view and sends taps on
 * four of them to its onViewClicked. The constructor does all lookups and listener setup. Unbind
 * may be called only once: it clears the activity's fields, then detaches and drops the four
 * stored clickable views. The four ids given listeners here are the same four listed on the
 * activity's @OnClick method.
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

/**
 * 群众社团页面
 */
public class MassOrganizationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as released.
   */
  private MassOrganizationDetailsActivity target;

  /**
   * Held only so unbind can remove its listener, as are the three View fields after it.
   */
  private View returnBtnView;

  private View chengyuanBtnView;

  private View fensiBtnView;

  private View fuzerenBtnView;

  /**
   * Searches the whole window through the decor view, so the activity's layout must be set before
   * binding.
   */
  @UiThread
  public MassOrganizationDetailsActivity_ViewBinding(MassOrganizationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another class throws IllegalStateException
   * naming the field, so fuzeren_btn and address_Name, which this class binds, must exist in the
   * layout the activity sets.
   */
  @UiThread
  public MassOrganizationDetailsActivity_ViewBinding(final MassOrganizationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.CorporateLogoBg = Utils.findRequiredViewAsType(source, R.id.CorporateLogo_bg, "field 'CorporateLogoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", RelativeLayout.class);
    returnBtnView = view;
    // Each tap is passed on with the tapped view so the activity can switch on its id; the
    // debouncing listener filters out rapid repeat taps.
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
    target.stAssAddress = Utils.findRequiredViewAsType(source, R.id.st_AssAddress, "field 'stAssAddress'", TextView.class);
    target.stNumberOfMember = Utils.findRequiredViewAsType(source, R.id.st_NumberOfMember, "field 'stNumberOfMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chengyuan_btn, "field 'chengyuanBtn' and method 'onViewClicked'");
    target.chengyuanBtn = Utils.castView(view, R.id.chengyuan_btn, "field 'chengyuanBtn'", LinearLayout.class);
    chengyuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stNumberOfFans = Utils.findRequiredViewAsType(source, R.id.st_NumberOfFans, "field 'stNumberOfFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fensi_btn, "field 'fensiBtn' and method 'onViewClicked'");
    target.fensiBtn = Utils.castView(view, R.id.fensi_btn, "field 'fensiBtn'", LinearLayout.class);
    fensiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuzeren_btn, "field 'fuzerenBtn' and method 'onViewClicked'");
    target.fuzerenBtn = Utils.castView(view, R.id.fuzeren_btn, "field 'fuzerenBtn'", RelativeLayout.class);
    fuzerenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound only as fields and get no listener.
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_Name, "field 'addressName'", TextView.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  /**
   * Throws on a second call, because the first call clears the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    MassOrganizationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null.
    target.CorporateLogoBg = null;
    target.returnBtn = null;
    target.stImage = null;
    target.stName = null;
    target.stLvText = null;
    target.stDesignationText = null;
    target.stClub = null;
    target.stAssAddress = null;
    target.stNumberOfMember = null;
    target.chengyuanBtn = null;
    target.stNumberOfFans = null;
    target.fensiBtn = null;
    target.fuzerenBtn = null;
    target.addressName = null;
    target.shezhilinear = null;

    // Removing the listeners drops each view's reference back to the activity through its
    // anonymous listener.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    chengyuanBtnView.setOnClickListener(null);
    chengyuanBtnView = null;
    fensiBtnView.setOnClickListener(null);
    fensiBtnView = null;
    fuzerenBtnView.setOnClickListener(null);
    fuzerenBtnView = null;
  }
}
