/*
 * Drives one residential community's home screen. It loads the community profile, its notices and
 * six tabbed sections from a presenter, and switches panels in place. Each request hands
 * NeighborhoodPresenter a parameter map and a numeric flag. The reply returns through
 * callBackSuccess with that flag and a tag, and one branch per flag fills the matching adapter or
 * view. The community id comes as an intent extra; if it is absent, the community is first created
 * from location extras, and the profile reply then fixes the id that all later requests use.
 * isCommunityModule and PageNo are shared between the tab buttons and the refresh and load-more
 * listeners. A one-second handler tick shows an offline panel unless a profile reply cancels it
 * first. EventBus carries forum row updates in and sticky shop data out.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddCommunityBean;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.ChangShiTypeBean;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.model.CommunityBooksBean;
import com.telvolor.smhd.model.CommunityGroupBeans;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.GuanZhuBean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.NeighborhoodBean2;
import com.telvolor.smhd.model.QueryTheADBean;
import com.telvolor.smhd.model.WenTiBean;
import com.telvolor.smhd.presenter.NeighborhoodPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.VerticalMarqueeLayout;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.MainActivity;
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
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Flags used with the presenter are: 1 profile, 2 forum page, 3 group details, 4 like, 5
 * activities, 6 books, 8 tip categories, 9 publicity posts, 10 questions of one category, 11
 * follow, 12 create community. callBackSuccess also reloads the profile on flag 7. A tag 1 branch
 * casts the object to that flag's bean. The other tags switch to empty views, dismiss the loading
 * popup or show a toast.
 */
public class UnattendedPlotActivity extends BaseActivity<NeighborhoodPresenter, Object> implements IMvpView<Object>, OnBannerListener {


    //当前区域
    private int CommunityId;

    /**
     * Tip category list on the property tab. Each of its rows can receive its question list
     * through a flag 10 reply.
     */
    @BindView(R.id.WuYe_Recy)
    RecyclerView WuYeRecy;


    //信息中心
    private String XinXiText = "信息中心是社区综合信息展示，包含小区基本资料、小区线上群聊、附近的小区，....查看全部";
    //物业公司
    private String WuYeText = "小区管理是本小区物业及业委会的主要功能区，您可以在这里查看本小区物业，对....查看全部";
    //文化中心
    private String WenHuaText = "文化中心是丰富用户社区文化生活的主要途径，您可以在小区图书馆中出租或借....查看全部";
    //商业街
    private String ShangYeJieText = "社区商业街是您身边的购物商店，您可以选择社区店直接在身边的网上店....查看全部";
    //生活服务站
    private String FuWuZhanText = "生活服务站是由社区居民自由发布的综合服务功能区，其中包含小区工具屋....查看全部";
    //宣传中心
    private String XuanChuanText = "宣传中心是为社区周边商户及个人提供的专门发布推广宣传信息的模块，商....查看全部";


    /**
     * Reassigned by initActivityAdapter, initCommunityBBS, initXuanChuanAdapter and
     * initChangShiType. After initData it holds the manager set last, the one on WuYeRecy.
     * handleStop reads children through the forum list's own manager instead.
     */
    private MyLinearLayoutManager myRecycleview;

    /**
     * Activity list adapter, created in initActivityAdapter and fed by flag 5 replies together
     * with the current PageNo.
     */
    private CommunityAAdapter communityAAdapter;

    /**
     * Every showDialog call replaces this with a new loading popup. The flag 2, 5, 8 and 9 reply
     * branches and callBackError dismiss whichever popup it holds.
     */
    private PopupWindow loginLoadingDialog;

    /**
     * Shows the community name from the profile reply.
     */
    @BindView(R.id.community_name)
    TextView communityNames;
    //聊天图片按钮
    @BindView(R.id.QunLiao_btn)
    ImageView QunLiaoBtn;
    //请求代码
    private int reauestCode = 1;

    //每页几个
    private int PageSize = 5;
    //是哪一页
    private int PageNo = 1;
    //比赛活动参数
    private int ComActState = 0;
    //判断是否点击了筛选列表
    private int isV1 = 0;

    //当前请求数据的类型
    private int isCommunityModule = 1;

    /**
     * Row in changShiTypeAdapter whose questions were last requested. The category click listener
     * sets it just before the request, and the flag 10 reply writes into that row, so it must
     * still name the same row when the reply arrives.
     */
    private int Position = 0;
    
    //网络请求超时报错
    private int count = 8;

    //业委会
    private int ownerCommitteeId;
    //物业ID
    private int companyId;

    //小区中心返回的数据对象。
    private NeighborhoodBean2.DataBean data;
    /**
     * Identity popup from AlertDialogGuanZhu. The tag 1 flag 11 reply dismisses it, so a follow
     * request is expected to be sent while this field holds the open popup.
     */
    private PopupWindow popupWindow;
    //判断是业主、租客、游客的
    private int IdentityType;


    //物业和业委会的公告
    private NeighborhoodBean2.DataBean.ResidentBroadcastBean residentBroadcast;
    /**
     * Set together with residentBroadcast from the flag 1 reply. The three notice buttons read
     * names and ids from these objects, so they depend on that reply having arrived.
     */
    private NeighborhoodBean2.DataBean.CompanyBroadcastBean companyBroadcast;
    private NeighborhoodBean2.DataBean.OwnerCommitteeBroadcastBean ownerCommitteeBroadcast;

    //纬度
    private double lat;
    //经度
    private double lng;


    //小区名称
    private String communityName;
    private String communityName1;

    /**
     * Activity filter panel. wenhuaActivity_btn shows and hides it, and isV1 tracks its state.
     */
    @BindView(R.id.statr_isV)
    RelativeLayout statrIsV;

    @BindView(R.id.XuanChuan_Recy)
    RecyclerView XuanChuanRecy;

    /**
     * handleStop writes this each time scrolling settles, using the display size. Together with
     * screenHeight it bounds the Rect used for the visibility test.
     */
    private int screenWidth;

    private int screenHeight;

    private int companyId1;

    //是否关注
    private int identityType;


    //父布局
    @BindView(R.id.Community_BG)
    RelativeLayout CommunityBG;

    /**
     * Refresh container. The timeout hides it, a profile reply shows it again, and each tab button
     * enables or disables its refresh and load-more gestures.
     */
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout CommunitySmartRefresh;

    /**
     * Scratch list for the big-image screen. Each photo tap fills it from the post's photo list
     * and empties it right after the screen starts, so entries never pile up across taps.
     */
    private ArrayList<BigImagesBean> images;

    /**
     * After a profile reply it holds two entries: the community-wide group first, then the owners'
     * group. The chat button clears it after each use and refills it from data.
     */
    private ArrayList<CommunityGroupBeans> communityGroupBeans;

    //二手书列表
    @BindView(R.id.community_books_Recy)
    RecyclerView communityBooksRecy;

    //二手书适配器
    private CommunityBooksAdapter communityBooksAdapter;

    //网络请求超时后显示的界面
    @BindView(R.id.isNoNetWork)
    RelativeLayout isNoNetWork;

    //无网络按钮获取数据的按钮
    @BindView(R.id.shuaxinshuju)
    ImageView shuaxinshuju;

    /**
     * Hidden in initData and not shown again anywhere in this class.
     */
    @BindView(R.id.isGuanLi)
    RelativeLayout isGuanLi;

    //居民、物业、业委会的公告标题
    @BindView(R.id.shequ_Text)
    TextView shequText;
    @BindView(R.id.wuye_Text)
    TextView wuyeText;
    @BindView(R.id.weiyuanhui_Text)
    TextView weiyuanhuiText;

    //公告
    @BindView(R.id.community_banner_gonggao)
    VerticalMarqueeLayout communityBannerGonggao;

    @BindView(R.id.wuyechangshi_btn)
    TextView wuyechangshiBtn;

    @BindView(R.id.community_wuye_btn)
    ImageView communityWuyeBtn;

    @BindView(R.id.shop_view)
    LinearLayout shopView;

    /**
     * Categories from the latest flag 8 reply. The same list is handed to the adapter that
     * WuYeRecy shows.
     */
    private List<ChangShiTypeBean.DataBean> changShiTypeList;

    /**
     * Placeholder that replaces the forum list when flag 2 returns tag 2.
     */
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;


    //小区活动
    @BindView(R.id.community_Activity_List)
    RecyclerView communityActivityList;

