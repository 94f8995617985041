/*
 * Links CommunityPublicityStationActivity's annotated fields to views in its content, finding each
 * by id and casting it to the declared type. It also routes clicks on return_btn and toole_publish
 * to the activity's onClick. Construction happens on the UI thread once the layout is in place.
 * unbind nulls the fields and detaches both listeners, and it may be called only once.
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

public class CommunityPublicityStationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a later unbind sees this and throws.
   */
  private CommunityPublicityStationActivity target;

  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public CommunityPublicityStationActivity_ViewBinding(CommunityPublicityStationActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPublicityStationActivity_ViewBinding(final CommunityPublicityStationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id stops binding with an error that quotes this field and method description.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing wrapper lets only one of two near-simultaneous clicks through to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'mToolePublish' and method 'onClick'");
    target.mToolePublish = Utils.castView(view, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommunityRecy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'mCommunityRecy'", RecyclerView.class);
    // The wusuowei field is bound alongside the list so the activity can swap between the two.
    target.mCommunitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'mCommunitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPublicityStationActivity target = this.target;
    // Guards against a double unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mCommunityRecy = null;
    target.mCommunitySmartrefreshlayout = null;
    target.wusuowei = null;

    // Clearing the listeners releases their captured reference to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
