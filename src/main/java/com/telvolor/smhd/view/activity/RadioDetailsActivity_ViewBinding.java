/*
 * Binds RadioDetailsActivity's views. The constructor looks up each view by id under the source
 * view and writes it into the activity's field. For the avatar, back button and delete text, it
 * also adds debouncing listeners that forward clicks to the activity's onClick. unbind reverses
 * this by clearing the fields and removing those listeners. It must run after the layout has been
 * set and may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;

public class RadioDetailsActivity_ViewBinding implements Unbinder {
  private RadioDetailsActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View broadcastUserImageView;

  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public RadioDetailsActivity_ViewBinding(RadioDetailsActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioDetailsActivity_ViewBinding(final RadioDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw when the id is absent or the view has the wrong
    // type, and their message names the field or method.
    target.mBroadcastTitle = Utils.findRequiredViewAsType(source, R.id.Broadcast_title, "field 'mBroadcastTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Broadcast_UserImage, "field 'mBroadcastUserImage' and method 'onClick'");
    target.mBroadcastUserImage = Utils.castView(view, R.id.Broadcast_UserImage, "field 'mBroadcastUserImage'", ImageView.class);
    broadcastUserImageView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBroadcastUserName = Utils.findRequiredViewAsType(source, R.id.Broadcast_UserName, "field 'mBroadcastUserName'", TextView.class);
    target.mBroadcastUserTime = Utils.findRequiredViewAsType(source, R.id.Broadcast_UserTime, "field 'mBroadcastUserTime'", TextView.class);
    target.mBroadcastUserAddress = Utils.findRequiredViewAsType(source, R.id.Broadcast_UserAddress, "field 'mBroadcastUserAddress'", TextView.class);
    target.mBroadcastContent = Utils.findRequiredViewAsType(source, R.id.Broadcast_content, "field 'mBroadcastContent'", TextView.class);
    target.mDynamisNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.dynamis_ninegridtestLayout, "field 'mDynamisNinegridtestLayout'", NineGridTestLayout.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'mToolePublish' and method 'onClick'");
    target.mToolePublish = Utils.castView(view, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioDetailsActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBroadcastTitle = null;
    target.mBroadcastUserImage = null;
    target.mBroadcastUserName = null;
    target.mBroadcastUserTime = null;
    target.mBroadcastUserAddress = null;
    target.mBroadcastContent = null;
    target.mDynamisNinegridtestLayout = null;
    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.sampleCoverVideo = null;

    // Removing the listeners drops the activity references held by the anonymous listeners.
    broadcastUserImageView.setOnClickListener(null);
    broadcastUserImageView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
