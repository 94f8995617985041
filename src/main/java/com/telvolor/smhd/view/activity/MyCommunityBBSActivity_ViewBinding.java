/*
 * Binds MyCommunityBBSActivity's view fields to the views in its layout by id, and routes taps on
 * the back button to onViewClicked through a debouncing listener. The one-argument constructor
 * searches the window's decor view. unbind clears every bound field and the click listener, and it
 * may run only once.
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

public class MyCommunityBBSActivity_ViewBinding implements Unbinder {
  private MyCommunityBBSActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View returnBtnView;

  @UiThread
  public MyCommunityBBSActivity_ViewBinding(MyCommunityBBSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommunityBBSActivity_ViewBinding(final MyCommunityBBSActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, the lookup fails with an error that names the
    // field, and the method too for the back button.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toole_publish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toole_publish'", TextView.class);
    target.communityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'communityRecy'", RecyclerView.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommunityBBSActivity target = this.target;
    // Setting target to null makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toole_publish = null;
    target.communityRecy = null;
    target.communitySmartrefreshlayout = null;
    target.rl_empty = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
