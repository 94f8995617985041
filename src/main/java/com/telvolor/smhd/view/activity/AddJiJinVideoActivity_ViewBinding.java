/*
 * Binds the activity's layout views to its fields and routes clicks on the back and publish views
 * to onViewClicked. The constructor looks up each id in the source view and casts it to the
 * field's type. unbind clears every field and listener once, and a second call throws.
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

/**
 * Keeps the target activity and the two clickable views so unbind can detach their listeners.
 */
public class AddJiJinVideoActivity_ViewBinding implements Unbinder {
  private AddJiJinVideoActivity target;

  private View returnBtnView;

  private View toolePublishView;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  @UiThread
  public AddJiJinVideoActivity_ViewBinding(AddJiJinVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJiJinVideoActivity_ViewBinding(final AddJiJinVideoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can switch on its id.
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
    // Views with no click binding are only looked up, cast and assigned.
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.publishCarEdtext = Utils.findRequiredViewAsType(source, R.id.publish_car_edtext, "field 'publishCarEdtext'", EditText.class);
    target.jzplayerview = Utils.findRequiredViewAsType(source, R.id.jzplayerview, "field 'jzplayerview'", SampleCoverVideo.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
    target.deleteVideoBtn = Utils.findRequiredViewAsType(source, R.id.deleteVideoBtn, "field 'deleteVideoBtn'", ImageView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddJiJinVideoActivity target = this.target;
    // The target is nulled on the first call, so this check makes a second call fail instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.publishCarEdtext = null;
    target.jzplayerview = null;
    target.addImage = null;
    target.deleteVideoBtn = null;
    target.isVideo = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
