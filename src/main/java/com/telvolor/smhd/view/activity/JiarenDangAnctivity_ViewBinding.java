/*
 * Connects JiarenDangAnctivity's annotated fields and click method to its layout. The constructor
 * looks up each required view by id in the source view and assigns it to the matching field. It
 * also puts debounced click listeners on returnButton and tv_preservation that both call
 * onViewClicked. unbind reverses this and can run only once.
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

public class JiarenDangAnctivity_ViewBinding implements Unbinder {
  private JiarenDangAnctivity target;

  private View returnButtonView;

  private View tvPreservationView;

  @UiThread
  public JiarenDangAnctivity_ViewBinding(JiarenDangAnctivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiarenDangAnctivity_ViewBinding(final JiarenDangAnctivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    // Kept so unbind can detach this listener later. The same applies to tvPreservationView.
    returnButtonView = view;
    // The debouncing listener drops clicks that arrive right after one has been handled, so double
    // taps don't finish or launch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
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
    JiarenDangAnctivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.recyclerJiankang = null;

    // Removing the listeners drops the anonymous classes' references to the activity after the
    // fields are cleared.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
  }
}
