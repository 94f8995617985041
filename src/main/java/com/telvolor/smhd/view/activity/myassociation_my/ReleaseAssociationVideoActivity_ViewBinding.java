/*
 * Connects ReleaseAssociationVideoActivity's fields to the views in its layout, and its click
 * handler to two of those views. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the target. The return and publish views also get debouncing
 * listeners that call onViewClicked. unbind reverses this by clearing every field and both
 * listeners, and it may run only once.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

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

/**
 * Keeps the target and the two clickable views so that unbind can detach exactly what the
 * constructor attached.
 */
public class ReleaseAssociationVideoActivity_ViewBinding implements Unbinder {
  private ReleaseAssociationVideoActivity target;

  private View returnBtnView;

  private View toolePublishView;

  /**
   * Binds against the activity's decor view, so the layout must already be set when this runs.
   */
  @UiThread
  public ReleaseAssociationVideoActivity_ViewBinding(ReleaseAssociationVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if the id is missing from source, and each cast fails if the view has a
   * different type; the description strings name the field in that error.
   */
  @UiThread
  public ReleaseAssociationVideoActivity_ViewBinding(final ReleaseAssociationVideoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops taps that come too close together, then passes the view to
    // onViewClicked, which switches on its id.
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
    target.jzplayerview = Utils.findRequiredViewAsType(source, R.id.jzplayerview, "field 'jzplayerview'", SampleCoverVideo.class);
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
    target.publishTitle = Utils.findRequiredViewAsType(source, R.id.publish_Title, "field 'publishTitle'", EditText.class);
    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_Content, "field 'publishContent'", EditText.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
    target.deleteVideoBtn = Utils.findRequiredViewAsType(source, R.id.deleteVideoBtn, "field 'deleteVideoBtn'", ImageView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", RelativeLayout.class);
  }

  /**
   * Clears target first so that a second call throws, then nulls each bound field and removes the
   * listeners from the two saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseAssociationVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.jzplayerview = null;
    target.outXieHuiBtn = null;
    target.tishiBtn = null;
    target.publishTitle = null;
    target.publishContent = null;
    target.addImage = null;
    target.deleteVideoBtn = null;
    target.isVideo = null;

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
