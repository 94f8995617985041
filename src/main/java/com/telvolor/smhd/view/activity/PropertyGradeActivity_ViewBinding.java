/*
 * Wires PropertyGradeActivity's views for ButterKnife. The constructor looks up each required view
 * by id, casts it and stores it in the activity's fields. It also attaches click listeners to the
 * back button, the quarter selector and the rating button, all forwarding to onViewClicked. Those
 * three views are kept so that unbind can detach their listeners and null every field it set.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class PropertyGradeActivity_ViewBinding implements Unbinder {
  private PropertyGradeActivity target;

  private View returnButtonView;

  private View propertyIsquarterView;

  private View startpingfenView;

  @UiThread
  public PropertyGradeActivity_ViewBinding(PropertyGradeActivity target) {
    // Binds against the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyGradeActivity_ViewBinding(final PropertyGradeActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this view; findRequiredView puts it in
    // the exception it throws when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.propertyQuarterPingjia = Utils.findRequiredViewAsType(source, R.id.property_quarter_pingjia, "field 'propertyQuarterPingjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_isquarter, "field 'propertyIsquarter' and method 'onViewClicked'");
    target.propertyIsquarter = Utils.castView(view, R.id.property_isquarter, "field 'propertyIsquarter'", RelativeLayout.class);
    propertyIsquarterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.porpertyPingfen = Utils.findRequiredViewAsType(source, R.id.porperty_pingfen, "field 'porpertyPingfen'", TextView.class);
    target.poneStar = Utils.findRequiredViewAsType(source, R.id.pone_star, "field 'poneStar'", ImageView.class);
    target.ptwoStar = Utils.findRequiredViewAsType(source, R.id.ptwo_star, "field 'ptwoStar'", ImageView.class);
    target.pthreeStar = Utils.findRequiredViewAsType(source, R.id.pthree_star, "field 'pthreeStar'", ImageView.class);
    target.pfourStar = Utils.findRequiredViewAsType(source, R.id.pfour_star, "field 'pfourStar'", ImageView.class);
    target.pfiveStar = Utils.findRequiredViewAsType(source, R.id.pfive_star, "field 'pfiveStar'", ImageView.class);
    target.propertyUpdatepingfen = Utils.findRequiredViewAsType(source, R.id.property_updatepingfen, "field 'propertyUpdatepingfen'", LinearLayout.class);
    target.propertyRecycler = Utils.findRequiredViewAsType(source, R.id.property_recycler, "field 'propertyRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.startpingfen, "field 'startpingfen' and method 'onViewClicked'");
    target.startpingfen = Utils.castView(view, R.id.startpingfen, "field 'startpingfen'", Button.class);
    startpingfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyGradeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.propertyQuarterPingjia = null;
    target.propertyIsquarter = null;
    target.porpertyPingfen = null;
    target.poneStar = null;
    target.ptwoStar = null;
    target.pthreeStar = null;
    target.pfourStar = null;
    target.pfiveStar = null;
    target.propertyUpdatepingfen = null;
    target.propertyRecycler = null;
    target.startpingfen = null;

    // Listeners are removed from the stored views so they no longer reference the activity after
    // unbinding.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    propertyIsquarterView.setOnClickListener(null);
    propertyIsquarterView = null;
    startpingfenView.setOnClickListener(null);
    startpingfenView = null;
  }
}
