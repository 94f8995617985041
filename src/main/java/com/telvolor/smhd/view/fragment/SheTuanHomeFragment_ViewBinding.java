/*
 * Binds the views of a layout into SheTuanHomeFragment's fields and sends nine clickable views to
 * its one onViewClicked handler; unbind undoes all of it. The constructor looks up each id under
 * source, casts it to the field's type and stores it on target. For each clickable view it also
 * keeps the View in a private field, so unbind can remove that listener later. unbind may run only
 * once; after it this object holds nothing.
 */
package com.telvolor.smhd.view.fragment;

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

public class SheTuanHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released, so a second unbind throws.
   */
  private SheTuanHomeFragment target;

  /**
   * Kept only so unbind can detach the click listener. The other eight *View fields below follow
   * the same pattern.
   */
  private View createSheTuanBtnView;

  private View guanzhuTextBtnView;

  private View jairuTextBtnView;

  private View chuangjianTextBtnView;

  private View xiehuiXHBtnView;

  private View jiarushetuanBtnView;

  private View gengduoXiehuiBtnView;

  private View tuijianShtuanBtnView;

  private View tongchengShtuanBtnView;

  /**
   * Must run on the main thread. Every lookup is required: an id missing from source, or a view of
   * the wrong class, throws at once with the quoted field text in the message. The layout and the
   * fragment's fields therefore have to match.
   */
  @UiThread
  public SheTuanHomeFragment_ViewBinding(final SheTuanHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for a missing view
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.CreateSheTuan_btn, "field 'CreateSheTuanBtn' and method 'onViewClicked'");
    target.CreateSheTuanBtn = Utils.castView(view, R.id.CreateSheTuan_btn, "field 'CreateSheTuanBtn'", ImageView.class);
    createSheTuanBtnView = view;
    // DebouncingOnClickListener drops a click that comes right after another one and passes the
    // rest to doClick. Every button calls the same target.onViewClicked, which has to tell them
    // apart by the id of the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_text_btn, "field 'guanzhuTextBtn' and method 'onViewClicked'");
    target.guanzhuTextBtn = Utils.castView(view, R.id.guanzhu_text_btn, "field 'guanzhuTextBtn'", TextView.class);
    guanzhuTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jairu_text_btn, "field 'jairuTextBtn' and method 'onViewClicked'");
    target.jairuTextBtn = Utils.castView(view, R.id.jairu_text_btn, "field 'jairuTextBtn'", TextView.class);
    jairuTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuangjian_text_btn, "field 'chuangjianTextBtn' and method 'onViewClicked'");
    target.chuangjianTextBtn = Utils.castView(view, R.id.chuangjian_text_btn, "field 'chuangjianTextBtn'", TextView.class);
    chuangjianTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiehui_XHBtn, "field 'xiehuiXHBtn' and method 'onViewClicked'");
    target.xiehuiXHBtn = Utils.castView(view, R.id.xiehui_XHBtn, "field 'xiehuiXHBtn'", TextView.class);
    xiehuiXHBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which finds and casts in one step.
    // They need no stored View, because unbind has no listener to remove from them.
    target.xiehuiRecyList = Utils.findRequiredViewAsType(source, R.id.xiehui_recyList, "field 'xiehuiRecyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jiarushetuan_btn, "field 'jiarushetuanBtn' and method 'onViewClicked'");
    target.jiarushetuanBtn = Utils.castView(view, R.id.jiarushetuan_btn, "field 'jiarushetuanBtn'", ImageView.class);
    jiarushetuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo_xiehui_btn, "field 'gengduoXiehuiBtn' and method 'onViewClicked'");
    target.gengduoXiehuiBtn = Utils.castView(view, R.id.gengduo_xiehui_btn, "field 'gengduoXiehuiBtn'", TextView.class);
    gengduoXiehuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiehuiRecy = Utils.findRequiredViewAsType(source, R.id.xiehui_recy, "field 'xiehuiRecy'", RecyclerView.class);
    target.tuijianText = Utils.findRequiredViewAsType(source, R.id.tuijian_text, "field 'tuijianText'", TextView.class);
    // tuijianView and tongchengView are kept as plain View, so no cast is made for them.
    target.tuijianView = Utils.findRequiredView(source, R.id.tuijian_view, "field 'tuijianView'");
    view = Utils.findRequiredView(source, R.id.TuiJianShtuan_btn, "field 'TuiJianShtuanBtn' and method 'onViewClicked'");
    target.TuiJianShtuanBtn = Utils.castView(view, R.id.TuiJianShtuan_btn, "field 'TuiJianShtuanBtn'", RelativeLayout.class);
    tuijianShtuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tongchengText = Utils.findRequiredViewAsType(source, R.id.tongcheng_text, "field 'tongchengText'", TextView.class);
    target.tongchengView = Utils.findRequiredView(source, R.id.tongcheng_view, "field 'tongchengView'");
    view = Utils.findRequiredView(source, R.id.TongChengShtuan_btn, "field 'TongChengShtuanBtn' and method 'onViewClicked'");
    target.TongChengShtuanBtn = Utils.castView(view, R.id.TongChengShtuan_btn, "field 'TongChengShtuanBtn'", RelativeLayout.class);
    tongchengShtuanBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smarShetuan = Utils.findRequiredViewAsType(source, R.id.smarShetuan, "field 'smarShetuan'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are nulled.
    SheTuanHomeFragment target = this.target;
    // A second call fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be freed while the fragment lives on. Code that
    // touches these fields after unbind gets null.
    target.CreateSheTuanBtn = null;
    target.guanzhuTextBtn = null;
    target.jairuTextBtn = null;
    target.chuangjianTextBtn = null;
    target.xiehuiXHBtn = null;
    target.xiehuiRecyList = null;
    target.jiarushetuanBtn = null;
    target.gengduoXiehuiBtn = null;
    target.xiehuiRecy = null;
    target.tuijianText = null;
    target.tuijianView = null;
    target.TuiJianShtuanBtn = null;
    target.tongchengText = null;
    target.tongchengView = null;
    target.TongChengShtuanBtn = null;
    target.smarShetuan = null;
    target.wusuowei = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // target. The views were stored in the constructor only for this step.
    createSheTuanBtnView.setOnClickListener(null);
    createSheTuanBtnView = null;
    guanzhuTextBtnView.setOnClickListener(null);
    guanzhuTextBtnView = null;
    jairuTextBtnView.setOnClickListener(null);
    jairuTextBtnView = null;
    chuangjianTextBtnView.setOnClickListener(null);
    chuangjianTextBtnView = null;
    xiehuiXHBtnView.setOnClickListener(null);
    xiehuiXHBtnView = null;
    jiarushetuanBtnView.setOnClickListener(null);
    jiarushetuanBtnView = null;
    gengduoXiehuiBtnView.setOnClickListener(null);
    gengduoXiehuiBtnView = null;
    tuijianShtuanBtnView.setOnClickListener(null);
    tuijianShtuanBtnView = null;
    tongchengShtuanBtnView.setOnClickListener(null);
    tongchengShtuanBtnView = null;
  }
}
