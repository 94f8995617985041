/*
 * Looks up the satisfaction screen's views in a root view and stores each one in the matching
 * CommitteeSatisfactionActivity field. Clicks on the return button, the quarter row and the
 * start-rating button all go to the activity's single onViewClicked(View) handler. Those three
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears the activity fields and the listeners and may be called only
 * once; a second call throws IllegalStateException.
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

public class CommitteeSatisfactionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null afterward, which is how a repeated unbind is detected.
   */
  private CommitteeSatisfactionActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same View is also stored in
   * target.returnButton.
   */
  private View returnButtonView;

  private View propertysatisIsquarterView;

  private View startpingfensatisView;

  @UiThread
  public CommitteeSatisfactionActivity_ViewBinding(CommitteeSatisfactionActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content; findRequiredView throws when one is missing and names the field in its
    // message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeSatisfactionActivity_ViewBinding(CommitteeSatisfactionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, and the activity tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which finds the view and casts it
    // in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.propertysatisQuarterPingjia = Utils.findRequiredViewAsType(source, R.id.propertysatis_quarter_pingjia, "field 'propertysatisQuarterPingjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.propertysatis_isquarter, "field 'propertysatisIsquarter' and method 'onViewClicked'");
    target.propertysatisIsquarter = Utils.castView(view, R.id.propertysatis_isquarter, "field 'propertysatisIsquarter'", RelativeLayout.class);
    propertysatisIsquarterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.porpertysatisPingfen = Utils.findRequiredViewAsType(source, R.id.porpertysatis_pingfen, "field 'porpertysatisPingfen'", TextView.class);
    target.ponesatisStar = Utils.findRequiredViewAsType(source, R.id.ponesatis_star, "field 'ponesatisStar'", ImageView.class);
    target.ptwosatisStar = Utils.findRequiredViewAsType(source, R.id.ptwosatis_star, "field 'ptwosatisStar'", ImageView.class);
    target.pthreesatisStar = Utils.findRequiredViewAsType(source, R.id.pthreesatis_star, "field 'pthreesatisStar'", ImageView.class);
    target.pfoursatisStar = Utils.findRequiredViewAsType(source, R.id.pfoursatis_star, "field 'pfoursatisStar'", ImageView.class);
    target.pfivesatisStar = Utils.findRequiredViewAsType(source, R.id.pfivesatis_star, "field 'pfivesatisStar'", ImageView.class);
    target.propertyUpdatepingfen = Utils.findRequiredViewAsType(source, R.id.property_updatepingfen, "field 'propertyUpdatepingfen'", LinearLayout.class);
    target.propertysatisRecycler = Utils.findRequiredViewAsType(source, R.id.propertysatis_recycler, "field 'propertysatisRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.startpingfensatis, "field 'startpingfensatis' and method 'onViewClicked'");
    target.startpingfensatis = Utils.castView(view, R.id.startpingfensatis, "field 'startpingfensatis'", Button.class);
    startpingfensatisView = view;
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
    CommitteeSatisfactionActivity target = this.target;
    // Guards against a second unbind: the first call sets this.target to null before doing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.propertysatisQuarterPingjia = null;
    target.propertysatisIsquarter = null;
    target.porpertysatisPingfen = null;
    target.ponesatisStar = null;
    target.ptwosatisStar = null;
    target.pthreesatisStar = null;
    target.pfoursatisStar = null;
    target.pfivesatisStar = null;
    target.propertyUpdatepingfen = null;
    target.propertysatisRecycler = null;
    target.startpingfensatis = null;

    // Listeners are removed so the views no longer refer to the activity through the anonymous
    // listener classes, which capture target.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    propertysatisIsquarterView.setOnClickListener(null);
    propertysatisIsquarterView = null;
    startpingfensatisView.setOnClickListener(null);
    startpingfensatisView = null;
  }
}
