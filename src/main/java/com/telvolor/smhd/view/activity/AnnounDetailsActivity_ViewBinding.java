/*
 * Connects AnnounDetailsActivity to its layout. The constructor looks up each view by id, stores
 * it in the matching activity field and wires the back button to onViewClicked. unbind reverses
 * all of this and may run only once per binding object; both are meant for the UI thread.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class AnnounDetailsActivity_ViewBinding implements Unbinder {
  private AnnounDetailsActivity target;

  private View returnButtonView;

  @UiThread
  public AnnounDetailsActivity_ViewBinding(AnnounDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounDetailsActivity_ViewBinding(final AnnounDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops a repeated click that lands before the first one has been
    // handled, so a quick double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.AnnoungonggaoXiangqingTitle = Utils.findRequiredViewAsType(source, R.id.Announgonggao_xiangqing_title, "field 'AnnoungonggaoXiangqingTitle'", TextView.class);
    target.AnnoungonggaoXiangqingTime = Utils.findRequiredViewAsType(source, R.id.Announgonggao_xiangqing_time, "field 'AnnoungonggaoXiangqingTime'", TextView.class);
    target.AnnoungonggaoXiangqingContext = Utils.findRequiredViewAsType(source, R.id.Announgonggao_xiangqing_context, "field 'AnnoungonggaoXiangqingContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnButton = null;
    target.titleName = null;
    target.AnnoungonggaoXiangqingTitle = null;
    target.AnnoungonggaoXiangqingTime = null;
    target.AnnoungonggaoXiangqingContext = null;

    // Removing the listener drops the anonymous listener that still refers to the activity.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
