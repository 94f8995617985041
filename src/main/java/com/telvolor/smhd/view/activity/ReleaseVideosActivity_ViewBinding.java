/*
 * Wires ReleaseVideosActivity's annotated fields to views in its layout and routes return button
 * taps to onViewClicked. unbind clears those references and the listener. The constructor must run
 * before the fields are used, and unbind can run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.SampleCoverVideo;

public class ReleaseVideosActivity_ViewBinding implements Unbinder {
  private ReleaseVideosActivity target;

  private View returnBtnView;

  /**
   * Uses the activity window's decor view as the root for finding every bound view.
   */
  @UiThread
  public ReleaseVideosActivity_ViewBinding(ReleaseVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideosActivity_ViewBinding(final ReleaseVideosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so each field here must exist
    // in the layout.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, then hands the view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.publishCarEdtext = Utils.findRequiredViewAsType(source, R.id.publish_car_edtext, "field 'publishCarEdtext'", EditText.class);
    target.mJzplayerview = Utils.findRequiredViewAsType(source, R.id.jzplayerview, "field 'mJzplayerview'", SampleCoverVideo.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
    target.deleteVideoBtn = Utils.findRequiredViewAsType(source, R.id.deleteVideoBtn, "field 'deleteVideoBtn'", ImageView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field and removes the return button listener. A second call finds target
   * already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseVideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.publishCarEdtext = null;
    target.mJzplayerview = null;
    target.addImage = null;
    target.deleteVideoBtn = null;
    target.isVideo = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
