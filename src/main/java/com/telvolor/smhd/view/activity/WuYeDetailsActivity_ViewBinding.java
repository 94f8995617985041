/*
 * Connects a WuYeDetailsActivity to its layout. The constructors find and cast each required view
 * into the activity's fields and give the return button a debounced listener that calls
 * onViewClicked(). unbind() nulls those fields, removes the listener and refuses a second call.
 * The one-argument constructor searches the window's decor view, so it must run after the content
 * view is set.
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
import com.telvolor.smhd.tools.SampleCoverVideo;

public class WuYeDetailsActivity_ViewBinding implements Unbinder {
  private WuYeDetailsActivity target;

  /**
   * Only the return button gets a listener, so it is the only view this binding keeps in order to
   * detach it later.
   */
  private View returnBtnView;

  @UiThread
  public WuYeDetailsActivity_ViewBinding(WuYeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuYeDetailsActivity_ViewBinding(final WuYeDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, which ends in onBackPressed and so also clears the
        // video callback.
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    // Each lookup is independent. Any missing id throws before the constructor finishes, leaving
    // the activity only partly bound.
    target.wentiTitle = Utils.findRequiredViewAsType(source, R.id.wenti_title, "field 'wentiTitle'", TextView.class);
    target.wentiTime = Utils.findRequiredViewAsType(source, R.id.wenti_time, "field 'wentiTime'", TextView.class);
    target.wentiNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.wenti_ninegridtestLayout, "field 'wentiNinegridtestLayout'", NineGridTestLayout.class);
    target.wentiJzplayerview = Utils.findRequiredViewAsType(source, R.id.wenti_jzplayerview, "field 'wentiJzplayerview'", SampleCoverVideo.class);
    target.wentiContent = Utils.findRequiredViewAsType(source, R.id.wenti_content, "field 'wentiContent'", TextView.class);
    target.Community_BG = Utils.findRequiredViewAsType(source, R.id.Community_BG, "field 'Community_BG'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WuYeDetailsActivity target = this.target;
    // A null target means unbind already ran; throwing makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.wentiTitle = null;
    target.wentiTime = null;
    target.wentiNinegridtestLayout = null;
    target.wentiJzplayerview = null;
    target.wentiContent = null;
    target.Community_BG = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
