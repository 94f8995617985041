/*
 * Binds the activity's four views and two click handlers from its layout, and undoes those
 * bindings in unbind. The constructor finds each view by id, casts it to the field's type and
 * stores it on the activity. The back and publish views both forward clicks to the activity's
 * onClick through debouncing listeners. unbind clears the fields and listeners and may run only
 * once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telvolor.smhd.R;

public class EditMyPublishedLibraryActivity_ViewBinding implements Unbinder {
  private EditMyPublishedLibraryActivity target;

  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public EditMyPublishedLibraryActivity_ViewBinding(EditMyPublishedLibraryActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMyPublishedLibraryActivity_ViewBinding(final EditMyPublishedLibraryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'mToolePublish' and method 'onClick'");
    target.mToolePublish = Utils.castView(view, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hous_update = Utils.findRequiredViewAsType(source, R.id.hous_update, "field 'hous_update'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMyPublishedLibraryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.hous_update = null;

    // Removing the listeners stops the views from holding references back to the activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
