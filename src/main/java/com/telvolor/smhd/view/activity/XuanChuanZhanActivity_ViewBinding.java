/*
 * Connects XuanChuanZhanActivity's annotated fields and its click handler to the views of its
 * layout, and later undoes that. The constructor looks up each view in the source view, casts it
 * to the field's type and assigns it. The three clickable views also get a debouncing listener
 * that forwards the tapped view to onViewClicked, which switches on its id. unbind may run only
 * once: it drops the target reference first, then nulls every field, then detaches the three
 * listeners.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class XuanChuanZhanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private XuanChuanZhanActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View returnBtnView;
  private View toolePublishView;
  private View userPageBtnView;

  @UiThread
  public XuanChuanZhanActivity_ViewBinding(XuanChuanZhanActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XuanChuanZhanActivity_ViewBinding(XuanChuanZhanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, so a missing view fails here rather than later as a NullPointerException.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, so a
    // quick double tap on return or delete reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast; a view of the wrong class fails with
    // IllegalStateException.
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
    target.BroadcastTitle = Utils.findRequiredViewAsType(source, R.id.Broadcast_title, "field 'BroadcastTitle'", TextView.class);
    target.BroadcastUserImage = Utils.findRequiredViewAsType(source, R.id.Broadcast_UserImage, "field 'BroadcastUserImage'", ImageView.class);
    target.BroadcastUserName = Utils.findRequiredViewAsType(source, R.id.Broadcast_UserName, "field 'BroadcastUserName'", TextView.class);
    target.BroadcastUserTime = Utils.findRequiredViewAsType(source, R.id.Broadcast_UserTime, "field 'BroadcastUserTime'", TextView.class);
    target.BroadcastUserAddress = Utils.findRequiredViewAsType(source, R.id.Broadcast_UserAddress, "field 'BroadcastUserAddress'", TextView.class);
    target.BroadcastContent = Utils.findRequiredViewAsType(source, R.id.Broadcast_content, "field 'BroadcastContent'", TextView.class);
    target.dynamisNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.dynamis_ninegridtestLayout, "field 'dynamisNinegridtestLayout'", NineGridTestLayout.class);
    target.jzplayerview = Utils.findRequiredViewAsType(source, R.id.jzplayerview, "field 'jzplayerview'", StandardGSYVideoPlayer.class);
    target.isShopisV = Utils.findRequiredViewAsType(source, R.id.isShopisV, "field 'isShopisV'", ImageView.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.UserPage_Btn, "field 'UserPage_Btn' and method 'onViewClicked'");
    target.UserPage_Btn = Utils.castView(view, R.id.UserPage_Btn, "field 'UserPage_Btn'", LinearLayout.class);
    userPageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XuanChuanZhanActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.BroadcastTitle = null;
    target.BroadcastUserImage = null;
    target.BroadcastUserName = null;
    target.BroadcastUserTime = null;
    target.BroadcastUserAddress = null;
    target.BroadcastContent = null;
    target.dynamisNinegridtestLayout = null;
    target.jzplayerview = null;
    target.isShopisV = null;
    target.shezhilinear = null;
    target.UserPage_Btn = null;

    // Listeners are removed so these views no longer forward clicks to the unbound activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
    userPageBtnView.setOnClickListener(null);
    userPageBtnView = null;
  }
}
