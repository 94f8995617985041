/*
 * Connects MyCommunityToolHouseActivity's views to its fields. The constructor looks up the four
 * views under the source view and assigns them. It also routes return-button clicks through
 * ButterKnife's debouncing listener to the activity's onClick. unbind clears those fields and the
 * click listener, and it can succeed only once.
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

public class MyCommunityToolHouseActivity_ViewBinding implements Unbinder {
  private MyCommunityToolHouseActivity target;

  private View returnButtonView;

  @UiThread
  public MyCommunityToolHouseActivity_ViewBinding(MyCommunityToolHouseActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommunityToolHouseActivity_ViewBinding(final MyCommunityToolHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so ButterKnife can report which
    // binding failed if the view is missing.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    target.mBroadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'mBroadcastRecy'", RecyclerView.class);
    target.mBroadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'mBroadcastSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommunityToolHouseActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mBroadcastRecy = null;
    target.mBroadcastSmartrefreshlayout = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
