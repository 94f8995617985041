/*
 * Connects GoodFriendApplyActivity's annotated fields and click handler to the views of its
 * layout. The constructor looks up each required view by id under the source view, casts it to the
 * field's type and assigns it to the activity. For the four clickable views it also installs a
 * debouncing listener that forwards to onViewClicked, and keeps the view so the listener can be
 * removed later. unbind reverses this by nulling every field and listener, and it can run only
 * once per binding.
 */
package com.telvolor.smhd.view.activity;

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
import com.telvolor.smhd.tools.RoundImageView;

public class GoodFriendApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private GoodFriendApplyActivity target;

  /**
   * The four stored views exist only so unbind can detach their listeners.
   */
  private View returnButtonView;

  private View agressAddView;

  private View refauseAddView;

  private View insertApplyInstrcutView;

  @UiThread
  public GoodFriendApplyActivity_ViewBinding(GoodFriendApplyActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodFriendApplyActivity_ViewBinding(final GoodFriendApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a layout lacking
    // one of these views fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.applyRivCircle = Utils.findRequiredViewAsType(source, R.id.apply_riv_circle, "field 'applyRivCircle'", RoundImageView.class);
    target.applyName = Utils.findRequiredViewAsType(source, R.id.apply_name, "field 'applyName'", TextView.class);
    target.applyInsert = Utils.findRequiredViewAsType(source, R.id.apply_insert, "field 'applyInsert'", ImageView.class);
    target.applyCofrimMessage = Utils.findRequiredViewAsType(source, R.id.apply_cofrim_message, "field 'applyCofrimMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agress_add, "field 'agressAdd' and method 'onViewClicked'");
    target.agressAdd = Utils.castView(view, R.id.agress_add, "field 'agressAdd'", TextView.class);
    agressAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refause_add, "field 'refauseAdd' and method 'onViewClicked'");
    target.refauseAdd = Utils.castView(view, R.id.refause_add, "field 'refauseAdd'", TextView.class);
    refauseAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup and cast for the button row and the result text that callBackSuccess and
    // initData change.
    target.isAdd = Utils.findRequiredViewAsType(source, R.id.is_add, "field 'isAdd'", LinearLayout.class);
    target.applyRsult = Utils.findRequiredViewAsType(source, R.id.apply_rsult, "field 'applyRsult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insert_apply_instrcut, "field 'insertApplyInstrcut' and method 'onViewClicked'");
    target.insertApplyInstrcut = Utils.castView(view, R.id.insert_apply_instrcut, "field 'insertApplyInstrcut'", RelativeLayout.class);
    insertApplyInstrcutView = view;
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
    GoodFriendApplyActivity target = this.target;
    // A cleared target means unbind already ran, so calling it again throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references; any later use of them throws
    // NullPointerException.
    target.returnButton = null;
    target.titleName = null;
    target.applyRivCircle = null;
    target.applyName = null;
    target.applyInsert = null;
    target.applyCofrimMessage = null;
    target.agressAdd = null;
    target.refauseAdd = null;
    target.isAdd = null;
    target.applyRsult = null;
    target.insertApplyInstrcut = null;

    // Removing each listener drops the anonymous class that captured target before the stored view
    // reference is released.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    agressAddView.setOnClickListener(null);
    agressAddView = null;
    refauseAddView.setOnClickListener(null);
    refauseAddView = null;
    insertApplyInstrcutView.setOnClickListener(null);
    insertApplyInstrcutView = null;
  }
}
