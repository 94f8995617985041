/*
 * Binds the move-to-group screen's back button, title and group list by id, and sends back taps to
 * the activity's onViewClicked through a debounced listener. unbind clears these fields and the
 * listener, and it may be called only once.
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

public class MobilePacketActivity_ViewBinding implements Unbinder {
  private MobilePacketActivity target;

  private View returnButtonView;

  @UiThread
  public MobilePacketActivity_ViewBinding(MobilePacketActivity target) {
    // Without an explicit root, the views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobilePacketActivity_ViewBinding(final MobilePacketActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyMoblie = Utils.findRequiredViewAsType(source, R.id.recy_moblie, "field 'recyMoblie'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilePacketActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.recyMoblie = null;

    // Uses the saved view, because target.returnButton is already null at this point.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
