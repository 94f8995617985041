/*
 * Builds a community home screen: an ad carousel, a vertical notice marquee, a horizontal rental
 * list and a paged forum list whose rows can play inline video. initData wires the views,
 * listeners and EventBus, then ends with setDatas, which asks the presenter for the user's current
 * community. callBackSuccess branches on the same numbers passed to the presenter calls: 1 loads
 * the community, 2 fills a forum page, 3 opens a group chat, and 7 reloads the community after a
 * switch. The community response sets CommunityId, which every later forum request, navigation
 * intent and publish menu reads, so the forum list is only requested once that id is known. After
 * a community switch, a message countdown on the shared handler shows the no-network panel unless
 * the flag-1 response cancels it first.
 */
package com.telvolor.smhd.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.model.CommunityGroupBeans;
import com.telvolor.smhd.model.CommunityRefshBean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.NeighborhoodBean;
import com.telvolor.smhd.presenter.CommunityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.VerticalMarqueeLayout;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.BBSDetailsActivity;
import com.telvolor.smhd.view.activity.BannerActivity;
import com.telvolor.smhd.view.activity.BigImageActivity;
import com.telvolor.smhd.view.activity.CarRentalPublishActivity;
import com.telvolor.smhd.view.activity.CommunityBBSActivity;
import com.telvolor.smhd.view.activity.CommunityBBSPublishActivity;
import com.telvolor.smhd.view.activity.CommunityGroupsActivity;
import com.telvolor.smhd.view.activity.CommunityLibraryPubLishActivity;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.CommunityRadioStationActivity;
import com.telvolor.smhd.view.activity.ConnunityBBSPubVedioActivity;
import com.telvolor.smhd.view.activity.DetailsCommunity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.GroupPurchaseActivity;
import com.telvolor.smhd.view.activity.HiringPublishActivity;
import com.telvolor.smhd.view.activity.HousingInformationActivity;
import com.telvolor.smhd.view.activity.JobostingPublishActivity;
import com.telvolor.smhd.view.activity.LoginActivity;
import com.telvolor.smhd.view.activity.NearbyActivity;
import com.telvolor.smhd.view.activity.NoticActivity;
import com.telvolor.smhd.view.activity.OwnerCommitteeActivity;
import com.telvolor.smhd.view.activity.OwnersReleasedActivity;
import com.telvolor.smhd.view.activity.PassengersToReleaseActivity;
import com.telvolor.smhd.view.activity.PetFosterCarePublishActivity;
import com.telvolor.smhd.view.activity.PublishingToolsActivity;
import com.telvolor.smhd.view.activity.RealEstateActivity;
import com.telvolor.smhd.view.activity.SearchJieGuoActivity;
import com.telvolor.smhd.view.activity.TestVedioActivity;
import com.telvolor.smhd.view.activity.WatchListActivity;
import com.telvolor.smhd.view.adapter.CommunityChuZuAdapter;
import com.telvolor.smhd.view.adapter.CommunityRecyBBSAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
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
 * The OnBannerListener role is what routes carousel taps to OnBannerClick; view clicks go through
 * the annotated onViewClicked, and the View.OnClickListener method is left empty.
 */
