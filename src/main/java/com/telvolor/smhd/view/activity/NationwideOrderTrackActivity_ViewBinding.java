/*
 * Wires NationwideOrderTrackActivity's four view fields to views found by id under a root. Clicks
 * on returnButton and tv_head_title both go to onViewClicked(View) through debouncing listeners.
 * unbind nulls the fields and detaches both listeners, and it keeps returnButtonView and
 * tvHeadTitleView only so those listeners can be removed then. A missing or wrongly typed view
 * makes the constructor throw.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

/**
 * 全国订单物流
 */

public class NationwideOrderTrackActivity_ViewBinding implements Unbinder {
  private NationwideOrderTrackActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View returnButtonView;
  private View tvHeadTitleView;

  @UiThread
  public NationwideOrderTrackActivity_ViewBinding(NationwideOrderTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideOrderTrackActivity_ViewBinding(final NationwideOrderTrackActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, since this id is bound to a field and a
    // click method.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks into one, and doClick passes the
    // clicked view on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle' and method 'onViewClicked'");
    target.tvHeadTitle = Utils.castView(view, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    tvHeadTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideOrderTrackActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvHeadTitle = null;
    target.myRecycler = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // already null.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvHeadTitleView.setOnClickListener(null);
    tvHeadTitleView = null;
  }
}
