/*
 * Connects SearchJieGuoActivity's annotated fields and its click handler to the views of its
 * layout, and later undoes that. The constructor looks up each id in the source view and casts it
 * to the field's type. For the four clickable views it also installs a debouncing listener that
 * forwards to onViewClicked, and it keeps those views so unbind can detach the listeners. unbind
 * may run once; it clears the target's fields and the listeners.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchJieGuoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees the null and throws.
   */
  private SearchJieGuoActivity target;

  /**
   * Held only so unbind can remove the click listener set on it; the same holds for the next three
   * fields.
   */
  private View csEdittextView;

  private View deleteTextcontextView;

  private View csTextCancelView;

  private View isXinZengView;

  @UiThread
  public SearchJieGuoActivity_ViewBinding(SearchJieGuoActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchJieGuoActivity_ViewBinding(final SearchJieGuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the given text naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.cs_edittext, "field 'mCsEdittext' and method 'onViewClicked'");
    target.mCsEdittext = Utils.castView(view, R.id.cs_edittext, "field 'mCsEdittext'", EditText.class);
    csEdittextView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_textcontext, "field 'mDeleteTextcontext' and method 'onViewClicked'");
    target.mDeleteTextcontext = Utils.castView(view, R.id.delete_textcontext, "field 'mDeleteTextcontext'", ImageView.class);
    deleteTextcontextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_text_cancel, "field 'mCsTextCancel' and method 'onViewClicked'");
    target.mCsTextCancel = Utils.castView(view, R.id.cs_text_cancel, "field 'mCsTextCancel'", TextView.class);
    csTextCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no stored
    // reference.
    target.mSearchEdText = Utils.findRequiredViewAsType(source, R.id.Search_edText, "field 'mSearchEdText'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.wujieguo = Utils.findRequiredViewAsType(source, R.id.wujieguo, "field 'wujieguo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.isXinZeng, "field 'isXinZeng' and method 'onViewClicked'");
    target.isXinZeng = Utils.castView(view, R.id.isXinZeng, "field 'isXinZeng'", TextView.class);
    isXinZengView = view;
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
    SearchJieGuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCsEdittext = null;
    target.mDeleteTextcontext = null;
    target.mCsTextCancel = null;
    target.mSearchEdText = null;
    target.smartrefreshlayout = null;
    target.wujieguo = null;
    target.isXinZeng = null;

    // Removing the listeners drops each view's reference back to the activity that the listener
    // holds.
    csEdittextView.setOnClickListener(null);
    csEdittextView = null;
    deleteTextcontextView.setOnClickListener(null);
    deleteTextcontextView = null;
    csTextCancelView.setOnClickListener(null);
    csTextCancelView = null;
    isXinZengView.setOnClickListener(null);
    isXinZengView = null;
  }
}
