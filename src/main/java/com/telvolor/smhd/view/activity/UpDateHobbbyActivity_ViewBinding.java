/*
 * ButterKnife binding for UpDateHobbbyActivity. The constructor finds each view by id in the
 * source view, assigns it to the activity's fields, and routes clicks on the return and publish
 * views to onViewClicked. unbind clears those fields and listeners, and it may run only once.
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
import com.telvolor.smhd.tools.DragGridLayout;

public class UpDateHobbbyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private UpDateHobbbyActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View returnBtnView;

  private View toolePublishView;

  @UiThread
  public UpDateHobbbyActivity_ViewBinding(UpDateHobbbyActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateHobbbyActivity_ViewBinding(final UpDateHobbbyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // which stops a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    target.isUpDate = Utils.findRequiredViewAsType(source, R.id.isUpDate, "field 'isUpDate'", TextView.class);
    target.MyDragGridLayout = Utils.findRequiredViewAsType(source, R.id.MyDragGridLayout, "field 'MyDragGridLayout'", DragGridLayout.class);
    target.UpDateDragGridLayout = Utils.findRequiredViewAsType(source, R.id.UpDateDragGridLayout, "field 'UpDateDragGridLayout'", DragGridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDateHobbbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.isUpDate = null;
    target.MyDragGridLayout = null;
    target.UpDateDragGridLayout = null;

    // Listeners are detached so the views stop calling into the released activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
  }
}
