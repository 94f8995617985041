/*
 * Connects SearchNearVillageActivity's @BindView fields to views found by id and routes clicks on
 * the delete icon and the cancel text to its onViewClicked, which clears the search box or closes
 * the screen. The constructor binds every field at once and throws if any id is missing or has the
 * wrong type. unbind must be called exactly once afterwards to null the fields and remove the two
 * listeners.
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

public class SearchNearVillageActivity_ViewBinding implements Unbinder {
  private SearchNearVillageActivity target;

  /**
   * The two clickable views are kept here as well, so their listeners can be removed in unbind
   * after the activity's fields are nulled.
   */
  private View acDeleteView;

  private View searchCancelView;

  @UiThread
  public SearchNearVillageActivity_ViewBinding(SearchNearVillageActivity target) {
    // Searches the activity's whole decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNearVillageActivity_ViewBinding(final SearchNearVillageActivity target,
      View source) {
    this.target = target;

    View view;
    target.acSearch = Utils.findRequiredViewAsType(source, R.id.ac_search, "field 'acSearch'", ImageView.class);
    target.acEdittext = Utils.findRequiredViewAsType(source, R.id.ac_edittext, "field 'acEdittext'", EditText.class);
    // Found as a plain View first so the same object can be cast into acDelete and given a
    // debounced listener, which drops a quick second tap.
    view = Utils.findRequiredView(source, R.id.ac_delete, "field 'acDelete' and method 'onViewClicked'");
    target.acDelete = Utils.castView(view, R.id.ac_delete, "field 'acDelete'", ImageView.class);
    acDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only located and cast; a missing or wrongly typed id throws
    // with the field name in the message.
    target.sreachRecyclerview = Utils.findRequiredViewAsType(source, R.id.sreach_recyclerview, "field 'sreachRecyclerview'", RecyclerView.class);
    target.isFocusCommunity = Utils.findRequiredViewAsType(source, R.id.isFocus_community, "field 'isFocusCommunity'", TextView.class);
    target.InterestListRecyclerview = Utils.findRequiredViewAsType(source, R.id.InterestList_recyclerview, "field 'InterestListRecyclerview'", RecyclerView.class);
    target.InterestListBtn = Utils.findRequiredViewAsType(source, R.id.InterestList_btn, "field 'InterestListBtn'", RelativeLayout.class);
    target.isGuanzhu = Utils.findRequiredViewAsType(source, R.id.isGuanzhu, "field 'isGuanzhu'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNearVillageActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSearch = null;
    target.acEdittext = null;
    target.acDelete = null;
    target.searchCancel = null;
    target.sreachRecyclerview = null;
    target.isFocusCommunity = null;
    target.InterestListRecyclerview = null;
    target.InterestListBtn = null;
    target.isGuanzhu = null;

    // Listeners are removed last, through the saved references, because the activity's fields were
    // already set to null above.
    acDeleteView.setOnClickListener(null);
    acDeleteView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
