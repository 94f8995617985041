/*
 * Connects a SurveyOfDetailsActivity to its layout by filling each annotated field with the view
 * of the same id found under the source view. The save and return views both forward clicks to
 * onViewClicked, passing the clicked view. Every lookup is required, so a missing id or a view of
 * the wrong class throws during binding, with the quoted field name in the message. unbind undoes
 * this once, nulling the fields and removing both listeners.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class SurveyOfDetailsActivity_ViewBinding implements Unbinder {
  private SurveyOfDetailsActivity target;

  private View saveButtonView;

  private View returnBtnView;

  @UiThread
  public SurveyOfDetailsActivity_ViewBinding(SurveyOfDetailsActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyOfDetailsActivity_ViewBinding(final SurveyOfDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method 'onViewClicked'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", TextView.class);
    saveButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyOfDetailsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.wusuowei = null;
    target.saveButton = null;
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;

    // Clearing the listeners keeps the views from holding the activity through them.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
