/*
 * Connects a ToolsForDetailsActivity to its layout. The constructor finds each required view by id
 * under the source view, casts it to the expected widget type and writes it straight into the
 * activity's fields. Five of those views also get a click listener that hands the clicked view to
 * target.onClick. unbind undoes all of this once: it clears the activity's fields and removes the
 * listeners from the views this object keeps. The constructor must run on the UI thread after the
 * content view exists, and unbind may run at most once after it.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.NineGridTestLayout;

public class ToolsForDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared, and unbind uses that
   * to refuse a second call.
   */
  private ToolsForDetailsActivity target;

  /**
   * This and the next four fields keep the clickable views so unbind can still remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View returnButtonView;

  private View toolerommUserImageView;

  private View woxiangjieView;

  private View shoucangView;

  private View siliaoView;

  @UiThread
  public ToolsForDetailsActivity_ViewBinding(ToolsForDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id may sit anywhere in the
    // activity's window, and getWindow must already be available.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolsForDetailsActivity_ViewBinding(ToolsForDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, when the id is absent,
    // so a layout missing any of these views fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'mReturnButton' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout uses another type.
    target.mReturnButton = Utils.castView(view, R.id.returnButton, "field 'mReturnButton'", ImageView.class);
    returnButtonView = view;
    // The anonymous listener captures the target activity, so the view keeps the activity
    // reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onClick with the view itself, so the activity
        // must tell them apart by the view it is given.
        target.onClick(p0);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'mTitleName'", TextView.class);
    target.mToolroomTitle = Utils.findRequiredViewAsType(source, R.id.toolroom_title, "field 'mToolroomTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tooleromm_UserImage, "field 'mToolerommUserImage' and method 'onClick'");
    target.mToolerommUserImage = Utils.castView(view, R.id.tooleromm_UserImage, "field 'mToolerommUserImage'", ImageView.class);
    toolerommUserImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolerommUserName = Utils.findRequiredViewAsType(source, R.id.tooleromm_UserName, "field 'mToolerommUserName'", TextView.class);
    target.mToolerommUserTime = Utils.findRequiredViewAsType(source, R.id.tooleromm_UserTime, "field 'mToolerommUserTime'", TextView.class);
    target.mToolerommUserAddress = Utils.findRequiredViewAsType(source, R.id.tooleromm_UserAddress, "field 'mToolerommUserAddress'", TextView.class);
    target.mToolerommPrice = Utils.findRequiredViewAsType(source, R.id.tooleromm_price, "field 'mToolerommPrice'", TextView.class);
    target.mToolerommContent = Utils.findRequiredViewAsType(source, R.id.tooleromm_content, "field 'mToolerommContent'", TextView.class);
    // The lookup expects the custom NineGridTestLayout class, so putting any other view class
    // under this id makes the typed lookup throw.
    target.mToolerommNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.tooleromm_ninegridtestLayout, "field 'mToolerommNinegridtestLayout'", NineGridTestLayout.class);
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'mShoucang' and method 'onClick'");
    target.mShoucang = Utils.castView(view, R.id.shoucang, "field 'mShoucang'", LinearLayout.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shoucang_image = Utils.findRequiredViewAsType(source, R.id.shoucang_image, "field 'shoucang_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.woxiangjie, "field 'mWoxiangjie' and method 'onClick'");
    target.mWoxiangjie = Utils.castView(view, R.id.woxiangjie, "field 'mWoxiangjie'", TextView.class);
    woxiangjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siliao, "field 'siliao' and method 'onClick'");
    target.siliao = Utils.castView(view, R.id.siliao, "field 'siliao'", LinearLayout.class);
    siliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.isMybtn = Utils.findRequiredViewAsType(source, R.id.isMybtn, "field 'isMybtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsForDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the other steps, so the binding counts as released even if a
    // later step throws.
    this.target = null;

    // The activity's fields are nulled so that code running after unbind sees null instead of
    // views from the discarded layout.
    target.mReturnButton = null;
    target.mTitleName = null;
    target.mToolroomTitle = null;
    target.mToolerommUserImage = null;
    target.mToolerommUserName = null;
    target.mToolerommUserTime = null;
    target.mToolerommUserAddress = null;
    target.mToolerommPrice = null;
    target.mToolerommContent = null;
    target.mToolerommNinegridtestLayout = null;
    target.mShoucang = null;
    target.shoucang_image = null;
    target.mWoxiangjie = null;
    target.siliao = null;
    target.isMybtn = null;

    // Removing each listener drops the view's reference back to the activity through the captured
    // target.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    toolerommUserImageView.setOnClickListener(null);
    toolerommUserImageView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    woxiangjieView.setOnClickListener(null);
    woxiangjieView = null;
    siliaoView.setOnClickListener(null);
    siliaoView = null;
  }
}
