/*
 * Connects the activity's annotated fields to views in the layout and forwards return-button
 * clicks to its onClick. The constructor looks up each required view by id, casts it and assigns
 * it to the target field. unbind reverses this by clearing every field and the click listener, and
 * it may run only once per binder.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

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

public class ReleaseAssociationNoticeActivity_ViewBinding implements Unbinder {
  private ReleaseAssociationNoticeActivity target;

  private View returnBtnView;

  /**
   * When only the activity is given, the window's decor view is the root searched for every id.
   */
  @UiThread
  public ReleaseAssociationNoticeActivity_ViewBinding(
      ReleaseAssociationNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseAssociationNoticeActivity_ViewBinding(final ReleaseAssociationNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is not in the
    // layout. The view is kept in returnBtnView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing wrapper passes each accepted click to the activity's onClick.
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
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.publishContent = Utils.findRequiredViewAsType(source, R.id.publish_Content, "field 'publishContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseAssociationNoticeActivity target = this.target;
    // A second call to unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mPublishCarEdtext = null;
    target.mPublishCarRcy = null;
    target.outXieHuiBtn = null;
    target.tishiBtn = null;
    target.isVtitle = null;
    target.publishContent = null;

    // Removing the listener drops the last reference from the view back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
