/*
 * Connects CommentOnTheDetailsActivity to the views of its layout. The constructor looks up twelve
 * views by id and stores each in a field of the activity. Four of them (returnBtn, userPohot,
 * Post_comment_text, publunitem) also get a debounced click listener that forwards to the
 * activity's onViewClicked. unbind reverses this by clearing the activity's fields and detaching
 * the four listeners, and it may be called only once per binding.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentOnTheDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private CommentOnTheDetailsActivity target;

  /**
   * For each clickable view a second reference is kept here, so unbind can still remove its
   * listener after the activity's own field has been cleared.
   */
  private View returnBtnView;

  private View userPohotView;

  private View postCommentTextView;

  private View publunitemView;

  @UiThread
  public CommentOnTheDetailsActivity_ViewBinding(CommentOnTheDetailsActivity target) {
    // Searches the activity's window decor view, so the activity's layout must already be set when
    // this binding is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentOnTheDetailsActivity_ViewBinding(final CommentOnTheDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the id is absent from the view
    // tree, so a layout that loses return_btn fails at bind time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView; any other widget type under this
    // id throws here.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // All four listeners call the same onViewClicked, which has to tell them apart by the clicked
    // view's id; the debouncing wrapper ignores further clicks until the main thread re-enables
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_pohot, "field 'userPohot' and method 'onViewClicked'");
    target.userPohot = Utils.castView(view, R.id.user_pohot, "field 'userPohot'", ImageView.class);
    userPohotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userCreateTime = Utils.findRequiredViewAsType(source, R.id.user_createTime, "field 'userCreateTime'", TextView.class);
    target.userContent = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'userContent'", TextView.class);
    target.huifuList = Utils.findRequiredViewAsType(source, R.id.huifu_List, "field 'huifuList'", LinearLayout.class);
    target.pinglunnumber = Utils.findRequiredViewAsType(source, R.id.pinglunnumber, "field 'pinglunnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Post_comment_text, "field 'Post_comment_text' and method 'onViewClicked'");
    target.Post_comment_text = Utils.castView(view, R.id.Post_comment_text, "field 'Post_comment_text'", TextView.class);
    postCommentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publunitem, "field 'publunitem' and method 'onViewClicked'");
    target.publunitem = Utils.castView(view, R.id.publunitem, "field 'publunitem'", LinearLayout.class);
    publunitemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind throws instead of running the cleanup twice.
    CommentOnTheDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity no longer holds any bound view, and any later access to these
    // fields sees null.
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.userPohot = null;
    target.userName = null;
    target.userCreateTime = null;
    target.userContent = null;
    target.huifuList = null;
    target.pinglunnumber = null;
    target.Post_comment_text = null;
    target.publunitem = null;
    target.smartrefreshlayout = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping the activity reachable.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    userPohotView.setOnClickListener(null);
    userPohotView = null;
    postCommentTextView.setOnClickListener(null);
    postCommentTextView = null;
    publunitemView.setOnClickListener(null);
    publunitemView = null;
  }
}
