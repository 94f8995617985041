/*
 * Wires PostedTheHouseActivity's views to its fields and sends taps on its return button to
 * onClick, using ButterKnife's lookup helpers; unbind undoes the wiring. The constructor needs the
 * activity's content view to be set already, because every lookup is required and throws when an
 * id is missing. unbind can run only once, since it nulls the stored target and a second call
 * throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostedTheHouseActivity_ViewBinding implements Unbinder {
  private PostedTheHouseActivity target;

  /**
   * Kept only so unbind can detach the click listener after the target's own mReturnButton field
   * has been nulled.
   */
  private View returnButtonView;

  @UiThread
  public PostedTheHouseActivity_ViewBinding(PostedTheHouseActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostedTheHouseActivity_ViewBinding(final PostedTheHouseActivity target, View source) {
    this.target = target;

    View view;
    target.mBroadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'mBroadcastRecy'", RecyclerView.class);
    target.mBroadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'mBroadcastSmartrefreshlayout'", SmartRefreshLayout.class);
    // This view is fetched untyped once, so the same reference can be cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostedTheHouseActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBroadcastRecy = null;
    target.mBroadcastSmartrefreshlayout = null;
    target.mReturnButton = null;
    target.mTitleName = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
