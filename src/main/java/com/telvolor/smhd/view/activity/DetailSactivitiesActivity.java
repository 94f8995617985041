/*
 * Shows one community activity's details. On start it reads the activity id and a sign-up state
 * from the launching Intent, asks CommunityactivitiesPresenter for the details, and fills the
 * header views and a tabbed ViewPager when callBackSuccess receives them. callBackSuccess branches
 * on a tag and flag pair: one pair fills the views from an ActivityParticularsBean, one shows a
 * sign-up reply and marks the button signed up, one reloads, and tag 3 shows a follow reply. The
 * follow icon is switched on click before the reply arrives and switched back in callBackError. An
 * ExpandableView reports its open and close here, and this class keeps isExpand, the footer text
 * and an arrow rotation in step; a bottom popup offers UMeng sharing and copying the link to the
 * clipboard.
 */
package com.telvolor.smhd.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.model.CommentActivityBean;
import com.telvolor.smhd.presenter.CommunityactivitiesPresenter;
import com.telvolor.smhd.tools.ExpandableView;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ActivityXinXi;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts both as the presenter's view through IMvpView and as the ExpandableView listener, so
 * network replies and expand events all arrive as callbacks on this one object.
 */
public class DetailSactivitiesActivity extends BaseActivity<CommunityactivitiesPresenter, Object> implements IMvpView<Object>, ExpandableView.ExpandableViewListener {

    @BindView(R.id.back_activit_patculer)
    ImageView backActivitPatculer;
    @BindView(R.id.activity_guanzhu_paticulars)
    ImageView activityGuanzhuPaticulars;
    @BindView(R.id.activity_liaotian_paticulars)
    ImageView activityLiaotianPaticulars;
    @BindView(R.id.activity_baoming_particulats)
    TextView activityBaomingParticulats;
    @BindView(R.id.activityimage)
    ImageView activityimage;
    @BindView(R.id.activitytitle)
    TextView activitytitle;
    @BindView(R.id.activity_particular_type)
    TextView activityParticularType;
    @BindView(R.id.activity_partculars_text)
    TextView activityPartcularsText;


    @BindView(R.id.activity_paticulars_starttime)
    TextView activityPaticularsStartTi;
    @BindView(R.id.activity_paticulars_endtime)
    TextView activityPaticularsmeEndTime;
    @BindView(R.id.activity_paticulars_gathertime)
    TextView activityPaticularsGtherTime;
    @BindView(R.id.activity_starttime)
    TextView activityStartTime;
    @BindView(R.id.activity_endtime)
    TextView activityEndTime;
    @BindView(R.id.jiheAddress)
    TextView jiheAddress;
    @BindView(R.id.activityAddress)
    TextView activityAddress;
    @BindView(R.id.activityheadportrait)
    RoundImageView activityheadportrait;
    @BindView(R.id.activitynameportrait)
    TextView activitynameportrait;
    @BindView(R.id.activity_partculars_image)
    ImageView activityPartcularsImage;


    @BindView(R.id.activity_tablayoty_tpatticualars)
    TabLayout activityTablayotyTpatticualars;
    @BindView(R.id.activity_viewpager_patticualars)
    ViewPager activityViewpagerPatticualars;


    @BindView(R.id.expandable_footer_arrow)
    ImageView expandable_footer_arrow;
    @BindView(R.id.acticitysiliao)
    TextView acticitysiliao;
    @BindView(R.id.activitypScrollView)
    MyScrollView activitypScrollView;
    @BindView(R.id.expandable_view)
    ExpandableView expandableView;


    /**
     * Text view inside the ExpandableView footer, looked up in setExpandable; didExpand and
     * didCollapse write to it, so setExpandable must have run before either fires.
     */
    TextView footer;

