/*
 * Looks up the views of a ManagementActivity under a source view, stores them in the activity's
 * fields, and routes return_btn clicks to its no-argument onViewClicked. unbind later clears each
 * of those fields and the click listener. The constructor must run before the fields are used, and
 * unbind may run only once, because a second call throws.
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

public class ManagementActivity_ViewBinding implements Unbinder {
  private ManagementActivity target;

  private View returnBtnView;

  @UiThread
  public ManagementActivity_ViewBinding(ManagementActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementActivity_ViewBinding(final ManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so a layout without return_btn
    // fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.manageRecy = Utils.findRequiredViewAsType(source, R.id.manage_recy, "field 'manageRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.manageRecy = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
