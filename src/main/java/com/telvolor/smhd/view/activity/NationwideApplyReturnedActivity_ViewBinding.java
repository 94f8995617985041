/*
 * Binds the activity's annotated views from a root view, and routes clicks on returnButton and
 * cl_top through debounced listeners to onViewClicked. unbind nulls those fields and removes both
 * listeners; a second call throws because target is already cleared.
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
import com.telvolor.smhd.tools.MyRecyclerView;

public class NationwideApplyReturnedActivity_ViewBinding implements Unbinder {
  private NationwideApplyReturnedActivity target;

  private View returnButtonView;

  /**
   * cl_top is only clicked, never stored on the activity, so this reference is the only one unbind
   * can use to remove its listener.
   */
  private View clTopView;

  @UiThread
  public NationwideApplyReturnedActivity_ViewBinding(NationwideApplyReturnedActivity target) {
    // The whole window's decor view serves as the search root for every view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideApplyReturnedActivity_ViewBinding(final NationwideApplyReturnedActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view without casting first so the same view can take the click listener; a missing
    // id fails at once with the given description.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvReturnedText = Utils.findRequiredViewAsType(source, R.id.tv_returned_text, "field 'tvReturnedText'", TextView.class);
    target.edQuestionDesc = Utils.findRequiredViewAsType(source, R.id.ed_question_desc, "field 'edQuestionDesc'", EditText.class);
    target.edContact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'edContact'", EditText.class);
    target.edContactPhone = Utils.findRequiredViewAsType(source, R.id.ed_contact_phone, "field 'edContactPhone'", EditText.class);
    target.tvApplySubmit = Utils.findRequiredViewAsType(source, R.id.tv_apply_submit, "field 'tvApplySubmit'", TextView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_top, "method 'onViewClicked'");
    clTopView = view;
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
    NationwideApplyReturnedActivity target = this.target;
    // target is set to null just below, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvReturnedText = null;
    target.edQuestionDesc = null;
    target.edContact = null;
    target.edContactPhone = null;
    target.tvApplySubmit = null;
    target.myRecycler = null;

    // The listeners are cleared so the views no longer hold the debounced listeners or the
    // activity they call.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    clTopView.setOnClickListener(null);
    clTopView = null;
  }
}
