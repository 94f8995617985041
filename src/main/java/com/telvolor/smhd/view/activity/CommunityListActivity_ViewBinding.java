/*
 * Binds the five layout views of CommunityListActivity to its fields and forwards return-button
 * clicks to its onClick. Lookups run against the window's decor view or a given root view. Each
 * one throws an exception naming the field if a view is missing or has the wrong type. unbind may
 * run only once; it nulls the fields and removes the click listener.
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
import com.telvolor.smhd.tools.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityListActivity_ViewBinding implements Unbinder {
  private CommunityListActivity target;

  /**
   * Held only so unbind can clear the listener from the return button.
   */
  private View returnBtnView;

  @UiThread
  public CommunityListActivity_ViewBinding(CommunityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityListActivity_ViewBinding(final CommunityListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // Debounced so a rapid double tap on the return button calls onClick once, finishing the
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mCommunityVp = Utils.findRequiredViewAsType(source, R.id.community_vp, "field 'mCommunityVp'", MyRecyclerView.class);
    target.mSmartrefreshlayoutHuodong = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_huodong, "field 'mSmartrefreshlayoutHuodong'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityListActivity target = this.target;
    // Calling unbind twice throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mCommunityVp = null;
    target.mSmartrefreshlayoutHuodong = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
