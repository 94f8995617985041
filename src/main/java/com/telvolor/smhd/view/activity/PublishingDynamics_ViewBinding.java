/*
 * Binds the views of the PublishingDynamics screen into that object's fields, and attaches
 * debounced click listeners to four of them that all forward to onViewClicked. Binding happens
 * once at construction against the window's decor view or a given root; each id is required and
 * fails fast if missing or of the wrong type. unbind clears the fields and listeners and throws if
 * called a second time.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

/**
 * Follows the same binding and unbinding pattern as the publish-activity binding, with a smaller
 * set of views.
 */
public class PublishingDynamics_ViewBinding implements Unbinder {
  private PublishingDynamics target;

  /**
   * carryOutView and the three View fields after it are retained only so unbind can detach their
   * click listeners.
   */
  private View carryOutView;

  private View pianyiView;

  private View returnButtonView;

  private View tvPreservationView;

  /**
   * Searches the decor view, so the layout must already be set on the window when this runs.
   */
  @UiThread
  public PublishingDynamics_ViewBinding(PublishingDynamics target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishingDynamics_ViewBinding(final PublishingDynamics target, View source) {
    this.target = target;

    View view;
    // These four icons are bound without listeners; any interaction with them is wired by the
    // screen itself.
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    // carryOut is a TextView acting as a button. Its clicks, like those of pianyi, returnButton
    // and tvPreservation, all reach the one onViewClicked method, which must switch on the view
    // id.
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'carryOut' and method 'onViewClicked'");
    target.carryOut = Utils.castView(view, R.id.carry_out, "field 'carryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    // pianyi is a RelativeLayout used as a click target and is exposed to the screen as that
    // layout type.
    view = Utils.findRequiredView(source, R.id.pianyi, "field 'pianyi' and method 'onViewClicked'");
    target.pianyi = Utils.castView(view, R.id.pianyi, "field 'pianyi'", RelativeLayout.class);
    pianyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preservation, "field 'tvPreservation' and method 'onViewClicked'");
    target.tvPreservation = Utils.castView(view, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    tvPreservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publishPingjiaEdtext = Utils.findRequiredViewAsType(source, R.id.publish_pingjia_edtext, "field 'publishPingjiaEdtext'", EditText.class);
    // Both RecyclerViews are only located here; no adapter or layout manager is attached, so the
    // screen must supply them before they show anything.
    target.publishJijinRcy = Utils.findRequiredViewAsType(source, R.id.publish_jijin_rcy, "field 'publishJijinRcy'", RecyclerView.class);
    target.publish_dunamics = Utils.findRequiredViewAsType(source, R.id.publish_dunamics, "field 'publish_dunamics'", LinearLayout.class);
    target.add_tags_publish = Utils.findRequiredViewAsType(source, R.id.add_tags_publish, "field 'add_tags_publish'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishingDynamics target = this.target;
    // A repeated unbind throws here, before the already-null retained views could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addFriend = null;
    target.bianji = null;
    target.moreButton = null;
    target.fenlei = null;
    target.carryOut = null;
    target.tvDelete = null;
    target.rlTk = null;
    target.pianyi = null;
    target.returnButton = null;
    target.titleName = null;
    target.tvPreservation = null;
    target.publishPingjiaEdtext = null;
    target.publishJijinRcy = null;
    target.publish_dunamics = null;
    target.add_tags_publish = null;

    // Detaching listeners stops the retained views from keeping the screen reachable through the
    // captured target.
    carryOutView.setOnClickListener(null);
    carryOutView = null;
    pianyiView.setOnClickListener(null);
    pianyiView = null;
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    tvPreservationView.setOnClickListener(null);
    tvPreservationView = null;
  }
}
