/*
 * Connects MyActivity's annotated view fields to the views with matching IDs under a root view,
 * and routes taps on the return button to onViewClicked. The constructor looks up every view and
 * casts it to the field's type, throwing if an ID is missing or the view has another type. unbind
 * later nulls every field and detaches the click listener, and it may run only once.
 */
package com.telvolor.smhd.view.activity;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  private View returnButtonView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    // Kept so unbind can still remove the listener after target.returnButton has been cleared.
    returnButtonView = view;
    // The debouncing listener lets one click through and ignores further clicks until a reset
    // posted to the main thread has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
    target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
    target.myactivityTabLayout = Utils.findRequiredViewAsType(source, R.id.myactivity_TabLayout, "field 'myactivityTabLayout'", SlidingTabLayout.class);
    target.myActivityVp = Utils.findRequiredViewAsType(source, R.id.my_activity_vp, "field 'myActivityVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // A second unbind throws here instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.addFriend = null;
    target.moreButton = null;
    target.carryOut = null;
    target.rlTk = null;
    target.myactivityTabLayout = null;
    target.myActivityVp = null;

    // Detaching the listener stops the view from holding a reference back to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
