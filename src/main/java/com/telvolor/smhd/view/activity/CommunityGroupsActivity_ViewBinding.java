/*
 * Connects CommunityGroupsActivity's annotated fields to the views in its layout and wires the
 * back button to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * activity window's decor view, so the content view must be set before it runs. Each lookup throws
 * if its id is missing from the layout.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class CommunityGroupsActivity_ViewBinding implements Unbinder {
  private CommunityGroupsActivity target;

  private View returnBtnView;

  @UiThread
  public CommunityGroupsActivity_ViewBinding(CommunityGroupsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityGroupsActivity_ViewBinding(final CommunityGroupsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.groupItems = Utils.findRequiredViewAsType(source, R.id.group_items, "field 'groupItems'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityGroupsActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.groupItems = null;

    // Removing the listener releases the view's hold on the listener, which refers to the
    // activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
