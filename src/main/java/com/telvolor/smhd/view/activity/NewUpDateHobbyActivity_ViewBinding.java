/*
 * Joins NewUpDateHobbyActivity's annotated fields to the views in its layout, and routes
 * returnPreserve_btn clicks to onViewClicked. The constructor fills every field. unbind clears
 * each field and the one listener, and it may run only once. A second call throws
 * IllegalStateException.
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

public class NewUpDateHobbyActivity_ViewBinding implements Unbinder {
  private NewUpDateHobbyActivity target;

  private View returnPreserveView;

  @UiThread
  public NewUpDateHobbyActivity_ViewBinding(NewUpDateHobbyActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUpDateHobbyActivity_ViewBinding(final NewUpDateHobbyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.GroupTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.Group_Type_RecyclerView, "field 'GroupTypeRecyclerView'", RecyclerView.class);
    target.ChildTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.Child_Type_RecyclerView, "field 'ChildTypeRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.returnPreserve_btn, "field 'returnPreserveBtn' and method 'onViewClicked'");
    target.returnPreserveBtn = Utils.castView(view, R.id.returnPreserve_btn, "field 'returnPreserveBtn'", LinearLayout.class);
    // Kept so that unbind can remove the click listener later; the field alone would already be
    // null by then.
    returnPreserveView = view;
    // DebouncingOnClickListener drops taps that come too close together, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUpDateHobbyActivity target = this.target;
    // target is set to null as the first step below, so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.GroupTypeRecyclerView = null;
    target.ChildTypeRecyclerView = null;
    target.returnPreserveBtn = null;

    returnPreserveView.setOnClickListener(null);
    returnPreserveView = null;
  }
}
