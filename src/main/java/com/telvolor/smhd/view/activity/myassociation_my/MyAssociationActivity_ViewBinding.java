/*
 * Connects MyAssociationActivity's annotated fields to views looked up by id and attaches click
 * listeners that call back into the activity's onViewClicked methods. The constructor resolves
 * every view once under a root view and fails at once if a required id is absent or has the wrong
 * type. unbind later nulls every injected field and detaches the listeners. The constructor must
 * come first and unbind can run only once, since a second call finds the target already cleared
 * and throws.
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

public class MyAssociationActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null as its already-unbound
   * marker.
   */
  private MyAssociationActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View returnButtonView;

  private View myJoinedView;

  private View myManagedView;

  @UiThread
  public MyAssociationActivity_ViewBinding(MyAssociationActivity target) {
    // For an activity, lookups start at the window's decor view, so any id in the content layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssociationActivity_ViewBinding(final MyAssociationActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message if the id is missing, naming
    // both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    target.myActivityVp = Utils.findRequiredViewAsType(source, R.id.my_activity_vp, "field 'myActivityVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.my_joined, "field 'myJoined' and method 'onViewClicked'");
    target.myJoined = Utils.castView(view, R.id.my_joined, "field 'myJoined'", TextView.class);
    myJoinedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity's switch on its id can choose page 0.
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View because only its visibility is changed.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssociationActivity target = this.target;
    // Guards against a second unbind; this.target is nulled right after, so the check fails on any
    // later call.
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
    target.myActivityVp = null;
    target.myJoined = null;
    target.myJoinedLine = null;
    target.myManaged = null;
    target.myManagedLine = null;

    // Removing the listeners drops the references from these views back to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    myJoinedView.setOnClickListener(null);
    myJoinedView = null;
    myManagedView.setOnClickListener(null);
    myManagedView = null;
  }
}
