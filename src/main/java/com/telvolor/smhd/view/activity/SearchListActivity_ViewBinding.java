/*
 * Connects SearchListActivity's view fields to the views of a layout and routes clicks on five of
 * them to the activity's single onViewClicked handler: the delete icon, the cancel text, and the
 * region, classify and state buttons. The constructor looks up every view by id and casts each one
 * to its field type, and it keeps its own reference to each clickable view. unbind must then be
 * called once, which nulls the activity's fields and removes those listeners so the views stop
 * calling back into the activity.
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

public class SearchListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null target is how a second unbind is detected.
   */
  private SearchListActivity target;

  /**
   * Each of the five View fields keeps a clickable view apart from the activity's typed field, so
   * unbind can still remove its listener after the activity fields are nulled.
   */
  private View ivDeleteListView;

  private View searchListCancelView;

  private View btnRegionView;

  private View btnClassifyView;

  private View btnStateView;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // Searches the window's decor view, so every id may sit anywhere in the activity's whole view
    // tree; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.etSearchList = Utils.findRequiredViewAsType(source, R.id.et_search_list, "field 'etSearchList'", EditText.class);
    target.searchNoResult = Utils.findRequiredViewAsType(source, R.id.search_no_result, "field 'searchNoResult'", LinearLayout.class);
    target.searchRecy = Utils.findRequiredViewAsType(source, R.id.search_recy, "field 'searchRecy'", RecyclerView.class);
    target.smartrefreshlayoutRefreash = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout_refreash, "field 'smartrefreshlayoutRefreash'", SmartRefreshLayout.class);
    target.ivSearchList = Utils.findRequiredViewAsType(source, R.id.iv_search_list, "field 'ivSearchList'", ImageView.class);
    // Clickable views are first found as a plain View, so the same object can be stored, cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_list, "field 'ivDeleteList' and method 'onViewClicked'");
    target.ivDeleteList = Utils.castView(view, R.id.iv_delete_list, "field 'ivDeleteList'", ImageView.class);
    ivDeleteListView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // fast double tap calls onViewClicked once; the handler tells the five sources apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_list_cancel, "field 'searchListCancel' and method 'onViewClicked'");
    target.searchListCancel = Utils.castView(view, R.id.search_list_cancel, "field 'searchListCancel'", TextView.class);
    searchListCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageNoMall = Utils.findRequiredViewAsType(source, R.id.image_no_mall, "field 'imageNoMall'", ImageView.class);
    target.tvMall = Utils.findRequiredViewAsType(source, R.id.tv_mall, "field 'tvMall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_region, "field 'btnRegion' and method 'onViewClicked'");
    target.btnRegion = Utils.castView(view, R.id.btn_region, "field 'btnRegion'", TextView.class);
    btnRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_classify, "field 'btnClassify' and method 'onViewClicked'");
    target.btnClassify = Utils.castView(view, R.id.btn_classify, "field 'btnClassify'", TextView.class);
    btnClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_state, "field 'btnState' and method 'onViewClicked'");
    target.btnState = Utils.castView(view, R.id.btn_state, "field 'btnState'", TextView.class);
    btnStateView = view;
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
    SearchListActivity target = this.target;
    // A second unbind finds target null and throws instead of working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call to unbind fails at the
    // check above.
    this.target = null;

    target.etSearchList = null;
    target.searchNoResult = null;
    target.searchRecy = null;
    target.smartrefreshlayoutRefreash = null;
    target.ivSearchList = null;
    target.ivDeleteList = null;
    target.searchListCancel = null;
    target.imageNoMall = null;
    target.tvMall = null;
    target.btnRegion = null;
    target.btnClassify = null;
    target.btnState = null;

    // Listeners are removed through the saved references before those references are dropped;
    // otherwise the views would keep listeners that still reach the activity.
    ivDeleteListView.setOnClickListener(null);
    ivDeleteListView = null;
    searchListCancelView.setOnClickListener(null);
    searchListCancelView = null;
    btnRegionView.setOnClickListener(null);
    btnRegionView = null;
    btnClassifyView.setOnClickListener(null);
    btnClassifyView = null;
    btnStateView.setOnClickListener(null);
    btnStateView = null;
  }
}
