/*
 * Shows the details of one community activity and lets the user follow it, register for it, join
 * or open its group chat, message the organizer and share it. On opening, it reads the activity id
 * from the intent and sends a detail request through the presenter, which answers in
 * callBackSuccess or callBackError. A detail response fills the views, stores ids, states and
 * flags in fields, and fires a second request for the group name. Click handlers then act on those
 * stored fields, so each button behaves according to the last detail response received. A stored
 * user id of -1 sends most actions to the login screen, while a scroll listener fades the title
 * bar in and an ExpandableView section reports expand and collapse back to this class.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.model.CommentActivityBean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.presenter.ActivityParticularsPresenter;
import com.telvolor.smhd.tools.AlertDialog;
import com.telvolor.smhd.tools.ExpandableView;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.adapter.ActivityParticularsAdpter;
import com.telvolor.smhd.view.adapter.ActivityXinXi;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.panc.stickheadscrollviewlibrary.StickHeadScrollView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as its own MVP view, receiving presenter results in callBackSuccess and callBackError, and
 * as the listener of its ExpandableView section.
 */
public class ActivityParticulars extends BaseActivity<ActivityParticularsPresenter, Object> implements IMvpView<Object>, ExpandableView.ExpandableViewListener {
    private static final String TAG = ActivityParticulars.class.getSimpleName();
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    @BindView(R.id.activitynameportrait)
    TextView activitynameportrait;
    @BindView(R.id.activityheadportrait)
    RoundImageView activityheadportrait;
    @BindView(R.id.activityAddress)
    TextView activityAddress;
    @BindView(R.id.activity_particular_type)
    TextView activityParticularType;//分类
    @BindView(R.id.Synchronous_village)
    RecyclerView Synchronousvillage;
    @BindView(R.id.activity_partculars_image)
    ImageView activityPartcularsImage;
    @BindView(R.id.activity_partculars_text)
    TextView activityPartcularsText;
    @BindView(R.id.acticitysiliao)
    TextView acticitysiliao;
    @BindView(R.id.activity_guanzhu_paticulars)
    ImageView activityGuanzhuPaticulars;
    @BindView(R.id.activity_liaotian_paticulars)
    ImageView activityLiaotianPaticulars;
    @BindView(R.id.activityimage)
    ImageView activityimage;
    @BindView(R.id.activitytitle)
    TextView activitytitle;

    @BindView(R.id.activity_starttime)
    TextView activityStartTime;
    @BindView(R.id.activity_endtime)
    TextView activityEndTime;

    @BindView(R.id.activity_paticulars_starttime)
    TextView activityPaticularsStartTi;//申请报名-开始时间

    @BindView(R.id.activity_paticulars_endtime)
    TextView activityPaticularsmeEndTime;//申请报名-结束时间

    @BindView(R.id.activity_paticulars_gathertime)
    TextView activityPaticularsGtherTime;//集合时间
    @BindView(R.id.jiheAddress)
    TextView jiheAddress;
    @BindView(R.id.activity_baoming_particulats)
    TextView activityBaomingParticulats;
    @BindView(R.id.expandable_view)
    ExpandableView expandableView;
    @BindView(R.id.expandable_footer_arrow)
    ImageView expandable_footer_arrow;
    @BindView(R.id.activity_tablayoty_tpatticualars)
    TabLayout activityTablayotyTpatticualars;
    @BindView(R.id.activity_viewpager_patticualars)
    ViewPager activityViewpagerPatticualars;

    @BindView(R.id.activitypScrollView)
    StickHeadScrollView activitypScrollView;
    @BindView(R.id.part_title_bg)
    RelativeLayout part_title_bg;
    /**
     * Scroll distance at which the title background becomes fully opaque; a scroll of 555 leaves
     * it at half opacity.
     */
    private int SCROLL = 1110;//滚动超过该距离时，标题背景完全不透明

