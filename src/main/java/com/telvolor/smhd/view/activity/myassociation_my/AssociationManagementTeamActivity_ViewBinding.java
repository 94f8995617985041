/*
 * Connects AssociationManagementTeamActivity to its layout. The constructor looks up each view by
 * id, casts it and stores it in the activity's fields, and routes clicks on the return button and
 * both section headers to onViewClicked. The activity's ButterKnife.bind(this) call creates it,
 * with the window's decor view as the root. unbind reverses this by clearing the fields and the
 * three click listeners, and it may run only once.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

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

public class AssociationManagementTeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private AssociationManagementTeamActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View returnButtonView;
  private View theMainPositionView;
  private View customPositionView;

  @UiThread
  public AssociationManagementTeamActivity_ViewBinding(AssociationManagementTeamActivity target) {
    // Uses the whole window as the root, so any view in the activity's content with a matching id
    // can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationManagementTeamActivity_ViewBinding(final AssociationManagementTeamActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, if the id is
    // missing. castView throws if the view is not an ImageView. Every field below follows the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has been
    // handled. A quick double tap on return therefore calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
    target.bianjiText = Utils.findRequiredViewAsType(source, R.id.bianji_text, "field 'bianjiText'", TextView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    // theMainPosition and customPosition are cast to LinearLayout containers, yet they still take
    // clicks and open the help dialogs.
    view = Utils.findRequiredView(source, R.id.theMainPosition, "field 'theMainPosition' and method 'onViewClicked'");
    target.theMainPosition = Utils.castView(view, R.id.theMainPosition, "field 'theMainPosition'", LinearLayout.class);
    theMainPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.theMainPositionRecyclerView = Utils.findRequiredViewAsType(source, R.id.theMainPositionRecyclerView, "field 'theMainPositionRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.customPosition, "field 'customPosition' and method 'onViewClicked'");
    target.customPosition = Utils.castView(view, R.id.customPosition, "field 'customPosition'", LinearLayout.class);
    customPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customPositionRecyclerView = Utils.findRequiredViewAsType(source, R.id.customPositionRecyclerView, "field 'customPositionRecyclerView'", RecyclerView.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationManagementTeamActivity target = this.target;
    // A second call throws instead of doing nothing. target is nulled right after the check, so
    // any later call fails the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.addFriend = null;
    target.bianji = null;
    target.moreButton = null;
    target.fenlei = null;
    target.carryOut = null;
    target.release = null;
    target.bianjiText = null;
    target.tvPreservation = null;
    target.tvPublish = null;
    target.tvDelete = null;
    target.tvSubmit = null;
    target.rlTk = null;
    target.theMainPosition = null;
    target.theMainPositionRecyclerView = null;
    target.customPosition = null;
    target.customPositionRecyclerView = null;
    target.shezhilinear = null;

    // Listeners are removed through the stored views, because the activity fields were nulled just
    // above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    theMainPositionView.setOnClickListener(null);
    theMainPositionView = null;
    customPositionView.setOnClickListener(null);
    customPositionView = null;
  }
}
