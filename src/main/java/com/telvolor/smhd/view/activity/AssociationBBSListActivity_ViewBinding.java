/*
 * Looks up the views of AssociationBBSListActivity by id, assigns them to its fields, and wires
 * the back button and the publish label to onViewClicked(View). Each view is looked up under a
 * root view and checked against its field type. A missing id or a wrong type raises
 * IllegalStateException during construction. unbind must run once, after construction: it nulls
 * the injected fields, then removes the two click listeners through the view references kept here.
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
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssociationBBSListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AssociationBBSListActivity target;

  /**
   * Kept so unbind can still reach the clickable views after the activity's own fields have been
   * nulled.
   */
  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public AssociationBBSListActivity_ViewBinding(AssociationBBSListActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationBBSListActivity_ViewBinding(final AssociationBBSListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if return_btn is missing under source; the quoted text names the field and handler in
    // that exception.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Debounced: quick repeat taps are ignored before onViewClicked is reached.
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
    // This listener forwards to the same handler as the back button, passing the view so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no click handler, so only the typed field is set and no view reference is
    // stored.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.associationRecy = Utils.findRequiredViewAsType(source, R.id.association_recy, "field 'associationRecy'", MyRecyclerView.class);
    target.associationScrollView = Utils.findRequiredViewAsType(source, R.id.associationScrollView, "field 'associationScrollView'", MyScrollView.class);
    target.associationSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.association_smartrefreshlayout, "field 'associationSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationBBSListActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.rlEmpty = null;
    target.associationRecy = null;
    target.associationScrollView = null;
    target.associationSmartrefreshlayout = null;

    // Removing each listener releases the captured activity from the view, which would otherwise
    // keep it reachable.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
