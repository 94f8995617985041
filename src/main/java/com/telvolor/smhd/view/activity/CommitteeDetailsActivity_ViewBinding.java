/*
 * Connects CommitteeDetailsActivity's annotated fields to the views found by id under a root view,
 * wires the return button's click to onViewClicked, and undoes all of it in unbind. The
 * one-argument constructor uses the window's decor view as that root, so it must run after the
 * activity's content view is set.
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

public class CommitteeDetailsActivity_ViewBinding implements Unbinder {
  private CommitteeDetailsActivity target;

  private View returnButtonView;

  @UiThread
  public CommitteeDetailsActivity_ViewBinding(CommitteeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeDetailsActivity_ViewBinding(final CommitteeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    // The view is kept so unbind can still detach its listener after the field on target has been
    // cleared.
    returnButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.committeeDetalisImage = Utils.findRequiredViewAsType(source, R.id.committee_detalis_image, "field 'committeeDetalisImage'", ImageView.class);
    target.committeeDetalisTitle = Utils.findRequiredViewAsType(source, R.id.committee_detalis_title, "field 'committeeDetalisTitle'", TextView.class);
    target.chengyuan_list = Utils.findRequiredViewAsType(source, R.id.chengyuan_list, "field 'chengyuan_list'", LinearLayout.class);
    target.isRuZhu = Utils.findRequiredViewAsType(source, R.id.isRuZhu, "field 'isRuZhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeDetailsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.committeeDetalisImage = null;
    target.committeeDetalisTitle = null;
    target.chengyuan_list = null;
    target.isRuZhu = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