    @BindView(R.id.chongwujiyang_btn)
    RelativeLayout chongwujiyangBtn;
    @BindView(R.id.fuwu_btn)
    LinearLayout fuwuBtn;
    @BindView(R.id.qichechuzu_btn)
    RelativeLayout qichechuzuBtn;
    @BindView(R.id.fuwuzhan_view)
    LinearLayout fuwuzhanView;
    @BindView(R.id.shequdian_btn)
    ImageView shequdianBtn;
    @BindView(R.id.comnunity_tuangou_btn)
    ImageView comnunityTuangouBtn;
    @BindView(R.id.start_activitys)
    ImageView startActivitys;
    @BindView(R.id.fangwuchuzu_btn)
    RelativeLayout fangwuchuzuBtn;
    @BindView(R.id.xinxi_view)
    LinearLayout xinxiView;
    @BindView(R.id.wuyegongsi_btn)
    LinearLayout wuyegongsiBtn;
    @BindView(R.id.shequNot_btn)
    LinearLayout shequNotBtn;
    @BindView(R.id.wuyeNot_btn)
    LinearLayout wuyeNotBtn;
    @BindView(R.id.weiyuanhuiNot_btn)
    LinearLayout weiyuanhuiNotBtn;
    @BindView(R.id.juweihui_btn)
    LinearLayout juweihuiBtn;
    @BindView(R.id.lianxi_btn)
    LinearLayout lianxiBtn;
    @BindView(R.id.wuye_view)
    LinearLayout wuyeView;
    @BindView(R.id.wenjuan_btn)
    ImageView wenjuanBtn;
    @BindView(R.id.start_sousuo)
    LinearLayout startSousuo;
    @BindView(R.id.gongjuwu_btn)
    RelativeLayout gongjuwuBtn;
    @BindView(R.id.shunfengche_btn)
    RelativeLayout shunfengcheBtn;
    @BindView(R.id.community_details_btn)
    RelativeLayout communityDetailsBtn;
    @BindView(R.id.xuanchuan_view)
    LinearLayout xuanchuanView;
    @BindView(R.id.shequzhaopin_btn)
    RelativeLayout shequzhaopinBtn;
    @BindView(R.id.wenhua_btn)
    LinearLayout wenhuaBtn;
    @BindView(R.id.wenhua_view)
    LinearLayout wenhuaView;
    @BindView(R.id.shop_btn)
    LinearLayout shopBtn;
    @BindView(R.id.xuanchuan_btn)
    LinearLayout xuanchuanBtn;
    @BindView(R.id.xinxi_btn)
    LinearLayout xinxiBtn;
    @BindView(R.id.wuye_btn)
    LinearLayout wuyeBtn;

    //信息中心的图片
    @BindView(R.id.xinxi_image)
    ImageView xinxiImage;
    @BindView(R.id.wuye_image)
    ImageView wuyeImage;
    @BindView(R.id.wenhua_image)
    ImageView wenhuaImage;
    @BindView(R.id.shop_image)
    ImageView shopImage;
    @BindView(R.id.fuwu_image)
    ImageView fuwuImage;
    @BindView(R.id.xuanchuan_image)
    ImageView xuanchuanImage;
    @BindView(R.id.community_liaotian_btn)
    ImageView communityLiaotianBtn;
    @BindView(R.id.gaunliyuan_image)
    ImageView gaunliyuanImage;
    @BindView(R.id.community_fujin_btn)
    ImageView communityFujinBtn;
    @BindView(R.id.wenhuatushu_btn)
    TextView wenhuatushuBtn;
    @BindView(R.id.wutushu_view)
    ImageView wutushuView;
    @BindView(R.id.wenhuaActivity_btn)
    TextView wenhuaActivityBtn;


    //小区论坛
    @BindView(R.id.community_xiaoquluntan_btn)
    TextView communityXiaoquluntanBtn;

    /**
     * Outer scroll view. isLi watches its touches to detect when a scroll has come to rest.
     */
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;

    @BindView(R.id.luntan_ScrollJinZhi)
    ScrollView luntanScrollJinZhi;
    //论坛列表
    @BindView(R.id.community_bbs_list)
    RecyclerView communitybbslist;

    /**
     * Forum adapter, created in initCommunityBBS. initData runs that before isClick because
     * isClick registers its listeners here. Evn and handleStop also read its rows.
     */
    private CommunityRecyBBSAdapter communityBBSAdapter;

    @BindView(R.id.publish_community_btn)
    TextView publishCommunityBtn;

    @BindView(R.id.New_Not_Btn)
    RelativeLayout NewNotBtn;

    //宣传栏列表
    private CommunityPublicityStationAdapter communityPublicityStationAdapter;
    /**
     * Category adapter on WuYeRecy. Flag 8 replies fill it, and flag 10 replies attach questions
     * to one of its rows.
     */
    private ChangShiTypeAdapter changShiTypeAdapter;

    /**
     * Activity state filter. upDateState maps each radio button to the ComActState value in the
     * list below and reloads page 1.
     */
    @BindView(R.id.radiogroup)
    RelativeRadioGroup radiogroup;
    /**
     * 活动状态：
     * 0：报名中
     * 1：截止
     * 2：进行中
     * 3：结束
     * 4：取消活动
     */
    @BindView(R.id.baoming)
    RadioButton baoming;
    @BindView(R.id.jiezhi)
    RadioButton jiezhi;
    @BindView(R.id.jinxing)
    RadioButton jinxing;
    @BindView(R.id.jieshu)
    RadioButton jieshu;
    @BindView(R.id.quxiao)
    RadioButton quxiao;
    @BindView(R.id.start_publish_bbs)
    ImageView startPublishBbs;

