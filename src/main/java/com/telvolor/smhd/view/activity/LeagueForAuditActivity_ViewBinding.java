/*
 * Connects the group join-review screen's views to its activity fields and later disconnects them.
 * The constructor finds each required view by id, and only the return button gets a click
 * listener, which calls onViewClicked. unbind nulls every field, detaches that listener, and
 * throws if it is called again.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeagueForAuditActivity_ViewBinding implements Unbinder {
  private LeagueForAuditActivity target;

  private View returnBtnView;

  @UiThread
  public LeagueForAuditActivity_ViewBinding(LeagueForAuditActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeagueForAuditActivity_ViewBinding(final LeagueForAuditActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_empty is missing or is not a RelativeLayout; the quoted text goes into that
    // error message.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // The view is saved here so unbind can remove its listener after target.returnBtn has been
    // cleared.
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueForAuditActivity target = this.target;
    // The target is cleared before any field, so a repeated call fails without changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
