/*
 * Shows one neighbourhood's home page. On start it sends the user id and the community id from the
 * launching intent to NeighborhoodPresenter, and callBackSuccess fills in the name, up to three
 * notice cards and the follow button from the reply. The ids and the identity type taken from that
 * reply are kept in fields and passed as extras to the feature screens opened from onViewClicked.
 * Following goes through a bottom popup that picks identity type 1, 2 or 3 and sends it as a
 * second request. On success the page refetches its data and opens MainActivity. Tapping a notice
 * card finds the card's position among the container's children and opens that notice's detail
 * screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GuanZhuBean;
import com.telvolor.smhd.model.NeighborhoodBean;
import com.telvolor.smhd.presenter.NeighborhoodPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the MVP view that receives presenter callbacks and as the single click listener shared
 * by every inflated notice card.
 */
public class NeighborhoodNewActivity extends BaseActivity<NeighborhoodPresenter, Object> implements IMvpView<Object>, View.OnClickListener {


    @BindView(R.id.commiunty_weidenglu)
    RelativeLayout commiuntyWeidenglu;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.community_name)
    TextView communityName;
    @BindView(R.id.start_loginactivity)
    ImageView startLoginactivity;
    @BindView(R.id.comnunity_shangyejie_btn)
    ImageView comnunityShangyejieBtn;
    @BindView(R.id.community_liaotian_btn)
    ImageView communityLiaotianBtn;
    @BindView(R.id.community_fujin_btn)
    ImageView communityFujinBtn;
    @BindView(R.id.tuangou_btn)
    ImageView tuangou_btn;
    @BindView(R.id.guanzhu_community_btn)
    TextView guanzhuCommunityBtn;
    @BindView(R.id.commiunty_weiguanzhu)
    RelativeLayout commiuntyWeiguanzhu;
    @BindView(R.id.community_denglu)
    RelativeLayout communityDenglu;
    @BindView(R.id.community_wuye_btn)
    LinearLayout communityWuyeBtn;
    @BindView(R.id.community_car_rental_btn)
    LinearLayout communityCarRentalBtn;
    @BindView(R.id.community_broadcast_btn)
    RelativeLayout communityBroadcastBtn;
    @BindView(R.id.community_xiaoquluntan_btn)
    RelativeLayout communityXiaoquluntanBtn;
    @BindView(R.id.community_shequshenghuo_btn)
    RelativeLayout communityShequshenghuoBtn;
    @BindView(R.id.community_tushuguan_btn)
    RelativeLayout communityTushuguanBtn;
    @BindView(R.id.owner_committee_btn)
    LinearLayout ownerCommitteeBtn;
    @BindView(R.id.house_for_rent_btn)
    LinearLayout houseForRentBtn;
    @BindView(R.id.xuanchuanzhan_btn)
    RelativeLayout xuanchuanzhanBtn;
    @BindView(R.id.community_information_btn)
    LinearLayout communityInformationBtn;
    @BindView(R.id.community_recruitment_btn)
    LinearLayout communityRecruitmentBtn;

    /**
     * Rebuilt on every data reply and never holds more than three cards; child position i always
     * corresponds to communityNotices1 index i.
     */
    @BindView(R.id.add_broadcast_item)
    LinearLayout addBroadcastItem;
    @BindView(R.id.ride_sharing_btn)
    LinearLayout rideSharingBtn;
    @BindView(R.id.pet_foster_care_btn)
    LinearLayout petFosterCareBtn;
    @BindView(R.id.add_xuznchuan_item)
    LinearLayout addXuznchuanItem;
    @BindView(R.id.start_activitys)
    ImageView startActivitys;
    @BindView(R.id.Community_tool_house_btn)
    LinearLayout CommunityToolHouseBtn;
    /**
     * Stays null until the follow popup is first shown, and each call to AlertDialogGuanZhu
     * replaces it; callBackError checks it for null before use.
     */
    private PopupWindow popupWindow;
    /**
     * Community id from the server reply, 0 until the first success; the tool house, property,
     * owner committee and nearby buttons do nothing while it is 0.
     */
    int communityId;
    private int ownerCommitteeId;
    private int companyId;
    /**
     * Id read from the launching intent (default 0) and used only in the data request; kept apart
     * from communityId, which comes from the reply.
     */
    private int CommunityId;//小区id
    /**
     * 0 means the user does not follow the community; set from the reply, from the popup choice,
     * or back to 0 by callBackError, and forwarded as an extra to most feature screens.
     */
    private int IdentityType;
    /**
     * Fixed at 2 and sent to the notice detail screen as "isMyState".
     */
    private int isMyStates=2;
    /**
     * Notices from the last data reply; onClick indexes it by card position.
     */
    private List<NeighborhoodBean.DataBean.CommunityNoticesBean> communityNotices1;

    @Override
    protected int getLayout() {
        return R.layout.activity_neighborhood_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra yields 0, and the fetch is still sent with that value.
        CommunityId = getIntent().getIntExtra("CommunityId", 0);
        initDatas();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The analytics onResume and onPause calls are paired so each visible period of this
        // screen is recorded as one session.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * Runs at startup and again after a successful follow, so the follow label and the cards are
     * rebuilt from fresh data.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("CommunityId", CommunityId);
        // Its return value is discarded; only the map itself goes on to the presenter.
        MD5Utils.getObjectMap(map);
        // The 1 passed here is the same value callBackSuccess tests as flag for the data reply;
        // getYongGuanZhun passes 2 for the follow reply.
        mPresenter.getNeighborhoodDatas(map, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new NeighborhoodPresenter();
    }

    /**
     * Dispatches on the (tag, flag) pair: (1,1) is the community data, (1,2) a follow result that
     * refreshes and opens MainActivity with noticeIndex 1, and (3,2) a result that only toasts and
     * opens MainActivity.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            NeighborhoodBean commityBean = (NeighborhoodBean) o;
            NeighborhoodBean.DataBean data = commityBean.getData();
            // Stored so that onViewClicked and getYongGuanZhun can use these ids later.
            communityId = data.getCommunityId();
            ownerCommitteeId = data.getOwnerCommitteeId();
            companyId = data.getCompanyId();
            communityName.setText(data.getCommunityName());

            // Clearing first keeps a refetch after following from stacking a second set of cards
            // onto the first.
            addBroadcastItem.removeAllViews();
            addXuznchuanItem.removeAllViews();
            Log.e("NeighborhoodBeanss",data.toString());
            communityNotices1 = data.getCommunityNotices();
            if (communityNotices1.size() > 0) {
                for (int i = 0; i < communityNotices1.size(); i++) {
                    // Every notice is inflated and bound, but only the first three reach the
                    // container, because of the child-count check below.
                    View inflate = View.inflate(this, R.layout.guangbo_item2, null);
                    NeighborhoodBean.DataBean.CommunityNoticesBean communityNoticesBean = communityNotices1.get(i);
                    TextView isIdentity = inflate.findViewById(R.id.isIdentity);
                    TextView broadcast_title = inflate.findViewById(R.id.broadcast_title);
                    ImageView broadcast_image = inflate.findViewById(R.id.broadcast_image);
                    TextView broadcast_content = inflate.findViewById(R.id.broadcast_content);
                    ImageView broadcast_start = inflate.findViewById(R.id.broadcast_start);
                    RelativeLayout is_image_video = inflate.findViewById(R.id.is_image_video);
                    int noticeType = communityNoticesBean.getNoticeType();
                    broadcast_title.setText(communityNoticesBean.getCommunityNoticeName());
                    broadcast_content.setText(communityNoticesBean.getNoticeContent());
                    // Notice types 1, 2 and 3 each pick a label and a text and background colour
                    // pair; any other type keeps the layout's defaults.
                    if(noticeType==1){
                        isIdentity.setText("社区广播");
                        isIdentity.setTextColor(getResources().getColor(R.color.Community_TextColor_ZhuHu));
                        isIdentity.setBackgroundColor(getResources().getColor(R.color.Community_TextColor_ZhuHu_bg));
                    }else if(noticeType==2){
                        isIdentity.setText("物业广播");
                        isIdentity.setTextColor(getResources().getColor(R.color.Community_TextColor_WuYe));
                        isIdentity.setBackgroundColor(getResources().getColor(R.color.Community_TextColor_WuYe_bg));
                    }else if(noticeType==3){
                        isIdentity.setText("业委会广播");
                        isIdentity.setTextColor(getResources().getColor(R.color.Community_TextColor_WeiYuanHui));
                        isIdentity.setBackgroundColor(getResources().getColor(R.color.Community_TextColor_WeiYuanHui_bg));
                    }

                    NeighborhoodBean.DataBean.CommunityNoticesBean.CommunityNoticePhotoBean communityNoticePhoto = communityNoticesBean.getCommunityNoticePhoto();
                    // VedioType 1 shows the image with the play icon hidden; 2 shows the image
                    // plus the play icon; any other value hides the whole media block.
                    if(communityNoticePhoto.getVedioType()==1){
                        is_image_video.setVisibility(View.VISIBLE);
                        Glide.with(this).load(communityNoticePhoto.getPhotoUrl()).into(broadcast_image);
                        broadcast_start.setVisibility(View.GONE);
                    }else if(communityNoticePhoto.getVedioType()==2){
                        is_image_video.setVisibility(View.VISIBLE);
                        Glide.with(this).load(communityNoticePhoto.getPhotoUrl()).into(broadcast_image);
                        broadcast_start.setVisibility(View.VISIBLE);
                    }else {
                        is_image_video.setVisibility(View.GONE);
                    }

                    // The activity itself handles the tap; onClick maps the clicked card back to
                    // its notice by position.
                    inflate.setOnClickListener(this);
                    // For example, with five notices, cards for indexes 0, 1 and 2 are added, and
                    // the cards for 3 and 4 are built and then dropped.
                    if (addBroadcastItem.getChildCount() < 3) {
                        addBroadcastItem.addView(inflate);
                    }
                }
            }

            // A nonzero type shows the followed label; 0 shows the follow label, and onViewClicked
            // uses the same 0 test to decide whether to open the popup.
            IdentityType = data.getIdentityType();
            if (IdentityType != 0) {
                guanzhuCommunityBtn.setText("已关注");
            } else {
                guanzhuCommunityBtn.setText("关注");
            }
        }
        if (tag == 1 && flag == 2) {
            GuanZhuBean commity = (GuanZhuBean) o;

            // Shows the server's message, refetches so the button label updates, closes the popup
            // and switches to MainActivity's tab at index 1.
            ToolUtils.getToast(this, commity.getMessage());
            initDatas();
            popupWindow.dismiss();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("noticeIndex", 1);
            startActivity(intent);

        }
        if (tag == 3 && flag == 2) {
            GuanZhuBean commity = (GuanZhuBean) o;

            ToolUtils.getToast(this, commity.getMessage());
            // Unlike the flag 2 branch with tag 1, this one neither refetches nor closes the
            // popup, and starts MainActivity without the noticeIndex extra.
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (popupWindow != null && popupWindow.isShowing()) {
            IdentityType = 0;
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * 关注小区弹框
     */
    private void AlertDialogGuanZhu() {

        // A new popup is built on every call; the transparent background together with
        // outside-touchable and focusable lets a tap outside or the back key dismiss it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.selectthe_commity, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        RelativeLayout select_yezhu = inflate.findViewById(R.id.select_yezhu);
        RelativeLayout select_zuke = inflate.findViewById(R.id.select_zuke);
        RelativeLayout select_youke = inflate.findViewById(R.id.select_youke);
        ImageView back = inflate.findViewById(R.id.select_guanbi);
        // Runs whichever way the popup closes (outside tap, back key, success or error), so the
        // screen dimming is always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the alpha itself before dismissing; the dismiss listener then sets the
                // same value again.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        select_yezhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set before the request is sent, so it stays 1, 2 or 3 even if the
                // request fails, until callBackError resets it.
                IdentityType = 1;
                getYongGuanZhun(IdentityType);
            }
        });
        select_zuke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IdentityType = 2;
                getYongGuanZhun(IdentityType);
            }
        });
        select_youke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IdentityType = 3;
                getYongGuanZhun(IdentityType);
            }
        });

        // Dims the activity to 70% opacity while the popup is up; the dismiss listener brings it
        // back to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // Shown at the bottom centre of the window that holds the follow button, with no offset.
        popupWindow.showAtLocation(guanzhuCommunityBtn, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //选择数据关注小区
    public void getYongGuanZhun(int IdentityType) {
        Map<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("CommunityId", communityId);
        objectMap.put("IdentityType", IdentityType);
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.postObjectMap(objectMap);
        mPresenter.getGuanZhuXiaoQu(objectMap, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the @BindView fields and onViewClicked are wired only
        // once this call returns.
        ButterKnife.bind(this);
    }

    /**
     * One switch over the clicked view's id; each feature screen gets communityId from the last
     * data reply and, for most of them, IdentityType as extras.
     */
    @OnClick({2131365352, 2131364827, 2131363319, 2131362805, 2131362836, 2131362812, 2131362824, 2131364095, 2131362813, 2131362809, 2131362820, 2131362818, 2131362825, 2131361848, 2131363378, 2131362806, 2131364834, 2131362816, 2131364131, 2131365894})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Community_tool_house_btn://小区工具间
                // Only this, the property, owner committee and nearby cases skip the launch while
                // communityId is 0; the other screens open with 0 if data has not arrived.
                if (communityId != 0) {
                    Intent intent = new Intent(this, CommunityToolshedActivity.class);
                    intent.putExtra("CommunityId", communityId);
                    intent.putExtra("IdentityType", IdentityType);
                    startActivity(intent);
                }
                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.guanzhu_community_btn://关注
                // Not following opens the identity popup; following just shows a toast.
                if (IdentityType == 0) {
                    AlertDialogGuanZhu();
                } else {
                    ToolUtils.getToast(this, "已关注本小区");
                }
                break;
            case R.id.community_liaotian_btn://小区群聊
                // Always shows the "follow first" toast, whatever the current identity type.
                ToolUtils.getToast(this, "需关注小区后方可进入群聊");
                break;
            case R.id.community_wuye_btn://物业
                if (communityId != 0) {
                    Intent intent = new Intent(this, RealEstateActivity.class);
                    intent.putExtra("CommunityId", communityId);
                    intent.putExtra("CompanyId", companyId);
                    intent.putExtra("IdentityType", IdentityType);
                    startActivity(intent);
                }
                break;
            case R.id.community_car_rental_btn://汽车租售
                // Opens even while communityId is still 0, passing that 0 along with IdentityType.
                Intent CarRentalActivity = new Intent(this, CarRentalActivity.class);
                CarRentalActivity.putExtra("CommunityId", communityId);
                CarRentalActivity.putExtra("IdentityType", IdentityType);
                startActivity(CarRentalActivity);
                break;
            case R.id.community_broadcast_btn://社区广播
                Intent CommunityRadioStationActivity = new Intent(this, CommunityRadioStationActivity.class);
                CommunityRadioStationActivity.putExtra("CommunityId", communityId);
                CommunityRadioStationActivity.putExtra("IdentityType", IdentityType);
                startActivity(CommunityRadioStationActivity);
                break;
            case R.id.community_xiaoquluntan_btn://小区论坛
                Intent CommunityLCommunityBBSActivity = new Intent(this, CommunityBBSActivity.class);
                CommunityLCommunityBBSActivity.putExtra("CommunityId", communityId);
                CommunityLCommunityBBSActivity.putExtra("IdentityType", IdentityType);
                startActivity(CommunityLCommunityBBSActivity);
                break;
            case R.id.community_shequshenghuo_btn://社区生活
                // Only the community id is passed here; the identity type is not forwarded.
                Intent CommunityLifeActivity = new Intent(this, CommunityActivity.class);
                CommunityLifeActivity.putExtra("CommunityId", communityId);
                startActivity(CommunityLifeActivity);
                break;
            case R.id.community_tushuguan_btn://社区图书馆
                Intent CommunityLibraryActivity = new Intent(this, CommunityLibraryActivity.class);
                CommunityLibraryActivity.putExtra("CommunityId", communityId);
                startActivity(CommunityLibraryActivity);
                break;
            case R.id.owner_committee_btn://业委会
                if (communityId != 0) {
                    Intent intent = new Intent(this, OwnerCommitteeActivity.class);
                    intent.putExtra("CommunityId", communityId);
                    intent.putExtra("OwnerCommitteeId", ownerCommitteeId);
                    intent.putExtra("IdentityType", IdentityType);
                    startActivity(intent);
                }

                break;
            case R.id.house_for_rent_btn://房屋租售
                Intent HouseActivity = new Intent(this, HouseActivity.class);
                HouseActivity.putExtra("CommunityId", communityId);
                HouseActivity.putExtra("IdentityType", IdentityType);
                startActivity(HouseActivity);
                break;
            case R.id.xuanchuanzhan_btn://宣传站
                Intent CommunityPublicityStationActivity = new Intent(this, CommunityPublicityStationActivity.class);
                CommunityPublicityStationActivity.putExtra("CommunityId", communityId);
                CommunityPublicityStationActivity.putExtra("IdentityType", IdentityType);
                startActivity(CommunityPublicityStationActivity);
                break;
            case R.id.community_information_btn://小区介绍
                // Opens DetailsCommunity even though the local variable is named after the tool
                // shed screen.
                Intent CommunityToolshedActivity = new Intent(this, DetailsCommunity.class);
                CommunityToolshedActivity.putExtra("CommunityId", communityId);
                startActivity(CommunityToolshedActivity);
                break;
            case R.id.community_recruitment_btn://社区招聘
                Intent CommunityRecruitmentActivity = new Intent(this, CommunityRecruitmentActivity.class);
                CommunityRecruitmentActivity.putExtra("CommunityId", communityId);
                CommunityRecruitmentActivity.putExtra("IdentityType", IdentityType);
                startActivity(CommunityRecruitmentActivity);
                break;
            case R.id.community_fujin_btn://附近
                if (communityId != 0) {
                    Intent intent = new Intent(this, NearbyActivity.class);
                    intent.putExtra("CommunityId", communityId);
                    startActivity(intent);
                }

                break;
            case R.id.tuangou_btn://团购
                // Starts the group purchase screen with no extras at all.
                startActivity(new Intent(this, GroupPurchaseActivity.class));
                break;
            case R.id.ride_sharing_btn://拼车
                Intent RideSharingActivity = new Intent(this, RideSharingActivity.class);
                RideSharingActivity.putExtra("CommunityId", communityId);
                RideSharingActivity.putExtra("IdentityType", IdentityType);
                startActivity(RideSharingActivity);
                break;
            case R.id.pet_foster_care_btn://宠物寄养
                Intent PetFosterCareActivity = new Intent(this, PetFosterCareActivity.class);
                PetFosterCareActivity.putExtra("CommunityId", communityId);
                PetFosterCareActivity.putExtra("IdentityType", IdentityType);
                startActivity(PetFosterCareActivity);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < addBroadcastItem.getChildCount(); i++) {
            View tv = addBroadcastItem.getChildAt(i);
            if (v == tv) {
                NeighborhoodBean.DataBean.CommunityNoticesBean communityNoticesBean = communityNotices1.get(i);
                // Passes the fixed isMyStates value together with the chosen notice's id.
                startActivity(new Intent(this, RadioDetailsActivity.class).putExtra("isMyState", isMyStates)
                        .putExtra("CommunityNoticeId", communityNoticesBean.getCommunityNoticeId()));
            }
        }
    }
}
