/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields by id from the inflated view,
 * and nulls both in unbind. findRequiredViewAsType fails at bind time if either view is missing or
 * has another type.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractionGoodFriendFragment_ViewBinding implements Unbinder {
  private InteractionGoodFriendFragment target;

  @UiThread
  public InteractionGoodFriendFragment_ViewBinding(InteractionGoodFriendFragment target,
      View source) {
    this.target = target;

    target.goodConfirmRecy = Utils.findRequiredViewAsType(source, R.id.good_confirm_recy, "field 'goodConfirmRecy'", RecyclerView.class);
    target.interactionGoodfriendRefresh = Utils.findRequiredViewAsType(source, R.id.interaction_goodfriend_refresh, "field 'interactionGoodfriendRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionGoodFriendFragment target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodConfirmRecy = null;
    target.interactionGoodfriendRefresh = null;
  }
}