    /**
     * Taken from the intent, or 0 when the extra is missing. It is sent with every detail, follow,
     * unfollow and registration request and is placed in the share link.
     */
    private int activityId;
    private String activityName;
    private int userId;
    private String activityImg;
    /**
     * 1 when the user follows the activity and 0 otherwise, as set by the detail response. The
     * follow button picks follow or unfollow from it.
     */
    private int IsAttentionActivity;
    private int userId1;
    private String userName;
    /**
     * Organizer id and name from the detail response, used by the private chat. userId1 and
     * userName receive the same values and are used by the personal page button.
     */
    int userid;
    String username;
    private int userID;
    @BindView(R.id.personal_home)
    LinearLayout personal_home;

    private int isApplyActivity;//是否已报名
    /**
     * Activity state from the last detail response, 1 to 5 as handled in activityisState. The
     * registration click checks it.
     */
    private int state;
    /**
     * Becomes 1 when the screen was opened with a CreateGroup extra of 1. The back button then
     * opens MainActivity instead of finishing.
     */
    private int createGroup;
    @BindView(R.id.publis_region)
    TextView publisregion;
    @BindView(R.id.back_activit_patculer)
    ImageView backActivitPatculer;

    LoadingDialog loadingDialog;
    /**
     * Tracks the expandable section, starting collapsed. didExpand and didCollapse flip it, and
     * setExpandable uses it to pick the footer label.
     */
    private boolean isExpand;
    TextView footer;
    /**
     * 1 when the user is already in the activity group. 0 makes the chat button offer a join
     * request instead of opening the chat.
     */
    private int isInGroup;
    /**
     * Group id from the detail response; 0 makes the chat button report the group as dissolved.
     * userGroupId1 holds the same value and is what the chat, the join dialog and the group name
     * request use.
     */
    private int userGroupId;
    private int userGroupId1;
    PopupWindow popupWindow;

    private String activityImg1;
    /**
     * Set only by the group name response, so it stays null until that second request succeeds.
     */
    private String userGroupName1;

    private String link = "http://test.community.example/site/";
    /**
     * Start of the shared page address. Each share target and the copy button append the current
     * user id, "&ActivityId=" and the activity id.
     */
    private String link2 = "http://m.community.example/ShareActivityDetail.aspx?UserId=";


    @Override
    protected int getLayout() {
        return R.layout.activity_particulars;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // -1 is treated as "not logged in" throughout. This value is cached when the screen
        // opens and read again on resume. The group chat and personal page buttons re-read
        // SPUtils instead of using this field.
        userID = SPUtils.getInstance().getInt("UserID");

        UpDateTab();

        // Sends the detail request before the loading dialog is built. That is why callBackError
        // checks the dialog field for null.
        initDatas();
        //弹出一个loadingdiaolog 直到活动详情加载完成
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在加载活动详情...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();
        // Built with both cancel options turned off, so it covers the screen until a detail
        // response or an error dismisses it.
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        // Only the back button reads this value; it defaults to 0 when the extra is absent.
        createGroup = getIntent().getIntExtra("CreateGroup", 0);


    }


    /****
     * 监听滚动的高度
     ***/

