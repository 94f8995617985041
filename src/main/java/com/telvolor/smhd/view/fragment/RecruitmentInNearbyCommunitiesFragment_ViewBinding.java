/*
 * Binds the fragment's three annotated fields. The constructor looks up the refresh layout, the
 * RecyclerView and the wusuowei LinearLayout by id under source and writes them into target, and
 * unbind sets them back to null. Because target is cleared on the first unbind, a second call
 * throws.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecruitmentInNearbyCommunitiesFragment_ViewBinding implements Unbinder {
  private RecruitmentInNearbyCommunitiesFragment target;

  @UiThread
  public RecruitmentInNearbyCommunitiesFragment_ViewBinding(
      RecruitmentInNearbyCommunitiesFragment target, View source) {
    this.target = target;

    // Throws when the id is absent from source or the view has another type, and names the quoted
    // field in the message.
    target.broadcast_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'broadcast_smartrefreshlayout'", SmartRefreshLayout.class);
    target.broadcast_recy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'broadcast_recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentInNearbyCommunitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above fail on a repeated unbind.
    this.target = null;

    // Releases the views so the fragment keeps no reference to them after unbinding.
    target.broadcast_smartrefreshlayout = null;
    target.broadcast_recy = null;
    target.wusuowei = null;
  }
}
