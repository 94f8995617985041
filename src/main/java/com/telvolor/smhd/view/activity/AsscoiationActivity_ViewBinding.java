/*
 * Connects the views in AsscoiationActivity's layout to its fields and routes clicks on the return
 * and apply buttons to onViewClicked. The constructor looks up each view by id under the source
 * view and throws if one is missing or has the wrong type. unbind undoes all of this and may run
 * only once.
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

public class AsscoiationActivity_ViewBinding implements Unbinder {
  private AsscoiationActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view; shenqingBtnView serves the same
   * purpose for the apply button.
   */
  private View returnBtnView;

  private View shenqingBtnView;

  @UiThread
  public AsscoiationActivity_ViewBinding(AsscoiationActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AsscoiationActivity_ViewBinding(final AsscoiationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isApplyForTitle = Utils.findRequiredViewAsType(source, R.id.isApplyFor_title, "field 'isApplyForTitle'", TextView.class);
    target.isApplyForContent = Utils.findRequiredViewAsType(source, R.id.isApplyFor_content, "field 'isApplyForContent'", TextView.class);
    target.isVAss = Utils.findRequiredViewAsType(source, R.id.isV_Ass, "field 'isVAss'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shenqing_Btn, "field 'shenqingBtn' and method 'onViewClicked'");
    target.shenqingBtn = Utils.castView(view, R.id.shenqing_Btn, "field 'shenqingBtn'", TextView.class);
    shenqingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsscoiationActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isApplyForTitle = null;
    target.isApplyForContent = null;
    target.isVAss = null;
    target.shenqingBtn = null;
    target.shezhilinear = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    shenqingBtnView.setOnClickListener(null);
    shenqingBtnView = null;
  }
}
