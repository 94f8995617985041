/*
 * Runs a community home screen: it loads the signed-in user's community summary, fills the header
 * and three notice rows, and switches the lower area between six modules whose lists come from
 * CommunityPresenter. Each request carries an integer tag, and callBackSuccess branches on that
 * tag and on state to fill the matching adapter or show an empty view, so each tag here must match
 * the presenter call that sends it. The shared fields CommunityId, PageNo and isCommunityModule
 * decide what a pull-to-refresh, a load-more, an EventBus event or a returning screen reloads. A
 * countdown Handler swaps in a no-network view if no summary reply arrives in time. A scroll-stop
 * watcher releases a forum video once its row has left the screen.
 */
package com.telvolor.smhd.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.ChangShiTypeBean;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.model.CommunityBooksBean;
import com.telvolor.smhd.model.CommunityGroupBeans;
import com.telvolor.smhd.model.CommunityRefshBean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.NeighborhoodBean2;
import com.telvolor.smhd.model.QueryTheADBean;
import com.telvolor.smhd.model.WenTiBean;
import com.telvolor.smhd.presenter.CommunityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.BBSDetailsActivity;
import com.telvolor.smhd.view.activity.BigImageActivity;
import com.telvolor.smhd.view.activity.CarRentalActivity;
import com.telvolor.smhd.view.activity.CarRentalPublishActivity;
import com.telvolor.smhd.view.activity.CommunityBBSActivity;
import com.telvolor.smhd.view.activity.CommunityBBSPublishActivity;
import com.telvolor.smhd.view.activity.CommunityGroupsActivity;
import com.telvolor.smhd.view.activity.CommunityLibraryActivity;
import com.telvolor.smhd.view.activity.CommunityLibraryPubLishActivity;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.CommunityPublishStationActivity;
import com.telvolor.smhd.view.activity.CommunityRadioStationActivity;
import com.telvolor.smhd.view.activity.CommunityRecruitmentActivity;
import com.telvolor.smhd.view.activity.CommunityToolshedActivity;
import com.telvolor.smhd.view.activity.DetailsCommunity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.GroupPurchaseActivity;
import com.telvolor.smhd.view.activity.HiringPublishActivity;
import com.telvolor.smhd.view.activity.HouseActivity;
import com.telvolor.smhd.view.activity.HousingInformationActivity;
import com.telvolor.smhd.view.activity.JobostingPublishActivity;
import com.telvolor.smhd.view.activity.LianXiActivity;
import com.telvolor.smhd.view.activity.NearbyActivity;
import com.telvolor.smhd.view.activity.NoticActivity;
import com.telvolor.smhd.view.activity.OwnerCommitteeActivity;
import com.telvolor.smhd.view.activity.OwnersReleasedActivity;
import com.telvolor.smhd.view.activity.PassengersToReleaseActivity;
import com.telvolor.smhd.view.activity.PetFosterCareActivity;
import com.telvolor.smhd.view.activity.PetFosterCarePublishActivity;
import com.telvolor.smhd.view.activity.PublishingToolsActivity;
import com.telvolor.smhd.view.activity.RadioDetailsActivity;
import com.telvolor.smhd.view.activity.RealEstateActivity;
import com.telvolor.smhd.view.activity.ReleaseVideosActivity;
import com.telvolor.smhd.view.activity.RideSharingActivity;
import com.telvolor.smhd.view.activity.SearchJieGuoActivity;
import com.telvolor.smhd.view.activity.TheQuestionnaireSurveyActivity;
import com.telvolor.smhd.view.activity.WatchListActivity;
import com.telvolor.smhd.view.adapter.ChangShiTypeAdapter;
import com.telvolor.smhd.view.adapter.CommunityAAdapter;
import com.telvolor.smhd.view.adapter.CommunityBooksAdapter;
import com.telvolor.smhd.view.adapter.CommunityPublicityStationAdapter;
import com.telvolor.smhd.view.adapter.CommunityRecyBBSAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityNewFragment extends BaseFragment<CommunityPresenter, Object> implements IRegisterView<Object> {
    /***
     * 顶部
     */
    @BindView(R.id.UpDateCommunity_name)
    TextView UpDateCommunityName;
    /**
     * Opens the community list screen for request code 1000; onActivityResult treats a result code
     * of 2000 from it as a community switch.
     */
    @BindView(R.id.UpDateCommunity_btn)
    LinearLayout UpDateCommunityBtn;
    /**
     * Filled on each successful tag-1 reply with the owner, tenant and visitor counts of the
     * current community.
     */
    @BindView(R.id.GuanZhu_NumBer)
    TextView GuanZhuNumBer;
    @BindView(R.id.SouSuo_btn)
    ImageView SouSuoBtn;
    @BindView(R.id.XiaoQu_btn)
    ImageView XiaoQuBtn;
    @BindView(R.id.FaBu_btn)
    ImageView FaBuBtn;
    @BindView(R.id.QunLiao_btn)
    ImageView QunLiaoBtn;

    /***
     * 小区信息
     */
    @BindView(R.id.shuaxinshuju)
    ImageView shuaxinshuju;
    /**
     * The six tab buttons from here down select modules 1 to 6 in onViewClicked, in field order:
     * xinxi 1, wuye 2, wenhua 3, shop 4, fuwu 5, xuanchuan 6.
     */
    @BindView(R.id.xinxi_btn)
    LinearLayout xinxiBtn;
    @BindView(R.id.wuye_btn)
    LinearLayout wuyeBtn;
    @BindView(R.id.wenhua_btn)
    LinearLayout wenhuaBtn;
    @BindView(R.id.shop_btn)
    LinearLayout shopBtn;
    @BindView(R.id.fuwu_btn)
    LinearLayout fuwuBtn;
    @BindView(R.id.xuanchuan_btn)
    LinearLayout xuanchuanBtn;
    /***
     * 小区公告信息
     */
    @BindView(R.id.New_Not_Btn)
    RelativeLayout NewNotBtn;
    /**
     * The three notice rows show the notice names from the tag-1 reply; a tap opens that notice's
     * detail unless its name equals the placeholder text compared in onViewClicked.
     */
    @BindView(R.id.shequNot_btn)
    LinearLayout shequNotBtn;
    @BindView(R.id.wuyeNot_btn)
    LinearLayout wuyeNotBtn;
    @BindView(R.id.weiyuanhuiNot_btn)
    LinearLayout weiyuanhuiNotBtn;
    @BindView(R.id.shequ_Text)
    TextView shequText;
    @BindView(R.id.wuye_Text)
    TextView wuyeText;
    @BindView(R.id.weiyuanhui_Text)
    TextView weiyuanhuiText;
    /**
     * Gets a fixed drawable through Glide on every successful tag-1 reply, not an image taken from
     * the reply.
     */
    @BindView(R.id.gaunliyuan_image)
    ImageView gaunliyuanImage;
    @BindView(R.id.guanliyuan_name)
    TextView guanliyuanName;
    @BindView(R.id.shenqing_btn)
    TextView shenqingBtn;
    /***
     * 底部内容展示
     */
    @BindView(R.id.xinxi_view)
    LinearLayout xinxiView; //信息中心
    @BindView(R.id.wuye_view)
    LinearLayout wuyeView;//小区管理
    @BindView(R.id.wenhua_view)
    LinearLayout wenhuaView;//文化生活
    @BindView(R.id.shop_view)
    LinearLayout shopView; //商业街
    @BindView(R.id.fuwuzhan_view)
    LinearLayout fuwuzhanView; //生活服务站
    @BindView(R.id.xuanchuan_view)
    LinearLayout xuanchuanView; //宣传中心

    /**
     * 内容切换显示按钮
     */
    @BindView(R.id.xinxi_image)
    ImageView xinxiImage; //信息中心
    @BindView(R.id.wuye_image)
    ImageView wuyeImage;//小区管理
    @BindView(R.id.wenhua_image)
    ImageView wenhuaImage;//文化生活
    @BindView(R.id.shop_image)
    ImageView shopImage; //商业街
    @BindView(R.id.fuwu_image)
    ImageView fuwuImage; //生活服务站
    @BindView(R.id.xuanchuan_image)
    ImageView xuanchuanImage;//宣传中心

    /**
     * 模块提示
     */
    @BindView(R.id.xinxi_tishi_Btn)
    TextView xinxiTishiBtn;
    /**
     * Like the other five hint views, filled by initTiShi: WuYeText with a clickable
     * four-character tail that opens module 2's help dialog.
     */
    @BindView(R.id.wuye_tishi_Btn)
    TextView wuyeTishiBtn;
    @BindView(R.id.wenhua_tishi_Btn)
    TextView wenhuaTishiBtn;
    @BindView(R.id.shop_tishi_Btn)
    TextView shopTishiBtn;
    @BindView(R.id.fuwuzhan_tishi_Btn)
    TextView fuwuzhanTishiBtn;
    @BindView(R.id.xuanchuan_tishi_Btn)
    TextView xuanchuanTishiBtn;

    /***
     * 信息中心
     */
    @BindView(R.id.community_bbs_list)
    RecyclerView communitybbslist;
    /**
     * Opens the full forum screen for the current CommunityId; the list below shows only the pages
     * this fragment fetched.
     */
    @BindView(R.id.community_xiaoquluntan_btn)
    TextView communityXiaoquluntanBtn;
    /**
     * Its touch-release is what starts the scroll-stop polling in initScrollStopListener.
     */
    @BindView(R.id.pageScrollView)
    MyScrollView pageScrollView;
    /**
     * Hidden at the start of initData; nothing else in this class shows it again.
     */
    @BindView(R.id.isGuanLi)
    RelativeLayout isGuanLi; //是否是管理员
    /**
     * Shown when the tag-1 summary request comes back without success, at the same moment DataisV
     * is hidden.
     */
    @BindView(R.id.commiuntyNew_weiguanzhu)
    LinearLayout commiuntyNewWeiguanzhu;
    @BindView(R.id.commiunty_weiguanzhu)
    RelativeLayout commiuntyWeiguanzhu;
    @BindView(R.id.luntan_ScrollJinZhi)
    ScrollView luntanScrollJinZhi;
    /**
     * Main content area: shown on a successful tag-1 reply, hidden when that reply fails or when
     * the countdown in handler runs out.
     */
    @BindView(R.id.DataisV)
    LinearLayout DataisV;
    /**
     * Shown only by the countdown in handler once count reaches zero, and hidden again by a
     * successful tag-1 reply.
     */
    @BindView(R.id.isNoNetWork)
    RelativeLayout isNoNetWork;
    /**
     * Shared empty view for both the forum list (tag 2) and the ad list (tag 9), so a reply for
     * either list can show or hide it regardless of which tab is visible.
     */
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    /**
     * Shown when the book request (tag 6) fails; tapping it opens the book publishing screen for
     * the current community.
     */
    @BindView(R.id.wutushu_view)
    ImageView wutushuView;
    @BindView(R.id.start_activitys)
    ImageView startActivitys;
    @BindView(R.id.start_sousuo)
    LinearLayout startSousuo;
    @BindView(R.id.start_publish_bbs)
    ImageView startPublishBbs;
    /**
     * Its refresh and load-more listeners are set in isLoadRefsh; the tab buttons turn each
     * gesture on or off per module.
     */
    @BindView(R.id.Community_SmartRefresh)
    SmartRefreshLayout CommunitySmartRefresh;
    @BindView(R.id.shequzhaopin_btn)
    RelativeLayout shequzhaopinBtn;
    @BindView(R.id.juweihui_btn)
    LinearLayout juweihui_btn;
    @BindView(R.id.yezhuweiyuanhui_btn)
    LinearLayout yezhuweiyuanhuiBtn;
    @BindView(R.id.lianxi_btn)
    LinearLayout lianxi_btn;
    @BindView(R.id.shunfengche_btn)
    RelativeLayout shunfengcheBtn;
    @BindView(R.id.qichechuzu_btn)
    RelativeLayout qichechuzuBtn;
    @BindView(R.id.chongwujiyang_btn)
    RelativeLayout chongwujiyangBtn;
    @BindView(R.id.gongjuwu_btn)
    RelativeLayout gongjuwuBtn;
    @BindView(R.id.fangwuchuzu_btn)
    RelativeLayout fangwuchuzuBtn;
    @BindView(R.id.wuyegongsi_btn)
    LinearLayout wuyegongsiBtn;
    @BindView(R.id.community_details_btn)
    RelativeLayout communityDetailsBtn;
    @BindView(R.id.shequdian_btn)
    ImageView shequdian_btn;
    @BindView(R.id.tuangou_btn)
    ImageView tuangou_btn;
    @BindView(R.id.wenjuan_btn)
    ImageView wenjuanBtn;
    @BindView(R.id.wuyechangshi_btn)
    TextView wuyechangshiBtn;
    /**
     * Category list for module 2; a tap on a row fetches that category's questions, which the
     * tag-10 reply stores back on the same row.
     */
    @BindView(R.id.WuYe_Recy)
    RecyclerView WuYeRecy;
    /**
     * Ad list for module 6, filled by tag-9 replies a page at a time.
     */
    @BindView(R.id.XuanChuan_Recy)
    RecyclerView XuanChuanRecy;
    /**
     * Activity list for module 3, filled by tag-5 replies; hidden when a tag-5 reply is not a
     * success.
     */
    @BindView(R.id.community_Activity_List)
    RecyclerView communityActivityList;
    /**
     * Horizontal book strip for module 3, filled in one request with no paging.
     */
    @BindView(R.id.community_books_Recy)
    RecyclerView communityBooksRecy;
    /**
     * Toggles statrIsV through isV1 each time it is tapped.
     */
    @BindView(R.id.wenhuaActivity_btn)
    TextView wenhuaActivityBtn;
    @BindView(R.id.wenhuatushu_btn)
    TextView wenhuatushuBtn;
    /**
     * Holds the activity-state radio buttons; its visibility follows isV1, 1 meaning shown.
     */
    @BindView(R.id.statr_isV)
    RelativeLayout statrIsV;
    /**
     * In upDateState each of these five buttons maps to one ComActState value: baoming 0, jiezhi
     * 1, jinxing 2, jieshu 3, quxiao 4.
     */
    @BindView(R.id.quxiao)
    RadioButton quxiao;
    @BindView(R.id.jiezhi)
    RadioButton jiezhi;
    @BindView(R.id.jinxing)
    RadioButton jinxing;
    @BindView(R.id.jieshu)
    RadioButton jieshu;
    @BindView(R.id.baoming)
    RadioButton baoming;
    /**
     * Custom radio group whose check listener, set in upDateState, changes ComActState and reloads
     * the first activity page.
     */
    @BindView(R.id.radiogroup)
    RelativeRadioGroup radiogroup;
    /**
     * Root layout used as the anchor for the loading popup in showDialog and as the parent passed
     * when inflating the help dialog in upDateShow.
     */
    @BindView(R.id.Community_BG)
    LinearLayout Community_BG;
    /***
     * 各模块提示文字
     */
    private String XinXiText = "信息中心是社区综合信息展示，包含小区基本资料、小区线上群聊、附近的小区，....查看全部";
    /**
     * This text and the five around it must each end with the four characters initTiShi turns into
     * the help link, because each split is made at length minus 4; everything before that gets a
     * no-op span and the first color.
     */
    private String WuYeText = "小区管理是本小区物业及业委会的主要功能区，您可以在这里查看本小区物业，对....查看全部";
    private String WenHuaText = "文化中心是丰富用户社区文化生活的主要途径，您可以在小区图书馆中出租或借....查看全部";
    private String ShangYeJieText = "社区商业街是您身边的购物商店，您可以选择社区店直接在身边的网上店....查看全部";
    private String FuWuZhanText = "生活服务站是由社区居民自由发布的综合服务功能区，其中包含小区工具屋....查看全部";
    private String XuanChuanText = "社区广告站是为社区周边商户及个人提供的专门发布推广宣传信息的模块，商....查看全部";

    /**
     * 小区 ID
     */
    private int CommunityId;
    /**
     * lng and lat come from the tag-1 reply and are passed to the group purchase screen and posted
     * to the mall screen in a sticky MessageEvent.
     */
    private double lng;
    private double lat;
    /**
     * Set from the tag-1 reply and forwarded to the owner committee and property company screens;
     * stays 0 until the first reply arrives.
     */
    private int ownerCommitteeId;
    private int companyId;
    private int companyId1;
    /**
     * Set from the tag-1 reply: a value of 1 makes the group chat button open the group list
     * screen, any other value requests the community group's details (tag 3) and opens its chat.
     */
    private int IdentityType;
    /**
     * Set from the tag-1 reply; sent as the mall screen's AddressName and as the property company
     * screen's CommunityName extra.
     */
    private String communityName;
    private String communityName1;
    /**
     * Request code used when starting the nearby communities screen.
     */
    private int reauestCode = 1;

    /**
     * Holds the most recent popup created by showDialog; since every call makes a new one, the
     * reply branches can dismiss only the latest.
     */
    private PopupWindow loginLoadingDialog;//加载弹窗

    /**
     * Summary from the last successful tag-1 reply; it is null until then, which the group chat
     * branch checks before reading it.
     */
    private NeighborhoodBean2.DataBean data;
    /**
     * These three broadcasts are read by the notice row clicks, so they are filled from the first
     * successful tag-1 reply onward.
     */
    private NeighborhoodBean2.DataBean.ResidentBroadcastBean residentBroadcast;
    private NeighborhoodBean2.DataBean.CompanyBroadcastBean companyBroadcast;
    private NeighborhoodBean2.DataBean.OwnerCommitteeBroadcastBean ownerCommitteeBroadcast;

    /**
     * The adapters below are created by the init methods that initData calls, and callBackSuccess
     * writes each reply into one of them.
     */
    private CommunityRecyBBSAdapter communityBBSAdapter;
    private CommunityPublicityStationAdapter communityPublicityStationAdapter; //宣传站
    private ChangShiTypeAdapter changShiTypeAdapter;
    private CommunityBooksAdapter communityBooksAdapter;
    private CommunityAAdapter communityAAdapter;
    /**
     * Category list from the last tag-8 reply, also handed to changShiTypeAdapter.
     */
    private List<ChangShiTypeBean.DataBean> changShiTypeList;
    /**
     * Reassigned by each list setup method; each RecyclerView keeps the manager it was given, so
     * this field ends up holding the one from initChangShiType, the last setup initData runs.
     */
    private MyLinearLayoutManager myRecycleview;
    /**
     * Rows per page sent with the forum, ad and activity requests.
     */
    private int PageSize = 5;
    /**
     * One page counter shared by every paged list: tab switches, refreshes, state changes, events
     * and a community switch reset it to 1, and load-more adds 1 before requesting.
     */
    private int PageNo = 1;
    /**
     * Activity state sent as State with the activity request; 0 until a radio button in
     * upDateState changes it.
     */
    private int ComActState = 0;
    /**
     * 0 while the state picker is hidden, 1 while it is shown.
     */
    private int isV1 = 0;
    /**
     * Current module, 1 to 6, matching the tab order; decides which requests refresh, load-more
     * and onActivityResult send.
     */
    private int isCommunityModule = 1;
    /**
     * Created in initCommunityBBS and refilled with two entries, the community group and the owner
     * group, on each successful tag-1 reply; passed to the group list screen.
     */
    private ArrayList<CommunityGroupBeans> communityGroupBeans;
    /**
     * Scratch list built for each big-image tap and emptied after the viewer is started.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * Refreshed from the display size each time handleStop runs.
     */
    private int screenWidth, screenHeight;
    /**
     * Row index of the last category tapped in WuYeRecy; the tag-10 reply stores its questions on
     * this row.
     */
    private int Position = 0; //分类小类标记

    /**
     * Countdown ticks left before the no-network view appears; reset to 8 when the user switches
     * community.
     */
    private int count = 8;
    /**
     * Countdown driven by message 100: initData posts it with a 1000 ms delay and each tick with
     * count above zero decrements and reposts. From 8, the ticks at about 1 to 8 s bring count to
     * 0, and the tick at about 9 s hides DataisV and shows isNoNetWork. Any tag-1 reply removes
     * all pending messages, which ends the countdown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    if (count > 0) {
                        count--;
                        handler.sendEmptyMessageDelayed(100, 1000);
                    } else {
                        DataisV.setVisibility(View.GONE);
                        isNoNetWork.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_new2;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityPresenter();
    }

    @Override
    protected void initData() {
        isGuanLi.setVisibility(View.GONE);
        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only if it is not already in place.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        handler.sendEmptyMessageDelayed(100, 1000);
        initTiShi();
        initBotView();
        // Sends the summary request; its tag-1 reply sets CommunityId, which every later list
        // request uses.
        setDatas();
        // Creates the forum adapter and the images and communityGroupBeans lists; isClick below
        // attaches listeners to that adapter, so it must run after this.
        initCommunityBBS();
        initScrollStopListener();
        isLoadRefsh();
        isClick();
        upDateState();
        initActivityAdapter();
        initCommunityBooksAdapter();
        initXuanChuanAdapter();
        initChangShiType();
    }

    /**
     * 初始化小区常识分类
     */
    @SuppressLint("WrongConstant")
    private void initChangShiType() {
        // Sets up the module-2 category list and routes a tap on a category to the question
        // request for it.
        changShiTypeAdapter = new ChangShiTypeAdapter(getActivity(), getActivity());
        // A layout manager that refuses vertical scrolling, so the list sizes to its rows and the
        // page's outer scroll view does the scrolling; the same pattern is used for the other
        // vertical lists.
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(WuYeRecy);
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        WuYeRecy.setLayoutManager(myRecycleview);
        WuYeRecy.setAdapter(changShiTypeAdapter);
        changShiTypeAdapter.setOnClickClassCategoryListener(new ChangShiTypeAdapter.ClassCategory() {
            @Override
            public void getClassCategoryId(int ClassCategoryId, int position) {
                // Position is saved before the request is sent, because the tag-10 reply carries
                // no row index and uses this field to find its row.
                Position = position;
                initWenTiData(ClassCategoryId);
            }
        });
    }

    /**
     * 获取小区问题数据
     *
     * @param ClassCategoryId 分类ID
     */
    private void initWenTiData(int ClassCategoryId) {
        // Requests the questions for one category with tag 10; the map returned by
        // MD5Utils.getObjectMap, not hashMap itself, is what goes to the presenter.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ClassCategoryId", ClassCategoryId);
        Map<String, Object> stringObjectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getWenTiDatas(stringObjectMap, 10);
    }

    /***
     * 初始化宣传中心
     */
    private void initXunaChuanDatas() {
        // Requests one page of ads for the current community with tag 9, using the shared PageNo
        // and PageSize.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", CommunityId);
        Map<String, Object> stringObjectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityPublicityStation(stringObjectMap, 9);
    }

    /***
     * 刷新小区信息
     */

    public void setDatas() {
        // Requests the community summary for the stored user id with tag 1; no community id is
        // sent, so the reply decides which community is current.
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> mapmd = MD5Utils.getObjectMap(map);
        mPresenter.getCommunityDatas2(mapmd, 1);

    }

    /***
     * 初始化论坛列表
     */
    private void initLunTanDatas() {
        // Requests one page of forum posts with tag 2 for CommunityId, which stays 0 until a tag-1
        // reply or a community switch sets it.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", CommunityId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> stringObjectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityBBSDatas(stringObjectMap, 2);
    }

    /***
     * 初始化图书数据
     */
    private void initBooks() {
        // Requests all books for the current community with tag 6; no page fields are sent.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("CommunityId", CommunityId);
        Map<String, Object> stringObjectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityBooks(stringObjectMap, 6);
    }

    /**
     * 初始化活动
     */
    private void initActivityDatas() {
        // Requests one page of activities with tag 5, filtered by ComActState.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", CommunityId);
        hashMap.put("State", ComActState);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getHuoDong(hashMap, 5);

    }

    /**
     * 初始化小区常识
     */
    private void initXiaoChangShi() {
        // Requests the category list with tag 8; the parameter map starts empty.
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> stringObjectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getChangShiType(stringObjectMap, 8);
    }

    /***
     * 宣传站Adapter
     */
    @SuppressLint("WrongConstant")
    private void initXuanChuanAdapter() {
        // Sets up the module-6 ad list with a non-scrolling vertical layout manager.
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(XuanChuanRecy);
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        XuanChuanRecy.setLayoutManager(myRecycleview);
        communityPublicityStationAdapter = new CommunityPublicityStationAdapter(getActivity(), getActivity(), 0);
        XuanChuanRecy.setAdapter(communityPublicityStationAdapter);
    }

    /***
     * 请求回调
     *
     * @param o     返回数据
     * @param state 1代表成功 2代表失败
     * @param tag   请求标记
     */
    @SuppressLint("WrongConstant")
    @Override
    public void callBackSuccess(Object o, int state, int tag) {
        // Tag 1 is the community summary: its fields fill the header, the notice rows and the ids
        // that the buttons forward to other screens.
        if (state == 1 && tag == 1) {
            NeighborhoodBean2 commityBean = (NeighborhoodBean2) o;
            data = commityBean.getData();
            // Stops the no-network countdown as soon as a summary arrives.
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
            // CommunityId must be set before initLunTanDatas, which reads it to build its request.
            this.CommunityId = data.getCommunityId();
            // On the first page the forum list is requested right after the community id becomes
            // known; load-more replies with PageNo above 1 do not send it again.
            if (PageNo == 1)
                initLunTanDatas();

            UpDateCommunityName.setText(data.getCommunityName());
            communityName = data.getCommunityName();
            // Example: counts of 12, 3 and 40 produce one line listing owners 12, tenants 3 and
            // visitors 40, separated by runs of spaces.
            GuanZhuNumBer.setText("关注本小区:业主" + data.getOwnerCount() + "   租客" + data.getTenantCount() + "    游客" + data.getVisitorCount());

            residentBroadcast = data.getResidentBroadcast();
            companyBroadcast = data.getCompanyBroadcast();
            ownerCommitteeBroadcast = data.getOwnerCommitteeBroadcast();
            // The notice rows show each broadcast's name; the click handlers later compare these
            // same names with the placeholder text.
            shequText.setText(residentBroadcast.getCommunityNoticeName());
            wuyeText.setText(companyBroadcast.getCommunityNoticeName());
            weiyuanhuiText.setText(ownerCommitteeBroadcast.getCommunityNoticeName());
            Glide.with(getActivity()).load(R.drawable.guanliyuantouxiang).into(gaunliyuanImage);

            lat = data.getLat();
            lng = data.getLng();

            ownerCommitteeId = data.getOwnerCommitteeId();
            companyId = data.getCompanyId();
            // Clearing first keeps the list at exactly two entries however many summary replies
            // arrive.
            communityGroupBeans.clear();
            IdentityType = data.getIdentityType();
            communityGroupBeans.add(new CommunityGroupBeans(data.getCommunityUserGroupId(), data.getCommunityUserGroupName()));
            communityGroupBeans.add(new CommunityGroupBeans(data.getOwnerUserGroupId(), data.getOwnerUserGroupName()));
            // Success swaps the no-network view back for the main content.
            isNoNetWork.setVisibility(View.GONE);
            DataisV.setVisibility(View.VISIBLE);
        } else {
            // A tag-1 reply without success shows commiuntyNewWeiguanzhu, hides the content and
            // stops the countdown so isNoNetWork does not replace it later.
            if (tag == 1) {
                commiuntyNewWeiguanzhu.setVisibility(View.VISIBLE);
                DataisV.setVisibility(View.GONE);
                if (handler != null)
                    handler.removeCallbacksAndMessages(null);
            }
        }
        // Tag 2 is a forum page: the records go to the adapter with the current PageNo, and the
        // shared empty view is hidden.
        if (state == 1 && tag == 2) {
            CommunityBBSListBean communityBBSListBean = (CommunityBBSListBean) o;
            List<CommunityBBSListBean.DataBean.RecordsBean> records = communityBBSListBean.getData().getRecords();
            communityBBSAdapter.setDatas(records, PageNo);
            wusuowei.setVisibility(View.GONE);
            communitybbslist.setVisibility(View.VISIBLE);
            // Dismisses the loading popup that the xinxi tab showed before its request.
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        } else if (state == 2 && tag == 2) {
            wusuowei.setVisibility(View.VISIBLE);
            communitybbslist.setVisibility(View.GONE);
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        }
        if (state == 1 && tag == 3) {
            GroupMessageBean groupMessageBean = (GroupMessageBean) o;
            GroupMessageBean.DataBean data = groupMessageBean.Data;
            // Registered before startGroupChat so the chat screen can resolve the group name and
            // image. The provider answers only for this group's id.
            RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                @Override
                public Group getGroupInfo(String s) {
                    if (!String.valueOf(data.UserGroupId).equals(s)) {
                        return null;
                    }
                    return new Group(String.valueOf(data.UserGroupId), data.UserGroupName, Uri.parse(data.UserGroupImg));
                }
            }, true);
            RongIM.getInstance().startGroupChat(getActivity(), String.valueOf(data.UserGroupId), data.UserGroupName);
        }
        // Tag 5 is an activity page; the load-more footer is closed here as well as in onLoadMore.
        if (state == 1 && tag == 5) {
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
            CommunityAcBean comminitybean = (CommunityAcBean) o;
            List<CommunityAcBean.DataBean.RecordsBean> records = comminitybean.getData().getRecords();
            CommunitySmartRefresh.finishLoadMore();
            communityAAdapter.setData(records, PageNo);
            communityActivityList.setVisibility(View.VISIBLE);
        } else if (tag == 5) {
            communityActivityList.setVisibility(View.GONE);
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        }
        // Tag 6 is the book list; on failure the placeholder image, which also opens the book
        // publish screen, takes the list's place.
        if (state == 1 && tag == 6) {
            CommunityBooksBean communityBooksBean = (CommunityBooksBean) o;
            List<CommunityBooksBean.DataBean> data = communityBooksBean.getData();
            communityBooksAdapter.setDatas(data);
            communityBooksRecy.setVisibility(View.VISIBLE);
            wutushuView.setVisibility(View.GONE);
        } else if (tag == 6) {
            wutushuView.setVisibility(View.VISIBLE);
            communityBooksRecy.setVisibility(View.GONE);
        }
        // Tag 7 answers the default-community request sent after a switch; on success the summary
        // is reloaded so the header shows the new community.
        if (state == 1 && tag == 7) {
            setDatas();
        }
        // Tag 8 is the category list for module 2; the loading popup is dismissed whether the
        // reply succeeded or not.
        if (state == 1 && tag == 8) {
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
            ChangShiTypeBean changShiTypeBean = (ChangShiTypeBean) o;
            changShiTypeList = changShiTypeBean.getData();
            changShiTypeAdapter.setDatas(changShiTypeList);
        } else if (tag == 8) {
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        }
        // Tag 9 is an ad page: the records go to the adapter with PageNo, and the shared empty
        // view is hidden.
        if (state == 1 && tag == 9) {
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
                loginLoadingDialog.dismiss();
            }
            QueryTheADBean queryTheADBean = (QueryTheADBean) o;
            List<QueryTheADBean.DataBean.RecordsBean> records = queryTheADBean.getData().getRecords();
            communityPublicityStationAdapter.setDatas(records, PageNo);
            wusuowei.setVisibility(View.GONE);
            XuanChuanRecy.setVisibility(View.VISIBLE);
        } else if (tag == 9) {
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
            wusuowei.setVisibility(View.VISIBLE);
            XuanChuanRecy.setVisibility(View.GONE);
        }
        // Tag 10 stores the questions on the row saved in Position. Example: after a tap on the
        // third category Position is 2, so the list is set on row 2 and only that row is rebound.
        if (state == 1 && tag == 10) {
            WenTiBean wenTiBean = (WenTiBean) o;
            List<WenTiBean.DataBean> data = wenTiBean.getData();
            changShiTypeAdapter.getData().get(Position).setWenTiData(data);
            changShiTypeAdapter.notifyItemChanged(Position);
        } else if (state == 2 && tag == 10) {
            ToolUtils.getToast(getActivity(), "暂时没有数据");
        }
    }

    /**
     * Has an empty body, so nothing on screen reacts to an error delivered through this method.
     */
    @Override
    public void callBackError(Object o, Object o2, int tag) {

    }


    @SuppressLint("WrongConstant")
    private void initCommunityBBS() {
        images = new ArrayList<>();
        communityGroupBeans = new ArrayList<>();
        communityBBSAdapter = new CommunityRecyBBSAdapter(getActivity(), getActivity(), getResources());
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communitybbslist);
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        // Scrolling is disabled on the manager as well as through canScrollVertically.
        myRecycleview.setScrollEnabled(false);
        communitybbslist.setLayoutManager(myRecycleview);
        communitybbslist.setAdapter(communityBBSAdapter);
    }

    /***
     * 文化生活图书列表
     */
    private void initCommunityBooksAdapter() {
        // Books scroll sideways in their own strip with a plain LinearLayoutManager, unlike the
        // vertical lists that leave scrolling to the page.
        communityBooksAdapter = new CommunityBooksAdapter(getActivity(), getActivity());
        communityBooksRecy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        communityBooksRecy.setAdapter(communityBooksAdapter);

    }

    @SuppressLint("WrongConstant")
    private void initActivityAdapter() {
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communityActivityList);
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        communityActivityList.setLayoutManager(myRecycleview);
        communityAAdapter = new CommunityAAdapter(getActivity(), getResources());
        communityActivityList.setAdapter(communityAAdapter);
        // Only ActivityId is used to open the detail screen; the state and UserId passed to the
        // callback are ignored.
        communityAAdapter.setGetActivtyCategoryCode(new CommunityAAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int state, int ActivityId, int UserId) {
                startActivity(new Intent(getActivity(), ActivityNewDetail.class).putExtra("ActivityId", ActivityId));
            }
        });
    }


    /**
     * Routes every bound button by view id: tab buttons set isCommunityModule, reset PageNo, turn
     * the refresh gestures on or off and request their module's data, while the rest start other
     * screens, most of them with the current CommunityId.
     */
    @OnClick({R.id.SouSuo_btn, R.id.XiaoQu_btn, R.id.FaBu_btn, R.id.QunLiao_btn, //顶部
            R.id.UpDateCommunity_btn, R.id.shuaxinshuju, R.id.xinxi_btn, R.id.wuye_btn, R.id.wenhua_btn, R.id.shop_btn, R.id.fuwu_btn, R.id.xuanchuan_btn,
            R.id.shequNot_btn, R.id.wuyeNot_btn, R.id.weiyuanhuiNot_btn, R.id.shenqing_btn,
            R.id.shequdian_btn, R.id.tuangou_btn, R.id.wenhuatushu_btn, R.id.wenjuan_btn, R.id.wutushu_view,
            R.id.start_activitys, R.id.wenhuaActivity_btn, R.id.start_sousuo, R.id.start_publish_bbs,
            R.id.shequzhaopin_btn, R.id.juweihui_btn, R.id.yezhuweiyuanhui_btn, R.id.lianxi_btn, R.id.shunfengche_btn,
            R.id.qichechuzu_btn, R.id.chongwujiyang_btn, R.id.gongjuwu_btn, R.id.fangwuchuzu_btn, R.id.wuyechangshi_btn,
            R.id.wuyegongsi_btn, R.id.community_details_btn, R.id.community_xiaoquluntan_btn, R.id.New_Not_Btn

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search and start_activitys and start_sousuo cases below all open the same search
            // screen with CommunityId.
            case R.id.SouSuo_btn: //搜索
                Intent intent = new Intent(getActivity(), SearchJieGuoActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            case R.id.XiaoQu_btn: //附近小区
                // The nearby screen opens only once a community id is known, that is after a tag-1
                // reply or a community switch.
                if (CommunityId != 0)
                    startActivityForResult(new Intent(getActivity(), NearbyActivity.class).putExtra("CommunityId", CommunityId), reauestCode);
                break;
            case R.id.FaBu_btn: //发布
                BottomDialogs();
                break;
            case R.id.QunLiao_btn: //群聊
                // IdentityType 1 opens the group list with both group entries; any other value
                // sends a group details request (tag 3) whose reply opens the community group's
                // chat.
                if (IdentityType == 1) {
                    Intent intent1 = new Intent(getActivity(), CommunityGroupsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CommunityGroupBeans", communityGroupBeans);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                } else {
                    // Before the first successful summary there is no group id to ask for, so the
                    // tap is ignored.
                    if (data == null) break;
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("UserGroupId", data.getCommunityUserGroupId());
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.getGroupDetails(hashMap, 3);
                }
                break;
            case R.id.UpDateCommunity_btn: //切换小区
                // The result comes back through onActivityResult under request code 1000.
                startActivityForResult(new Intent(getActivity(), WatchListActivity.class), 1000);
                break;
            case R.id.shuaxinshuju: //切换小区点击刷新数据的
                // Refreshing from this button switches back to module 1 and turns both gestures
                // on, since the other modules may have turned them off.
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(true);
                setDatas();
                isCommunityModule = 1;
                changeShow(isCommunityModule);
                break;

            case R.id.xinxi_btn: //信息中心
                // Each data tab shows the loading popup before its request; the matching reply
                // branch in callBackSuccess dismisses it.
                showDialog();
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(true);
                PageNo = 1;
                isCommunityModule = 1;
                initLunTanDatas();
                changeShow(isCommunityModule);
                break;
            case R.id.wuye_btn: //小区管理
                showDialog();
                // Module 2 turns both gestures off because its category list has no paging.
                CommunitySmartRefresh.setEnableRefresh(false);
                CommunitySmartRefresh.setEnableLoadMore(false);
                PageNo = 1;
                isCommunityModule = 2;
                initXiaoChangShi();
                changeShow(isCommunityModule);
                break;
            case R.id.wenhua_btn: //文化生活
                showDialog();
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(true);
                PageNo = 1;
                isCommunityModule = 3;
                initBooks();
                // Module 3 sends two requests, books and the first activity page, with the current
                // ComActState.
                initActivityDatas();
                changeShow(isCommunityModule);
                break;
            case R.id.shop_btn: //商业街
                // Modules 4 and 5 send no request: only the tab view changes, and load-more is
                // off.
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(false);
                isCommunityModule = 4;
                changeShow(isCommunityModule);
                break;
            case R.id.fuwu_btn: //服务站
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(false);
                isCommunityModule = 5;
                changeShow(isCommunityModule);
                break;
            case R.id.xuanchuan_btn: //宣传中心
                showDialog();
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(true);
                PageNo = 1;
                isCommunityModule = 6;
                // Module 6 loads the first ad page; more pages come from load-more.
                initXunaChuanDatas();
                changeShow(isCommunityModule);
                break;
            case R.id.wenjuan_btn://问卷调查
                Intent intentw = new Intent(getActivity(), TheQuestionnaireSurveyActivity.class);
                intentw.putExtra("CommunityId", CommunityId);
                startActivity(intentw);
                break;
            case R.id.shequNot_btn: //社区
                // A notice opens its detail only when the row holds a real notice and not the
                // placeholder name.
                if (!residentBroadcast.getCommunityNoticeName().equals("暂无公告"))
                    startActivity(new Intent(getActivity(), RadioDetailsActivity.class)
                            .putExtra("isMyState", 2)
                            .putExtra("CommunityNoticeId", residentBroadcast.getCommunityNoticeId()));
                break;
            case R.id.wuyeNot_btn: //物业
                if (!companyBroadcast.getCommunityNoticeName().equals("暂无公告"))
                    startActivity(new Intent(getActivity(), RadioDetailsActivity.class)
                            .putExtra("isMyState", 2)
                            .putExtra("CommunityNoticeId", companyBroadcast.getCommunityNoticeId()));
                break;
            case R.id.weiyuanhuiNot_btn: //业委会
                if (!ownerCommitteeBroadcast.getCommunityNoticeName().equals("暂无公告"))
                    startActivity(new Intent(getActivity(), RadioDetailsActivity.class)
                            .putExtra("isMyState", 2)
                            .putExtra("CommunityNoticeId", ownerCommitteeBroadcast.getCommunityNoticeId()));
                break;
            // Both events are posted as sticky so that the mall screen, started right after, still
            // receives them when it subscribes.
            case R.id.shequdian_btn: //社区店
                ComShopMessage comShopMessage = new ComShopMessage();
                comShopMessage.setIndex(0);
                comShopMessage.setIsCommunit(1);
                EventBus.getDefault().postSticky(comShopMessage);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.Lat = lat;
                messageEvent.Lng = lng;
                // isDingwei is set to 1 and AddressName to the community name, which together with
                // lat and lng give the mall screen its location.
                messageEvent.isDingwei = 1;
                messageEvent.AddressName = communityName;
                EventBus.getDefault().postSticky(messageEvent);
                Intent intentShop = new Intent(getActivity(), CommunityMallActivity.class);
                intentShop.putExtra("IsCommunity", 1);
                startActivity(intentShop);
                break;

            case R.id.start_activitys: //搜索
                Intent intent1 = new Intent(getActivity(), SearchJieGuoActivity.class);
                intent1.putExtra("CommunityId", CommunityId);
                startActivity(intent1);
                break;
            case R.id.start_sousuo://搜索
                Intent intent2 = new Intent(getActivity(), SearchJieGuoActivity.class);
                intent2.putExtra("CommunityId", CommunityId);
                startActivity(intent2);
                break;

            case R.id.wutushu_view: //文化中心添加图书
                Intent intent5 = new Intent(getActivity(), CommunityLibraryPubLishActivity.class);
                intent5.putExtra("CommunityId", CommunityId);
                startActivity(intent5);
                break;

            // Toggles the state picker: isV1 goes 0 to 1 to show it and 1 to 0 to hide it.
            case R.id.wenhuaActivity_btn://活动状态选择显示切换
                if (isV1 == 0) {
                    isV1 = 1;
                    statrIsV.setVisibility(View.VISIBLE);
                } else {
                    isV1 = 0;
                    statrIsV.setVisibility(View.GONE);
                }
                break;
            case R.id.tuangou_btn: //团购
                // Passes the community id and its coordinates from the last tag-1 reply.
                startActivity(new Intent(getActivity(), GroupPurchaseActivity.class).putExtra("CommunityId", CommunityId).putExtra("Lng", lng).putExtra("Lat", lat));
                break;
            case R.id.New_Not_Btn: //最新公告
                Intent intent3 = new Intent(getActivity(), CommunityRadioStationActivity.class);
                intent3.putExtra("CommunityId", CommunityId);
                startActivity(intent3);
                break;
            case R.id.shequzhaopin_btn: //招聘信息
                Intent intent4 = new Intent(getActivity(), CommunityRecruitmentActivity.class);
                intent4.putExtra("CommunityId", CommunityId);
                getActivity().startActivity(intent4);
                break;
            case R.id.juweihui_btn: //居委会
                // Shows a toast only; no screen is opened for this button.
                ToolUtils.getToast(getActivity(), "功能还在开发中");
                break;
            case R.id.wuyegongsi_btn: //物业公司
                // Like the owner committee case below, this screen opens only once CommunityId is
                // known, and carries the ids from the tag-1 reply.
                if (CommunityId != 0) {
                    Intent intent01 = new Intent(getActivity(), RealEstateActivity.class);
                    intent01.putExtra("CommunityId", CommunityId);
                    intent01.putExtra("CommunityName", communityName);
                    intent01.putExtra("CompanyId", companyId);
                    intent01.putExtra("IdentityType", IdentityType);
                    startActivity(intent01);
                }
                break;
            case R.id.yezhuweiyuanhui_btn: //业主委员会
                if (CommunityId != 0) {
                    Intent intent01 = new Intent(getActivity(), OwnerCommitteeActivity.class);
                    intent01.putExtra("CommunityId", CommunityId);
                    intent01.putExtra("OwnerCommitteeId", ownerCommitteeId);
                    intent01.putExtra("IdentityType", IdentityType);
                    startActivity(intent01);
                }
                break;
            case R.id.lianxi_btn: //联系方式
                // Opens the contact screen with the community and company ids, without the
                // CommunityId check the two cases above make.
                Intent intent01 = new Intent(getActivity(), LianXiActivity.class);
                intent01.putExtra("CommunityId", CommunityId);
                intent01.putExtra("CompanyId", companyId);
                startActivity(intent01);
                break;
            case R.id.shunfengche_btn: //顺风车
                Intent intent02 = new Intent(getActivity(), RideSharingActivity.class);
                intent02.putExtra("CommunityId", CommunityId);
                getActivity().startActivity(intent02);
                break;
            case R.id.qichechuzu_btn: //汽车出租
                Intent intent03 = new Intent(getActivity(), CarRentalActivity.class);
                intent03.putExtra("CommunityId", CommunityId);
                getActivity().startActivity(intent03);
                break;
            case R.id.chongwujiyang_btn: //宠物寄养
                Intent intent04 = new Intent(getActivity(), PetFosterCareActivity.class);
                intent04.putExtra("CommunityId", CommunityId);
                getActivity().startActivity(intent04);
                break;
            case R.id.community_details_btn://小区详情
                Intent details = new Intent(getActivity(), DetailsCommunity.class);
                details.putExtra("CommunityId", CommunityId);
                startActivity(details);
                break;
            case R.id.community_xiaoquluntan_btn: //小区论坛
                Intent intent6 = new Intent(getActivity(), CommunityBBSActivity.class);
                intent6.putExtra("CommunityId", CommunityId);
                startActivity(intent6);
                break;
            case R.id.wenhuatushu_btn: //图书
                Intent intent7 = new Intent(getActivity(), CommunityLibraryActivity.class);
                intent7.putExtra("CommunityId", CommunityId);
                getActivity().startActivity(intent7);
                break;
            case R.id.gongjuwu_btn: //工具屋
                Intent intent8 = new Intent(getActivity(), CommunityToolshedActivity.class);
                intent8.putExtra("CommunityId", CommunityId);
                getActivity().startActivity(intent8);
                break;

            case R.id.fangwuchuzu_btn:
                Intent intent9 = new Intent(getActivity(), HouseActivity.class);
                intent9.putExtra("CommunityId", CommunityId);
                getActivity().startActivity(intent9);
                break;
        }
    }

    /***
     * 论坛点击
     */
    private void isClick() {
        //交流论坛的用户点击进去个人信息
        communityBBSAdapter.setOnClickUserParListener(new CommunityRecyBBSAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String UserName) {
                // The same profile screen opens either way; isFraAndMy is "1" when the tapped user
                // is the signed-in user and "2" otherwise.
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", UserName);
                    intent.putExtra("isFraAndMy", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", UserName);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }
            }
        });
        //大图展示
        communityBBSAdapter.setOnClickListener(new CommunityRecyBBSAdapter.setOnClickBigener() {

            @Override
            public void setClickListener(List<String> image, int pos) {
                // Wraps each image address in a BigImagesBean so the viewer gets the whole set
                // along with the tapped index pos.
                for (int i = 0; i < image.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = image.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // Emptied after starting the viewer so the next tap builds its list from scratch.
                images.clear();
            }
        });
        communityBBSAdapter.setOnClick(new CommunityRecyBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int isClick, int CommunityDynamicId, int position) {
                // Sends the like state given by the adapter, the post id and the user id under tag
                // 4.
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState", isClick);
                hashMap.put("DynamicsId", CommunityDynamicId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getDianZan(hashMap, 4);

            }
        });
        // A second setOnClickListener overload, this one taking DynamicDettails: opens the post
        // detail with its id and its row index as Position.
        communityBBSAdapter.setOnClickListener(new CommunityRecyBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int CommunityUserId, int DynamicId, int position) {
                startActivity(new Intent(getActivity(), BBSDetailsActivity.class)
                        .putExtra("DynamicId", DynamicId)
                        .putExtra("Position", position));
            }
        });
    }


    /**
     * Binds pull-to-refresh and load-more to the current module; both gestures finish the layout's
     * animation right after issuing their requests, without waiting for replies.
     */
    public void isLoadRefsh() {
        CommunitySmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 and, for module 1, also reloads the summary.
                PageNo = 1;
                if (isCommunityModule == 1) {
                    setDatas();
                    initLunTanDatas();
                } else if (isCommunityModule == 2) {
                    initXiaoChangShi();
                } else if (isCommunityModule == 3) {
                    initActivityDatas();
                    initBooks();
                } else if (isCommunityModule == 4 || isCommunityModule == 5) {
                } else {
                    initXunaChuanDatas();
                }
                CommunitySmartRefresh.finishRefresh();
            }
        });
        CommunitySmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more first advances the shared page counter, so the requests below ask for
                // the next page.
                PageNo++;
                if (isCommunityModule == 1) {
                    setDatas();
                    initLunTanDatas();
                    // Passes the index of the current last row; with 10 rows loaded the adapter
                    // receives 9.
                    communityBBSAdapter.lastItemCount(communityBBSAdapter.getItemCount() - 1);
                } else if (isCommunityModule == 2) {
                } else if (isCommunityModule == 3) {
                    initActivityDatas();
                } else if (isCommunityModule == 4 || isCommunityModule == 5) {
                } else {
                    initXunaChuanDatas();
                }
                CommunitySmartRefresh.finishLoadMore();
            }
        });
    }

    /**
     * 切换出现样式
     *
     * @param isCommunityModule
     */
    private void changeShow(int isCommunityModule) {
        // Highlights the chosen tab's icon, resets the other five to their normal drawables, and
        // shows only the matching content view; any value other than 1 to 5 falls through to
        // module 6.
        if (isCommunityModule == 1) {
            Glide.with(getActivity()).load(R.drawable.xinxixuanzhong_btn).into(xinxiImage);
            Glide.with(getActivity()).load(R.drawable.wuye_btn).into(wuyeImage);
            Glide.with(getActivity()).load(R.drawable.wenhua_btn).into(wenhuaImage);
            Glide.with(getActivity()).load(R.drawable.shangyejie_btn).into(shopImage);
            Glide.with(getActivity()).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
            Glide.with(getActivity()).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
            xinxiView.setVisibility(View.VISIBLE);
            wuyeView.setVisibility(View.GONE);
            wenhuaView.setVisibility(View.GONE);
            shopView.setVisibility(View.GONE);
            fuwuzhanView.setVisibility(View.GONE);
            xuanchuanView.setVisibility(View.GONE);
        } else if (isCommunityModule == 2) {
            Glide.with(getActivity()).load(R.drawable.xinxi_btn).into(xinxiImage);
            Glide.with(getActivity()).load(R.drawable.wuyexuanzhong_btn).into(wuyeImage);
            Glide.with(getActivity()).load(R.drawable.wenhua_btn).into(wenhuaImage);
            Glide.with(getActivity()).load(R.drawable.shangyejie_btn).into(shopImage);
            Glide.with(getActivity()).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
            Glide.with(getActivity()).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
            xinxiView.setVisibility(View.GONE);
            wuyeView.setVisibility(View.VISIBLE);
            wenhuaView.setVisibility(View.GONE);
            shopView.setVisibility(View.GONE);
            fuwuzhanView.setVisibility(View.GONE);
            xuanchuanView.setVisibility(View.GONE);

        } else if (isCommunityModule == 3) {
            Glide.with(getActivity()).load(R.drawable.xinxi_btn).into(xinxiImage);
            Glide.with(getActivity()).load(R.drawable.wuye_btn).into(wuyeImage);
            Glide.with(getActivity()).load(R.drawable.wenhuaxuanzhong_btn).into(wenhuaImage);
            Glide.with(getActivity()).load(R.drawable.shangyejie_btn).into(shopImage);
            Glide.with(getActivity()).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
            Glide.with(getActivity()).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
            xinxiView.setVisibility(View.GONE);
            wuyeView.setVisibility(View.GONE);
            wenhuaView.setVisibility(View.VISIBLE);
            shopView.setVisibility(View.GONE);
            fuwuzhanView.setVisibility(View.GONE);
            xuanchuanView.setVisibility(View.GONE);
        } else if (isCommunityModule == 4) {
            Glide.with(getActivity()).load(R.drawable.xinxi_btn).into(xinxiImage);
            Glide.with(getActivity()).load(R.drawable.wuye_btn).into(wuyeImage);
            Glide.with(getActivity()).load(R.drawable.wenhua_btn).into(wenhuaImage);
            Glide.with(getActivity()).load(R.drawable.shangyejiexuanzhong_btn).into(shopImage);
            Glide.with(getActivity()).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
            Glide.with(getActivity()).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
            xinxiView.setVisibility(View.GONE);
            wuyeView.setVisibility(View.GONE);
            wenhuaView.setVisibility(View.GONE);
            shopView.setVisibility(View.VISIBLE);
            fuwuzhanView.setVisibility(View.GONE);
            xuanchuanView.setVisibility(View.GONE);
        } else if (isCommunityModule == 5) {
            Glide.with(getActivity()).load(R.drawable.xinxi_btn).into(xinxiImage);
            Glide.with(getActivity()).load(R.drawable.wuye_btn).into(wuyeImage);
            Glide.with(getActivity()).load(R.drawable.wenhua_btn).into(wenhuaImage);
            Glide.with(getActivity()).load(R.drawable.shangyejie_btn).into(shopImage);
            Glide.with(getActivity()).load(R.drawable.fuwuzhanxuanzhong_btn).into(fuwuImage);
            Glide.with(getActivity()).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
            xinxiView.setVisibility(View.GONE);
            wuyeView.setVisibility(View.GONE);
            wenhuaView.setVisibility(View.GONE);
            shopView.setVisibility(View.GONE);
            fuwuzhanView.setVisibility(View.VISIBLE);
            xuanchuanView.setVisibility(View.GONE);
        } else {
            Glide.with(getActivity()).load(R.drawable.xinxi_btn).into(xinxiImage);
            Glide.with(getActivity()).load(R.drawable.wuye_btn).into(wuyeImage);
            Glide.with(getActivity()).load(R.drawable.wenhua_btn).into(wenhuaImage);
            Glide.with(getActivity()).load(R.drawable.shangyejie_btn).into(shopImage);
            Glide.with(getActivity()).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
            Glide.with(getActivity()).load(R.drawable.xuanchuanxuanzhong_btn).into(xuanchuanImage);
            xinxiView.setVisibility(View.GONE);
            wuyeView.setVisibility(View.GONE);
            wenhuaView.setVisibility(View.GONE);
            shopView.setVisibility(View.GONE);
            fuwuzhanView.setVisibility(View.GONE);
            xuanchuanView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detects when the page scroll stops after a touch release and then checks whether a playing
     * forum video has scrolled out of view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScrollStopListener() {
        pageScrollView.setOnTouchListener(new View.OnTouchListener() {
            // Scroll position read on the previous poll; compared with the current one to detect
            // that scrolling has stopped.
            private int lastY = 0;
            // Message id marking this listener's own poll messages.
            private int touchEventId = -9983761;
            // A handler of its own, separate from the countdown field of the same name, used only
            // for the scroll polls.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Two polls in a row reading the same scrollY count as stopped. Example: a
                        // fling reads 300, then 520, then 520; the third poll calls handleStop.
                        if (lastY == scrollView.getScrollY()) {
                            handleStop();
                        } else {
                            // Still moving: poll again 5 ms later and remember the position just
                            // read.
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger's release starts polling; scrolling that continues after release
                // is caught by the repeated polls.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the touch to the scroll view, so normal scrolling still
                // works.
                return false;
            }

            private void handleStop() {
                // Polls can arrive after the fragment is detached, when there is no activity to
                // measure the display with.
                if (getActivity() == null) {
                    return;
                }
                Point p = new Point();
                getActivity().getWindowManager().
                        getDefaultDisplay().getSize(p);
                screenWidth = p.x;
                screenHeight = p.y;
                // getLocalVisibleRect below fills this rectangle and returns false when the row
                // has no visible part.
                Rect scrollBounds = new Rect(0, 0, screenWidth, screenHeight);
                if (GSYVideoManager.instance().isPlaying()) {
                    for (int i = 0; i < communityBBSAdapter.getItemCount(); i++) {
                        int position = i;
                        // Rows not currently laid out yield null and are skipped.
                        View itemView = communitybbslist.getLayoutManager().findViewByPosition(position);
                        if (itemView == null) continue;
                        int[] location = new int[2];
                        itemView.getLocationInWindow(location);
                        if (GSYVideoManager.instance().isPlaying()) {
                            if (itemView.getLocalVisibleRect(scrollBounds)) {
                            } else {
                                // Only the row whose position matches the player's play position
                                // and whose play tag is the forum list's tag is released, and not
                                // while in full screen.
                                if (GSYVideoManager.instance().getPlayPosition() == position) {
                                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")) {
                                        if (!GSYVideoManager.isFullState(getActivity())) {
                                            // After releasing, the row is rebound so it returns to
                                            // its idle look, and the loop stops because at most
                                            // one video plays.
                                            GSYVideoManager.releaseAllVideos();
                                            communityBBSAdapter.notifyItemChanged(position);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets the listener for the activity-state buttons: each selects its own button, clears the
     * other four, sets ComActState and reloads the first activity page.
     */
    private void upDateState() {
        radiogroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.quxiao:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(false);
                        jieshu.setSelected(false);
                        quxiao.setSelected(true);
                        ComActState = 4;
                        PageNo = 1;
                        initActivityDatas();
                        break;
                    case R.id.jiezhi:
                        baoming.setSelected(false);
                        jiezhi.setSelected(true);
                        jinxing.setSelected(false);
                        jieshu.setSelected(false);
                        quxiao.setSelected(false);
                        ComActState = 1;
                        PageNo = 1;
                        initActivityDatas();
                        break;
                    case R.id.jinxing:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(true);
                        jieshu.setSelected(false);
                        quxiao.setSelected(false);
                        ComActState = 2;
                        PageNo = 1;
                        initActivityDatas();
                        break;
                    case R.id.jieshu:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(false);
                        jieshu.setSelected(true);
                        quxiao.setSelected(false);
                        ComActState = 3;
                        PageNo = 1;
                        initActivityDatas();
                        break;
                    case R.id.baoming:
                        baoming.setSelected(true);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(false);
                        jieshu.setSelected(false);
                        quxiao.setSelected(false);
                        ComActState = 0;
                        PageNo = 1;
                        initActivityDatas();
                        break;
                }
            }
        });
    }

    /**
     * Shows the module-1 view and hides the rest, matching the default isCommunityModule of 1.
     */
    private void initBotView() {
        xinxiView.setVisibility(View.VISIBLE);
        wuyeView.setVisibility(View.GONE);
        wenhuaView.setVisibility(View.GONE);
        shopView.setVisibility(View.GONE);
        fuwuzhanView.setVisibility(View.GONE);
        xuanchuanView.setVisibility(View.GONE);
    }

    /**
     * Shows a help dialog for one module: state 1 to 5 picks that module's title and text, any
     * other value the module-6 texts.
     */
    private void upDateShow(int state) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Passing Community_BG with attach false lets the layout use its root's layout params
        // without being added to the page.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.publisg_tishi_view, Community_BG, false);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        TextView title_text = inflate.findViewById(R.id.title_text);
        TextView content_text = inflate.findViewById(R.id.content_text);
        TextView tishi_btn = inflate.findViewById(R.id.tishi_btn);
        tishi_btn.setTextColor(getResources().getColor(R.color.colorZhuTi));
        if (state == 1) {
            title_text.setText(R.string.XinxiTitle);
            content_text.setText(R.string.XinXiTextDialog);
        } else if (state == 2) {
            title_text.setText(R.string.WuYeTitle);
            content_text.setText(R.string.WuYeTextDialog);
        } else if (state == 3) {
            title_text.setText(R.string.WenHuaTitle);
            content_text.setText(R.string.WenHuaTextDialog);
        } else if (state == 4) {
            title_text.setText(R.string.ShopTitle);
            content_text.setText(R.string.ShopTextDialog);
        } else if (state == 5) {
            title_text.setText(R.string.ShengHuoTitle);
            content_text.setText(R.string.ShengHuoTextDialog);
        } else {
            title_text.setText(R.string.XuanChuanTitle);
            content_text.setText(R.string.XuanChuanTextDialog);
        }
        // Only onSingleClick closes the dialog; onFastClick is left empty.
        tishi_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        dialog.show();
    }

    /***
     * 初始化提示
     */
    private void initTiShi() {
        {
            // Splits the hint text four characters from its end. Example: with a length of 40,
            // what1 and the first color cover indices 0 to 35, and what2 with the second color
            // covers 36 to 39; tapping there calls upDateShow(1).
            int userNameLength1 = XinXiText.length();
            SpannableStringBuilder builder1 = new SpannableStringBuilder();
            builder1.append(XinXiText);
            ClickableSpan what1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //点击没事
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Turns off the underline that a ClickableSpan would otherwise draw.
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan what2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    upDateShow(1);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            // The no-op span over the leading text still makes it a link target, so a tap there
            // does nothing rather than reaching the tail's span.
            builder1.setSpan(what1, 0, userNameLength1 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder1.setSpan(what2, userNameLength1 - 4, userNameLength1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength1 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength1 - 4, userNameLength1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what delivers taps to ClickableSpans; without it the tail
            // would not open the dialog.
            xinxiTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
            xinxiTishiBtn.setText(builder1);
        }

        {
            // Same split as the first block, for WuYeText, with the tail opening upDateShow(2).
            int userNameLength2 = WuYeText.length();
            SpannableStringBuilder builder2 = new SpannableStringBuilder();
            builder2.append(WuYeText);
            ClickableSpan what3 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //点击没事
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan what4 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    upDateShow(2);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            builder2.setSpan(what3, 0, userNameLength2 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(what4, userNameLength2 - 4, userNameLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength2 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength2 - 4, userNameLength2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            wuyeTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
            wuyeTishiBtn.setText(builder2);
        }

        {
            // Same split for WenHuaText; the tail opens upDateShow(3).
            int userNameLength3 = WenHuaText.length();
            SpannableStringBuilder builder3 = new SpannableStringBuilder();
            builder3.append(WenHuaText);
            ClickableSpan what5 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //点击没事
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan what6 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    upDateShow(3);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            builder3.setSpan(what5, 0, userNameLength3 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder3.setSpan(what6, userNameLength3 - 4, userNameLength3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder3.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength3 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder3.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength3 - 4, userNameLength3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            wenhuaTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
            wenhuaTishiBtn.setText(builder3);
        }

        {
            // Same split for ShangYeJieText; the tail opens upDateShow(4).
            int userNameLength4 = ShangYeJieText.length();
            SpannableStringBuilder builder4 = new SpannableStringBuilder();
            builder4.append(ShangYeJieText);
            ClickableSpan what7 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //点击没事
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan what8 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    upDateShow(4);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            builder4.setSpan(what7, 0, userNameLength4 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder4.setSpan(what8, userNameLength4 - 4, userNameLength4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder4.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength4 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder4.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength4 - 4, userNameLength4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            shopTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
            shopTishiBtn.setText(builder4);
        }

        {
            // Same split for FuWuZhanText; the tail opens upDateShow(5).
            int userNameLength5 = FuWuZhanText.length();
            SpannableStringBuilder builder5 = new SpannableStringBuilder();
            builder5.append(FuWuZhanText);
            ClickableSpan what9 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //点击没事
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan what10 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    upDateShow(5);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            builder5.setSpan(what9, 0, userNameLength5 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder5.setSpan(what10, userNameLength5 - 4, userNameLength5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder5.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength5 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder5.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength5 - 4, userNameLength5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            fuwuzhanTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
            fuwuzhanTishiBtn.setText(builder5);
        }

        {
            // Same split for XuanChuanText; the tail opens upDateShow(6).
            int userNameLength6 = XuanChuanText.length();
            SpannableStringBuilder builder6 = new SpannableStringBuilder();
            builder6.append(XuanChuanText);
            ClickableSpan what11 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //点击没事
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan what12 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    upDateShow(6);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            builder6.setSpan(what11, 0, userNameLength6 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder6.setSpan(what12, userNameLength6 - 4, userNameLength6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder6.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength6 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder6.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength6 - 4, userNameLength6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            xuanchuanTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
            xuanchuanTishiBtn.setText(builder6);
        }
    }

    /***
     * 发布
     */
    private void BottomDialogs() {
        // Builds a full-screen publish menu; each entry starts its publishing screen with
        // CommunityId and then dismisses the popup.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.community_publish, null);
        // A local popup, created on every tap of the publish button and captured by the click
        // listeners below.
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        LinearLayout guangbo_btn = contentView.findViewById(R.id.guangbo_btn);
        LinearLayout gongjuwu_btn = contentView.findViewById(R.id.gongjuwu_btn);
        LinearLayout luntan_btn = contentView.findViewById(R.id.luntan_btn);
        LinearLayout jiyang_btn = contentView.findViewById(R.id.jiyang_btn);
        LinearLayout qichechuzu_btn = contentView.findViewById(R.id.qichechuzu_btn);
        LinearLayout tushuguan_btn = contentView.findViewById(R.id.tushuguan_btn);
        LinearLayout zhaopin_btn = contentView.findViewById(R.id.zhaopin_btn);
        LinearLayout qiuzhi_btn = contentView.findViewById(R.id.qiuzhi_btn);
        LinearLayout kaiche_btn = contentView.findViewById(R.id.kaiche_btn);
        LinearLayout chengke_btn = contentView.findViewById(R.id.chengke_btn);
        LinearLayout fangwuchuzu_btn = contentView.findViewById(R.id.fangwuchuzu_btn);
        LinearLayout xuanchuanzhan_btn = contentView.findViewById(R.id.xuanchuanzhan_btn);
        ImageView cancle = contentView.findViewById(R.id.cancle);
        guangbo_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoticActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        gongjuwu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PublishingToolsActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        luntan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forum entry opens a second menu for the post type before closing this one.
                BottomDialog();
                popupWindow.dismiss();
            }
        });
        jiyang_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PetFosterCarePublishActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        qichechuzu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CarRentalPublishActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        tushuguan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommunityLibraryPubLishActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        zhaopin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HiringPublishActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        qiuzhi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JobostingPublishActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        kaiche_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OwnersReleasedActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        chengke_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PassengersToReleaseActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        fangwuchuzu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HousingInformationActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        xuanchuanzhan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(getActivity(), CommunityPublishStationActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                // Started for result under request code 2000, which onActivityResult answers with
                // result code 2000 by reloading the first ad page.
                startActivityForResult(intent, 2000);
            }

            @Override
            protected void onFastClick() {

            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Below API 24 the popup drops down from the content view; from API 24 on it is placed
        // with gravity 0 at a y offset of the view's screen top plus its height.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(contentView);
        } else {

            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            int xs = location[0];
            int ys = location[1];
            popupWindow.showAtLocation(contentView, 0, 0, ys + contentView.getHeight());
        }
    }

    /***
     * 底部弹窗
     */
    private void BottomDialog() {
        // Second menu for forum posts: one entry opens the picture post screen, the other the
        // video post screen.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_normal, null);
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        LinearLayout xiangji = contentView.findViewById(R.id.xiangji);
        LinearLayout shipin = contentView.findViewById(R.id.shipin);
        ImageView cancle = contentView.findViewById(R.id.cancle);
        RelativeLayout rvPopRGB = contentView.findViewById(R.id.pop_rgb);
        // Makes the menu background slightly see-through at 0.95 alpha.
        rvPopRGB.setAlpha(0.95f);

        xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommunityBBSPublishActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReleaseVideosActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                // isCommunityHomePage 1 tells the video screen it was opened from this home page.
                intent.putExtra("isCommunityHomePage", 1);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(contentView);
        } else {

            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            int xs = location[0];
            int ys = location[1];
            popupWindow.showAtLocation(contentView, 0, 0, contentView.getHeight() + ys);
        }
    }

    /**
     * Shows a centered loading popup over Community_BG and keeps it in loginLoadingDialog so the
     * reply branches can dismiss it.
     */
    private void showDialog() {
        ViewGroup menuView = (ViewGroup) View.inflate(getActivity(), R.layout.view_tips_community_loading, null);
        TextView viewById = menuView.findViewById(R.id.tips_loading_msg);
        viewById.setText("加载中...    ");
        // Created focusable and, below, dismissible by an outside tap, so the user can close it
        // before the reply arrives.
        loginLoadingDialog = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        loginLoadingDialog.setOutsideTouchable(true);
        loginLoadingDialog.setFocusable(true);
        loginLoadingDialog.showAtLocation(Community_BG, Gravity.CENTER, 0, 0);
    }


    /**
     * 调转回来的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with result 2000 is a community switch from the list screen; the returned
        // intent must carry CommunityId.
        if (requestCode == 1000 && resultCode == 2000) {
            CommunityId = data.getIntExtra("CommunityId", 0);
            // Restarts the no-network countdown from 8 for the new summary request that the tag-7
            // reply triggers.
            count = 8;
            handler.sendEmptyMessageDelayed(100, 1000);
            PageNo = 1;
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("CommunityId", CommunityId);
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            MD5Utils.getObjectMap(hashMap);
            // Sends the default-community request under tag 7; its successful reply calls
            // setDatas, which reloads the header for the new community.
            mPresenter.getDefault(hashMap, 7);
            // Reloads the visible module's lists straight away with the new CommunityId; module 2
            // and modules 4 and 5 send nothing here.
            if (isCommunityModule == 1) {
                initLunTanDatas();
            } else if (isCommunityModule == 3) {
                initBooks();
                initActivityDatas();
            } else if (isCommunityModule == 4 || isCommunityModule == 5) {
            } else if (isCommunityModule == 6) {
                initXunaChuanDatas();
            }
            // Emptied so that the next tag-1 reply fills it with the new community's two groups.
            communityGroupBeans.clear();
        }
        // The ad publishing screen returning result 2000 means the first ad page is reloaded.
        if (requestCode == 2000 && resultCode == 2000) {
            //刷新列表
            PageNo = 1;
            initXunaChuanDatas();
        }
    }


    /**
     * A forum refresh event reloads the first forum page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(CommunityRefshBean event) {
        PageNo = 1;
        initLunTanDatas();
    }

    /**
     * Copies the like state and the like and comment totals from the event onto one forum row and
     * rebinds it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationMessageBean event) {
        List<CommunityBBSListBean.DataBean.RecordsBean> data = communityBBSAdapter.getData();
        // event.Position is used as an index into the adapter's current list, the same kind of row
        // index the post detail screen receives as its Position extra.
        CommunityBBSListBean.DataBean.RecordsBean recordsBean = data.get(event.Position);
        recordsBean.setIsClick(event.isClick);
        recordsBean.setSupportTotal(event.DianZanCont);
        recordsBean.setCommentTotal(event.PingLunCont);
        communityBBSAdapter.notifyItemChanged(event.Position);
    }

}
