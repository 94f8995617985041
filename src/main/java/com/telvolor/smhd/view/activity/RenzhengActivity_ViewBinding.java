/*
 * Finds the views of RenzhengActivity under a root view, stores them in the activity's fields, and
 * sends clicks on the return, real-name, property-certification and committee views to the
 * activity's single onViewClicked. That method tells the four views apart by id. Each clickable
 * view is also kept here so that unbind, which may run only once, can detach its listener after
 * clearing the activity's fields.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class RenzhengActivity_ViewBinding implements Unbinder {
  private RenzhengActivity target;

  /**
   * Each stored view has a click listener that holds the activity, and unbind needs these
   * references to remove those listeners.
   */
  private View returnButtonView;

  private View autonymBtnView;

  private View propertyCertificationBtnView;

  private View committeeBtnView;

  @UiThread
  public RenzhengActivity_ViewBinding(RenzhengActivity target) {
    // The decor view is used as the search root, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenzhengActivity_ViewBinding(final RenzhengActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description in its message if the id is missing, naming the field
    // and the click method that need it.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // All four listeners pass the clicked view on, and onViewClicked switches on its id. The
    // debouncing listener drops a click that arrives before its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in one call and are not stored in this
    // binding.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.isdhiming_bg = Utils.findRequiredViewAsType(source, R.id.isdhiming_bg, "field 'isdhiming_bg'", ImageView.class);
    target.isddhiming_text = Utils.findRequiredViewAsType(source, R.id.isddhiming_text, "field 'isddhiming_text'", TextView.class);
    // This follows the same steps as the return button: a required lookup, a cast to
    // RelativeLayout, a stored reference, then a debounced listener.
    view = Utils.findRequiredView(source, R.id.autonym_btn, "field 'autonymBtn' and method 'onViewClicked'");
    target.autonymBtn = Utils.castView(view, R.id.autonym_btn, "field 'autonymBtn'", RelativeLayout.class);
    autonymBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_certification_btn, "field 'propertyCertificationBtn' and method 'onViewClicked'");
    target.propertyCertificationBtn = Utils.castView(view, R.id.property_certification_btn, "field 'propertyCertificationBtn'", RelativeLayout.class);
    propertyCertificationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.committee_btn, "field 'committeeBtn' and method 'onViewClicked'");
    target.committeeBtn = Utils.castView(view, R.id.committee_btn, "field 'committeeBtn'", RelativeLayout.class);
    committeeBtnView = view;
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
    RenzhengActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.isdhiming_bg = null;
    target.isddhiming_text = null;
    target.autonymBtn = null;
    target.propertyCertificationBtn = null;
    target.committeeBtn = null;

    // The listeners are detached after the fields are cleared, so none of the four views keeps a
    // reference to the activity through its listener.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    autonymBtnView.setOnClickListener(null);
    autonymBtnView = null;
    propertyCertificationBtnView.setOnClickListener(null);
    propertyCertificationBtnView = null;
    committeeBtnView.setOnClickListener(null);
    committeeBtnView = null;
  }
}
