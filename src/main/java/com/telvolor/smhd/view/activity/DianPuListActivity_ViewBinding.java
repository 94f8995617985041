/*
 * Looks up the views of DianPuListActivity by id, stores them in its annotated fields, and routes
 * clicks on the return and add buttons to onViewClicked. The constructor has to run after the
 * layout is set, because every lookup is required and fails when an id is absent. unbind clears
 * the fields and both click listeners and can succeed only once per binding.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

public class DianPuListActivity_ViewBinding implements Unbinder {
    private DianPuListActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    private View returnBtnView;
    private View jiaofeiBtnView;

    @UiThread
    public DianPuListActivity_ViewBinding(DianPuListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DianPuListActivity_ViewBinding(DianPuListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing, naming the field and method in the
        // message.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
        target.jiaofeiList = Utils.findRequiredViewAsType(source, R.id.jiaofei_list, "field 'jiaofeiList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.jiaofei_btn, "field 'jiaofeiBtn' and method 'onViewClicked'");
        target.jiaofeiBtn = Utils.castView(view, R.id.jiaofei_btn, "field 'jiaofeiBtn'", ImageView.class);
        jiaofeiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DianPuListActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.isVtitle = null;
        target.jiaofeiList = null;
        target.jiaofeiBtn = null;

        // Listeners are removed so the buttons no longer hold a reference back to the activity.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        jiaofeiBtnView.setOnClickListener(null);
        jiaofeiBtnView = null;
    }
}