    int userid;
    String username;
    /**
     * Starts false, so the view first opens collapsed; only didExpand and didCollapse change it
     * afterwards.
     */
    private boolean isExpand;
    PopupWindow popupWindow;
    /**
     * Text that the copy-link button puts on the clipboard; nothing in this class changes it.
     */
    private String link = "测试赋值连接";
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    /**
     * state and activityId come from Intent extras and default to 0; IsAttentionActivity is the
     * follow flag, 1 meaning followed, set by the details reply, flipped by clicks and flipped
     * back by a failed tag 3 request.
     */
    private int state, activityId, IsAttentionActivity;
    private String activityname;

    private int userId;


    @Override
    protected int getLayout() {
        return R.layout.activity_particulars;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initDatas();
    }

    /**
     * Also run again by the reload branch of callBackSuccess, so each call re-reads the Intent,
     * sends a fresh details request and resets the expandable view and the sign-up button.
     */
    private void initDatas() {
        Intent intent = getIntent();
        // A missing extra gives 0, which takes the else branch at the end of this method.
        state = intent.getIntExtra("State", 0);


        activityId = intent.getIntExtra("ActivityId", 0);
        activityname = intent.getStringExtra("activityname");
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        // Every request in this class sends this same ActivityId and UserId pair, with the user id
        // read from SPUtils under UserID.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // The reply comes back later through callBackSuccess or callBackError; the expandable view
        // and button below are set before it arrives.
        mPresenter.getActivityParticulars(objectMap, 1);
        setExpandable();

        // Only state 2 shows the closed label on a gray background; any other value, including a
        // missing extra, shows the signed-up label on light green.
        if (state == 2) {
            setActivityis("报名以截至", "#EEEEEE");//报名已结束
        } else {
            setActivityis("已报名", "#C8FCE4");
        }

    }


    /**
     * Each call builds a new ActivityXinXi adapter over the bean, and setupWithViewPager then
     * creates one tab per adapter page, titled by the adapter.
     */
    private void initTabLayout(ActivityParticularsBean SponsorParticBean) {
        activityViewpagerPatticualars.setAdapter(new ActivityXinXi(getSupportFragmentManager(), SponsorParticBean));
        activityTablayotyTpatticualars.setupWithViewPager(activityViewpagerPatticualars);
    }

    /**
     * Reads isExpand, so on first run the footer says 展开 and the view starts collapsed;
     * registering this activity as listener is what routes later toggles into didExpand and
     * didCollapse.
     */
    private void setExpandable() {
        footer = (TextView) expandableView.getFooterView().findViewById(R.id.tv_txt);
        if (isExpand) {
            footer.setText("收起");
        } else {
            footer.setText("展开");
        }
        expandableView.setExpanded(isExpand, false);
        expandableView.setExpandableViewListener(this);

    }


