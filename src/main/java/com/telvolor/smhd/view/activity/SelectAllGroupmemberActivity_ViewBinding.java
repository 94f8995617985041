/*
 * Wires SelectAllGroupmemberActivity's four view fields to their layout ids and routes clicks on
 * the return button to onViewClicked. The constructors look up each view under a root, which by
 * default is the activity's decor view, and fail if a view is missing or has the wrong type. The
 * return button view is kept so that unbind can detach its listener. Unbind clears the target's
 * fields, removes that listener and refuses a second call.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class SelectAllGroupmemberActivity_ViewBinding implements Unbinder {
  private SelectAllGroupmemberActivity target;

  /**
   * Kept separately because the target's field is nulled in unbind before the listener is removed.
   */
  private View returnButtonView;

  @UiThread
  public SelectAllGroupmemberActivity_ViewBinding(SelectAllGroupmemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAllGroupmemberActivity_ViewBinding(final SelectAllGroupmemberActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the message names both the field and the click method it
    // serves.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so the button
    // does not call finish several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.groupMemberRecy = Utils.findRequiredViewAsType(source, R.id.group_member_recy, "field 'groupMemberRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAllGroupmemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.bianji = null;
    target.groupMemberRecy = null;

    // Detaching the listener stops it from holding a reference to the activity after unbinding.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
