/*
 * Connects the views of the video broadcast screen to the activity's fields. Each view is found by
 * id under a root view and cast to its field type. Only the return button also gets a click
 * listener, which forwards to onViewClicked. unbind reverses this by clearing every field and the
 * listener, and it may be called only once.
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

public class BroadcastVideoActivity_ViewBinding implements Unbinder {
  private BroadcastVideoActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View returnButtonView;

  @UiThread
  public BroadcastVideoActivity_ViewBinding(BroadcastVideoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadcastVideoActivity_ViewBinding(final BroadcastVideoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
    target.noticEditext = Utils.findRequiredViewAsType(source, R.id.notic_editext, "field 'noticEditext'", EditText.class);
    target.zinum = Utils.findRequiredViewAsType(source, R.id.zinum, "field 'zinum'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", EditText.class);
    target.SampleCoverVideoVideo = Utils.findRequiredViewAsType(source, R.id.SampleCoverVideo_video, "field 'SampleCoverVideoVideo'", SampleCoverVideo.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
    target.deleteVideoBtn = Utils.findRequiredViewAsType(source, R.id.deleteVideoBtn, "field 'deleteVideoBtn'", ImageView.class);
    target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastVideoActivity target = this.target;
    // A second call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.carryOut = null;
    target.noticEditext = null;
    target.zinum = null;
    target.count = null;
    target.SampleCoverVideoVideo = null;
    target.addImage = null;
    target.deleteVideoBtn = null;
    target.isVideo = null;

    // Detaching the listener keeps the view from holding on to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
