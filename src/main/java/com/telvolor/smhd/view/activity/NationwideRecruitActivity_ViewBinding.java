/*
 * Binds NationwideRecruitActivity's returnButton, titleName and nationwideWebview fields to views
 * found by id under a root, and sends debounced returnButton clicks to the no-argument
 * onViewClicked. Only the returnButton view is kept, because it is the only one with a listener to
 * detach. A missing or wrongly typed view makes the constructor throw, and unbind clears
 * everything once.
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

/**
 * 全国商城入驻
 */

public class NationwideRecruitActivity_ViewBinding implements Unbinder {
  private NationwideRecruitActivity target;

  private View returnButtonView;

  @UiThread
  public NationwideRecruitActivity_ViewBinding(NationwideRecruitActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideRecruitActivity_ViewBinding(final NationwideRecruitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Rapid repeat clicks are collapsed into one, so a double tap triggers onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.nationwideWebview = Utils.findRequiredViewAsType(source, R.id.nationwideWebview, "field 'nationwideWebview'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideRecruitActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.nationwideWebview = null;

    // Detaching the listener stops the button from calling onViewClicked on an unbound activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
