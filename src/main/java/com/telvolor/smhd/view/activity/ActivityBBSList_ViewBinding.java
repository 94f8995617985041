/*
 * Connects ActivityBBSList's six annotated view fields to views found by id under a source view.
 * Clicks on the return and publish buttons both go to onViewClicked, each through its own
 * debouncing listener, and the method then switches on the clicked view's id. unbind clears the
 * fields and both listeners, and throws if it is called a second time.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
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

public class ActivityBBSList_ViewBinding implements Unbinder {
    private ActivityBBSList target;

    /**
     * Holds the return button so unbind can detach its listener.
     */
    private View view;

    /**
     * Holds the publish button for the same reason.
     */
    private View view2;

    @UiThread
    public ActivityBBSList_ViewBinding(ActivityBBSList target) {
        // Searches the window's decor view, so setContentView must have run first, as it does in
        // onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityBBSList_ViewBinding(final ActivityBBSList target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so onViewClicked can tell the two buttons apart by
                // id.
                target.onViewClicked(p0);
            }
        });
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        // Reuses the local variable for the second button, while view2 keeps its own reference for
        // unbind.
        view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
        target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
        target.myactivityTabLayout = Utils.findRequiredViewAsType(source, R.id.myactivity_TabLayout, "field 'myactivityTabLayout'", SlidingTabLayout.class);
        target.myActivityVp = Utils.findRequiredViewAsType(source, R.id.my_activity_vp, "field 'myActivityVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityBBSList target = this.target;
        // Clearing target right after this check is what makes a repeated unbind fail here instead
        // of dereferencing fields that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.isVtitle = null;
        target.myactivityTabLayout = null;
        target.myActivityVp = null;
        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
