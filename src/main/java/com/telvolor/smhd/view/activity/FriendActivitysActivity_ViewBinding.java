/*
 * Connects FriendActivitysActivity's six annotated fields to views under a source view, and routes
 * debounced return_btn clicks to onViewClicked(), which sets result 1000 and finishes. unbind
 * releases the fields and the click listener, and it may run only once per binding.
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

public class FriendActivitysActivity_ViewBinding implements Unbinder {
  private FriendActivitysActivity target;

  private View returnBtnView;

  @UiThread
  public FriendActivitysActivity_ViewBinding(FriendActivitysActivity target) {
    // The one-argument constructor searches the window's decor view, so it works only after the
    // activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendActivitysActivity_ViewBinding(final FriendActivitysActivity target, View source) {
    this.target = target;

    View view;
    // return_btn is both a field and a click target, so one lookup feeds castView and the
    // listener; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These lookups throw IllegalStateException naming the field when an id is absent from the
    // layout, so layout edits show up at bind time.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.recyActivits = Utils.findRequiredViewAsType(source, R.id.recy_activits, "field 'recyActivits'", RecyclerView.class);
    target.friendHuodong = Utils.findRequiredViewAsType(source, R.id.friend_huodong, "field 'friendHuodong'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendActivitysActivity target = this.target;
    // A second unbind throws because this.target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.recyActivits = null;
    target.friendHuodong = null;
    target.rlEmpty = null;

    // The listener is removed through returnBtnView because returnBtn was already nulled above.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
