/*
 * Binds the three view fields of the car list fragment to views in its inflated layout and
 * releases them on unbind. Each lookup fails if the id is missing or the view type differs. Unbind
 * throws on a second call because it clears the target before nulling the fields.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocalCarsFragment_ViewBinding implements Unbinder {
  private LocalCarsFragment target;

  @UiThread
  public LocalCarsFragment_ViewBinding(LocalCarsFragment target, View source) {
    this.target = target;

    target.carRental_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.carRental_smartrefreshlayout, "field 'carRental_smartrefreshlayout'", SmartRefreshLayout.class);
    target.carRental_recy = Utils.findRequiredViewAsType(source, R.id.carRental_recy, "field 'carRental_recy'", RecyclerView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local lets the fields be nulled after the shared reference has
    // been cleared.
    LocalCarsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carRental_smartrefreshlayout = null;
    target.carRental_recy = null;
    target.wusuowei = null;
  }
}
