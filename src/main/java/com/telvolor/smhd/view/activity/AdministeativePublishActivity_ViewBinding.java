/*
 * Connects the views of AdministeativePublishActivity's layout to that activity's fields and sends
 * clicks on fifteen of them to its single onViewClicked method. The one-argument constructor
 * searches from the window's decor view; the two-argument one looks each id up under the given
 * root, casts it to the field's type and stores it on the activity. Each clickable view is also
 * kept in a private field here so that unbind can detach its listener. unbind may run only once:
 * it clears target first, then nulls every bound field on the activity, then removes and drops
 * each stored listener.
 */
package com.telvolor.smhd.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolor.smhd.R;

/**
 * Holds the activity and the clickable views between binding and unbind; a new instance is needed
 * to bind again.
 */
public class AdministeativePublishActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null check is what makes a second unbind throw.
     */
    private AdministeativePublishActivity target;

    /**
     * These fifteen references exist only so unbind can reach each clickable view after the
     * activity's fields are nulled.
     */
    private View returnBtnView;
    private View actImageAddImageBtnView;
    private View actDeleteImageBtnView;
    private View actJieshaoBtnView;
    private View actLeixingBtnView;
    private View actJiezhibaomingBtnView;
    private View actAtcivityTimeBtnView;
    private View actJieheBtnView;
    private View actFabufenweiBtnView;
    private View switchButtonDisturb1View;
    private View actJiaofeixiangBtnView;
    private View switchButtonDisturb2View;
    private View actPublishBtnView;
    private View actDianPuLiebiaoBtnView;
    private View actXianzhiBtnView;

    /**
     * Uses the decor view as the search root, so every id in the window can be found. The layout
     * must already be set or the required lookups fail.
     */
    @UiThread
    public AdministeativePublishActivity_ViewBinding(AdministeativePublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministeativePublishActivity_ViewBinding(final AdministeativePublishActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup: found as a plain View, cast for the field, then kept
        // for unbind.
        View view;
        // Butter Knife's findRequiredView throws IllegalStateException if the id is absent, using
        // this description in the message, so a layout missing return_btn fails here rather than
        // later.
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
        // The cast is separate from the lookup so that the uncast View can be stored and given a
        // listener; a wrong view class makes castView throw IllegalStateException.
        target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        returnBtnView = view;
        // Butter Knife's debouncing flag is shared by every such listener, so once one click is
        // handled, further clicks on any bound button are dropped until the main thread re-enables
        // them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler with itself as the argument, so
                // onViewClicked must tell the buttons apart by the view it gets.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step, and no reference is kept
        // here, since unbind has no listener to remove.
        target.tooleTitleName = Utils.findRequiredViewAsType(source, R.id.toole_titleName, "field 'tooleTitleName'", TextView.class);
        target.toolePublish = Utils.findRequiredViewAsType(source, R.id.toole_publish, "field 'toolePublish'", TextView.class);
        target.isVtitle = Utils.findRequiredViewAsType(source, R.id.isVtitle, "field 'isVtitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.act_imageAdd_image_btn, "field 'actImageAddImageBtn' and method 'onViewClicked'");
        target.actImageAddImageBtn = Utils.castView(view, R.id.act_imageAdd_image_btn, "field 'actImageAddImageBtn'", RelativeLayout.class);
        actImageAddImageBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Needs an ImageView with id act_pub_image; a different widget class makes the cast throw
        // during binding.
        target.actPubImage = Utils.findRequiredViewAsType(source, R.id.act_pub_image, "field 'actPubImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.act_delete_image_btn, "field 'actDeleteImageBtn' and method 'onViewClicked'");
        target.actDeleteImageBtn = Utils.castView(view, R.id.act_delete_image_btn, "field 'actDeleteImageBtn'", ImageView.class);
        actDeleteImageBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title input is bound as an EditText, so the layout must keep that class or one
        // derived from it.
        target.activityTitleText = Utils.findRequiredViewAsType(source, R.id.activity_title_text, "field 'activityTitleText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_jieshao_btn, "field 'actJieshaoBtn' and method 'onViewClicked'");
        target.actJieshaoBtn = Utils.castView(view, R.id.act_jieshao_btn, "field 'actJieshaoBtn'", RelativeLayout.class);
        actJieshaoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same lookup, cast, store and debounce pattern as the return button; only the id and
        // field differ.
        view = Utils.findRequiredView(source, R.id.act_leixing_btn, "field 'actLeixingBtn' and method 'onViewClicked'");
        target.actLeixingBtn = Utils.castView(view, R.id.act_leixing_btn, "field 'actLeixingBtn'", RelativeLayout.class);
        actLeixingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_jiezhibaoming_btn, "field 'actJiezhibaomingBtn' and method 'onViewClicked'");
        target.actJiezhibaomingBtn = Utils.castView(view, R.id.act_jiezhibaoming_btn, "field 'actJiezhibaomingBtn'", RelativeLayout.class);
        actJiezhibaomingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_AtcivityTime_btn, "field 'actAtcivityTimeBtn' and method 'onViewClicked'");
        target.actAtcivityTimeBtn = Utils.castView(view, R.id.act_AtcivityTime_btn, "field 'actAtcivityTimeBtn'", RelativeLayout.class);
        actAtcivityTimeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Despite the Btn suffix, act_didian_btn is a plain EditText with no click routing.
        target.actDidianBtn = Utils.findRequiredViewAsType(source, R.id.act_didian_btn, "field 'actDidianBtn'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_jiehe_btn, "field 'actJieheBtn' and method 'onViewClicked'");
        target.actJieheBtn = Utils.castView(view, R.id.act_jiehe_btn, "field 'actJieheBtn'", RelativeLayout.class);
        actJieheBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.actJihedidianBtn = Utils.findRequiredViewAsType(source, R.id.act_jihedidian_btn, "field 'actJihedidianBtn'", EditText.class);
        // The minimum and maximum inputs are separate required views; either one missing stops
        // binding.
        target.reshuTextMin = Utils.findRequiredViewAsType(source, R.id.reshu_text_min, "field 'reshuTextMin'", EditText.class);
        target.reshuTextMax = Utils.findRequiredViewAsType(source, R.id.reshu_text_max, "field 'reshuTextMax'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_fabufenwei_btn, "field 'actFabufenweiBtn' and method 'onViewClicked'");
        target.actFabufenweiBtn = Utils.castView(view, R.id.act_fabufenwei_btn, "field 'actFabufenweiBtn'", RelativeLayout.class);
        actFabufenweiBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switch is bound as an ImageView, so the activity sees only ImageView methods on it,
        // and clicks on it reach onViewClicked like those on the buttons.
        view = Utils.findRequiredView(source, R.id.SwitchButton_disturb1, "field 'SwitchButtonDisturb1' and method 'onViewClicked'");
        target.SwitchButtonDisturb1 = Utils.castView(view, R.id.SwitchButton_disturb1, "field 'SwitchButtonDisturb1'", ImageView.class);
        switchButtonDisturb1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_jiaofeixiang_btn, "field 'actJiaofeixiangBtn' and method 'onViewClicked'");
        target.actJiaofeixiangBtn = Utils.castView(view, R.id.act_jiaofeixiang_btn, "field 'actJiaofeixiangBtn'", RelativeLayout.class);
        actJiaofeixiangBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Required even though it is only a container; a layout without isVJiaofei throws here.
        target.isVJiaofei = Utils.findRequiredViewAsType(source, R.id.isVJiaofei, "field 'isVJiaofei'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.SwitchButton_disturb2, "field 'SwitchButtonDisturb2' and method 'onViewClicked'");
        target.SwitchButtonDisturb2 = Utils.castView(view, R.id.SwitchButton_disturb2, "field 'SwitchButtonDisturb2'", ImageView.class);
        switchButtonDisturb2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The publish button also uses the shared debounce, so a rapid double tap runs
        // onViewClicked for it only once.
        view = Utils.findRequiredView(source, R.id.act_Publish_btn, "field 'actPublishBtn' and method 'onViewClicked'");
        target.actPublishBtn = Utils.castView(view, R.id.act_Publish_btn, "field 'actPublishBtn'", TextView.class);
        actPublishBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These fields bind plain TextViews by ids that match their snake_case names; none of them
        // gets a listener.
        target.activity_time = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'activity_time'", TextView.class);
        target.activity_time_end = Utils.findRequiredViewAsType(source, R.id.activity_time_end, "field 'activity_time_end'", TextView.class);
        target.jiehe_time = Utils.findRequiredViewAsType(source, R.id.jiehe_time, "field 'jiehe_time'", TextView.class);
        target.jieshao_text = Utils.findRequiredViewAsType(source, R.id.jieshao_text, "field 'jieshao_text'", TextView.class);
        target.fabufanwei_text = Utils.findRequiredViewAsType(source, R.id.fabufanwei_text, "field 'fabufanwei_text'", TextView.class);
        target.isVActType = Utils.findRequiredViewAsType(source, R.id.isVActType, "field 'isVActType'", ImageView.class);
        target.Type_Text = Utils.findRequiredViewAsType(source, R.id.Type_Text, "field 'Type_Text'", TextView.class);
        target.isVDianpu = Utils.findRequiredViewAsType(source, R.id.isVDianpu, "field 'isVDianpu'", LinearLayout.class);
        // The activity field keeps its underscored name while the private listener reference uses
        // camel case; both point to the same view.
        view = Utils.findRequiredView(source, R.id.act_DianPuLiebiao_btn, "field 'act_DianPuLiebiao_btn' and method 'onViewClicked'");
        target.act_DianPuLiebiao_btn = Utils.castView(view, R.id.act_DianPuLiebiao_btn, "field 'act_DianPuLiebiao_btn'", RelativeLayout.class);
        actDianPuLiebiaoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a RelativeLayout, the type declared for delete_PubImage_isV.
        target.delete_PubImage_isV = Utils.findRequiredViewAsType(source, R.id.delete_PubImage_isV, "field 'delete_PubImage_isV'", RelativeLayout.class);
        target.jiaofeiText = Utils.findRequiredViewAsType(source, R.id.jiaofei_text, "field 'jiaofeiText'", TextView.class);
        target.dianpuText = Utils.findRequiredViewAsType(source, R.id.dianpu_text, "field 'dianpuText'", TextView.class);
        target.shezhilinear = Utils.findRequiredViewAsType(source, R.id.shezhilinear, "field 'shezhilinear'", LinearLayout.class);
        target.outXieHuiBtn = Utils.findRequiredViewAsType(source, R.id.outXieHui_btn, "field 'outXieHuiBtn'", ImageView.class);
        target.tishiBtn = Utils.findRequiredViewAsType(source, R.id.tishi_Btn, "field 'tishiBtn'", ImageView.class);
        // The field name differs from its id, xiehui_guanlian; the lookup is by id, so renaming
        // the field alone does not change which view is bound.
        target.SheTuanGuanlian = Utils.findRequiredViewAsType(source, R.id.xiehui_guanlian, "field 'SheTuanGuanlian'", TextView.class);
        target.xianzhiText = Utils.findRequiredViewAsType(source, R.id.xianzhi_text, "field 'xianzhiText'", TextView.class);
        // Last clickable binding; it is also the last listener unbind removes.
        view = Utils.findRequiredView(source, R.id.act_xianzhi_btn, "field 'actXianzhiBtn' and method 'onViewClicked'");
        target.actXianzhiBtn = Utils.castView(view, R.id.act_xianzhi_btn, "field 'actXianzhiBtn'", RelativeLayout.class);
        actXianzhiBtnView = view;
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
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null.
        AdministeativePublishActivity target = this.target;
        // A second unbind, or one after failed clearing, ends here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its views; any later use of these fields in
        // the activity will see null.
        target.returnBtn = null;
        target.tooleTitleName = null;
        target.toolePublish = null;
        target.isVtitle = null;
        target.actImageAddImageBtn = null;
        target.actPubImage = null;
        target.actDeleteImageBtn = null;
        target.activityTitleText = null;
        target.actJieshaoBtn = null;
        target.actLeixingBtn = null;
        target.actJiezhibaomingBtn = null;
        target.actAtcivityTimeBtn = null;
        target.actDidianBtn = null;
        target.actJieheBtn = null;
        target.actJihedidianBtn = null;
        target.reshuTextMin = null;
        target.reshuTextMax = null;
        target.actFabufenweiBtn = null;
        target.SwitchButtonDisturb1 = null;
        target.actJiaofeixiangBtn = null;
        target.isVJiaofei = null;
        target.SwitchButtonDisturb2 = null;
        target.actPublishBtn = null;
        target.activity_time = null;
        target.activity_time_end = null;
        target.jiehe_time = null;
        target.jieshao_text = null;
        target.fabufanwei_text = null;
        target.isVActType = null;
        target.Type_Text = null;
        target.isVDianpu = null;
        target.act_DianPuLiebiao_btn = null;
        target.delete_PubImage_isV = null;
        target.jiaofeiText = null;
        target.dianpuText = null;
        target.shezhilinear = null;
        target.outXieHuiBtn = null;
        target.tishiBtn = null;
        target.SheTuanGuanlian = null;
        target.xianzhiText = null;
        target.actXianzhiBtn = null;

        // Each listener captures the activity, so it is detached before the reference is dropped;
        // otherwise a view outliving the screen would keep the activity reachable.
        returnBtnView.setOnClickListener(null);
        returnBtnView = null;
        actImageAddImageBtnView.setOnClickListener(null);
        actImageAddImageBtnView = null;
        actDeleteImageBtnView.setOnClickListener(null);
        actDeleteImageBtnView = null;
        actJieshaoBtnView.setOnClickListener(null);
        actJieshaoBtnView = null;
        actLeixingBtnView.setOnClickListener(null);
        actLeixingBtnView = null;
        actJiezhibaomingBtnView.setOnClickListener(null);
        actJiezhibaomingBtnView = null;
        actAtcivityTimeBtnView.setOnClickListener(null);
        actAtcivityTimeBtnView = null;
        actJieheBtnView.setOnClickListener(null);
        actJieheBtnView = null;
        actFabufenweiBtnView.setOnClickListener(null);
        actFabufenweiBtnView = null;
        switchButtonDisturb1View.setOnClickListener(null);
        switchButtonDisturb1View = null;
        actJiaofeixiangBtnView.setOnClickListener(null);
        actJiaofeixiangBtnView = null;
        switchButtonDisturb2View.setOnClickListener(null);
        switchButtonDisturb2View = null;
        actPublishBtnView.setOnClickListener(null);
        actPublishBtnView = null;
        actDianPuLiebiaoBtnView.setOnClickListener(null);
        actDianPuLiebiaoBtnView = null;
        // Same detach-then-drop step for the fifteenth and last clickable view.
        actXianzhiBtnView.setOnClickListener(null);
        actXianzhiBtnView = null;
    }
}
