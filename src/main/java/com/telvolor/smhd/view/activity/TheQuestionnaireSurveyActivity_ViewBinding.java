/*
 * Binds the questionnaire list activity's views and its back-button click, and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor fetches each required view by id with its expected type and stores it in the
 * activity's fields. unbind may run only once: it nulls target, so a second call throws
 * IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TheQuestionnaireSurveyActivity_ViewBinding implements Unbinder {
  private TheQuestionnaireSurveyActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's returnBtn field
   * has been cleared.
   */
  private View returnBtnView;

  @UiThread
  public TheQuestionnaireSurveyActivity_ViewBinding(TheQuestionnaireSurveyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TheQuestionnaireSurveyActivity_ViewBinding(final TheQuestionnaireSurveyActivity target,
      View source) {
    this.target = target;

    View view;
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dunamic_smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
    // The back button is looked up once and used both for the returnBtn field and for the click
    // handler. The description string names both, for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Forwards taps to onViewClicked. DebouncingOnClickListener drops a repeat tap that arrives
    // before the previous click has been handled.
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
    TheQuestionnaireSurveyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
    target.smartrefreshlayout = null;
    target.wusuowei = null;
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;

    // Detaching the listener stops later taps from reaching an activity whose fields are already
    // nulled.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
