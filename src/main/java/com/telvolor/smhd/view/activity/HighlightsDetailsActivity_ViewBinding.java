/*
 * Wires a HighlightsDetailsActivity to the views of its layout: each field on the activity is
 * filled by looking up a resource id under a root view, and five of those views get click
 * listeners that all forward to the activity's onViewClicked. The binding object keeps the
 * activity and the five clickable views, so that unbind can later null every activity field,
 * detach the listeners and mark itself spent. The constructor must run after the layout exists,
 * and unbind may run only once.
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
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HighlightsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so a null here means the bindings are
     * already released.
     */
    private HighlightsDetailsActivity target;

    /**
     * The five clickable views are also kept here, not only on the activity, so unbind can still
     * reach them after the activity's own fields have been nulled.
     */
    private View returnBtnView;
    private View actPBtnView;
    private View userPictureBtnView;
    private View isguanzhuBtnView;
    private View publichPinglunView;

    @UiThread
    public HighlightsDetailsActivity_ViewBinding(HighlightsDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HighlightsDetailsActivity_ViewBinding(final HighlightsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException when the id is absent, and the cast
        // throws when the view has another type; the quoted text names the field in that error.
        target.actJzplayerview = Utils.findRequiredViewAsType(source, R.id.act_jzplayerview, "field 'actJzplayerview'", SampleCoverVideo.class);
        // Clickable views follow four steps: find, cast into the activity field, remember locally
        // for unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        // ButterKnife's debouncing listener drops a click that arrives before an earlier one has
        // finished being handled, so fast double taps do not reach the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler, which has to tell the buttons apart by
                // the view passed in, normally by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.actP_btn, "field 'actPBtn' and method 'onViewClicked'");
        target.actPBtn = Utils.castView(view, R.id.actP_btn, "field 'actPBtn'", TextView.class);
        actPBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_picture_btn, "field 'userPictureBtn' and method 'onViewClicked'");
        target.userPictureBtn = Utils.castView(view, R.id.user_picture_btn, "field 'userPictureBtn'", ImageView.class);
        userPictureBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.isguanzhu_btn, "field 'isguanzhuBtn' and method 'onViewClicked'");
        target.isguanzhuBtn = Utils.castView(view, R.id.isguanzhu_btn, "field 'isguanzhuBtn'", TextView.class);
        isguanzhuBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The resource id is spelled isVPinglunTiele while the field is isVPinglunTitle; lookup
        // errors report the field name.
        target.isVPinglunTitle = Utils.findRequiredViewAsType(source, R.id.isVPinglunTiele, "field 'isVPinglunTitle'", RelativeLayout.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);
        target.activity_top = Utils.findRequiredViewAsType(source, R.id.activity_top, "field 'activity_top'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.publich_pinglun, "field 'publich_pinglun' and method 'onViewClicked'");
        target.publich_pinglun = Utils.castView(view, R.id.publich_pinglun, "field 'publich_pinglun'", RelativeLayout.class);
        publichPinglunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views are only looked up and stored; none of them gets a listener.
        target.PingLunList = Utils.findRequiredViewAsType(source, R.id.PingLunList, "field 'PingLunList'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.isActState = Utils.findRequiredViewAsType(source, R.id.isActState, "field 'isActState'", TextView.class);
        target.activityImage = Utils.findRequiredViewAsType(source, R.id.activity_image, "field 'activityImage'", ImageView.class);
        target.aciivityName = Utils.findRequiredViewAsType(source, R.id.aciivity_name, "field 'aciivityName'", TextView.class);
        target.activityJiJinContent = Utils.findRequiredViewAsType(source, R.id.activity_JiJin_Content, "field 'activityJiJinContent'", TextView.class);
        target.activityJiJinTime = Utils.findRequiredViewAsType(source, R.id.activity_JiJin_Time, "field 'activityJiJinTime'", TextView.class);
        target.PostCommentText = Utils.findRequiredViewAsType(source, R.id.Post_comment_text, "field 'PostCommentText'", TextView.class);
        target.pinglunNum1 = Utils.findRequiredViewAsType(source, R.id.pinglun_num1, "field 'pinglunNum1'", TextView.class);
        target.pinglunNum2 = Utils.findRequiredViewAsType(source, R.id.pinglun_num2, "field 'pinglunNum2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be cleared before the views are released.
        HighlightsDetailsActivity target = this.target;
        // A second unbind call ends here, because the first call already set the field to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views so they are not used
        // after unbinding.
        target.actJzplayerview = null;
        target.returnBtn = null;
        target.actPBtn = null;
        target.userPictureBtn = null;
        target.userName = null;
        target.isguanzhuBtn = null;
        target.isVPinglunTitle = null;
        target.myScrollView = null;
        target.activity_top = null;
        target.publich_pinglun = null;
        target.PingLunList = null;
        target.smartrefreshlayout = null;
        target.isActState = null;
        target.activityImage = null;
        target.aciivityName = null;
        target.activityJiJinContent = null;
        target.activityJiJinTime = null;
        target.PostCommentText = null;
        target.pinglunNum1 = null;
        target.pinglunNum2 = null;

        // Listeners are detached from the remembered views so a click can no longer reach the
        // activity through this binding.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        actPBtnView.setOnClickListener(null);
        actPBtnView = null;
        userPictureBtnView.setOnClickListener(null);
        userPictureBtnView = null;
        isguanzhuBtnView.setOnClickListener(null);
        isguanzhuBtnView = null;
        publichPinglunView.setOnClickListener(null);
        publichPinglunView = null;
    }
}
