/*
 * Connects PostedCarActivity's @BindView fields and its @OnClick method to views found under a
 * root view, and later detaches them. The constructor looks up each id, casts the view to the
 * field's type and stores it on the activity. For the four ids bound to onClick, it also installs
 * a DebouncingOnClickListener that forwards to target.onClick, and keeps the view so unbind can
 * remove that listener. unbind clears the fields and listeners once; a second call throws.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostedCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PostedCarActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the matching activity field is
   * nulled first.
   */
  private View returnButtonView;

  private View carryOutView;

  private View broadcastRecyView;

  private View broadcastSmartrefreshlayoutView;

  @UiThread
  public PostedCarActivity_ViewBinding(PostedCarActivity target) {
    // Searches the activity's decor view, so every id below must already be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostedCarActivity_ViewBinding(final PostedCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so a layout missing any of
    // these ids stops binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The debouncing wrapper filters rapid repeat clicks, then passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carry_out, "field 'mCarryOut' and method 'onClick'");
    target.mCarryOut = Utils.castView(view, R.id.carry_out, "field 'mCarryOut'", TextView.class);
    carryOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBianjiText = Utils.findRequiredViewAsType(source, R.id.bianji_text, "field 'mBianjiText'", TextView.class);
    target.mTvPreservation = Utils.findRequiredViewAsType(source, R.id.tv_preservation, "field 'mTvPreservation'", TextView.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mRlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'mRlTk'", RelativeLayout.class);
    // The list and the refresh layout are also bound to onClick, so each gets its own listener and
    // saved view, like the buttons.
    view = Utils.findRequiredView(source, R.id.broadcast_recy, "field 'mBroadcastRecy' and method 'onClick'");
    target.mBroadcastRecy = Utils.castView(view, R.id.broadcast_recy, "field 'mBroadcastRecy'", RecyclerView.class);
    broadcastRecyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.broadcast_smartrefreshlayout, "field 'mBroadcastSmartrefreshlayout' and method 'onClick'");
    target.mBroadcastSmartrefreshlayout = Utils.castView(view, R.id.broadcast_smartrefreshlayout, "field 'mBroadcastSmartrefreshlayout'", SmartRefreshLayout.class);
    broadcastSmartrefreshlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostedCarActivity target = this.target;
    // Binding is one-shot: target is cleared first, so a second call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnButton = null;
    target.mTitleName = null;
    target.mCarryOut = null;
    target.mBianjiText = null;
    target.mTvPreservation = null;
    target.mTvPublish = null;
    target.mTvDelete = null;
    target.mTvSubmit = null;
    target.mRlTk = null;
    target.mBroadcastRecy = null;
    target.mBroadcastSmartrefreshlayout = null;

    // Listeners are removed through the saved views rather than the activity fields, because those
    // fields were already set to null above.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    carryOutView.setOnClickListener(null);
    carryOutView = null;
    broadcastRecyView.setOnClickListener(null);
    broadcastRecyView = null;
    broadcastSmartrefreshlayoutView.setOnClickListener(null);
    broadcastSmartrefreshlayoutView = null;
  }
}
