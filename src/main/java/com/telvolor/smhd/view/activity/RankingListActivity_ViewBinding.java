/*
 * Wires RankingListActivity's layout views into the activity's fields and routes clicks on its
 * return and tishi views to the activity's onViewClicked method. The constructor must run after
 * the activity's content view is set, because each lookup fails if its id is missing from the
 * given root. The binding keeps the target and the two clickable views so that unbind can clear
 * the activity's view fields and detach both click listeners. unbind may be called only once.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;

public class RankingListActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can null the activity's fields; set to null by unbind, which marks the
     * bindings as already cleared.
     */
    private RankingListActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View returnBtnView;

    private View tishiBtnView;

    @UiThread
    public RankingListActivity_ViewBinding(RankingListActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method if the id is absent,
        // so a layout change surfaces here rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        // The debouncing listener collapses rapid repeated taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tishi_Btn, "field 'tishiBtn' and method 'onViewClicked'");
        target.tishiBtn = Utils.castView(view, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
        tishiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.RecommendedTabLayout = Utils.findRequiredViewAsType(source, R.id.Recommended_TabLayout, "field 'RecommendedTabLayout'", SlidingTabLayout.class);
        target.RecommendedViewPager = Utils.findRequiredViewAsType(source, R.id.Recommended_viewPager, "field 'RecommendedViewPager'", ViewPager.class);
        target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
        target.gengduoBtn = Utils.findRequiredViewAsType(source, R.id.gengduo_btn, "field 'gengduoBtn'", ImageView.class);
        target.isVtitle = Utils.findRequiredViewAsType(source, com.telvolor.smhd.R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
        target.zhuye = Utils.findRequiredViewAsType(source, com.telvolor.smhd.R.id.zhuye, "field 'zhuye'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingListActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.tishiBtn = null;
        target.RecommendedTabLayout = null;
        target.RecommendedViewPager = null;
        target.outXieHuiBtn = null;
        target.gengduoBtn = null;
        target.isVtitle = null;
        target.zhuye = null;

        // Removing the listeners drops the anonymous classes that reference the activity, so the
        // views no longer hold it after unbinding.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        tishiBtnView.setOnClickListener(null);
        tishiBtnView = null;
    }
}
