/*
 * Binds a TuiGuangActivity to its layout. The constructor finds each required view by id under the
 * source view, casts it to the expected type and writes it into the activity's package-visible
 * fields. The return_btn, tuiguang_guize_btn and tixian_btn views also get a listener that passes
 * the clicked view to onViewClicked, which switches on its id. unbind reverses this once, clearing
 * the activity's fields and removing the three listeners kept here.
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
import com.telvolor.smhd.tools.VerticalMarqueeLayout;

public class TuiGuangActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind throws IllegalStateException when it finds
   * this already null.
   */
  private TuiGuangActivity target;

  /**
   * This and the next two fields are kept only so unbind can detach the listeners from these three
   * views.
   */
  private View returnBtnView;

  private View tuiguangGuizeBtnView;

  private View tixianBtnView;

  @UiThread
  public TuiGuangActivity_ViewBinding(TuiGuangActivity target) {
    // Searches the activity's whole decor view, so the ids may sit anywhere in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiGuangActivity_ViewBinding(TuiGuangActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with a message naming both the field and onViewClicked, so a layout
    // mismatch shows up at binding time.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler for all three views; onViewClicked's switch on getId chooses between finish,
        // showChooseDialog and the UserLevel check.
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tuiguang_guize_btn, "field 'tuiguangGuizeBtn' and method 'onViewClicked'");
    target.tuiguangGuizeBtn = Utils.castView(view, R.id.tuiguang_guize_btn, "field 'tuiguangGuizeBtn'", TextView.class);
    tuiguangGuizeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view under this id must be the custom VerticalMarqueeLayout class, or the typed lookup
    // throws.
    target.kaijiangBannerGonggao = Utils.findRequiredViewAsType(source, R.id.kaijiang_banner_gonggao, "field 'kaijiangBannerGonggao'", VerticalMarqueeLayout.class);
    target.yaoqinhma = Utils.findRequiredViewAsType(source, R.id.yaoqinhma, "field 'yaoqinhma'", TextView.class);
    target.tixianjine = Utils.findRequiredViewAsType(source, R.id.tixianjine, "field 'tixianjine'", TextView.class);
    target.daitixianjine = Utils.findRequiredViewAsType(source, R.id.daitixianjine, "field 'daitixianjine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian_btn, "field 'tixianBtn' and method 'onViewClicked'");
    target.tixianBtn = Utils.castView(view, R.id.tixian_btn, "field 'tixianBtn'", RelativeLayout.class);
    tixianBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuiguangRecy = Utils.findRequiredViewAsType(source, R.id.tuiguang_recy, "field 'tuiguangRecy'", RecyclerView.class);
    target.wushujuView = Utils.findRequiredViewAsType(source, R.id.wushuju_View, "field 'wushujuView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiGuangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the null check above.
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.tuiguangGuizeBtn = null;
    target.kaijiangBannerGonggao = null;
    target.yaoqinhma = null;
    target.tixianjine = null;
    target.daitixianjine = null;
    target.tixianBtn = null;
    target.tuiguangRecy = null;
    target.wushujuView = null;

    // The stored View references are separate from the activity's fields, so they can still be
    // used here to detach the listeners after those fields are nulled.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    tuiguangGuizeBtnView.setOnClickListener(null);
    tuiguangGuizeBtnView = null;
    tixianBtnView.setOnClickListener(null);
    tixianBtnView = null;
  }
}
