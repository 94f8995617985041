/*
 * Connects MyJianKangDanAnActivity's views to its fields. The constructor assigns the return
 * button, the title, the "new" button and the list found under the source view. Clicks on both
 * buttons go through ButterKnife's debouncing listener to onViewClicked. unbind nulls those
 * fields, removes both click listeners and throws if it is called a second time.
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

public class MyJianKangDanAnActivity_ViewBinding implements Unbinder {
  private MyJianKangDanAnActivity target;

  private View returnButtonView;

  private View tvPreservationView;

  @UiThread
  public MyJianKangDanAnActivity_ViewBinding(MyJianKangDanAnActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJianKangDanAnActivity_ViewBinding(final MyJianKangDanAnActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup carries a description naming the field and handler, which ButterKnife
    // uses to report a missing view.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    // The view is kept so that unbind can remove its click listener as well.
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerJiankang = Utils.findRequiredViewAsType(source, R.id.recycler_jiankang, "field 'recyclerJiankang'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJianKangDanAnActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.recyclerJiankang = null;

    // Both click listeners are removed and the stored views released, so the detached buttons no
    // longer call into the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
  }
}
