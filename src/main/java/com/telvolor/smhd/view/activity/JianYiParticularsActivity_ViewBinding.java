/*
 * Wires JianYiParticularsActivity's view fields and click handling to a layout, and later undoes
 * it. The constructor looks up each required view under the source root, casts it to the field's
 * declared type and stores it on the activity. Four of those views (returnButton, zhichi, fandui
 * and addpinglun) also get a debouncing click listener that forwards to the activity's single
 * onViewClicked, which tells them apart by the view it receives. unbind runs at most once, after
 * binding: it clears every stored field and detaches the four listeners.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telvolor.smhd.tools.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JianYiParticularsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private JianYiParticularsActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it; the same holds for the other
     * three View fields below.
     */
    private View viewReturnButton;

    private View viewZhichi;

    private View viewFandui;

    private View viewAddPinglun;

    @UiThread
    public JianYiParticularsActivity_ViewBinding(JianYiParticularsActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JianYiParticularsActivity_ViewBinding(final JianYiParticularsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the quoted field and method when
        // the id is absent. A layout without any of these ids therefore fails at bind time rather
        // than with a later NullPointerException.
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        // castView checks the found view against ImageView and fails with a similar message if the
        // layout uses another class.
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        viewReturnButton = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step; it is used for views
        // that need no listener.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
        target.detailsJianyiTitle = Utils.findRequiredViewAsType(source, R.id.details_jianyi_title, "field 'detailsJianyiTitle'", TextView.class);
        target.detailsJianyiContext = Utils.findRequiredViewAsType(source, R.id.details_jianyi_context, "field 'detailsJianyiContext'", TextView.class);
        target.detailsJianyiTextzc = Utils.findRequiredViewAsType(source, R.id.details_jianyi_textzc, "field 'detailsJianyiTextzc'", TextView.class);
        target.detailsJianyiTextfd = Utils.findRequiredViewAsType(source, R.id.details_jianyi_textfd, "field 'detailsJianyiTextfd'", TextView.class);
        target.detailsJianyiZhichishu = Utils.findRequiredViewAsType(source, R.id.details_jianyi_zhichishu, "field 'detailsJianyiZhichishu'", TextView.class);
        // Same lookup, cast and listener pattern as the return button. All four clickable views
        // share onViewClicked, which receives the clicked view p0.
        view = Utils.findRequiredView(source, R.id.details_jianyi_zhichi, "field 'detailsJianyiZhichi' and method 'onViewClicked'");
        target.detailsJianyiZhichi = Utils.castView(view, R.id.details_jianyi_zhichi, "field 'detailsJianyiZhichi'", RelativeLayout.class);
        viewZhichi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.detailsJianyiFanduishu = Utils.findRequiredViewAsType(source, R.id.details_jianyi_fanduishu, "field 'detailsJianyiFanduishu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.details_jianyi_fandui, "field 'detailsJianyiFandui' and method 'onViewClicked'");
        target.detailsJianyiFandui = Utils.castView(view, R.id.details_jianyi_fandui, "field 'detailsJianyiFandui'", RelativeLayout.class);
        viewFandui = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.detailsJianyiHead = Utils.findRequiredViewAsType(source, R.id.details_jianyi_head, "field 'detailsJianyiHead'", RoundImageView.class);
        target.detailsJianyiName = Utils.findRequiredViewAsType(source, R.id.details_jianyi_name, "field 'detailsJianyiName'", TextView.class);
        target.detailsJianyiTime = Utils.findRequiredViewAsType(source, R.id.details_jianyi_time, "field 'detailsJianyiTime'", TextView.class);
        target.detailsJianyiTopbiaoti = Utils.findRequiredViewAsType(source, R.id.details_jianyi_topbiaoti, "field 'detailsJianyiTopbiaoti'", RelativeLayout.class);
        target.details_jianyi_contextheight = Utils.findRequiredViewAsType(source, R.id.details_jianyi_contextheight, "field 'details_jianyi_contextheight'", LinearLayout.class);
        target.details_jianyi_ScrollView = Utils.findRequiredViewAsType(source, R.id.details_jianyi_ScrollView, "field 'details_jianyi_ScrollView'", MyScrollView.class);
        target.details_jianyi_pinglun = Utils.findRequiredViewAsType(source, R.id.details_jianyi_pinglun, "field 'details_jianyi_pinglun'", RelativeLayout.class);
        target.detailsjianyismartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.details_jianyi_smartrefreshlayout, "field 'detailsjianyismartrefreshlayout'", SmartRefreshLayout.class);
        target.detailsjianyirecy = Utils.findRequiredViewAsType(source, R.id.details_jianyi__recy, "field 'detailsjianyirecy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.details_jianyi_addpinglun, "field 'detailsjianyiaddpinglun' and method 'onViewClicked'");
        target.detailsjianyiaddpinglun = Utils.castView(view, R.id.details_jianyi_addpinglun, "field 'detailsjianyiaddpinglun'", RelativeLayout.class);
        viewAddPinglun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wusuowei = Utils.findRequiredViewAsType(source, R.id.wusuowei, "field 'wusuowei'", RelativeLayout.class);
    }

    /**
     * Marked CallSuper, so any override must still run this clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        JianYiParticularsActivity target = this.target;
        // The first unbind sets target to null before anything else, so a repeated call throws
        // here instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the activity no longer holds the view tree; any use
        // of these fields after unbinding sees null.
        target.returnButton = null;
        target.titleName = null;
        target.detailsJianyiTitle = null;
        target.detailsJianyiContext = null;
        target.detailsJianyiTextzc = null;
        target.detailsJianyiTextfd = null;
        target.detailsJianyiZhichishu = null;
        target.detailsJianyiZhichi = null;
        target.detailsJianyiFanduishu = null;
        target.detailsJianyiFandui = null;
        target.detailsJianyiHead = null;
        target.detailsJianyiName = null;
        target.detailsJianyiTime = null;
        target.detailsJianyiTopbiaoti = null;
        target.details_jianyi_contextheight = null;
        target.details_jianyi_ScrollView = null;
        target.details_jianyi_pinglun = null;
        target.detailsjianyismartrefreshlayout = null;
        target.detailsjianyirecy = null;
        target.detailsjianyiaddpinglun = null;
        target.wusuowei = null;

        // Each anonymous listener captures the activity as target, so the listener is removed
        // before the saved view is dropped.
        this.viewReturnButton.setOnClickListener(null);
        this.viewReturnButton = null;
        this.viewZhichi.setOnClickListener(null);
        this.viewZhichi = null;
        this.viewFandui.setOnClickListener(null);
        this.viewFandui = null;
        this.viewAddPinglun.setOnClickListener(null);
        this.viewAddPinglun = null;
    }
}