    @BindView(R.id.XiaoQu_btn)
    ImageView XiaoQuBtn;
    @BindView(R.id.chuzu_List_recy)
    RecyclerView chuzuListRecy;
    @BindView(R.id.commiuntyNew_weiguanzhu)
    LinearLayout commiuntyNewWeiguanzhu;
    @BindView(R.id.commiunty_weiguanzhu)
    RelativeLayout commiuntyWeiguanzhu;
    @BindView(R.id.community_banner)
    Banner communityBanner;
    @BindView(R.id.community_broadcast_btn)
    RelativeLayout communityBroadcastBtn;
    @BindView(R.id.community_denglu)
    RelativeLayout communityDenglu;
    @BindView(R.id.comnunity_shangyejie_btn)
    ImageView comnunityShangyejieBtn;
    @BindView(R.id.fuwuzhan_tishi_Btn)
    TextView fuwuzhanTishiBtn;
    @BindView(R.id.guanliyuan_name)
    TextView guanliyuanName;
    @BindView(R.id.owner_committee_btn)
    ImageView ownerCommitteeBtn;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.shenqing_btn)
    TextView shenqingBtn;
    @BindView(R.id.shop_tishi_Btn)
    TextView shopTishiBtn;
    @BindView(R.id.tuangou_btn)
    ImageView tuangouBtn;
    @BindView(R.id.wenhua_tishi_Btn)
    TextView wenhuaTishiBtn;
    @BindView(R.id.wuye_tishi_Btn)
    TextView wuyeTishiBtn;
    @BindView(R.id.xinxi_tishi_Btn)
    TextView xinxiTishiBtn;
    @BindView(R.id.xuanchuan_tishi_Btn)
    TextView xuanchuanTishiBtn;
    @BindView(R.id.yezhuweiyuanhui_btn)
    LinearLayout yezhuweiyuanhuiBtn;

    @Override
    protected int getLayout() {
        return R.layout.activity_unattended_plot;
    }

    /**
     * Startup path. It registers with EventBus at most once, starts the no-network countdown, then
     * asks for the profile. With a CommunityId extra it loads the profile at once through
     * setDatas. With 0 it first sends the eight location extras under flag 12, and the id in that
     * reply leads to getDatas. All view and adapter setup after the request runs within this same
     * call. isLi and isClick need initCommunityBBS to have run first, because they use the forum
     * list's adapter.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        isGuanLi.setVisibility(View.GONE);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // First tick of the countdown run by the handler below.
        handler.sendEmptyMessageDelayed(100, 1000);
        Intent intent = getIntent();
        // 0 is the default when no id was passed. It means the community must first be created
        // from the other extras.
        CommunityId = intent.getIntExtra("CommunityId", 0);
        if (CommunityId == 0) {
            //调接口，将返回的小区ID赋值即可。
            String communityName = intent.getStringExtra("CommunityName");
            String provinceCode = intent.getStringExtra("ProvinceCode");
            String cityCode = intent.getStringExtra("CityCode");
            String areaCode = intent.getStringExtra("AreaCode");
            String address = intent.getStringExtra("Address");
            String lat = intent.getStringExtra("Lat");
            String lng = intent.getStringExtra("Lng");
            String gdBuildingId = intent.getStringExtra("GdBuildingId");
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("CommunityName", communityName);
            hashMap.put("ProvinceCode", provinceCode);
            hashMap.put("CityCode", cityCode);
            hashMap.put("AreaCode", areaCode);
            hashMap.put("Address", address);
            hashMap.put("Lat", lat);
            hashMap.put("Lng", lng);
            hashMap.put("GdBuildingId", gdBuildingId);
            // The map returned by postObjectMap is the one sent; the raw hashMap is not passed on.
            Map<String, Object> map = MD5Utils.postObjectMap(hashMap);
            // The flag 12 reply stores the new id and then calls getDatas.
            mPresenter.getAddCommunityData(map, 12);
        } else {
            setDatas();
        }
        // These calls only wire views, listeners and adapters. The forum's first page is requested
        // later, from the flag 1 reply, once CommunityId is final.
        initTiShi();
        initBotView();
        initCommunityBBS();
        isLi();
        isLoadRefsh();
        isClick();
        upDateState();
        initActivityAdapter();
        initCommunityBooksAdapter();
        initXuanChuanAdapter();
        initChangShiType();
    }

    /**
     * No-network timeout. Each message 100 lowers count by one and reposts itself after 1000 ms.
     * Once count is already 0, it hides the refresh layout and shows the offline panel instead.
     * With count starting at 8 and the first message sent 1 s after initData, the ticks at 1 s
     * through 8 s bring count to 0, and the panel appears at about 9 s. Any flag 1 reply removes
     * every pending message, which stops the countdown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (count > 0) {
                    count--;
                    handler.sendEmptyMessageDelayed(100, 1000);
                } else {
                    CommunitySmartRefresh.setVisibility(View.GONE);
                    isNoNetWork.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * EventBus handler on the main thread. It copies the like state and the like and comment
     * totals from the event into the forum row at the event's Position, then redraws only that
     * row. Position must index the adapter's current data, or data.get throws. If the list was
     * reloaded after the event was posted, that index can hold a different post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationMessageBean associationMessageBean) {
        List<CommunityBBSListBean.DataBean.RecordsBean> data = communityBBSAdapter.getData();
        CommunityBBSListBean.DataBean.RecordsBean recordsBean = data.get(associationMessageBean.Position);
        recordsBean.setIsClick(associationMessageBean.isClick);
        recordsBean.setSupportTotal(associationMessageBean.DianZanCont);
        recordsBean.setCommentTotal(associationMessageBean.PingLunCont);
        communityBBSAdapter.notifyItemChanged(associationMessageBean.Position);
    }

    /**
     * Same request as setDatas: the user id from SPUtils plus CommunityId, under flag 1. The map
     * returned by MD5Utils.getObjectMap is dropped, so the presenter gets the original map. Called
     * from the flag 12 reply once CommunityId is known.
     */
    private void getDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("CommunityId", CommunityId);
        MD5Utils.getObjectMap(map);
        mPresenter.getNeighborhoodDatas(map, 1);
    }

    /**
     * 用来判断ScrollView的滑动状态手指何时离开屏幕
     * 用来判断是否滑动
     */
    @SuppressLint("ClickableViewAccessibility")
    private void isLi() {
        // When the finger lifts, it polls the scroll view every 5 ms until scrollY reads the same
        // on two polls, then calls handleStop. Returning false leaves the touch event to the
        // scroll view, so dragging and flinging still work.
        myScrollView.setOnTouchListener(new View.OnTouchListener() {

            //记住上次滑动y的距离
            private int lastY = 0;
            //滑动检测消息的标识
            private int touchEventId = -9983761;

            // Separate from the activity's timeout handler; inside this listener its name hides
            // the outer one. Example: readings of 120, 180, 180 against a starting lastY of 0
            // repost twice, setting lastY to 120 and then 180, and the matching third reading
            // calls handleStop. A lift at scrollY 0 matches on the first check and stops after 5
            // ms.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);

                    // msg.obj is the touched view. Every repost passes the same view along.
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        //上次的距离y距离是否和这次相同
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    //将当前的y距离传进去
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }

                return false;
            }


            // Runs once scrolling has stopped. It works only while a video is playing. Because of
            // the break, only child 0 of the forum list is ever examined. If that child is fully
            // off screen, the play position is not negative, the play tag matches and the player
            // is not full screen, every video is released and that row is notified as changed.
            private void handleStop(Object view) {
                //滚动停止应该的操作
                Point p = new Point();
                // The screen size is kept in the activity fields and used as the starting
                // rectangle. getLocalVisibleRect overwrites rect with the child's visible part, so
                // the rectangle no longer holds the screen bounds after the test.
                getWindowManager().getDefaultDisplay().getSize(p);
                screenWidth = p.x;
                screenHeight = p.y;
                Rect rect = new Rect(0, 0, screenWidth, screenHeight);
                if (GSYVideoManager.instance().isPlaying()) {
                    for (int i = 0; i < communityBBSAdapter.getItemCount(); i++) {
                        View childAt = communitybbslist.getLayoutManager().getChildAt(i);
                        int[] location = new int[2];
                        childAt.getLocationInWindow(location);
                        if (GSYVideoManager.instance().isPlaying()) {
                            if (!childAt.getLocalVisibleRect(rect) && GSYVideoManager.instance().getPlayPosition() >= 0 && GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22") && !GSYVideoManager.isFullState(UnattendedPlotActivity.this)) {
                                //滑出屏幕后释放视频
                                GSYVideoManager.releaseAllVideos();
                                communityBBSAdapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void createPresenter() {
        mPresenter = new NeighborhoodPresenter();
    }

    /**
     * Dispatcher for every presenter reply. The blocks are separate ifs keyed on flag, so only one
     * flag's blocks act in a given call. The cast in each tag 1 branch has to match the bean the
     * presenter returns for that flag.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            NeighborhoodBean2 commityBean = (NeighborhoodBean2) o;
            data = commityBean.getData();
            // Stops the no-network countdown as soon as a profile arrives.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // The server's id replaces whatever came in the intent, so every later request uses
            // it.
            CommunityId = data.getCommunityId();
            communityNames.setText(data.getCommunityName());
            // Requests the forum page held in PageNo, which is 1 at startup, now that CommunityId
            // is set.
            initLunTanDatas();
            communityName = data.getCommunityName();
            residentBroadcast = data.getResidentBroadcast();
            companyBroadcast = data.getCompanyBroadcast();
            ownerCommitteeBroadcast = data.getOwnerCommitteeBroadcast();
            // The three notice objects are read without null checks, so the reply is expected to
            // carry all three.
            shequText.setText(residentBroadcast.getCommunityNoticeName());
            wuyeText.setText(companyBroadcast.getCommunityNoticeName());
            weiyuanhuiText.setText(ownerCommitteeBroadcast.getCommunityNoticeName());
            //更换一个物业管理员头像。
            Glide.with(this).load(R.drawable.guanliyuantouxiang).into(gaunliyuanImage);
            lat = data.getLat();
            lng = data.getLng();
            ownerCommitteeId = data.getOwnerCommitteeId();
            companyId = data.getCompanyId();
            // Clearing before adding leaves exactly two groups even when the profile reply comes
            // more than once.
            communityGroupBeans.clear();
            //Identitytype 1:业主,2:租客,3:游客
            IdentityType = data.getIdentityType();
            communityGroupBeans.add(new CommunityGroupBeans(data.getCommunityUserGroupId(), data.getCommunityUserGroupName()));
            communityGroupBeans.add(new CommunityGroupBeans(data.getOwnerUserGroupId(), data.getOwnerUserGroupName()));
            // Both identity fields take the reply value. IdentityType can later be overwritten by
            // a choice in the follow popup. identityType changes only here; it picks the follow
            // button label and decides whether tapping the button opens the popup.
            identityType = data.getIdentityType();
            if (identityType != 0) {
                publishCommunityBtn.setText("已关注");
            } else {
                publishCommunityBtn.setText("关注");
            }
            // Showing the content and hiding the offline panel also undoes a timeout that has
            // already fired.
            isNoNetWork.setVisibility(View.GONE);
            CommunitySmartRefresh.setVisibility(View.VISIBLE);
            communityDenglu.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        if (tag == 1 && flag == 2) {
            CommunityBBSListBean communityBBSListBean = (CommunityBBSListBean) o;
            List<CommunityBBSListBean.DataBean.RecordsBean> records = communityBBSListBean.getData().getRecords();
            // The records are handed over together with the PageNo current at reply time.
            communityBBSAdapter.setDatas(records, PageNo);
            wusuowei.setVisibility(View.GONE);
            communitybbslist.setVisibility(View.VISIBLE);
            // loginLoadingDialog is only assigned by showDialog, so it may still be null here. The
            // flag 5, 8 and 9 branches expect it to exist.
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        } else if (tag == 2 && flag == 2) {
            // Tag 2 shows the empty placeholder in place of the forum list.
            wusuowei.setVisibility(View.VISIBLE);
            communitybbslist.setVisibility(View.GONE);
            if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        }
        if (tag == 1 && flag == 3) {
            GroupMessageBean groupMessageBean = (GroupMessageBean) o;
            // This local data hides the profile field of the same name inside this branch.
            GroupMessageBean.DataBean data = groupMessageBean.Data;
            // The provider answers only for this group's id.
            RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                @Override
                public Group getGroupInfo(String s) {
                    if (!String.valueOf(data.UserGroupId).equals(s)) {
                        return null;
                    }
                    return new Group(String.valueOf(data.UserGroupId), data.UserGroupName, Uri.parse(data.UserGroupImg));
                }
            }, true);
            // Opens the chat under the group id as a string, the same form that the provider
            // compares against.
            RongIM.getInstance().startGroupChat(this, String.valueOf(data.UserGroupId), data.UserGroupName);
        }

        if (tag == 1 && flag == 5) {
            if (loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
            CommunityAcBean comminitybean = (CommunityAcBean) o;
            List<CommunityAcBean.DataBean.RecordsBean> records = comminitybean.getData().getRecords();
            // Ends the load-more animation here as well as in the listener that sent the request.
            CommunitySmartRefresh.finishLoadMore();
            communityAAdapter.setData(records, PageNo);
            communityActivityList.setVisibility(View.VISIBLE);
        } else if (flag == 5) {
            // Any tag other than 1 hides the activity list, so an empty filter result shows
            // nothing.
            communityActivityList.setVisibility(View.GONE);
            if (loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        }

        if (tag == 1 && flag == 6) {
            CommunityBooksBean communityBooksBean = (CommunityBooksBean) o;
            // Books are not paged; setDatas receives the whole list with no page number.
            List<CommunityBooksBean.DataBean> data = communityBooksBean.getData();
            communityBooksAdapter.setDatas(data);
            communityBooksRecy.setVisibility(View.VISIBLE);
            wutushuView.setVisibility(View.GONE);
        } else if (flag == 6) {
            // Any tag other than 1 swaps the list for the placeholder, which opens the book
            // publishing screen when tapped.
            wutushuView.setVisibility(View.VISIBLE);
            communityBooksRecy.setVisibility(View.GONE);
        }

        if (tag == 1 && flag == 7) {
            // Flag 7 only reloads the profile through setDatas.
            setDatas();
        }

        if (tag == 1 && flag == 8) {
            if (loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
            ChangShiTypeBean changShiTypeBean = (ChangShiTypeBean) o;
            // Kept in the field and given to the adapter behind WuYeRecy.
            changShiTypeList = changShiTypeBean.getData();
            changShiTypeAdapter.setDatas(changShiTypeList);
        } else if (flag == 8) {
            if (loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        }

        if (tag == 1 && flag == 9) {
            if (loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
            QueryTheADBean queryTheADBean = (QueryTheADBean) o;
            List<QueryTheADBean.DataBean.RecordsBean> records = queryTheADBean.getData().getRecords();
            // Publicity rows go to the adapter along with the current PageNo.
            communityPublicityStationAdapter.setDatas(records, PageNo);
        } else if (flag == 9) {
            if (loginLoadingDialog.isShowing())
                loginLoadingDialog.dismiss();
        }

        if (tag == 1 && flag == 10) {
            WenTiBean wenTiBean = (WenTiBean) o;
            List<WenTiBean.DataBean> data = wenTiBean.getData();
            List<ChangShiTypeBean.DataBean> data1 = changShiTypeAdapter.getData();
            // Position was set by the category tap that sent this request. data1.get throws if the
            // category list has shrunk below that index.
            ChangShiTypeBean.DataBean dataBean = data1.get(Position);
            dataBean.setWenTiData(data);
            changShiTypeAdapter.notifyItemChanged(Position);
        } else if (tag == 2 && flag == 10) {
            // Tag 2 shows a "no data for now" toast and leaves the row unchanged.
            ToolUtils.getToast(this, "暂时没有数据");
        }

        if (tag == 1 && flag == 11) {
            GuanZhuBean commity = (GuanZhuBean) o;
            ToolUtils.getToast(this, commity.getMessage());
            // Closes the identity popup that sent the request, then opens MainActivity at
            // noticeIndex 0.
            popupWindow.dismiss();
            Intent intent21 = new Intent(UnattendedPlotActivity.this, MainActivity.class);
            intent21.putExtra("noticeIndex", 0);
            startActivity(intent21);
        }

        if (tag == 3 && flag == 11) {
            GuanZhuBean commity = (GuanZhuBean) o;
            ToolUtils.getToast(this, commity.getMessage());
            // Tag 3 shows the server's message and opens MainActivity without an index extra.
            startActivity(new Intent(UnattendedPlotActivity.this, MainActivity.class));
        }

        if (tag == 1 && flag == 12) {
            AddCommunityBean addCommunityBean = (AddCommunityBean) o;
            AddCommunityBean.DataBean data = addCommunityBean.getData();
            // The id from the reply is stored before getDatas reads it.
            CommunityId = data.getCommunityId();
            getDatas();
        } else if (tag == 2 && flag == 12) {
            // Tag 2 only shows a network-error toast, so no profile is requested and the countdown
            // can still fire.
            ToolUtils.getToast(this, "网络错误");
        }


    }


    /**
     * Failure path for any request. It closes the loading popup if one exists and shows the
     * network-error toast. Lists keep their last content, PageNo is not stepped back, and the
     * countdown keeps running.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (loginLoadingDialog != null && loginLoadingDialog.isShowing())
            loginLoadingDialog.dismiss();
        ToolUtils.getToast(this, "网络错误");
    }


    /**
     * Reports the resumed screen to the analytics SDK, paired with the pause call in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Stops the banner's auto play in addition to the analytics pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        communityBanner.stopAutoPlay();
    }

    /**
     * Banner taps arrive here and do nothing.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Banner image loader. It draws each path through Glide with a CornerTransform of 10 dp
     * converted to pixels, passing false for all four setExceptCorner flags.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            CornerTransform transformation;
            transformation = new CornerTransform(context, dip2px(context, 10));
            transformation.setExceptCorner(false, false, false, false);
            //这个控制圆角
            Glide.with(context)
                    .load(path)
                    .transform(transformation)
                    .into(imageView);
        }
    }

    /**
     * Converts dp to px rounded to the nearest pixel. For example, 10 dp at density 3.0 gives 30 +
     * 0.5 = 30.5, which the int cast truncates to 30; at density 2.75 it gives 27.5 + 0.5 = 28.
     * For positive values, adding 0.5 makes the cast round instead of floor.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Builds a forum paging query with the same four fields as initLunTanDatas and sends the map
     * returned by getObjectMap.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", CommunityId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityBBSDatas(objectMap, 3);

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 677;
    }

    /**
     * Single handler for the bound views; the switch matches view ids against R.id constants. The
     * six tab cases and the retry case each show one panel and hide the other five, and put the
     * selected drawable on one tab icon. The remaining cases open screens with CommunityId and
     * related extras.
     */
    @OnClick({2131365885, 2131365812, 2131365731, 2131365040, 2131363228, 2131365890, 2131362808, 2131361993,
            2131362127, 2131361948, 2131365009, 2131365810, 2131365727, 2131363234, 2131365008, 2131362825, 2131365815,
            2131365818, 2131365904, 2131365736, 2131365817, 2131365733, 2131365735, 2131365730, 2131365012, 2131365352,
            2131365068, 2131363799, 2131365152, 2131365146, 2131363255, 2131364443, 2131363143, 2131365070, 2131365013,
            2131362711, 2131363730, 2131365807, 2131364401, 2131364827})
    public void onViewClicked(View view) {
        Intent intent;

        switch (view.getId()) {

            // Started for a result with request code reauestCode, which is 1.
            case R.id.XiaoQu_btn:
                if (!String.valueOf(CommunityId).equals("")) {
                    intent = new Intent(UnattendedPlotActivity.this, NearbyActivity.class);
                    intent.putExtra("CommunityId", CommunityId);
                    startActivityForResult(intent, reauestCode);
                }
                break;

            case R.id.lianxi_btn:
                intent = new Intent(UnattendedPlotActivity.this, LianXiActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                intent.putExtra("CompanyId", companyId);
                startActivity(intent);
                break;


            // The start icon and the search bar open the same search screen with the same extra.
            case R.id.start_activitys:

                intent = new Intent(UnattendedPlotActivity.this, SearchJieGuoActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;

            case R.id.start_sousuo:
                intent = new Intent(UnattendedPlotActivity.this, SearchJieGuoActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;

            // Passes the profile's companyId and the current IdentityType, which may be a popup
            // choice rather than the server's value.
            case R.id.wuyegongsi_btn:
                if (!String.valueOf(CommunityId).equals("")) {
                    intent = new Intent(UnattendedPlotActivity.this, RealEstateActivity.class);
                    intent.putExtra("CommunityId", CommunityId);
                    intent.putExtra("CommunityName", communityName);
                    intent.putExtra("CompanyId", companyId);
                    intent.putExtra("IdentityType", IdentityType);
                    startActivity(intent);
                }
                break;

            case R.id.yezhuweiyuanhui_btn:
                if (!String.valueOf(CommunityId).equals("")) {
                    intent = new Intent(UnattendedPlotActivity.this, OwnerCommitteeActivity.class);
                    intent.putExtra("CommunityId", CommunityId);
                    intent.putExtra("OwnerCommitteeId", ownerCommitteeId);
                    intent.putExtra("IdentityType", IdentityType);
                    startActivity(intent);
                }
                break;
            case R.id.shequzhaopin_btn:
                intent = new Intent(UnattendedPlotActivity.this, CommunityRecruitmentActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;

            // Info tab, module 1. It shows the loading popup, resets to page 1 and requests the
            // forum; the flag 2 reply dismisses the popup.
            case R.id.xinxi_btn:
                showDialog();
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(true);
                PageNo = 1;
                isCommunityModule = 1;
                initLunTanDatas();
                Glide.with(this).load(R.drawable.xinxixuanzhong_btn).into(xinxiImage);
                Glide.with(this).load(R.drawable.wuye_btn).into(wuyeImage);
                Glide.with(this).load(R.drawable.wenhua_btn).into(wenhuaImage);
                Glide.with(this).load(R.drawable.shangyejie_btn).into(shopImage);
                Glide.with(this).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
                Glide.with(this).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
                xinxiView.setVisibility(View.VISIBLE);
                wuyeView.setVisibility(View.GONE);
                wenhuaView.setVisibility(View.GONE);
                shopView.setVisibility(View.GONE);
                fuwuzhanView.setVisibility(View.GONE);
                xuanchuanView.setVisibility(View.GONE);
                break;

            // Retry from the offline panel. It re-requests the profile and resets the panels to
            // the info tab, without touching isCommunityModule or PageNo. The countdown is not
            // restarted, so only a reply brings the content back.
            case R.id.shuaxinshuju:
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(true);
                setDatas();
                Glide.with(this).load(R.drawable.xinxixuanzhong_btn).into(xinxiImage);
                Glide.with(this).load(R.drawable.wuye_btn).into(wuyeImage);
                Glide.with(this).load(R.drawable.wenhua_btn).into(wenhuaImage);
                Glide.with(this).load(R.drawable.shangyejie_btn).into(shopImage);
                Glide.with(this).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
                Glide.with(this).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
                xinxiView.setVisibility(View.VISIBLE);
                wuyeView.setVisibility(View.GONE);
                wenhuaView.setVisibility(View.GONE);
                shopView.setVisibility(View.GONE);
                fuwuzhanView.setVisibility(View.GONE);
                xuanchuanView.setVisibility(View.GONE);
                break;

            // Shop tab, module 4. It sends no request; load-more is turned off, and the refresh
            // listener does nothing for this module.
            case R.id.shop_btn:
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(false);
                isCommunityModule = 4;
                Glide.with(this).load(R.drawable.xinxi_btn).into(xinxiImage);
                Glide.with(this).load(R.drawable.wuye_btn).into(wuyeImage);
                Glide.with(this).load(R.drawable.wenhua_btn).into(wenhuaImage);
                Glide.with(this).load(R.drawable.shangyejiexuanzhong_btn).into(shopImage);
                Glide.with(this).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
                Glide.with(this).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
                xinxiView.setVisibility(View.GONE);
                wuyeView.setVisibility(View.GONE);
                wenhuaView.setVisibility(View.GONE);
                shopView.setVisibility(View.VISIBLE);
                fuwuzhanView.setVisibility(View.GONE);
                xuanchuanView.setVisibility(View.GONE);
                break;


            // Culture tab, module 3. It loads the book list under flag 6 and page 1 of activities
            // under flag 5; only the flag 5 reply closes the loading popup.
            case R.id.wenhua_btn:
                showDialog();
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(true);
                PageNo = 1;
                isCommunityModule = 3;
                initBooks();
                initActivityDatas();
                Glide.with(this).load(R.drawable.xinxi_btn).into(xinxiImage);
                Glide.with(this).load(R.drawable.wuye_btn).into(wuyeImage);
                Glide.with(this).load(R.drawable.wenhuaxuanzhong_btn).into(wenhuaImage);
                Glide.with(this).load(R.drawable.shangyejie_btn).into(shopImage);
                Glide.with(this).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
                Glide.with(this).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
                xinxiView.setVisibility(View.GONE);
                wuyeView.setVisibility(View.GONE);
                wenhuaView.setVisibility(View.VISIBLE);
                shopView.setVisibility(View.GONE);
                fuwuzhanView.setVisibility(View.GONE);
                xuanchuanView.setVisibility(View.GONE);
                break;
            // Property tab, module 2. Both pull gestures are turned off, and the category list is
            // fetched once per tap under flag 8.
            case R.id.wuye_btn:
                showDialog();
                CommunitySmartRefresh.setEnableRefresh(false);
                CommunitySmartRefresh.setEnableLoadMore(false);
                PageNo = 1;
                isCommunityModule = 2;
                initXiaoChangShi();
                Glide.with(this).load(R.drawable.xinxi_btn).into(xinxiImage);
                Glide.with(this).load(R.drawable.wuyexuanzhong_btn).into(wuyeImage);
                Glide.with(this).load(R.drawable.wenhua_btn).into(wenhuaImage);
                Glide.with(this).load(R.drawable.shangyejie_btn).into(shopImage);
                Glide.with(this).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
                Glide.with(this).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
                xinxiView.setVisibility(View.GONE);
                wuyeView.setVisibility(View.VISIBLE);
                wenhuaView.setVisibility(View.GONE);
                shopView.setVisibility(View.GONE);
                fuwuzhanView.setVisibility(View.GONE);
                xuanchuanView.setVisibility(View.GONE);

                break;
            // Publicity tab, module 6. This is the value that the refresh and load-more listeners
            // reach in their last branch.
            case R.id.xuanchuan_btn:
                showDialog();
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(true);
                PageNo = 1;
                isCommunityModule = 6;
                initXunaChuanDatas();
                Glide.with(this).load(R.drawable.xinxi_btn).into(xinxiImage);
                Glide.with(this).load(R.drawable.wuye_btn).into(wuyeImage);
                Glide.with(this).load(R.drawable.wenhua_btn).into(wenhuaImage);
                Glide.with(this).load(R.drawable.shangyejie_btn).into(shopImage);
                Glide.with(this).load(R.drawable.fuwuzhan_btn).into(fuwuImage);
                Glide.with(this).load(R.drawable.xuanchuanxuanzhong_btn).into(xuanchuanImage);
                xinxiView.setVisibility(View.GONE);
                wuyeView.setVisibility(View.GONE);
                wenhuaView.setVisibility(View.GONE);
                shopView.setVisibility(View.GONE);
                fuwuzhanView.setVisibility(View.GONE);
                xuanchuanView.setVisibility(View.VISIBLE);
                break;
            // This case and the ones below open a section screen for the current community,
            // passing CommunityId as the only extra.
            case R.id.chongwujiyang_btn:
                intent = new Intent(UnattendedPlotActivity.this, PetFosterCareActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;


            case R.id.qichechuzu_btn:
                intent = new Intent(UnattendedPlotActivity.this, CarRentalActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            case R.id.shunfengche_btn:
                intent = new Intent(UnattendedPlotActivity.this, RideSharingActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            // Opens the notice details unless the title is the "no notice" placeholder text. It
            // reads residentBroadcast, so it depends on the profile reply.
            case R.id.shequNot_btn:
                if (!residentBroadcast.getCommunityNoticeName().equals("暂无公告")) {
                    intent = new Intent(UnattendedPlotActivity.this, RadioDetailsActivity.class);
                    intent.putExtra("isMyState", 2);
                    intent.putExtra("CommunityNoticeId", residentBroadcast.getCommunityNoticeId());
                    startActivity(intent);
                }
                break;
            case R.id.wenhuatushu_btn:
                intent = new Intent(UnattendedPlotActivity.this, CommunityLibraryActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            case R.id.wutushu_view:
                intent = new Intent(UnattendedPlotActivity.this, CommunityLibraryPubLishActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            case R.id.juweihui_btn:
                ToolUtils.getToast(this, "功能还在开发中");
                break;
            case R.id.gongjuwu_btn:
                intent = new Intent(UnattendedPlotActivity.this, CommunityToolshedActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            // Service tab, module 5. Like the shop tab, it sends no request and turns load-more
            // off.
            case R.id.fuwu_btn:
                CommunitySmartRefresh.setEnableRefresh(true);
                CommunitySmartRefresh.setEnableLoadMore(false);
                isCommunityModule = 5;
                Glide.with(this).load(R.drawable.xinxi_btn).into(xinxiImage);
                Glide.with(this).load(R.drawable.wuye_btn).into(wuyeImage);
                Glide.with(this).load(R.drawable.wenhua_btn).into(wenhuaImage);
                Glide.with(this).load(R.drawable.shangyejie_btn).into(shopImage);
                Glide.with(this).load(R.drawable.fuwuzhanxuanzhong_btn).into(fuwuImage);
                Glide.with(this).load(R.drawable.xuanchuanzhongxin_btn).into(xuanchuanImage);
                xinxiView.setVisibility(View.GONE);
                wuyeView.setVisibility(View.GONE);
                wenhuaView.setVisibility(View.GONE);
                shopView.setVisibility(View.GONE);
                fuwuzhanView.setVisibility(View.VISIBLE);
                xuanchuanView.setVisibility(View.GONE);
                break;
            case R.id.wenjuan_btn:
                intent = new Intent(UnattendedPlotActivity.this, TheQuestionnaireSurveyActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            case R.id.fangwuchuzu_btn:
                intent = new Intent(UnattendedPlotActivity.this, HouseActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;

            // Toggles the activity filter panel. isV1 mirrors its visibility: 1 shown, 0 hidden.
            case R.id.wenhuaActivity_btn:
                if (isV1 == 0) {
                    isV1 = 1;
                    statrIsV.setVisibility(View.VISIBLE);
                } else {
                    isV1 = 0;
                    statrIsV.setVisibility(View.GONE);
                }
                break;

            // Same rule as the resident notice, applied to the property company's notice.
            case R.id.wuyeNot_btn:
                if (!companyBroadcast.getCommunityNoticeName().equals("暂无公告")) {
                    intent = new Intent(UnattendedPlotActivity.this, RadioDetailsActivity.class);
                    intent.putExtra("isMyState", 2);
                    intent.putExtra("CommunityNoticeId", companyBroadcast.getCommunityNoticeId());
                    startActivity(intent);
                }

                break;
            case R.id.weiyuanhuiNot_btn:
                if (!ownerCommitteeBroadcast.getCommunityNoticeName().equals("暂无公告")) {
                    intent = new Intent(UnattendedPlotActivity.this, RadioDetailsActivity.class);
                    intent.putExtra("isMyState", 2);
                    intent.putExtra("CommunityNoticeId", ownerCommitteeBroadcast.getCommunityNoticeId());
                    startActivity(intent);
                }
                break;

            // Only a user whose profile says not followed (identityType 0) gets the identity
            // popup; once followed, the button does nothing.
            case R.id.publish_community_btn:
                if (identityType == 0) {
                    AlertDialogGuanZhu();
                }
                break;
            case R.id.QunLiao_btn:
                // Owners (IdentityType 1) choose from the two groups on a list screen. Everyone
                // else goes straight into the community group once the flag 3 reply arrives.
                if (IdentityType == 1) {
                    // The previous tap cleared the list, so it is rebuilt here from the stored
                    // profile. If data is still null, the screen opens with an empty list.
                    if (communityGroupBeans.isEmpty() && data != null) {
                        communityGroupBeans.add(new CommunityGroupBeans(data.getCommunityUserGroupId(), data.getCommunityUserGroupName()));
                        communityGroupBeans.add(new CommunityGroupBeans(data.getOwnerUserGroupId(), data.getOwnerUserGroupName()));
                    }
                    intent = new Intent(UnattendedPlotActivity.this, CommunityGroupsActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("CommunityGroupBeans", communityGroupBeans);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                    // The extras are written into the start request during startActivity, so this
                    // clear does not empty what the new screen receives. A later tap rebuilds the
                    // list from data first.
                    communityGroupBeans.clear();
                } else {
                    // Non-owners ask for the community group's details. The group id is read from
                    // data without a null check, so this path depends on the profile reply.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    //讨论组
                    hashMap.put("UserGroupId", data.getCommunityUserGroupId());
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.getGroupDetails(hashMap, 3);
                }
                break;
            case R.id.return_btn:
                finish();
                break;

            case R.id.community_xiaoquluntan_btn:
                intent = new Intent(UnattendedPlotActivity.this, CommunityBBSActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            case R.id.community_details_btn:
                intent = new Intent(UnattendedPlotActivity.this, DetailsCommunity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            // Both events are posted sticky before the mall screen starts, so a subscriber that
            // registers there later still receives them. ComShopMessage selects index 0 with the
            // community flag set. MessageEvent carries the profile's coordinates and community
            // name.
            case R.id.shequdian_btn:
                ComShopMessage comShopMessage = new ComShopMessage();
                comShopMessage.setIndex(0);
                comShopMessage.setIsCommunit(1);
                EventBus.getDefault().postSticky(comShopMessage);

                MessageEvent messageEvent = new MessageEvent();
                messageEvent.Lat = lat;
                messageEvent.Lng = lng;
                messageEvent.isDingwei = 1;
                messageEvent.AddressName = communityName;
                EventBus.getDefault().postSticky(messageEvent);
                intent = new Intent(UnattendedPlotActivity.this, CommunityMallActivity.class);
                intent.putExtra("IsCommunity", 1);
                startActivity(intent);
                break;
            // lng and lat come from the profile reply and stay at their default 0.0 until it
            // arrives.
            case R.id.tuangou_btn:
                intent = new Intent(UnattendedPlotActivity.this, GroupPurchaseActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                intent.putExtra("Lng", lng);
                intent.putExtra("Lat", lat);
                startActivity(intent);
                break;
            case R.id.New_Not_Btn:
                intent = new Intent(UnattendedPlotActivity.this, CommunityRadioStationActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * Builds the bottom popup for choosing owner, tenant or visitor when following. The window
     * dims to 70% opacity while it shows and returns to fully opaque on dismiss. Each choice
     * stores 1, 2 or 3 in IdentityType and sends the follow request at once without closing the
     * popup; the flag 11 reply closes it.
     */
    private void AlertDialogGuanZhu() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.selectthe_commity, null);
        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(inflate);
        //设置窗口的大小，用户根据自己需要的大小进行设置，此处我根据自己需要设置为底部显示所以宽度为屏幕宽度
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置窗口高度，自适应
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口弹出后背景图片，点击空白位置的框消失，此处我设置的背景是透明的
        popupWindow.setOutsideTouchable(true);
        //设置PopWin是否可点击
        popupWindow.setTouchable(true);
        //设置PopupWindow是否获取焦点，不设置点击PopWin点击事件无响应
        popupWindow.setFocusable(true);
        //  将背景设置为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout select_yezhu = inflate.findViewById(R.id.select_yezhu);
        RelativeLayout select_zuke = inflate.findViewById(R.id.select_zuke);
        RelativeLayout select_youke = inflate.findViewById(R.id.select_youke);
        ImageView back = inflate.findViewById(R.id.select_guanbi);
        //popupWindow消失后屏幕恢复不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the alpha before dismissing, and the dismiss listener sets it again, so
                // either path leaves the window opaque.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });

        select_yezhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Dimming is applied after all listeners are set and just before the popup is shown.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //设置窗口显示的位置，此处我设置显示在父控件parent的底部居中位置
        popupWindow.showAtLocation(publishCommunityBtn, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //关注小区的接口判断是什么用户
    public void getYongGuanZhun(int IdentityType) {
        // The parameter hides the IdentityType field, which the callers have just set to the same
        // value. The map returned by postObjectMap is not used; the original map goes to the
        // presenter under flag 11.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("CommunityId", CommunityId);
        hashMap.put("IdentityType", IdentityType);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.postObjectMap(hashMap);
        mPresenter.getGuanZhuXiaoQu(hashMap, 11);
    }


    /**
     * Connects pull-to-refresh and load-more to the current module. Both listeners call finish
     * right after sending the request, so the spinner stops before the reply comes, and the reply
     * branches fill the lists later.
     */
    public void isLoadRefsh() {
        CommunitySmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1. Modules 4 and 5 send nothing; module 6 and
                // any other value reload the publicity posts.
                PageNo = 1;
                if (isCommunityModule == 1) {
                    initLunTanDatas();
                } else if (isCommunityModule == 2) {
                    initXiaoChangShi();
                } else if (isCommunityModule == 3) {
                    initActivityDatas();
                } else if (isCommunityModule == 4 || isCommunityModule == 5) {
                    //商业街或者生活服务站的刷新
                } else {
                    initXunaChuanDatas();
                }
                CommunitySmartRefresh.finishRefresh();
            }
        });

        CommunitySmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // PageNo is shared by every paged list, and tab taps that load data set it back to
                // 1. Example: after the info tab is opened, two load-mores request forum pages 2
                // and 3. In module 2 the value rises without any request being sent.
                PageNo++;
                if (isCommunityModule == 1) {
                    initLunTanDatas();
                    // Gives the adapter the index of its current last row. It is read after the
                    // request is sent but before any reply can add rows.
                    communityBBSAdapter.lastItemCount(communityBBSAdapter.getItemCount() - 1);
                } else if (isCommunityModule == 2) {

                } else if (isCommunityModule == 3) {
                    initActivityDatas();
                } else if (isCommunityModule == 4 || isCommunityModule == 5) {
                    //商业街或者生活服务站加载更多

                } else {
                    initXunaChuanDatas();
                }
                CommunitySmartRefresh.finishLoadMore();
            }
        });
    }


    /**
     * Registers the forum adapter's callbacks for author taps, photo taps, likes and post taps.
     * The two setOnClickListener calls are overloads that take different listener types.
     */
    private void isClick() {

        communityBBSAdapter.setOnClickUserParListener(new CommunityRecyBBSAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {
                // isFraAndMy is "1" for the signed-in user's own profile and "2" for anyone else;
                // both open the same screen.
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(UnattendedPlotActivity.this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(UnattendedPlotActivity.this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }

            }
        });
        //点击图片变大图
        communityBBSAdapter.setOnClickListener(new CommunityRecyBBSAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                // Wraps each URL in a BigImagesBean in the original order, so pos still points at
                // the tapped photo in the list that is passed.
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = dynamicsPhotos.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(UnattendedPlotActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // As with the group list, the list is cleared only after startActivity has taken
                // the extras. Clearing before putExtra would send an empty list.
                images.clear();
            }
        });
        //点赞
        communityBBSAdapter.setOnClick(new CommunityRecyBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int communityDid, int pos) {
                // SupportState carries the adapter's isclick value unchanged. The reply comes back
                // under flag 4, which callBackSuccess has no branch for, so the row is not
                // refreshed from it here.
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState", isclick);
                hashMap.put("DynamicsId", communityDid);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getDianZan(hashMap, 4);

            }
        });
        //进入动态详情的页面。

        communityBBSAdapter.setOnClickListener(new CommunityRecyBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int CommunityUserId, int DynamicId, int position) {
                // Opens the post details with the post id and its row position in the forum list.
                startActivity(new Intent(UnattendedPlotActivity.this, BBSDetailsActivity.class).putExtra("DynamicId", DynamicId)
                        .putExtra("Position", position));

            }
        });

    }

    /**
     * Builds the six section hint texts. Each text ends in a four-character "view all" link. The
     * range [0, length - 4) is grey and inert; [length - 4, length) is orange and opens upDateShow
     * with the section number 1 to 6. For a text of length 40, the spans are [0, 36) and [36, 40).
     * Changing a text without keeping those last four characters moves the link onto other words.
     */
    private void initTiShi() {
        int userNameLength = XinXiText.length();
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字内容
        style.append(XinXiText);

        // Its onClick does nothing, and updateDrawState only removes the underline from the grey
        // part.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                upDateShow(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        style.setSpan(clickableSpan, 0, userNameLength - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件
        style.setSpan(clickableSpan1, userNameLength - 4, userNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始位置        //结束位置                //设置显示的颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength - 4, userNameLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the link would
        // draw but not respond.
        xinxiTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
        xinxiTishiBtn.setText(style);
        //设置几条状态的提示框
        int userNameLength1 = WuYeText.length();
        // Same span layout as the info text, for the property section; its link opens state 2.
        SpannableStringBuilder style1 = new SpannableStringBuilder();
        //设置文字内容
        style1.append(WuYeText);

        ClickableSpan clickableSpan10 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan11 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                upDateShow(2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        style1.setSpan(clickableSpan10, 0, userNameLength1 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件
        style1.setSpan(clickableSpan11, userNameLength1 - 4, userNameLength1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始位置        //结束位置                //设置显示的颜色
        style1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength1 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style1.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength1 - 4, userNameLength1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        wuyeTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
        wuyeTishiBtn.setText(style1);

        //文化的快捷地点
        int userNameLength2 = WenHuaText.length();
        // Same span layout for the culture section; its link opens state 3.
        SpannableStringBuilder style2 = new SpannableStringBuilder();
        //设置文字内容
        style2.append(WenHuaText);
        ClickableSpan clickableSpan20 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan21 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                upDateShow(3);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        style2.setSpan(clickableSpan20, 0, userNameLength2 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件
        style2.setSpan(clickableSpan21, userNameLength2 - 4, userNameLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始位置        //结束位置                //设置显示的颜色
        style2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength2 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength2 - 4, userNameLength2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        wenhuaTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
        wenhuaTishiBtn.setText(style2);
        //商业街快捷地点
        int userNameLength3 = ShangYeJieText.length();
        // Same span layout for the shopping street; its link opens state 4.
        SpannableStringBuilder style3 = new SpannableStringBuilder();
        //设置文字内容
        style3.append(ShangYeJieText);
        ClickableSpan clickableSpan30 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan31 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                upDateShow(4);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        style3.setSpan(clickableSpan30, 0, userNameLength3 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件
        style3.setSpan(clickableSpan31, userNameLength3 - 4, userNameLength3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始位置        //结束位置                //设置显示的颜色
        style3.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength3 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style3.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength3 - 4, userNameLength3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        shopTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
        shopTishiBtn.setText(style3);

        // 生活服务的快捷地点
        int userNameLength4 = FuWuZhanText.length();
        // Same span layout for the service station; its link opens state 5.
        SpannableStringBuilder style4 = new SpannableStringBuilder();
        //设置文字内容
        style4.append(FuWuZhanText);
        ClickableSpan clickableSpan40 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan41 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                upDateShow(5);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        style4.setSpan(clickableSpan40, 0, userNameLength4 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件
        style4.setSpan(clickableSpan41, userNameLength4 - 4, userNameLength4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始位置        //结束位置                //设置显示的颜色
        style4.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength4 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style4.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength4 - 4, userNameLength4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        fuwuzhanTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
        fuwuzhanTishiBtn.setText(style4);

        //宣传中心
        int userNameLength5 = XuanChuanText.length();
        // Same span layout for the publicity centre; its link opens state 6.
        SpannableStringBuilder style5 = new SpannableStringBuilder();
        //设置文字内容
        style5.append(XuanChuanText);
        ClickableSpan clickableSpan50 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan51 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                upDateShow(6);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        style5.setSpan(clickableSpan50, 0, userNameLength5 - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件
        style5.setSpan(clickableSpan51, userNameLength5 - 4, userNameLength5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //开始位置        //结束位置                //设置显示的颜色
        style5.setSpan(new ForegroundColorSpan(Color.parseColor("#FF686868")), 0, userNameLength5 - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style5.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF26624")), userNameLength5 - 4, userNameLength5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        xuanchuanTishiBtn.setMovementMethod(LinkMovementMethod.getInstance());
        xuanchuanTishiBtn.setText(style5);
    }

    /**
     * Shows the long description for a section. States 1 to 5 choose their own strings, and any
     * other value, 6 included, shows the publicity texts. Inflating with CommunityBG as the parent
     * but without attaching keeps the layout's root parameters while leaving it off the screen.
     */
    private void upDateShow(int State) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.publisg_tishi_view, CommunityBG, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView title_text = view.findViewById(R.id.title_text);
        TextView content_text = view.findViewById(R.id.content_text);
        TextView tishi_btn = view.findViewById(R.id.tishi_btn);
        tishi_btn.setTextColor(getResources().getColor(R.color.colorZhuTi));
        if (State == 1) {
            title_text.setText(R.string.XinxiTitle);
            content_text.setText(R.string.XinXiTextDialog);
        } else if (State == 2) {
            title_text.setText(R.string.WuYeTitle);
            content_text.setText(R.string.WuYeTextDialog);
        } else if (State == 3) {
            title_text.setText(R.string.WenHuaTitle);
            content_text.setText(R.string.WenHuaTextDialog);
        } else if (State == 4) {
            title_text.setText(R.string.ShopTitle);
            content_text.setText(R.string.ShopTextDialog);
        } else if (State == 5) {
            title_text.setText(R.string.ShengHuoTitle);
            content_text.setText(R.string.ShengHuoTextDialog);
        } else {
            title_text.setText(R.string.XuanChuanTitle);
            content_text.setText(R.string.XuanChuanTextDialog);
        }

        // A single click closes the dialog; the fast-click callback is empty, so clicks the helper
        // reports as fast do nothing.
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

    /**
     * Initial panel state, matching isCommunityModule's starting value of 1: only the info panel
     * is visible.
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
     * Profile request under flag 1, used at startup, by the retry button and on a flag 7 reply.
     * Like getDatas, it sends the original map rather than what getObjectMap returns.
     */
    public void setDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("CommunityId", CommunityId);
        MD5Utils.getObjectMap(map);
        mPresenter.getNeighborhoodDatas(map, 1);
    }

    /**
     * Each radio button marks itself selected and clears the other four, so the drawn highlight
     * follows the choice. It then sets ComActState to 0 through 4 and reloads page 1 of
     * activities. isChecked is never read, so any callback for a button triggers a reload.
     */
    private void upDateState() {
        radiogroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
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
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Activity page request: PageSize 5, the current PageNo, CommunityId and the ComActState
     * filter, under flag 5. The map returned by getObjectMap is dropped.
     */
    private void initActivityDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", CommunityId);
        hashMap.put("State", ComActState);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getHuoDong(hashMap, 5);
    }

    // 筛选后的列表适配器
    @SuppressLint("WrongConstant")
    private void initActivityAdapter() {
        // A manager that refuses vertical scrolling, so drags are left to the outer MyScrollView.
        myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communityActivityList);
        myRecycleview.setOrientation(RecyclerView.VERTICAL);
        communityActivityList.setLayoutManager(myRecycleview);
        communityAAdapter = new CommunityAAdapter(this, getResources());
        communityActivityList.setAdapter(communityAAdapter);
    }


    //二手书列表的适配器
    private void initCommunityBooksAdapter() {
        // Unlike the other lists, the book row uses a plain horizontal LinearLayoutManager and can
        // scroll sideways by itself.
        communityBooksAdapter = new CommunityBooksAdapter(this, this);
        communityBooksRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        communityBooksRecy.setAdapter(communityBooksAdapter);
    }

    //小区论坛的列表
    @SuppressLint("WrongConstant")
    private void initCommunityBBS() {
        // Also creates the images and communityGroupBeans lists. It must run before isClick and
        // before any profile reply, because those use the adapter and clear and fill the lists.
        images = new ArrayList<>();
        communityGroupBeans = new ArrayList<>();
        communityBBSAdapter = new CommunityRecyBBSAdapter(this, this, getResources());
        myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communitybbslist);
        myRecycleview.setOrientation(RecyclerView.VERTICAL);
        // This is the only manager that also gets setScrollEnabled(false), and it is the one
        // handleStop reads children from.
        myRecycleview.setScrollEnabled(false);
        communitybbslist.setLayoutManager(myRecycleview);
        communitybbslist.setAdapter(communityBBSAdapter);
    }


    //宣传栏的列表
    @SuppressLint("WrongConstant")
    private void initXuanChuanAdapter() {
        // Same non-scrolling manager as the other lists, here for the publicity posts.
        myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(XuanChuanRecy);
        myRecycleview.setOrientation(RecyclerView.VERTICAL);
        XuanChuanRecy.setLayoutManager(myRecycleview);
        communityPublicityStationAdapter = new CommunityPublicityStationAdapter(this, this, 0);
        XuanChuanRecy.setAdapter(communityPublicityStationAdapter);
    }

    //常识分类的列表
    @SuppressLint("WrongConstant")
    private void initChangShiType() {
        // The category adapter is created before the manager, and the click listener is attached
        // at the end of setup.
        changShiTypeAdapter = new ChangShiTypeAdapter(this, this);
        myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(WuYeRecy);
        myRecycleview.setOrientation(RecyclerView.VERTICAL);
        WuYeRecy.setLayoutManager(myRecycleview);
        WuYeRecy.setAdapter(changShiTypeAdapter);
        // Stores the tapped row in Position before requesting its questions, so the flag 10 reply
        // lands on that row.
        changShiTypeAdapter.setOnClickClassCategoryListener(new ChangShiTypeAdapter.ClassCategory() {
            @Override
            public void getClassCategoryId(int ClassCategoryId, int position) {
                Position = position;
                initWenTiData(ClassCategoryId);
            }
        });
    }

    //获取问题的接口
    private void initWenTiData(int ClassCategoryId) {
        // Sends only the category id, under flag 10.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ClassCategoryId", ClassCategoryId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getWenTiDatas(objectMap, 10);
    }


    /**
     * Forum page request: PageSize 5, PageNo, CommunityId and the user id, under flag 2. Unlike
     * the profile requests, the map sent is the one returned by getObjectMap.
     */
    private void initLunTanDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", CommunityId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityBBSDatas(objectMap, 2);
    }

    /**
     * Sends an empty parameter map through getObjectMap, under flag 8, and sends the returned map.
     */
    private void initXiaoChangShi() {
        //常识分类
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getChangShiType(objectMap, 8);
    }

    /**
     * Publicity post request with PageSize, PageNo and CommunityId, under flag 9.
     */
    private void initXunaChuanDatas() {
        //宣传栏
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", CommunityId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityPublicityStation(objectMap, 9);
    }

    /**
     * Creates a new focusable loading popup centred on the root layout and keeps it in
     * loginLoadingDialog. The request that follows must answer with a flag whose branch dismisses
     * it (2, 5, 8 or 9), or end in callBackError.
     */
    private void showDialog() {
        final ViewGroup menuView = (ViewGroup) View.inflate(this, R.layout.view_tips_community_loading, null);
        final TextView tipsLoadingMsg = menuView.findViewById(R.id.tips_loading_msg);
        tipsLoadingMsg.setText("加载中...    ");
        loginLoadingDialog = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        loginLoadingDialog.setOutsideTouchable(true);
        loginLoadingDialog.setFocusable(true);
        loginLoadingDialog.showAtLocation(CommunityBG, Gravity.CENTER, 0, 0);
    }


    /**
     * Book list request with only CommunityId, under flag 6.
     */
    private void initBooks() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("CommunityId", CommunityId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityBooks(objectMap, 6);
    }

    //发布按钮
    private void BottomDialogs() {
        // Full-screen publish menu with twelve entries. Every entry except the publicity one opens
        // its publish screen with CommunityId and closes the menu. The forum entry opens the
        // photo-or-video chooser in BottomDialog.
        View contentView = LayoutInflater.from(this).inflate(R.layout.community_publish, null);
        // This local popupWindow hides the follow popup field, so closing this menu never touches
        // the follow popup.
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        final LinearLayout guangbo_btn = contentView.findViewById(R.id.guangbo_btn);
        final LinearLayout gongjuwu_btn = contentView.findViewById(R.id.gongjuwu_btn);
        final LinearLayout luntan_btn = contentView.findViewById(R.id.luntan_btn);
        final LinearLayout jiyang_btn = contentView.findViewById(R.id.jiyang_btn);
        final LinearLayout qichechuzu_btn = contentView.findViewById(R.id.qichechuzu_btn);
        final LinearLayout tushuguan_btn = contentView.findViewById(R.id.tushuguan_btn);
        final LinearLayout zhaopin_btn = contentView.findViewById(R.id.zhaopin_btn);
        final LinearLayout qiuzhi_btn = contentView.findViewById(R.id.qiuzhi_btn);
        final LinearLayout kaiche_btn = contentView.findViewById(R.id.kaiche_btn);
        final LinearLayout chengke_btn = contentView.findViewById(R.id.chengke_btn);
        final LinearLayout fangwuchuzu_btn = contentView.findViewById(R.id.fangwuchuzu_btn);
        final LinearLayout xuanchuanzhan_btn = contentView.findViewById(R.id.xuanchuanzhan_btn);
        final ImageView cancle = contentView.findViewById(R.id.cancle);
        guangbo_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent21 = new Intent(UnattendedPlotActivity.this, NoticActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        gongjuwu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent21 = new Intent(UnattendedPlotActivity.this, PublishingToolsActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        luntan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog();
                popupWindow.dismiss();
            }
        });

        jiyang_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent21 = new Intent(UnattendedPlotActivity.this, PetFosterCarePublishActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        qichechuzu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent21 = new Intent(UnattendedPlotActivity.this, CarRentalPublishActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        tushuguan_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent21 = new Intent(UnattendedPlotActivity.this, CommunityLibraryPubLishActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        zhaopin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //招聘信息
                Intent intent21 = new Intent(UnattendedPlotActivity.this, HiringPublishActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        qiuzhi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //求职信息
                Intent intent21 = new Intent(UnattendedPlotActivity.this, JobostingPublishActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        kaiche_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开车回返
                Intent intent21 = new Intent(UnattendedPlotActivity.this, OwnersReleasedActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        chengke_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //顺路乘客
                Intent intent21 = new Intent(UnattendedPlotActivity.this, PassengersToReleaseActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        fangwuchuzu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //房屋出租传递ID
                Intent intent21 = new Intent(UnattendedPlotActivity.this, HousingInformationActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });
        // The publicity entry uses the single-click helper, starts its screen with request code
        // 2000 and leaves the menu open.
        xuanchuanzhan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(UnattendedPlotActivity.this, CommunityPublishStationActivity.class);
                intent.putExtra("CommunityId", CommunityId);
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
        // Below API 24 the menu is shown as a drop-down anchored on its own content view. From 24
        // on, it is placed with NO_GRAVITY at x 0 and at y equal to the view's on-screen top plus
        // its height.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(contentView);
        } else {
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            popupWindow.showAtLocation(contentView,
                    Gravity.NO_GRAVITY, 0, y + contentView.getHeight());
        }
    }

    /**
     * Second-level chooser for a forum post. The first entry opens the photo post screen and the
     * second opens the video post screen with isCommunityHomePage 1; both close the chooser.
     */
    private void BottomDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        final LinearLayout xiangji = contentView.findViewById(R.id.xiangji);

        final LinearLayout shipin = contentView.findViewById(R.id.shipin);

        final ImageView cancle = contentView.findViewById(R.id.cancle);
        final RelativeLayout iv_image = contentView.findViewById(R.id.pop_rgb);
        // The background layer is drawn at 95% opacity.
        iv_image.setAlpha(0.95f);
        xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //相机论坛
                Intent intent21 = new Intent(UnattendedPlotActivity.this, CommunityBBSPublishActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });

        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent21 = new Intent(UnattendedPlotActivity.this, ConnunityBBSPubVedioActivity.class);
                intent21.putExtra("CommunityId", CommunityId);
                intent21.putExtra("isCommunityHomePage", 1);
                startActivity(intent21);
                popupWindow.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Same placement rule as in BottomDialogs.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(contentView);
        } else {
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            popupWindow.showAtLocation(contentView,
                    Gravity.NO_GRAVITY, 0, y + contentView.getHeight());
        }
    }

    /**
     * Unregisters from EventBus before the base class tears down. initData registers at most once,
     * so one unregister matches it.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
