/*
 * Connects MaterialActivity to its layout. The constructor looks up each view by id in the given
 * source, assigns it to the activity's field, and wires four of them to the activity's click
 * handlers; unbind later reverses all of that. The four clickable views are also kept in this
 * object's own fields, so unbind can still detach their listeners after the activity's fields are
 * cleared. Construction must happen after the layout has been set on the activity, and unbind may
 * be called only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class MaterialActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MaterialActivity target;

  /**
   * Kept separately from the activity's field so that unbind can remove this view's listener.
   */
  private View returnBtnView;
  private View xiehuiZiliaoTuanDuiBtnView;
  private View xiehuiZiliaoFenZhiBtnView;
  private View xiehuiZiliaoShenQingBtnView;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(final MaterialActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method when the id is missing from the layout;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the switch-based
    // handler, which uses the view id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.xiehuiZiliaoImage = Utils.findRequiredViewAsType(source, R.id.xiehui_ziliaoImage, "field 'xiehuiZiliaoImage'", ImageView.class);
    target.xiehuiZiliaoName = Utils.findRequiredViewAsType(source, R.id.xiehui_ziliaoName, "field 'xiehuiZiliaoName'", TextView.class);
    target.xiehuiZiliaoNumberPeople = Utils.findRequiredViewAsType(source, R.id.xiehui_ziliaoNumberPeople, "field 'xiehuiZiliaoNumberPeople'", TextView.class);
    target.xiehuiZiliaoJianjie = Utils.findRequiredViewAsType(source, R.id.xiehui_ziliaoJianjie, "field 'xiehuiZiliaoJianjie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiehui_ziliaoTuanDuiBtn, "field 'xiehuiZiliaoTuanDuiBtn' and method 'onViewClicked'");
    target.xiehuiZiliaoTuanDuiBtn = Utils.castView(view, R.id.xiehui_ziliaoTuanDuiBtn, "field 'xiehuiZiliaoTuanDuiBtn'", RelativeLayout.class);
    xiehuiZiliaoTuanDuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_ziliaoFenZhiBtn, "field 'xiehuiZiliaoFenZhiBtn' and method 'onViewClicked'");
    target.xiehuiZiliaoFenZhiBtn = Utils.castView(view, R.id.xiehui_ziliaoFenZhiBtn, "field 'xiehuiZiliaoFenZhiBtn'", RelativeLayout.class);
    xiehuiZiliaoFenZhiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isShenQing = Utils.findRequiredViewAsType(source, R.id.isShenQing, "field 'isShenQing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xiehui_ziliaoShenQingBtn, "field 'xiehuiZiliaoShenQingBtn', method 'onViewClicked', and method 'onViewClicked'");
    target.xiehuiZiliaoShenQingBtn = Utils.castView(view, R.id.xiehui_ziliaoShenQingBtn, "field 'xiehuiZiliaoShenQingBtn'", RelativeLayout.class);
    xiehuiZiliaoShenQingBtnView = view;
    // This view's listener calls both click methods in order: first the switch handler, then the
    // no-argument one, whose body is empty.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.xiehui_address = Utils.findRequiredViewAsType(source, R.id.xiehui_address, "field 'xiehui_address'", TextView.class);
    target.isBangongdi = Utils.findRequiredViewAsType(source, R.id.isBangongdi, "field 'isBangongdi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = this.target;
    // Calling unbind a second time throws here instead of failing later on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to the bound views.
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.xiehuiZiliaoImage = null;
    target.xiehuiZiliaoName = null;
    target.xiehuiZiliaoNumberPeople = null;
    target.xiehuiZiliaoJianjie = null;
    target.xiehuiZiliaoTuanDuiBtn = null;
    target.xiehuiZiliaoFenZhiBtn = null;
    target.isShenQing = null;
    target.xiehuiZiliaoShenQingBtn = null;
    target.xiehui_address = null;
    target.isBangongdi = null;

    // Detaching the listeners releases the anonymous listener objects, which each hold the
    // activity as their target.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    xiehuiZiliaoTuanDuiBtnView.setOnClickListener(null);
    xiehuiZiliaoTuanDuiBtnView = null;
    xiehuiZiliaoFenZhiBtnView.setOnClickListener(null);
    xiehuiZiliaoFenZhiBtnView = null;
    xiehuiZiliaoShenQingBtnView.setOnClickListener(null);
    xiehuiZiliaoShenQingBtnView = null;
  }
}
