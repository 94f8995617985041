/*
 * Finds the activity's views by id, assigns them to its fields, and routes clicks on four of them
 * to onViewClicked. Each lookup is required, so construction must follow setting the layout, or it
 * throws. The four clickable views are kept so that unbind can drop their listeners along with the
 * field references. unbind works once; a second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class WuYeJiaoFeiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null to detect a repeat call.
   */
  private WuYeJiaoFeiActivity target;

  /**
   * This and the other view fields are kept only so unbind can remove their click listeners.
   */
  private View fanhuiBtnView;

  private View addFangwuBtnView;

  private View yujiaoBtnView;

  private View jiaofeiBtnView;

  @UiThread
  public WuYeJiaoFeiActivity_ViewBinding(WuYeJiaoFeiActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuYeJiaoFeiActivity_ViewBinding(final WuYeJiaoFeiActivity target, View source) {
    this.target = target;

    View view;
    // The description text only appears in the exception thrown when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.fanhui_btn, "field 'fanhuiBtn' and method 'onViewClicked'");
    target.fanhuiBtn = Utils.castView(view, R.id.fanhui_btn, "field 'fanhuiBtn'", ImageView.class);
    fanhuiBtnView = view;
    // Butterknife's debouncing listener drops a second click delivered before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.wuyeCommunityName = Utils.findRequiredViewAsType(source, R.id.wuyeCommunityName, "field 'wuyeCommunityName'", TextView.class);
    target.DanYuanName = Utils.findRequiredViewAsType(source, R.id.DanYuanName, "field 'DanYuanName'", TextView.class);
    target.DanYuanNameBtn = Utils.findRequiredViewAsType(source, R.id.DanYuanName_Btn, "field 'DanYuanNameBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_fangwu_Btn, "field 'addFangwuBtn' and method 'onViewClicked'");
    target.addFangwuBtn = Utils.castView(view, R.id.add_fangwu_Btn, "field 'addFangwuBtn'", TextView.class);
    addFangwuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yujiao_btn, "field 'yujiaoBtn' and method 'onViewClicked'");
    target.yujiaoBtn = Utils.castView(view, R.id.yujiao_btn, "field 'yujiaoBtn'", RelativeLayout.class);
    yujiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaofei_btn, "field 'jiaofeiBtn' and method 'onViewClicked'");
    target.jiaofeiBtn = Utils.castView(view, R.id.jiaofei_btn, "field 'jiaofeiBtn'", RelativeLayout.class);
    jiaofeiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.PayTheBillRecy = Utils.findRequiredViewAsType(source, R.id.Pay_the_bill_Recy, "field 'PayTheBillRecy'", RecyclerView.class);
    target.wuyeSmart = Utils.findRequiredViewAsType(source, R.id.wuye_smart, "field 'wuyeSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuYeJiaoFeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.fanhuiBtn = null;
    target.wuyeCommunityName = null;
    target.DanYuanName = null;
    target.DanYuanNameBtn = null;
    target.addFangwuBtn = null;
    target.yujiaoBtn = null;
    target.jiaofeiBtn = null;
    target.PayTheBillRecy = null;
    target.wuyeSmart = null;

    // The anonymous listeners hold the activity, so they are removed along with the view
    // references.
    fanhuiBtnView.setOnClickListener(null);
    fanhuiBtnView = null;
    addFangwuBtnView.setOnClickListener(null);
    addFangwuBtnView = null;
    yujiaoBtnView.setOnClickListener(null);
    yujiaoBtnView = null;
    jiaofeiBtnView.setOnClickListener(null);
    jiaofeiBtnView = null;
  }
}
