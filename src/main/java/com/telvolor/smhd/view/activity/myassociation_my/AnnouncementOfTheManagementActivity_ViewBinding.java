/*
 * Connects AnnouncementOfTheManagementActivity to its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. Four of those views (the
 * return button, my_joined, my_managed and release) are wired through debounced click listeners to
 * the activity's single onViewClicked handler. Those four views are also kept in this object's own
 * fields so that unbind can detach their listeners later. unbind nulls every field the constructor
 * set and removes the listeners; it may run only once, after which this object holds no reference
 * to the activity.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AnnouncementOfTheManagementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private AnnouncementOfTheManagementActivity target;

  /**
   * Kept only so unbind can clear the click listener installed on this view; the same applies to
   * the three View fields below.
   */
  private View returnButtonView;

  private View myJoinedView;

  private View myManagedView;

  private View releaseView;

  @UiThread
  public AnnouncementOfTheManagementActivity_ViewBinding(
      AnnouncementOfTheManagementActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementOfTheManagementActivity_ViewBinding(AnnouncementOfTheManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout lacking any of these ids fails at
    // bind time instead of leaving a null field. The description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // All four clickable views call the same onViewClicked method, which has to tell them apart by
    // the clicked view's id. DebouncingOnClickListener drops rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
    target.bianjiText = Utils.findRequiredViewAsType(source, R.id.bianji_text, "field 'bianjiText'", TextView.class);
    target.tvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'tvPreservation'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.my_joined, "field 'myJoined' and method 'onViewClicked'");
    target.myJoined = Utils.castView(view, R.id.my_joined, "field 'myJoined'", TextView.class);
    myJoinedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.myJoinedLine = Utils.findRequiredView(source, R.id.my_joined_line, "field 'myJoinedLine'");
    view = Utils.findRequiredView(source, R.id.my_managed, "field 'myManaged' and method 'onViewClicked'");
    target.myManaged = Utils.castView(view, R.id.my_managed, "field 'myManaged'", TextView.class);
    myManagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myManagedLine = Utils.findRequiredView(source, R.id.my_managed_line, "field 'myManagedLine'");
    target.myActivityVp = Utils.findRequiredViewAsType(source, R.id.my_activity_vp, "field 'myActivityVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onViewClicked'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", TextView.class);
    releaseView = view;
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
    AnnouncementOfTheManagementActivity target = this.target;
    // Clearing target before touching anything else makes a repeated unbind fail here with an
    // exception, rather than reaching the field and listener clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.addFriend = null;
    target.bianji = null;
    target.moreButton = null;
    target.fenlei = null;
    target.carryOut = null;
    target.bianjiText = null;
    target.tvPreservation = null;
    target.tvPublish = null;
    target.tvDelete = null;
    target.tvSubmit = null;
    target.rlTk = null;
    target.myJoined = null;
    target.myJoinedLine = null;
    target.myManaged = null;
    target.myManagedLine = null;
    target.myActivityVp = null;
    target.release = null;

    // Each anonymous listener captures the activity, so removing the listeners leaves the views
    // with no reference to it after unbind.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    myJoinedView.setOnClickListener(null);
    myJoinedView = null;
    myManagedView.setOnClickListener(null);
    myManagedView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
