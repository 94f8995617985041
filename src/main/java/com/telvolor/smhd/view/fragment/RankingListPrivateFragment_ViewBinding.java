/*
 * Butter Knife binding for RankingListPrivateFragment. The constructor finds every annotated view
 * in the inflated layout and assigns it to the fragment's fields. The three podium photos also get
 * click listeners that forward to onViewClicked. unbind reverses this by clearing the fields and
 * detaching those listeners, and it can run only once per binding.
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

public class RankingListPrivateFragment_ViewBinding implements Unbinder {
  private RankingListPrivateFragment target;

  /**
   * Kept separately from the fragment's fields so unbind can still detach the click listeners
   * after it has nulled those fields.
   */
  private View topOneUserPhotoView;

  private View topTwoUserPhotoView;

  private View topThreeUserPhotoView;

  @UiThread
  public RankingListPrivateFragment_ViewBinding(final RankingListPrivateFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not an ImageView; the description string is what the error message names.
    view = Utils.findRequiredView(source, R.id.TopOne_UserPhoto, "field 'TopOneUserPhoto' and method 'onViewClicked'");
    target.TopOneUserPhoto = Utils.castView(view, R.id.TopOne_UserPhoto, "field 'TopOneUserPhoto'", ImageView.class);
    topOneUserPhotoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts
    // FriendPersonalActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TopTwo_UserPhoto, "field 'TopTwoUserPhoto' and method 'onViewClicked'");
    target.TopTwoUserPhoto = Utils.castView(view, R.id.TopTwo_UserPhoto, "field 'TopTwoUserPhoto'", ImageView.class);
    topTwoUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TopThree_UserPhoto, "field 'TopThreeUserPhoto' and method 'onViewClicked'");
    target.TopThreeUserPhoto = Utils.castView(view, R.id.TopThree_UserPhoto, "field 'TopThreeUserPhoto'", ImageView.class);
    topThreeUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step; a missing id or wrong type
    // fails here while the binding is built.
    target.TopTwoUserName = Utils.findRequiredViewAsType(source, R.id.TopTwo_UserName, "field 'TopTwoUserName'", TextView.class);
    target.TopTwoUserNum = Utils.findRequiredViewAsType(source, R.id.TopTwo_UserNum, "field 'TopTwoUserNum'", TextView.class);
    target.TopOneUserName = Utils.findRequiredViewAsType(source, R.id.TopOne_UserName, "field 'TopOneUserName'", TextView.class);
    target.TopOneUserNum = Utils.findRequiredViewAsType(source, R.id.TopOne_UserNum, "field 'TopOneUserNum'", TextView.class);
    target.TopThreeUserName = Utils.findRequiredViewAsType(source, R.id.TopThree_UserName, "field 'TopThreeUserName'", TextView.class);
    target.TopThreeUserNum = Utils.findRequiredViewAsType(source, R.id.TopThree_UserNum, "field 'TopThreeUserNum'", TextView.class);
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.TopOneiV = Utils.findRequiredViewAsType(source, R.id.TopOneiV, "field 'TopOneiV'", LinearLayout.class);
    target.TopTwoisV = Utils.findRequiredViewAsType(source, R.id.TopTwoisV, "field 'TopTwoisV'", LinearLayout.class);
    target.TopThreeisV = Utils.findRequiredViewAsType(source, R.id.TopThreeisV, "field 'TopThreeisV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListPrivateFragment target = this.target;
    // target is set to null just below, so a second call to unbind throws here rather than
    // clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The fragment's view fields are nulled so it holds no views after its view is torn down.
    target.TopOneUserPhoto = null;
    target.TopTwoUserPhoto = null;
    target.TopThreeUserPhoto = null;
    target.TopTwoUserName = null;
    target.TopTwoUserNum = null;
    target.TopOneUserName = null;
    target.TopOneUserNum = null;
    target.TopThreeUserName = null;
    target.TopThreeUserNum = null;
    target.orderRecy = null;
    target.smartrefreshlayout = null;
    target.rlEmpty = null;
    target.TopOneiV = null;
    target.TopTwoisV = null;
    target.TopThreeisV = null;

    // The listeners are removed through the saved views because the fragment's own photo fields
    // are already null by this point.
    topOneUserPhotoView.setOnClickListener(null);
    topOneUserPhotoView = null;
    topTwoUserPhotoView.setOnClickListener(null);
    topTwoUserPhotoView = null;
    topThreeUserPhotoView.setOnClickListener(null);
    topThreeUserPhotoView = null;
  }
}
