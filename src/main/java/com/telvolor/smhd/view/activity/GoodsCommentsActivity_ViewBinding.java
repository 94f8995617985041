/*
 * Looks up each view the goods-comment screen needs inside a source view, casts it to its widget
 * type and stores it in the matching field of the activity, then routes clicks on six of those
 * views to the activity's single onViewClicked method. Each clickable view is also kept in a
 * private field of this binding so that unbind can later detach its listener, while the
 * display-only views are stored only on the activity. The constructor does all of the binding at
 * once, unbind reverses it, and unbind may run only once per binding.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class GoodsCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, and a null here is how a second unbind call is detected.
   */
  private GoodsCommentsActivity target;

  /**
   * These six fields exist only so unbind can remove the click listeners. They match the six views
   * wired to onViewClicked.
   */
  private View isNimingImageView;

  private View goodEputationView;

  private View negativeCommentView;

  private View mediumReviewView;

  private View publishPinglunView;

  private View returnButtonView;

  @UiThread
  public GoodsCommentsActivity_ViewBinding(GoodsCommentsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCommentsActivity_ViewBinding(final GoodsCommentsActivity target, View source) {
    this.target = target;

    View view;
    // Lookups fail fast: findRequiredView and castView throw IllegalStateException naming the
    // field, so a layout missing an id or using another widget type fails here at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has run its queued
    // re-enable, so a fast double tap gives one call instead of two in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the one shared handler can tell the six views apart.
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.GoodsImage = Utils.findRequiredViewAsType(source, R.id.Goods_image, "field 'GoodsImage'", ImageView.class);
    target.GoodsName = Utils.findRequiredViewAsType(source, R.id.Goods_name, "field 'GoodsName'", TextView.class);
    target.GoodsPrice = Utils.findRequiredViewAsType(source, R.id.Goods_price, "field 'GoodsPrice'", TextView.class);
    target.GoodsNumber = Utils.findRequiredViewAsType(source, R.id.Goods_number, "field 'GoodsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_eputation, "field 'goodEputation' and method 'onViewClicked'");
    target.goodEputation = Utils.castView(view, R.id.good_eputation, "field 'goodEputation'", TextView.class);
    goodEputationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medium_review, "field 'mediumReview' and method 'onViewClicked'");
    target.mediumReview = Utils.castView(view, R.id.medium_review, "field 'mediumReview'", TextView.class);
    mediumReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.negative_comment, "field 'negativeComment' and method 'onViewClicked'");
    target.negativeComment = Utils.castView(view, R.id.negative_comment, "field 'negativeComment'", TextView.class);
    negativeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", EditText.class);
    target.communityPublishNum = Utils.findRequiredViewAsType(source, R.id.community_publish_num, "field 'communityPublishNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_niming_image, "field 'isNimingImage' and method 'onViewClicked'");
    target.isNimingImage = Utils.castView(view, R.id.is_niming_image, "field 'isNimingImage'", ImageView.class);
    isNimingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.WhetherAnonymous = Utils.findRequiredViewAsType(source, R.id.Whether_anonymous, "field 'WhetherAnonymous'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish_pinglun, "field 'publishPinglun' and method 'onViewClicked'");
    target.publishPinglun = Utils.castView(view, R.id.publish_pinglun, "field 'publishPinglun'", TextView.class);
    publishPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentsActivity target = this.target;
    // Guards against a repeated call: target is nulled just below, so a second unbind throws
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, both clickable and display-only.
    target.returnButton = null;
    target.titleName = null;
    target.GoodsImage = null;
    target.GoodsName = null;
    target.GoodsPrice = null;
    target.GoodsNumber = null;
    target.goodEputation = null;
    target.mediumReview = null;
    target.negativeComment = null;
    target.textContent = null;
    target.communityPublishNum = null;
    target.isNimingImage = null;
    target.WhetherAnonymous = null;
    target.publishPinglun = null;

    // Listeners are detached too, because each anonymous listener captures the activity and would
    // keep it reachable from the views.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    goodEputationView.setOnClickListener(null);
    goodEputationView = null;
    mediumReviewView.setOnClickListener(null);
    mediumReviewView = null;
    negativeCommentView.setOnClickListener(null);
    negativeCommentView = null;
    isNimingImageView.setOnClickListener(null);
    isNimingImageView = null;
    publishPinglunView.setOnClickListener(null);
    publishPinglunView = null;
  }
}
