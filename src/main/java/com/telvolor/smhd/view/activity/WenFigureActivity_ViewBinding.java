/*
 * Binds the views of WenFigureActivity's layout into the activity's fields and routes clicks on
 * three of them to its onViewClicked(View) handler. unbind undoes all of it. The one-argument
 * constructor searches the window's decor view, and the two-argument one does the lookups. Utils
 * fails with a message naming the field if a required view is missing or has the wrong type. The
 * three clickable views are also kept here so unbind can remove their listeners. unbind may run
 * only once: a second call throws because target has already been set to null.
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
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WenFigureActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private WenFigureActivity target;

  /**
   * Kept only so unbind can detach the click listener; userNameView and publichPinglunView follow
   * the same pattern.
   */
  private View returnBtnView;
  private View userNameView;
  private View publichPinglunView;

  @UiThread
  public WenFigureActivity_ViewBinding(WenFigureActivity target) {
    // Uses the whole window's decor view as the search root, so any view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenFigureActivity_ViewBinding(WenFigureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is absent. The
    // view is then cast separately because it also needs a listener.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. The clicked view
    // is passed on, so the activity's single onViewClicked can tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.userPohot = Utils.findRequiredViewAsType(source, R.id.user_pohot, "field 'userPohot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userCreateTime = Utils.findRequiredViewAsType(source, R.id.user_createTime, "field 'userCreateTime'", TextView.class);
    target.userContent = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'userContent'", TextView.class);
    target.dynamisNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.dynamis_ninegridtestLayout, "field 'dynamisNinegridtestLayout'", NineGridTestLayout.class);
    target.activityTop = Utils.findRequiredViewAsType(source, R.id.activity_top, "field 'activityTop'", RelativeLayout.class);
    target.PingLunList = Utils.findRequiredViewAsType(source, R.id.PingLunList, "field 'PingLunList'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.PostCommentText = Utils.findRequiredViewAsType(source, R.id.Post_comment_text, "field 'PostCommentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publich_pinglun, "field 'publichPinglun' and method 'onViewClicked'");
    target.publichPinglun = Utils.castView(view, R.id.publich_pinglun, "field 'publichPinglun'", RelativeLayout.class);
    publichPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
    target.isVPinglunTiele = Utils.findRequiredViewAsType(source, R.id.isVPinglunTiele, "field 'isVPinglunTiele'", RelativeLayout.class);
    target.pinglunNum1 = Utils.findRequiredViewAsType(source, R.id.pinglun_num1, "field 'pinglunNum1'", TextView.class);
    target.pinglunNum2 = Utils.findRequiredViewAsType(source, R.id.pinglun_num2, "field 'pinglunNum2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenFigureActivity target = this.target;
    // Clearing this.target right after this check makes the check fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy.
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.userPohot = null;
    target.userName = null;
    target.userCreateTime = null;
    target.userContent = null;
    target.dynamisNinegridtestLayout = null;
    target.activityTop = null;
    target.PingLunList = null;
    target.smartrefreshlayout = null;
    target.PostCommentText = null;
    target.publichPinglun = null;
    target.myScrollView = null;
    target.isVPinglunTiele = null;
    target.pinglunNum1 = null;
    target.pinglunNum2 = null;

    // Removing the listeners breaks the link from each view back to the anonymous listener and,
    // through it, to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    publichPinglunView.setOnClickListener(null);
    publichPinglunView = null;
  }
}
