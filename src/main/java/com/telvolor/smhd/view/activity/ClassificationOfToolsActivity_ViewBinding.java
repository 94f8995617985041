/*
 * Connects ClassificationOfToolsActivity to its views. The constructor finds and casts each
 * required view into the activity's fields and routes taps on the return and confirm buttons to
 * its onClick. unbind clears those fields and removes both listeners, and it may be called only
 * once.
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

public class ClassificationOfToolsActivity_ViewBinding implements Unbinder {
  private ClassificationOfToolsActivity target;

  /**
   * The return and confirm views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public ClassificationOfToolsActivity_ViewBinding(ClassificationOfToolsActivity target) {
    // Resolves views against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationOfToolsActivity_ViewBinding(final ClassificationOfToolsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    // The confirm button shares onClick with the return button, and the activity tells them apart
    // by view id. A missing or wrongly typed view throws at bind time with this description.
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'mToolePublish' and method 'onClick'");
    target.mToolePublish = Utils.castView(view, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClassificationRecy = Utils.findRequiredViewAsType(source, R.id.classification_recy, "field 'mClassificationRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationOfToolsActivity target = this.target;
    // A second unbind finds target already null and throws, so the listeners are detached at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mClassificationRecy = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
