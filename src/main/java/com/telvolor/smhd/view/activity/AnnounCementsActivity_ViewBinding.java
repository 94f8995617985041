/*
 * Connects AnnounCementsActivity's return button, title, list and refresh layout fields to views
 * found under a root view and sends return-button clicks to onViewClicked. Lookups go through
 * Utils, which throws for a missing id or a view of the wrong type. unbind nulls each field,
 * removes the one click listener and refuses to run twice.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnnounCementsActivity_ViewBinding implements Unbinder {
  private AnnounCementsActivity target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View returnButtonView;

  @UiThread
  public AnnounCementsActivity_ViewBinding(AnnounCementsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounCementsActivity_ViewBinding(final AnnounCementsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Drops the clicked view, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.announRecy = Utils.findRequiredViewAsType(source, R.id.announ_recy, "field 'announRecy'", RecyclerView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh_layout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounCementsActivity target = this.target;
    // Throws on a second unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.announRecy = null;
    target.smartrefreshLayout = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
