/*
 * Connects the account security screen's views to fields of UpDatePwdActivity. Taps on the back
 * button, the password row and the QQ and WeChat rows go to its onViewClicked. The title and the
 * two status labels are bound without listeners. Each clickable view is kept in its own field so
 * that unbind can remove its listener after clearing the activity's references, and unbind may run
 * only once.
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

import com.telvolor.smhd.R;

public class UpDatePwdActivity_ViewBinding implements Unbinder {
  private UpDatePwdActivity target;

  private View returnButtonView;

  private View updatepwdView;

  private View bingdingqqView;

  private View bingdingweixinView;

  @UiThread
  public UpDatePwdActivity_ViewBinding(UpDatePwdActivity target) {
    // The one-argument form searches the activity window's decor view, so the layout must already
    // be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDatePwdActivity_ViewBinding(final UpDatePwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, fails at once with the quoted field description
    // instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // All four listeners call the same onViewClicked, which switches on the view id. Debouncing
    // drops a second tap that arrives before the main thread moves on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updatepwd, "field 'updatepwd' and method 'onViewClicked'");
    target.updatepwd = Utils.castView(view, R.id.updatepwd, "field 'updatepwd'", RelativeLayout.class);
    updatepwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Status labels are only written by the activity, so they get no listener.
    target.qqbingding = Utils.findRequiredViewAsType(source, R.id.qqbingding, "field 'qqbingding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bingdingqq, "field 'bingdingqq' and method 'onViewClicked'");
    target.bingdingqq = Utils.castView(view, R.id.bingdingqq, "field 'bingdingqq'", RelativeLayout.class);
    bingdingqqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinbanging = Utils.findRequiredViewAsType(source, R.id.weixinbanging, "field 'weixinbanging'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bingdingweixin, "field 'bingdingweixin' and method 'onViewClicked'");
    target.bingdingweixin = Utils.castView(view, R.id.bingdingweixin, "field 'bingdingweixin'", RelativeLayout.class);
    bingdingweixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDatePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above instead of clearing the
    // views a second time.
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.updatepwd = null;
    target.qqbingding = null;
    target.bingdingqq = null;
    target.weixinbanging = null;
    target.bingdingweixin = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners ends the views' references to it.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    updatepwdView.setOnClickListener(null);
    updatepwdView = null;
    bingdingqqView.setOnClickListener(null);
    bingdingqqView = null;
    bingdingweixinView.setOnClickListener(null);
    bingdingweixinView = null;
  }
}
