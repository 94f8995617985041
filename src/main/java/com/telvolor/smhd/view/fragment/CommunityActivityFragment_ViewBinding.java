/*
 * Connects the fragment's three view fields to the views in its inflated layout, and clears them
 * again. The constructor looks up each id in source and assigns the view to target, failing if a
 * view is absent or of another type. unbind nulls the fields and the stored target, so a second
 * unbind throws IllegalStateException.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityActivityFragment_ViewBinding implements Unbinder {
  private CommunityActivityFragment target;

  @UiThread
  public CommunityActivityFragment_ViewBinding(CommunityActivityFragment target, View source) {
    this.target = target;

    target.recycleviewHuodong = Utils.findRequiredViewAsType(source, R.id.recycleview_huodong, "field 'recycleviewHuodong'", RecyclerView.class);
    target.smartrefreshlayoutHuodong = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_huodong, "field 'smartrefreshlayoutHuodong'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes a repeated unbind fail.
    this.target = null;

    target.recycleviewHuodong = null;
    target.smartrefreshlayoutHuodong = null;
    target.wusuowei = null;
  }
}
