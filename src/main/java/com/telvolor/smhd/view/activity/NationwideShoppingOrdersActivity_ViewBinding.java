/*
 * Connects NationwideShoppingOrdersActivity's annotated fields and its click handler to views in
 * its layout. The one-argument constructor searches the window's decor view. The two-argument
 * constructor finds each view by id, casts it to the field's type, and attaches debounced click
 * listeners on the back button and the after-sale text, both of which call onViewClicked. unbind
 * clears those fields and listeners and may run only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class NationwideShoppingOrdersActivity_ViewBinding implements Unbinder {
  private NationwideShoppingOrdersActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's own field has been
   * nulled.
   */
  private View returnButtonView;

  private View titleDeleteView;

  @UiThread
  public NationwideShoppingOrdersActivity_ViewBinding(NationwideShoppingOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideShoppingOrdersActivity_ViewBinding(
      final NationwideShoppingOrdersActivity target, View source) {
    this.target = target;

    View view;
    // The view is required, so an id missing from the layout fails here, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.return_button, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.return_button, "field 'returnButton'", ImageButton.class);
    returnButtonView = view;
    // A DebouncingOnClickListener drops a click that arrives right after another, so a quick
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleDelete, "field 'titleDelete' and method 'onViewClicked'");
    target.titleDelete = Utils.castView(view, R.id.titleDelete, "field 'titleDelete'", TextView.class);
    titleDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideShoppingOrdersActivity target = this.target;
    // A second unbind call fails here instead of silently clearing an activity that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.titleDelete = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    titleDeleteView.setOnClickListener(null);
    titleDeleteView = null;
  }
}
