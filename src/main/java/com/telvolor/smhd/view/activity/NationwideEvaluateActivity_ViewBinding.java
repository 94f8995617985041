/*
 * Attaches the review screen's thirteen views to a NationwideEvaluateActivity and detaches them
 * again. The constructor finds each view by id under a root view and assigns it to the matching
 * activity field. The six clickable views get a debouncing listener that forwards to
 * onViewClicked, and each of them is also kept in a field here: the return button, the three
 * rating buttons, the anonymity label and the submit button. unbind must run once: it nulls all
 * activity fields, then removes the six listeners and drops the kept views.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class NationwideEvaluateActivity_ViewBinding implements Unbinder {
  private NationwideEvaluateActivity target;

  /**
   * These six references outlive the activity's fields in unbind, which lets it remove each click
   * listener after those fields are cleared.
   */
  private View returnButtonView;

  private View goodEvaluateView;

  private View middleEvaluateView;

  private View badEvaluateView;

  private View tvAnyoneView;

  private View submitEvaluateView;

  @UiThread
  public NationwideEvaluateActivity_ViewBinding(NationwideEvaluateActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideEvaluateActivity_ViewBinding(final NationwideEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field and method if the id is absent. castView then
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Clicks pass through the debouncing listener, which ignores further clicks until a task it
    // posts has run. Each accepted click reaches onViewClicked with the tapped view, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in a single step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // All three rating buttons share the one onViewClicked handler, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.good_evaluate, "field 'goodEvaluate' and method 'onViewClicked'");
    target.goodEvaluate = Utils.castView(view, R.id.good_evaluate, "field 'goodEvaluate'", TextView.class);
    goodEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.middle_evaluate, "field 'middleEvaluate' and method 'onViewClicked'");
    target.middleEvaluate = Utils.castView(view, R.id.middle_evaluate, "field 'middleEvaluate'", TextView.class);
    middleEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bad_evaluate, "field 'badEvaluate' and method 'onViewClicked'");
    target.badEvaluate = Utils.castView(view, R.id.bad_evaluate, "field 'badEvaluate'", TextView.class);
    badEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", EditText.class);
    target.charCount = Utils.findRequiredViewAsType(source, R.id.char_count, "field 'charCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_anyone, "field 'tvAnyone' and method 'onViewClicked'");
    target.tvAnyone = Utils.castView(view, R.id.tv_anyone, "field 'tvAnyone'", TextView.class);
    tvAnyoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_evaluate, "field 'submitEvaluate' and method 'onViewClicked'");
    target.submitEvaluate = Utils.castView(view, R.id.submit_evaluate, "field 'submitEvaluate'", TextView.class);
    submitEvaluateView = view;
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
    NationwideEvaluateActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than touch views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.goodsImage = null;
    target.goodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.goodEvaluate = null;
    target.middleEvaluate = null;
    target.badEvaluate = null;
    target.evaluateContent = null;
    target.charCount = null;
    target.tvAnyone = null;
    target.submitEvaluate = null;

    // The listeners are removed through the views kept here, because the activity's own fields
    // were nulled just above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    goodEvaluateView.setOnClickListener(null);
    goodEvaluateView = null;
    middleEvaluateView.setOnClickListener(null);
    middleEvaluateView = null;
    badEvaluateView.setOnClickListener(null);
    badEvaluateView = null;
    tvAnyoneView.setOnClickListener(null);
    tvAnyoneView = null;
    submitEvaluateView.setOnClickListener(null);
    submitEvaluateView = null;
  }
}
