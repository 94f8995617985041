/*
 * ButterKnife binding for UpDateLocationActivity. The constructor finds five views by id in the
 * source view, sets the matching activity fields, and sends clicks on the return button and the
 * location row to onViewClicked. unbind clears the fields and both listeners, and it may be called
 * only once.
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

public class UpDateLocationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second call throw.
   */
  private UpDateLocationActivity target;

  private View returnBtnView;

  /**
   * Kept so that unbind can remove the row's click listener.
   */
  private View setuppersonalHomepageBtnView;

  @UiThread
  public UpDateLocationActivity_ViewBinding(UpDateLocationActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateLocationActivity_ViewBinding(final UpDateLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops repeat clicks that come before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    // toolePublish is bound as a field only and gets no click listener.
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.guishudiText = Utils.findRequiredViewAsType(source, R.id.guishudi_text, "field 'guishudiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.SetuppersonalHomepage_btn, "field 'SetuppersonalHomepageBtn' and method 'onViewClicked'");
    target.SetuppersonalHomepageBtn = Utils.castView(view, R.id.SetuppersonalHomepage_btn, "field 'SetuppersonalHomepageBtn'", RelativeLayout.class);
    setuppersonalHomepageBtnView = view;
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
    UpDateLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.guishudiText = null;
    target.SetuppersonalHomepageBtn = null;

    // Detaches listeners so the views no longer reach the released activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    setuppersonalHomepageBtnView.setOnClickListener(null);
    setuppersonalHomepageBtnView = null;
  }
}
