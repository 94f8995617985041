/*
 * Connects AddSocietyVideoActivity's annotated view fields to views found by id under a source
 * view, which is the window's decor view when only the activity is given. Clicks on the return and
 * publish views go to onViewClicked(View), which chooses its action from the clicked view's id.
 * unbind() must run only once after binding: it nulls every bound field, removes both click
 * listeners and drops its own references.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.SampleCoverVideo;

@SuppressWarnings("ALL")
public class AddSocietyVideoActivity_ViewBinding implements Unbinder {
    private AddSocietyVideoActivity target;

    /**
     * Both clickable views are kept because unbind() must remove the listeners from the same view
     * objects they were set on.
     */
    private View returnBtnView;
    private View toolePublishView;

    @UiThread
    public AddSocietyVideoActivity_ViewBinding(AddSocietyVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSocietyVideoActivity_ViewBinding(final AddSocietyVideoActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves as both the field and the click source; castView then checks that the
        // view is an ImageView and fails with the given description if it is not.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toole_publish, "field 'toolePublish' and method 'onViewClicked'");
        target.toolePublish = Utils.castView(view, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        toolePublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
        target.publishCarEdtext = Utils.findRequiredViewAsType(source, R.id.publish_car_edtext, "field 'publishCarEdtext'", EditText.class);
        target.jzplayerview = Utils.findRequiredViewAsType(source, R.id.jzplayerview, "field 'jzplayerview'", SampleCoverVideo.class);
        target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
        target.deleteVideoBtn = Utils.findRequiredViewAsType(source, R.id.deleteVideoBtn, "field 'deleteVideoBtn'", ImageView.class);
        target.isVideo = Utils.findRequiredViewAsType(source, R.id.isVideo, "field 'isVideo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSocietyVideoActivity target = this.target;
        // Throws on a repeated call, because the fields were already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.isVtitle = null;
        target.publishCarEdtext = null;
        target.jzplayerview = null;
        target.addImage = null;
        target.deleteVideoBtn = null;
        target.isVideo = null;

        // The listeners are removed before the references are dropped, so the views no longer hold
        // the activity through the anonymous listeners.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        toolePublishView.setOnClickListener(null);
        toolePublishView = null;
    }
}
