/*
 * Binds SouSuoDingWeiActivity's views by id and routes clicks on the search field and the
 * add-community label to onViewClicked through DebouncingOnClickListener. A missing view or one of
 * the wrong type makes the constructor throw. unbind nulls every bound field and removes both
 * listeners. A second unbind call throws IllegalStateException.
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

public class SouSuoDingWeiActivity_ViewBinding implements Unbinder {
  private SouSuoDingWeiActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View acEdittextView;

  private View addCommunityView;

  @UiThread
  public SouSuoDingWeiActivity_ViewBinding(SouSuoDingWeiActivity target) {
    // Uses the window's decor view as the root to search for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SouSuoDingWeiActivity_ViewBinding(SouSuoDingWeiActivity target, View source) {
    this.target = target;

    target.acSearch = Utils.findRequiredViewAsType(source, R.id.ac_search, "field 'acSearch'", ImageView.class);
    View view;
    // Find and cast are done separately because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.ac_edittext, "field 'acEdittext' and method 'onViewClicked'");
    target.acEdittext = Utils.castView(view, R.id.ac_edittext, "field 'acEdittext'", EditText.class);
    acEdittextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDelete = Utils.findRequiredViewAsType(source, R.id.ac_delete, "field 'acDelete'", ImageView.class);
    target.searchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addCommunity, "field 'addCommunity' and method 'onViewClicked'");
    target.addCommunity = Utils.castView(view, R.id.addCommunity, "field 'addCommunity'", TextView.class);
    addCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isaddress = Utils.findRequiredViewAsType(source, R.id.isaddress, "field 'isaddress'", RelativeLayout.class);
    target.sreachRecyclerview = Utils.findRequiredViewAsType(source, R.id.sreach_recyclerview, "field 'sreachRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SouSuoDingWeiActivity target = this.target;
    // target is null only after an earlier unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSearch = null;
    target.acEdittext = null;
    target.acDelete = null;
    target.searchCancel = null;
    target.addCommunity = null;
    target.isaddress = null;
    target.sreachRecyclerview = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    acEdittextView.setOnClickListener(null);
    acEdittextView = null;
    addCommunityView.setOnClickListener(null);
    addCommunityView = null;
  }
}
