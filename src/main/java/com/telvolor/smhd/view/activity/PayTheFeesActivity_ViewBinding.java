/*
 * Binds PayTheFeesActivity's six @BindView fields to views found under a source view, and wires
 * the back arrow's clicks to onViewClicked(). unbind clears those fields and removes the listener.
 * Only return_btn gets a listener, so it is the only view kept in a field here.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class PayTheFeesActivity_ViewBinding implements Unbinder {
  private PayTheFeesActivity target;

  private View returnBtnView;

  @UiThread
  public PayTheFeesActivity_ViewBinding(PayTheFeesActivity target) {
    // Searching from the decor view covers the whole window, so the layout set by getLayout must
    // contain every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTheFeesActivity_ViewBinding(final PayTheFeesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // onViewClicked takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.jiaofeiList = Utils.findRequiredViewAsType(source, R.id.jiaofei_list, "field 'jiaofeiList'", RecyclerView.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTheFeesActivity target = this.target;
    // target is nulled on the first call, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.jiaofeiList = null;
    target.shezhilinear = null;

    // The kept View is used because target.returnBtn was nulled just above.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
