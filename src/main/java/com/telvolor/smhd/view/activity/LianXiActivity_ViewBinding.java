/*
 * Connects the contact-list screen's views to its activity fields and later disconnects them. The
 * constructor finds every required view under the given root. Only return_btn gets a listener, and
 * that listener calls onViewClicked. unbind nulls each field, removes the listener, and throws if
 * it is called a second time.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LianXiActivity_ViewBinding implements Unbinder {
  private LianXiActivity target;

  private View returnBtnView;

  @UiThread
  public LianXiActivity_ViewBinding(LianXiActivity target) {
    // The decor view is the search root, so the content view must already be set before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianXiActivity_ViewBinding(final LianXiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if return_btn is absent; the quoted text, which names the field and the method,
    // appears in the error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Clicks are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    // returnPreserveBtn is looked up here, but this class attaches no listener to it.
    target.returnPreserveBtn = Utils.findRequiredViewAsType(source, R.id.returnPreserve_btn, "field 'returnPreserveBtn'", LinearLayout.class);
    target.lianxiRecyclerView = Utils.findRequiredViewAsType(source, R.id.lianxi_RecyclerView, "field 'lianxiRecyclerView'", RecyclerView.class);
    target.lianxiSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.lianxi_smartrefreshlayout, "field 'lianxiSmartrefreshlayout'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianXiActivity target = this.target;
    // This check makes a second unbind call fail before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.returnPreserveBtn = null;
    target.lianxiRecyclerView = null;
    target.lianxiSmartrefreshlayout = null;
    target.wusuowei = null;

    // The saved view reference allows the listener to be removed even though target.returnBtn is
    // already null.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
