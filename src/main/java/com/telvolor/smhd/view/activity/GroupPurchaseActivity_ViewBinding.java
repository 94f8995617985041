/*
 * Binds GroupPurchaseActivity's five view fields by id and routes return_btn clicks to
 * onViewClicked. On unbind it clears those fields and detaches that listener. The return button is
 * also kept in its own field, because unbind needs it after the target's fields have been set to
 * null.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class GroupPurchaseActivity_ViewBinding implements Unbinder {
  private GroupPurchaseActivity target;

  /**
   * Kept so that unbind can remove the click listener from the return button.
   */
  private View returnBtnView;

  @UiThread
  public GroupPurchaseActivity_ViewBinding(GroupPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPurchaseActivity_ViewBinding(final GroupPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, and the description string names both
    // in any failure message.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which forwards
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each required lookup throws if its id is absent or the view has a different type.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.groupPurchaseWebview = Utils.findRequiredViewAsType(source, R.id.group_purchase_webview, "field 'groupPurchaseWebview'", BridgeWebView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPurchaseActivity target = this.target;
    // Only the first unbind succeeds; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.groupPurchaseWebview = null;
    target.isVtitle = null;

    // The listener captures target, so removing it drops the last reference this binding holds to
    // the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
