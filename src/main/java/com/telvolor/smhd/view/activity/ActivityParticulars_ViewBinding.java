/*
 * Binds the views of an ActivityParticulars layout into that activity's fields and wires seven of
 * them to its single onViewClicked handler. unbind undoes all of this. The constructor looks up
 * each id under the given root view, casts it to the declared widget type and assigns it to the
 * target. For each clickable view it also keeps the View in a private field, so unbind can later
 * remove the listener. unbind may run at most once per instance and leaves the target's bound
 * fields null.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.ExpandableView;
import com.telvolor.smhd.tools.RoundImageView;
import com.panc.stickheadscrollviewlibrary.StickHeadScrollView;

public class ActivityParticulars_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. It is non-null from construction until unbind, which
   * checks it to detect a second call.
   */
  private ActivityParticulars target;

  /**
   * This field and the six View fields below hold the clickable views only so unbind can detach
   * their listeners. The target's typed fields are nulled separately.
   */
  private View headportraitView;

  private View siliaoView;

  private View backView;

  private View fenxiangView;

  private View baomingView;

  private View guanzhuView;

  private View liaotianView;

  @UiThread
  public ActivityParticulars_ViewBinding(ActivityParticulars target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityParticulars_ViewBinding(final ActivityParticulars target, View source) {
    this.target = target;

    // Reused holder for each clickable view across its lookup, cast and listener registration.
    View view;
    target.part_title_bg = Utils.findRequiredViewAsType(source, R.id.part_title_bg, "field 'part_title_bg'", RelativeLayout.class);
    target.activityimage = Utils.findRequiredViewAsType(source, R.id.activityimage, "field 'activityimage'", ImageView.class);
    target.activitytitle = Utils.findRequiredViewAsType(source, R.id.activitytitle, "field 'activitytitle'", TextView.class);
    target.expandableView = Utils.findRequiredViewAsType(source, R.id.expandable_view, "field 'expandableView'", ExpandableView.class);
    target.activitypScrollView = Utils.findRequiredViewAsType(source, R.id.activitypScrollView, "field 'activitypScrollView'", StickHeadScrollView.class);
    target.activityParticularType = Utils.findRequiredViewAsType(source, R.id.activity_particular_type, "field 'activityParticularType'", TextView.class);
    target.activityPartcularsImage = Utils.findRequiredViewAsType(source, R.id.activity_partculars_image, "field 'activityPartcularsImage'", ImageView.class);
    target.activityPartcularsText = Utils.findRequiredViewAsType(source, R.id.activity_partculars_text, "field 'activityPartcularsText'", TextView.class);
    target.jiheAddress = Utils.findRequiredViewAsType(source, R.id.jiheAddress, "field 'jiheAddress'", TextView.class);
    target.activityAddress = Utils.findRequiredViewAsType(source, R.id.activityAddress, "field 'activityAddress'", TextView.class);
    // Clickable bindings take two steps: find the untyped View, then cast it for the target field.
    // The same View then gets the listener and goes into the private field, so the cast, the
    // listener and the saved reference are one object.
    view = Utils.findRequiredView(source, R.id.activityheadportrait, "field 'activityheadportrait' and method 'onViewClicked'");
    target.activityheadportrait = Utils.castView(view, R.id.activityheadportrait, "field 'activityheadportrait'", RoundImageView.class);
    headportraitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled. It then forwards the clicked view, so the one onViewClicked handler must tell the
    // seven sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitynameportrait = Utils.findRequiredViewAsType(source, R.id.activitynameportrait, "field 'activitynameportrait'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acticitysiliao, "field 'acticitysiliao' and method 'onViewClicked'");
    target.acticitysiliao = Utils.castView(view, R.id.acticitysiliao, "field 'acticitysiliao'", TextView.class);
    siliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTablayotyTpatticualars = Utils.findRequiredViewAsType(source, R.id.activity_tablayoty_tpatticualars, "field 'activityTablayotyTpatticualars'", TabLayout.class);
    target.activityViewpagerPatticualars = Utils.findRequiredViewAsType(source, R.id.activity_viewpager_patticualars, "field 'activityViewpagerPatticualars'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_activit_patculer, "field 'backActivitPatculer' and method 'onViewClicked'");
    target.backActivitPatculer = Utils.castView(view, R.id.back_activit_patculer, "field 'backActivitPatculer'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_baoming_particulats, "field 'activityBaomingParticulats' and method 'onViewClicked'");
    target.activityBaomingParticulats = Utils.castView(view, R.id.activity_baoming_particulats, "field 'activityBaomingParticulats'", TextView.class);
    baomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_guanzhu_paticulars, "field 'activityGuanzhuPaticulars' and method 'onViewClicked'");
    target.activityGuanzhuPaticulars = Utils.castView(view, R.id.activity_guanzhu_paticulars, "field 'activityGuanzhuPaticulars'", ImageView.class);
    guanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_liaotian_paticulars, "field 'activityLiaotianPaticulars' and method 'onViewClicked'");
    target.activityLiaotianPaticulars = Utils.castView(view, R.id.activity_liaotian_paticulars, "field 'activityLiaotianPaticulars'", ImageView.class);
    liaotianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups bind display-only views with no listener. Each reads only the source
    // tree, so their order has no effect on the result.
    target.expandable_footer_arrow = Utils.findRequiredViewAsType(source, R.id.expandable_footer_arrow, "field 'expandable_footer_arrow'", ImageView.class);
    target.activityPaticularsStartTi = Utils.findRequiredViewAsType(source, R.id.activity_paticulars_starttime, "field 'activityPaticularsStartTi'", TextView.class);
    target.activityPaticularsmeEndTime = Utils.findRequiredViewAsType(source, R.id.activity_paticulars_endtime, "field 'activityPaticularsmeEndTime'", TextView.class);
    target.activityPaticularsGtherTime = Utils.findRequiredViewAsType(source, R.id.activity_paticulars_gathertime, "field 'activityPaticularsGtherTime'", TextView.class);
    target.activityStartTime = Utils.findRequiredViewAsType(source, R.id.activity_starttime, "field 'activityStartTime'", TextView.class);
    target.activityEndTime = Utils.findRequiredViewAsType(source, R.id.activity_endtime, "field 'activityEndTime'", TextView.class);
    target.personal_home = Utils.findRequiredViewAsType(source, R.id.personal_home, "field 'personal_home'", LinearLayout.class);
    target.publisregion = Utils.findRequiredViewAsType(source, R.id.publis_region, "field 'publisregion'", TextView.class);
    target.Synchronousvillage = Utils.findRequiredViewAsType(source, R.id.Synchronous_village, "field 'Synchronousvillage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityParticulars target = this.target;
    // Reading and then clearing target makes a second unbind throw, rather than dereferencing the
    // click View fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to these views. Code in the activity that
    // touches them afterwards gets a NullPointerException.
    target.part_title_bg = null;
    target.activityimage = null;
    target.activitytitle = null;
    target.expandableView = null;
    target.activitypScrollView = null;
    target.activityParticularType = null;
    target.activityPartcularsImage = null;
    target.activityPartcularsText = null;
    target.jiheAddress = null;
    target.activityAddress = null;
    target.activityheadportrait = null;
    target.activitynameportrait = null;
    target.acticitysiliao = null;
    target.activityTablayotyTpatticualars = null;
    target.activityViewpagerPatticualars = null;
    target.backActivitPatculer = null;
    target.fenxiang = null;
    target.activityBaomingParticulats = null;
    target.activityGuanzhuPaticulars = null;
    target.activityLiaotianPaticulars = null;
    target.expandable_footer_arrow = null;
    target.activityPaticularsStartTi = null;
    target.activityPaticularsmeEndTime = null;
    target.activityPaticularsGtherTime = null;
    target.activityStartTime = null;
    target.activityEndTime = null;
    target.personal_home = null;
    target.publisregion = null;
    target.Synchronousvillage = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity. The View field is cleared after that.
    headportraitView.setOnClickListener(null);
    headportraitView = null;
    siliaoView.setOnClickListener(null);
    siliaoView = null;
    backView.setOnClickListener(null);
    backView = null;
    fenxiangView.setOnClickListener(null);
    fenxiangView = null;
    baomingView.setOnClickListener(null);
    baomingView = null;
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    liaotianView.setOnClickListener(null);
    liaotianView = null;
  }
}
