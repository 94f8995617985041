/*
 * Binds YongHuXieYiActivity's web view, return button and title text to its layout, and releases
 * them in unbind. The return button's debounced listener calls the no-argument onViewClicked, so
 * that handler needs no view id; unbind throws if it runs twice.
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

public class YongHuXieYiActivity_ViewBinding implements Unbinder {
  private YongHuXieYiActivity target;

  /**
   * Only the return button has a listener, so it is the one view kept for unbind.
   */
  private View returnButtonView;

  @UiThread
  public YongHuXieYiActivity_ViewBinding(YongHuXieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YongHuXieYiActivity_ViewBinding(YongHuXieYiActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw IllegalStateException when an id is missing or the view is of another
    // class.
    target.xieyiBeidgeWebView = Utils.findRequiredViewAsType(source, R.id.xieyi_beidgeWebView, "field 'xieyiBeidgeWebView'", BridgeWebView.class);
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
    YongHuXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieyiBeidgeWebView = null;
    target.returnButton = null;
    target.titleName = null;

    // Detaches the click listener after the fields are nulled so no tap reaches the unbound
    // activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
