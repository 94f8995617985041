/*
 * Looks up the announcement-detail screen's views by resource ID under a root view, checks their
 * types and stores them in the activity's fields. Clicks on the back button, the publish text and
 * the user image all go to the activity's single onViewClicked handler. The root is either a given
 * view or the activity window's decor view. Only the three clickable views are also kept here, so
 * unbind can strip their listeners; unbind nulls every field it set and may run only once per
 * binding.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SampleCoverVideo;

public class AnnouncementOfTheDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind treats null here as a sign of a second call.
   */
  private AnnouncementOfTheDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener attached to it; the next two fields serve the same
   * purpose.
   */
  private View returnBtnView;

  private View toolePublishView;

  private View notreleaseUserImageView;

  @UiThread
  public AnnouncementOfTheDetailsActivity_ViewBinding(AnnouncementOfTheDetailsActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be in place
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnouncementOfTheDetailsActivity_ViewBinding(final AnnouncementOfTheDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the ID is
    // absent, so a layout without return_btn fails at bind time rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView throws, again with the description, if the found view is not an ImageView.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener suppresses repeated clicks fired in quick succession; all three
    // clickable views share onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method are found and type-checked in one call.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
    target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    toolePublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.NotreleaseTitle = Utils.findRequiredViewAsType(source, R.id.Notrelease_title, "field 'NotreleaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Notrelease_UserImage, "field 'NotreleaseUserImage' and method 'onViewClicked'");
    target.NotreleaseUserImage = Utils.castView(view, R.id.Notrelease_UserImage, "field 'NotreleaseUserImage'", ImageView.class);
    notreleaseUserImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.NotreleaseUserName = Utils.findRequiredViewAsType(source, R.id.Notrelease_UserName, "field 'NotreleaseUserName'", TextView.class);
    target.NotreleaseUserPosition = Utils.findRequiredViewAsType(source, R.id.Notrelease_userPosition, "field 'NotreleaseUserPosition'", TextView.class);
    target.NotreleaseUserTimeAndAddress = Utils.findRequiredViewAsType(source, R.id.Notrelease_UserTimeAndAddress, "field 'NotreleaseUserTimeAndAddress'", TextView.class);
    target.NotreleaseContent = Utils.findRequiredViewAsType(source, R.id.Notrelease_content, "field 'NotreleaseContent'", TextView.class);
    target.NotreleaseSampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.Notrelease_sampleCoverVideo, "field 'NotreleaseSampleCoverVideo'", SampleCoverVideo.class);
    target.NotreleaseNinegridtestLayout = Utils.findRequiredViewAsType(source, R.id.Notrelease_ninegridtestLayout, "field 'NotreleaseNinegridtestLayout'", NineGridTestLayout.class);
    target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
    target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementOfTheDetailsActivity target = this.target;
    // A second unbind reaches this throw because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.NotreleaseTitle = null;
    target.NotreleaseUserImage = null;
    target.NotreleaseUserName = null;
    target.NotreleaseUserPosition = null;
    target.NotreleaseUserTimeAndAddress = null;
    target.NotreleaseContent = null;
    target.NotreleaseSampleCoverVideo = null;
    target.NotreleaseNinegridtestLayout = null;
    target.outXieHuiBtn = null;
    target.tishiBtn = null;
    target.isVtitle = null;

    // Removing the listeners detaches the anonymous handlers, each of which captures target.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    toolePublishView.setOnClickListener(null);
    toolePublishView = null;
    notreleaseUserImageView.setOnClickListener(null);
    notreleaseUserImageView = null;
  }
}
