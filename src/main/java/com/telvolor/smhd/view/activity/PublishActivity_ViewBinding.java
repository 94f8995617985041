/*
 * Wires the publish screen's views into PublishActivity's fields and sends clicks on ten of them
 * to the activity's single onViewClicked handler. unbind then undoes that wiring. The constructor
 * looks up each view by resource id under source, casts it to the field's widget type and assigns
 * it. For clickable views it also keeps the view in a private field, so the listener can be
 * removed later. unbind may run only once per binding: it clears the activity's fields first and
 * then detaches every stored listener.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.Button;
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

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private PublishActivity target;

  /**
   * These ten fields hold exactly the views that received a click listener. They are kept apart
   * from the activity's own fields so unbind can still reach them after the activity's fields are
   * set to null. All are null after unbind.
   */
  private View returnButtonView;
  private View publishPicView;
  private View publishMainPictureView;
  private View insertActivityInstrcutView;
  private View insertActivityTypeView;
  private View activityEnditmeRelView;
  private View activityTimeBtnView;
  private View activityJiheTimeBtnView;
  private View arrangementTimeBtnView;
  private View graphicDetailsRlView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be inflated.
   * Otherwise every required lookup below fails.
   */
  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source. The description
    // string only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
    // castView throws if the found view is not the expected class. For example, whatever carries
    // R.id.returnButton must be an ImageView.
    target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
    returnButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before a re-enable it posts to the main
    // thread has run. A quick double tap, even across two of these views, therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with the clicked view as p0. onViewClicked
        // must tell the sources apart itself.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step for views that get no listener. No
    // separate reference is kept because nothing will need detaching.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_pic, "field 'publishPic' and method 'onViewClicked'");
    target.publishPic = Utils.castView(view, R.id.publish_pic, "field 'publishPic'", ImageView.class);
    publishPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound as a LinearLayout, unlike the RelativeLayout rows. A layout change to
    // another container type throws here at bind time.
    view = Utils.findRequiredView(source, R.id.publish_main_picture, "field 'publishMainPicture' and method 'onViewClicked'");
    target.publishMainPicture = Utils.castView(view, R.id.publish_main_picture, "field 'publishMainPicture'", LinearLayout.class);
    publishMainPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", EditText.class);
    target.insertActivityName = Utils.findRequiredViewAsType(source, R.id.insert_activity_name, "field 'insertActivityName'", RelativeLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    // A RelativeLayout row is made clickable as a whole, so taps anywhere inside it reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.insert_activity_instrcut, "field 'insertActivityInstrcut' and method 'onViewClicked'");
    target.insertActivityInstrcut = Utils.castView(view, R.id.insert_activity_instrcut, "field 'insertActivityInstrcut'", RelativeLayout.class);
    insertActivityInstrcutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.degreeType = Utils.findRequiredViewAsType(source, R.id.degree_type, "field 'degreeType'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.insert_activity_type, "field 'insertActivityType' and method 'onViewClicked'");
    target.insertActivityType = Utils.castView(view, R.id.insert_activity_type, "field 'insertActivityType'", RelativeLayout.class);
    insertActivityTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    // The field name is used as it stands, since it must match the field declared on
    // PublishActivity.
    view = Utils.findRequiredView(source, R.id.activity_enditme_rel, "field 'activityEnditmeRel' and method 'onViewClicked'");
    target.activityEnditmeRel = Utils.castView(view, R.id.activity_enditme_rel, "field 'activityEnditmeRel'", RelativeLayout.class);
    activityEnditmeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startactivityTime = Utils.findRequiredViewAsType(source, R.id.startactivity_time, "field 'startactivityTime'", TextView.class);
    target.endactivityTime = Utils.findRequiredViewAsType(source, R.id.endactivity_time, "field 'endactivityTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_time_btn, "field 'activityTimeBtn' and method 'onViewClicked'");
    target.activityTimeBtn = Utils.castView(view, R.id.activity_time_btn, "field 'activityTimeBtn'", RelativeLayout.class);
    activityTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aggregateTime = Utils.findRequiredViewAsType(source, R.id.aggregate_time, "field 'aggregateTime'", TextView.class);
    target.activityPublishGathertime = Utils.findRequiredViewAsType(source, R.id.activity_publish_gathertime, "field 'activityPublishGathertime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_jihe_time_btn, "field 'activityJiheTimeBtn' and method 'onViewClicked'");
    target.activityJiheTimeBtn = Utils.castView(view, R.id.activity_jihe_time_btn, "field 'activityJiheTimeBtn'", RelativeLayout.class);
    activityJiheTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrangement_time_btn, "field 'arrangementTimeBtn' and method 'onViewClicked'");
    target.arrangementTimeBtn = Utils.castView(view, R.id.arrangement_time_btn, "field 'arrangementTimeBtn'", RelativeLayout.class);
    arrangementTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These EditText fields get no listener here. Reading or checking their text, such as the
    // people counts, is left to the activity.
    target.aggregatePlace = Utils.findRequiredViewAsType(source, R.id.aggregate_place, "field 'aggregatePlace'", EditText.class);
    target.activityPlace = Utils.findRequiredViewAsType(source, R.id.activity_place, "field 'activityPlace'", EditText.class);
    target.lowPeople = Utils.findRequiredViewAsType(source, R.id.low_people, "field 'lowPeople'", EditText.class);
    target.highPeople = Utils.findRequiredViewAsType(source, R.id.high_people, "field 'highPeople'", EditText.class);
    target.publishRange = Utils.findRequiredViewAsType(source, R.id.publish_range, "field 'publishRange'", TextView.class);
    // This is the last view wired to onViewClicked. Adding another clickable view means adding a
    // listener here, a private field and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.graphic_details_rl, "field 'graphicDetailsRl' and method 'onViewClicked'");
    target.graphicDetailsRl = Utils.castView(view, R.id.graphic_details_rl, "field 'graphicDetailsRl'", RelativeLayout.class);
    graphicDetailsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btPublish is bound with no click listener, so taps on it never reach onViewClicked through
    // this binding.
    target.btPublish = Utils.findRequiredViewAsType(source, R.id.bt_publish, "field 'btPublish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding itself no longer references the activity
    // even if a later step throws.
    this.target = null;

    // Setting each field to null drops the activity's references to the view tree. Activity code
    // that touches these fields after unbind will see null.
    target.returnButton = null;
    target.titleName = null;
    target.publishPic = null;
    target.publishMainPicture = null;
    target.tv1 = null;
    target.activityName = null;
    target.insertActivityName = null;
    target.add = null;
    target.iv4 = null;
    target.insertActivityInstrcut = null;
    target.degreeType = null;
    target.iv = null;
    target.insertActivityType = null;
    target.endTime = null;
    target.activityEnditmeRel = null;
    target.startactivityTime = null;
    target.endactivityTime = null;
    target.activityTimeBtn = null;
    target.aggregateTime = null;
    target.activityPublishGathertime = null;
    target.activityJiheTimeBtn = null;
    target.arrangementTimeBtn = null;
    target.aggregatePlace = null;
    target.activityPlace = null;
    target.lowPeople = null;
    target.highPeople = null;
    target.publishRange = null;
    target.graphicDetailsRl = null;
    target.btPublish = null;

    // Each anonymous listener captures target. Removing it stops the view from keeping the
    // activity reachable, and nulling the field then releases the view from this binding.
    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
    publishPicView.setOnClickListener(null);
    publishPicView = null;
    publishMainPictureView.setOnClickListener(null);
    publishMainPictureView = null;
    insertActivityInstrcutView.setOnClickListener(null);
    insertActivityInstrcutView = null;
    insertActivityTypeView.setOnClickListener(null);
    insertActivityTypeView = null;
    activityEnditmeRelView.setOnClickListener(null);
    activityEnditmeRelView = null;
    activityTimeBtnView.setOnClickListener(null);
    activityTimeBtnView = null;
    activityJiheTimeBtnView.setOnClickListener(null);
    activityJiheTimeBtnView = null;
    arrangementTimeBtnView.setOnClickListener(null);
    arrangementTimeBtnView = null;
    // This is the last of the ten listeners. Each view set in the constructor must be detached
    // here, or a click after unbind would still call into the activity.
    graphicDetailsRlView.setOnClickListener(null);
    graphicDetailsRlView = null;
  }
}
