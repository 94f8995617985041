/*
 * Connects ActivityFragment's view fields to its layout and routes clicks on seven of those views
 * to its single onViewClicked method, which receives the clicked view. Each clickable view is also
 * kept in a field here so that unbind can detach its listener later; the other views are only
 * looked up and cast. unbind clears every target field, then removes the seven listeners, and can
 * run only once.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ActivityFragment_ViewBinding implements Unbinder {
  private ActivityFragment target;

  /**
   * These fields hold the views that carry click listeners. They are kept apart from the target so
   * unbind can still reach them after the target's fields are nulled.
   */
  private View myActivityView;

  private View activityIcSearchView;

  private View activityPublishView;

  private View tvPopularView;

  private View tvNewestView;

  private View tvAreaView;

  private View shuaxinshujuView;

  @UiThread
  public ActivityFragment_ViewBinding(final ActivityFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found in two steps. findRequiredView fetches the view, and castView
    // checks that it matches the field's type, so a wrong widget type in the layout fails here
    // with the field named in the message.
    view = Utils.findRequiredView(source, R.id.my_activity, "field 'myActivity' and method 'onViewClicked'");
    target.myActivity = Utils.castView(view, R.id.my_activity, "field 'myActivity'", ImageView.class);
    myActivityView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another debounced click,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ic_search, "field 'activityIcSearch' and method 'onViewClicked'");
    target.activityIcSearch = Utils.castView(view, R.id.activity_ic_search, "field 'activityIcSearch'", LinearLayout.class);
    activityIcSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_publish, "field 'activityPublish' and method 'onViewClicked'");
    target.activityPublish = Utils.castView(view, R.id.activity_publish, "field 'activityPublish'", ImageView.class);
    activityPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popular, "field 'tvPopular' and method 'onViewClicked'");
    target.tvPopular = Utils.castView(view, R.id.tv_popular, "field 'tvPopular'", LinearLayout.class);
    tvPopularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tvNewest' and method 'onViewClicked'");
    target.tvNewest = Utils.castView(view, R.id.tv_newest, "field 'tvNewest'", LinearLayout.class);
    tvNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use the single-step lookup and cast.
    target.activity_address = Utils.findRequiredViewAsType(source, R.id.activity_address, "field 'activity_address'", LinearLayout.class);
    target.activity_screen = Utils.findRequiredViewAsType(source, R.id.activity_screen, "field 'activity_screen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tv_shaixuan'", TextView.class);
    target.activityLeftRecy = Utils.findRequiredViewAsType(source, R.id.activity_left_recy, "field 'activityLeftRecy'", RecyclerView.class);
    target.activityRightRecy = Utils.findRequiredViewAsType(source, R.id.activity_right_recy, "field 'activityRightRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
    target.remenxia = Utils.findRequiredViewAsType(source, R.id.remenxia, "field 'remenxia'", ImageView.class);
    target.zuixinxia = Utils.findRequiredViewAsType(source, R.id.zuixinxia, "field 'zuixinxia'", ImageView.class);
    // This view also routes to onViewClicked, making seven views whose clicks share that one
    // handler.
    view = Utils.findRequiredView(source, R.id.shuaxinshuju, "field 'shuaxinshuju' and method 'onViewClicked'");
    target.shuaxinshuju = Utils.castView(view, R.id.shuaxinshuju, "field 'shuaxinshuju'", ImageView.class);
    shuaxinshujuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isNoNetWork = Utils.findRequiredViewAsType(source, R.id.isNoNetWork, "field 'isNoNetWork'", RelativeLayout.class);
    target.isNetData = Utils.findRequiredViewAsType(source, R.id.is_NetData, "field 'isNetData'", LinearLayout.class);
    target.dlShow = Utils.findRequiredViewAsType(source, R.id.dlShow, "field 'dlShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFragment target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references into its view tree.
    target.myActivity = null;
    target.activityIcSearch = null;
    target.activityPublish = null;
    target.tvPopular = null;
    target.tvNewest = null;
    target.activity_address = null;
    target.activity_screen = null;
    target.tv_area = null;
    target.tv_shaixuan = null;
    target.activityLeftRecy = null;
    target.activityRightRecy = null;
    target.smartrefreshlayout = null;
    target.wusuowei = null;
    target.remenxia = null;
    target.zuixinxia = null;
    target.shuaxinshuju = null;
    target.isNoNetWork = null;
    target.isNetData = null;
    target.dlShow = null;

    // Listeners are removed through the stored views, because the target's fields are already null
    // at this point. Each anonymous listener captures the fragment, so leaving it on a view would
    // keep the fragment reachable from that view.
    myActivityView.setOnClickListener(null);
    myActivityView = null;
    activityIcSearchView.setOnClickListener(null);
    activityIcSearchView = null;
    activityPublishView.setOnClickListener(null);
    activityPublishView = null;
    tvPopularView.setOnClickListener(null);
    tvPopularView = null;
    tvNewestView.setOnClickListener(null);
    tvNewestView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    shuaxinshujuView.setOnClickListener(null);
    shuaxinshujuView = null;
  }
}
