/*
 * Binds the views of a PerfectionActivity layout to the activity's fields and wires five of them
 * to its onViewClicked handler. The constructor looks up each id under the source view and casts
 * the view to the field's type. For the clickable views it also keeps the view in a private field
 * so unbind can detach the listener later. unbind is meant to run once after construction: it
 * clears every field on the activity, then removes the click listeners, and a second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class PerfectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PerfectionActivity target;

  /**
   * Clickable views are held here only so unbind can remove the listeners the constructor
   * installed; views without listeners need no such field.
   */
  private View returnBtnView;

  private View actImageAddImageBtnView;

  private View actDeleteImageBtnView;

  private View createSheTuanTypeBtnView;

  private View createSheTuanRegistrationPlaceBtnView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content, which means setContentView has to run first.
   */
  @UiThread
  public PerfectionActivity_ViewBinding(PerfectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectionActivity_ViewBinding(final PerfectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this field and method description
    // if the id is absent, so a layout missing one of these ids fails here rather than later with
    // a null field.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description
    // otherwise.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // double tap reaches onViewClicked once; all five clickable views share that one handler,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_imageAdd_image_btn, "field 'actImageAddImageBtn' and method 'onViewClicked'");
    target.actImageAddImageBtn = Utils.castView(view, R.id.act_imageAdd_image_btn, "field 'actImageAddImageBtn'", RelativeLayout.class);
    actImageAddImageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actPubImage = Utils.findRequiredViewAsType(source, R.id.act_pub_image, "field 'actPubImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_delete_image_btn, "field 'actDeleteImageBtn' and method 'onViewClicked'");
    target.actDeleteImageBtn = Utils.castView(view, R.id.act_delete_image_btn, "field 'actDeleteImageBtn'", ImageView.class);
    actDeleteImageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deletePubImageIsV = Utils.findRequiredViewAsType(source, R.id.delete_PubImage_isV, "field 'deletePubImageIsV'", RelativeLayout.class);
    target.CreateSheTuanName = Utils.findRequiredViewAsType(source, R.id.CreateSheTuan_Name, "field 'CreateSheTuanName'", EditText.class);
    target.CreateSheTuanType = Utils.findRequiredViewAsType(source, R.id.CreateSheTuan_Type, "field 'CreateSheTuanType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CreateSheTuan_TypeBtn, "field 'CreateSheTuanTypeBtn' and method 'onViewClicked'");
    target.CreateSheTuanTypeBtn = Utils.castView(view, R.id.CreateSheTuan_TypeBtn, "field 'CreateSheTuanTypeBtn'", RelativeLayout.class);
    createSheTuanTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.CreateSheTuanRegistrationPlace = Utils.findRequiredViewAsType(source, R.id.CreateSheTuan_RegistrationPlace, "field 'CreateSheTuanRegistrationPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.CreateSheTuan_RegistrationPlaceBtn, "field 'CreateSheTuanRegistrationPlaceBtn' and method 'onViewClicked'");
    target.CreateSheTuanRegistrationPlaceBtn = Utils.castView(view, R.id.CreateSheTuan_RegistrationPlaceBtn, "field 'CreateSheTuanRegistrationPlaceBtn'", RelativeLayout.class);
    createSheTuanRegistrationPlaceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SheTuanJianJieText = Utils.findRequiredViewAsType(source, R.id.SheTuanJianJie_text, "field 'SheTuanJianJieText'", EditText.class);
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.SheTuanCHText = Utils.findRequiredViewAsType(source, R.id.SheTuanCH_Text, "field 'SheTuanCHText'", TextView.class);
    target.SheTuanLevenText = Utils.findRequiredViewAsType(source, R.id.SheTuanLeven_Text, "field 'SheTuanLevenText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectionActivity target = this.target;
    // A second unbind fails fast instead of touching views that may belong to a destroyed
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets its views be collected even while this binding object is
    // still referenced.
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.actImageAddImageBtn = null;
    target.actPubImage = null;
    target.actDeleteImageBtn = null;
    target.deletePubImageIsV = null;
    target.CreateSheTuanName = null;
    target.CreateSheTuanType = null;
    target.CreateSheTuanTypeBtn = null;
    target.CreateSheTuanRegistrationPlace = null;
    target.CreateSheTuanRegistrationPlaceBtn = null;
    target.SheTuanJianJieText = null;
    target.outXieHuiBtn = null;
    target.tishiBtn = null;
    target.isVtitle = null;
    target.SheTuanCHText = null;
    target.SheTuanLevenText = null;

    // Each anonymous listener holds the activity through target, so removing the listeners stops
    // the views from keeping it reachable; the stored view fields are set whenever the constructor
    // completed.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    actImageAddImageBtnView.setOnClickListener(null);
    actImageAddImageBtnView = null;
    actDeleteImageBtnView.setOnClickListener(null);
    actDeleteImageBtnView = null;
    createSheTuanTypeBtnView.setOnClickListener(null);
    createSheTuanTypeBtnView = null;
    createSheTuanRegistrationPlaceBtnView.setOnClickListener(null);
    createSheTuanRegistrationPlaceBtnView = null;
  }
}
