/*
 * Wires CommunityPublishStationActivity's annotated fields to views found by id and forwards
 * clicks on the back button to its onClick. The constructor performs all lookups and casts, and
 * unbind reverses them by clearing every field and the click listener.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class CommunityPublishStationActivity_ViewBinding implements Unbinder {
  private CommunityPublishStationActivity target;

  private View returnBtnView;

  /**
   * Searches the activity's whole decor view, so every bound id must exist anywhere in the
   * inflated layout.
   */
  @UiThread
  public CommunityPublishStationActivity_ViewBinding(CommunityPublishStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPublishStationActivity_ViewBinding(final CommunityPublishStationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops clicks that follow too closely, so only one onClick reaches
    // the activity per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mNoticEditext = Utils.findRequiredViewAsType(source, R.id.notic_editext, "field 'mNoticEditext'", EditText.class);
    target.mZinum = Utils.findRequiredViewAsType(source, R.id.zinum, "field 'mZinum'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", EditText.class);
    target.mPublishJijinRcy = Utils.findRequiredViewAsType(source, R.id.publish_jijin_rcy, "field 'mPublishJijinRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPublishStationActivity target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mNoticEditext = null;
    target.mZinum = null;
    target.mCount = null;
    target.mPublishJijinRcy = null;

    // Detaches the listener so the view no longer holds a reference back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
