/*
 * Looks up the publish screen's views in a root view and stores each one in a field of the
 * PublishNewActivity passed in, so that activity can use them directly. Fourteen of the bound
 * views also get a click listener, and every listener forwards to the activity's single
 * onViewClicked method. The construction order is fixed: the activity must already have its
 * content laid out when a constructor runs, because each lookup is required and fails at once if
 * the id is absent or the view has an unexpected class. unbind reverses the work: it nulls every
 * field it set, detaches the listeners, and refuses to run twice.
 */
package com.telvolor.smhd.view.activity;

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
 * Implements Unbinder, so its owner can call unbind when the views are no longer wanted, usually
 * at the end of the activity's life.
 */
public class PublishNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set to null by unbind, and unbind uses that null
   * to detect a repeated call.
   */
  private PublishNewActivity target;

  /**
   * This field and the thirteen View fields below hold only the views that received a click
   * listener. They exist so unbind can remove those listeners later, because the anonymous
   * listeners capture the activity.
   */
  private View returnBtnView;

  private View actImageAddImageBtnView;

  private View actDeleteImageBtnView;

  private View actJieshaoBtnView;

  private View actLeixingBtnView;

  private View actJiezhibaomingBtnView;

  private View actAtcivityStartTimeBtnView;

  private View actAtcivityEndTimeBtnView;

  private View actJieheBtnView;

  private View actFabufenweiBtnView;

  private View switchButtonDisturb1View;

  private View actJiaofeixiangBtnView;

  private View switchButtonDisturb2View;

  private View actDianPuLiebiaoBtnView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's hierarchy
   * are found; setContentView must already have run, or the required lookups throw.
   */
  @UiThread
  public PublishNewActivity_ViewBinding(PublishNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each required lookup throws if its id is missing under
   * source or the found view is not the expected type, so one broken id in the layout stops the
   * whole binding.
   */
  @UiThread
  public PublishNewActivity_ViewBinding(final PublishNewActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view: it is cast into the activity's field and
    // also kept raw for the listener and for unbind.
    View view;
    // The description string only appears in the exception message if the view is missing, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    // The same view is checked against ImageView. A wrong type in the layout throws here and names
    // the field, instead of failing later with a bare cast error.
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them after
    // this one is handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen calls the same handler, so onViewClicked must tell
        // them apart by p0's id, for example R.id.return_btn versus R.id.act_delete_image_btn.
        target.onViewClicked(p0);
      }
    });
    // Views that need no listener use the combined find-and-cast call, and their raw View is not
    // retained because unbind has no listener to clear on them.
    target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
    target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
    target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
    // The add-image area is a RelativeLayout acting as a button. Its click reaches onViewClicked
    // like the others.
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
    // The delete-image icon is bound separately from its container delete_PubImage_isV further
    // down; both must exist in the layout.
    view = Utils.findRequiredView(source, R.id.act_delete_image_btn, "field 'actDeleteImageBtn' and method 'onViewClicked'");
    target.actDeleteImageBtn = Utils.castView(view, R.id.act_delete_image_btn, "field 'actDeleteImageBtn'", ImageView.class);
    actDeleteImageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.act_AtcivityStartTime_btn, "field 'actAtcivityStartTimeBtn' and method 'onViewClicked'");
    target.actAtcivityStartTimeBtn = Utils.castView(view, R.id.act_AtcivityStartTime_btn, "field 'actAtcivityStartTimeBtn'", RelativeLayout.class);
    actAtcivityStartTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_AtcivityEndTime_btn, "field 'actAtcivityEndTimeBtn' and method 'onViewClicked'");
    target.actAtcivityEndTimeBtn = Utils.castView(view, R.id.act_AtcivityEndTime_btn, "field 'actAtcivityEndTimeBtn'", RelativeLayout.class);
    actAtcivityEndTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the Btn suffix, this field and actJihedidianBtn are bound as EditText, so they
    // receive text input rather than clicks.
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
    // The min and max fields are plain EditText views; nothing in this binding relates the two
    // values.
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
    // The field names here start with an upper-case letter, and the binding assigns them exactly
    // as the activity declares them. These switches are ImageViews whose clicks also go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.SwitchButton_disturb1, "field 'SwitchButtonDisturb1' and method 'onViewClicked'");
    target.SwitchButtonDisturb1 = Utils.castView(view, R.id.SwitchButton_disturb1, "field 'SwitchButtonDisturb1'", ImageView.class);
    switchButtonDisturb1View = view;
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
    switchButtonDisturb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // actPublishBtn is bound as a TextView without a listener here, so any click handling for it
    // must be set up by the activity itself.
    target.actPublishBtn = Utils.findRequiredViewAsType(source, R.id.act_Publish_btn, "field 'actPublishBtn'", TextView.class);
    target.activity_Starttime = Utils.findRequiredViewAsType(source, R.id.activity_Starttime, "field 'activity_Starttime'", TextView.class);
    target.activity_Endtime = Utils.findRequiredViewAsType(source, R.id.activity_Endtime, "field 'activity_Endtime'", TextView.class);
    target.activity_time_end = Utils.findRequiredViewAsType(source, R.id.activity_time_end, "field 'activity_time_end'", TextView.class);
    target.jiehe_time = Utils.findRequiredViewAsType(source, R.id.jiehe_time, "field 'jiehe_time'", TextView.class);
    target.jieshao_text = Utils.findRequiredViewAsType(source, R.id.jieshao_text, "field 'jieshao_text'", TextView.class);
    target.fabufanwei_text = Utils.findRequiredViewAsType(source, R.id.fabufanwei_text, "field 'fabufanwei_text'", TextView.class);
    target.isVActType = Utils.findRequiredViewAsType(source, R.id.isVActType, "field 'isVActType'", ImageView.class);
    target.Type_Text = Utils.findRequiredViewAsType(source, R.id.Type_Text, "field 'Type_Text'", TextView.class);
    target.isVDianpu = Utils.findRequiredViewAsType(source, R.id.isVDianpu, "field 'isVDianpu'", LinearLayout.class);
    // The field name act_DianPuLiebiao_btn differs in style from its retained View field
    // actDianPuLiebiaoBtnView, but both refer to the same view.
    view = Utils.findRequiredView(source, R.id.act_DianPuLiebiao_btn, "field 'act_DianPuLiebiao_btn' and method 'onViewClicked'");
    target.act_DianPuLiebiao_btn = Utils.castView(view, R.id.act_DianPuLiebiao_btn, "field 'act_DianPuLiebiao_btn'", RelativeLayout.class);
    actDianPuLiebiaoBtnView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so the field can be cleared first while the fields below are still
    // reachable.
    PublishNewActivity target = this.target;
    // A second call finds target already null and throws before touching the retained views, which
    // by then are null and would otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any use of them in the
    // activity after this point sees null.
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
    target.actAtcivityStartTimeBtn = null;
    target.actAtcivityEndTimeBtn = null;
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
    target.activity_Starttime = null;
    target.activity_Endtime = null;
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

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // listener objects and, through them, the activity.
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
    actAtcivityStartTimeBtnView.setOnClickListener(null);
    actAtcivityStartTimeBtnView = null;
    actAtcivityEndTimeBtnView.setOnClickListener(null);
    actAtcivityEndTimeBtnView = null;
    actJieheBtnView.setOnClickListener(null);
    actJieheBtnView = null;
    actFabufenweiBtnView.setOnClickListener(null);
    actFabufenweiBtnView = null;
    switchButtonDisturb1View.setOnClickListener(null);
    switchButtonDisturb1View = null;
    actJiaofeixiangBtnView.setOnClickListener(null);
    actJiaofeixiangBtnView = null;
    switchButtonDisturb2View.setOnClickListener(null);
    switchButtonDisturb2View = null;
    actDianPuLiebiaoBtnView.setOnClickListener(null);
    actDianPuLiebiaoBtnView = null;
  }
}
