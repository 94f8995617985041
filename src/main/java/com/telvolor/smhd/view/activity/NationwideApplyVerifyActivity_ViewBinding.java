/*
 * Attaches the verification screen's views to a NationwideApplyVerifyActivity and later detaches
 * them. The constructor finds five views by id under a root view and stores them in the activity's
 * fields. Clicks on the return button and the title are routed to onViewClicked. unbind undoes
 * this once, nulling the fields and removing both listeners.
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

public class NationwideApplyVerifyActivity_ViewBinding implements Unbinder {
  private NationwideApplyVerifyActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the click listener after
   * those fields are nulled.
   */
  private View returnButtonView;

  private View titleNameView;

  @UiThread
  public NationwideApplyVerifyActivity_ViewBinding(NationwideApplyVerifyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideApplyVerifyActivity_ViewBinding(final NationwideApplyVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if no view with that id exists under source, so a layout
    // missing it fails at bind time.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores further clicks until a task it posts has run, then passes
    // each accepted click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
    target.tvServiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_service_order, "field 'tvServiceOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideApplyVerifyActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvApplyDate = null;
    target.myRecycler = null;
    target.tvServiceOrder = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
  }
}
