/*
 * Connects GongGaoXiangQiangActivity's annotated view fields and its return-button handler to the
 * views of the layout, and clears them on unbind. Every lookup is required, so the constructor
 * needs the full layout to be inflated already. The return button is the only view that is given a
 * listener.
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
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;

public class GongGaoXiangQiangActivity_ViewBinding implements Unbinder {
  private GongGaoXiangQiangActivity target;

  private View returnButtonView;

  @UiThread
  public GongGaoXiangQiangActivity_ViewBinding(GongGaoXiangQiangActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongGaoXiangQiangActivity_ViewBinding(final GongGaoXiangQiangActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error description
    // names both of them.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing listener drops repeat taps that come in quick succession. The tapped view is
    // passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining field is found and cast in one step. A missing id, or a view of a different
    // class, fails here with the field name in the message rather than later as a null or cast
    // error.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.gonggaoXiangqingTitle = Utils.findRequiredViewAsType(source, R.id.gonggao_xiangqing_title, "field 'gonggaoXiangqingTitle'", TextView.class);
    target.gonggaoXiangqingTime = Utils.findRequiredViewAsType(source, R.id.gonggao_xiangqing_time, "field 'gonggaoXiangqingTime'", TextView.class);
    target.gonggaoXiangqingContext = Utils.findRequiredViewAsType(source, R.id.gonggao_xiangqing_context, "field 'gonggaoXiangqingContext'", TextView.class);
    target.addFriend = Utils.findRequiredViewAsType(source, R.id.addFriend, "field 'addFriend'", ImageView.class);
    target.bianji = Utils.findRequiredViewAsType(source, R.id.bianji, "field 'bianji'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moreButton, "field 'moreButton'", ImageView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", ImageView.class);
    target.carryOut = Utils.findRequiredViewAsType(source, R.id.carry_out, "field 'carryOut'", TextView.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.mDynamisNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.dynamis_ninegridtestLayout, "field 'mDynamisNinegridtestLayout'", NineGridTestLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongGaoXiangQiangActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity holds no view references after unbind.
    target.returnButton = null;
    target.titleName = null;
    target.gonggaoXiangqingTitle = null;
    target.gonggaoXiangqingTime = null;
    target.gonggaoXiangqingContext = null;
    target.addFriend = null;
    target.bianji = null;
    target.moreButton = null;
    target.fenlei = null;
    target.carryOut = null;
    target.sampleCoverVideo = null;
    target.mDynamisNinegridtestLayout = null;

    // The listener refers to the activity, so it is removed before the stored view is dropped.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
