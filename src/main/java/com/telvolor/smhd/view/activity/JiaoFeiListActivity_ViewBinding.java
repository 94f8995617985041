/*
 * Binds JiaoFeiListActivity's six view fields to its layout and sends clicks on the return button
 * and jiaofeiBtn to the activity's onViewClicked. Each id is looked up under the source root and
 * cast to its field's type. Binding fails with the quoted description if a view is missing or of
 * another class. unbind may run only once; afterwards the fields are null and both listeners are
 * detached.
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

public class JiaoFeiListActivity_ViewBinding implements Unbinder {
    private JiaoFeiListActivity target;

    private View viewReturnBtn;

    private View viewJiaofeiBtn;

    @UiThread
    public JiaoFeiListActivity_ViewBinding(JiaoFeiListActivity target) {
        // Searching from the decor view requires setContentView to have run first, and
        // JiaoFeiListActivity calls it before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiaoFeiListActivity_ViewBinding(final JiaoFeiListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        viewReturnBtn = view;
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
        viewJiaofeiBtn = view;
        // Debounced, so repeated taps before the main thread re-enables clicks run onViewClicked
        // once rather than opening several edit pages.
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
        JiaoFeiListActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.isVtitle = null;
        target.jiaofeiList = null;
        target.jiaofeiBtn = null;

        // Listeners hold the activity, so they are removed before the saved views are dropped.
        this.viewReturnBtn.setOnClickListener(null);
        this.viewReturnBtn = null;
        this.viewJiaofeiBtn.setOnClickListener(null);
        this.viewJiaofeiBtn = null;
    }
}
