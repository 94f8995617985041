/*
 * Connects PetFosterCarePublishActivity to its layout through ButterKnife. Each annotated field is
 * looked up by its id in the source view, checked for type and assigned. The return button is
 * wired to the activity's onClick through a debouncing listener. unbind nulls every field and
 * detaches that listener, and it throws if it is called a second time.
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

public class PetFosterCarePublishActivity_ViewBinding implements Unbinder {
  private PetFosterCarePublishActivity target;

  private View returnBtnView;

  @UiThread
  public PetFosterCarePublishActivity_ViewBinding(PetFosterCarePublishActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetFosterCarePublishActivity_ViewBinding(final PetFosterCarePublishActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    // The button view is kept so unbind can remove its click listener later.
    returnBtnView = view;
    // The debouncing listener forwards the click to the activity's onClick, which finishes the
    // activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mPublishHouseEdtext = Utils.findRequiredViewAsType(source, R.id.publish_house_edtext, "field 'mPublishHouseEdtext'", EditText.class);
    target.mPublishHouseRcy = Utils.findRequiredViewAsType(source, R.id.publish_house_rcy, "field 'mPublishHouseRcy'", RecyclerView.class);
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
    target.mPublishHouseName = Utils.findRequiredViewAsType(source, R.id.publish_house_name, "field 'mPublishHouseName'", EditText.class);
    target.mPublishHousePrice = Utils.findRequiredViewAsType(source, R.id.publish_house_price, "field 'mPublishHousePrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetFosterCarePublishActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mPublishHouseEdtext = null;
    target.mPublishHouseRcy = null;
    target.mTvActivityTitle = null;
    target.mPublishHouseName = null;
    target.mPublishHousePrice = null;

    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
