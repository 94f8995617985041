/*
 * Binds the views of an InviteResultsActivity from a root view into the activity's fields, puts a
 * click handler on the return button, and undoes both in unbind. The constructor looks up each id
 * under the source view and throws if a required view is missing or is not of the expected class.
 * unbind clears every field and the listener, then nulls the stored target, so it can run only
 * once per binding.
 */
package com.telvolor.smhd.view.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteResultsActivity_ViewBinding implements Unbinder {
  private InviteResultsActivity target;

  /**
   * Kept here so unbind can remove the listener from the same view it was set on, after the
   * activity's own field has already been nulled.
   */
  private View returnButtonView;

  @UiThread
  public InviteResultsActivity_ViewBinding(InviteResultsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteResultsActivity_ViewBinding(final InviteResultsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only to build the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Butter Knife's debouncing listener drops a click that arrives while the previous one is
    // still being handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the remaining lookups throws if its id is missing or the view cannot be cast to the
    // given class; none of these views get a listener.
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
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.activityMessageRecy = Utils.findRequiredViewAsType(source, R.id.activity_message_recy, "field 'activityMessageRecy'", RecyclerView.class);
    target.activityRefresh = Utils.findRequiredViewAsType(source, R.id.activity_refresh, "field 'activityRefresh'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteResultsActivity target = this.target;
    // A second call fails here, because the first call has already nulled the target.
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
    target.number = null;
    target.activityMessageRecy = null;
    target.activityRefresh = null;
    target.wusuowei = null;

    // Clearing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds the activity through it.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
