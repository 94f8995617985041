/*
 * Copies the views of an AssociationOfDataActivity layout into that activity's fields and later
 * releases them. The constructor looks up each id under a source view, checks its widget type and
 * stores it on the target. The return button also gets a click listener that calls the target's
 * no-argument onViewClicked. unbind may run only once, after the constructor, and nulls every
 * field it filled.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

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

public class AssociationOfDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AssociationOfDataActivity target;

  /**
   * Kept only so unbind can remove the click listener from the return button.
   */
  private View returnButtonView;

  @UiThread
  public AssociationOfDataActivity_ViewBinding(AssociationOfDataActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity window;
    // the content must already be attached or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationOfDataActivity_ViewBinding(final AssociationOfDataActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // under source, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops a click that arrives before the previously accepted one has
    // been handled on the main thread, so a fast double tap reaches onViewClicked once.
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
    target.officeAddress = Utils.findRequiredViewAsType(source, R.id.officeAddress, "field 'officeAddress'", EditText.class);
    target.introductionCentent = Utils.findRequiredViewAsType(source, R.id.introductionCentent, "field 'introductionCentent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationOfDataActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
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
    target.officeAddress = null;
    target.introductionCentent = null;

    // Detaching the listener drops its captured reference to target.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
