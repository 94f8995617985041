/*
 * Binds JiaoFeiGuanLiActivity's six view fields to its layout and routes clicks on the return
 * button and on addJiaoFei to the activity's onViewClicked. Each view is looked up under the
 * source root and cast to its field's type. Binding fails with the quoted description if an id is
 * missing or belongs to another class. unbind may run once: it clears the fields and removes the
 * two listeners, and the saved views exist only so it can do that.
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

public class JiaoFeiGuanLiActivity_ViewBinding implements Unbinder {
    private JiaoFeiGuanLiActivity target;

    private View viewReturnBtn;

    private View viewAddJiaoFei;

    @UiThread
    public JiaoFeiGuanLiActivity_ViewBinding(JiaoFeiGuanLiActivity target) {
        // The decor view covers the whole window, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiaoFeiGuanLiActivity_ViewBinding(final JiaoFeiGuanLiActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        viewReturnBtn = view;
        // Debouncing drops further clicks until the main thread re-enables it, so a quick double
        // tap on back or add runs onViewClicked once.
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
        view = Utils.findRequiredView(source, R.id.addJiaoFei, "field 'addJiaoFei' and method 'onViewClicked'");
        target.addJiaoFei = Utils.castView(view, R.id.addJiaoFei, "field 'addJiaoFei'", TextView.class);
        viewAddJiaoFei = view;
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
        JiaoFeiGuanLiActivity target = this.target;
        // The first unbind sets target to null, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.isVtitle = null;
        target.jiaofeiList = null;
        target.addJiaoFei = null;

        // Each listener captures the activity, so it is detached before the view reference is
        // dropped.
        this.viewReturnBtn.setOnClickListener(null);
        this.viewReturnBtn = null;
        this.viewAddJiaoFei.setOnClickListener(null);
        this.viewAddJiaoFei = null;
    }
}
