/*
 * Wires the views of a DetailSactivitiesActivity to its fields and sends clicks on seven of them
 * to target.onViewClicked(View), then undoes all of it in unbind. The constructor looks up each
 * view by resource id under a source view, casts it to the field's declared type and assigns it on
 * the target. For each clickable view it also keeps the view in a private field, so unbind can
 * detach the listener after the activity's own fields are gone. unbind is meant to run once after
 * construction; a second call throws IllegalStateException. Both entry points are marked for the
 * UI thread.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.ExpandableView;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RoundImageView;

public class DetailSactivitiesActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private DetailSactivitiesActivity target;

    /**
     * These seven fields hold only the clickable views, because unbind nulls the activity's fields
     * first and would otherwise have no path back to the views whose listeners must be cleared.
     */
    private View headportraitView;
    private View siliaoView;
    private View backView;
    private View fenxiangView;
    private View baomingView;
    private View guanzhuView;
    private View liaotianView;

    @UiThread
    public DetailSactivitiesActivity_ViewBinding(DetailSactivitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailSactivitiesActivity_ViewBinding(final DetailSactivitiesActivity target, View source) {
        this.target = target;

        target.activityimage = Utils.findRequiredViewAsType(source, R.id.activityimage, "field 'activityimage'", ImageView.class);
        target.activitytitle = Utils.findRequiredViewAsType(source, R.id.activitytitle, "field 'activitytitle'", TextView.class);
        target.expandableView = Utils.findRequiredViewAsType(source, R.id.expandable_view, "field 'expandableView'", ExpandableView.class);
        target.activitypScrollView = Utils.findRequiredViewAsType(source, R.id.activitypScrollView, "field 'activitypScrollView'", MyScrollView.class);
        target.activityParticularType = Utils.findRequiredViewAsType(source, R.id.activity_particular_type, "field 'activityParticularType'", TextView.class);
        target.activityPartcularsImage = Utils.findRequiredViewAsType(source, R.id.activity_partculars_image, "field 'activityPartcularsImage'", ImageView.class);
        target.activityPartcularsText = Utils.findRequiredViewAsType(source, R.id.activity_partculars_text, "field 'activityPartcularsText'", TextView.class);
        target.jiheAddress = Utils.findRequiredViewAsType(source, R.id.jiheAddress, "field 'jiheAddress'", TextView.class);
        target.activityAddress = Utils.findRequiredViewAsType(source, R.id.activityAddress, "field 'activityAddress'", TextView.class);
        // Reused for every clickable view: it is found untyped first so that the same instance can
        // be cast into the field, kept for unbind and given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.activityheadportrait, "field 'activityheadportrait' and method 'onViewClicked'");
        target.activityheadportrait = Utils.castView(view, R.id.activityheadportrait, "field 'activityheadportrait'", RoundImageView.class);
        headportraitView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All seven listeners forward
        // the clicked view to the single onViewClicked(View), which must tell them apart by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activitynameportrait = Utils.findRequiredViewAsType(source, R.id.activitynameportrait, "field 'activitynameportrait'", TextView.class);
        view = Utils.findRequiredView(source, R.id.acticitysiliao, "field 'acticitysiliao' and method 'onViewClicked'");
        target.acticitysiliao = Utils.castView(view, R.id.acticitysiliao, "field 'acticitysiliao'", TextView.class);
        siliaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activityTablayotyTpatticualars = Utils.findRequiredViewAsType(source, R.id.activity_tablayoty_tpatticualars, "field 'activityTablayotyTpatticualars'", TabLayout.class);
        target.activityViewpagerPatticualars = Utils.findRequiredViewAsType(source, R.id.activity_viewpager_patticualars, "field 'activityViewpagerPatticualars'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back_activit_patculer, "field 'backActivitPatculer' and method 'onViewClicked'");
        target.backActivitPatculer = Utils.castView(view, R.id.back_activit_patculer, "field 'backActivitPatculer'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onViewClicked'");
        target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
        fenxiangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_baoming_particulats, "field 'activityBaomingParticulats' and method 'onViewClicked'");
        target.activityBaomingParticulats = Utils.castView(view, R.id.activity_baoming_particulats, "field 'activityBaomingParticulats'", TextView.class);
        baomingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_guanzhu_paticulars, "field 'activityGuanzhuPaticulars' and method 'onViewClicked'");
        target.activityGuanzhuPaticulars = Utils.castView(view, R.id.activity_guanzhu_paticulars, "field 'activityGuanzhuPaticulars'", ImageView.class);
        guanzhuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_liaotian_paticulars, "field 'activityLiaotianPaticulars' and method 'onViewClicked'");
        target.activityLiaotianPaticulars = Utils.castView(view, R.id.activity_liaotian_paticulars, "field 'activityLiaotianPaticulars'", ImageView.class);
        liaotianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining lookups are plain field bindings with no listener, so they need no private
        // reference for unbind.
        target.expandable_footer_arrow = Utils.findRequiredViewAsType(source, R.id.expandable_footer_arrow, "field 'expandable_footer_arrow'", ImageView.class);
        target.activityPaticularsStartTi = Utils.findRequiredViewAsType(source, R.id.activity_paticulars_starttime, "field 'activityPaticularsStartTi'", TextView.class);
        target.activityPaticularsmeEndTime = Utils.findRequiredViewAsType(source, R.id.activity_paticulars_endtime, "field 'activityPaticularsmeEndTime'", TextView.class);
        target.activityPaticularsGtherTime = Utils.findRequiredViewAsType(source, R.id.activity_paticulars_gathertime, "field 'activityPaticularsGtherTime'", TextView.class);
        target.activityStartTime = Utils.findRequiredViewAsType(source, R.id.activity_starttime, "field 'activityStartTime'", TextView.class);
        target.activityEndTime = Utils.findRequiredViewAsType(source, R.id.activity_endtime, "field 'activityEndTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailSactivitiesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Each anonymous listener captures the final target, so clearing it stops these views from
        // keeping the activity reachable; the field is nulled afterwards to drop the binding's own
        // reference.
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
