/*
 * Binds SMSQAppActivity's web view, return button and title fields from a source view, and routes
 * return-button clicks to onViewClicked through a debouncing listener. unbind nulls those fields
 * and detaches the listener, and calling it a second time throws.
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

public class SMSQAppActivity_ViewBinding implements Unbinder {
  private SMSQAppActivity target;

  private View returnButtonView;

  @UiThread
  public SMSQAppActivity_ViewBinding(SMSQAppActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSQAppActivity_ViewBinding(final SMSQAppActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.search_webview, "field 'mWebView'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    // Kept so unbind can remove the click listener later.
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
    SMSQAppActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.returnButton = null;
    target.titleName = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
