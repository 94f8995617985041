/*
 * Connects the views of ActivityHomePageFragment's layout to its fields through ButterKnife and
 * later releases them. The constructor looks up each view by id in the source view and stores it
 * in the matching target field. For ten clickable views it also installs a listener that forwards
 * the click to target.onViewClicked with the clicked view. Those ten views are also kept in this
 * object's own fields, so unbind can detach their listeners after it has nulled all target fields.
 * The constructor runs on the UI thread with the inflated layout, and unbind may be called only
 * once.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder, so the fragment can hold this object and release every binding with one
 * unbind call.
 */
public class ActivityHomePageFragment_ViewBinding implements Unbinder {
  private ActivityHomePageFragment target;

  /**
   * Only the ten click-source views are held here; after construction they are needed only to
   * clear their listeners in unbind.
   */
  private View upDateCityBtnView;
  private View searchBtnView;
  private View hobbyTagUpdateBtnView;
  private View publichActivityBtnView;
  private View associationBtnView;
  private View myActivityBtnView;
  private View stateBtnView;
  private View typeBtnView;
  private View stateBtn2View;
  private View typeBtn2View;

  /**
   * Every lookup is required: if an id is missing from source, or the view has a different class,
   * ButterKnife throws IllegalStateException with the quoted description in its message. Fields
   * bound before that point stay set and later ones stay unset.
   */
  @UiThread
  public ActivityHomePageFragment_ViewBinding(final ActivityHomePageFragment target, View source) {
    this.target = target;

    target.upDateCity = Utils.findRequiredViewAsType(source, R.id.upDate_City, "field 'upDateCity'", TextView.class);
    // One local is reused for each clickable view: the view is found, cast into the target field,
    // saved for unbind and then given its listener.
    View view;
    // The description names both the field and the method, so a missing view reports both uses;
    // castView then checks the class separately because the same view serves as both field and
    // click source.
    view = Utils.findRequiredView(source, R.id.upDate_City_Btn, "field 'upDate_City_Btn' and method 'onViewClicked'");
    target.upDate_City_Btn = Utils.castView(view, R.id.upDate_City_Btn, "field 'upDate_City_Btn'", LinearLayout.class);
    upDateCityBtnView = view;
    // DebouncingOnClickListener drops any click that arrives before a re-enable task, posted on
    // the clicked view, has run. That guard is shared by all such listeners, so a fast double tap
    // on two of these buttons calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same target method with the view that was clicked, so
        // onViewClicked has to tell the buttons apart from that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", RelativeLayout.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field lookups like this one get no listener and no saved copy, so unbind only nulls
    // them.
    target.act_recyclerView = Utils.findRequiredViewAsType(source, R.id.act_recyclerView, "field 'act_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hobby_tag_update_btn, "field 'hobbyTagUpdateBtn' and method 'onViewClicked'");
    target.hobbyTagUpdateBtn = Utils.castView(view, R.id.hobby_tag_update_btn, "field 'hobbyTagUpdateBtn'", ImageView.class);
    hobbyTagUpdateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBannerTop = Utils.findRequiredViewAsType(source, R.id.activity_banner_top, "field 'activityBannerTop'", Banner.class);
    view = Utils.findRequiredView(source, R.id.publich_activity_btn, "field 'publichActivityBtn' and method 'onViewClicked'");
    target.publichActivityBtn = Utils.castView(view, R.id.publich_activity_btn, "field 'publichActivityBtn'", ImageView.class);
    publichActivityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.association_btn, "field 'associationBtn' and method 'onViewClicked'");
    target.associationBtn = Utils.castView(view, R.id.association_btn, "field 'associationBtn'", ImageView.class);
    associationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myActivity_btn, "field 'myActivityBtn' and method 'onViewClicked'");
    target.myActivityBtn = Utils.castView(view, R.id.myActivity_btn, "field 'myActivityBtn'", ImageView.class);
    myActivityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBannerBottom = Utils.findRequiredViewAsType(source, R.id.activity_banner_Bottom, "field 'activityBannerBottom'", Banner.class);
    // stateBtn/typeBtn and stateBtn2/typeBtn2, like stateText/typeText and the numbered copies
    // below, are bound as two independent sets; nothing in this binding links them.
    view = Utils.findRequiredView(source, R.id.state_btn, "field 'stateBtn' and method 'onViewClicked'");
    target.stateBtn = Utils.castView(view, R.id.state_btn, "field 'stateBtn'", LinearLayout.class);
    stateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_btn, "field 'typeBtn' and method 'onViewClicked'");
    target.typeBtn = Utils.castView(view, R.id.type_btn, "field 'typeBtn'", LinearLayout.class);
    typeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.communitySmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.community_smartrefreshlayout, "field 'communitySmartrefreshlayout'", SmartRefreshLayout.class);
    target.hobbyTagTabLayout = Utils.findRequiredViewAsType(source, R.id.hobby_tag_TabLayout, "field 'hobbyTagTabLayout'", RecyclerView.class);
    target.stateTop = Utils.findRequiredViewAsType(source, R.id.state_top, "field 'stateTop'", RelativeLayout.class);
    target.state_bottom = Utils.findRequiredViewAsType(source, R.id.state_bottom, "field 'state_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.state_btn2, "field 'stateBtn2' and method 'onViewClicked'");
    target.stateBtn2 = Utils.castView(view, R.id.state_btn2, "field 'stateBtn2'", LinearLayout.class);
    stateBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_btn2, "field 'typeBtn2' and method 'onViewClicked'");
    target.typeBtn2 = Utils.castView(view, R.id.type_btn2, "field 'typeBtn2'", LinearLayout.class);
    typeBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isStateIsV = Utils.findRequiredViewAsType(source, R.id.isStateIsV, "field 'isStateIsV'", RelativeLayout.class);
    target.MyScrollView = Utils.findRequiredViewAsType(source, R.id.My_ScrollView, "field 'MyScrollView'", MyScrollView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'stateText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.stateText2 = Utils.findRequiredViewAsType(source, R.id.state_text2, "field 'stateText2'", TextView.class);
    target.typeText2 = Utils.findRequiredViewAsType(source, R.id.type_text2, "field 'typeText2'", TextView.class);
    target.statr_isV = Utils.findRequiredViewAsType(source, R.id.statr_isV, "field 'statr_isV'", RelativeLayout.class);
    target.type_isV = Utils.findRequiredViewAsType(source, R.id.type_isV, "field 'type_isV'", RelativeLayout.class);
    // The five radio buttons in each set are bound one by one as well as their RelativeRadioGroup,
    // so the fragment can reach both a single button and its group.
    target.baoming = Utils.findRequiredViewAsType(source, R.id.baoming, "field 'baoming'", RadioButton.class);
    target.jiezhi = Utils.findRequiredViewAsType(source, R.id.jiezhi, "field 'jiezhi'", RadioButton.class);
    target.jinxing = Utils.findRequiredViewAsType(source, R.id.jinxing, "field 'jinxing'", RadioButton.class);
    target.jieshu = Utils.findRequiredViewAsType(source, R.id.jieshu, "field 'jieshu'", RadioButton.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RelativeRadioGroup.class);
    target.baoming2 = Utils.findRequiredViewAsType(source, R.id.baoming2, "field 'baoming2'", RadioButton.class);
    target.jiezhi2 = Utils.findRequiredViewAsType(source, R.id.jiezhi2, "field 'jiezhi2'", RadioButton.class);
    target.jinxing2 = Utils.findRequiredViewAsType(source, R.id.jinxing2, "field 'jinxing2'", RadioButton.class);
    target.jieshu2 = Utils.findRequiredViewAsType(source, R.id.jieshu2, "field 'jieshu2'", RadioButton.class);
    target.quxiao2 = Utils.findRequiredViewAsType(source, R.id.quxiao2, "field 'quxiao2'", RadioButton.class);
    target.radiogroup2 = Utils.findRequiredViewAsType(source, R.id.radiogroup2, "field 'radiogroup2'", RelativeRadioGroup.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // jifen_btn is bound as a field but, unlike the other image buttons, gets no click listener
    // here.
    target.jifen_btn = Utils.findRequiredViewAsType(source, R.id.jifen_btn, "field 'jifen_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a second call sees null
    // and throws instead of running twice, while the local still lets the rest of the method reach
    // the fragment.
    ActivityHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping its old view tree alive once the
    // view is destroyed; until the next binding, using these fields gives a NullPointerException.
    target.upDateCity = null;
    target.upDate_City_Btn = null;
    target.searchBtn = null;
    target.act_recyclerView = null;
    target.hobbyTagUpdateBtn = null;
    target.activityBannerTop = null;
    target.publichActivityBtn = null;
    target.associationBtn = null;
    target.myActivityBtn = null;
    target.activityBannerBottom = null;
    target.stateBtn = null;
    target.typeBtn = null;
    target.communitySmartrefreshlayout = null;
    target.hobbyTagTabLayout = null;
    target.stateTop = null;
    target.state_bottom = null;
    target.stateBtn2 = null;
    target.typeBtn2 = null;
    target.isStateIsV = null;
    target.MyScrollView = null;
    target.stateText = null;
    target.typeText = null;
    target.stateText2 = null;
    target.typeText2 = null;
    target.statr_isV = null;
    target.type_isV = null;
    target.baoming = null;
    target.jiezhi = null;
    target.jinxing = null;
    target.jieshu = null;
    target.quxiao = null;
    target.radiogroup = null;
    target.baoming2 = null;
    target.jiezhi2 = null;
    target.jinxing2 = null;
    target.jieshu2 = null;
    target.quxiao2 = null;
    target.radiogroup2 = null;
    target.rlEmpty = null;
    target.jifen_btn = null;

    // Removing each listener detaches the anonymous listeners, which capture the final target
    // parameter, from views that may outlive this binding.
    upDateCityBtnView.setOnClickListener(null);
    upDateCityBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    hobbyTagUpdateBtnView.setOnClickListener(null);
    hobbyTagUpdateBtnView = null;
    publichActivityBtnView.setOnClickListener(null);
    publichActivityBtnView = null;
    associationBtnView.setOnClickListener(null);
    associationBtnView = null;
    myActivityBtnView.setOnClickListener(null);
    myActivityBtnView = null;
    stateBtnView.setOnClickListener(null);
    stateBtnView = null;
    typeBtnView.setOnClickListener(null);
    typeBtnView = null;
    stateBtn2View.setOnClickListener(null);
    stateBtn2View = null;
    typeBtn2View.setOnClickListener(null);
    typeBtn2View = null;
  }
}
