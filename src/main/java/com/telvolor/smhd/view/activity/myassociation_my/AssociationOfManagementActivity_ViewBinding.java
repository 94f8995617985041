/*
 * Binds the AssociationOfManagementActivity layout to the activity's fields and routes clicks to
 * its onViewClicked. The constructor resolves each id under a source view, checks its widget type
 * and assigns it. Ten of the ids also get a debouncing listener that passes the clicked view on,
 * so the activity's single handler can switch on its id. Each of those ten views is kept in a
 * field here so unbind can detach its listener. unbind may run once: it clears target, nulls every
 * bound field, then removes and forgets each listener.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.view.View;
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

public class AssociationOfManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; null after unbind, which marks this binding as spent.
   */
  private AssociationOfManagementActivity target;

  /**
   * Each of these View fields holds one clickable view so unbind can clear its listener. They are
   * set in the constructor and nulled in unbind.
   */
  private View returnButtonView;

  private View associationNameClickView;

  private View branchLevelClickView;

  private View associationOfDataClickView;

  private View allTheMembersClickView;

  private View activityManagementClickView;

  private View announcementOfTheManagementClickView;

  private View theStoreManagementClickView;

  private View theManagementTeamClickView;

  private View outgoingPresidentClickView;

  @UiThread
  public AssociationOfManagementActivity_ViewBinding(AssociationOfManagementActivity target) {
    // Searches from the window's decor view, so the ids can sit anywhere in the activity window.
    // The layout must already be attached or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationOfManagementActivity_ViewBinding(final AssociationOfManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id produces an error
    // saying which binding failed.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // Each listener here is a DebouncingOnClickListener, so a click arriving before the previously
    // accepted one has been handled on the main thread is dropped. p0 is the clicked view, whose
    // id picks the branch in the activity's switch.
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
    // associationName only displays text, so it gets a field and no listener, unlike the clickable
    // associationName_Click row bound next.
    target.associationName = Utils.findRequiredViewAsType(source, R.id.associationName, "field 'associationName'", TextView.class);
    // Field and listener share one lookup: findRequiredView returns the plain View, castView
    // checks that it is a LinearLayout, and the same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.associationName_Click, "field 'associationNameClick' and method 'onViewClicked'");
    target.associationNameClick = Utils.castView(view, R.id.associationName_Click, "field 'associationNameClick'", LinearLayout.class);
    associationNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only label between two clickable rows, bound with a single typed lookup.
    target.branchLevelName = Utils.findRequiredViewAsType(source, R.id.branch_Level_Name, "field 'branchLevelName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.branch_Level_Click, "field 'branchLevelClick' and method 'onViewClicked'");
    target.branchLevelClick = Utils.castView(view, R.id.branch_Level_Click, "field 'branchLevelClick'", LinearLayout.class);
    branchLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining rows repeat the same steps: look up, cast to LinearLayout, remember the view
    // and attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.association_Of_Data_Click, "field 'associationOfDataClick' and method 'onViewClicked'");
    target.associationOfDataClick = Utils.castView(view, R.id.association_Of_Data_Click, "field 'associationOfDataClick'", LinearLayout.class);
    associationOfDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_The_Members_Click, "field 'allTheMembersClick' and method 'onViewClicked'");
    target.allTheMembersClick = Utils.castView(view, R.id.all_The_Members_Click, "field 'allTheMembersClick'", LinearLayout.class);
    allTheMembersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_Management_Click, "field 'activityManagementClick' and method 'onViewClicked'");
    target.activityManagementClick = Utils.castView(view, R.id.activity_Management_Click, "field 'activityManagementClick'", LinearLayout.class);
    activityManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.announcement_Of_The_Management_Click, "field 'announcementOfTheManagementClick' and method 'onViewClicked'");
    target.announcementOfTheManagementClick = Utils.castView(view, R.id.announcement_Of_The_Management_Click, "field 'announcementOfTheManagementClick'", LinearLayout.class);
    announcementOfTheManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_Store_Management_Click, "field 'theStoreManagementClick' and method 'onViewClicked'");
    target.theStoreManagementClick = Utils.castView(view, R.id.the_Store_Management_Click, "field 'theStoreManagementClick'", LinearLayout.class);
    theStoreManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.the_Management_Team_Click, "field 'theManagementTeamClick' and method 'onViewClicked'");
    target.theManagementTeamClick = Utils.castView(view, R.id.the_Management_Team_Click, "field 'theManagementTeamClick'", LinearLayout.class);
    theManagementTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outgoing_President_Click, "field 'outgoingPresidentClick' and method 'onViewClicked'");
    target.outgoingPresidentClick = Utils.castView(view, R.id.outgoing_President_Click, "field 'outgoingPresidentClick'", LinearLayout.class);
    outgoingPresidentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shezhilinear is later used by the activity as the inflation parent for its confirmation
    // dialog, and hiddenLayout's visibility is switched in initData according to the role.
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
    target.release = Utils.findRequiredViewAsType(source, R.id.release, "field 'release'", TextView.class);
    target.hiddenLayout = Utils.findRequiredViewAsType(source, R.id.hiddenLayout, "field 'hiddenLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationOfManagementActivity target = this.target;
    // Guards against a second unbind; clearing this.target first marks the binding spent before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these activity fields sees null, so the activity no longer holds
    // its views through them.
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
    target.associationName = null;
    target.associationNameClick = null;
    target.branchLevelName = null;
    target.branchLevelClick = null;
    target.associationOfDataClick = null;
    target.allTheMembersClick = null;
    target.activityManagementClick = null;
    target.announcementOfTheManagementClick = null;
    target.theStoreManagementClick = null;
    target.theManagementTeamClick = null;
    target.outgoingPresidentClick = null;
    target.shezhilinear = null;
    target.release = null;
    target.hiddenLayout = null;

    // Listeners are removed through the saved views, because the activity fields are already null.
    // This also drops each listener's captured reference to target.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    associationNameClickView.setOnClickListener(null);
    associationNameClickView = null;
    branchLevelClickView.setOnClickListener(null);
    branchLevelClickView = null;
    associationOfDataClickView.setOnClickListener(null);
    associationOfDataClickView = null;
    allTheMembersClickView.setOnClickListener(null);
    allTheMembersClickView = null;
    activityManagementClickView.setOnClickListener(null);
    activityManagementClickView = null;
    announcementOfTheManagementClickView.setOnClickListener(null);
    announcementOfTheManagementClickView = null;
    theStoreManagementClickView.setOnClickListener(null);
    theStoreManagementClickView = null;
    theManagementTeamClickView.setOnClickListener(null);
    theManagementTeamClickView = null;
    outgoingPresidentClickView.setOnClickListener(null);
    outgoingPresidentClickView = null;
  }
}
