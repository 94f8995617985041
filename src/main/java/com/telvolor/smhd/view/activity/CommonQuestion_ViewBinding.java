/*
 * Looks up the CommonQuestion screen's web view, return button and title text under a root view,
 * stores them in the screen's fields and routes return-button clicks to its onViewClicked; unbind
 * reverses all of this and may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class CommonQuestion_ViewBinding implements Unbinder {
  private CommonQuestion target;

  private View returnButtonView;

  @UiThread
  public CommonQuestion_ViewBinding(CommonQuestion target) {
    // With no explicit root, the activity's window decor view is searched, so the required views
    // must already be in the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonQuestion_ViewBinding(final CommonQuestion target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
    // The raw view is also kept in returnButtonView so unbind can detach its listener after the
    // field on the target is nulled.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonQuestion target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.returnButton = null;
    target.titleName = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
