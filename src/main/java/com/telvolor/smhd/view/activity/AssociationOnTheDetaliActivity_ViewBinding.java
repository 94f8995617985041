/*
 * Looks up the detail screen's views inside a root view and stores them into fields of the
 * AssociationOnTheDetaliActivity it is given. Four of those views are wired to the activity's
 * click handlers through debouncing listeners. The constructor must run before the activity reads
 * any of these fields. Afterwards unbind must run exactly once: it nulls the fields and detaches
 * the listeners, whose views are kept here only so they can be reached again at that point. A
 * second unbind throws because target is already null by then.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity from binding until unbind; a null target marks the binding as already
 * released.
 */
public class AssociationOnTheDetaliActivity_ViewBinding implements Unbinder {
  private AssociationOnTheDetaliActivity target;

  /**
   * Views kept only so unbind can remove their click listeners; the activity's own fields for
   * these views are nulled separately.
   */
  private View returnBtnView;

  private View userPohotView;

  private View Post_comment_TextView;

  private View publunitemView;

  @UiThread
  public AssociationOnTheDetaliActivity_ViewBinding(AssociationOnTheDetaliActivity target) {
    // Searches ids in the window's decor view, which covers the whole activity layout, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationOnTheDetaliActivity_ViewBinding(final AssociationOnTheDetaliActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the quoted text to name the field and
    // method in the message; castView then checks the view against the declared type.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener forwards each click to doClick with the clicked view, so
    // onViewClicked can tell the source apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_pohot, "field 'userPohot', method 'onViewClicked', and method 'onViewClicked'");
    target.userPohot = Utils.castView(view, R.id.user_pohot, "field 'userPohot'", ImageView.class);
    userPohotView = view;
    // A click on the photo calls both onViewClicked overloads in turn, first the one taking the
    // view and then the one without arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userCreateTime = Utils.findRequiredViewAsType(source, R.id.user_createTime, "field 'userCreateTime'", TextView.class);
    target.userContent = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'userContent'", TextView.class);
    target.huifuList = Utils.findRequiredViewAsType(source, R.id.huifu_List, "field 'huifuList'", LinearLayout.class);
    target.pinglunnumber = Utils.findRequiredViewAsType(source, R.id.pinglunnumber, "field 'pinglunnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Post_comment_text, "field 'Post_comment_text' and method 'onViewClicked'");
    target.Post_comment_text = Utils.castView(view, R.id.Post_comment_text, "field 'Post_comment_text'", TextView.class);
    Post_comment_TextView = view;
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
    // These views get no listener, so unbind only nulls their fields.
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationOnTheDetaliActivity target = this.target;
    // target is cleared right after this check, so a second call fails here instead of nulling
    // fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.outXieHuiBtn = null;
    target.isVtitle = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // keeping the activity reachable.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    userPohotView.setOnClickListener(null);
    userPohotView = null;
    Post_comment_TextView.setOnClickListener(null);
    Post_comment_TextView = null;
    publunitemView.setOnClickListener(null);
    publunitemView = null;
  }
}
