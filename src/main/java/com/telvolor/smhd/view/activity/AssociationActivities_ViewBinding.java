/*
 * Wires the views of an AssociationActivities screen into the activity's fields and routes taps on
 * the return button to its onViewClicked method. unbind reverses this, nulling every field set
 * here and detaching the click listener.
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

public class AssociationActivities_ViewBinding implements Unbinder {
  private AssociationActivities target;

  /**
   * Kept only so unbind can remove the click listener from the return button.
   */
  private View returnBtnView;

  @UiThread
  public AssociationActivities_ViewBinding(AssociationActivities target) {
    // Searches the whole window's decor view, so each id below is looked up across the full
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationActivities_ViewBinding(final AssociationActivities target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Debouncing drops rapid repeat taps so onViewClicked fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.myActivityRecysp = Utils.findRequiredViewAsType(source, R.id.my_activity_recysp, "field 'myActivityRecysp'", RecyclerView.class);
    target.myActivitySmartrefreshlayoutRecysp = Utils.findRequiredViewAsType(source, R.id.my_activity_smartrefreshlayout_recysp, "field 'myActivitySmartrefreshlayoutRecysp'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationActivities target = this.target;
    // A second unbind call fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.rlEmpty = null;
    target.myActivityRecysp = null;
    target.myActivitySmartrefreshlayoutRecysp = null;

    // Detaching the listener stops the view from holding a reference to the activity through the
    // captured target.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
