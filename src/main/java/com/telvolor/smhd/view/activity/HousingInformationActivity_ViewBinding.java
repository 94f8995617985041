/*
 * Connects HousingInformationActivity's view fields to its layout: input fields, labels, lists,
 * and four clickable rows or views. Clicks on five views go to the activity's single onClick. Each
 * clickable view is also stored in a private field so unbind can detach its listener after the
 * activity fields have been nulled. unbind may run only once, and only after the constructor has
 * finished without throwing.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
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

public class HousingInformationActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private HousingInformationActivity target;

    /**
     * Kept only so that unbind can still reach these views after it nulls the activity's own
     * fields.
     */
    private View viewReturnBtn;
    private View viewPublishHouseHuxing;
    private View viewPublishHouseZhuzufangshi;
    private View viewPublishHouseZhifufangshi;
    private View viewRecyalerHousingAllocation;

    @UiThread
    public HousingInformationActivity_ViewBinding(HousingInformationActivity target) {
        // Looks views up in the whole window's decor view, so this must run after the activity has
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HousingInformationActivity_ViewBinding(final HousingInformationActivity target, View source) {
        this.target = target;

        View view;
        // The raw View is kept here, not just the cast field, because it also receives the
        // listener and is saved for unbind.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onClick'");
        target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", ImageView.class);
        viewReturnBtn = view;
        // The debouncing listener ignores a second click that arrives before clicks are re-enabled
        // on the main thread, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'mTooleTitleName'", TextView.class);
        target.mToolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'mToolePublish'", TextView.class);
        // Three of these fields are EditText; a layout view of another class with the same id
        // would fail the cast here.
        target.mPublishHouseEdtext = Utils.findRequiredViewAsType(source, R.id.publish_house_edtext, "field 'mPublishHouseEdtext'", EditText.class);
        target.mPublishHouseRcy = Utils.findRequiredViewAsType(source, R.id.publish_house_rcy, "field 'mPublishHouseRcy'", RecyclerView.class);
        target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
        target.mPublishHouseName = Utils.findRequiredViewAsType(source, R.id.publish_house_name, "field 'mPublishHouseName'", EditText.class);
        target.mPublishHousePrice = Utils.findRequiredViewAsType(source, R.id.publish_house_price, "field 'mPublishHousePrice'", EditText.class);
        target.mHuxingText = Utils.findRequiredViewAsType(source, R.id.huxing_text, "field 'mHuxingText'", TextView.class);
        // Each row is bound as a RelativeLayout and is also clickable, while its matching text
        // view is bound separately so the activity can change the label.
        view = Utils.findRequiredView(source, R.id.publish_house_huxing, "field 'mPublishHouseHuxing' and method 'onClick'");
        target.mPublishHouseHuxing = Utils.castView(view, R.id.publish_house_huxing, "field 'mPublishHouseHuxing'", RelativeLayout.class);
        viewPublishHouseHuxing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mZhuzufangshiText = Utils.findRequiredViewAsType(source, R.id.zhuzufangshi_text, "field 'mZhuzufangshiText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publish_house_zhuzufangshi, "field 'mPublishHouseZhuzufangshi' and method 'onClick'");
        target.mPublishHouseZhuzufangshi = Utils.castView(view, R.id.publish_house_zhuzufangshi, "field 'mPublishHouseZhuzufangshi'", RelativeLayout.class);
        viewPublishHouseZhuzufangshi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mZhifufanshiText = Utils.findRequiredViewAsType(source, R.id.zhifufanshi_text, "field 'mZhifufanshiText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publish_house_zhifufangshi, "field 'mPublishHouseZhifufangshi' and method 'onClick'");
        target.mPublishHouseZhifufangshi = Utils.castView(view, R.id.publish_house_zhifufangshi, "field 'mPublishHouseZhifufangshi'", RelativeLayout.class);
        viewPublishHouseZhifufangshi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The listener sits on the RecyclerView as a whole, not on its items, so onClick receives
        // the list view itself.
        view = Utils.findRequiredView(source, R.id.recyaler_HousingAllocation, "field 'mRecyalerHousingAllocation' and method 'onClick'");
        target.mRecyalerHousingAllocation = Utils.castView(view, R.id.recyaler_HousingAllocation, "field 'mRecyalerHousingAllocation'", RecyclerView.class);
        viewRecyalerHousingAllocation = view;
        // Same routing as the other four: onClick must branch on v.getId() to tell the five views
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HousingInformationActivity target = this.target;
        // Reached on a second unbind call, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated call is rejected even if a later step fails.
        this.target = null;

        target.mReturnBtn = null;
        target.mTooleTitleName = null;
        target.mToolePublish = null;
        target.mPublishHouseEdtext = null;
        target.mPublishHouseRcy = null;
        target.mTvActivityTitle = null;
        target.mPublishHouseName = null;
        target.mPublishHousePrice = null;
        target.mHuxingText = null;
        target.mPublishHouseHuxing = null;
        target.mZhuzufangshiText = null;
        target.mPublishHouseZhuzufangshi = null;
        target.mZhifufanshiText = null;
        target.mPublishHouseZhifufangshi = null;
        target.mRecyalerHousingAllocation = null;

        // Removing each listener drops the anonymous class holding target, so the views stop
        // referencing the activity.
        viewReturnBtn.setOnClickListener(null);
        viewReturnBtn = null;
        viewPublishHouseHuxing.setOnClickListener(null);
        viewPublishHouseHuxing = null;
        viewPublishHouseZhuzufangshi.setOnClickListener(null);
        viewPublishHouseZhuzufangshi = null;
        viewPublishHouseZhifufangshi.setOnClickListener(null);
        viewPublishHouseZhifufangshi = null;
        viewRecyalerHousingAllocation.setOnClickListener(null);
        viewRecyalerHousingAllocation = null;
    }
}
