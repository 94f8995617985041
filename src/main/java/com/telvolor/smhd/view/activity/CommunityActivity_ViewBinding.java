/*
 * Wires CommunityActivity's annotated fields to views found under a root view and forwards clicks
 * on the return and publish buttons to onViewClicked, passing the clicked view. Every lookup is
 * required, so a missing or mistyped view aborts construction with an error naming the field.
 * unbind clears the activity's fields, detaches both click listeners and may be called only once.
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

public class CommunityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeated call.
   */
  private CommunityActivity target;

  /**
   * Raw views kept only so unbind can remove their click listeners after the activity fields are
   * cleared.
   */
  private View returnButtonView;

  private View carryOutView;

  @UiThread
  public CommunityActivity_ViewBinding(CommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivity_ViewBinding(final CommunityActivity target, View source) {
    this.target = target;

    View view;
    target.communityVp = Utils.findRequiredViewAsType(source, R.id.community_vp, "field 'communityVp'", RecyclerView.class);
    target.smartrefreshlayoutHuodong = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_huodong, "field 'smartrefreshlayoutHuodong'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Debouncing drops rapid repeat clicks; the view p0 is passed on so onViewClicked can switch
    // on its id to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // The same onViewClicked handles carry_out, so both listeners call it with their own view.
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
    target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners; the activity only holds references to them.
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    target.bianjiText = Utils.findRequiredViewAsType(source, R.id.bianji_text, "field 'bianjiText'", TextView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivity target = this.target;
    // Clearing target first makes a second call throw here instead of reaching the already nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityVp = null;
    target.smartrefreshlayoutHuodong = null;
    target.returnButton = null;
    target.titleName = null;
    target.carryOut = null;
    target.addFriend = null;
    target.bianji = null;
    target.moreButton = null;
    target.fenlei = null;
    target.bianjiText = null;
    target.tvPreservation = null;
    target.tvPublish = null;
    target.tvDelete = null;
    target.tvSubmit = null;
    target.rlTk = null;

    // Listeners are removed through the saved views because the matching activity fields were set
    // to null above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
  }
}
