/*
 * Connects SelectPlaceOfAttributionActivity to its views. The constructors look up each bound id
 * in the layout, store the typed view in the activity's field and wire the back arrow, and unbind
 * undoes all of it. Lookups use the required variants, which fail with the given field description
 * when an id is missing from the layout.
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
import com.telvolor.smhd.tools.AddressPickerXieHui;

public class SelectPlaceOfAttributionActivity_ViewBinding implements Unbinder {
  private SelectPlaceOfAttributionActivity target;

  private View returnBtnView;

  @UiThread
  public SelectPlaceOfAttributionActivity_ViewBinding(SelectPlaceOfAttributionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPlaceOfAttributionActivity_ViewBinding(final SelectPlaceOfAttributionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // A debounced listener forwards back-arrow taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.addressPickerView = Utils.findRequiredViewAsType(source, R.id.address_picker_View, "field 'addressPickerView'", AddressPickerXieHui.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPlaceOfAttributionActivity target = this.target;
    // A second unbind throws; target is cleared first so that the binding is marked as used before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.addressPickerView = null;
    target.isVtitle = null;

    // The listener is removed through the kept view reference, because the activity's field is
    // already null at this point.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
