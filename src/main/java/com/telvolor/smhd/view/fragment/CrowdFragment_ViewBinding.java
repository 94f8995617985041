/*
 * Fills CrowdFragment's single list field from its layout and clears it on unbind.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class CrowdFragment_ViewBinding implements Unbinder {
  private CrowdFragment target;

  @UiThread
  public CrowdFragment_ViewBinding(CrowdFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.personalChatRecy = Utils.findRequiredViewAsType(source, R.id.personal_chat_recy, "field 'personalChatRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdFragment target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalChatRecy = null;
  }
}
