/*
 * Runs the activity home screen: a horizontal strip of interest-category tabs, two image banners,
 * and a paged list of activities filtered by category, area code, state and type. Each load goes
 * through ActivityPresenter with a numeric flag, and callBackSuccess branches on that flag to fill
 * the tabs, list, banners, address-picker pages or the first-run type chooser. The filters live in
 * shared fields (PageNo, actState, actType, AreaCode, ActivtyCategoryCode), and each control
 * updates them before calling initActivityList, so every list request carries the latest
 * combination. The category response starts the list and banner loads, and a confirmed area is
 * saved through SPUtils so the next start restores it.
 */
package com.telvolor.smhd.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActRefreshMessage;
import com.telvolor.smhd.model.ActTopBannerBean;
import com.telvolor.smhd.model.ActivityListBean;
import com.telvolor.smhd.model.ActivityTypesBean;
import com.telvolor.smhd.model.MessageEsBean;
import com.telvolor.smhd.model.MyActivityCateoryBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.UpDateXiehuiBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.AddressPickerActivity;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.FlowPopWindow;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.AssociationActivity;
import com.telvolor.smhd.view.activity.BannerActivity;
import com.telvolor.smhd.view.activity.IntegralActivity;
import com.telvolor.smhd.view.activity.MyActivity;
import com.telvolor.smhd.view.activity.NewUpDateHobbyActivity;
import com.telvolor.smhd.view.activity.PublishNewActivity;
import com.telvolor.smhd.view.activity.SerachMyActivity;
import com.telvolor.smhd.view.adapter.ActivityHomePageAdapter;
import com.telvolor.smhd.view.adapter.ActivityTypesAdapter;
import com.telvolor.smhd.view.adapter.TabRecyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityHomePageFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.activity_banner_top)
    Banner activityBannerTop;
    @BindView(R.id.activity_banner_Bottom)
    Banner activityBannerBottom;
    @BindView(R.id.hobby_tag_update_btn)
    ImageView hobbyTagUpdateBtn;
    @BindView(R.id.hobby_tag_TabLayout)
    RecyclerView hobbyTagTabLayout;
    /**
     * Holds the five state buttons; upDateState maps them to actState values 0 to 4.
     */
    @BindView(R.id.radiogroup)
    RelativeRadioGroup radiogroup;
    /**
     * Holds the five type buttons; upDatetype maps them to actType values 0 to 4.
     */
    @BindView(R.id.radiogroup2)
    RelativeRadioGroup radiogroup2;
    /**
     * Its scroll offset decides whether the sticky filter bar isStateIsV is shown.
     */
    @BindView(R.id.My_ScrollView)
    MyScrollView MyScrollView;
    /**
     * Uses a layout manager with its own vertical scrolling turned off, so the outer MyScrollView
     * scrolls the whole page, list included.
     */
    @BindView(R.id.act_recyclerView)
    RecyclerView act_recyclerView;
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
    @BindView(R.id.baoming2)
    RadioButton baoming2;
    @BindView(R.id.jiezhi2)
    RadioButton jiezhi2;
    @BindView(R.id.jinxing2)
    RadioButton jinxing2;
    @BindView(R.id.jieshu2)
    RadioButton jieshu2;
    @BindView(R.id.quxiao2)
    RadioButton quxiao2;
    /**
     * Its top edge is the threshold compared with the scroll offset in isListener.
     */
    @BindView(R.id.state_top)
    RelativeLayout stateTop;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.jifen_btn)
    ImageView jifen_btn;
    @BindView(R.id.type_btn)
    LinearLayout typeBtn;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.upDate_City_Btn)
    LinearLayout upDate_City_Btn;
    @BindView(R.id.upDate_City)
    TextView upDateCity;
    /**
     * Inline panel opened by state_btn; only it or type_isV is visible at a time, tracked by isV1.
     */
    @BindView(R.id.statr_isV)
    RelativeLayout statr_isV;
    @BindView(R.id.state_text)
    TextView stateText;
    @BindView(R.id.state_btn)
    LinearLayout stateBtn;
    /**
     * Inline panel opened by type_btn, tracked by isV2.
     */
    @BindView(R.id.type_isV)
    RelativeLayout type_isV;
    @BindView(R.id.type_text2)
    TextView typeText2;
    @BindView(R.id.type_btn2)
    LinearLayout typeBtn2;
    @BindView(R.id.state_text2)
    TextView stateText2;
    @BindView(R.id.state_btn2)
    LinearLayout stateBtn2;
    @BindView(R.id.myActivity_btn)
    ImageView myActivityBtn;
    @BindView(R.id.search_btn)
    RelativeLayout searchBtn;
    /**
     * Sticky filter bar shown once the page scrolls past stateTop; both FlowPopWindows drop down
     * from it.
     */
    @BindView(R.id.isStateIsV)
    RelativeLayout isStateIsV;
    @BindView(R.id.state_bottom)
    RelativeLayout state_bottom;
    @BindView(R.id.publich_activity_btn)
    ImageView publichActivityBtn;
    @BindView(R.id.association_btn)
    ImageView associationBtn;

    /**
     * Builds the fragment with an empty argument Bundle; no argument is read back anywhere in this
     * class.
     */
    public static ActivityHomePageFragment getInstance() {
        ActivityHomePageFragment sf = new ActivityHomePageFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    private ActivityHomePageAdapter activityHomePageAdapter;
    private AddressPickerActivity addresspickact;
    /**
     * One-based page of the activity list: reset to 1 on every filter change, raised by load-more,
     * and stepped back when a later page comes back empty or fails.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Codes remembered for each picker level so the picker tabs can reload that level; they are
     * cleared when a higher level is opened again.
     */
    private String CityCode = "";
    private String DistrictCode = "";
    private String VillageCode = "";
    /**
     * Area sent with list and banner requests; each picker level overwrites it, so it ends up
     * holding the deepest code chosen, and initData replaces the default with the stored one.
     */
    private String AreaCode = "001";
    /**
     * Filter values 0 to 4, set either by the radio groups or by the confirm of flowPopWindow1
     * (state) and flowPopWindow2 (type).
     */
    private int actState = 0;
    private int actType = 0;
    private String upDateCityName = "北京市";
    /**
     * Current category filter; initData restores it from SPUtils with "0" as the default, the same
     * code given to the first tab, and initActivityList and initActTopBanner overwrite it on each
     * call.
     */
    private String ActivtyCategoryCode;
    private MyLinearLayoutManager myRecycleview;
    /**
     * Empty list that both FlowPopWindows receive at construction.
     */
    private ArrayList<String> strings;
    /**
     * Area-picker window; showAddress builds a new one on each call, and the confirm callback
     * dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once in initData and reused as the content of every area-picker window.
     */
    private View viewAddress;
    private List<ActTopBannerBean.DataBean.ActivitiesAdBean> data;
    private List<ActTopBannerBean.DataBean.CompetitionAdBean> competitionAd;
    /**
     * Makes the empty-selection check in callBackSuccess run only for the first category response.
     */
    private boolean isOpenONE = true;
    /**
     * Category codes checked in the type chooser; upDateMyActCategory sends them as JSON.
     */
    private ArrayList<String> OptforList = new ArrayList<>();
    /**
     * Set by a banner click just before upDateBannerNumber reads it.
     */
    private int activitiesAdId;
    /**
     * Panel toggles: 1 while statr_isV or type_isV is open, 0 when closed; scrolling past stateTop
     * resets both to 0.
     */
    private int isV1 = 0;
    private int isV2 = 0;
    private FlowPopWindow flowPopWindow1;
    private FlowPopWindow flowPopWindow2;

    /**
     * Order matters here: the picker view must exist before upDateAddress attaches listeners to
     * it, strings before initPopWindow, and initPopWindow before isState, which would otherwise
     * call methods on null windows.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        viewAddress = getLayoutInflater().inflate(R.layout.screen_address_window, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickact);

        // EventBus throws if the same subscriber is registered twice, so the guard lets initData
        // run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restores the category, area name and area code saved earlier; the area values are
        // written when the picker is confirmed.
        ActivtyCategoryCode = SPUtils.getInstance().getString("ActivtyCategoryCode", "0");
        upDateCityName = SPUtils.getInstance().getStrings("AddressName", "北京市");
        AreaCode = SPUtils.getInstance().getStrings("AddressCode", "001");
        upDateCity.setText(upDateCityName);
        communitySmartrefreshlayout.setEnableOverScrollDrag(true);
        // The banner URL lists are created here because initBanner and initBanner2 clear and
        // refill them on each response.
        urlNull = new ArrayList<>();
        urlNull2 = new ArrayList<>();
        strings = new ArrayList<>();
        // canScrollVertically returns false and scrolling is disabled as well, so the list lays
        // out all rows and the outer scroll view handles movement.
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(act_recyclerView);
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        act_recyclerView.setLayoutManager(myRecycleview);
        activityHomePageAdapter = new ActivityHomePageAdapter(getActivity(), getActivity(), getResources());
        act_recyclerView.setAdapter(activityHomePageAdapter);

        // The category request comes first; its success branch then loads the activity list and
        // the top banners.
        initMyActivtyCategory();
        initPopWindow();
        isListener();
        isState();
        upDateAddress();
        upDateState();
        upDatetype();
        isLoadRefsh();
        // Opens IntegralActivity from onSingleClick; onFastClick is left empty, so only taps the
        // helper reports as single clicks open it.
        jifen_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(getActivity(), IntegralActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    /**
     * Receives ActRefreshMessage on the main thread; only isRefresh == 1 reloads the category
     * tabs, but the video player is paused for every message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(ActRefreshMessage actRefreshMessage) {
        if (actRefreshMessage.isRefresh == 1) {
            initMyActivtyCategory();
        }
        GSYVideoManager.onPause();
        //判断当前的屏幕状态
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return;
        }
    }

    /**
     * Requests the user's chosen categories with the stored user id under flag 1; the reply builds
     * the tab strip in callBackSuccess.
     */
    private void initMyActivtyCategory() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getMyActivityCateory(hashMap, 1);
    }

    /**
     * Both windows share the empty strings list; the last argument (1 or 2) matches the confirm
     * handling in isState, where window 1 sets actState and window 2 sets actType.
     */
    private void initPopWindow() {
        flowPopWindow1 = new FlowPopWindow(getActivity(), strings, 1);
        flowPopWindow2 = new FlowPopWindow(getActivity(), strings, 2);
    }

    /**
     * A confirm stores the chosen tag id as the filter and resets PageNo to 1 so the new filter
     * starts from the first page.
     */
    private void isState() {
        flowPopWindow1.setOnConfirmClickListener(new FlowPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int tagId, String TagName) {
                actState = tagId;
                PageNo = 1;
                initActivityList(ActivtyCategoryCode);
            }
        });
        flowPopWindow2.setOnConfirmClickListener(new FlowPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(int tagId, String TagName) {
                actType = tagId;
                PageNo = 1;
                initActivityList(ActivtyCategoryCode);
            }
        });
    }

    /**
     * Shows the sticky bar once scrolled past stateTop and closes both inline panels; for example,
     * with stateTop at 600 px, a scrollY of 601 shows the bar, while 600 hides it.
     */
    private void isListener() {
        MyScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onScroll(int scrollY) {
                if (stateTop.getTop() < scrollY) {
                    isStateIsV.setVisibility(View.VISIBLE);
                    statr_isV.setVisibility(View.GONE);
                    type_isV.setVisibility(View.GONE);
                    isV1 = 0;
                    isV2 = 0;
                } else {
                    isStateIsV.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the bottom banner from competition ads; URLs go in list order, so a click position
     * indexes straight into list.
     */
    private void initBanner2(List<ActTopBannerBean.DataBean.CompetitionAdBean> list) {
        activityBannerBottom.setBannerStyle(0);
        activityBannerBottom.setImageLoader(new MyLoader2());
        urlNull2.clear();
        // An empty list leaves urlNull2 empty, and the banner is still started with no images.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                urlNull2.add(list.get(i).getAdImages());
            }
        }
        activityBannerBottom.setImages(urlNull2);
        activityBannerBottom.setBannerAnimation(Transformer.Default);
        activityBannerBottom.setDelayTime(4000);
        activityBannerBottom.isAutoPlay(true);
        activityBannerBottom.setIndicatorGravity(6).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ActTopBannerBean.DataBean.CompetitionAdBean dataBean = list.get(position);
                activitiesAdId = dataBean.getActivitiesAdId();
                upDateBannerNumber();
                if (!TextUtils.isEmpty(dataBean.getAdUrl()) && !dataBean.getAdUrl().equals("http://###")) {
                    startActivity(new Intent(getActivity(), BannerActivity.class).putExtra("Url", dataBean.getAdUrl()));
                }
            }
        }).start();
    }

    /**
     * Fills the top banner from activity ads in the same way as initBanner2, but with banner style
     * 1 and the rounded-corner MyLoader.
     */
    private void initBanner(final List<ActTopBannerBean.DataBean.ActivitiesAdBean> data) {
        activityBannerTop.setBannerStyle(1);
        activityBannerTop.setImageLoader(new MyLoader());
        urlNull.clear();

        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                urlNull.add(data.get(i).getAdImages());
            }
        }

        activityBannerTop.setImages(urlNull);
        activityBannerTop.setBannerAnimation(Transformer.Default);
        activityBannerTop.setDelayTime(4000);
        activityBannerTop.isAutoPlay(true);
        activityBannerTop.setIndicatorGravity(6).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ActTopBannerBean.DataBean.ActivitiesAdBean dataBean = data.get(position);
                activitiesAdId = dataBean.getActivitiesAdId();
                upDateBannerNumber();
                Log.e("activityBanners", String.valueOf(dataBean.getAdUrl()));
                if (!TextUtils.isEmpty(dataBean.getAdUrl()) && !dataBean.getAdUrl().equals("http://###")) {
                    startActivity(new Intent(getActivity(), BannerActivity.class).putExtra("Url", dataBean.getAdUrl()));
                }
            }
        }).start();
    }

    /**
     * Sends the clicked ad id under flag 11; callBackSuccess has no branch for flag 11, so the
     * reply changes nothing on screen.
     */
    private void upDateBannerNumber() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ActivitiesAdId", activitiesAdId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getUpDateBannerNumBer(hashMap, 11);
    }

    /**
     * Image URL lists for the top and bottom banners, cleared and refilled on each banner
     * response.
     */
    private ArrayList<String> urlNull;
    private ArrayList<String> urlNull2;

    @Override
    protected int getLayout() {
        return R.layout.fragment_activity_home_page;
    }

    /**
     * Converts dp to pixels, rounding to nearest: at density 3.0, 10 dp gives 10 * 3 + 0.5 = 30.5,
     * which truncates to 30.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    /**
     * Handles the bound buttons; the two dropdown buttons live on the sticky bar, and state_btn
     * and type_btn toggle the inline panels.
     */
    @OnClick({R.id.hobby_tag_update_btn, R.id.type_btn, R.id.upDate_City_Btn, R.id.state_btn, R.id.state_btn2, R.id.type_btn2, R.id.myActivity_btn, R.id.search_btn, R.id.publich_activity_btn, R.id.association_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Posts MessageEsBean with index 1 for any EventBus subscriber; no screen is opened
            // here.
            case R.id.association_btn://进入社团。。。
                MessageEsBean MessageEsBean1 = new MessageEsBean();
                MessageEsBean1.index = 1;
                EventBus.getDefault().post(MessageEsBean1);
                break;
            case R.id.publich_activity_btn://发布活动。。。
                Intent intent = new Intent(getActivity(), PublishNewActivity.class);
                startActivity(intent);
                break;
            case R.id.myActivity_btn://我的活动。。。
                Intent intent2 = new Intent(getActivity(), MyActivity.class);
                startActivity(intent2);
                break;
            case R.id.search_btn://进入搜索页面。。。
                startActivity(new Intent(getContext(), SerachMyActivity.class));
                break;
            case R.id.hobby_tag_update_btn:
                Intent intent1 = new Intent(getActivity(), NewUpDateHobbyActivity.class);
                // Request code 1000 identifies this launch in a result callback.
                startActivityForResult(intent1, 1000);
                break;
            // Shows the state dropdown and closes the type dropdown, so only one of them stays
            // open.
            case R.id.state_btn2:
                showPopState();
                if (flowPopWindow2 != null) {
                    flowPopWindow2.dismiss();
                }
                break;
            case R.id.type_btn2://活动状态和活动类型的点击。。。。
                showPopType();
                if (flowPopWindow1 != null) {
                    flowPopWindow1.dismiss();
                }
                break;
            // Resets the picker to its first page and requests provinces (flag 4) before the
            // window appears.
            case R.id.upDate_City_Btn://修改城市。。。
                addresspickact.UpPageTab(0);
                initAddress();
                showAddress();
                break;
            // Opens statr_isV and closes type_isV when closed, or closes it when open; setting
            // isV2 to 0 keeps the two toggles exclusive.
            case R.id.state_btn:
                if (isV1 == 0) {
                    isV1 = 1;
                    isV2 = 0;
                    statr_isV.setVisibility(View.VISIBLE);
                    type_isV.setVisibility(View.GONE);
                } else {
                    isV1 = 0;
                    statr_isV.setVisibility(View.GONE);
                }
                break;
            case R.id.type_btn:
                if (isV2 == 0) {
                    isV2 = 1;
                    isV1 = 0;
                    type_isV.setVisibility(View.VISIBLE);
                    statr_isV.setVisibility(View.GONE);
                } else {
                    isV2 = 0;
                    type_isV.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Set from the tapped tab and sent by upDateAssociationData.
     */
    private int ActivtyCategoryId;

    /**
     * Requests association data for the current category and user under flag 12; the reply opens
     * AssociationActivity.
     */
    private void upDateAssociationData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ActivtyCategoryId", ActivtyCategoryId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAssociationData(hashMap, 12);
    }

    /**
     * Both dropdowns anchor below the sticky bar, so they open under it wherever the page is
     * scrolled.
     */
    public void showPopState() {
        flowPopWindow1.showAsDropDown(isStateIsV);
    }

    public void showPopType() {
        flowPopWindow2.showAsDropDown(isStateIsV);
    }

    /**
     * Branches on flag, which matches the number each request method here passes to the presenter,
     * e.g. 2 for the list and 8 for banners; tag 1 carries data, and tag 2 with flag 2 is treated
     * as an empty list page.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyActivityCateoryBean activityCateoryBean = (MyActivityCateoryBean) o;
            List<MyActivityCateoryBean.DataBean.UnSelectedListBean> selectedList1 = activityCateoryBean.getData().getSelectedList();
            // Only on the first response: if the user has no chosen categories, the type list is
            // requested (flag 9) so the chooser dialog opens; afterwards the check is skipped.
            if (isOpenONE) {
                if (selectedList1.size() == 0) {
                    initActType();
                    isOpenONE = false;
                } else {
                    isOpenONE = false;
                }
            }
            // A fixed first tab with code "0" is added at index 0, after the empty check, so it
            // never counts as a user choice.
            MyActivityCateoryBean.DataBean.UnSelectedListBean unSelectedListBean = new MyActivityCateoryBean.DataBean.UnSelectedListBean();
            unSelectedListBean.setActivtyCategoryName("推荐");
            unSelectedListBean.setActivtyCategoryCode("0");
            List<MyActivityCateoryBean.DataBean.UnSelectedListBean> selectedList = activityCateoryBean.getData().getSelectedList();
            selectedList.add(0, unSelectedListBean);
            // A new layout manager and adapter are built on every category response, replacing the
            // previous tab strip.
            hobbyTagTabLayout.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            final TabRecyAdapter tabRecyAdapter = new TabRecyAdapter(getActivity(), selectedList, getResources());
            hobbyTagTabLayout.setAdapter(tabRecyAdapter);
            tabRecyAdapter.setOnClickitemListener(new TabRecyAdapter.OnClickitemListener() {
                @Override
                public void setOnClick(String ActivtyCategoryCode, int activtyCategoryId) {
                    PageNo = 1;
                    ActivtyCategoryId = activtyCategoryId;
                    initActivityList(SPUtils.getInstance().getString("ActivtyCategoryCode", "0"));
                    initActTopBanner(SPUtils.getInstance().getString("ActivtyCategoryCode", "0"));
                }
            });
            // Loads the list and banners for the current category once the tabs are in place.
            initActivityList(ActivtyCategoryCode);
            initActTopBanner(ActivtyCategoryCode);
        }
        if (tag == 1 && flag == 2) {
            ActivityListBean activityListBean = (ActivityListBean) o;
            List<ActivityListBean.DataBean.RecordsBean> records = activityListBean.getData().getRecords();
            // Passes the records with PageNo and the current item count; how new rows are merged
            // is left to the adapter.
            activityHomePageAdapter.setDatas(records, PageNo, activityHomePageAdapter.getItemCount());//初始化加载状态
            rlEmpty.setVisibility(View.GONE);
            act_recyclerView.setVisibility(View.VISIBLE);
        } else if (tag == 2 && flag == 2) {
            if (PageNo > 1) {
                PageNo--;
            } else {
                activityHomePageAdapter.setClearList();
                act_recyclerView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
        // Province list fills picker page 0; picking a province sets AreaCode and CityCode and
        // requests its cities (flag 5).
        if (tag == 1 && flag == 4) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.initPData(paorincesbean, 0);//给控件赋值
                addresspickact.UpPageTab(0);
                addresspickact.setClickProviceListener(new AddressPickerActivity.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        CityCode = Code;
                        setCityDatas(Code);
                    }
                });
            }
        }
        // City list fills page 1; picking a city sets AreaCode and DistrictCode and requests
        // districts (flag 6).
        if (tag == 1 && flag == 5) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.initPData(paorincesbean, 1);//给控件赋值
                addresspickact.UpPageTab(1);
                addresspickact.setClickCityListener(new AddressPickerActivity.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        DistrictCode = Code;
                        setDistrictDatas(Code);
                    }
                });
            }
        }

        // District list fills page 2; picking one sets AreaCode and VillageCode and requests the
        // next level (flag 7).
        if (tag == 1 && flag == 6) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.initPData(paorincesbean, 2);//给控件赋值
                addresspickact.UpPageTab(2);
                addresspickact.setClickDistrictListener(new AddressPickerActivity.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        VillageCode = Code;
                        setVillageDatas(Code);
                    }
                });
            }
        }
        // Last level: a pick only updates AreaCode and sends no further request.
        if (tag == 1 && flag == 7) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.initPData(paorincesbean, 3);//给控件赋值
                addresspickact.UpPageTab(3);
                addresspickact.setClickVillListener(new AddressPickerActivity.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                    }
                });
            }
        }

        // Keeps both ad lists in fields and rebuilds both banners.
        if (tag == 1 && flag == 8) {
            ActTopBannerBean actTopBannerBean = (ActTopBannerBean) o;
            ActTopBannerBean.DataBean datas = actTopBannerBean.getData();
            data = datas.getActivitiesAd();
            competitionAd = datas.getCompetitionAd();
            initBanner(data);
            initBanner2(competitionAd);
        }
        // Activity type list opens the chooser dialog.
        if (tag == 1 && flag == 9) {
            ActivityTypesBean typesBean = (ActivityTypesBean) o;
            List<ActivityTypesBean.DataBean> data = typesBean.getData();
            BottomDialog(data);
        }
        // After the chosen interests are saved, the categories are requested again so the tab
        // strip shows them.
        if (tag == 1 && flag == 10) {
            initMyActivtyCategory();
        }
        // Opens AssociationActivity with the society id and name from the reply.
        if (tag == 1 && flag == 12) {
            UpDateXiehuiBean Xiehuibean = (UpDateXiehuiBean) o;
            UpDateXiehuiBean.DataBean data = Xiehuibean.getData();
            Intent intent3 = new Intent(getActivity(), AssociationActivity.class);
            intent3.putExtra("SocietyId", data.getSocietyId());
            intent3.putExtra("SocietyName", data.getSocietyName());
            startActivity(intent3);
        }

    }

    /**
     * Requests all activity types with no parameters under flag 9, passing on the map that
     * getObjectMap returns.
     */
    private void initActType() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getActType(objectMap, 9);
    }

    //初始化活动列表
    private void initActivityList(String activtyCategoryCode) {
        ActivtyCategoryCode = activtyCategoryCode;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("ActivityType", actType);
        hashMap.put("AreaCode", AreaCode);
        hashMap.put("ActivtyCategoryCode", ActivtyCategoryCode);
        hashMap.put("State", actState);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getRightData(hashMap, 2);
    }

    //初始化头部banners
    private void initActTopBanner(String activtyCategoryCode) {
        ActivtyCategoryCode = activtyCategoryCode;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ActivitiesCategoryCode", ActivtyCategoryCode);
        hashMap.put("AreaCode", AreaCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getTopBanner(hashMap, 8);
    }

    /**
     * A failed list request undoes a load-more step: PageNo 4 returns to 3, while page 1 stays at
     * 1.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (tag == 2 && PageNo > 1) {
            PageNo--;
        }
    }

    /**
     * Each button sets its own selected flag and clears the other four, sets actState 0 to 4 and
     * reloads from page 1; isChecked is not read, so any reported change on a button triggers the
     * reload.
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
                        actState = 0;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                    case R.id.jiezhi:
                        baoming.setSelected(false);
                        jiezhi.setSelected(true);
                        jinxing.setSelected(false);
                        jieshu.setSelected(false);
                        quxiao.setSelected(false);
                        actState = 1;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                    case R.id.jinxing:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(true);
                        jieshu.setSelected(false);
                        quxiao.setSelected(false);
                        actState = 2;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                    case R.id.jieshu:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(false);
                        jieshu.setSelected(true);
                        quxiao.setSelected(false);
                        actState = 3;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                    case R.id.quxiao:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(false);
                        jieshu.setSelected(false);
                        quxiao.setSelected(true);
                        actState = 4;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                }
            }
        });
    }

    /**
     * Same handling as upDateState for the type buttons, setting actType 0 to 4.
     */
    private void upDatetype() {
        radiogroup2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.baoming2:
                        baoming2.setSelected(true);
                        jiezhi2.setSelected(false);
                        jinxing2.setSelected(false);
                        jieshu2.setSelected(false);
                        quxiao2.setSelected(false);
                        actType = 0;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                    case R.id.jiezhi2:
                        baoming2.setSelected(false);
                        jiezhi2.setSelected(true);
                        jinxing2.setSelected(false);
                        jieshu2.setSelected(false);
                        quxiao2.setSelected(false);
                        actType = 1;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                    case R.id.jinxing2:
                        baoming2.setSelected(false);
                        jiezhi2.setSelected(false);
                        jinxing2.setSelected(true);
                        jieshu2.setSelected(false);
                        quxiao2.setSelected(false);
                        actType = 2;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                    case R.id.jieshu2:
                        baoming2.setSelected(false);
                        jiezhi2.setSelected(false);
                        jinxing2.setSelected(false);
                        jieshu2.setSelected(true);
                        quxiao2.setSelected(false);
                        actType = 3;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                    case R.id.quxiao2:
                        baoming2.setSelected(false);
                        jiezhi2.setSelected(false);
                        jinxing2.setSelected(false);
                        jieshu2.setSelected(false);
                        quxiao2.setSelected(true);
                        actType = 4;
                        PageNo = 1;
                        initActivityList(ActivtyCategoryCode);
                        break;
                }
            }
        });
    }

    /**
     * Wires pull-to-refresh and load-more; both indicators are closed right after the request is
     * sent rather than in a result callback.
     */
    public void isLoadRefsh() {
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and reloads the categories as well as the list; the
                // category reply requests the list and banners again.
                PageNo = 1;
                initMyActivtyCategory();
                initActivityList(ActivtyCategoryCode);
                communitySmartrefreshlayout.finishRefresh();
            }
        });
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page, e.g. PageNo 2 becomes 3; if that page is empty
                // or fails, callBackSuccess or callBackError steps it back.
                PageNo++;
                initActivityList(ActivtyCategoryCode);//初始化数据
                // Passes the index of the last row currently shown, e.g. 19 when 20 rows are
                // loaded.
                activityHomePageAdapter.lastItemCount(activityHomePageAdapter.getItemCount() - 1);
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds a new picker window each time, 4/5 of the screen wide (1080 px gives 864) and full
     * height, sliding in at the right edge; the activity window is dimmed to 0.7 alpha and
     * restored to 1 on dismiss.
     */
    private void showAddress() {
        int i = getScreenW(getActivity());
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setWidth((i * 4) / 5);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimRight);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(upDate_City_Btn, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
    }

    /**
     * Returns the default display's width in pixels.
     */
    public int getScreenW(Context aty) {
        WindowManager wm = (WindowManager) aty
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }


    /**
     * Connects the picker's callbacks; picks at each level are handled by the listeners registered
     * in the callBackSuccess branches for flags 4 to 7.
     */
    private void upDateAddress() {
        //意思是当点击了省份布局的时候”
        addresspickact.setClickProviceListener(new AddressPickerActivity.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        // This callback reloads provinces, resets the picker title and clears the lower-level
        // codes; AreaCode keeps its last value.
        addresspickact.setOnClickListener(new AddressPickerActivity.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                initAddress();
                addresspickact.initTitle();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }
        });
        // Returning to the province tab reloads provinces and clears every lower-level code.
        addresspickact.setOnClickPro(new AddressPickerActivity.Provice() {
            @Override
            public void Provice() {
                initAddress();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }
        });
        // Returning to the city tab reloads cities under the remembered CityCode and clears the
        // district and village codes.
        addresspickact.setOnClickCit(new AddressPickerActivity.City() {
            @Override
            public void City() {
                if (CityCode != null) {
                    setCityDatas(CityCode);
                    DistrictCode = "";
                    VillageCode = "";
                }
            }
        });
        // Returning to the district tab reloads districts under DistrictCode and clears
        // VillageCode.
        addresspickact.setOnClickDis(new AddressPickerActivity.District() {
            @Override
            public void District() {
                if (DistrictCode != null) {
                    setDistrictDatas(DistrictCode);
                    VillageCode = "";
                }
            }
        });
        // Returning to the village tab reloads that level under VillageCode.
        addresspickact.setOnClickvVill(new AddressPickerActivity.Village() {
            @Override
            public void Village() {
                if (VillageCode != null) {
                    setVillageDatas(VillageCode);
                }
            }
        });
        // Confirming the picker shows only the province name, but the stored AreaCode is the
        // deepest code picked. Both are persisted for the next start. The list and banners reload
        // starting again from page 1.
        addresspickact.setOnClickGetAreaCode(new AddressPickerActivity.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                upDateCityName = AreaProvice;
                upDateCity.setText(upDateCityName);
                PageNo = 1;
                initActivityList(ActivtyCategoryCode);
                initActTopBanner(ActivtyCategoryCode);
                SPUtils.getInstance().put("AddressName", upDateCityName);
                SPUtils.getInstance().put("AddressCode", AreaCode);
                popupWindow.dismiss();
            }
        });
    }

    //初始化省
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 4);
    }

    //初始化市
    public void setCityDatas(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", code);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 5);
    }

    //初始化区县。。
    public void setDistrictDatas(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", code);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 6);
    }

    //到乡级
    public void setVillageDatas(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", code);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 7);
    }

    /**
     * Full-screen chooser for activity types, shown on first use when the user has no categories;
     * checked codes collect in OptforList.
     */
    private void BottomDialog(List<ActivityTypesBean.DataBean> data) {

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.act_page_type, null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        TextView Act_TiaoGuo_btn = (TextView) contentView.findViewById(R.id.Act_TiaoGuo_btn);
        RecyclerView Act_recy_btn = (RecyclerView) contentView.findViewById(R.id.Act_recy);
        TextView Act_XuanHao_btn = (TextView) contentView.findViewById(R.id.Act_XuanHao_btn);

        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(Act_recy_btn);
        final ActivityTypesAdapter activityTypesAdapter = new ActivityTypesAdapter(data, getActivity(), getResources());
        Act_recy_btn.setLayoutManager(new LinearLayoutManager(getActivity()));
        Act_recy_btn.setAdapter(activityTypesAdapter);
        // Checking adds the code to OptforList and unchecking removes matching entries.
        activityTypesAdapter.setOnClickParentCodeListener(new ActivityTypesAdapter.OnParentCode() {
            @Override
            public void getParentCodeData(String childParentCode, boolean isClick) {
                if (isClick) {
                    OptforList.add(childParentCode);
                } else {
                    if (OptforList.size() > 0) {
                        for (int i = 0; i < OptforList.size(); i++) {
                            if (OptforList.get(i).equals(childParentCode)) {
                                OptforList.remove(i);
                            }
                        }
                    }
                }
            }
        });
        // Skipping only closes the dialog; nothing is saved.
        Act_TiaoGuo_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                popupWindow.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        // Confirm saves through upDateMyActCategory and then closes the dialog, even when nothing
        // is checked and only the toast appears.
        Act_XuanHao_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                //更新活动类型选择。。。

                upDateMyActCategory();
                popupWindow.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        //按系统版本选择弹窗的显示位置
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(contentView);
        } else {
            // On API 24 and above the window is placed at x 0 with a y offset taken from the
            // content view's screen position plus its height; x is not used.
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            popupWindow.showAtLocation(hobbyTagTabLayout, 0, 0, y + contentView.getHeight());
        }
    }

    /**
     * Sends the checked codes as a JSON string under flag 10, built with postObjectMap instead of
     * getObjectMap; an empty list shows a toast and sends nothing.
     */
    private void upDateMyActCategory() {
        if (OptforList.size() > 0) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            hashMap.put("InterestsCodes", GsonUtils.GsonString(OptforList));
            MD5Utils.postObjectMap(hashMap);
            mPresenter.getAddUserActivityIntention(hashMap, 10);
        } else {
            ToolUtils.getToast(getActivity(), "请至少选择一条");
        }
    }

    /**
     * Bottom-banner loader: Glide with a CornerTransform radius of 0 dp and disk caching of both
     * source and transformed images.
     */
    private class MyLoader2 extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 0));
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(context)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(transformation)
                    .into(imageView);
        }
    }

    /**
     * Top-banner loader: same as MyLoader2 but with a 10 dp radius, e.g. 30 px at density 3.0.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(context)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(transformation)
                    .into(imageView);
        }
    }

}
