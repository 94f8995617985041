/*
 * Connects CommunityBBSPublishActivity's @BindView fields to views found by id and routes clicks
 * on the return button to its onClick, wrapped in a DebouncingOnClickListener. unbind() clears
 * those fields and the click listener, and a second call throws IllegalStateException.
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

public class CommunityBBSPublishActivity_ViewBinding implements Unbinder {
  private CommunityBBSPublishActivity target;

  private View returnBtnView;

  @UiThread
  public CommunityBBSPublishActivity_ViewBinding(CommunityBBSPublishActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityBBSPublishActivity_ViewBinding(final CommunityBBSPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if return_btn is missing from the layout; the text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // Clicks go through the debouncing listener before reaching the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mPublishCarEdtext = Utils.findRequiredViewAsType(source, R.id.publish_car_edtext, "field 'mPublishCarEdtext'", EditText.class);
    target.mPublishCarRcy = Utils.findRequiredViewAsType(source, R.id.publish_car_rcy, "field 'mPublishCarRcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityBBSPublishActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mPublishCarEdtext = null;
    target.mPublishCarRcy = null;

    // The listener is removed so the view no longer forwards clicks to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
