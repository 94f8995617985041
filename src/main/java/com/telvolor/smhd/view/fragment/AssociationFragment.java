/*
 * Shows the signed-in user's association home page and lets the user browse branch associations by
 * region, open forum posts, play list videos and switch between three society lists. Every server
 * request goes through mPresenter with a signed parameter map and a number, and callBackSuccess
 * branches on those same numbers (1 area lists, 2 add check, 3 saved location, 4 home page, 5
 * after editing, 6 society lists). onResume triggers the home-page load, and that response
 * supplies societyId and branchSocietyId, which most buttons then forward to other screens. A
 * four-level region picker shares one bottom PopupWindow, and the isAddress field records which
 * level its confirm button writes. EventBus events from other screens update a liked post in place
 * or pause video playback.
 */
package com.telvolor.smhd.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationHomeBean;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.GuishuBean;
import com.telvolor.smhd.model.MyGuiShuBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.SheTuanListBean;
import com.telvolor.smhd.model.VideoEventMessageBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.VerticalMarqueeLayout;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ActivityBBSList;
import com.telvolor.smhd.view.activity.AllAssociationActivity;
import com.telvolor.smhd.view.activity.AllSocietiesActivity;
import com.telvolor.smhd.view.activity.AssociationActivities;
import com.telvolor.smhd.view.activity.AssociationBBSDetailsActivity;
import com.telvolor.smhd.view.activity.AssociationOfMallActivity;
import com.telvolor.smhd.view.activity.BigImageActivity;
import com.telvolor.smhd.view.activity.FenZhiAssociatonActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.HomeLocationActivity;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;
import com.telvolor.smhd.view.activity.MaterialActivity;
import com.telvolor.smhd.view.activity.NotificationActivity;
import com.telvolor.smhd.view.activity.RankingListActivity;
import com.telvolor.smhd.view.activity.UpDateAssociationActivity;
import com.telvolor.smhd.view.adapter.ActWheelViewAdPter;
import com.telvolor.smhd.view.adapter.AssociationLunTanAdapter;
import com.telvolor.smhd.view.adapter.MassOrganizationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the MVP view that receives presenter results and as the click listener for the
 * broadcast marquee rows built in callBackSuccess.
 */
public class AssociationFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object>, View.OnClickListener {

    /**
     * Request code passed to ActivityCompat.requestPermissions when location permission is
     * missing.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Used only as the parent when inflating dialog layouts, so that their root layout parameters
     * resolve without attaching the view to it.
     */
    @BindView(R.id.Association_BG)
    RelativeLayout Association_BG;

    @Override
    protected int getLayout() {
        return R.layout.fragment_association;
    }

    /**
     * Set to true in landscape and false in any other orientation by onConfigurationChanged.
     */
    boolean mFull = false;

    private AssociationLunTanAdapter associationLunTanAdapter;

    MassOrganizationAdapter massOrganizationAdapter;
    private String UpDateCode = "";
    /**
     * Region level the picker is filling: 1 province, 2 city, 3 district, and any other value is
     * treated as town by the confirm handler.
     */
    private int isAddress = 1;

    private PopupWindow popupWindow;
    private WheelView wheelview1;
    private View viewadds;
    private TextView cancle;
    private TextView true_queding;
    private TextView huxing_title;

    /**
     * The saved location returned by the flag 3 request, kept as separate codes and display names
     * for the four levels.
     */
    private String ProvinceCode;
    private String CityCode1;
    private String AreaCode;
    private String TownCode;

    private String ProvinceCodeName;
    private String CityCode1Name;
    private String AreaCodeName;
    private String TownCodeName;

    /**
     * Area names shown in the wheel, rebuilt on each area response so that index i matches
     * data.get(i).
     */
    private ArrayList<String> list;
    /**
     * Working codes for the current region path, shifted by one level relative to their names:
     * CityCode holds the province code, DistrictCode the city code, VillageCode the district code
     * and LastCode the town code. Each one is sent as ParentCode when the next level down is
     * requested.
     */
    private String CityCode = "";
    private String DistrictCode = "";
    private String VillageCode = "";
    private String LastCode = "";
    /**
     * Area entries from the latest flag 1 response; the picker's confirm button reads the selected
     * entry from here.
     */
    private List<ProvincesBean.DataBean> data;
    private boolean isNeedCheck = true;
    private int screenWidth;
    private int screenHeight;

    @BindView(R.id.guanlide_bgBtn)
    ImageView guanlideBgBtn;
    @BindView(R.id.jiaru_text_color)
    TextView jiaruTextColor;
    @BindView(R.id.guanzhu_text_color)
    TextView guanzhuTextColor;
    @BindView(R.id.guanlide_text_color)
    TextView guanlideTextColor;
    @BindView(R.id.jiarushetuan_btn)
    ImageView jiarushetuanBtn;
    @BindView(R.id.xiehui_QuName)
    TextView xiehuiQuName;
    @BindView(R.id.xiehui_XiangBtn)
    LinearLayout xiehuiXiangBtn;
    @BindView(R.id.xiehui_xiangName)
    TextView xiehuiXiangName;
    @BindView(R.id.wuxiehui_view)
    RelativeLayout wuxiehuiView;
    @BindView(R.id.xiehui_page_isV)
    RelativeLayout xiehui_page_isV;

