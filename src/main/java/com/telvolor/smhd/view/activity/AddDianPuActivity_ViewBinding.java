/*
 * Connects AddDianPuActivity to its layout. The constructor looks up the search box, clear icon,
 * return button, tab strip and pager under a root view and stores them in the activity's fields.
 * Clicks on the clear icon and the return button go to onViewClicked. unbind clears the fields and
 * both click listeners, and throws if called a second time.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class AddDianPuActivity_ViewBinding implements Unbinder {
  private AddDianPuActivity target;

  private View clearWordsView;

  private View returnBtnView;

  @UiThread
  public AddDianPuActivity_ViewBinding(AddDianPuActivity target) {
    // Defaults the root to the window's decor view, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDianPuActivity_ViewBinding(final AddDianPuActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is missing or the
    // view has a different class.
    target.SearchArea = Utils.findRequiredViewAsType(source, R.id.Search_area, "field 'SearchArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Clear_words, "field 'ClearWords' and method 'onViewClicked'");
    target.ClearWords = Utils.castView(view, R.id.Clear_words, "field 'ClearWords'", ImageView.class);
    clearWordsView = view;
    // Debouncing keeps a burst of taps from calling onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", TextView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager get no listener here; AddDianPuActivity wires them itself in
    // onCreate.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.houseViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'houseViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDianPuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind hit the exception above.
    this.target = null;

    target.SearchArea = null;
    target.ClearWords = null;
    target.returnBtn = null;
    target.mSlidingTabLayout = null;
    target.houseViewPager = null;

    // Only the two views that received listeners need them removed; the others were only stored.
    clearWordsView.setOnClickListener(null);
    clearWordsView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
