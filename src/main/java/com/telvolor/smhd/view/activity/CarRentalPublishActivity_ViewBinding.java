/*
 * Wires a CarRentalPublishActivity to its layout. The constructor looks up each view by id, casts
 * it to the field's declared type and stores it on the activity. It also routes taps on the return
 * button and the classify row to the activity's onClick. unbind reverses all of this, clearing
 * every field and detaching both listeners, so it may run only after construction and only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class CarRentalPublishActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null afterwards marks the bindings as cleared, which is how a second
   * unbind call is detected.
   */
  private CarRentalPublishActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view, since the activity's own
   * field is nulled separately.
   */
  private View returnBtnView;

  private View publishCarClassifyView;

  @UiThread
  public CarRentalPublishActivity_ViewBinding(CarRentalPublishActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRentalPublishActivity_ViewBinding(final CarRentalPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // missing, so a layout without return_btn fails here at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick once; the
    // activity then dispatches on the id of the view it receives.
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
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
    target.mPublishToolesName = Utils.findRequiredViewAsType(source, R.id.publish_tooles_name, "field 'mPublishToolesName'", EditText.class);
    target.mPublishToolesPrice = Utils.findRequiredViewAsType(source, R.id.publish_tooles_price, "field 'mPublishToolesPrice'", EditText.class);
    target.mPublishCarEdtextNumber = Utils.findRequiredViewAsType(source, R.id.publish_car_edtext_number, "field 'mPublishCarEdtextNumber'", EditText.class);
    target.mFenleiText = Utils.findRequiredViewAsType(source, R.id.fenlei_text, "field 'mFenleiText'", TextView.class);
    // The classify row shares the same onClick as the return button, and the activity tells the
    // two apart by view id.
    view = Utils.findRequiredView(source, R.id.publish_car_classify, "field 'mPublishCarClassify' and method 'onClick'");
    target.mPublishCarClassify = Utils.castView(view, R.id.publish_car_classify, "field 'mPublishCarClassify'", RelativeLayout.class);
    publishCarClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mZuoweishu = Utils.findRequiredViewAsType(source, R.id.zuoweishu, "field 'mZuoweishu'", TextView.class);
    target.mPublishCarEdtextZuoweishu = Utils.findRequiredViewAsType(source, R.id.publish_car_edtext_zuoweishu, "field 'mPublishCarEdtextZuoweishu'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRentalPublishActivity target = this.target;
    // Reading the target into a local first lets the fields still be cleared after this.target is
    // nulled, and the null check turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mPublishCarEdtext = null;
    target.mPublishCarRcy = null;
    target.mTvActivityTitle = null;
    target.mPublishToolesName = null;
    target.mPublishToolesPrice = null;
    target.mPublishCarEdtextNumber = null;
    target.mFenleiText = null;
    target.mPublishCarClassify = null;
    target.mZuoweishu = null;
    target.mPublishCarEdtextZuoweishu = null;

    // Detaching the listeners stops these views from holding references back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    publishCarClassifyView.setOnClickListener(null);
    publishCarClassifyView = null;
  }
}
