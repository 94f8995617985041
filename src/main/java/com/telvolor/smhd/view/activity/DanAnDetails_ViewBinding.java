/*
 * ButterKnife binding for DanAnDetails that finds each view by id under a root view and writes it
 * into the activity's fields. It attaches debouncing click listeners to the return and delete
 * views, and both forward to onViewClicked. unbind reverses this: it nulls the fields, detaches
 * the listeners and marks the binding cleared.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.NineGridTestLayout;

public class DanAnDetails_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and unbind checks this to reject a second call.
   */
  private DanAnDetails target;

  /**
   * Only the two clickable views are kept, because unbind needs them to remove their listeners.
   */
  private View returnButtonView;

  private View carryOutView;

  @UiThread
  public DanAnDetails_ViewBinding(DanAnDetails target) {
    // The decor view is used as the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DanAnDetails_ViewBinding(final DanAnDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so one fast double tap on delete produces
    // one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
    target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.danganName = Utils.findRequiredViewAsType(source, R.id.danganName, "field 'danganName'", TextView.class);
    target.danganDate = Utils.findRequiredViewAsType(source, R.id.danganDate, "field 'danganDate'", TextView.class);
    target.danganContent = Utils.findRequiredViewAsType(source, R.id.dangan_content, "field 'danganContent'", TextView.class);
    // The photo grid is bound by type as NineGridTestLayout, so the layout must declare that class
    // for this id.
    target.danganNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.dangan_ninegridtestLayout, "field 'danganNinegridtestLayout'", NineGridTestLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanAnDetails target = this.target;
    // A second unbind throws instead of reaching the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.carryOut = null;
    target.danganName = null;
    target.danganDate = null;
    target.danganContent = null;
    target.danganNinegridtestLayout = null;

    // Clearing the listeners drops their captured reference to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
  }
}
