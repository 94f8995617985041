/*
 * Connects SearchSheTuanActivity to its layout. The constructor looks up each view, including the
 * results list and the rlEmpty panel, and stores it in the activity's fields. Clicks on
 * delete_textcontext and cs_text_cancel are routed to onViewClicked. unbind clears those fields
 * and detaches both click listeners, and it throws if called after the bindings are already gone.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchSheTuanActivity_ViewBinding implements Unbinder {
  private SearchSheTuanActivity target;

  /**
   * This field and csTextCancelView hold the clickable views so unbind can detach their listeners
   * after the activity's fields are nulled.
   */
  private View deleteTextcontextView;

  private View csTextCancelView;

  @UiThread
  public SearchSheTuanActivity_ViewBinding(SearchSheTuanActivity target) {
    // Searches from the decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSheTuanActivity_ViewBinding(final SearchSheTuanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if cs_edittext is missing from the layout or is not an EditText. The quoted text
    // names the field in the message.
    target.csEdittext = Utils.findRequiredViewAsType(source, R.id.cs_edittext, "field 'csEdittext'", EditText.class);
    // Fetched as a plain View because it both fills a field and receives a click listener.
    view = Utils.findRequiredView(source, R.id.delete_textcontext, "field 'deleteTextcontext' and method 'onViewClicked'");
    target.deleteTextcontext = Utils.castView(view, R.id.delete_textcontext, "field 'deleteTextcontext'", ImageView.class);
    deleteTextcontextView = view;
    // The debouncing listener ignores a click arriving while an earlier one is still pending, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_text_cancel, "field 'csTextCancel' and method 'onViewClicked'");
    target.csTextCancel = Utils.castView(view, R.id.cs_text_cancel, "field 'csTextCancel'", TextView.class);
    csTextCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SearchEdText = Utils.findRequiredViewAsType(source, R.id.Search_edText, "field 'SearchEdText'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSheTuanActivity target = this.target;
    // A second unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csEdittext = null;
    target.deleteTextcontext = null;
    target.csTextCancel = null;
    target.SearchEdText = null;
    target.smartrefreshlayout = null;
    target.rlEmpty = null;

    // Detaching the listeners releases the views' hold on the activity captured in them.
    deleteTextcontextView.setOnClickListener(null);
    deleteTextcontextView = null;
    csTextCancelView.setOnClickListener(null);
    csTextCancelView = null;
  }
}