    private void UpDateTab() {

        //根据这个监听，来实现 随着下滑 导航栏跟着渐变的效果
        activitypScrollView.setOnScrollListener(new StickHeadScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(StickHeadScrollView scrollView, int x, int y, int oldx, int oldy) {
            }

            @Override
            public void onScroll(int scrollY) {
                // The float cast is needed, since integer division would give 0 for any scroll
                // below 1110. A scrollY of 555 gives 0.5, and 2220 gives 2.0, which Math.min on
                // the next line clamps to 1 so the bar stays opaque past that point.
                float alpha = scrollY/ (float) SCROLL;
                //根据滚动的距离进度来 相应的渐变
                part_title_bg.setAlpha(Math.min(1,alpha));
            }
        });

    }

    private void initDatas() {
        // A missing extra yields 0, which is still sent as the id.
        activityId = getIntent().getIntExtra("ActivityId", 0);//根据id获取活动的详情
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        // Read fresh from SPUtils rather than from the cached userID, so the request carries the
        // id stored at call time, including -1 when logged out.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));

        // The map returned here is the one passed to the presenter. The follow request signs with
        // postObjectMap instead.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);//将数据转换为map 传递到后台（获得活动详情）
        mPresenter.getActivityParticulars(objectMap, 1);
        // Runs on every initDatas call, including the reload path in callBackSuccess, so the
        // footer label and listener are reapplied from isExpand each time.
        setExpandable();
    }

    private void initTabLayout(ActivityParticularsBean ActivityParticularsBean) {//加载信息列表
        // A new pager adapter is built from each detail response, replacing the earlier one.
        ActivityXinXi activityXinXi = new ActivityXinXi(getSupportFragmentManager(), ActivityParticularsBean);
        activityViewpagerPatticualars.setAdapter(activityXinXi);
        // Tabs take their titles from the adapter set just above, so this must come after
        // setAdapter; the height reset that follows runs once both are filled.
        activityTablayotyTpatticualars.setupWithViewPager(activityViewpagerPatticualars);
        //重设tab与viewpager在滚动视图中的高度
        activitypScrollView.resetHeight(activityTablayotyTpatticualars, activityViewpagerPatticualars);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityParticularsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Branches are chosen by the tag and flag the presenter reports. Each cast assumes that
        // pair carries the bean type named in its branch, and a mismatch throws
        // ClassCastException.
        if (tag == 1 && flag == 1) {//返回的数据详情
            ActivityParticularsBean ActivityParticularsBean1 = (ActivityParticularsBean) o;
            ActivityParticularsBean.DataBean data = ActivityParticularsBean1.getData();
            // activityImg1 and activityImg, set further down, both hold the image URL; the share
            // handlers read activityImg.
            activityImg1 = data.getActivityImg();
            Glide.with(this).load(data.getActivityImg()).into(activityimage);//活动图片
            activitytitle.setText(data.getActivityName());//活动标题
            activityParticularType.setText(data.getActivtyCategoryName());//活动类别

            //是否已报名
            isApplyActivity = data.getIsApplyActivity();
            // isApplyActivity is stored just before this call because activityisState reads it,
            // together with the cached userID. Those two values decide whether state 1 shows an
            // enabled "立即报名" or a disabled "活动已报名".
            activityisState(data.getState());//根据活动状态设置状态标签和报名按钮
            activityPaticularsStartTi.setText(data.getCreateTime());
            activityPaticularsmeEndTime.setText(data.getEnrollEndDate());
            activityPaticularsGtherTime.setText(data.getSetDate());
            activityStartTime.setText(data.getActivitStatDate());
            activityEndTime.setText(data.getActivitEndDate());
            jiheAddress.setText(data.getSetAddress());
            activityAddress.setText(data.getActivityAddress());
            publisregion.setText(data.getAreaCodeName());

            // The synchronized communities are shown as one horizontal row.
            Synchronousvillage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            List<ActivityParticularsBean.DataBean.CommunityListBean> communityList = data.getCommunityList();
            ActivityParticularsAdpter activityParticularsAdpter = new ActivityParticularsAdpter(this,communityList);
            Synchronousvillage.setAdapter(activityParticularsAdpter);


            // An empty photo string falls back to the bundled default avatar; both paths crop the
            // image to a circle.
            if (!data.getUserPhoto().equals("")) {
                Glide.with(this).load(data.getUserPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(activityheadportrait);//发起人头像
            } else {
                Glide.with(this).load(R.drawable.morentouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(activityheadportrait);

            }
            // Opens the organizer profile from the avatar without the login check that the
            // personal_home button applies. The listener captures this response's data.
            activityheadportrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityParticulars.this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", data.getUserId());
                    intent.putExtra("NickName", data.getUserName());
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }
            });
            activitynameportrait.setText(data.getUserName());
            userid = data.getUserId();
            username = data.getUserName();
            activityImg = data.getActivityImg();
            activityName = data.getActivityName();

            IsAttentionActivity = ActivityParticularsBean1.getData().getIsAttentionActivity();//是否关注了活动。0:不是    1:是
            // The icon shows the followed or unfollowed state as returned by the server.
            if (ActivityParticularsBean1.getData().getIsAttentionActivity() == 1) {
                Glide.with(this).load(R.drawable.yiguanzhu).into(activityGuanzhuPaticulars);
            } else {
                Glide.with(this).load(R.drawable.guanzhu).into(activityGuanzhuPaticulars);
            }
            initTabLayout(ActivityParticularsBean1);
            // Stored so that later clicks act on the state, group membership and organizer of this
            // response.
            state = data.getState();
            isInGroup = data.getIsInGroup();//是否在群里    1:是    0:否
            userGroupId1 = data.getUserGroupId();
            userId1 = data.getUserId();
            userName = data.getUserName();
            userGroupId = data.getUserGroupId();
            // Dismisses only while the dialog is still shown; reload responses arrive after it is
            // already gone.
            if(loadingDialog.isVisible()){
                loadingDialog.dismiss();
            }


            //获得群名称(传入一个GroupId)
            Map<String, Object> map = new HashMap<>();
            // Second request, for the group name. It uses the group id stored just above and runs
            // after every detail response; its reply lands in userGroupName1.
            map.put("UserGroupId", userGroupId1);
            MD5Utils.getObjectMap(map);
            mPresenter.getgroupmessage(map, 4);

        } else if (tag == 1 && flag == 2) {
            // Marks registration locally without reloading the details. The button keeps its
            // enabled flag, and the state check in the click handler stops a second request.
            isApplyActivity = 1;
            CommentActivityBean o1 = (CommentActivityBean) o;
            ToolUtils.getToast(this, o1.getMessage());
            setActivityis("活动已报名", "#C8FCE4");
        } else if (tag == 1 && flag == 3) {
            // Triggers a full reload: the detail request is sent again and setExpandable runs
            // again.
            initDatas();
        } else if (tag == 3 && flag == 2) {
            // Only shows the server message. For follow and unfollow, the icon was already
            // switched in the click handler.
            CommentActivityBean o1 = (CommentActivityBean) o;
            ToolUtils.getToast(this, o1.getMessage());
        }else if (tag == 1&&flag ==4){
            GroupMessageBean groupbean = (GroupMessageBean) o;
             // Read straight from the public fields of the response bean.
             userGroupName1= groupbean.Data.UserGroupName;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        userID = SPUtils.getInstance().getInt("UserID");
        // Session tracking calls come in pairs: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // The null check covers an error reported before the dialog field is assigned in initData.
        // Every tag is handled alike, with one generic toast.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
        ToolUtils.getToast(this, "请求失败，请稍后重试");
    }

    /**
     * Used after a successful registration. It sets the label and a flat background parsed from a
     * "#RRGGBB" string and leaves the enabled flag untouched; Color.parseColor throws on a
     * malformed string.
     */
    public void setActivityis(String str, String color) {//设置报名按钮的文字和背景色
        activityBaomingParticulats.setText(str);
        GradientDrawable g = new GradientDrawable();
        g.setColor(Color.parseColor(color));//背景色
        activityBaomingParticulats.setBackgroundDrawable(g);
    }

    //判断活动状态
    private void activityisState(int state) {
        // Each of states 1 to 5 sets the status label, the registration button and a coloured
        // icon; any other value leaves the views as they were. For example, state 3 shows "进行中"
        // with a disabled "活动进行中" button.
        switch (state) {
            case 1://报名中

                activityPartcularsText.setText("报名中");
                activityBaomingParticulats.setText("立即报名");
                // The registered look applies only to a logged-in user who has registered; anyone
                // else keeps the enabled "立即报名" set just above. Inside this branch isApplyActivity
                // is 1, so the next two lines resolve to "活动已报名" and a disabled button.
                if (isApplyActivity == 1 && userID != -1) {
                    activityBaomingParticulats.setText((isApplyActivity == 0) ? "立即报名" : "活动已报名");
                    activityBaomingParticulats.setEnabled((isApplyActivity == 0) ? true : false);
                    GradientDrawable g = new GradientDrawable();
                    g.setColor(Color.parseColor("#C8FCE4"));//背景色
                    activityBaomingParticulats.setBackgroundDrawable(g);
                }
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorGrassGreen));
                Glide.with(this).load(R.drawable.signup).into(activityPartcularsImage);
                break;

            case 2://报名已截至
                activityPartcularsText.setText("报名已截止");
                activityBaomingParticulats.setText("报名已截止");
                // From here on the button is disabled, so for states 2 to 5 its clicks do not
                // reach onViewClicked.
                activityBaomingParticulats.setEnabled(false);

                GradientDrawable g = new GradientDrawable();
                g.setColor(Color.parseColor("#C8FCE4"));//背景色
                activityBaomingParticulats.setBackgroundDrawable(g);
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorBlackjian));
                Glide.with(this).load(R.drawable.blackcircle).into(activityPartcularsImage);

                break;
            case 3://活动进行中
                activityPartcularsText.setText("进行中");
                activityBaomingParticulats.setText("活动进行中");
                activityBaomingParticulats.setEnabled(false);

                GradientDrawable g1 = new GradientDrawable();
                g1.setColor(Color.parseColor("#C8FCE4"));//背景色
                activityBaomingParticulats.setBackgroundDrawable(g1);
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorOrangeRed));
                Glide.with(this).load(R.drawable.redcircle).into(activityPartcularsImage);
                break;
            case 4://活动结束
                activityPartcularsText.setText("已结束");
                activityBaomingParticulats.setText("活动已结束");
                activityBaomingParticulats.setEnabled(false);

                GradientDrawable g2 = new GradientDrawable();
                g2.setColor(Color.parseColor("#C8FCE4"));//背景色
                activityBaomingParticulats.setBackgroundDrawable(g2);
                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorGray));
                Glide.with(this).load(R.drawable.graycircle).into(activityPartcularsImage);

                break;
            case 5:
                activityPartcularsText.setText("已取消");
                activityBaomingParticulats.setText("活动已取消");
                activityBaomingParticulats.setEnabled(false);

                GradientDrawable g3 = new GradientDrawable();
                g3.setColor(Color.parseColor("#C8FCE4"));//背景色
                activityBaomingParticulats.setBackgroundDrawable(g3);

                activityPartcularsText.setTextColor(getResources().getColor(R.color.colorGray));
                Glide.with(this).load(R.drawable.graycircle).into(activityPartcularsImage);
                break;
        }
    }


    private void setExpandable() {
        // The label view comes from the expandable view's footer and is kept in a field for
        // didExpand and didCollapse.
        footer = expandableView.getFooterView().findViewById(R.id.tv_txt);
        if (isExpand) {
            footer.setText("收起");
        } else {
            footer.setText("展开");
        }
        // Applies the stored expanded flag to the view before the listener is attached.
        expandableView.setExpanded(isExpand, false);
        expandableView.setExpandableViewListener(this);

    }

    @Override
    public boolean canExpand(ExpandableView expandableView) {
        // Both expanding and collapsing are allowed unconditionally.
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
    public void didExpand(ExpandableView expandableView) {
        isExpand = true;
        // Only the bound section updates the footer; another ExpandableView reporting here would
        // change only isExpand.
        if (expandableView.getId() == R.id.expandable_view) {
            setexpandablefooterarroz("open");
            // Expanding and collapsing set the same image; the rotation started just above is what
            // turns the arrow.
            ImageView footerArrow = (ImageView) expandableView.findViewById(R.id.expandable_footer_arrow);
            footerArrow.setImageResource(R.drawable.zhankai);
            footer.setText("收起");

        }

    }

    @Override
    public void willCollapse(ExpandableView expandableView) {

    }

    @Override
    public void didCollapse(ExpandableView expandableView) {
        isExpand = false;
        if (expandableView.getId() == R.id.expandable_view) {

            setexpandablefooterarroz("close");
            ImageView footerArrow = (ImageView) expandableView.findViewById(R.id.expandable_footer_arrow);
            footerArrow.setImageResource(R.drawable.zhankai);
            footer.setText("展开");


        }
    }

    @Override
    public void onHeightOffsetChanged(ExpandableView expandableView, float offset) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    public void setexpandablefooterarroz(String openisclose) {
        if (openisclose.equals("open")) {
            // Opening rotates the arrow around the X axis from 90 to 180 degrees in 100 ms.
            // Closing runs from 180 back to 0 degrees in the same time.
            ObjectAnimator rotationX = ObjectAnimator.ofFloat(expandable_footer_arrow, "rotationX", 90f, 120f, 150f, 180f);
            rotationX.setDuration(100);
            rotationX.setRepeatMode(ValueAnimator.RESTART);
            rotationX.start();
        } else {
            ObjectAnimator rotationX = ObjectAnimator.ofFloat(expandable_footer_arrow, "rotationX", 180f, 150f, 120f, 90f, 60f, 30f, 0f);
            rotationX.setDuration(100);
            rotationX.setRepeatMode(ValueAnimator.RESTART);
            rotationX.start();
        }
    }

    @OnClick({R.id.activity_guanzhu_paticulars, R.id.activity_baoming_particulats, R.id.back_activit_patculer, R.id.fenxiang, R.id.activity_liaotian_paticulars, R.id.acticitysiliao, R.id.personal_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //活动关注，按钮
            case R.id.activity_guanzhu_paticulars:
                if (userID == -1) {//未登录则跳转登录
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    // The choice comes from the followed flag of the last detail response. The
                    // icon and toast change at once, before the request's reply arrives.
                    if (IsAttentionActivity == 0) {
                        setGuanzhuParticulats();
                        Glide.with(this).load(R.drawable.yiguanzhu).into(activityGuanzhuPaticulars);
                        ToolUtils.getToast(this, "关注成功！");
                    } else {
                        setNoGuanZhuParticulats();
                        Glide.with(this).load(R.drawable.guanzhu).into(activityGuanzhuPaticulars);
                        ToolUtils.getToast(this, "取关成功！");
                    }
                }
                break;
            //活动报名
            case R.id.activity_baoming_particulats:
                if (userID == -1) {//未登录则跳转登录
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    // State 1 with a registration already recorded does nothing. This is the path
                    // after a successful registration, since setActivityis leaves the button
                    // enabled.
                    if (state == 1 && isApplyActivity == 1) {
                        return;
                    } else {
                        setBaomingParticulats();
                    }
                }
                break;
            //跳转活动群聊
            case R.id.activity_liaotian_paticulars:
                int userIdPref = SPUtils.getInstance().getInt("UserID");

                if (userIdPref == -1) {
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    // Checks run in order: no group id, then not a member, then open the chat.
                    // userGroupName1 may still be null if the group name reply has not arrived.
                    if(userGroupId==0){
                        ToolUtils.getToast(this,"该活动群以解散");
                        return;
                    }else if (isInGroup == 0) {//弹出对话框,提示是否加群
                        isCanlcBaoMingDlag();
                    } else {
                        RongIM.getInstance().startGroupChat(this,String.valueOf(userGroupId1) , userGroupName1);
                    }
                }
                break;
            //与发起人私聊
            case R.id.acticitysiliao:
                if (userID == -1) {
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    // The chat partner is the organizer id and name from the last detail response.
                    RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(userid), username);
                }
                break;
            //返回
            case R.id.back_activit_patculer:
                // When opened from group creation, this starts MainActivity with noticeIndex 0
                // instead of calling finish.
                if (createGroup == 1) {//由创建活动群聊点进来的
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("noticeIndex", 0);
                    startActivity(intent);
                } else {
                    finish();
                }


                break;
            //分享
            case R.id.fenxiang:
                if (userID == -1) {
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    // Opens the share panel; the panel itself holds the per-platform handlers.
                    getFemXiang();
                }
                break;
            //个人主页跳转
            case R.id.personal_home:
                int userIdPref1 = SPUtils.getInstance().getInt("UserID");

                if (userIdPref1 == -1) {//未登录则跳转登录
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    Intent intent = new Intent(this, FriendPersonalActivity.class);
                    // The profile opened is the organizer from the last detail response.
                    intent.putExtra("UserId", userId1);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }
                break;

        }
    }

    private void isCanlcBaoMingDlag() {

        // The positive choice opens VerificationActivity with addType "2", the group id as FUserId
        // and return set to 1; cancel only closes the dialog.
        new AlertDialog(this).builder()
                .setTitle("您当前未加入该活动群聊")
                .setMsg("是否申请加群")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(ActivityParticulars.this, VerificationActivity.class);
                        intent1.putExtra("addType", "2");
                        intent1.putExtra("FUserId", userGroupId1);
                        intent1.putExtra("return", 1);
                        startActivity(intent1);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();

    }

    private void setNoGuanZhuParticulats() {//取关活动
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // Unfollow sends the same two fields as follow, signed with getObjectMap, and is sent with
        // 3.
        mPresenter.getNoGuanZhuActivityParticulars(objectMap, 3);
    }

    private void setGuanzhuParticulats() {//关注活动
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.postObjectMap(map);
        // Follow signs the same fields with postObjectMap and is also sent with 3.
        mPresenter.getGuanZhuActivityParticulars(objectMap, 3);
    }

    private void setBaomingParticulats() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // Registration request. Its success reply sets isApplyActivity to 1 and relabels the
        // button in callBackSuccess.
        mPresenter.getBaoMingActivityParticulars(objectMap, 2);
    }

    /**
     * Every callback is empty, so share results produce no feedback on this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {


        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };


    private void getFemXiang() {
        // The first child of the content frame serves as the anchor for the popup shown at the
        // bottom.
        View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View inflate = LayoutInflater.from(this).inflate(R.layout.fenxiang_layout, null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to 40% while the panel is open; the dismiss listener below
        // restores it to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty background drawable paired with outside touch lets a tap outside close the
        // popup, which also runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ImageView weixinfenxiang = inflate.findViewById(R.id.weixinfenxiang);
        ImageView pengyouquanfenxiang = inflate.findViewById(R.id.pengyouquanfenxiang);
        ImageView qqfenxiang = inflate.findViewById(R.id.qqfenxiang);
        ImageView kongjianfenxiang = inflate.findViewById(R.id.kongjianfenxiang);
        ImageView fuzhilianjie = inflate.findViewById(R.id.fuzhilianjie);
        LinearLayout quxiaofenxiang = inflate.findViewById(R.id.quxiaofenxiang);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //还原背景
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        weixinfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image = new UMImage(ActivityParticulars.this, activityImg);
                // With user 42 and activity 7, the link is link2 followed by "42&ActivityId=7". It
                // uses the cached userID, which is not -1 here because sharing requires login.
                UMWeb web = new UMWeb(link2 + userID + "&ActivityId=" + activityId);
                web.setTitle("水苗社区");
                web.setThumb(image);
                web.setDescription(activityName);
                new ShareAction(ActivityParticulars.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
            }
        });
        // Builds the same title, thumbnail, description and link as the first target; only the
        // platform differs.
        pengyouquanfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image = new UMImage(ActivityParticulars.this, activityImg);
                UMWeb web = new UMWeb(link2 + userID + "&ActivityId=" + activityId);
                web.setTitle("水苗社区");
                web.setThumb(image);
                web.setDescription(activityName);
                new ShareAction(ActivityParticulars.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
            }
        });
        // Same payload again, sent to the QQ platform.
        qqfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image = new UMImage(ActivityParticulars.this, activityImg);
                UMWeb web = new UMWeb(link2 + userID + "&ActivityId=" + activityId);
                web.setTitle("水苗社区");
                web.setThumb(image);
                web.setDescription(activityName);
                new ShareAction(ActivityParticulars.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            }
        });
        // Same payload again, sent to the QZONE platform.
        kongjianfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMImage image = new UMImage(ActivityParticulars.this, activityImg);
                UMWeb web = new UMWeb(link2 + userID + "&ActivityId=" + activityId);
                web.setTitle("水苗社区");
                web.setThumb(image);
                web.setDescription(activityName);
                new ShareAction(ActivityParticulars.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
            }
        });
        fuzhilianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same link the share targets use; the popup stays open afterwards.
                copy(ActivityParticulars.this, link2 + userID + "&ActivityId=" + activityId);
            }
        });
        quxiaofenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs the listener that restores the window alpha.
                popupWindow.dismiss();
            }
        });

    }

    public void copy(Context context, String value) {
        //拿到剪切板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label; only the text matters when pasting.
        ClipData mClipData = ClipData.newPlainText(null, value);
        cmb.setPrimaryClip(mClipData);
        ToolUtils.getToast(this, "复制链接成功，和你的朋友分享一下吧！");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share flows return through this callback, and forwarding it lets the share SDK finish
        // and call shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to the views of the inflated layout.
        ButterKnife.bind(this);

    }
}
