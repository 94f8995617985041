/*
 * Connects BannerActivity's view fields to views found by id under a source view, and routes
 * clicks on the return button to onViewClicked. The one-argument constructor uses the window's
 * decor view, so the layout must already be set. A missing id or a wrong view type throws during
 * binding. unbind reverses all of it and may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  private View returnBtnView;

  @UiThread
  public BannerActivity_ViewBinding(BannerActivity target) {
    // The decor view holds the whole content hierarchy, so each id is searched from the top of the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing return_btn reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // Kept only so that unbind can remove the click listener from this view.
    returnBtnView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", BridgeWebView.class);
    target.pbWebProgress = Utils.findRequiredViewAsType(source, R.id.pb_web_progress, "field 'pbWebProgress'", ProgressBar.class);
    target.rlWarningNetwork = Utils.findRequiredViewAsType(source, R.id.rl_warning_network, "field 'rlWarningNetwork'", RelativeLayout.class);
    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
    target.flWebVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_web_video_container, "field 'flWebVideoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.wvWeb = null;
    target.pbWebProgress = null;
    target.rlWarningNetwork = null;
    target.flWeb = null;
    target.llWeb = null;
    target.flWebVideoContainer = null;

    // Removing the listener ends the anonymous class's hold on the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
