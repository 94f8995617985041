/*
 * Connects FanKuiActivity's declared fields to views from the layout and routes clicks on five
 * views to its single onViewClicked(View). The constructor looks up each view by id, casts it and
 * assigns it. For clickable ones it also keeps the view and attaches a debouncing listener. unbind
 * reverses this: it nulls every field, removes each listener and may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class FanKuiActivity_ViewBinding implements Unbinder {
  private FanKuiActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners.
   */
  private View returnButtonView;

  private View zixunView;

  private View jianyiView;

  private View qitaView;

  private View submitFankuiView;

  @UiThread
  public FanKuiActivity_ViewBinding(FanKuiActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanKuiActivity_ViewBinding(final FanKuiActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not an ImageView. The text names the field and
    // method for the error.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, and the activity switches on its id to choose the action.
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // The three icon views only receive images, so they are looked up by type with no listener.
    target.iszixun = Utils.findRequiredViewAsType(source, R.id.iszixun, "field 'iszixun'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zixun, "field 'zixun' and method 'onViewClicked'");
    target.zixun = Utils.castView(view, R.id.zixun, "field 'zixun'", RelativeLayout.class);
    zixunView = view;
    // Rapid repeat taps are dropped, so one tap on a type row sets the type once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idjianyi = Utils.findRequiredViewAsType(source, R.id.idjianyi, "field 'idjianyi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.jianyi, "field 'jianyi' and method 'onViewClicked'");
    target.jianyi = Utils.castView(view, R.id.jianyi, "field 'jianyi'", RelativeLayout.class);
    jianyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isqita = Utils.findRequiredViewAsType(source, R.id.isqita, "field 'isqita'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qita, "field 'qita' and method 'onViewClicked'");
    target.qita = Utils.castView(view, R.id.qita, "field 'qita'", RelativeLayout.class);
    qitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fankuicontext = Utils.findRequiredViewAsType(source, R.id.fankuicontext, "field 'fankuicontext'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_fankui, "field 'submitFankui' and method 'onViewClicked'");
    target.submitFankui = Utils.castView(view, R.id.submit_fankui, "field 'submitFankui'", TextView.class);
    submitFankuiView = view;
    // Debouncing here keeps a double tap on submit from firing two submissions.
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
    FanKuiActivity target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.iszixun = null;
    target.zixun = null;
    target.idjianyi = null;
    target.jianyi = null;
    target.isqita = null;
    target.qita = null;
    target.fankuicontext = null;
    target.phoneNum = null;
    target.submitFankui = null;

    // Listeners are removed after the fields are cleared, so the views stop calling into the
    // released activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;
    jianyiView.setOnClickListener(null);
    jianyiView = null;
    qitaView.setOnClickListener(null);
    qitaView = null;
    submitFankuiView.setOnClickListener(null);
    submitFankuiView = null;
  }
}