public class CommunityFragment extends BaseFragment<CommunityPresenter, Object> implements
        IRegisterView<Object>, View.OnClickListener, OnBannerListener {

    @BindView(R.id.community_banner)
    Banner communityBanner;
    @BindView(R.id.community_xiaoquluntan_btn)
    TextView communityXiaoquluntanBtn;
    @BindView(R.id.community_fujin_btn)
    ImageView communityFujinBtn;

    @BindView(R.id.community_liaotian_btn)
    ImageView communityLiaotianBtn;

    @BindView(R.id.community_wuye_btn)
    ImageView communityWuyeBtn;

    @BindView(R.id.owner_committee_btn)
    ImageView ownerCommitteeBtn;

    @BindView(R.id.start_sousuo)
    LinearLayout startSousuo;
    @BindView(R.id.comnunity_shangyejie_btn)
    ImageView comnunityShangyejieBtn;
    @BindView(R.id.comnunity_tuangou_btn)
    ImageView comnunityTuangouBtn;
    /**
     * Outer scroll container; its scroll position drives the sticky forum header, the
     * scroll-to-section callback and the stop detector that releases off-screen video.
     */
    @BindView(R.id.pageScrollView)
    MyScrollView pageScrollView;
    @BindView(R.id.community_bbs)
    LinearLayout community_bbs;
    @BindView(R.id.isV_community_xiaoquluntan_btn)
    TextView isV_community_xiaoquluntan_btn;
    /**
     * Duplicate of the forum section header, made visible once the page is scrolled past
     * community_bbs so the header appears pinned.
     */
    @BindView(R.id.isV_community_bbs)
    LinearLayout isV_community_bbs;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout mCommunitySmartrefreshlayout;
    @BindView(R.id.publish_community_btn)
    TextView publishCommunityBtn;
    @BindView(R.id.start_activitys)
    ImageView startActivitys;
    @BindView(R.id.chuzu_List_recy)
    RecyclerView chuzuListRecy;
    /**
     * No-network panel, shown only when the community-switch countdown runs out before data
     * arrives.
     */
    @BindView(R.id.isNoNetWork)
    RelativeLayout isNoNetWork;
    @BindView(R.id.shuaxinshuju)
    ImageView shuaxinshuju;
    @BindView(R.id.upDate_estate_address_btn)
    LinearLayout upDateEstateAddressBtn;
    @BindView(R.id.UpDate_Community_name)
    TextView UpDateCommunityName;
    @BindView(R.id.community_banner_gonggao)
    VerticalMarqueeLayout communityBannerGonggao;
    @BindView(R.id.community_broadcast_btn)
    RelativeLayout communityBroadcastBtn;
    /**
     * Main content container, shown after a successful community load and hidden when the
     * countdown expires or no community comes back.
     */
    @BindView(R.id.community_denglu)
    RelativeLayout communityDenglu;
    /**
     * Panel shown when a flag-1 response arrives with a tag other than 1.
     */
    @BindView(R.id.commiunty_weiguanzhu)
    RelativeLayout commiuntyWeiguanzhu;
    /**
     * Empty-state placeholder for the forum, swapped with communityBbsList depending on the flag-2
     * tag.
     */
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    @BindView(R.id.commiunty_weidenglu)
    RelativeLayout commiuntyWeidenglu;
    @BindView(R.id.start_loginactivity)
    ImageView startLoginactivity;
    @BindView(R.id.community_bbs_list)
    RecyclerView communityBbsList;
    @BindView(R.id.start_publish_bbs)
    ImageView start_publish_bbs;
    @BindView(R.id.all_community_Detail_btn)
    LinearLayout allCommunityDetailBtn;
    /**
     * Test entry button; isClick hides it at startup.
     */
    @BindView(R.id.TestBtu)
    Button TestBtu;
    @BindView(R.id.search_community_btn)
    LinearLayout searchCommunityBtn;
    /**
     * Scroll target used when MainActivity asks for the top of the community section.
     */
    @BindView(R.id.top_community)
    LinearLayout top_community;


    /**
     * Reused for each notice row while the marquee is rebuilt; only the list of views keeps every
     * row.
     */
    private View inflate;

    /**
     * Current community id, 0 until the first flag-1 response or a switch result sets it; several
     * buttons do nothing while it is 0.
     */
    private int CommunityId;

    private List<NeighborhoodBean.DataBean.CommunityNoticesBean> communityNotices1;
    private List<NeighborhoodBean.DataBean.CommunityAdsBean> communityAds;
    /**
     * Scratch list for the full-size image viewer, filled per tap and cleared right after the
     * viewer is started.
     */
    private ArrayList<BigImagesBean> images;

    /**
     * Request code used when opening the nearby screen for a result.
     */
    private int reauestCode = 1;
    private double lat;
    private double lng;
    private int isMyStates = 2;
    /**
     * Forum rows requested per page.
     */
    private int PageSize = 5;
    /**
     * 1-based forum page number; refreshes and community reloads reset it to 1, load-more
     * increments it.
     */
    private int PageNo = 1;
    private int upDateCommunityNotices = 0;
    private int upDateCommunityAdId = 0;
    /**
     * Host activity, set in onAttach and used to register the scroll-to-section callback.
     */
    private MainActivity mActivity;

    /**
     * Layout manager for the forum list; its vertical scrolling is turned off so the list moves
     * with the outer scroll view.
     */
    private MyLinearLayoutManager myRecycleview;
    private CommunityRecyBBSAdapter communityBBSAdapter;

    /**
     * Screen size, refreshed each time scrolling stops and used as the visible area for the video
     * check.
     */
    private int screenWidth;
    private int screenHeight;

    private ArrayList<Integer> CommunityNoticeIdList;
    //切换社区后的倒计时，计完仍未返回数据则显示无网络
    private int count = 8;
    /**
     * Countdown loop: each message 100 lowers count and reposts itself one second later; when
     * count is already 0 it closes the loading dialog and shows the no-network panel. Starting
     * from 8 with a first delay of 1000 ms, the panel appears about 9 seconds after the start
     * unless a flag-1 response clears the queued messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (count > 0) {
                    count--;
                    handler.sendEmptyMessageDelayed(100, 1000);
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    communityDenglu.setVisibility(View.GONE);
                    isNoNetWork.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    /**
     * Non-cancellable loading dialog shown while switching communities; closed by the flag-1
     * response or by the countdown.
     */
    private LoadingDialog dialog;

    /**
     * The host must be a MainActivity; any other activity makes the cast throw ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MainActivity) activity;
    }

    /**
     * Setup runs in a fixed order: collections and the adapter are created before the listeners
     * that use them, and setDatas is called last so the first network reply finds every list and
     * view ready.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initData calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//加上注册
        }
        commiuntyWeidenglu.setVisibility(View.GONE);
        // These collections are allocated here rather than at declaration, so every callback that
        // fills them must run after initData.
        list = new ArrayList<>();
        images = new ArrayList<>();
        CommunityNoticeIdList = new ArrayList<>();
        communityGroupBeans = new ArrayList<>();
        // Because the dialog cannot be cancelled by back or outside touch, only the data response
        // or the countdown closes it.
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        views = new ArrayList<>();
        url = new ArrayList<>();
        urlNull = new ArrayList<>();
        communityBBSAdapter = new CommunityRecyBBSAdapter(getActivity(), getActivity(), getResources());
        // Disabling vertical scrolling makes the forum list a plain stacked column inside the
        // outer scroll view, so the page scrolls as one piece.
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Turns off the list's default item animation, so row updates redraw without an animation.
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communityBbsList);
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        //设置滚动方向
        myRecycleview.setScrollEnabled(false);
        communityBbsList.setLayoutManager(myRecycleview);
        communityBbsList.setAdapter(communityBBSAdapter);
        isListener();
        isClick();
        isLoadRefsh();
        // A notice tap opens the community broadcast list for the current CommunityId; a click
        // that CustomClickListenerUtils classes as fast does nothing because onFastClick is empty.
        communityBannerGonggao.setOnClickListener(new CustomClickListenerUtils() {
                                                @Override
                                                protected void onSingleClick() {
                                                    Intent intent5 = new Intent(getActivity(), CommunityRadioStationActivity.class);
                                                    intent5.putExtra("CommunityId", CommunityId);
                                                    startActivity(intent5);
                                                }

                                                @Override
                                                protected void onFastClick() {

                                                }

        });
        // MainActivity can ask the page to jump to a section: 1 scrolls to the top of the
        // community block, any other value to the forum block. The extra 5 px puts the target just
        // past the edge; for example, a forum top of 1200 scrolls to 1205, and 1200 < 1205 makes
        // onScroll show the sticky header.
        mActivity.setPageUpDate(new MainActivity.DataChange() {
            @Override
            public void setDataChange(int isCommunity) {
                // Null checks cover the callback firing when the bound views are not available.
                if (top_community != null && community_bbs != null) {
                    int targetY = 0;
                    if (isCommunity == 1) {
                        targetY = top_community.getTop();

                    } else {
                        targetY = community_bbs.getTop();
                    }
                    pageScrollView.smoothScrollTo(0, targetY + 5);
                }
            }
        });

        pageScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {

            }

            @Override
            public void onScroll(int scrollY) {
                // Sticky header rule: visible only while the forum block's top lies above the
                // current scroll offset.
                if (community_bbs.getTop() < scrollY) {
                    isV_community_bbs.setVisibility(View.VISIBLE);
                } else {
                    isV_community_bbs.setVisibility(View.GONE);
                }
            }
        });
        // Registered after the scroll listener; it uses a touch listener, so the two do not
        // replace each other.
        initScrollStopListener();
        setDatas();

    }

    /**
     * Posted when forum data elsewhere has changed; reloads forum page 1 for the current
     * community.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(CommunityRefshBean communityRefshBean) {
        PageNo = 1;
        initDatas();
    }

    /**
     * Mirrors like state, like count and comment count changed on another screen into one row and
     * redraws just that row. Position must be a valid index into the adapter's data, or get throws
     * IndexOutOfBoundsException.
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
     * Detects when the outer scroll view stops moving after the finger lifts: ACTION_UP queues a
     * check 5 ms later, and each check compares scrollY with the last value seen, rescheduling
     * until two readings match. onTouch returns false so the scroll view still handles the gesture
     * itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScrollStopListener() {
        pageScrollView.setOnTouchListener(new View.OnTouchListener() {

            private int lastY = 0;
            // Arbitrary message code that marks this listener's own messages in its private
            // handler.
            private int touchEventId = -9983761;
            // This handler shadows the fragment's countdown handler, so messages here never reach
            // the countdown logic and the countdown's removeCallbacksAndMessages does not cancel
            // them.
            Handler        handler    = new Handler() {
                @Override
                public void handleMessage(android.os.Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Example: with lastY at 0 and the view at 300, the values differ, so 300
                        // is stored and another check runs 5 ms later; if the view is still at
                        // 300, scrolling has stopped and handleStop runs.
                        if (lastY == scroller.getScrollY()) {
                            //停止滑动
                            handleStop();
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
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }

            // Releases the list's video when its row has scrolled fully off screen after a fling,
            // unless it is playing full screen.
            private void handleStop() {
                Point p = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(p);
                screenWidth = p.x;
                screenHeight = p.y;
                Rect rect = new Rect(0, 0, screenWidth, screenHeight);
                // Nothing to check when no video is playing.
                if (GSYVideoManager.instance().isPlaying()) {
                    for (int i = 0; i < communityBBSAdapter.getItemCount(); i++) {
                        // Relies on the layout manager's child index i matching adapter position
                        // i, which holds when every row is laid out as a child.
                        View view = myRecycleview.getChildAt(i);
                        int[] address = new int[2];
                        view.getLocationInWindow(address);
                        // Only the row at the current play position is inspected; the loop breaks
                        // there whether or not it releases.
                        if (GSYVideoManager.instance().getPlayPosition() == i) {
                            // getLocalVisibleRect returns false when no part of the row is
                            // visible; the tag check limits this to videos started by this list's
                            // adapter.
                            if (!view.getLocalVisibleRect(rect) && GSYVideoManager.instance().getPlayPosition() >= 0 && GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")) {
                                final boolean isFull = GSYVideoManager.isFullState(getActivity());//全屏播放中。。不能停止
                                if (!isFull) {
                                    GSYVideoManager.releaseAllVideos();
                                    // Rebinding the row resets its player view after the release.
                                    communityBBSAdapter.notifyItemChanged(i);
                                }
                            }
                            break;
                        }
                    }
                }
            }

        });
    }

    /**
     * Builds the forum page request from PageSize, PageNo, CommunityId and the stored user id,
     * passes it through MD5Utils.getObjectMap and sends it with number 2; the reply lands in the
     * flag-2 branch of callBackSuccess. With CommunityId still 0 it asks for community 0.
     */
    private void initDatas() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("PageSize", PageSize);
        objectHashMap.put("PageNo", PageNo);
        objectHashMap.put("CommunityId", CommunityId);
        objectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(objectHashMap);
        mPresenter.getCommunityBBSDatas(objectMap, 2);
    }

    /**
     * Property company id from the community response, forwarded to the property screen.
     */
    private int companyId;
    private String communityName;

    /**
     * Requests the user's current community with number 1; the reply fills most of the page in
     * callBackSuccess. It is called at startup, from the refresh icon, on pull-to-refresh and
     * after a community switch is confirmed.
     */
    public void setDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> mapmd = MD5Utils.getObjectMap(map);
        mPresenter.getCommunityDatas(mapmd, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Stops the marquee timer and pauses any inline video while the page is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        communityBannerGonggao.stopTimer();
        GSYVideoManager.onPause();
    }

    @Override
    protected int getLayout() {
        return R.layout.community_new_ban_layout;
    }

    /**
     * The presenter created here serves every request on the page; callBackSuccess and
     * callBackError receive its replies.
     */
    @Override
    protected void createPresenter() {
        mPresenter = new CommunityPresenter();
    }

    /**
     * Dispatches presenter replies by flag (the request number) and tag (1 for a usable result in
     * every branch here, 2 for the forum's empty case). The branches are separate ifs, so each
     * reply is tested against all of them but matches one.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Successful community load: stop the loading UI, then rebuild everything that depends on
        // the community.
        if (tag == 1 && flag == 1) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            // Clearing the queue cancels the pending countdown message, so the no-network panel
            // cannot appear after data has arrived.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            NeighborhoodBean commityBean = (NeighborhoodBean) o;
            NeighborhoodBean.DataBean data = commityBean.getData();
            // CommunityId and coordinates are stored first because the rental adapter and
            // initDatas below read them.
            CommunityId = data.getCommunityId();
            lat = data.getLat();
            lng = data.getLng();
            // A new rental adapter is built on each load so it carries the community id just
            // received.
            CommunityChuZuAdapter communityChuZuAdapter = new CommunityChuZuAdapter(getActivity(), getActivity(), CommunityId);
            chuzuListRecy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
            chuzuListRecy.setAdapter(communityChuZuAdapter);
            // The forum request starts only now, after CommunityId is known, so its reply comes
            // back later through flag 2.
            initDatas();
            ownerCommitteeId = data.getOwnerCommitteeId();
            companyId = data.getCompanyId();
            // Both lists are cleared before refilling, so repeated loads do not stack duplicate
            // groups or marquee rows.
            communityGroupBeans.clear();
            views.clear();
            communityName = data.getCommunityName();
            UpDateCommunityName.setText(data.getCommunityName());
            communityUserGroupName = data.getCommunityUserGroupName();
            communityUserGroupId = data.getCommunityUserGroupId();
            ownerUserGroupName = data.getOwnerUserGroupName();
            ownerUserGroupId = data.getOwnerUserGroupId();
            // Group order matters: index 0 is the community chat group, index 1 the owners' group;
            // the list is handed to the group list screen as is.
            communityGroupBeans.add(new CommunityGroupBeans(communityUserGroupId, communityUserGroupName));
            communityGroupBeans.add(new CommunityGroupBeans(ownerUserGroupId, ownerUserGroupName));
//          社区广播和广告轮播
            communityNotices1 = data.getCommunityNotices();
            communityAds = data.getCommunityAds();

            communityBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //    加载图片
            communityBanner.setImageLoader(new MyLoader());
            //设置图片集合
            if (communityAds.size() > 0) {
                url.clear();
                for (int i = 0; i < communityAds.size(); i++) {
                    url.add(communityAds.get(i).getAdImages());
                }
                // The URL list keeps the same order as communityAds, so a carousel position
                // indexes the matching ad in OnBannerClick.
                communityBanner.setImages(url);
            } else {
                urlNull.clear();
                for (int i = 0; i < 4; i++) {
                    urlNull.add(R.drawable.banner);
                }
                communityBanner.setImages(urlNull);
            }
            //    设置banner动画效果
            communityBanner.setBannerAnimation(Transformer.Default);
            //     设置轮播间隔
            communityBanner.setDelayTime(4000);
            //设置是否为自动轮播
            communityBanner.isAutoPlay(true);
            //     设置指示器的位置
            communityBanner.setIndicatorGravity(BannerConfig.CENTER)
//                    设置banner点击监听
                    .setOnBannerListener(this)
//                    开始调用banner
                    .start();

            //     加载社区广播
            communityBannerGonggao.removeAllViews();
            // Each notice becomes one marquee row with its title and a type label; with no notices
            // the marquee is hidden.
            if (communityNotices1.size() > 0) {
                communityBannerGonggao.setVisibility(View.VISIBLE);
                for (int i = 0; i < communityNotices1.size(); i++) {
                    // Inflated without a parent; the marquee receives the finished rows through
                    // setViewList.
                    inflate = LayoutInflater.from(getActivity()).inflate(R.layout.guangbo_item3, null);
                    NeighborhoodBean.DataBean.CommunityNoticesBean communityNoticesBean = communityNotices1.get(i);
                    TextView isIdentity = inflate.findViewById(R.id.isIdentity);
                    TextView broadcast_title = inflate.findViewById(R.id.broadcast_title);
                    // Type 1, 2 and 3 each get their own label text and color pair; any other type
                    // keeps the layout's defaults.
                    int noticeType = communityNoticesBean.getNoticeType();
                    broadcast_title.setText(communityNoticesBean.getCommunityNoticeName());
                    if (noticeType == 1) {
                        isIdentity.setText("社区广播");
                        isIdentity.setTextColor(getResources().getColor(R.color.Community_TextColor_ZhuHu));
                        isIdentity.setBackgroundColor(getResources().getColor(R.color.Community_TextColor_ZhuHu_bg));
                    } else if (noticeType == 2) {
                        isIdentity.setText("物业广播");
                        isIdentity.setTextColor(getResources().getColor(R.color.Community_TextColor_WuYe));
                        isIdentity.setBackgroundColor(getResources().getColor(R.color.Community_TextColor_WuYe_bg));
                    } else if (noticeType == 3) {
                        isIdentity.setText("业委会广播");
                        isIdentity.setTextColor(getResources().getColor(R.color.Community_TextColor_WeiYuanHui));
                        isIdentity.setBackgroundColor(getResources().getColor(R.color.Community_TextColor_WeiYuanHui_bg));
                    }
                    views.add(inflate);
                }
                communityBannerGonggao.setViewList(views);
            } else {
                communityBannerGonggao.setVisibility(View.GONE);
            }
            // Identity type decides whether the chat button opens the group list (1) or goes
            // straight to the community group chat.
            IdentityType = data.getIdentityType();
            isNoNetWork.setVisibility(View.GONE);
            communityDenglu.setVisibility(View.VISIBLE);
            commiuntyWeiguanzhu.setVisibility(View.GONE);
        } else if (flag == 1) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            communityDenglu.setVisibility(View.GONE);
            commiuntyWeiguanzhu.setVisibility(View.VISIBLE);
        }
        // Forum page arrived: the adapter receives the records together with the page they belong
        // to, and the list replaces the empty placeholder.
        if (tag == 1 && flag == 2) {
            CommunityBBSListBean communityBBSListBean = (CommunityBBSListBean) o;

            List<CommunityBBSListBean.DataBean.RecordsBean> records = communityBBSListBean.getData().getRecords();
            communityBBSAdapter.setDatas(records, PageNo);

            wusuowei.setVisibility(View.GONE);
            communityBbsList.setVisibility(View.VISIBLE);

        } else if (tag == 2 && flag == 2) {
            wusuowei.setVisibility(View.VISIBLE);
            communityBbsList.setVisibility(View.GONE);
        }
        //======某个群的详细信息=======
        if (tag == 1 && flag == 3) {
            GroupMessageBean groupMessageBean = (GroupMessageBean) o;
            GroupMessageBean.DataBean data = groupMessageBean.Data;

            // This provider answers only for this group's id. It is registered before
            // startGroupChat, so the chat screen shows this group's name and image.
            RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                @Override
                public io.rong.imlib.model.Group getGroupInfo(String s) {
                    // Ids are compared as strings because the chat library passes the group id as
                    // a string.
                    if (!String.valueOf(data.UserGroupId).equals(s)) {
                        return null;
                    }

                    return (new Group(String.valueOf(data.UserGroupId), data.UserGroupName, Uri.parse(data.UserGroupImg)));
                }
            }, true);

            RongIM.getInstance().startGroupChat(getActivity(), String.valueOf(data.UserGroupId), data.UserGroupName);

        }
        // The new default community has been recorded, so the page reloads the community through
        // setDatas.
        if (tag == 1 && flag == 7) {
            //更新社区数据
            setDatas();
        }


    }

    //    轮播点击事件
    @Override
    public void OnBannerClick(int position) {
        NeighborhoodBean.DataBean.CommunityAdsBean communityAdsBean = communityAds.get(position);
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("CommunityAdId", communityAdsBean.getCommunityAdId());
        Map<String, Object> objectMap = MD5Utils.getObjectMap(objectHashMap);
        mPresenter.getClickCommunityAd(objectMap, 4);
        startActivity(new Intent(getActivity(), BannerActivity.class)
                .putExtra("Url", communityAdsBean.getAdUrl()));

    }

    private int anInt;


    // 社区群聊列表
    private ArrayList<CommunityGroupBeans> communityGroupBeans;
    //  社区群聊id
    private int communityUserGroupId;
    //  社区群聊name
    private String communityUserGroupName;
    //  业主委员会群聊id
    private int ownerUserGroupId;
    //  业主委员会群聊name
    private String ownerUserGroupName;
    //  业主委员会Id
    private int ownerCommitteeId;
    /**
     * Set from each community load; 1 sends the chat button to the group list, any other value to
     * the community group chat.
     */
    private int IdentityType;
    //社区轮播图片
    private List<String> list;
    /**
     * Ad image URLs for the carousel, rebuilt on each community load.
     */
    private ArrayList<String> url;
    /**
     * Placeholder drawable ids used when the community has no ads.
     */
    private ArrayList<Integer> urlNull;
    //    社区广播
    private List<View> views;

    /**
     * Errors are ignored here: an open loading dialog stays up until the countdown ends and then
     * shows the no-network panel.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    /**
     * One handler for all bound buttons; several ids share a case, and most screens receive the
     * current CommunityId.
     */
    @OnClick({R.id.all_community_Detail_btn, R.id.community_broadcast_btn, R.id.shuaxinshuju,
            R.id.upDate_estate_address_btn, R.id.comnunity_tuangou_btn, R.id.publish_community_btn,
            R.id.start_sousuo, R.id.start_activitys, R.id.isV_community_xiaoquluntan_btn,
            R.id.search_community_btn,
            R.id.community_xiaoquluntan_btn, R.id.community_wuye_btn, R.id.comnunity_shangyejie_btn,
            R.id.owner_committee_btn, R.id.community_fujin_btn, R.id.community_liaotian_btn, R.id.start_loginactivity, R.id.start_publish_bbs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_community_Detail_btn:
                Intent intent1 = new Intent(getActivity(), DetailsCommunity.class);
                intent1.putExtra("CommunityId", CommunityId);
                startActivity(intent1);
                break;
            // Both events are posted sticky before the mall starts, so the mall screen can still
            // receive them when it registers after launch.
            case R.id.comnunity_tuangou_btn:
                ComShopMessage comShopMessage = new ComShopMessage();
                comShopMessage.setIndex(0);
                comShopMessage.setIsCommunit(1);
                EventBus.getDefault().postSticky(comShopMessage);//传递0到商家界面 已进入界面
                MessageEvent event = new MessageEvent();
                event.Lat = lat;
                event.Lng = lng;
                event.isDingwei = 1;
                event.AddressName = communityName;
                EventBus.getDefault().postSticky(event);

                Intent intent = new Intent(getActivity(), CommunityMallActivity.class);
                intent.putExtra("IsCommunity", 1);
                startActivity(intent);
                break;
            case R.id.comnunity_shangyejie_btn:
                startActivity(new Intent(getActivity(), GroupPurchaseActivity.class)
                        .putExtra("CommunityId", CommunityId)
                        .putExtra("Lng", lng)
                        .putExtra("Lat", lat));
                break;
            case R.id.publish_community_btn:
                BottomDialogs();
                break;
            case R.id.community_broadcast_btn:
                Intent intent5 = new Intent(getActivity(), CommunityRadioStationActivity.class);
                intent5.putExtra("CommunityId", CommunityId);
                startActivity(intent5);
                break;
            // Nearby, property and owners' committee screens stay closed until a community has
            // loaded and CommunityId is non-zero.
            case R.id.community_fujin_btn:
                if (CommunityId != 0) {
                    Intent intent2 = new Intent(getActivity(), NearbyActivity.class);
                    intent2.putExtra("CommunityId", CommunityId);
                    // Opened for a result with request code 1.
                    startActivityForResult(intent2, reauestCode);
                }


                break;
            case R.id.community_xiaoquluntan_btn:
            case R.id.isV_community_xiaoquluntan_btn:
                Intent intent13 = new Intent(getActivity(), CommunityBBSActivity.class);
                intent13.putExtra("CommunityId", CommunityId);
                startActivity(intent13);
                break;
            case R.id.community_wuye_btn:
                if (CommunityId != 0) {
                    Intent intent2 = new Intent(getActivity(), RealEstateActivity.class);
                    intent2.putExtra("CommunityId", CommunityId);
                    intent2.putExtra("CompanyId", companyId);
                    intent2.putExtra("IdentityType", IdentityType);

                    startActivity(intent2);
                }

                break;
            // Identity 1 opens the list of both groups; otherwise the community group's details
            // are requested with number 3, and the flag-3 reply opens the chat.
            case R.id.community_liaotian_btn:
                if (IdentityType == 1) {
                    Intent intent7 = new Intent(getActivity(), CommunityGroupsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CommunityGroupBeans", communityGroupBeans);
                    intent7.putExtras(bundle);
                    startActivity(intent7);
                } else {
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("UserGroupId", communityUserGroupId);
                    Map<String, Object> hashMap = MD5Utils.getObjectMap(objectHashMap);
                    mPresenter.getGroupDetails(objectHashMap, 3);

                }
                break;
            case R.id.owner_committee_btn:
                if (CommunityId != 0) {
                    Intent intent4 = new Intent(getActivity(), OwnerCommitteeActivity.class);
                    intent4.putExtra("CommunityId", CommunityId);
                    intent4.putExtra("OwnerCommitteeId", ownerCommitteeId);
                    intent4.putExtra("IdentityType", IdentityType);
                    startActivity(intent4);

                }
                break;
            // Retry from the no-network panel reloads the community.
            case R.id.shuaxinshuju:
                setDatas();
                break;

            // Opens the community picker; onActivityResult acts only on request code 1000 with
            // result code 2000.
            case R.id.upDate_estate_address_btn:
                Intent intent11 = new Intent(getActivity(), WatchListActivity.class);
                startActivityForResult(intent11, 1000);
                break;
            // All three search entry points open the same search screen for the current community.
            case R.id.start_sousuo:
            case R.id.start_activitys:
            case R.id.search_community_btn:
                Intent searchIntent = new Intent(getActivity(), SearchJieGuoActivity.class);
                searchIntent.putExtra("CommunityId", CommunityId);
                startActivity(searchIntent);
                break;
            case R.id.start_publish_bbs:
                BottomDialog();
                break;
            case R.id.start_loginactivity:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
        }
    }

    /**
     * Full-screen popup offering a photo/text forum post or a video post; each choice starts its
     * screen with CommunityId and closes the popup.
     */
    private void BottomDialog() {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_normal, null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout xiangji = contentView.findViewById(R.id.xiangji);
        LinearLayout shipin = contentView.findViewById(R.id.shipin);
        ImageView cancle = contentView.findViewById(R.id.cancle);

        // The popup's backdrop is drawn slightly transparent.
        RelativeLayout rgb = (RelativeLayout) contentView.findViewById(R.id.pop_rgb);
        rgb.setAlpha(0.95f);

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
                Intent intent = new Intent(getActivity(), ConnunityBBSPubVedioActivity.class);
                intent.putExtra("CommunityId", CommunityId);
                // Flag that tells the video publish screen it was opened from this home page.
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

        // Below API 24 the popup is shown as a drop-down anchored to its own content view; from
        // API 24 it is placed with showAtLocation at the content view's screen y plus its height.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(contentView);
        } else {
            //适配 android 7.0
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            int locationX = location[0];
            int y = location[1];
            popupWindow.showAtLocation(contentView,
                    Gravity.NO_GRAVITY, 0, y + contentView.getHeight());

        }
    }

    /**
     * Required by View.OnClickListener; clicks are handled by onViewClicked instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Handles a community switch from the picker: it starts the countdown, reads the chosen id (0
     * if absent), shows the loading dialog, asks the server to make that community the default
     * (number 7), then reloads forum page 1. The flag-7 reply calls setDatas, and that flag-1
     * reply cancels the countdown and closes the dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (resultCode == 2000) {
                    // The countdown is reset before it starts, so each switch gets the full wait
                    // even if an earlier one ran down.
                    count = 8;
                    handler.sendEmptyMessageDelayed(100, 1000);
                    CommunityId = data.getIntExtra("CommunityId", 0);
                    dialog.show();
                    // The window is resized after show, to a fixed 180 dp width with wrapped
                    // height.
                    dialog.getWindow().setLayout(DensityUtil.dip2px(getActivity(), 180), ViewGroup.LayoutParams.WRAP_CONTENT);
                    Map<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("CommunityId", CommunityId);
                    objectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    Map<String, Object> objectMap = MD5Utils.getObjectMap(objectHashMap);
                    mPresenter.getDefault(objectHashMap, 7);

                    // Clearing the groups here stops the chat list from showing the old
                    // community's groups before the new data arrives.
                    communityGroupBeans.clear();
                    PageNo = 1;
                    initDatas();
                }
                break;
        }
    }

    /**
     * Full-screen publish menu: each option opens its publish screen for the current CommunityId
     * and closes the popup; the forum option opens the photo/video popup instead.
     */
    private void BottomDialogs() {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.community_publish, null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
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
                // The second popup is opened before this one is dismissed.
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


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Same placement rule as the forum post popup: drop-down below API 24, explicit location
        // from API 24.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(contentView);
        } else {
            //适配 android 7.0
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            int locationX = location[0];
            int y = location[1];
            popupWindow.showAtLocation(contentView,
                    Gravity.NO_GRAVITY, 0, y + contentView.getHeight());

        }
    }


    /**
     * Carousel image loader; path is either an ad URL string or a placeholder drawable id, and
     * Glide's load accepts both.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path,
                                 final ImageView imageView) {

            //Glide 加载图片简单用法
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
            transformation.setExceptCorner(false, false, false, false);

            // DiskCacheStrategy.ALL keeps both the source image and the transformed result on
            // disk.
            Glide.with(context)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(transformation)
                    .into(imageView);


        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel: at density 3.0, 10 dp gives 30.5,
     * truncated to 30; at density 1.5, 10 dp gives 15.5, truncated to 15.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 上拉加载 下拉刷新
     */
    public void isLoadRefsh() {
        // Pull-to-refresh resets to page 1 and reloads both the community and the forum; the
        // spinner is closed at once without waiting for the replies.
        mCommunitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                setDatas();
                initDatas();
                mCommunitySmartrefreshlayout.finishRefresh();

            }
        });
        // Load-more asks for the next page and closes the footer at once; the new rows appear when
        // the flag-2 reply reaches the adapter.
        mCommunitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                // Passes the last index of the current rows (count minus one) to the adapter
                // before the new page arrives.
                communityBBSAdapter.lastItemCount(communityBBSAdapter.getItemCount() - 1);
                mCommunitySmartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * 滑动监听
     */
    private void isListener() {
        communityBbsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = myRecycleview.findFirstVisibleItemPosition();
                lastVisibleItem = myRecycleview.findLastVisibleItemPosition();
                // A negative play position means no list video is active.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {
                        //播放项滑出可见范围，全屏播放时不释放
                        if (!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            // A full rebind resets whichever row held the released player.
                            communityBBSAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }


    /**
     * Hides the test button and connects the forum adapter's callbacks for user taps, image taps,
     * likes and detail taps.
     */
    private void isClick() {
        TestBtu.setVisibility(View.GONE);
        TestBtu.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(getActivity(), TestVedioActivity.class);
                startActivity(intent);

            }

            @Override
            protected void onFastClick() {

            }
        });


        communityBBSAdapter.setOnClickUserParListener(new CommunityRecyBBSAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {
                // The same profile screen opens for everyone; the third extra tells it whether the
                // profile is the signed-in user's own.
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "1");  //自己的
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");  //别人的
                    startActivity(intent);
                }
            }
        });

        //图片集合
        communityBBSAdapter.setOnClickListener(new CommunityRecyBBSAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                // The tapped post's photos are wrapped into the shared list, pos picks the first
                // image shown, and the list is cleared afterwards so the next tap starts empty.
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = dynamicsPhotos.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                images.clear();


            }

        });
        communityBBSAdapter.setOnClick(new CommunityRecyBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int communityDid, int pos) {
                // Sends the new like state for the post with number 6; the row's own display is
                // left to the adapter.
                Map<String, Object> objectHashMap = new HashMap<>();
                objectHashMap.put("SupportState", isclick);
                objectHashMap.put("DynamicsId", communityDid);
                objectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                Map<String, Object> objectMap = MD5Utils.getObjectMap(objectHashMap);
                mPresenter.getDianZan(objectHashMap, 6);

            }
        });


        //动态详情
        communityBBSAdapter.setOnClickListener(new CommunityRecyBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int CommunityUserId, int DynamicId, int position) {
                // Opens the post's details with its id and row position; the author id is not
                // forwarded.
                Intent intent = new Intent(getActivity(), BBSDetailsActivity.class);
                intent.putExtra("DynamicId", DynamicId);
                intent.putExtra("Position", position);
                startActivity(intent);
            }
        });
    }
}
