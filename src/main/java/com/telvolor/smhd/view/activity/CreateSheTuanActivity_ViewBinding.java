/*
 * Binds the views of CreateSheTuanActivity's layout to its fields and wires their clicks. The
 * constructor looks up each view ID under a root view, casts it to the field's type and assigns
 * it. Clickable views also get a DebouncingOnClickListener that forwards to the activity's
 * onViewClicked methods, and they are kept in this object's own fields so unbind can detach those
 * listeners. unbind reverses all of this exactly once, clearing the activity's fields and these
 * references.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

/**
 * Holds the activity only between construction and unbind. A null target marks the bindings as
 * already cleared.
 */
public class CreateSheTuanActivity_ViewBinding implements Unbinder {
  private CreateSheTuanActivity target;

  /**
   * These View fields exist only so unbind can remove listeners. The activity's fields hold the
   * same views, cast to their types.
   */
  private View returnBtnView;
  private View gouxuanBtnView;
  private View gouxuanXieyiBtnView;
  private View xiaYiBuBtnView;
  private View createSheTuanTypeBtnView;
  private View createSheTuanRegistrationPlaceBtnView;
  private View createSheTuanXieHuiBtnView;

  @UiThread
  public CreateSheTuanActivity_ViewBinding(CreateSheTuanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSheTuanActivity_ViewBinding(final CreateSheTuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the ID is absent, and
    // castView throws if the view is not an ImageView. A layout change of either kind therefore
    // fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn', method 'onViewClicked', and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The return button is the only view that calls both overloads: first the no-argument
    // onViewClicked, then onViewClicked(View) with the clicked view, in that order. The debouncing
    // listener ignores clicks that follow too quickly after an accepted one, so a fast double tap
    // triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call. They get no listener and no
    // separate View field here.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.CreateSheTuanName = Utils.findRequiredViewAsType(source, R.id.CreateSheTuan_Name, "field 'CreateSheTuanName'", EditText.class);
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.CreateSheTuanType = Utils.findRequiredViewAsType(source, R.id.CreateSheTuan_Type, "field 'CreateSheTuanType'", TextView.class);
    target.CreateSheTuanRegistrationPlace = Utils.findRequiredViewAsType(source, R.id.CreateSheTuan_RegistrationPlace, "field 'CreateSheTuanRegistrationPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gouxuan_btn, "field 'gouxuanBtn' and method 'onViewClicked'");
    target.gouxuanBtn = Utils.castView(view, R.id.gouxuan_btn, "field 'gouxuanBtn'", ImageView.class);
    gouxuanBtnView = view;
    // Passes the clicked view, so the activity can branch on its ID. The same forwarding is
    // repeated for each remaining clickable view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gouxuan_xieyiBtn, "field 'gouxuanXieyiBtn' and method 'onViewClicked'");
    // Bound as a TextView, so the layout element under this ID must be a TextView or a subclass.
    target.gouxuanXieyiBtn = Utils.castView(view, R.id.gouxuan_xieyiBtn, "field 'gouxuanXieyiBtn'", TextView.class);
    gouxuanXieyiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.XiaYiBu_Btn, "field 'XiaYiBuBtn' and method 'onViewClicked'");
    target.XiaYiBuBtn = Utils.castView(view, R.id.XiaYiBu_Btn, "field 'XiaYiBuBtn'", ImageView.class);
    xiaYiBuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CreateSheTuan_TypeBtn, "field 'CreateSheTuanTypeBtn' and method 'onViewClicked'");
    // This row and the next two are RelativeLayouts, so a tap anywhere in the row fires its click.
    target.CreateSheTuanTypeBtn = Utils.castView(view, R.id.CreateSheTuan_TypeBtn, "field 'CreateSheTuanTypeBtn'", RelativeLayout.class);
    createSheTuanTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CreateSheTuan_RegistrationPlaceBtn, "field 'CreateSheTuanRegistrationPlaceBtn' and method 'onViewClicked'");
    target.CreateSheTuanRegistrationPlaceBtn = Utils.castView(view, R.id.CreateSheTuan_RegistrationPlaceBtn, "field 'CreateSheTuanRegistrationPlaceBtn'", RelativeLayout.class);
    createSheTuanRegistrationPlaceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.CreateSheTuan_XieHuiBtn, "field 'CreateSheTuanXieHuiBtn' and method 'onViewClicked'");
    target.CreateSheTuanXieHuiBtn = Utils.castView(view, R.id.CreateSheTuan_XieHuiBtn, "field 'CreateSheTuanXieHuiBtn'", RelativeLayout.class);
    createSheTuanXieHuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.CreateSheTuanXieHui = Utils.findRequiredViewAsType(source, R.id.CreateSheTuan_XieHui, "field 'CreateSheTuanXieHui'", TextView.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field. A second unbind call then finds null and
    // throws instead of clearing twice.
    CreateSheTuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer references its views
    // after unbinding.
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.CreateSheTuanName = null;
    target.outXieHuiBtn = null;
    target.tishiBtn = null;
    target.isVtitle = null;
    target.CreateSheTuanType = null;
    target.CreateSheTuanRegistrationPlace = null;
    target.gouxuanBtn = null;
    target.gouxuanXieyiBtn = null;
    target.XiaYiBuBtn = null;
    target.CreateSheTuanTypeBtn = null;
    target.CreateSheTuanRegistrationPlaceBtn = null;
    target.CreateSheTuanXieHuiBtn = null;
    target.CreateSheTuanXieHui = null;
    target.shezhilinear = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep forwarding clicks to it.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    gouxuanBtnView.setOnClickListener(null);
    gouxuanBtnView = null;
    gouxuanXieyiBtnView.setOnClickListener(null);
    gouxuanXieyiBtnView = null;
    xiaYiBuBtnView.setOnClickListener(null);
    xiaYiBuBtnView = null;
    createSheTuanTypeBtnView.setOnClickListener(null);
    createSheTuanTypeBtnView = null;
    createSheTuanRegistrationPlaceBtnView.setOnClickListener(null);
    createSheTuanRegistrationPlaceBtnView = null;
    createSheTuanXieHuiBtnView.setOnClickListener(null);
    createSheTuanXieHuiBtnView = null;
  }
}
