/*
 * ButterKnife binding for CreateUserBankCardActivity. The constructor looks up each view by id
 * under a root view and writes it into the activity's fields. For the three clickable views it
 * also attaches debouncing listeners that forward to onViewClicked. unbind clears those fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class CreateUserBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CreateUserBankCardActivity target;

  /**
   * These three views are kept only so unbind can remove the click listeners attached in the
   * constructor.
   */
  private View returnBtnView;

  private View openCardBtnView;

  private View tijiaoBankBtnView;

  @UiThread
  public CreateUserBankCardActivity_ViewBinding(CreateUserBankCardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateUserBankCardActivity_ViewBinding(final CreateUserBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick,
    // and doClick passes the clicked view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.UserBankName = Utils.findRequiredViewAsType(source, R.id.UserBankName, "field 'UserBankName'", EditText.class);
    target.UserBankNumBer = Utils.findRequiredViewAsType(source, R.id.UserBankNumBer, "field 'UserBankNumBer'", EditText.class);
    target.UserOpenBankCard = Utils.findRequiredViewAsType(source, R.id.UserOpenBankCard, "field 'UserOpenBankCard'", TextView.class);
    // Same pattern as the return button, giving the bank-picker row both a field and a click
    // handler.
    view = Utils.findRequiredView(source, R.id.OpenCard_btn, "field 'OpenCardBtn' and method 'onViewClicked'");
    target.OpenCardBtn = Utils.castView(view, R.id.OpenCard_btn, "field 'OpenCardBtn'", LinearLayout.class);
    openCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.UserBankAllName = Utils.findRequiredViewAsType(source, R.id.UserBankAllName, "field 'UserBankAllName'", EditText.class);
    // The submit button is bound as a TextView because it is both the clicked view and the view
    // whose background isCreateTrue swaps.
    view = Utils.findRequiredView(source, R.id.TijiaoBank_btn, "field 'TijiaoBankBtn' and method 'onViewClicked'");
    target.TijiaoBankBtn = Utils.castView(view, R.id.TijiaoBank_btn, "field 'TijiaoBankBtn'", TextView.class);
    tijiaoBankBtnView = view;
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
    CreateUserBankCardActivity target = this.target;
    // A second unbind throws instead of failing on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.UserBankName = null;
    target.UserBankNumBer = null;
    target.UserOpenBankCard = null;
    target.OpenCardBtn = null;
    target.UserBankAllName = null;
    target.TijiaoBankBtn = null;

    // Removing the listeners drops their references to the activity, which they captured as the
    // final target.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    openCardBtnView.setOnClickListener(null);
    openCardBtnView = null;
    tijiaoBankBtnView.setOnClickListener(null);
    tijiaoBankBtnView = null;
  }
}
