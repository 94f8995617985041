/*
 * Binds EditMyJobPostingActivity's annotated fields to views in a root view and sends clicks on
 * its three buttons to onClick. The constructor finds each required id, casts it to the field's
 * type and keeps the clickable views so unbind can detach their listeners. After unbind the
 * activity's bound fields are null, and a second unbind throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class EditMyJobPostingActivity_ViewBinding implements Unbinder {
  private EditMyJobPostingActivity target;

  private View retrueBtnView;

  private View chezhuBtnView;

  private View chengkeBtnView;

  @UiThread
  public EditMyJobPostingActivity_ViewBinding(EditMyJobPostingActivity target) {
    // Defaults the root to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyJobPostingActivity_ViewBinding(final EditMyJobPostingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method reported if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.retrue_btn, "field 'mRetrueBtn' and method 'onClick'");
    target.mRetrueBtn = Utils.castView(view, R.id.retrue_btn, "field 'mRetrueBtn'", ImageView.class);
    retrueBtnView = view;
    // The three debouncing listeners call the same onClick, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chezhu_btn, "field 'mChezhuBtn' and method 'onClick'");
    target.mChezhuBtn = Utils.castView(view, R.id.chezhu_btn, "field 'mChezhuBtn'", TextView.class);
    chezhuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chengke_btn, "field 'mChengkeBtn' and method 'onClick'");
    target.mChengkeBtn = Utils.castView(view, R.id.chengke_btn, "field 'mChengkeBtn'", TextView.class);
    chengkeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHouseViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'mHouseViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMyJobPostingActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetrueBtn = null;
    target.mChezhuBtn = null;
    target.mChengkeBtn = null;
    target.mHouseViewPager = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity.
    retrueBtnView.setOnClickListener(null);
    retrueBtnView = null;
    chezhuBtnView.setOnClickListener(null);
    chezhuBtnView = null;
    chengkeBtnView.setOnClickListener(null);
    chengkeBtnView = null;
  }
}
