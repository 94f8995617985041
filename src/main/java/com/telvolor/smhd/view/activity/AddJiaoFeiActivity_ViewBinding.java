/*
 * Binds the views of the payment-item form layout to the fields of AddJiaoFeiActivity and wires
 * its return, save and deadline views to onViewClicked. Views are found by id under a root view
 * and cast to each field's type. Any missing id or wrong type fails at construction. unbind must
 * be called at most once: it clears the fields and detaches the three listeners it kept references
 * for.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AddJiaoFeiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and then uses that to reject a repeat call.
   */
  private AddJiaoFeiActivity target;

  private View returnBtnView;

  private View toolePublishView;

  private View jiaofeiTimebtnView;

  @UiThread
  public AddJiaoFeiActivity_ViewBinding(AddJiaoFeiActivity target) {
    // For an activity, the search root is the window's decor view, which contains the inflated
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJiaoFeiActivity_ViewBinding(final AddJiaoFeiActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when this id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Clicks pass through a debounce that ignores more taps until the main thread runs a posted
    // reset, so one quick double tap saves or opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.jiaofeiName = Utils.findRequiredViewAsType(source, R.id.jiaofeiName, "field 'jiaofeiName'", EditText.class);
    target.jiaofeiMoney = Utils.findRequiredViewAsType(source, R.id.jiaofeiMoney, "field 'jiaofeiMoney'", EditText.class);
    target.upDateTime = Utils.findRequiredViewAsType(source, R.id.upDateTime, "field 'upDateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaofei_Timebtn, "field 'jiaofeiTimebtn' and method 'onViewClicked'");
    target.jiaofeiTimebtn = Utils.castView(view, R.id.jiaofei_Timebtn, "field 'jiaofeiTimebtn'", LinearLayout.class);
    jiaofeiTimebtnView = view;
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
    AddJiaoFeiActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views already
    // set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.jiaofeiName = null;
    target.jiaofeiMoney = null;
    target.upDateTime = null;
    target.jiaofeiTimebtn = null;

    // Removing the listeners drops the captured activity reference, so the views no longer keep it
    // alive.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
    jiaofeiTimebtnView.setOnClickListener(null);
    jiaofeiTimebtnView = null;
  }
}
