/*
 * Finds each view that ReleasingNoticesActivity needs under a root view, casts it and stores it in
 * the activity's matching field, and sends clicks on the return button to the activity's
 * onViewClicked. The constructor must run after the activity's layout is in place, because every
 * lookup is required and fails if an id is missing or has another type. unbind reverses the work
 * once: it clears the fields and the listener so the views stop referring to the activity.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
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
import com.telvolor.smhd.tools.SampleCoverVideo;

public class ReleasingNoticesActivity_ViewBinding implements Unbinder {
  private ReleasingNoticesActivity target;

  /**
   * Only the return button gets a click listener, so it is the only view kept here, so that unbind
   * can detach that listener later.
   */
  private View returnBtnView;

  @UiThread
  public ReleasingNoticesActivity_ViewBinding(ReleasingNoticesActivity target) {
    // Searching from the window's decor view finds ids anywhere in the activity's content, so the
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasingNoticesActivity_ViewBinding(final ReleasingNoticesActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message when the id is absent, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable runs, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step; it is used for the views that
    // have no click handler.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.noticEditext = Utils.findRequiredViewAsType(source, R.id.notic_editext, "field 'noticEditext'", EditText.class);
    target.numberOfWords = Utils.findRequiredViewAsType(source, R.id.numberOfWords, "field 'numberOfWords'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.publishJijinRcy = Utils.findRequiredViewAsType(source, R.id.publish_jijin_rcy, "field 'publishJijinRcy'", RecyclerView.class);
    target.jzplayerview = Utils.findRequiredViewAsType(source, R.id.jzplayerview, "field 'jzplayerview'", SampleCoverVideo.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
    target.deleteVideoBtn = Utils.findRequiredViewAsType(source, R.id.deleteVideoBtn, "field 'deleteVideoBtn'", ImageView.class);
    target.isVideos = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideos'", RelativeLayout.class);
    target.isPageVedio = Utils.findRequiredViewAsType(source, R.id.isPageVedio, "field 'isPageVedio'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasingNoticesActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.noticEditext = null;
    target.numberOfWords = null;
    target.count = null;
    target.publishJijinRcy = null;
    target.jzplayerview = null;
    target.addImage = null;
    target.deleteVideoBtn = null;
    target.isVideos = null;
    target.isPageVedio = null;

    // The anonymous listener holds target, so it is removed to stop the button keeping the
    // finished activity reachable.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
