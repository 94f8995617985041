/*
 * Connects RankingListSheTuanFragment to its inflated view. The constructor looks up each
 * annotated id in source, checks the view type, assigns it to the fragment field and sends clicks
 * on the three podium photos to onViewClicked. unbind undoes this: it clears the fragment fields,
 * removes the three click listeners and drops the target. A second unbind throws.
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

public class RankingListSheTuanFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; it becomes null in unbind, which is how a repeated call
   * is detected.
   */
  private RankingListSheTuanFragment target;

  /**
   * The photo views are kept here as well so unbind can still remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View viewTopOneUserPhoto;

  private View viewTopTwoUserPhoto;

  private View viewTopThreeUserPhoto;

  @UiThread
  public RankingListSheTuanFragment_ViewBinding(final RankingListSheTuanFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, and the text passed here names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.TopOne_UserPhoto, "field 'TopOneUserPhoto' and method 'onViewClicked'");
    // castView fails with the same kind of message if the view found is not an ImageView.
    target.TopOneUserPhoto = Utils.castView(view, R.id.TopOne_UserPhoto, "field 'TopOneUserPhoto'", ImageView.class);
    viewTopOneUserPhoto = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just accepted, so
    // a quick double tap starts MassOrganizationActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TopTwo_UserPhoto, "field 'TopTwoUserPhoto' and method 'onViewClicked'");
    target.TopTwoUserPhoto = Utils.castView(view, R.id.TopTwo_UserPhoto, "field 'TopTwoUserPhoto'", ImageView.class);
    viewTopTwoUserPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.TopThree_UserPhoto, "field 'TopThreeUserPhoto' and method 'onViewClicked'");
    target.TopThreeUserPhoto = Utils.castView(view, R.id.TopThree_UserPhoto, "field 'TopThreeUserPhoto'", ImageView.class);
    viewTopThreeUserPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener; findRequiredViewAsType does the lookup and the type check in
    // one step.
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
    RankingListSheTuanFragment target = this.target;
    // target is read and cleared before anything else, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the released layout.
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

    // The anonymous listeners capture target, so removing them also stops these views from keeping
    // the fragment reachable.
    viewTopOneUserPhoto.setOnClickListener(null);
    viewTopOneUserPhoto = null;
    viewTopTwoUserPhoto.setOnClickListener(null);
    viewTopTwoUserPhoto = null;
    viewTopThreeUserPhoto.setOnClickListener(null);
    viewTopThreeUserPhoto = null;
  }
}
