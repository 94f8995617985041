/*
 * Connects the publish screen's layout views to fields of CommunityLibraryPubLishActivity. It also
 * routes clicks on the return button and the book-type row to the activity's onClick. The
 * one-argument constructor looks views up in the window's decor view, while the two-argument one
 * takes any root view that already holds the layout. Each lookup throws an exception naming the
 * field if the id is missing or the view has another type. unbind may run only once, after the
 * views are no longer needed; it clears every field it set and detaches both listeners.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class CommunityLibraryPubLishActivity_ViewBinding implements Unbinder {
  private CommunityLibraryPubLishActivity target;

  /**
   * Kept so unbind can still remove the click listener after it has nulled the activity's own
   * field.
   */
  private View returnBtnView;

  private View publishBookTypeView;

  @UiThread
  public CommunityLibraryPubLishActivity_ViewBinding(CommunityLibraryPubLishActivity target) {
    // The activity must already have set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityLibraryPubLishActivity_ViewBinding(final CommunityLibraryPubLishActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
    target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops further clicks that arrive before the current one is handled,
    // so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mPublishBookEdtext = Utils.findRequiredViewAsType(source, R.id.publish_book_edtext, "field 'mPublishBookEdtext'", EditText.class);
    target.mPublishBookRcy = Utils.findRequiredViewAsType(source, R.id.publish_book_rcy, "field 'mPublishBookRcy'", RecyclerView.class);
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
    target.mPublishBookName = Utils.findRequiredViewAsType(source, R.id.publish_book_name, "field 'mPublishBookName'", EditText.class);
    target.mPublishBookPrice = Utils.findRequiredViewAsType(source, R.id.publish_book_price, "field 'mPublishBookPrice'", EditText.class);
    target.mPublishBookDays = Utils.findRequiredViewAsType(source, R.id.publish_book_days, "field 'mPublishBookDays'", EditText.class);
    target.mZhifufanshiText = Utils.findRequiredViewAsType(source, R.id.zhifufanshi_text, "field 'mZhifufanshiText'", TextView.class);
    // Both clickable views share the activity's single onClick, which has to tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.publish_book_type, "field 'mPublishBookType' and method 'onClick'");
    target.mPublishBookType = Utils.castView(view, R.id.publish_book_type, "field 'mPublishBookType'", RelativeLayout.class);
    publishBookTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityLibraryPubLishActivity target = this.target;
    // A second unbind call throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mPublishBookEdtext = null;
    target.mPublishBookRcy = null;
    target.mTvActivityTitle = null;
    target.mPublishBookName = null;
    target.mPublishBookPrice = null;
    target.mPublishBookDays = null;
    target.mZhifufanshiText = null;
    target.mPublishBookType = null;

    // Removing the listeners keeps the views from holding the activity after unbind.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    publishBookTypeView.setOnClickListener(null);
    publishBookTypeView = null;
  }
}