    @Override
    protected void createPresenter() {
        mPresenter = new CommunityactivitiesPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        // Casts o without a check, so the presenter must deliver an ActivityParticularsBean for
        // this pair.
        if (tag == 1 && flag == 1) {
            ActivityParticularsBean ActivityParticularsBean = (com.telvolor.smhd.model.ActivityParticularsBean) o;
            ActivityParticularsBean.DataBean data = ActivityParticularsBean.getData();
            Glide.with(this).load(data.getActivityImg()).into(activityimage);
            activitytitle.setText(data.getActivityName());
            activityParticularType.setText(data.getActivtyCategoryName());
            // The status text and dot come from the server's state and are separate from the
            // sign-up button set in initDatas.
            activityisState(data.getState());
            activityPaticularsStartTi.setText(data.getCreateTime());
            activityPaticularsmeEndTime.setText(data.getEnrollEndDate());
            activityPaticularsGtherTime.setText(data.getSetDate());
            activityStartTime.setText(data.getActivitStatDate());
            activityEndTime.setText(data.getActivitEndDate());
            jiheAddress.setText(data.getSetAddress());
            activityAddress.setText(data.getActivityAddress());


            Glide.with(this).load(data.getUserPhoto()).into(activityheadportrait);
            activitynameportrait.setText(data.getUserName());
            userid = data.getUserId();
            username = data.getUserName();
            // Kept in a field so a click can flip it and callBackError can flip it back.
            IsAttentionActivity = ActivityParticularsBean.getData().getIsAttentionActivity();
            Log.e("lsq", "" + IsAttentionActivity);
            // Exactly 1 shows the followed icon; any other value shows the plain follow icon.
            if (ActivityParticularsBean.getData().getIsAttentionActivity() == 1) {
                Glide.with(this).load(R.drawable.yiguanzhu).into(activityGuanzhuPaticulars);
            } else {
                Glide.with(this).load(R.drawable.guanzhu).into(activityGuanzhuPaticulars);
            }
            initTabLayout(ActivityParticularsBean);
        }
        // Sign-up reply: shows the server's message and marks the button as signed up.
        if (tag == 1 && flag == 2) {
            CommentActivityBean commentSponsorParticulars = (CommentActivityBean) o;
            ToolUtils.getToast(this, commentSponsorParticulars.getMessage());
            setActivityis("已报名", "#C8FCE4");
        }

        // Reload: repeats the whole initDatas sequence, including a new details request.
        if (tag == 1 && flag == 3) {
            initDatas();
        }
        // Follow or unfollow reply: only the message is shown, since the click already changed the
        // icon.
        if (tag == 3 && flag == 2) {
            CommentActivityBean commentSponsorParticulars = (CommentActivityBean) o;
            ToolUtils.getToast(this, commentSponsorParticulars.getMessage());
        }


    }

    /**
     * Color.parseColor takes strings like #C8FCE4 and throws IllegalArgumentException on text it
     * cannot parse; each call replaces the button background with a new solid drawable.
     */
    public void setActivityis(String activityBaoming, String colorrange) {
        activityBaomingParticulats.setText(activityBaoming);
        //需要创建一个GradientDrawable
        GradientDrawable quannvapp = new GradientDrawable();
        //设置颜色
        quannvapp.setColor(Color.parseColor(colorrange));
        activityBaomingParticulats.setBackgroundDrawable(quannvapp);
    }


    //活动状态(1：报名中，2已截止，3进行中，4已结束，5已取消)
    private void activityisState(int state) {
        // Values outside 1 to 5 match no case and leave the text, color and icon as they were.
        switch (state) {
            case 1:

                activityPartcularsText.setText("报名中");
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorGrassGreen));
                Glide.with(this).load(R.drawable.signup).into(activityPartcularsImage);

                break;
            case 2:

