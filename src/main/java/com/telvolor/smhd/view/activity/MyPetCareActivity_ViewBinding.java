/*
 * Links MyPetCareActivity's annotated fields to the views with matching ids, and sends clicks on
 * the return and carry_out views to the activity's onClick. The single-argument constructor
 * searches the window's decor view. The lookups fail with the given description if a view is
 * missing or has the wrong type. The two clickable views are kept so unbind can detach their
 * listeners.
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

public class MyPetCareActivity_ViewBinding implements Unbinder {
  private MyPetCareActivity target;

  private View returnButtonView;

  private View carryOutView;

  @UiThread
  public MyPetCareActivity_ViewBinding(MyPetCareActivity target) {
    // Using the decor view as the search root covers every view in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPetCareActivity_ViewBinding(final MyPetCareActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised if no view with this id exists.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores a click that follows another one before it has been reset,
    // so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'mCarryOut' and method 'onClick'");
    target.mCarryOut = Utils.castView(view, R.id.carry_out, "field 'mCarryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBroadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'mBroadcastRecy'", RecyclerView.class);
    target.mBroadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'mBroadcastSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPetCareActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mCarryOut = null;
    target.mBroadcastRecy = null;
    target.mBroadcastSmartrefreshlayout = null;

    // Removing the listeners stops the views from holding references back to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
  }
}
