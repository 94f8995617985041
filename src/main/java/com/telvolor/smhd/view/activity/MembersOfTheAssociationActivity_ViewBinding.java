/*
 * Binds the association-members screen's views by id and sends its back and publish taps to the
 * activity's onViewClicked. Construction runs on the UI thread. It looks up each required view
 * under one root, casts it into the activity's fields and puts debounced click listeners on the
 * two tappable views. unbind undoes all of this and may run only once, after which the activity's
 * bound fields are null.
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

public class MembersOfTheAssociationActivity_ViewBinding implements Unbinder {
  private MembersOfTheAssociationActivity target;

  /**
   * Kept apart from target.returnBtn so that unbind can still remove the listener after it has
   * nulled the activity's fields and the target reference.
   */
  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public MembersOfTheAssociationActivity_ViewBinding(MembersOfTheAssociationActivity target) {
    // With no explicit root, the search starts at the window's decor view, so each id below must
    // be somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersOfTheAssociationActivity_ViewBinding(final MembersOfTheAssociationActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is not found, this throws IllegalStateException quoting this description, so a
    // layout missing a bound view fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Clicks that follow an earlier one too quickly are dropped, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersOfTheAssociationActivity target = this.target;
    // A second call ends here, because the first call set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.rlEmpty = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;

    // The listener is removed through the saved view because target.returnBtn has already been set
    // to null above.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
