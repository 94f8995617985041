/*
 * Connects CommunityBBSActivity to its layout. The constructor looks up each view by ID under a
 * root view, stores it in the activity's field, and routes taps on the return and publish buttons
 * to the activity's onClick. unbind reverses this by clearing the fields and click listeners, and
 * it can be called only once.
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
import com.telvolor.smhd.tools.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityBBSActivity_ViewBinding implements Unbinder {
  private CommunityBBSActivity target;

  private View returnBtnView;
  private View publishView;

  @UiThread
  public CommunityBBSActivity_ViewBinding(CommunityBBSActivity target) {
    // With no root given, views are searched under the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityBBSActivity_ViewBinding(final CommunityBBSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'mToolePublish' and method 'onClick'");
    target.mToolePublish = Utils.castView(view, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommunityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'mCommunityRecy'", RecyclerView.class);
    target.mCommunitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'mCommunitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityBBSActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mCommunityRecy = null;
    target.mCommunitySmartrefreshlayout = null;
    target.rl_empty = null;
    target.myScrollView = null;

    // Removing the listeners stops the views from calling back into the released activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
