/*
 * Connects UpDateAssociationActivity's annotated fields to its layout: the constructor finds each
 * view by id under the source view and stores it in the activity, and unbind sets those fields
 * back to null. The return button and the all-associations button also get debouncing click
 * listeners that forward to onViewClicked. Their views are kept in fields so unbind can remove the
 * listeners. A second call to unbind throws IllegalStateException.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class UpDateAssociationActivity_ViewBinding implements Unbinder {
  private UpDateAssociationActivity target;

  private View returnBtnView;

  private View myAllassociationBtnView;

  @UiThread
  public UpDateAssociationActivity_ViewBinding(UpDateAssociationActivity target) {
    // With no source given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateAssociationActivity_ViewBinding(final UpDateAssociationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Both buttons forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.myAssociationRecy = Utils.findRequiredViewAsType(source, R.id.my_associationRecy, "field 'myAssociationRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_AllassociationBtn, "field 'myAllassociationBtn' and method 'onViewClicked'");
    target.myAllassociationBtn = Utils.castView(view, R.id.my_AllassociationBtn, "field 'myAllassociationBtn'", TextView.class);
    myAllassociationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myAssociationRecyTopThree = Utils.findRequiredViewAsType(source, R.id.my_associationRecyTopThree, "field 'myAssociationRecyTopThree'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDateAssociationActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.myAssociationRecy = null;
    target.myAllassociationBtn = null;
    target.myAssociationRecyTopThree = null;

    // Removing the listeners drops the views' references to the activity, whose fields were just
    // cleared.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    myAllassociationBtnView.setOnClickListener(null);
    myAllassociationBtnView = null;
  }
}
