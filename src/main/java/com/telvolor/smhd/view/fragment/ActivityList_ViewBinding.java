/*
 * Binds the single RecyclerView of ActivityList's layout to joinRecyclerView through ButterKnife,
 * throwing if the id is missing or the view is not a RecyclerView, and releases it in unbind.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class ActivityList_ViewBinding implements Unbinder {
  private ActivityList target;

  @UiThread
  public ActivityList_ViewBinding(ActivityList target, View source) {
    this.target = target;

    target.joinRecyclerView = Utils.findRequiredViewAsType(source, R.id.join_RecyclerView, "field 'joinRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws; otherwise the field is cleared so the
    // fragment lets go of the old view.
    ActivityList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinRecyclerView = null;
  }
}
