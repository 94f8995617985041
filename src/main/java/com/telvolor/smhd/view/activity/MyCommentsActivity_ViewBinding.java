/*
 * Connects MyCommentsActivity's annotated fields to views found by ID under a root view, including
 * the list, the refresh layout and the empty view. It also routes return-button taps to
 * onViewClicked. Each lookup throws when the ID is missing or the view has another type, so the
 * layout must hold all eight views. unbind nulls every field and detaches the click listener, and
 * it may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCommentsActivity_ViewBinding implements Unbinder {
  private MyCommentsActivity target;

  private View returnBtnView;

  @UiThread
  public MyCommentsActivity_ViewBinding(MyCommentsActivity target) {
    // Looks the views up from the window's decor view, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentsActivity_ViewBinding(final MyCommentsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Debounced: after one click, further clicks are ignored until a reset posted to the main
    // thread runs, so a double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The list, refresh layout and empty view bound here are the fields the activity shows, hides
    // and drives as results arrive.
    target.communityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'communityRecy'", RecyclerView.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentsActivity target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.rlEmpty = null;
    target.communityRecy = null;
    target.communitySmartrefreshlayout = null;
    target.wusuowei = null;

    // Detaching the listener means the view no longer reaches the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
