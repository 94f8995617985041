/*
 * Connects AlreadyPayCostActivity's toolbar, list, refresh layout and empty view to its fields and
 * routes clicks on the return button to onViewClicked. The decor-view constructor delegates to the
 * root-view constructor, which throws through Utils if any required id is missing or the view has
 * the wrong type. unbind clears every field and the single click listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadyPayCostActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; the null check there relies on it.
   */
  private AlreadyPayCostActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View returnBtnView;

  @UiThread
  public AlreadyPayCostActivity_ViewBinding(AlreadyPayCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyPayCostActivity_ViewBinding(final AlreadyPayCostActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The listener drops the clicked view, because onViewClicked takes no arguments in this
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The toolbar views are looked up under the same root as the list, so that root must contain
    // these ids as well.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.AlreadyPayCostRecy = Utils.findRequiredViewAsType(source, R.id.Already_pay_cost_Recy, "field 'AlreadyPayCostRecy'", RecyclerView.class);
    target.AlreadyPayCostSmartRefresh = Utils.findRequiredViewAsType(source, R.id.Already_pay_cost_SmartRefresh, "field 'AlreadyPayCostSmartRefresh'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPayCostActivity target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.AlreadyPayCostRecy = null;
    target.AlreadyPayCostSmartRefresh = null;
    target.wusuowei = null;

    // Only the return button received a listener, so it is the only one detached.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
