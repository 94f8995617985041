/*
 * Connects CommunityLibraryMyPActivity's annotated fields and click method to its views, and
 * undoes that on unbind. The constructor looks up each required view in the source tree and casts
 * it into the activity's field. For the return button and the title it also attaches a
 * DebouncingOnClickListener that forwards to the activity's onClick. unbind nulls the fields and
 * detaches those two listeners; a second call throws IllegalStateException.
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

public class CommunityLibraryMyPActivity_ViewBinding implements Unbinder {
  private CommunityLibraryMyPActivity target;

  private View returnButtonView;

  private View titleNameView;

  @UiThread
  public CommunityLibraryMyPActivity_ViewBinding(CommunityLibraryMyPActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityLibraryMyPActivity_ViewBinding(final CommunityLibraryMyPActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    // Kept so unbind can remove the listener later.
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    }
    );
    view = Utils.findRequiredView(source, R.id.titleName, "field 'mTitleName' and method 'onClick'");
    target.mTitleName = Utils.castView(view, R.id.titleName, "field 'mTitleName'", TextView.class);
    titleNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    }
    );
    // These two views get no listener, so only their fields are cleared on unbind.
    target.mBroadcastRecy = Utils.findRequiredViewAsType(source, R.id.broadcast_recy, "field 'mBroadcastRecy'", RecyclerView.class);
    target.mBroadcastSmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.broadcast_smartrefreshlayout, "field 'mBroadcastSmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityLibraryMyPActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above instead of touching
    // the activity again.
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mBroadcastRecy = null;
    target.mBroadcastSmartrefreshlayout = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    titleNameView.setOnClickListener(null);
    titleNameView = null;
  }
}
