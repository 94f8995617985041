/*
 * Binds ActivityTypes's RecyclerView, toolbar widgets and title container to its fields, and
 * routes clicks on the back button and the save action to onViewClicked. The constructor taking a
 * source view performs the lookups. The one-argument form uses the window's decor view. unbind
 * nulls all five fields and removes both listeners, and it may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class ActivityTypes_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is cleared in unbind and serves as the marker for an already-released
   * binding.
   */
  private ActivityTypes target;

  /**
   * The views kept here are the two with listeners, so unbind can detach them.
   */
  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public ActivityTypes_ViewBinding(ActivityTypes target) {
    // Needs the activity's content view already set, because every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTypes_ViewBinding(final ActivityTypes target, View source) {
    this.target = target;

    View view;
    // The RecyclerView is bound as a plain field, and the activity later gives it a layout manager
    // and adapter.
    target.textExpand = Utils.findRequiredViewAsType(source, R.id.text_expand, "field 'textExpand'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Debouncing lets one burst of taps produce a single onViewClicked call, so the save action
    // runs at most once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTypes target = this.target;
    // A repeated unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textExpand = null;
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;

    // Detaching the listeners means the views no longer keep the activity reachable after unbind.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
