/*
 * Finds the search screen's views under a root view and assigns them to the
 * CommitteeSearchActivity fields. It attaches debounced click listeners to the clear-text icon,
 * the cancel text and the clear-history row, and all three call onViewClicked(View). Views that
 * get a listener are also kept here so unbind can detach them; unbind sets the activity fields to
 * null, removes those listeners, and throws IllegalStateException if called a second time.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.SearchTipsTag;

public class CommitteeSearchActivity_ViewBinding implements Unbinder {
  private CommitteeSearchActivity target;

  private View csDeletecontextView;

  private View csSearchCancelView;

  private View csDeleteView;

  @UiThread
  public CommitteeSearchActivity_ViewBinding(CommitteeSearchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; a
    // missing required id makes the lookup throw with the field name in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeSearchActivity_ViewBinding(CommitteeSearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw View is found once, cast into the field, kept for
    // unbind, and then given its listener.
    View view;
    target.acSearch = Utils.findRequiredViewAsType(source, R.id.ac_search, "field 'acSearch'", ImageView.class);
    target.csEdittext = Utils.findRequiredViewAsType(source, R.id.cs_edittext, "field 'csEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cs_deletecontext, "field 'csDeletecontext' and method 'onViewClicked'");
    target.csDeletecontext = Utils.castView(view, R.id.cs_deletecontext, "field 'csDeletecontext'", ImageView.class);
    csDeletecontextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity switches on the view id, so one handler serves cs_deletecontext,
        // cs_search_cancel and cs_delete.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_search_cancel, "field 'csSearchCancel' and method 'onViewClicked'");
    target.csSearchCancel = Utils.castView(view, R.id.cs_search_cancel, "field 'csSearchCancel'", TextView.class);
    csSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_delete, "field 'csDelete' and method 'onViewClicked'");
    target.csDelete = Utils.castView(view, R.id.cs_delete, "field 'csDelete'", LinearLayout.class);
    csDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the no-result text and the tips view are only assigned; none of them gets a
    // listener here.
    target.csListView = Utils.findRequiredViewAsType(source, R.id.cs_listView, "field 'csListView'", ListView.class);
    target.csNoSearch = Utils.findRequiredViewAsType(source, R.id.cs_noSearch, "field 'csNoSearch'", TextView.class);
    target.searchTips = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'searchTips'", SearchTipsTag.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeSearchActivity target = this.target;
    // The first call sets this.target to null, so a second unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acSearch = null;
    target.csEdittext = null;
    target.csDeletecontext = null;
    target.csSearchCancel = null;
    target.csDelete = null;
    target.csListView = null;
    target.csNoSearch = null;
    target.searchTips = null;

    // Clearing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    csDeletecontextView.setOnClickListener(null);
    csDeletecontextView = null;
    csSearchCancelView.setOnClickListener(null);
    csSearchCancelView = null;
    csDeleteView.setOnClickListener(null);
    csDeleteView = null;
  }
}
