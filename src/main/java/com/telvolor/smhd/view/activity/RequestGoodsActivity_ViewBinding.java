/*
 * Connects RequestGoodsActivity to its layout. The constructor finds each required view in the
 * source view, casts it and stores it in the activity's fields. For the return button and the
 * reason row it also attaches a debouncing click listener that forwards to onViewClicked. unbind
 * later clears the fields and detaches those listeners, and it can run only once per binding.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class RequestGoodsActivity_ViewBinding implements Unbinder {
  private RequestGoodsActivity target;

  /**
   * Kept so that unbind can remove the listener attached here.
   */
  private View returnButtonView;

  private View reasonForReturnView;

  @UiThread
  public RequestGoodsActivity_ViewBinding(RequestGoodsActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestGoodsActivity_ViewBinding(final RequestGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong view type fails here with a message naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reason_for_return, "field 'reasonForReturn' and method 'onViewClicked'");
    target.reasonForReturn = Utils.castView(view, R.id.reason_for_return, "field 'reasonForReturn'", RelativeLayout.class);
    reasonForReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.problemDescription = Utils.findRequiredViewAsType(source, R.id.problem_description, "field 'problemDescription'", EditText.class);
    target.recyImags = Utils.findRequiredViewAsType(source, R.id.recy_imags, "field 'recyImags'", RecyclerView.class);
    target.linkmanContacts = Utils.findRequiredViewAsType(source, R.id.linkman_contacts, "field 'linkmanContacts'", EditText.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", EditText.class);
    target.publishJianyi = Utils.findRequiredViewAsType(source, R.id.publish_jianyi, "field 'publishJianyi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestGoodsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.reasonText = null;
    target.reasonForReturn = null;
    target.problemDescription = null;
    target.recyImags = null;
    target.linkmanContacts = null;
    target.contactNumber = null;
    target.publishJianyi = null;

    // Listeners are detached so that the views no longer keep a path back to the activity after
    // unbinding.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    reasonForReturnView.setOnClickListener(null);
    reasonForReturnView = null;
  }
}
