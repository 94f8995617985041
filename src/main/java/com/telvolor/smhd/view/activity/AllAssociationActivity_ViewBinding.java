/*
 * Connects AllAssociationActivity's views to its fields. The constructor finds six required views
 * under the given root, stores them and sends return-button taps to onViewClicked. The return
 * button view is kept so that unbind can remove its listener after clearing every field. unbind
 * works once per binding.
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

public class AllAssociationActivity_ViewBinding implements Unbinder {
  private AllAssociationActivity target;

  private View returnBtnView;

  @UiThread
  public AllAssociationActivity_ViewBinding(AllAssociationActivity target) {
    // The decor view is the default root, so this constructor only works once the activity has set
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllAssociationActivity_ViewBinding(final AllAssociationActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears only in the error raised when return_btn is missing.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener ignores a repeat tap that comes before the first one has been
    // handled, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.groupPurchaseWebview = Utils.findRequiredViewAsType(source, R.id.group_purchase_webview, "field 'groupPurchaseWebview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAssociationActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.outXieHuiBtn = null;
    target.isVtitle = null;
    target.groupPurchaseWebview = null;

    // Clears the listener on the saved view so it stops pointing at the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
