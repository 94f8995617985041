/*
 * Binds a fragment's chat RecyclerView and SmartRefreshLayout fields to views looked up by id
 * under a given root, and nulls them again on unbind. The constructor has to run first. Unbind
 * works only once, because after it the stored target is null and a second call throws.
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

public class InteractionPrivateChatFragment_ViewBinding implements Unbinder {
  private InteractionPrivateChatFragment target;

  @UiThread
  public InteractionPrivateChatFragment_ViewBinding(InteractionPrivateChatFragment target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type. The quoted field name is only used in that error message.
    target.privateChatRecy = Utils.findRequiredViewAsType(source, R.id.private_chat_recy, "field 'privateChatRecy'", RecyclerView.class);
    target.interactionPrivategroupRefresh = Utils.findRequiredViewAsType(source, R.id.interaction_privategroup_refresh, "field 'interactionPrivategroupRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractionPrivateChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a repeated unbind stops at the guard
    // above.
    this.target = null;

    target.privateChatRecy = null;
    target.interactionPrivategroupRefresh = null;
  }
}
