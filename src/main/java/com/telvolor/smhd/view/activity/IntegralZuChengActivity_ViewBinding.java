/*
 * Binds IntegralZuChengActivity's annotated view fields and the back-button click to views found
 * by ID, and releases them again. Construction fills the activity's package-visible fields and
 * hooks return_btn to onViewClicked. unbind nulls those fields, detaches the listener and refuses
 * a second call.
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

public class IntegralZuChengActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks the bindings as cleared.
   */
  private IntegralZuChengActivity target;

  /**
   * The clickable view is held here because unbind nulls target.returnBtn before it detaches the
   * listener.
   */
  private View returnBtnView;

  @UiThread
  public IntegralZuChengActivity_ViewBinding(IntegralZuChengActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralZuChengActivity_ViewBinding(final IntegralZuChengActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks return_btn, binding throws straight away with a message naming the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener swallows clicks that come immediately after a handled one, so a fast
    // double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.wodeJifen = Utils.findRequiredViewAsType(source, R.id.wode_jifen, "field 'wodeJifen'", TextView.class);
    target.huodeJifen = Utils.findRequiredViewAsType(source, R.id.huode_jifen, "field 'huodeJifen'", TextView.class);
    target.dongjieJifen = Utils.findRequiredViewAsType(source, R.id.dongjie_jifen, "field 'dongjieJifen'", TextView.class);
    target.integralRecy = Utils.findRequiredViewAsType(source, R.id.integral_recy, "field 'integralRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralZuChengActivity target = this.target;
    // Calling unbind twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.wodeJifen = null;
    target.huodeJifen = null;
    target.dongjieJifen = null;
    target.integralRecy = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
