/*
 * Binds the shop list, the empty view and the container used as parent for the location prompt
 * into an AssociationBusinessCommunityFragment. unbind clears all three fields again and may run
 * only once.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyRecyclerView;

public class AssociationBusinessCommunityFragment_ViewBinding implements Unbinder {
  private AssociationBusinessCommunityFragment target;

  @UiThread
  public AssociationBusinessCommunityFragment_ViewBinding(AssociationBusinessCommunityFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or names a view of another type.
    target.shopeRecy = Utils.findRequiredViewAsType(source, R.id.shope_recy, "field 'shopeRecy'", MyRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationBusinessCommunityFragment target = this.target;
    // The first unbind nulls target, so a second call throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopeRecy = null;
    target.rlEmpty = null;
    target.shezhilinear = null;
  }
}
