/*
 * Looks up the views of AssociationBBSDetailsActivity by id, puts them into the activity's fields,
 * and routes clicks on four of them to its onViewClicked(View) handler. The constructor finds each
 * id under a root view and casts it to the field's declared type. It also keeps its own reference
 * to each clickable view, so unbind can later take its listener off. Call unbind at most once,
 * after construction: it clears every injected field on the activity and every stored click view.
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
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssociationBBSDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it so that a second unbind call can be
   * detected.
   */
  private AssociationBBSDetailsActivity target;

  /**
   * Click views are held here apart from the activity's fields because unbind nulls those fields
   * first but still needs these references to remove the listeners.
   */
  private View returnBtnView;

  private View userPohotView;

  private View zanBtnView;

  private View pinglunBtnView;

  @UiThread
  public AssociationBBSDetailsActivity_ViewBinding(AssociationBBSDetailsActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationBBSDetailsActivity_ViewBinding(final AssociationBBSDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change to another widget
    // type fails here at bind time.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which lets one shared handler tell the four
        // clickable sources apart.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; no reference is kept
    // because this view has no listener to remove.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_pohot, "field 'mUserPohot' and method 'onViewClicked'");
    target.mUserPohot = Utils.castView(view, R.id.user_pohot, "field 'mUserPohot'", ImageView.class);
    userPohotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserCreateTime = Utils.findRequiredViewAsType(source, R.id.user_createTime, "field 'mUserCreateTime'", TextView.class);
    target.mUserContent = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'mUserContent'", TextView.class);
    target.dynamisNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.dynamis_ninegridtestLayout, "field 'dynamisNinegridtestLayout'", NineGridTestLayout.class);
    target.mJzplayerview = Utils.findRequiredViewAsType(source, R.id.jzplayerview, "field 'mJzplayerview'", SampleCoverVideo.class);
    target.mZanImage = Utils.findRequiredViewAsType(source, R.id.zan_image, "field 'mZanImage'", ImageView.class);
    target.mZanNum = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'mZanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zan_btn, "field 'mPanBtn' and method 'onViewClicked'");
    target.mPanBtn = Utils.castView(view, R.id.zan_btn, "field 'mPanBtn'", LinearLayout.class);
    zanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPinglunNum = Utils.findRequiredViewAsType(source, R.id.pinglun_num, "field 'mPinglunNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pinglun_btn, "field 'pinglunBtn' and method 'onViewClicked'");
    target.pinglunBtn = Utils.castView(view, R.id.pinglun_btn, "field 'pinglunBtn'", LinearLayout.class);
    pinglunBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPinglunNumBer = Utils.findRequiredViewAsType(source, R.id.pinglunNumBer, "field 'mPinglunNumBer'", TextView.class);
    target.mPingLunList = Utils.findRequiredViewAsType(source, R.id.PingLunList, "field 'mPingLunList'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.PostCommentText = Utils.findRequiredViewAsType(source, R.id.Post_comment_text, "field 'PostCommentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationBBSDetailsActivity target = this.target;
    // Fails on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.mUserPohot = null;
    target.mUserName = null;
    target.mUserCreateTime = null;
    target.mUserContent = null;
    target.dynamisNinegridtestLayout = null;
    target.mJzplayerview = null;
    target.mZanImage = null;
    target.mZanNum = null;
    target.mPanBtn = null;
    target.mPinglunNum = null;
    target.pinglunBtn = null;
    target.mPinglunNumBer = null;
    target.mPingLunList = null;
    target.smartrefreshlayout = null;
    target.PostCommentText = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    userPohotView.setOnClickListener(null);
    userPohotView = null;
    zanBtnView.setOnClickListener(null);
    zanBtnView = null;
    pinglunBtnView.setOnClickListener(null);
    pinglunBtnView = null;
  }
}
