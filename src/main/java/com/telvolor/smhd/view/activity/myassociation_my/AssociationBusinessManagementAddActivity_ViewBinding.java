/*
 * Binds AssociationBusinessManagementAddActivity's search box, clear icon, return view, tab strip
 * and pager from its layout. Clicks on the clear icon and the return view are routed to the
 * activity's onViewClicked through debounced listeners. unbind may be called only once; it nulls
 * the fields, removes both listeners and releases the activity.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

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

public class AssociationBusinessManagementAddActivity_ViewBinding implements Unbinder {
  private AssociationBusinessManagementAddActivity target;

  /**
   * Held, along with returnBtnView, only so unbind can detach their click listeners.
   */
  private View clearWordsView;

  private View returnBtnView;

  @UiThread
  public AssociationBusinessManagementAddActivity_ViewBinding(
      AssociationBusinessManagementAddActivity target) {
    // The decor view is the root for every lookup, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationBusinessManagementAddActivity_ViewBinding(
      AssociationBusinessManagementAddActivity target, View source) {
    this.target = target;

    View view;
    // SearchArea gets no listener here; its editor action listener is set by the activity itself.
    target.SearchArea = Utils.findRequiredViewAsType(source, R.id.Search_area, "field 'SearchArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Clear_words, "field 'ClearWords' and method 'onViewClicked'");
    target.ClearWords = Utils.castView(view, R.id.Clear_words, "field 'ClearWords'", ImageView.class);
    clearWordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView checks the type: here return_btn must be a TextView, while
    // AssociationBusinessManagementActivity's binding expects an ImageView under the same id.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", TextView.class);
    returnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.m_SlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.houseViewPager = Utils.findRequiredViewAsType(source, R.id.house_ViewPager, "field 'houseViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationBusinessManagementAddActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SearchArea = null;
    target.ClearWords = null;
    target.returnBtn = null;
    target.mSlidingTabLayout = null;
    target.houseViewPager = null;

    clearWordsView.setOnClickListener(null);
    clearWordsView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