                activityPartcularsText.setText("报名已截止");
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorBlackjian));
                Glide.with(this).load(R.drawable.blackcircle).into(activityPartcularsImage);
                break;
            case 3:

                activityPartcularsText.setText("进行中");
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorOrangeRed));
                Glide.with(this).load(R.drawable.redcircle).into(activityPartcularsImage);
                break;
            case 4:

                activityPartcularsText.setText("已结束");
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorGray));
                Glide.with(this).load(R.drawable.graycircle).into(activityPartcularsImage);
                break;
            case 5:

                activityPartcularsText.setText("已取消");
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorGray));
                Glide.with(this).load(R.drawable.graycircle).into(activityPartcularsImage);
                break;

        }
    }


    @Override
    public void callBackError(Object o, Object t, int tag) {
        // Follow and unfollow switch the icon on click, so a failed tag 3 request puts it back.
        if (tag == 3) {
            IsAttentionActivity = IsAttentionActivity == 0 ? 1 : 0;
            Glide.with(this).load(IsAttentionActivity == 1 ? R.drawable.yiguanzhu : R.drawable.guanzhu).into(activityGuanzhuPaticulars);
        }
        // Shown for every failed request, whatever the tag.
        ToolUtils.getToast(this, "操作失败，请稍后重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the @OnClick handler after super.onCreate; those fields
        // stay null until this line returns.
        ButterKnife.bind(this);
    }


    @Override
    public boolean canExpand(ExpandableView expandableView) {
        // Both checks return true, so this listener never blocks an expand or a collapse.
        return true;
    }

    @Override
    public boolean canCollapse(ExpandableView expandableView) {
        return true;
    }

    @Override
    public void willExpand(ExpandableView expandableView) {
    }

    @Override
    public void willCollapse(ExpandableView expandableView) {
    }

    @Override
    public void didExpand(ExpandableView expandableView) {
        // Set before the id check, so it changes for any ExpandableView reporting to this
        // listener.
        isExpand = true;
        if (expandableView.getId() == R.id.expandable_view) {
            // Both directions set the same arrow drawable; which way it faces comes from the
            // rotation animation.
            setexpandablefooterarroz("open");
            ImageView arr = (ImageView) expandableView.findViewById(R.id.expandable_footer_arrow);
            arr.setImageResource(R.drawable.zhankai);
            footer.setText("收起");
        }
    }

    @Override
    public void didCollapse(ExpandableView expandableView) {
        isExpand = false;
        if (expandableView.getId() == R.id.expandable_view) {
            setexpandablefooterarroz("close");
            ImageView arr = (ImageView) expandableView.findViewById(R.id.expandable_footer_arrow);
            arr.setImageResource(R.drawable.zhankai);
            footer.setText("展开");

        }
    }

    @Override
    public void onHeightOffsetChanged(ExpandableView expandableView, float offset) {
    }

    //展开和收起箭头的改变。。。
    public void setexpandablefooterarroz(String openisclose) {
        // Any string other than open runs the closing animation. Opening turns rotationX from 90
        // to 180 through 120 and 150; closing goes from 180 down to 0 in 30 degree steps. Both
        // last 100 ms, so closing's six intervals take about 17 ms each against about 33 ms for
        // opening's three.
        if (openisclose.equals("open")) {
            ObjectAnimator rotation = ObjectAnimator.ofFloat(expandable_footer_arrow, "rotationX", new float[]{90, 120, 150, 180});
            rotation.setDuration(100L);
            rotation.setRepeatMode(ValueAnimator.RESTART);
            rotation.start();
        } else {
            ObjectAnimator rotation = ObjectAnimator.ofFloat(expandable_footer_arrow, "rotationX", new float[]{180, 150, 120, 90, 60, 30, 0});
            rotation.setDuration(100L);
            rotation.setRepeatMode(ValueAnimator.RESTART);
            rotation.start();
        }

    }


    /**
     * Dispatches on the clicked view's id; an id the switch does not list does nothing.
     */
    @OnClick({2131362319, 2131362227, 2131362480, 2131363155, 2131362263, 2131362270, 2131362277})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back_activit_patculer:
                finish();
                break;
            case R.id.activity_baoming_particulats:
                setBaomingParticulats();
                break;
            case R.id.activity_guanzhu_paticulars:
                // The icon and toast change at once, before the request answers; a failed tag 3
                // reply flips the flag back in callBackError.
                switch (IsAttentionActivity) {

                    case 0:
                        setGuanzhuParticulats();
                        IsAttentionActivity = 1;
                        Glide.with(this).load(R.drawable.yiguanzhu).into(activityGuanzhuPaticulars);
                        ToolUtils.getToast(this, "关注成功！");

                        break;
                    // Any value other than 0, not only 1, counts as followed, so the click
                    // unfollows: for example 1 becomes 0 with the follow icon.
                    default:
                        setNoGuanZhuParticulats();
                        IsAttentionActivity = 0;
                        Glide.with(this).load(R.drawable.guanzhu).into(activityGuanzhuPaticulars);
                        ToolUtils.getToast(this, "取关成功！");

                        break;
                }


                break;

            case R.id.fenxiang:
                getFemXiang();
                break;

        }
    }


    /**
     * Unfollow builds its map with MD5Utils.getObjectMap, while follow below uses postObjectMap;
     * both send tag 3.
     */
    private void setNoGuanZhuParticulats() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getNoGuanZhuActivityParticulars(objectMap, 3);
    }

    private void setGuanzhuParticulats() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.postObjectMap(map);
        mPresenter.getGuanZhuActivityParticulars(objectMap, 3);

    }

    /**
     * Sign-up request sent with 2; its success branch relabels the button as signed up.
     */
    private void setBaomingParticulats() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getBaoMingActivityParticulars(objectMap, 2);
    }

    /**
     * Each call builds a new PopupWindow and stores it in popupWindow, which the cancel button
     * dismisses.
     */
    private void getFemXiang() {
        // The first child of the content frame is this activity's own layout root, used as the
        // anchor for showAtLocation.
        View rootView1 = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View viewpop = LayoutInflater.from(this).inflate(R.layout.fenxiang_layout, null);
        //获取当前Activity的背景调暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 40 percent opacity; the dismiss listener below sets it
        // back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow = new PopupWindow(viewpop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        //设置背景 才能响应 外部点击事件
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Full width, wrap-content height, pinned to the bottom center with no offset.
        popupWindow.showAtLocation(rootView1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ImageView weixinfenxiang, pengyouquanfenxiang, qqfenxiang, kongjianfenxiang, fuzhilianjie;
        LinearLayout quxiaofenxiang;
        weixinfenxiang = (ImageView) viewpop.findViewById(R.id.weixinfenxiang);
        pengyouquanfenxiang = (ImageView) viewpop.findViewById(R.id.pengyouquanfenxiang);
        qqfenxiang = (ImageView) viewpop.findViewById(R.id.qqfenxiang);
        kongjianfenxiang = (ImageView) viewpop.findViewById(R.id.kongjianfenxiang);
        fuzhilianjie = (ImageView) viewpop.findViewById(R.id.fuzhilianjie);
        quxiaofenxiang = (LinearLayout) viewpop.findViewById(R.id.quxiaofenxiang);
        // Runs on any dismissal, by the cancel button or by an outside touch, so the dimming is
        // undone either way.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变亮
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        weixinfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share button sends fixed text to one platform and reports to shareListener;
                // the popup stays open afterwards.
                new ShareAction(DetailSactivitiesActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .withText("微信分享测试")//分享内容
                        .setCallback(shareListener)//回调监听器
                        .share();
            }
        });
        pengyouquanfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(DetailSactivitiesActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .withText("微信朋友圈分享测试")//分享内容
                        .setCallback(shareListener)//回调监听器
                        .share();

            }
        });
        qqfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(DetailSactivitiesActivity.this).setPlatform(SHARE_MEDIA.QQ)//传入平台
                        .withText("分享测试")//分享内容
                        .setCallback(shareListener)//回调监听器
                        .share();
            }
        });
        kongjianfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(DetailSactivitiesActivity.this).setPlatform(SHARE_MEDIA.QZONE)//传入平台
                        .withText("QQ空间分享测试")//分享内容
                        .setCallback(shareListener)//回调监听器
                        .share();

            }
        });
        fuzhilianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the link field, not any value from the details reply.
                copy(DetailSactivitiesActivity.this, link);

            }
        });
        quxiaofenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    //复制链接
    public void copy(Context context, String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        // The toast uses this activity rather than the context argument.
        ToolUtils.getToast(this, "复制链接成功，和你的朋友分享一下吧！");

    }

    //分享以及回调
    private UMShareListener shareListener = new UMShareListener() {

        // All four share callbacks have empty bodies, so nothing happens here on start, result,
        // error or cancel.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            //错误回调

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            //分享取消回调

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the share platforms' screens on to UMShareAPI, which delivers them
        // to the share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public float getSizeInDp() {
        // Returns a fixed 667, paired with isBaseOnWidth returning false below.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


}