    @BindView(R.id.friend_huodong)
    SmartRefreshLayout friendHuodong;
    @BindView(R.id.add_xiehui_btn)
    TextView addXiehuiBtn;
    @BindView(R.id.upDate_ShengBtn)
    LinearLayout upDateShengBtn;
    @BindView(R.id.upDate_ShiBtn)
    LinearLayout upDateShiBtn;
    @BindView(R.id.upDate_QuBtn)
    LinearLayout upDateQuBtn;
    @BindView(R.id.XieHui_isV_Address)
    LinearLayout XieHuiIsVAddress;
    @BindView(R.id.guanzhu_bgBtn)
    ImageView guanzhuBgBtn;
    @BindView(R.id.jiaru_bgBtn)
    ImageView jiaruBgBtn;
    @BindView(R.id.MyScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.xiehui_ActivityBtn)
    ImageView xiehuiActivityBtn;
    @BindView(R.id.xiehui_banner_gonggao)
    VerticalMarqueeLayout xiehuiBannerGonggao;
    @BindView(R.id.xiehui_Btn1)
    RelativeLayout xiehuiBtn1;
    @BindView(R.id.xiehui_Btn2)
    RelativeLayout xiehuiBtn2;
    @BindView(R.id.xiehui_Btn3)
    RelativeLayout xiehuiBtn3;
    @BindView(R.id.xiehui_Btn4)
    RelativeLayout xiehuiBtn4;
    @BindView(R.id.xiehui_FenZhiBtn)
    RelativeLayout xiehuiFenZhiBtn;
    @BindView(R.id.xiehui_guishu_btn)
    ImageView xiehuiGuishuBtn;
    @BindView(R.id.xiehui_isOpenImage)
    ImageView xiehuiIsOpenImage;
    @BindView(R.id.xiehui_isOpenText)
    TextView xiehuiIsOpenText;
    @BindView(R.id.xiehui_LunTanBtn)
    TextView xiehuiLunTanBtn;
    @BindView(R.id.xiehui_LunTanRecycler)
    RecyclerView xiehuiLunTanRecycler;
    @BindView(R.id.xiehui_Name)
    TextView xiehuiName;
    @BindView(R.id.xiehui_PaiHangBtn)
    ImageView xiehuiPaiHangBtn;
    @BindView(R.id.xiehui_recyList)
    RecyclerView xiehuiRecyList;
    @BindView(R.id.xiehui_SheTuanBtn)
    ImageView xiehuiSheTuanBtn;
    @BindView(R.id.xiehui_shengName)
    TextView xiehuiShengName;
    @BindView(R.id.xiehui_shiName)
    TextView xiehuiShiName;
    @BindView(R.id.xiehui_tishi_btn)
    LinearLayout xiehuiTishiBtn;
    @BindView(R.id.xiehui_tongzhi_btn)
    ImageView xiehuiTongzhiBtn;
    @BindView(R.id.xiehui_touImage)
    ImageView xiehuiTouImage;
    @BindView(R.id.xiehui_update_btn)
    RelativeLayout xiehuiUpdateBtn;
    @BindView(R.id.xiehui_XHBtn)
    TextView xiehuiXHBtn;
    @BindView(R.id.xiehui_ziliao_btn)
    ImageView xiehuiZiliaoBtn;
    @BindView(R.id.xiehui_zonghui)
    TextView xiehuiZonghui;


    /**
     * Both location permissions that the activity button requires before it will look up GPS
     * coordinates.
     */
    protected String[] needPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Creates the fragment with an empty argument bundle, so it reads no launch parameters.
     */
    public static AssociationFragment getInstance() {
        AssociationFragment sf = new AssociationFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }


    private ArrayList<String> societyMessageslist;

    /**
     * Reused buffer for the photo viewer; it is filled on each photo tap and emptied right after
     * the viewer is started.
     */
    ArrayList<BigImagesBean> images;
    private ArrayList<View> views;
    /**
     * Whether the region panel is expanded; guishudi applies it to the panel, the toggle text and
     * the arrow icon.
     */
    private Boolean isGuiShudi = false;

    /**
     * Runs the setup in an order that matters: viewadds must be inflated before initFenBu places
     * it in the popup and looks up its children, and both adapters must exist before their
     * listeners are attached. No data is requested here; the first home-page load comes from
     * onResume.
     */
    @Override
    protected void initData() {
        // EventBus rejects registering the same subscriber twice, so the check keeps setup from
        // failing when initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewadds = View.inflate(getActivity(), R.layout.pop_house_intfor_one, null);
        list = new ArrayList<>();
        societyMessageslist = new ArrayList<>();
        images = new ArrayList<>();
        views = new ArrayList<>();

        // Only pull-to-refresh is used; the page has no paging.
        friendHuodong.setEnableLoadMore(false);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(xiehuiRecyList);
        massOrganizationAdapter = new MassOrganizationAdapter(getActivity(), getActivity(), 1);
        // Society cards scroll horizontally inside the vertically scrolling page.
        xiehuiRecyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        xiehuiRecyList.setAdapter(massOrganizationAdapter);

        initAssociationLunTan();

        initFenBu();
        isLi();

        initStartPage();
        isLoadRefsh();
    }


