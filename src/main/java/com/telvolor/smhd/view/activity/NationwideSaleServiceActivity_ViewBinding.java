/*
 * Connects NationwideSaleServiceActivity's five annotated fields to views in a root view, looked
 * up by id. It also sends back-button clicks to onViewClicked. The constructor binds everything at
 * once, and unbind clears the fields and the listener; unbind may be called only once.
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

public class NationwideSaleServiceActivity_ViewBinding implements Unbinder {
  private NationwideSaleServiceActivity target;

  /**
   * The back button view is kept here so unbind can remove its listener after the activity's field
   * is cleared.
   */
  private View returnButtonView;

  @UiThread
  public NationwideSaleServiceActivity_ViewBinding(NationwideSaleServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationwideSaleServiceActivity_ViewBinding(final NationwideSaleServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once and used for both the typed field and the debounced click listener.
    view = Utils.findRequiredView(source, R.id.return_button, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.return_button, "field 'returnButton'", ImageButton.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleDelete = Utils.findRequiredViewAsType(source, R.id.titleDelete, "field 'titleDelete'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NationwideSaleServiceActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.titleDelete = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    // The listener is removed through the saved view, because target.returnButton was already
    // nulled above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
