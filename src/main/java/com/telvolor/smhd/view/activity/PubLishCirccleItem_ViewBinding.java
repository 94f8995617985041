/*
 * Binds the activity's views by id and wires its click handlers. The one-argument constructor
 * looks views up under the window's decor view. Each lookup is required, so a missing id fails at
 * bind time. The return and publish views both forward clicks to onViewClicked through debouncing
 * listeners. unbind nulls every bound field and detaches those two listeners.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class PubLishCirccleItem_ViewBinding implements Unbinder {
  private PubLishCirccleItem target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public PubLishCirccleItem_ViewBinding(PubLishCirccleItem target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubLishCirccleItem_ViewBinding(final PubLishCirccleItem target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // Debounced clicks on the back button go to onViewClicked.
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
    // Same forwarding for publish; a later setOnClickListener on toolePublish replaces this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.publishCarEdtext = Utils.findRequiredViewAsType(source, R.id.publish_car_edtext, "field 'publishCarEdtext'", EditText.class);
    target.publishCarRcy = Utils.findRequiredViewAsType(source, R.id.publish_car_rcy, "field 'publishCarRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PubLishCirccleItem target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.publishCarEdtext = null;
    target.publishCarRcy = null;

    // Detaching the listeners drops their references to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
