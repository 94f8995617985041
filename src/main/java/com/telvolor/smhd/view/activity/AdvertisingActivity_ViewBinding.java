/*
 * Connects the advertising screen's views to an AdvertisingActivity. The constructor looks up six
 * required views under the given root, writes them into the activity's fields and routes taps on
 * the return button to onViewClicked. unbind undoes all of this, which is why the activity and the
 * return button view are kept as fields. Binding must come first, and unbind can run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View returnBtnView;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // Searches the whole window decor view, so it only finds views once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when return_btn is missing from
    // source, naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
    target.communityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'communityRecy'", RecyclerView.class);
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind fail here rather than run
    // again on a half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.wusuowei = null;
    target.communityRecy = null;
    target.communitySmartrefreshlayout = null;

    // Removes the listener from the kept view so that view no longer points back at the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
