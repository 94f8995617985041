/*
 * Binds MyThumbUpActivityw's annotated fields to views found by id under a root view and routes
 * return-button taps to onViewClicked. The constructor checks that each view exists and has the
 * declared class before storing it in the activity, including the list, refresh layout and
 * empty-state views the activity relies on. unbind clears every field and the click listener, and
 * works only once. The activity is referenced only from construction until unbind.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyThumbUpActivityw_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private MyThumbUpActivityw target;

  /**
   * Retained solely so unbind can take its click listener off.
   */
  private View returnBtnView;

  @UiThread
  public MyThumbUpActivityw_ViewBinding(MyThumbUpActivityw target) {
    // Roots the search at the decor view, covering the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyThumbUpActivityw_ViewBinding(final MyThumbUpActivityw target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the return button is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Taps arriving before clicks are re-enabled on the main thread are dropped, so rapid taps
    // close the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    // rlEmpty and the refresh layout are switched against each other in callBackSuccess, so both
    // must exist in the layout.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.communityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'communityRecy'", ListView.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyThumbUpActivityw target = this.target;
    // Calling unbind again fails fast instead of writing to a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.rlEmpty = null;
    target.communityRecy = null;
    target.communitySmartrefreshlayout = null;
    target.wusuowei = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
