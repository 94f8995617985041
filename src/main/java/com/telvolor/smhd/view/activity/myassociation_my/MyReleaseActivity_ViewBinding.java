/*
 * Connects the activity's layout to the MyReleaseActivity instance: it looks up each required view
 * by id, stores it in the matching activity field, and routes clicks on sixteen of those views to
 * the activity's single onViewClicked method. The constructor fills the activity's fields and
 * attaches the listeners. unbind later undoes both: it clears the fields, detaches the listeners
 * and drops the reference to the activity. The two steps must run in that order, once each, on the
 * UI thread. Any id missing from the layout, or any view of the wrong class, makes the constructor
 * throw instead of leaving a null field behind.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.view.View;
import android.widget.EditText;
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

/**
 * Owns the link to the activity between construction and unbind; once unbind has run, the instance
 * cannot be used again.
 */
public class MyReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind checks it to detect a second call.
   */
  private MyReleaseActivity target;

  /**
   * Each of these holds a view that got a click listener, kept only so unbind can remove that
   * listener later; the activity field for the same view is cleared separately.
   */
  private View returnBtnView;
  private View actImageAddImageBtnView;
  private View actDeleteImageBtnView;
  private View actJieshaoBtnView;
  private View actLeixingBtnView;
  private View actJiezhibaomingBtnView;
  private View actAtcivityTimeBtnView;
  private View actJieheBtnView;
  private View actFabufenweiBtnView;
  private View SwitchButtonDisturb1View;
  private View actJiaofeixiangBtnView;
  private View SwitchButtonDisturb2View;
  private View actPublishBtnView;
  private View act_DianPuLiebiao_btnView;
  private View associationAssociationClickView;
  private View signUpLimitClickView;

  /**
   * Convenience form for an activity whose content view is already set: the whole window's decor
   * view is searched, so calling it before the layout is inflated makes the first lookup throw.
   */
  @UiThread
  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order, one id at a time; an exception part way through leaves the earlier
   * fields of the activity already set.
   */
  @UiThread
  public MyReleaseActivity_ViewBinding(final MyReleaseActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is looked up as a plain View, cast for the
    // field, saved for unbind, and then given its listener.
    View view;
    // The description string is only used to build the exception message when R.id.return_btn is
    // not found under source; it names both the field and the click method that depend on the
    // view.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout uses another class, so a changed layout fails here rather than at first use.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops a click that arrives before the previously accepted click has
    // been re-enabled on the main thread, and that gate is shared across listeners, so a fast
    // double tap on two buttons fires only one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; onViewClicked receives the same handler
        // from all sixteen views and must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and cast in one call and are not kept in a field
    // of this class, so unbind only nulls them on the activity.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    // The image-add row is bound as a RelativeLayout and shares the activity's onViewClicked
    // handler with the other clickable views.
    view = Utils.findRequiredView(source, R.id.act_imageAdd_image_btn, "field 'actImageAddImageBtn' and method 'onViewClicked'");
    target.actImageAddImageBtn = Utils.castView(view, R.id.act_imageAdd_image_btn, "field 'actImageAddImageBtn'", RelativeLayout.class);
    actImageAddImageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actPubImage = Utils.findRequiredViewAsType(source, R.id.act_pub_image, "field 'actPubImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_delete_image_btn, "field 'actDeleteImageBtn' and method 'onViewClicked'");
    target.actDeleteImageBtn = Utils.castView(view, R.id.act_delete_image_btn, "field 'actDeleteImageBtn'", ImageView.class);
    actDeleteImageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is an EditText read directly by the activity; no listener is attached here, so
    // edits reach the activity only when it reads the field.
    target.activityTitleText = Utils.findRequiredViewAsType(source, R.id.activity_title_text, "field 'activityTitleText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_jieshao_btn, "field 'actJieshaoBtn' and method 'onViewClicked'");
    target.actJieshaoBtn = Utils.castView(view, R.id.act_jieshao_btn, "field 'actJieshaoBtn'", RelativeLayout.class);
    actJieshaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_leixing_btn, "field 'actLeixingBtn' and method 'onViewClicked'");
    target.actLeixingBtn = Utils.castView(view, R.id.act_leixing_btn, "field 'actLeixingBtn'", RelativeLayout.class);
    actLeixingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_jiezhibaoming_btn, "field 'actJiezhibaomingBtn' and method 'onViewClicked'");
    target.actJiezhibaomingBtn = Utils.castView(view, R.id.act_jiezhibaoming_btn, "field 'actJiezhibaomingBtn'", RelativeLayout.class);
    actJiezhibaomingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_AtcivityTime_btn, "field 'actAtcivityTimeBtn' and method 'onViewClicked'");
    target.actAtcivityTimeBtn = Utils.castView(view, R.id.act_AtcivityTime_btn, "field 'actAtcivityTimeBtn'", RelativeLayout.class);
    actAtcivityTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // actDidianBtn is bound as an EditText with no click listener, despite its name, so taps on it
    // go to the text field itself.
    target.actDidianBtn = Utils.findRequiredViewAsType(source, R.id.act_didian_btn, "field 'actDidianBtn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_jiehe_btn, "field 'actJieheBtn' and method 'onViewClicked'");
    target.actJieheBtn = Utils.castView(view, R.id.act_jiehe_btn, "field 'actJieheBtn'", RelativeLayout.class);
    actJieheBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actJihedidianBtn = Utils.findRequiredViewAsType(source, R.id.act_jihedidian_btn, "field 'actJihedidianBtn'", EditText.class);
    // The minimum and maximum fields are two separate EditTexts; nothing in this binding links or
    // checks them against each other.
    target.reshuTextMin = Utils.findRequiredViewAsType(source, R.id.reshu_text_min, "field 'reshuTextMin'", EditText.class);
    target.reshuTextMax = Utils.findRequiredViewAsType(source, R.id.reshu_text_max, "field 'reshuTextMax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_fabufenwei_btn, "field 'actFabufenweiBtn' and method 'onViewClicked'");
    target.actFabufenweiBtn = Utils.castView(view, R.id.act_fabufenwei_btn, "field 'actFabufenweiBtn'", RelativeLayout.class);
    actFabufenweiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both SwitchButton views are plain ImageViews here; any on or off state has to be kept by the
    // activity inside onViewClicked, since this binding stores none.
    view = Utils.findRequiredView(source, R.id.SwitchButton_disturb1, "field 'SwitchButtonDisturb1' and method 'onViewClicked'");
    target.SwitchButtonDisturb1 = Utils.castView(view, R.id.SwitchButton_disturb1, "field 'SwitchButtonDisturb1'", ImageView.class);
    SwitchButtonDisturb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_jiaofeixiang_btn, "field 'actJiaofeixiangBtn' and method 'onViewClicked'");
    target.actJiaofeixiangBtn = Utils.castView(view, R.id.act_jiaofeixiang_btn, "field 'actJiaofeixiangBtn'", RelativeLayout.class);
    actJiaofeixiangBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isVJiaofei = Utils.findRequiredViewAsType(source, R.id.isVJiaofei, "field 'isVJiaofei'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.SwitchButton_disturb2, "field 'SwitchButtonDisturb2' and method 'onViewClicked'");
    target.SwitchButtonDisturb2 = Utils.castView(view, R.id.SwitchButton_disturb2, "field 'SwitchButtonDisturb2'", ImageView.class);
    SwitchButtonDisturb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The publish button sits on the same debounced handler, so a rapid second tap on it is
    // dropped by the shared gate.
    view = Utils.findRequiredView(source, R.id.act_Publish_btn, "field 'actPublishBtn' and method 'onViewClicked'");
    target.actPublishBtn = Utils.castView(view, R.id.act_Publish_btn, "field 'actPublishBtn'", TextView.class);
    actPublishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These TextViews show values chosen elsewhere, such as times, type and range; they are
    // output-only and get no listener.
    target.activity_time = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activity_time'", TextView.class);
    target.activity_time_end = Utils.findRequiredViewAsType(source, R.id.activity_time_end, "field 'activity_time_end'", TextView.class);
    target.jiehe_time = Utils.findRequiredViewAsType(source, R.id.jiehe_time, "field 'jiehe_time'", TextView.class);
    target.jieshao_text = Utils.findRequiredViewAsType(source, R.id.jieshao_text, "field 'jieshao_text'", TextView.class);
    target.fabufanwei_text = Utils.findRequiredViewAsType(source, R.id.fabufanwei_text, "field 'fabufanwei_text'", TextView.class);
    target.isVActType = Utils.findRequiredViewAsType(source, R.id.isVActType, "field 'isVActType'", ImageView.class);
    target.Type_Text = Utils.findRequiredViewAsType(source, R.id.Type_Text, "field 'Type_Text'", TextView.class);
    target.isVDianpu = Utils.findRequiredViewAsType(source, R.id.isVDianpu, "field 'isVDianpu'", LinearLayout.class);
    // The field name keeps its underscores, so the saved-view field gets the suffix View to match
    // it.
    view = Utils.findRequiredView(source, R.id.act_DianPuLiebiao_btn, "field 'act_DianPuLiebiao_btn' and method 'onViewClicked'");
    target.act_DianPuLiebiao_btn = Utils.castView(view, R.id.act_DianPuLiebiao_btn, "field 'act_DianPuLiebiao_btn'", RelativeLayout.class);
    act_DianPuLiebiao_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.delete_PubImage_isV = Utils.findRequiredViewAsType(source, R.id.delete_PubImage_isV, "field 'delete_PubImage_isV'", RelativeLayout.class);
    target.jiaofeiText = Utils.findRequiredViewAsType(source, R.id.jiaofei_text, "field 'jiaofeiText'", TextView.class);
    target.dianpuText = Utils.findRequiredViewAsType(source, R.id.dianpu_text, "field 'dianpuText'", TextView.class);
    target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
    target.associatedName = Utils.findRequiredViewAsType(source, R.id.associatedName, "field 'associatedName'", TextView.class);
    // associationAssociationClick is both stored on the activity and saved here so that its
    // listener can be removed during unbind.
    view = Utils.findRequiredView(source, R.id.associationAssociationClick, "field 'associationAssociationClick' and method 'onViewClicked'");
    target.associationAssociationClick = Utils.castView(view, R.id.associationAssociationClick, "field 'associationAssociationClick'", RelativeLayout.class);
    associationAssociationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signUpLimitname = Utils.findRequiredViewAsType(source, R.id.sign_up_limitname, "field 'signUpLimitname'", TextView.class);
    // The last clickable view bound; a new clickable id needs a matching saved-view field, a
    // listener here, and a removal in unbind.
    view = Utils.findRequiredView(source, R.id.sign_up_limit_click, "field 'signUpLimitClick' and method 'onViewClicked'");
    target.signUpLimitClick = Utils.castView(view, R.id.sign_up_limit_click, "field 'signUpLimitClick'", RelativeLayout.class);
    signUpLimitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call the superclass version, or the activity fields and
   * listeners set up here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyReleaseActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once,
    // usually when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before anything else is cleared, so even if a later step throws, a
    // retry fails at the check above instead of partly repeating the work.
    this.target = null;

    // Every field set by the constructor is nulled so the activity no longer holds the view tree;
    // code that reads these fields after unbind gets null.
    target.returnBtn = null;
    target.tooleTitleName = null;
    target.toolePublish = null;
    target.isVtitle = null;
    target.actImageAddImageBtn = null;
    target.actPubImage = null;
    target.actDeleteImageBtn = null;
    target.activityTitleText = null;
    target.actJieshaoBtn = null;
    target.actLeixingBtn = null;
    target.actJiezhibaomingBtn = null;
    target.actAtcivityTimeBtn = null;
    target.actDidianBtn = null;
    target.actJieheBtn = null;
    target.actJihedidianBtn = null;
    target.reshuTextMin = null;
    target.reshuTextMax = null;
    target.actFabufenweiBtn = null;
    target.SwitchButtonDisturb1 = null;
    target.actJiaofeixiangBtn = null;
    target.isVJiaofei = null;
    target.SwitchButtonDisturb2 = null;
    target.actPublishBtn = null;
    target.activity_time = null;
    target.activity_time_end = null;
    target.jiehe_time = null;
    target.jieshao_text = null;
    target.fabufanwei_text = null;
    target.isVActType = null;
    target.Type_Text = null;
    target.isVDianpu = null;
    target.act_DianPuLiebiao_btn = null;
    target.delete_PubImage_isV = null;
    target.jiaofeiText = null;
    target.dianpuText = null;
    target.shezhilinear = null;
    target.associatedName = null;
    target.associationAssociationClick = null;
    target.signUpLimitname = null;
    target.signUpLimitClick = null;

    // Each listener captures the activity, so it is removed before the saved view is released;
    // otherwise a late click could still call onViewClicked on an activity that has already been
    // torn down.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
    actImageAddImageBtnView.setOnClickListener(null);
    actImageAddImageBtnView = null;
    actDeleteImageBtnView.setOnClickListener(null);
    actDeleteImageBtnView = null;
    actJieshaoBtnView.setOnClickListener(null);
    actJieshaoBtnView = null;
    actLeixingBtnView.setOnClickListener(null);
    actLeixingBtnView = null;
    actJiezhibaomingBtnView.setOnClickListener(null);
    actJiezhibaomingBtnView = null;
    actAtcivityTimeBtnView.setOnClickListener(null);
    actAtcivityTimeBtnView = null;
    actJieheBtnView.setOnClickListener(null);
    actJieheBtnView = null;
    actFabufenweiBtnView.setOnClickListener(null);
    actFabufenweiBtnView = null;
    SwitchButtonDisturb1View.setOnClickListener(null);
    SwitchButtonDisturb1View = null;
    actJiaofeixiangBtnView.setOnClickListener(null);
    actJiaofeixiangBtnView = null;
    SwitchButtonDisturb2View.setOnClickListener(null);
    SwitchButtonDisturb2View = null;
    actPublishBtnView.setOnClickListener(null);
    actPublishBtnView = null;
    act_DianPuLiebiao_btnView.setOnClickListener(null);
    act_DianPuLiebiao_btnView = null;
    associationAssociationClickView.setOnClickListener(null);
    associationAssociationClickView = null;
    // The last of the sixteen listener removals, in the same order as they were bound; a view
    // added to the constructor without a line here keeps its listener.
    signUpLimitClickView.setOnClickListener(null);
    signUpLimitClickView = null;
  }
}