    /**
     * A pull reloads the home page, and finishRefresh(2000) ends the spinner after a 2000 ms delay
     * even if no response arrives; a successful flag 4 response ends it earlier.
     */
    public void isLoadRefsh() {
        friendHuodong.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initHomePage();
                friendHuodong.finishRefresh(2000);
            }
        });
    }

    /**
     * Wires three buttons through CustomClickListenerUtils with 3000 passed in. Each onFastClick
     * body is empty, so a tap the wrapper classes as fast does nothing.
     */
    private void initStartPage() {

        xiehuiSheTuanBtn.setOnClickListener(new CustomClickListenerUtils(3000) {
            @Override
            protected void onSingleClick() {
                Intent intent9 = new Intent(getActivity(), AssociationActivities.class);
                // societyId is zero until the first home-page response has been handled.
                intent9.putExtra("SocietyId", societyId);
                startActivity(intent9);
            }

            @Override
            protected void onFastClick() {

            }
        });

        xiehuiActivityBtn.setOnClickListener(new CustomClickListenerUtils(3000) {
            @Override
            protected void onSingleClick() {
                // Coordinates are looked up only when both location permissions are granted;
                // otherwise the missing ones are requested and no screen opens on this tap.
                if (isNeedCheck()) {
                    GPSUtils gpsUtils = new GPSUtils(getActivity());
                    gpsUtils.setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
                        @Override
                        public void onSuccessGPS(double Lat, double Lng) {
                            // The mall screen receives the branch id together with the coordinates
                            // from the successful fix.
                            Intent intent9 = new Intent(getActivity(), AssociationOfMallActivity.class);
                            intent9.putExtra("BranchSocietyId", branchSocietyId);
                            intent9.putExtra("Lat", Lat);
                            intent9.putExtra("Lng", Lng);

                            startActivity(intent9);
                        }

                        @Override
                        public void onErrorGPS() {


                        }
                    });
                } else {
                    checkPermissions(needPermissions);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        xiehuiPaiHangBtn.setOnClickListener(new CustomClickListenerUtils(3000) {
            @Override
            protected void onSingleClick() {

                Intent intent = new Intent(getActivity(), RankingListActivity.class);
                intent.putExtra("SocietyId", societyId);

                startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });

    }

    /**
     * Sends one system request for all permissions findDeniedPermissions returns, and does nothing
     * when that list is empty.
     */
    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        if (null != needRequestPermissionList
                && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(getActivity(),
                    needRequestPermissionList.toArray(
                            new String[needRequestPermissionList.size()]),
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Adds a permission when it is not granted, or when the system says a rationale should be
     * shown. For example, with coarse granted and fine denied, only the fine permission is
     * returned.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(), perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @return
     */
    public boolean isNeedCheck() {
        // This returns true only when both coarse and fine location are granted to package
        // com.telvolor.smhd.
        PackageManager pm = getActivity().getPackageManager();
        boolean ACCESS_COARSE = pm.checkPermission(
                "android.permission.ACCESS_COARSE_LOCATION",
                "com.telvolor.smhd") == PackageManager.PERMISSION_GRANTED ? true : false;
        boolean ACCESS_FINE = pm.checkPermission(
                "android.permission.ACCESS_FINE_LOCATION",
                "com.telvolor.smhd") == PackageManager.PERMISSION_GRANTED ? true : false;
        return ACCESS_COARSE && ACCESS_FINE;
    }

    @SuppressLint("WrongConstant")
    private void initAssociationLunTan() {

        MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(xiehuiLunTanRecycler);
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        xiehuiLunTanRecycler.setLayoutManager(myRecycleview);
        associationLunTanAdapter = new AssociationLunTanAdapter(getActivity(), getResources());
        xiehuiLunTanRecycler.setAdapter(associationLunTanAdapter);


        isClick();

    }

    /**
     * Registers the adapter's four callbacks: tapping a user opens the profile, tapping a photo
     * opens the viewer, tapping like sends a like request, and tapping a post opens its detail
     * screen.
     */
    private void isClick() {
        associationLunTanAdapter.setOnClickUserParListener(new AssociationLunTanAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {

                // Both branches open the same profile screen; the only difference is isFraAndMy,
                // "1" when the tapped id equals the stored UserID and "2" otherwise.
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }
            }
        });

        associationLunTanAdapter.setOnClickListener(new AssociationLunTanAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                // Builds one BigImagesBean per photo URL. For example, three photos tapped at pos
                // 1 give a three-item list, and the viewer starts on the second photo.
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = dynamicsPhotos.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // Empties the shared buffer so the next tap starts from an empty list instead of
                // appending to it.
                images.clear();
            }
        });

        associationLunTanAdapter.setOnClick(new AssociationLunTanAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int ForumsId, int pos) {
                // Sends the new like state, the post id and the user id as request 7; pos is not
                // sent.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState", isclick);
                hashMap.put("ForumsId", ForumsId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getXieHuiDianZan(hashMap, 7);

            }
        });

        // The adapter's setOnClickListener is overloaded: this call takes the post-detail
        // interface, while the earlier call takes the photo interface.
        associationLunTanAdapter.setOnClickListener(new AssociationLunTanAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int DynamicId) {

                Intent intent = new Intent(getActivity(), AssociationBBSDetailsActivity.class);
                intent.putExtra("ForumsId", DynamicId);
                startActivity(intent);
            }
        });
    }


    /**
     * Pauses the shared video player for any event whose pos is not 1. onActivityResult posts a
     * freshly built event, so this handler also runs after returning from the edit screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(VideoEventMessageBean videoEventMessageBean) {
        if (videoEventMessageBean.pos != 1) {
            GSYVideoManager.onPause();
            if (GSYVideoManager.backFromWindowFull(getActivity())) {
                return;
            }
        }
    }

    /**
     * Applies like and comment changes made on another screen to the row at Position, then redraws
     * only that row. Position must be a valid index into the adapter's current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationMessageBean associationMessageBean) {
        List<AssociationHomeBean.DataBean.SocietyCirclesBean> data = associationLunTanAdapter.getData();
        AssociationHomeBean.DataBean.SocietyCirclesBean recordsBean = data.get(associationMessageBean.Position);
        recordsBean.setIsClick(associationMessageBean.isClick);
        recordsBean.setClickCount(associationMessageBean.DianZanCont);
        recordsBean.setCommentCount(associationMessageBean.PingLunCont);

        associationLunTanAdapter.notifyItemChanged(associationMessageBean.Position);
    }

    /**
     * Dispatches on tag and flag, where flag is the number passed with the matching presenter
     * call. Several independent if blocks follow, so each branch is checked on every callback.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 4) {
            AssociationHomeBean homeBean = (AssociationHomeBean) o;
            AssociationHomeBean.DataBean data = homeBean.getData();
            // Ends the pull-to-refresh spinner as soon as the home data arrives.
            friendHuodong.finishRefresh();

            if (!TextUtils.isEmpty(data.getSocietyLogo())) {
                // Corner radius is 10 dp in pixels; at density 3 that is 30 px.
                CornerTransform transformation = new CornerTransform(getActivity(), dip2px(getActivity(), 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(getActivity()).load(data.getSocietyLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(xiehuiTouImage);
            } else {
                // A bundled default image replaces an empty logo URL.
                Glide.with(getActivity()).load(R.drawable.xiehui_moren).into(xiehuiTouImage);
            }

            xiehuiName.setText(data.getSocietyName());

            // These ids are read later by the buttons and by isSheTuanList, so they stay at their
            // previous values until a home response succeeds.
            societyId = data.getSocietyId();
            branchSocietyId = data.getBranchSocietyId();
            // The marquee is emptied before it is refilled, so repeated loads do not stack old
            // broadcasts.
            views.clear();
            xiehuiBannerGonggao.removeAllViews();

            societyMessages = data.getSocietyMessages();
            if (societyMessages.size() > 0) {
                // Each broadcast becomes one marquee row whose click handler is this fragment;
                // onClick then finds the matching message by position.
                for (int i = 0; i < societyMessages.size(); i++) {
                    View inflate = View.inflate(getActivity(), R.layout.association_guangbo_view, null);
                    TextView guangbo_text = inflate.findViewById(R.id.guangbo_text);
                    guangbo_text.setText(societyMessages.get(i).getMessage());
                    inflate.setOnClickListener(this);
                    views.add(inflate);
                }
                xiehuiBannerGonggao.setViewList(views);
            } else {
                // With no broadcasts, a single placeholder row is shown; it has no click listener.
                View inflate = View.inflate(getActivity(), R.layout.association_guangbo_view, null);
                TextView guangbo_text = inflate.findViewById(R.id.guangbo_text);
                guangbo_text.setText("暂无广播");
                views.add(inflate);
                xiehuiBannerGonggao.setViewList(views);
            }


            List<AssociationHomeBean.DataBean.SocietyCirclesBean> societyCircles = data.getSocietyCircles();
            // The adapter always receives the new list; only the visibility choice depends on
            // whether it is empty.
            associationLunTanAdapter.setDatas(societyCircles);
            if (societyCircles.size() > 0) {
                xiehuiLunTanRecycler.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
                xiehuiLunTanRecycler.setVisibility(View.GONE);
            }
            xiehui_page_isV.setVisibility(View.VISIBLE);
            wuxiehuiView.setVisibility(View.GONE);

        } else if (tag == 2 && flag == 4) {
            xiehui_page_isV.setVisibility(View.GONE);
            wuxiehuiView.setVisibility(View.VISIBLE);

        }

        // Every area level arrives under flag 1, and isAddress decides which level the chosen item
        // fills. An empty list shows a toast instead of the picker.
        if (tag == 1 && flag == 1) {//地区列表
            ProvincesBean provincesBean = (ProvincesBean) o;
            this.data = provincesBean.Data;

            list.clear();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i).getAreaName());
                }
                showChooseDialog();
            } else {
                ToolUtils.getToast(getActivity(), "请选择上一级");
            }

        }
        // Response to the add button: a value of 0 opens the location screen, any other value
        // opens the association list.
        if (tag == 1 && flag == 2) {//点击添加

            GuishuBean guishuBean = (GuishuBean) o;
            int data = guishuBean.getData();
            if (data == 0) {
                Intent intent5 = new Intent(getActivity(), HomeLocationActivity.class);
                startActivity(intent5);
            } else {
                Intent intent5 = new Intent(getActivity(), AllAssociationActivity.class);
                startActivity(intent5);
            }

        }

        // Loads the saved location: it stores SocSetUserId in SPUtils, fills the four levels'
        // codes and names, shows all four branch buttons and expands the region panel.
        if (tag == 1 && flag == 3) {//获取我的地区
            MyGuiShuBean myGuiShuBean = (MyGuiShuBean) o;
            MyGuiShuBean.DataBean data = myGuiShuBean.getData();

            SocSetUserId = data.getSocSetUserId();
            SPUtils.getInstance().put("SocSetUserId", SocSetUserId);

            ProvinceCode = data.getProvinceCode();
            CityCode1 = data.getCityCode();
            AreaCode = data.getAreaCode();
            TownCode = data.getTownCode();

            ProvinceCodeName = data.getProvinceCodeName();
            CityCode1Name = data.getCityCodeName();
            AreaCodeName = data.getAreaCodeName();
            TownCodeName = data.getTownCodeName();

            XieHuiIsVAddress.setVisibility(View.VISIBLE);
            xiehuiShengName.setText(ProvinceCodeName);
            xiehuiShiName.setText(CityCode1Name);
            xiehuiQuName.setText(AreaCodeName);
            xiehuiXiangName.setText(TownCodeName);


            // Copies the saved codes into the working path using the one-level shift, so the
            // branch buttons and later picker requests start from the saved location.
            CityCode = ProvinceCode;
            DistrictCode = CityCode1;
            VillageCode = AreaCode;
            LastCode = TownCode;

            xiehuiBtn1.setVisibility(View.VISIBLE);
            xiehuiBtn2.setVisibility(View.VISIBLE);
            xiehuiBtn3.setVisibility(View.VISIBLE);
            xiehuiBtn4.setVisibility(View.VISIBLE);


            isGuiShudi = true;
            guishudi();
        }

        // After the association was edited, the home page is reloaded to show the new data.
        if (tag == 1 && flag == 5) {
            initHomePage();
        }

        // A successful society list shows the horizontal cards. Flag 6 with any other tag hides
        // them and shows the join button instead.
        if (tag == 1 && flag == 6) {
            SheTuanListBean tuanListBean = (SheTuanListBean) o;
            List<SheTuanListBean.DataBean> data = tuanListBean.getData();

            massOrganizationAdapter.setDatas(data);

            xiehuiRecyList.setVisibility(View.VISIBLE);
            jiarushetuanBtn.setVisibility(View.GONE);
        } else if (flag == 6) {
            xiehuiRecyList.setVisibility(View.GONE);
            jiarushetuanBtn.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Rounds dp to pixels by adding 0.5 before truncation; for example, 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断滚动事件是否结束
     */
    @SuppressLint("ClickableViewAccessibility")
    private void isLi() {
        // Detects when scrolling stops after the finger lifts. A message is posted 5 ms after
        // ACTION_UP, and each message compares scrollY with the previous reading: unchanged means
        // stopped, otherwise it checks again in 5 ms. For example, with lastY 0 and scrollY
        // readings of 100 then 100, the first check reschedules and the second calls handleStop.
        myScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Message code that marks the scroll checks, so other messages on this handler are
            // ignored.
            private int touchEventId = -9983761;
            // The handler is created while initData runs, so its messages are handled on that
            // thread's looper.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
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
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the touch to the scroll view, which keeps scrolling
                // normally.
                return false;
            }


            // Runs once scrolling has stopped. It measures the screen size into screenWidth and
            // screenHeight and uses that rectangle for the visibility test that follows.
            private void handleStop(Object view) {
                // The fragment may be detached by the time a delayed check runs.
                if (getActivity() == null) {
                    return;
                }
                Point p = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(p);
                screenWidth = p.x;
                screenHeight = p.y;
                final Rect rect = new Rect(0, 0, screenWidth, screenHeight);


                // A playing list video is released only when all of these hold: its row has no
                // part inside the screen rectangle (getLocalVisibleRect returns false), the play
                // position is that row, the play tag is "ListNormalAdapter22", and the player is not
                // full screen. notifyItemChanged then redraws that row.
                if (GSYVideoManager.instance().isPlaying()) {
                    for (int i = 0; i < associationLunTanAdapter.getItemCount(); i++) {
                        View childAt = xiehuiLunTanRecycler.getChildAt(i);
                        int[] location = new int[2];
                        childAt.getLocationInWindow(location);
                        if (GSYVideoManager.instance().isPlaying()) {
                            if (!childAt.getLocalVisibleRect(rect) && GSYVideoManager.instance().getPlayPosition() == i &&
                                    GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22") &&
                                    !GSYVideoManager.isFullState(getActivity())) {
                                GSYVideoManager.releaseAllVideos();
                                associationLunTanAdapter.notifyItemChanged(i);
                                // At most one video is released per scroll stop.
                                return;
                            }
                        }

                    }

                }
            }
        });
    }

    /**
     * 横竖屏
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the orientation is recorded here; the layout is not rebuilt.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;
        } else {
            mFull = true;
        }
    }

    /**
     * 页面暂停
     */
    @Override
    public void onPause() {
        super.onPause();

        // Stops the marquee timer and pauses playback so neither runs while the page is hidden,
        // then reports the pause to analytics.
        xiehuiBannerGonggao.stopTimer();
        GSYVideoManager.onPause();
        MobclickAgent.onPause(getActivity());
    }

    /**
     * 页面运行中
     */
    @Override
    public void onResume() {
        super.onResume();
        // The home page is requested on every resume, which covers both the first display and
        // returning from other screens.
        initHomePage();
        MobclickAgent.onResume(getActivity());
        GSYVideoManager.onResume();


    }

    /**
     * Handles every click bound through ButterKnife. The four region buttons open the shared
     * picker only while it is closed.
     */
    @OnClick({R.id.guanlide_bgBtn, R.id.jiarushetuan_btn, R.id.add_xiehui_btn, R.id.xiehui_XiangBtn, R.id.xiehui_update_btn, R.id.xiehui_ziliao_btn, R.id.xiehui_guishu_btn, R.id.upDate_ShengBtn, R.id.xiehui_Btn1, R.id.upDate_ShiBtn, R.id.xiehui_Btn2, R.id.upDate_QuBtn, R.id.xiehui_Btn3, R.id.xiehui_Btn4, R.id.xiehui_FenZhiBtn, R.id.xiehui_LunTanBtn, R.id.xiehui_tongzhi_btn, R.id.xiehui_tishi_btn, R.id.xiehui_XHBtn, R.id.jiaru_bgBtn, R.id.guanzhu_bgBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks the server whether the user can add an association; the answer arrives as flag
            // 2.
            case R.id.add_xiehui_btn://添加
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getIsXieHui(hashMap, 2);
                break;

            // Choosing a province starts a new path, so the lower codes are cleared, the lower
            // branch buttons hidden and the lower names reset to prompts. The province list is
            // requested with an empty map.
            case R.id.upDate_ShengBtn://省
                if (!popupWindow.isShowing()) {
                    isAddress = 1;
                    initAddress();

                    CityCode = "";
                    DistrictCode = "";
                    VillageCode = "";

                    xiehuiBtn2.setVisibility(View.GONE);
                    xiehuiBtn3.setVisibility(View.GONE);
                    xiehuiBtn4.setVisibility(View.GONE);

                    xiehuiShiName.setText("请选择市级协会");
                    xiehuiQuName.setText("请选择区县级分会");
                    xiehuiXiangName.setText("请选择乡镇级支会");

                }
                break;
            case R.id.upDate_ShiBtn://市
                // Requests cities under CityCode (the province code) and clears the district and
                // town selections below it.
                if (!popupWindow.isShowing()) {
                    isAddress = 2;
                    setCityDatas();

                    DistrictCode = "";
                    VillageCode = "";

                    xiehuiBtn3.setVisibility(View.GONE);
                    xiehuiBtn4.setVisibility(View.GONE);

                    xiehuiQuName.setText("请选择区县级分会");
                    xiehuiXiangName.setText("请选择乡镇级支会");
                }
                break;
            case R.id.upDate_QuBtn://区
                // Requests districts under DistrictCode (the city code) and clears the town
                // selection.
                if (!popupWindow.isShowing()) {
                    isAddress = 3;
                    setDistrictDatas();

                    VillageCode = "";

                    xiehuiBtn4.setVisibility(View.GONE);
                    xiehuiXiangName.setText("请选择乡镇级支会");
                }
                break;

            case R.id.xiehui_XiangBtn://乡镇
                // Requests towns under VillageCode (the district code); nothing lies below this
                // level to reset.
                if (!popupWindow.isShowing()) {
                    isAddress = 4;
                    setVillageDatas();
                }
                break;

            case R.id.xiehui_LunTanBtn:   //论坛

                Intent intent5 = new Intent(getActivity(), ActivityBBSList.class);
                intent5.putExtra("SocietyId", societyId);
                startActivity(intent5);
                break;
            // Each branch button opens the branch list with the code of its own level: button 1
            // uses the province code, button 2 the city code, button 3 the district code and
            // button 4 the town code.
            case R.id.xiehui_Btn1:   //分支协会

                Intent intent1 = new Intent(getActivity(), FenZhiAssociatonActivity.class);
                intent1.putExtra("SocietyId", societyId);
                intent1.putExtra("Code", CityCode);
                startActivity(intent1);
                break;
            case R.id.xiehui_Btn2:   //分支协会

                Intent intent2 = new Intent(getActivity(), FenZhiAssociatonActivity.class);
                intent2.putExtra("SocietyId", societyId);
                intent2.putExtra("Code", DistrictCode);
                startActivity(intent2);
                break;
            case R.id.xiehui_Btn3:   //分支协会

                Intent intent3 = new Intent(getActivity(), FenZhiAssociatonActivity.class);
                intent3.putExtra("SocietyId", societyId);
                intent3.putExtra("Code", VillageCode);
                startActivity(intent3);
                break;
            case R.id.xiehui_Btn4:   //分支协会

                Intent intent4 = new Intent(getActivity(), FenZhiAssociatonActivity.class);
                intent4.putExtra("SocietyId", societyId);
                intent4.putExtra("Code", LastCode);

                startActivity(intent4);
                break;
            // The three tab buttons share one pattern: the chosen tab gets the highlighted image
            // and white text, the other two get the plain style, and isState selects the request.
            // The values are 3 for this tab, 2 for guanzhu and 1 for jiaru.
            case R.id.guanlide_bgBtn:
                Glide.with(getActivity()).load(R.drawable.xiehui_yiguanzhu).into(jiaruBgBtn);
                Glide.with(getActivity()).load(R.drawable.xiehui_yiguanzhu).into(guanzhuBgBtn);
                Glide.with(getActivity()).load(R.drawable.xiehui_yijiaru).into(guanlideBgBtn);
                jiaruTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                guanzhuTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                guanlideTextColor.setTextColor(getResources().getColor(R.color.colorWhite));
                isState = 3;
                isSheTuanList(isState);
                break;

            case R.id.guanzhu_bgBtn:
                Glide.with(getActivity()).load(R.drawable.xiehui_yiguanzhu).into(jiaruBgBtn);
                Glide.with(getActivity()).load(R.drawable.xiehui_yijiaru).into(guanzhuBgBtn);
                Glide.with(getActivity()).load(R.drawable.xiehui_yiguanzhu).into(guanlideBgBtn);
                jiaruTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                guanzhuTextColor.setTextColor(getResources().getColor(R.color.colorWhite));
                guanlideTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                isState = 2;
                isSheTuanList(isState);
                break;

            case R.id.jiaru_bgBtn:
                Glide.with(getActivity()).load(R.drawable.xiehui_yijiaru).into(jiaruBgBtn);
                Glide.with(getActivity()).load(R.drawable.xiehui_yiguanzhu).into(guanzhuBgBtn);
                Glide.with(getActivity()).load(R.drawable.xiehui_yiguanzhu).into(guanlideBgBtn);
                jiaruTextColor.setTextColor(getResources().getColor(R.color.colorWhite));
                guanzhuTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                guanlideTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                isState = 1;
                isSheTuanList(isState);
                break;

            case R.id.jiarushetuan_btn:
                // This button and xiehui_XHBtn open the same society list with the same extras.
                Intent intent9 = new Intent(getActivity(), AllSocietiesActivity.class);
                intent9.putExtra("Code", "0");
                intent9.putExtra("SocietyId", societyId);
                startActivity(intent9);
                break;
            case R.id.xiehui_XHBtn:
                Intent intent8 = new Intent(getActivity(), AllSocietiesActivity.class);
                intent8.putExtra("Code", "0");
                intent8.putExtra("SocietyId", societyId);
                startActivity(intent8);
                break;
            case R.id.xiehui_FenZhiBtn:
                // Toggles the region panel locally, without a request.
                isGuiShudi = !isGuiShudi;
                guishudi();
                break;
            case R.id.xiehui_ziliao_btn://资料

                Intent intent = new Intent(getActivity(), MaterialActivity.class);
                intent.putExtra("SocietyId", societyId);
                intent.putExtra("isAssociation", 1);
                intent.putExtra("Code", "1");
                startActivity(intent);

                break;
            case R.id.xiehui_tongzhi_btn://通知

                Intent intent7 = new Intent(getActivity(), NotificationActivity.class);
                intent7.putExtra("BranchSocietyId", branchSocietyId);
                startActivity(intent7);
                break;
            case R.id.xiehui_update_btn://修改协会资料

                Intent intent6 = new Intent(getActivity(), UpDateAssociationActivity.class);
                intent6.putExtra("SocietyId", societyId);
                // Request code 2000 is matched in onActivityResult, which acts only when the
                // result code is also 2000.
                startActivityForResult(intent6, 2000);
                break;

            case R.id.xiehui_guishu_btn://归属地
                // Loads the saved location; the response arrives as flag 3 and expands the panel.
                initGuiShuDi();
                break;
            case R.id.xiehui_tishi_btn:

                upDateShow();
                break;
        }
    }

    /**
     * Shows a dialog whose button opens the system location settings. The settings screen is
     * started with request code 0, which onActivityResult does not handle.
     */
    private void upDateShow2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.location_address, Association_BG, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView kaiqi = (TextView) view.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent,0);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        dialog.show();
    }


    /**
     * Which society list tab is selected; 1 is the initial tab.
     */
    private int isState = 1;

    /**
     * Sends the user and society ids to one of three list requests, all under flag 6: 1 joined, 2
     * followed, and any other value the third list.
     */
    public void isSheTuanList(int isState) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("SocietyId", societyId);

        if (isState == 1) {
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getJiaRuList(hashMap, 6);
        } else if (isState == 2) {
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getGuanZhuList(hashMap, 6);
        } else {
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getGuanliList(hashMap, 6);
        }
    }

    /**
     * Applies isGuiShudi to the panel's visibility, the toggle label and the arrow icon together,
     * so the three never disagree.
     */
    private void guishudi() {
        XieHuiIsVAddress.setVisibility(isGuiShudi ? View.VISIBLE : View.GONE);
        xiehuiIsOpenText.setText(isGuiShudi ? "收起" : "展开");
        xiehuiIsOpenImage.setImageResource(isGuiShudi ? R.drawable.xiehui_shouqi : R.drawable.xiehui_zkl);

    }

    /**
     * Unlike the other requests, this one passes the map returned by MD5Utils.getObjectMap to the
     * presenter.
     */
    private void initHomePage() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getUserHomePage(objectMap, 4);
    }

    private void initGuiShuDi() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getMyGuiShuDi(hashMap, 3);
    }

    /**
     * Builds the shared picker popup once, using the viewadds inflated in initData. Because it is
     * neither focusable nor outside-touchable, tapping outside does not close it; cancel and
     * confirm dismiss it. onViewClicked reads popupWindow, so this must run before any region
     * button is tapped.
     */
    private void initFenBu() {
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //设置弹出窗体的宽和高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // setHeight takes pixels, so the popup is 900 px tall on every screen density.
        popupWindow.setHeight(900);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        //设置 popupwindow 的进入和退出的动画
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);

        //设置一个半透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        cancle = (TextView) viewadds.findViewById(R.id.cancle);
        true_queding = (TextView) viewadds.findViewById(R.id.true_queding);//确定
        huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        wheelview1 = (WheelView) viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("选择地区");

    }

    /**
     * 获取省级
     */
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 1);
    }

    /**
     * 获取市级
     */
    public void setCityDatas() {
        // If CityCode is empty because a province was not confirmed, the request still goes out;
        // an empty list in the response leads to the toast branch.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 1);
    }

    /**
     * 获取区级
     */

    public void setDistrictDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 1);
    }

    /**
     * 获取乡镇级
     */
    public void setVillageDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        // The presenter that every request in this fragment goes through.
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

    }

    /**
     * Wheel position the user last scrolled to; it indexes both list and data.
     */
    private int Index = 0;

    private void showChooseDialog() {
        // The wheel reports only changes, so Index is reset to 0 here; confirming without
        // scrolling therefore picks the first entry.
        Index = 0;
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Index = index;
            }
        });
        wheelview1.setCyclic(false);

        // The wheel shows the names from list, in the same order as data.
        ActWheelViewAdPter wheelViewAdPter1 = new ActWheelViewAdPter(list);
        wheelview1.setAdapter(wheelViewAdPter1);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses data as it stood when confirm was tapped, so the chosen entry comes from
                // the last area response.
                ProvincesBean.DataBean dataBean = data.get(Index);

                // Stores the chosen code at the level set in isAddress, shows its name and reveals
                // that level's branch button.
                if (isAddress == 1) {
                    CityCode = dataBean.getAreaCode();
                    xiehuiShengName.setText(dataBean.getAreaName());
                    xiehuiBtn1.setVisibility(View.VISIBLE);
                } else if (isAddress == 2) {
                    DistrictCode = dataBean.getAreaCode();
                    xiehuiShiName.setText(dataBean.getAreaName());
                    xiehuiBtn2.setVisibility(View.VISIBLE);
                } else if (isAddress == 3) {
                    VillageCode = dataBean.getAreaCode();
                    xiehuiQuName.setText(dataBean.getAreaName());
                    xiehuiBtn3.setVisibility(View.VISIBLE);
                } else {
                    LastCode = dataBean.getAreaCode();
                    xiehuiXiangName.setText(dataBean.getAreaName());
                    xiehuiBtn4.setVisibility(View.VISIBLE);
                }
                popupWindow.dismiss();
            }
        });
        // Restores full window opacity on every dismissal, whether from cancel or confirm.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // Dims the window to 0.7 opacity while the picker is open; the dismiss listener above
        // undoes this.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Society and branch ids from the home response, and the user-setting id from the location
     * response, which is also stored in SPUtils.
     */
    private int societyId;
    private int branchSocietyId;
    private int SocSetUserId;
    private List<AssociationHomeBean.DataBean.SocietyMessagesBean> societyMessages;

    /**
     * 修改协会资料后的回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful edit, playback is paused through the event above, and the edited
        // society id is sent as request 5; that response reloads the home page.
        if (requestCode == 2000 && resultCode == 2000) {
            VideoEventMessageBean videoEventMessageBean = new VideoEventMessageBean();
            EventBus.getDefault().post(videoEventMessageBean);
            int societyId = data.getIntExtra("SocietyId", 0);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("SocietyId", societyId);
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            MD5Utils.getObjectMap(hashMap);
            mPresenter.upDateAssociation(hashMap, 5);
        }
    }


    /**
     * Shows a help dialog about branch associations, with fixed text and a single button that
     * closes it.
     */
    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.publisg_tishi_view, Association_BG, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView title_text = (TextView) view.findViewById(R.id.title_text);
        TextView content_text = (TextView) view.findViewById(R.id.content_text);
        TextView tishi_btn = (TextView) view.findViewById(R.id.tishi_btn);
        title_text.setText("分支协会");
        content_text.setText("        协会首页展示各协会全国联合总会信息，您可以通过分支协会快速查看本协会在各地区的分支协会主页，您也可以通过归属地快速定位您的常用地。");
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
     * Handles a tap on a marquee row by comparing the tapped view with each child at the same
     * index as its message. Only messages of type 2 react: a DismissState other than 1 shows a
     * toast, and a state of 1 opens the society by SheTuanId.
     */
    @Override
    public void onClick(View v) {

        for (int i = 0; i < xiehuiBannerGonggao.getChildCount(); i++) {

            if (societyMessages.get(i).getMessageType() == 2) {
                View childAt = xiehuiBannerGonggao.getChildAt(i);
                if (v == childAt) {
                    if (societyMessages.get(i).getDismissState() != 1) {
                        ToolUtils.getToast(getActivity(), "该社团已解散");
                        return;
                    } else {
                        AssociationHomeBean.DataBean.SocietyMessagesBean societyMessagesBean = societyMessages.get(i);
                        Intent intent7 = new Intent(getActivity(), MassOrganizationActivity.class);
                        intent7.putExtra("SheTuanId", societyMessagesBean.getSheTuanId());
                        startActivity(intent7);

                    }
                }
            }
        }


    }
}
