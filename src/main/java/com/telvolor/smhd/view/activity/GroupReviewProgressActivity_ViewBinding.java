/*
 * ButterKnife binding for GroupReviewProgressActivity. The constructors look up
 * group_purchase_webview under a root view and store it in the activity, and unbind sets the field
 * back to null.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class GroupReviewProgressActivity_ViewBinding implements Unbinder {
  private GroupReviewProgressActivity target;

  @UiThread
  public GroupReviewProgressActivity_ViewBinding(GroupReviewProgressActivity target) {
    // Delegates with the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupReviewProgressActivity_ViewBinding(GroupReviewProgressActivity target, View source) {
    this.target = target;

    target.groupPurchaseWebview = Utils.findRequiredViewAsType(source, R.id.group_purchase_webview, "field 'groupPurchaseWebview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupReviewProgressActivity target = this.target;
    // A binding can be cleared only once, and repeating unbind throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupPurchaseWebview = null;
  }
}
