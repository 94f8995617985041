/*
 * Looks up the PhotoView that HeadPortraitActivity needs in the activity's layout and assigns it.
 * unbind clears that field again. No click listeners are involved, so only the target reference is
 * kept.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.telvolor.smhd.R;

public class HeadPortraitActivity_ViewBinding implements Unbinder {
  private HeadPortraitActivity target;

  @UiThread
  public HeadPortraitActivity_ViewBinding(HeadPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadPortraitActivity_ViewBinding(HeadPortraitActivity target, View source) {
    this.target = target;

    // Throws if pv_head is missing or is not a PhotoView, so the layout must provide it.
    target.pvHead = Utils.findRequiredViewAsType(source, R.id.pv_head, "field 'pvHead'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadPortraitActivity target = this.target;
    // Clearing target first means a repeated unbind fails here and not on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvHead = null;
  }
}
