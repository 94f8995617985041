/*
 * Shows one event's details and lets the viewer sign up, follow, pay, share and open the
 * publisher's or the event group's chat. initData reads the logged-in id and the intent extras,
 * then asks the presenter for the details with code 1. The other presenter requests carry their
 * own numbers (2 sign-up, 3 follow or unfollow, 4 group name, 5 chat partner, 6 group details, 7
 * share points), and callBackSuccess and callBackError branch on that number in isRefresh. The
 * code-1 response fills the views and the int fields that the click handler tests later, so every
 * button acts on the last loaded response or on a local patch of it.
 */
package com.telvolor.smhd.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActRefreshMessage;
import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.model.CommentActivityBean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.presenter.ActivityParticularsPresenter;
import com.telvolor.smhd.tools.AlertDialog;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.adapter.ActivityDetailsAdapter;
import com.telvolor.smhd.view.adapter.ActivityXinXi;
import com.panc.stickheadscrollviewlibrary.StickHeadScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one event with views bound by ButterKnife; the presenter makes the network calls and
 * answers through the IMvpView callbacks below.
 */
public class ActivityNewDetail extends BaseActivity<ActivityParticularsPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.Act_MainImage)
    ImageView ActMainImage;
    @BindView(R.id.actPreName)
    TextView actPreName;
    @BindView(R.id.act_start_end_time)
    TextView actStartEndTime;
    @BindView(R.id.act_address)
    TextView actAddress;
    @BindView(R.id.actPre_jiheaddress)
    TextView actPreJiheaddress;
    @BindView(R.id.actPre_jihetime)
    TextView actPreJihetime;
    @BindView(R.id.act_Pub_UserName)
    TextView actPubUserName;
    @BindView(R.id.act_actType)
    TextView actActType;
    @BindView(R.id.huodong_text_state)
    TextView huodongTextState;
    @BindView(R.id.activity_tablayoty_tpatticualars)
    TabLayout activityTablayotyTpatticualars;
    @BindView(R.id.activity_viewpager_patticualars)
    ViewPager activityViewpagerPatticualars;
    /**
     * Sign-up button; activityisState and setActivityis set its text and background, and
     * onViewClicked checks state and activity type before it sends anything.
     */
    @BindView(R.id.act_bottom_btn)
    TextView actBottomBtn;
    /**
     * Title bar whose alpha follows the scroll offset, going from 0 at the top to 1 once the
     * offset reaches SCROLL.
     */
    @BindView(R.id.part_title_bg)
    RelativeLayout partTitleBg;
    @BindView(R.id.retrue_act_preBtn)
    ImageView retrueActPreBtn;
    @BindView(R.id.retrue_act_preBtn2)
    ImageView retrueActPreBtn2;
    @BindView(R.id.fenxiang_act_preBtn)
    ImageView fenxiangActPreBtn;
    @BindView(R.id.fenxiang_act_preBtn2)
    ImageView fenxiangActPreBtn2;
    @BindView(R.id.activitypScrollView)
    StickHeadScrollView activitypScrollView;
    @BindView(R.id.user_pothImg_btn)
    ImageView userPothImgBtn;
    @BindView(R.id.siliao_act_btn)
    LinearLayout siliaoActBtn;
    @BindView(R.id.jiaofei_act_btn)
    LinearLayout jiaofeiActBtn;
    @BindView(R.id.guanzhu_act_btn)
    LinearLayout guanzhuActBtn;
    @BindView(R.id.actPer_siliao_btn)
    TextView actPerSiliaoBtn;
    @BindView(R.id.isGuanZhu_image)
    ImageView isGuanZhu_image;
    @BindView(R.id.baomingEnd_text)
    TextView baomingEndText;
    @BindView(R.id.shezhilinear)
    RelativeLayout shezhilinear;
    @BindView(R.id.zanzhu_recy)
    RecyclerView zanzhu_recy;
    @BindView(R.id.isgunzhu_text)
    TextView isgunzhu_text;
    @BindView(R.id.act_Code)
    TextView actCode;
    /**
     * Scroll offset at which the title bar becomes fully opaque; smaller offsets give a
     * proportional alpha.
     */
    private int SCROLL = 1110;
    private String activityName;
    private String activityImg;
    /**
     * Id of the event's publisher, taken from the details response; not the same as userID, which
     * is the logged-in user.
     */
    private int userId;
    /**
     * Label colours picked by ActivityType; both stay 0 until a type from 1 to 4 is seen.
     */
    private int TextColor;
    private int BgColor;
    private int activityType;
    /**
     * Intent extra that the first back button sends back in an ActRefreshMessage.
     */
    private int isResh;
    /**
     * Logged-in user id, read once in initData; -1 is treated as not logged in, and login-only
     * actions then open LoginActivity instead.
     */
    private int userID;
    /**
     * 1 once the user has signed up: addActivity skips a repeat sign-up, and the pay button only
     * works when this is not 0.
     */
    private int isApplyActivity;
    /**
     * Follow flag from the last details response. The follow button chooses between follow and
     * unfollow by it, and the error path restores the view from it. It is not changed locally; the
     * reload after a successful toggle refreshes it.
     */
    private int IsAttentionActivity;
    /**
     * Event phase from the details response: 1 open for sign-up, 2 sign-up closed, 3 running, 4
     * ended, and the bottom button treats any other value as cancelled.
     */
    private int state;
    /**
     * Share link prefix; every share path appends the logged-in userID, then "&ActivityId=" and
     * the event id.
     */
    private String link2 = "http://m.share.example/ShareActivityDetail.aspx?UserId=";
    private int isInGroup;
    /**
     * Event group id from the details response; 0 makes the group button report the group as
     * dissolved, otherwise it is sent with codes 4 and 6.
     */
    private int userGroupId1;
    private int activityId;
    /**
     * Group name filled in by the code-4 response.
     */
    private String userGroupName1;
    private String username;
    /**
     * Intent extra; when it is 1, the second back button opens MainActivity with noticeIndex 0
     * before finishing.
     */
    private int createGroup;
    /**
     * Membership flags that are checked only for type 3 and type 4 events whose isAllMember is 1,
     * where the matching membership is required before signing up.
     */
    private int isInSociety;
    private int isInSheTuan;
    private int isAllMember;

    /**
     * Details of the loaded event; null until the first code-1 response. The group button and the
     * sign-up success branch read and patch it.
     */
    private ActivityParticularsBean.DataBean data;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_detail;
    }


    /**
     * Reads the logged-in id and the intent extras before the first request, because the click
     * handler and the callbacks compare against them. Then it attaches the scroll listener.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        DestroyActivityUtil.destoryActivity("PublishNewActivity");
        userID = SPUtils.getInstance().getInt("UserID");
        createGroup = getIntent().getIntExtra("CreateGroup", 0);
        isResh = getIntent().getIntExtra("isResh", 0);
        initDatas();
        UpDateTab();
    }


    /**
     * Requests the event details with code 1, using ActivityId from the intent and the stored user
     * id, signed through MD5Utils.getObjectMap. It runs again after a successful follow toggle so
     * the flags match the server.
     */
    private void initDatas() {
        activityId = getIntent().getIntExtra("ActivityId", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getActivityParticulars(objectMap, 1);
    }


    private void UpDateTab() {
        activitypScrollView.setOnScrollListener(new StickHeadScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(StickHeadScrollView view, int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onScroll(int i) {
                // Example: i = 555 gives 555 / 1110 = 0.5, a half-visible title bar; any i at or
                // above 1110 is clamped to 1. The 1.0f factor keeps the division in floating
                // point.
                float rate = Math.min(1, 1.0f * i / SCROLL);
                partTitleBg.setAlpha(rate);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityParticularsPresenter();
    }

    /**
     * Follow request with code 3. Unlike the other requests, its parameters go through
     * MD5Utils.postObjectMap.
     */
    private void setGuanzhuParticulats() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.postObjectMap(map);
        mPresenter.getGuanZhuActivityParticulars(objectMap, 3);
    }

    /**
     * Sign-up request with code 2; a successful reply is handled by the isRefresh == 2 branch.
     */
    private void setBaomingParticulats() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getBaoMingActivityParticulars(objectMap, 2);
    }

    /**
     * Unfollow request, which also uses code 3, so the same success branch and the same error
     * branch serve both follow and unfollow.
     */
    private void setNoGuanZhuParticulats() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId", activityId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getNoGuanZhuActivityParticulars(objectMap, 3);
    }


    /**
     * One handler for every bound button, dispatched on the view id.
     */
    @OnClick({R.id.actPer_siliao_btn, R.id.act_bottom_btn, R.id.retrue_act_preBtn2, R.id.fenxiang_act_preBtn, R.id.fenxiang_act_preBtn2, R.id.retrue_act_preBtn, R.id.siliao_act_btn, R.id.user_pothImg_btn, R.id.jiaofei_act_btn, R.id.guanzhu_act_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actPer_siliao_btn:
                // The private chat needs the publisher's profile first, so this fetches it with
                // code 5, and the response opens the chat.
                if (userID == -1) {
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    hashMap.put("OtherUserId", userId);
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.getMineDatas(hashMap, 5);
                }
                break;
            case R.id.act_bottom_btn:
                // Only state 1 allows sign-up. For types 3 and 4 with isAllMember 1, the matching
                // membership flag must be 1. Every other case goes to addActivity, which drops
                // repeat sign-ups itself. States 2 to 4 and any other value only show a toast.
                if (state == 1) {
                    if (activityType == 3){
                        if (isAllMember==1){
                            if (isInSheTuan==1){
                                addActivity();
                            }else{
                                ToolUtils.getToast(this,"请加入社团后报名活动");
                            }
                        }else{
                            addActivity();
                        }
                    }else if (activityType == 4){
                        if (isAllMember==1){
                            if (isInSociety==1){
                                addActivity();
                            }else{
                                ToolUtils.getToast(this,"请加入协会后报名活动");
                            }
                        }else{
                            addActivity();
                        }
                    }else{
                        addActivity();
                    }
                } else if (state == 2) {
                    ToolUtils.getToast(this, "活动报名已截止");
                } else if (state == 3) {
                    ToolUtils.getToast(this, "活动进行中无法报名");
                } else if (state == 4) {
                    ToolUtils.getToast(this, "活动已结束");
                } else {
                    ToolUtils.getToast(this, "活动已取消");
                }
                break;
            case R.id.retrue_act_preBtn:
                // Posts isResh on the EventBus before going back, so a subscribed screen can
                // decide whether to refresh.
                ActRefreshMessage actRefreshMessage = new ActRefreshMessage();
                actRefreshMessage.isRefresh = isResh;
                EventBus.getDefault().post(actRefreshMessage);
                onBackPressed();
                break;
            case R.id.retrue_act_preBtn2:
                // When the screen was opened right after creating a group (extra CreateGroup = 1),
                // this returns to MainActivity's first tab instead of the previous screen.
                if (createGroup == 1) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("noticeIndex", 0);
                    startActivity(intent);
                } else {
                    finish();
                }
                finish();
                break;
            case R.id.fenxiang_act_preBtn:
                if (userID == -1) {
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    getFemXiang();
                }

                break;
            case R.id.fenxiang_act_preBtn2:
                if (userID == -1) {
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    getFemXiang();
                }
                break;
            case R.id.guanzhu_act_btn:
                if (userID == -1) {
                    ToolUtils.getIntent(this, LoginActivity.class);
                } else {
                    // The text and icon switch before the server answers. A failed code-3 request
                    // puts them back in callBackError, and a successful one reloads the details,
                    // which updates IsAttentionActivity.
                    if (IsAttentionActivity == 0) {
                        setGuanzhuParticulats();
                        ToolUtils.getToast(this, "关注成功！");
                        isgunzhu_text.setText("已关注");
                        Glide.with(this).load(R.drawable.guanzhuke).into(isGuanZhu_image);
                    } else {
                        setNoGuanZhuParticulats();
                        ToolUtils.getToast(this, "取关成功！");
                        isgunzhu_text.setText("关注");
                        Glide.with(this).load(R.drawable.gzb).into(isGuanZhu_image);
                    }
                }
                break;
            case R.id.jiaofei_act_btn:
                // Paying is offered only after sign-up; the pay screen gets the event id.
                if (isApplyActivity != 0) {
                    Intent intent = new Intent(this, PayTheFeesActivity.class);
                    intent.putExtra("ActivityId", activityId);
                    startActivity(intent);
                } else {
                    ToolUtils.getToast(this, "未报名活动无法缴费");
                }
                break;
            case R.id.siliao_act_btn:
                // This reads data, so it assumes the code-1 response has arrived. Group members
                // open the group chat through code 6; others get a dialog offering to apply to
                // join.
                if (userGroupId1 != 0) {
                    if (data.getIsInGroup() == 0) {
                        isCanlcBaoMingDlag();
                    } else {
                        openGroup();
                    }
                } else {
                    ToolUtils.getToast(this, "该活动群以解散");
                }
                break;
            case R.id.user_pothImg_btn:
                // The profile screen gets "1" in isFraAndMy when the publisher is the logged-in
                // user and "2" otherwise; both branches pass the publisher's id.
                if (userId ==SPUtils.getInstance().getInt("UserID")){
                    Intent intent = new Intent(this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", userId);
                    intent.putExtra("isFraAndMy","1");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", userId);
                    intent.putExtra("isFraAndMy","2");
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Skips the request when the user has already signed up while sign-up is open. The bottom
     * button calls this only in state 1, so any earlier sign-up blocks a repeat.
     */
    private void addActivity() {
        if (state == 1 && isApplyActivity == 1) return;
        setBaomingParticulats();
    }

    /**
     * Requests the group details with code 6; that response registers a group info provider and
     * starts the group chat.
     */
    private void openGroup() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserGroupId", userGroupId1);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGroupDetails(hashMap, 6);

    }

    /**
     * The confirm button opens VerificationActivity with addType "2" and the group id under
     * FUserId to apply for joining; the cancel button only closes the dialog.
     */
    private void isCanlcBaoMingDlag() {
        new AlertDialog(this).builder()
                .setTitle("您当前未加入该活动群聊")
                .setMsg("是否申请加群")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ActivityNewDetail.this, VerificationActivity.class);
                        intent.putExtra("addType", "2");
                        intent.putExtra("FUserId", userGroupId1);
                        intent.putExtra("return", 1);

                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Branches on flags and the request number in isRefresh. Each branch casts object to the bean
     * that request returns, so a number paired with the wrong bean would throw a
     * ClassCastException.
     */
    @Override
    public void callBackSuccess(Object object, int flags, int isRefresh) {
        // Details loaded: fills the header, then copies the flags that the click handler tests,
        // then builds the tabs and sponsors and finally requests the group name.
        if (flags == 1 && isRefresh == 1) {
            ActivityParticularsBean particularsBean = (ActivityParticularsBean) object;
            data = particularsBean.getData();
            Glide.with(this).load(data.getActivityImg()).into(ActMainImage);
            baomingEndText.setText("活动将在" + data.getEnrollEndDate() + "结束报名");
            actPreName.setText(data.getActivityName());
            actCode.setText(data.getActivtyCategoryName());
            Log.e("callBackSss",data.getActivitStatDate()+"    "+data.getActivitEndDate());
            // Dates are split on '-' and rejoined with '.'. A start of YYYY-MM-DD becomes
            // YYYY.MM.DD. The loop indexes both arrays by the start date's length, so the end date
            // must split into at least as many parts.
            String[] split1 = data.getActivitStatDate().split("-");
            String[] split2 = data.getActivitEndDate().split("-");
            StringBuffer stringBuffer1 = new StringBuffer();
            StringBuffer stringBuffer2 = new StringBuffer();
            for (int i = 0; i < split1.length; i++) {
                stringBuffer1.append(split1[i]);
                stringBuffer1.append(i == split1.length - 1 ? "" : ".");
                stringBuffer2.append(split2[i]);
                stringBuffer2.append(i == split2.length - 1 ? "" : ".");
            }
            String stat = stringBuffer1.toString();
            String end = stringBuffer2.toString();
            // substring(5) drops the end date's first five characters, a four-digit year and its
            // dot, so the line reads YYYY.MM.DD-MM.DD. The end date must be at least five
            // characters long.
            actStartEndTime.setText(stat +"-"+end.substring(5, end.length()));
            actAddress.setText(data.getActivityAddress() );
            actPreJihetime.setText(data.getSetDate());
            actPreJiheaddress.setText(data.getSetAddress());
            userId = data.getUserId();
            username = data.getUserName();
            activityImg = data.getActivityImg();
            activityName = data.getActivityName();
            // An empty photo string falls back to the bundled default avatar; both are cropped to
            // a circle.
            if (!data.getUserPhoto().equals("")) {
                Glide.with(this).load(data.getUserPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userPothImgBtn);
            } else {
                Glide.with(this).load(R.drawable.morentouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(userPothImgBtn);
            }
            actPubUserName.setText(data.getUserName());
            // These fields keep their values until the next code-1 response or a local patch in
            // the sign-up branch.
            isInGroup = data.getIsInGroup();
            userGroupId1 = data.getUserGroupId();
            state = data.getState();
            isApplyActivity = data.getIsApplyActivity();
            IsAttentionActivity = data.getIsAttentionActivity();
            activityType = data.getActivityType();
            isInSociety = data.getIsInSociety();
            isInSheTuan = data.getIsInSheTuan();
            isAllMember = data.getIsAllMember();
            initTabLayout(particularsBean);
            // activityisState reads isApplyActivity and userID, so it has to run after the
            // assignments above.
            ActivityType(data.getActivityType());
            activityisState(data.getState(), data);
            List<ActivityParticularsBean.DataBean.ActivityShopsBean> list = data.getActivityShops();
            // The horizontal sponsor list is shown only when the response has at least one shop;
            // an empty list hides it.
            if (list.size() > 0) {
                zanzhu_recy.setVisibility(View.VISIBLE);
                ActivityDetailsAdapter activityDetailsAdapter = new ActivityDetailsAdapter(this, list, this, shezhilinear);
                zanzhu_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                zanzhu_recy.setAdapter(activityDetailsAdapter);
            } else {
                zanzhu_recy.setVisibility(View.GONE);
            }
            if (data.getIsAttentionActivity() == 1) {
                isgunzhu_text.setText("已关注");
                Glide.with(this).load(R.drawable.guanzhuke).into(isGuanZhu_image);
            } else {
                isgunzhu_text.setText("关注");
                Glide.with(this).load(R.drawable.gzb).into(isGuanZhu_image);
            }
            // The pay button is shown only for events that charge a fee.
            if (data.isIsCharge()) {
                jiaofeiActBtn.setVisibility(View.VISIBLE);
            } else {
                jiaofeiActBtn.setVisibility(View.GONE);
            }

            // Asks for the group name with code 4; this needs userGroupId1, which is set above.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("UserGroupId", userGroupId1);
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getgroupmessage(hashMap, 4);
        }
        // Sign-up succeeded. Instead of reloading, this patches local state: isApplyActivity 1
        // blocks another sign-up and allows paying. Setting IsInGroup on data lets the group
        // button open the chat without the join dialog.
        if (flags == 1 && isRefresh == 2) {
            isApplyActivity = 1;
            CommentActivityBean commentBean = (CommentActivityBean) object;
            ToolUtils.getToast(this, commentBean.getMessage());
            data.setIsInGroup(1);
            setActivityis("已报名", "#C8FCE4");
        }
        // A follow or unfollow succeeded, so the details are reloaded to update
        // IsAttentionActivity and the follow view.
        if (flags == 1 && isRefresh == 3) {
            initDatas();
        }
        if (flags == 3 && isRefresh == 2) {
            CommentActivityBean commentBean = (CommentActivityBean) object;
            ToolUtils.getToast(this, commentBean.getMessage());
        }
        // Stores the group name asked for at the end of the code-1 branch.
        if (flags == 1 && isRefresh == 4) {
            GroupMessageBean groupbean = (GroupMessageBean) object;
            userGroupName1 = groupbean.Data.UserGroupName;
        }
        // Publisher profile loaded. The partner is kept in fields because the user info provider
        // runs later and reads them through findUserById. Then the private chat starts.
        if (flags == 1 && isRefresh == 5) {
            MineMyBean groupbean = (MineMyBean) object;
            MineMyBean.DataBean data = groupbean.getData();
            iMuserID = data.getUserID();
            iMnickName = data.getNickName();
            iMheadPortrait = data.getHeadPortrait();
            // 存放该用户信息
            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {

                /**
                 * 获取用户信息。
                 *
                 * @param userId userId
                 * @return userInfo
                 */
                @Override
                public UserInfo getUserInfo(String userId) {
                    // The provider answers only for the user fetched with code 5, and it replaces
                    // any provider set before.
                    return String.valueOf(iMuserID).equals(userId) ? findUserById() : null;
                }
            }, true);
            RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(iMuserID), iMnickName);
        }
        // Group details loaded. A group info provider for this group is registered before the
        // group chat opens, so the chat screen can show the group's name and image.
        if (flags == 1 && isRefresh == 6) {
            GroupMessageBean groupMessageBean = (GroupMessageBean) object;
            GroupMessageBean.DataBean data = groupMessageBean.Data;
            RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                @Override
                public Group getGroupInfo(String s) {
                    // The provider answers only for this group's id. A later code-6 response
                    // replaces it.
                    if (!String.valueOf(data.UserGroupId).equals(s)) {
                        return null;
                    }
                    // Builds the group from the response's id, name and image URL.
                    return new Group(String.valueOf(data.UserGroupId), data.UserGroupName, Uri.parse(data.UserGroupImg));
                }
            }, true);
            RongIM.getInstance().startGroupChat(this, String.valueOf(data.UserGroupId), data.UserGroupName);
        }

    }

    /**
     * Only failures of codes 1 to 3 show the network toast; failures of codes 4 to 7 are not
     * reported to the user.
     */
    @Override
    public void callBackError(Object object, Object throwable, int isRefresh) {
        if (isRefresh == 1 || isRefresh == 2 || isRefresh == 3) {
            ToolUtils.getToast(this, "网络异常，请稍后重试");
        }
        // A follow or unfollow failed, so the text and icon go back to the last loaded
        // IsAttentionActivity, undoing the early switch in the click handler.
        if (isRefresh == 3) {
            isgunzhu_text.setText(IsAttentionActivity == 1 ? "已关注" : "关注");
            Glide.with(this).load(IsAttentionActivity == 1 ? R.drawable.guanzhuke : R.drawable.gzb).into(isGuanZhu_image);
        }
    }


    /**
     * Chat partner from the code-5 response; the user info provider reads these fields when the
     * chat screen asks for this user.
     */
    UserInfo userInfo;
    private int iMuserID;
    private String iMnickName;
    private String iMheadPortrait;

    /**
     * Builds the partner's UserInfo from the fields set by the code-5 response and puts it in
     * RongIM's cache, so the chat shows this name and avatar.
     */
    private UserInfo findUserById() {
        userInfo = new UserInfo(String.valueOf(iMuserID), iMnickName, Uri.parse(iMheadPortrait));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
        return userInfo;
    }


    /**
     * The pager adapter gets the whole details bean, and the tabs follow the pager. The scroll
     * view is then given both views for its sticky header.
     */
    private void initTabLayout(ActivityParticularsBean ActivityParticularsBean) {
        activityViewpagerPatticualars.setAdapter(new ActivityXinXi(getSupportFragmentManager(), ActivityParticularsBean));
        activityTablayotyTpatticualars.setupWithViewPager(activityViewpagerPatticualars);
        activitypScrollView.resetHeight(activityTablayotyTpatticualars, activityViewpagerPatticualars);
    }


    /**
     * Marks the bottom button as signed up: it sets the given text and the jiaoshenmefei
     * background. The BgColor parameter hides the field of that name.
     */
    public void setActivityis(String activityis, String BgColor) {
        actBottomBtn.setBackgroundResource(R.drawable.jiaoshenmefei);
        actBottomBtn.setText(activityis);
    }

    /**
     * Sets the type label's text and colours: types 1 and 2 share one colour pair, and types 3 and
     * 4 each have their own.
     */
    private void ActivityType(int ActivityType) {
        switch (ActivityType) {
            case 1:
                BgColor = getResources().getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor = getResources().getColor(R.color.blue_tab);
                actActType.setText("个人");
                break;
            case 2:
                BgColor = getResources().getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor = getResources().getColor(R.color.blue_tab);
                actActType.setText("企业");
                break;
            case 3:
                BgColor = getResources().getColor(R.color.shetuan_color);
                TextColor = getResources().getColor(R.color.juqi);
                actActType.setText("社团");
                break;
            case 4:
                BgColor = getResources().getColor(R.color.xiehui_color);
                TextColor = getResources().getColor(R.color.xiehui_colors);
                actActType.setText("协会");
                break;
        }
        // A type outside 1 to 4 keeps the previous colours (0 before any valid type) and the
        // label's current text.
        GradientDrawable drawable = new GradientDrawable();
        // The corner radius is in pixels, which gives the label a pill shape at its usual height.
        drawable.setCornerRadius(44);
        drawable.setColor(BgColor);
        actActType.setBackgroundDrawable(drawable);
        actActType.setTextColor(TextColor);
    }

    /**
     * Sets the status text and the bottom button for the event phase; values outside 1 to 5 leave
     * both unchanged.
     */
    private void activityisState(int State, ActivityParticularsBean.DataBean data) {
        switch (State) {
            case 1:
                huodongTextState.setText("活动报名中");
                // Inside this guard isApplyActivity is 1, so the button shows the signed-up text,
                // is disabled and uses the jiaoshenmefei background; otherwise it keeps the look
                // from the layout.
                if (isApplyActivity == 1 && userID != -1) {
                    actBottomBtn.setText(isApplyActivity == 0 ? "立即报名" : "已报名");
                    actBottomBtn.setEnabled(isApplyActivity == 0 ? true : false);
                    actBottomBtn.setBackgroundResource(isApplyActivity == 0 ? R.drawable.jikebaoming : R.drawable.jiaoshenmefei);
                }
                break;
            case 2:
                actBottomBtn.setText("报名已截止");
                actBottomBtn.setBackgroundResource(R.drawable.jiaoshenmefei);
                huodongTextState.setText("报名已截止");
                break;
            case 3:
                actBottomBtn.setText("活动进行中");
                actBottomBtn.setBackgroundResource(R.drawable.jiaoshenmefei);
                huodongTextState.setText("活动进行中");
                break;
            case 4:
                huodongTextState.setText("活动已结束");
                actBottomBtn.setBackgroundResource(R.drawable.hdjssfd);
                actBottomBtn.setText("活动已结束");

                break;
            case 5:
                huodongTextState.setText("活动已取消");
                actBottomBtn.setBackgroundResource(R.drawable.hdjssfd);
                actBottomBtn.setText("活动已取消");
                break;
        }
    }

    /**
     * Shows the share sheet at the bottom of the content view and dims the window to 40% alpha
     * while it is open.
     */
    private void getFemXiang() {
        View view = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View inflate = LayoutInflater.from(this).inflate(R.layout.fenxiang_layout, null);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = .4f;
        getWindow().setAttributes(params);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup gets a background drawable, even one with no bitmap, so outside touches can
        // dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        ImageView weixinfenxiang = inflate.findViewById(R.id.weixinfenxiang);
        ImageView pengyouquanfenxiang = inflate.findViewById(R.id.pengyouquanfenxiang);
        ImageView qqfenxiang = inflate.findViewById(R.id.qqfenxiang);
        ImageView kongjianfenxiang = inflate.findViewById(R.id.kongjianfenxiang);
        ImageView fuzhilianjie = inflate.findViewById(R.id.fuzhilianjie);
        LinearLayout quxiaofenxiang = inflate.findViewById(R.id.quxiaofenxiang);
        // Any dismissal, whether by an outside touch or the cancel row, restores full window
        // alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Each platform button first asks for share points with code 7, then shares a web card
        // with the event image as thumbnail and the event name as description.
        weixinfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addShareIntegral();
                UMImage image = new UMImage(ActivityNewDetail.this, activityImg);
                // With userID 7 and activityId 12, the link is the prefix followed by
                // "7&ActivityId=12".
                UMWeb web = new UMWeb(link2 + userID + "&ActivityId=" + activityId);
                web.setTitle("示例应用");
                web.setThumb(image);
                web.setDescription(activityName);
                new ShareAction(ActivityNewDetail.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();

            }
        });
        pengyouquanfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShareIntegral();
                UMImage image = new UMImage(ActivityNewDetail.this, activityImg);
                UMWeb web = new UMWeb(link2 + userID + "&ActivityId=" + activityId);
                web.setTitle("示例应用");
                web.setThumb(image);
                web.setDescription(activityName);
                new ShareAction(ActivityNewDetail.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener)                    .share();
            }
        });
        qqfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShareIntegral();
                UMImage image = new UMImage(ActivityNewDetail.this, activityImg);
                UMWeb web = new UMWeb(link2 + userID + "&ActivityId=" + activityId);
                web.setTitle("示例应用");
                web.setThumb(image);
                web.setDescription(activityName);
                new ShareAction(ActivityNewDetail.this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
            }
        });
        kongjianfenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShareIntegral();
                UMImage image = new UMImage(ActivityNewDetail.this, activityImg);
                UMWeb web = new UMWeb(link2 + userID + "&ActivityId=" + activityId);
                web.setTitle("示例应用");
                web.setThumb(image);
                web.setDescription(activityName);
                new ShareAction(ActivityNewDetail.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
            }
        });
        // Copying the link also earns share points, then it puts the same URL on the clipboard.
        fuzhilianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShareIntegral();
                copy(ActivityNewDetail.this, link2 + userID + "&ActivityId=" + activityId);
            }
        });
        // Only this row and outside touches close the popup; sharing through a platform does not
        // dismiss it.
        quxiaofenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Share-points request with code 7; neither callback branches on 7, so its reply has no effect
     * on this screen.
     */
    private void addShareIntegral() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ActivityId", activityId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getShareAddIntegral(hashMap, 7);

    }

    /**
     * All four share callbacks are empty, so the result of a share is not shown to the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Puts the text on the clipboard as plain text with no label and confirms with a toast.
     */
    public void copy(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText(null, content);
        //添加ClipData对象到剪切板中
        clipboardManager.setPrimaryClip(clipData);
        ToolUtils.getToast(this, "复制链接成功，和你的朋友分享一下吧！");
    }

    /**
     * Passes results on to UMShareAPI so the share library gets the answer from the platform app
     * it launched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
