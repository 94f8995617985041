/*
 * Links the activity's annotated fields to views found by id under a root view and sends
 * back-button taps through a debouncing listener to onViewClicked. The one-argument constructor
 * takes the window's decor view as root, so it needs the layout already set. unbind clears the
 * bound fields and the listener, and clears target as well, so a second call finds target null and
 * throws IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhotoAlbumDetailsActivity_ViewBinding implements Unbinder {
    private PhotoAlbumDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View returnBtnView;

    @UiThread
    public PhotoAlbumDetailsActivity_ViewBinding(PhotoAlbumDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoAlbumDetailsActivity_ViewBinding(final PhotoAlbumDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent from the layout, with a message naming the
        // field and method.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        target.gengduoBtn = Utils.findRequiredViewAsType(source, R.id.gengduo_btn, "field 'gengduoBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoAlbumDetailsActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.rlEmpty = null;
        target.orderRecy = null;
        target.smartrefreshlayout = null;
        target.toolePublish = null;
        target.gengduoBtn = null;

        // Removing the listener stops a later tap from reaching an activity whose fields are now
        // null.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
    }
}
