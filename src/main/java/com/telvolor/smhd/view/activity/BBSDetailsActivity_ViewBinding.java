/*
 * Finds every view of the post detail screen in a root view and stores each one into a
 * BBSDetailsActivity field. The views range from the author header and content to the picture
 * grid, the video player, the like and comment counters, the comment list, the refresh layout and
 * the comment entry text. No click listeners are attached here, so the activity must wire any taps
 * itself. unbind only nulls the fields, and it throws if called a second time.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only the activity is kept; with no listeners there are no views to track for release.
 */
public class BBSDetailsActivity_ViewBinding implements Unbinder {
  private BBSDetailsActivity target;

  @UiThread
  public BBSDetailsActivity_ViewBinding(BBSDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBSDetailsActivity_ViewBinding(BBSDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, so a layout
    // change that drops any of these views fails as soon as the binding is made.
    target.mReturnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
    target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
    target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
    target.mUserPohot = Utils.findRequiredViewAsType(source, R.id.user_pohot, "field 'mUserPohot'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserCreateTime = Utils.findRequiredViewAsType(source, R.id.user_createTime, "field 'mUserCreateTime'", TextView.class);
    target.mUserContent = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'mUserContent'", TextView.class);
    // The grid and video views are project classes, so the layout must declare exactly these types
    // for the cast to pass.
    target.mDynamisNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.dynamis_ninegridtestLayout, "field 'mDynamisNinegridtestLayout'", NineGridTestLayout.class);
    target.mJzplayerview = Utils.findRequiredViewAsType(source, R.id.jzplayerview, "field 'mJzplayerview'", SampleCoverVideo.class);
    target.mUserAddressName = Utils.findRequiredViewAsType(source, R.id.user_address_name, "field 'mUserAddressName'", TextView.class);
    target.mZanImage = Utils.findRequiredViewAsType(source, R.id.zan_image, "field 'mZanImage'", ImageView.class);
    target.mZanNum = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'mZanNum'", TextView.class);
    target.mZanBtn = Utils.findRequiredViewAsType(source, R.id.zan_btn, "field 'mZanBtn'", LinearLayout.class);
    target.mPinglunNum = Utils.findRequiredViewAsType(source, R.id.pinglun_num, "field 'mPinglunNum'", TextView.class);
    target.mPinglunBtn = Utils.findRequiredViewAsType(source, R.id.pinglun_btn, "field 'mPinglunBtn'", LinearLayout.class);
    target.mPinglunNumBer = Utils.findRequiredViewAsType(source, R.id.pinglunNumBer, "field 'mPinglunNumBer'", TextView.class);
    target.mPingLunList = Utils.findRequiredViewAsType(source, R.id.PingLunList, "field 'mPingLunList'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.Post_comment_text = Utils.findRequiredViewAsType(source, R.id.Post_comment_text, "field 'Post_comment_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BBSDetailsActivity target = this.target;
    // target is cleared before the fields, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released together with the layout, even while the
    // activity object itself lives on.
    target.mReturnBtn = null;
    target.mTooleTitleName = null;
    target.mToolePublish = null;
    target.mUserPohot = null;
    target.mUserName = null;
    target.mUserCreateTime = null;
    target.mUserContent = null;
    target.mDynamisNinegridtestLayout = null;
    target.mJzplayerview = null;
    target.mUserAddressName = null;
    target.mZanImage = null;
    target.mZanNum = null;
    target.mZanBtn = null;
    target.mPinglunNum = null;
    target.mPinglunBtn = null;
    target.mPinglunNumBer = null;
    target.mPingLunList = null;
    target.smartrefreshlayout = null;
    target.Post_comment_text = null;
  }
}
