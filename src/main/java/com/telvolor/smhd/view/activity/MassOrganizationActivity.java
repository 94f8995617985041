/*
 * Shows one club's home page: a header with logo, level, rank, owner and counts, follow and join
 * buttons, and a paged list of the club's activities filtered by one of five status tabs. Each
 * server call goes through mPresenter with a number (1 home page, 2 join, 3 follow, 4 activity
 * list, 5 group details), and callBackSuccess branches on a flag that uses the same numbers, so a
 * request method and its branch must keep matching values. The owner id and the join, follow,
 * apply and group fields are filled from the home page response and drive the later click
 * handlers; until it arrives they stay 0. PageNo and state are shared by the tab listener, the
 * refresh listeners, the list request and the error callback.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityListBean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.MassOrganHomePageBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ActivityHomePageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MassOrganizationActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    RelativeLayout returnBtn;
    @BindView(R.id.st_Image)
    ImageView stImage;
    @BindView(R.id.st_Name)
    TextView stName;
    @BindView(R.id.st_lvText)
    TextView stLvText;
    @BindView(R.id.st_club)
    TextView stClub;
    @BindView(R.id.st_UserPhoto)
    ImageView stUserPhoto;
    @BindView(R.id.st_DesignationText)
    TextView stDesignationText;
    @BindView(R.id.st_UserIdentity)
    TextView stUserIdentity;
    @BindView(R.id.st_ZhuangTaiBtn)
    LinearLayout stZhuangTaiBtn;
    @BindView(R.id.st_UserName)
    TextView stUserName;
    @BindView(R.id.st_AssAddress)
    TextView stAssAddress;
    @BindView(R.id.st_NumberOfMember)
    TextView stNumberOfMember;
    @BindView(R.id.chengyuan_btn)
    LinearLayout chengyuanBtn;
    @BindView(R.id.st_NumberOfFans)
    TextView stNumberOfFans;
    @BindView(R.id.fensi_btn)
    LinearLayout fensiBtn;
    @BindView(R.id.st_NumberOfActivities)
    TextView stNumberOfActivities;
    @BindView(R.id.st_FocusonCorporate_Btn)
    TextView stFocusonCorporateBtn;
    @BindView(R.id.st_JoinaClub_Btn)
    TextView stJoinaClubBtn;
    @BindView(R.id.st_smartrefreshlayout)
    SmartRefreshLayout stSmartrefreshlayout;
    @BindView(R.id.statr_isV)
    RelativeLayout statrIsV;
    @BindView(R.id.st_XiangCeBtn)
    LinearLayout stXiangCeBtn;
    @BindView(R.id.st_QunLiaoBtn)
    LinearLayout stQunLiaoBtn;
    @BindView(R.id.st_ShangDianBtn)
    LinearLayout stShangDianBtn;
    @BindView(R.id.st_recy)
    RecyclerView stRecy;
    /**
     * The five radio buttons are the status tabs; stateClick maps them in order to state 0 to 4
     * and restyles all five on every change.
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
    @BindView(R.id.radiogroup)
    RelativeRadioGroup radiogroup;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    @BindView(R.id.CorporateLogo_bg)
    ImageView CorporateLogoBg;
    @BindView(R.id.Mass_tongzhiBtn)
    ImageView Mass_tongzhiBtn;
    /**
     * Shown instead of stRecy when the list callback arrives with tag 2 and flag 4, and hidden
     * again on the next successful list response.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    /**
     * Owner id taken from the home page data; the photo click compares it with the stored "UserID"
     * to pick which profile mode to open.
     */
    private int userId;
    private String sheTuanName;
    /**
     * These flags come from the home page response, and the code treats 1 as yes. A non-zero
     * isApplySheTuan blocks a new join request, and only isInGroup equal to 1 opens the group
     * chat.
     */
    private int isJoinSheTuan;
    private int isCollection;
    private int isApplySheTuan;
    private int isInGroup;
    /**
     * A value of 0 is treated as a dissolved group. It is also 0 before the home page response
     * arrives, so an early tap shows the same toast.
     */
    private int userGroupId;

    private ActivityHomePageAdapter activityHomePageAdapter;
    private MyLinearLayoutManager myRecycleview;
    private boolean isAdd = false;
    private boolean isCon = false;
    /**
     * Rows asked for per list request; it never changes.
     */
    private int PageSize = 10;
    /**
     * One-based page of the activity list. A tab change or pull-to-refresh resets it to 1,
     * load-more adds 1, and a failed list request with a page above 1 takes it back by 1.
     */
    private int PageNo = 1;
    /**
     * Status filter sent as "State"; it starts at 0, the same value the baoming tab sets.
     */
    private int state = 0;
    /**
     * Club id from the launching intent, sent with every request and passed on to each child
     * screen.
     */
    private int sheTuanId;
    private int sheTuanId1;


    @Override
    protected int getLayout() {
        return R.layout.activity_mass_organization;
    }


    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        // If the intent lacks "SheTuanId", 0 is used and sent to the server unchanged.
        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        // The override returns false from canScrollVertically, so the RecyclerView itself never
        // scrolls vertically.
        myRecycleview = new MyLinearLayoutManager(MassOrganizationActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //关闭RecyclerView的动画效果
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(stRecy);
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        stRecy.setLayoutManager(myRecycleview);
        // The adapter must be attached before initActivityList runs, because the list branch of
        // callBackSuccess writes into activityHomePageAdapter.
        activityHomePageAdapter = new ActivityHomePageAdapter(MassOrganizationActivity.this, MassOrganizationActivity.this, getResources());
        stRecy.setAdapter(activityHomePageAdapter);
        // The home page and the first page of the list are both requested here, before the click
        // and refresh listeners below are attached.
        initDatas();

        initActivityList();
        stateClick();
        isLoadRefsh();
        isClick();

    }

    /**
     * Wires the profile, album, group chat, shop and details taps. Each uses
     * CustomClickListenerUtils with an empty onFastClick, so only onSingleClick acts.
     */
    private void isClick() {
        stUserPhoto.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // userId is 0 until the home page loads. Example: with stored UserID 57 and owner
                // 57 the profile opens with "1", and with any other owner it opens with "2".
                if (userId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent1 = new Intent(MassOrganizationActivity.this, FriendPersonalActivity.class);
                    intent1.putExtra("UserId", userId);
                    intent1.putExtra("isFraAndMy", "1");
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(MassOrganizationActivity.this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", userId);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        stXiangCeBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The album gets isUpDate 1, while the shop below gets 2.
                Intent intent4 = new Intent(MassOrganizationActivity.this, PhotoAlbumActivity.class);
                intent4.putExtra("SheTuanId", sheTuanId);
                intent4.putExtra("isUpDate", 1);
                startActivity(intent4);
            }

            @Override
            protected void onFastClick() {

            }
        });

        stQunLiaoBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // A zero group id shows the dissolved toast. Otherwise, membership 1 requests
                // group details with code 5, and the chat itself opens in the flag 5 branch of
                // callBackSuccess; any other membership value shows a toast asking the user to
                // join.
                if (userGroupId == 0) {
                    ToolUtils.getToast(MassOrganizationActivity.this, "该群已解散");
                } else {
                    if (isInGroup == 1) {
                        //群聊
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("UserGroupId", userGroupId);
                        MD5Utils.getObjectMap(map);
                        mPresenter.getGroupDetails(map, 5);
                    } else {
                        ToolUtils.getToast(MassOrganizationActivity.this, "您不在群聊请加入");
                    }
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // This listener passes 3000L to CustomClickListenerUtils, unlike the others here, which
        // use the no-argument constructor.
        stShangDianBtn.setOnClickListener(new CustomClickListenerUtils(3000L) {
            @Override
            protected void onSingleClick() {
                // A new GPSUtils is made on every tap. The shop opens only from onSuccessGPS, and
                // onErrorGPS is empty, so a failed location lookup does nothing.
                GPSUtils gpsUtils = new GPSUtils(MassOrganizationActivity.this);
                gpsUtils.setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
                    @Override
                    public void onSuccessGPS(double Lat, double Lng) {
                        // Permissions are checked after the location fix arrives. Both coarse and
                        // fine must be granted; otherwise the missing ones are requested and the
                        // shop is not opened, so the user has to tap again after granting.
                        if (isNeedCheck()) {
                            Log.e("Success", Lat + "   " + Lng);
                            Intent intent3 = new Intent(MassOrganizationActivity.this, SheTuanShopActivity.class);
                            intent3.putExtra("Lat", Lat);
                            intent3.putExtra("Lng", Lng);
                            intent3.putExtra("SheTuanId", sheTuanId);
                            intent3.putExtra("isUpDate", 2);
                            startActivity(intent3);
                        } else {
                            checkPermissions(needPermissions);
                        }
                    }

                    @Override
                    public void onErrorGPS() {
                    }
                });
            }

            @Override
            protected void onFastClick() {

            }
        });

        /**
         * 社团详情
         * */
        stImage.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The details screen gets the current user's stored id, not the owner's userId.
                Intent intent = new Intent(MassOrganizationActivity.this, MassOrganizationDetailsActivity.class);
                intent.putExtra("SheTuanId", sheTuanId);
                intent.putExtra("UserId", SPUtils.getInstance().getInt("UserID"));
                startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }


    //GPS
    private void checkPermissions(String... permissions) {
        // Asks only for the permissions that findDeniedPermissions returns, with
        // PERMISSION_REQUEST_CODE 0. An empty list sends no request.
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        if (null != needRequestPermissionList && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]),
                    PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * A permission is added when it is not granted or when shouldShowRequestPermissionRationale
     * returns true for it. Example: coarse granted and fine denied gives a list with only fine
     * location.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }


    private static final int PERMISSION_REQUEST_CODE = 0;
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Asks PackageManager about the package name given in the call and returns true only when both
     * location permissions are granted. Example: coarse granted and fine denied returns false,
     * which leads to a permission request.
     */
    public boolean isNeedCheck() {
        boolean ACCESS_COARSE_LOCATION = false, ACCESS_FINE_LOCATION = false;
        PackageManager pm = getPackageManager();
        if (pm.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "com.telvolor.smhd") == PackageManager.PERMISSION_GRANTED) {
            ACCESS_COARSE_LOCATION = true;
        }
        if (pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, "com.telvolor.smhd") == PackageManager.PERMISSION_GRANTED) {
            ACCESS_FINE_LOCATION = true;
        }
        if (ACCESS_COARSE_LOCATION && ACCESS_FINE_LOCATION) {
            return true;
        }
        return false;
    }

    //刷新
    public void isLoadRefsh() {
        // Refresh reloads page 1 of the current tab. finishRefresh is called right after the
        // request is sent, not when the response arrives.
        stSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initActivityList();
                stSmartrefreshlayout.finishRefresh();
            }
        });
        stSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If it fails, callBackError lowers it
                // again. Example: PageNo 2 becomes 3, the request fails and PageNo returns to 2,
                // so the next pull asks for page 3 again.
                PageNo = PageNo + 1;
                initActivityList();
                stSmartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * 活动列表
     */
    private void stateClick() {
        radiogroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each case marks only the chosen tab as selected with white text and gives the
                // others color_FF2C3531, then sets state, resets PageNo to 1 and reloads. Example:
                // tapping jinxing sends State 2 with PageNo 1.
                switch (buttonView.getId()) {
                    case R.id.baoming:
                        baoming.setSelected(true);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(false);
                        jieshu.setSelected(false);
                        quxiao.setSelected(false);
                        baoming.setTextColor(getResources().getColor(R.color.colorWhite));
                        jiezhi.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jinxing.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jieshu.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        quxiao.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        state = 0;
                        PageNo = 1;
                        initActivityList();
                        break;

                    case R.id.jiezhi:
                        baoming.setSelected(false);
                        jiezhi.setSelected(true);
                        jinxing.setSelected(false);
                        jieshu.setSelected(false);
                        quxiao.setSelected(false);
                        baoming.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jiezhi.setTextColor(getResources().getColor(R.color.colorWhite));
                        jinxing.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jieshu.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        quxiao.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        state = 1;
                        PageNo = 1;
                        initActivityList();
                        break;
                    case R.id.jinxing:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(true);
                        jieshu.setSelected(false);
                        quxiao.setSelected(false);
                        baoming.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jiezhi.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jinxing.setTextColor(getResources().getColor(R.color.colorWhite));
                        jieshu.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        quxiao.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        state = 2;
                        PageNo = 1;
                        initActivityList();
                        break;
                    case R.id.jieshu:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(false);
                        jieshu.setSelected(true);
                        quxiao.setSelected(false);
                        baoming.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jiezhi.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jinxing.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jieshu.setTextColor(getResources().getColor(R.color.colorWhite));
                        quxiao.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        state = 3;
                        PageNo = 1;
                        initActivityList();
                        break;
                    case R.id.quxiao:
                        baoming.setSelected(false);
                        jiezhi.setSelected(false);
                        jinxing.setSelected(false);
                        jieshu.setSelected(false);
                        quxiao.setSelected(true);
                        baoming.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jiezhi.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jinxing.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        jieshu.setTextColor(getResources().getColor(R.color.color_FF2C3531));
                        quxiao.setTextColor(getResources().getColor(R.color.colorWhite));
                        state = 4;
                        PageNo = 1;
                        initActivityList();
                        break;
                }
            }
        });
    }

    /**
     * 首页信息
     */
    private void initDatas() {
        // Request code 1. The response fills the header and the fields that the click handlers
        // read.
        Map<String, Object> integerObjectMap = new HashMap<>();
        integerObjectMap.put("SheTuanId", sheTuanId);
        integerObjectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        mPresenter.getMassOrganHomePage(MD5Utils.getObjectMap(integerObjectMap), 1);
    }

    /**
     * 参加社团
     */
    private void massOrganizationBtn() {
        // Request code 2. On success, the flag 2 branch shows a toast and reloads the home page,
        // which refreshes isApplySheTuan so that a second tap shows the pending toast instead.
        HashMap<String, Object> integerObjectMap = new HashMap<>();
        integerObjectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        integerObjectMap.put("SheTuanId", sheTuanId);
        MD5Utils.postObjectMap(integerObjectMap);
        mPresenter.getJiaRuBtn(integerObjectMap, 2);
    }

    /**
     * 关注社团
     */
    private void ocusOnCorporate() {
        // Request code 3. On success, the home page is reloaded so the follow button shows its
        // followed style.
        Map<String, Object> integerObjectMap = new HashMap<>();
        integerObjectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        integerObjectMap.put("SheTuanId", sheTuanId);
        mPresenter.getGuauZhuBtn(MD5Utils.postObjectMap(integerObjectMap), 3);
    }

    /**
     * 获取活动列表
     */
    private void initActivityList() {
        // Request code 4. It reads PageSize, PageNo and state at call time, so callers must set
        // PageNo and state before calling it.
        HashMap<String, Object> integerObjectMap = new HashMap<>();
        integerObjectMap.put("PageSize", PageSize);
        integerObjectMap.put("PageNo", PageNo);
        integerObjectMap.put("SheTuanId", sheTuanId);
        integerObjectMap.put("State", state);
        MD5Utils.getObjectMap(integerObjectMap);
        mPresenter.getSheTuanActList(integerObjectMap, 4);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    /**
     * Toggle for the statrIsV panel: at 0 the next tap shows the panel and sets 1, and at 1 it
     * hides the panel and sets 0.
     */
    private int isV1 = 0;

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Home page branch: fills the header, stores the flags and styles the follow and join
        // buttons.
        if (tag == 1 && flag == 1) {
            MassOrganHomePageBean organHomePageBean = (MassOrganHomePageBean) o;
            MassOrganHomePageBean.DataBean data = organHomePageBean.getData();
            // The 10 dp corner radius is turned into pixels with dip2px before it is given to the
            // transform.
            CornerTransform transformation = new CornerTransform(MassOrganizationActivity.this, dip2px(MassOrganizationActivity.this, 10));
            transformation.setExceptCorner(false, false, false, false);
            // A missing or empty logo falls back to the bundled default image, drawn with 10 dp
            // corners.
            Glide.with(MassOrganizationActivity.this).load(data.getSheTuanLogo() != null && !(data.getSheTuanLogo().equals(""))?data.getSheTuanLogo():R.drawable.xiehui_moren).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(stImage);
            stName.setText(data.getSheTuanName());
            stLvText.setText("Lv" + data.getSheTuanLevel());
            stDesignationText.setText(data.getSheTuanRankName());
            stClub.setText(data.getSheTuanTypeName());
            // The owner photo is drawn cropped to a circle.
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(MassOrganizationActivity.this).load(data.getUserPhoto()).apply(mRequestOptions).into(stUserPhoto);
            stUserName.setText(data.getUserName());
            stAssAddress.setText(data.getAreaCodeName());
            // Concatenation turns each count into text; passing an int straight to
            // TextView.setText would look it up as a string resource id.
            stNumberOfMember.setText("" + data.getMrmberCount());
            stNumberOfFans.setText("" + data.getCollectionCount());
            stNumberOfActivities.setText("" + data.getAcitivyCount());
            // The raw logo is loaded again without a fallback or a transform, and only a
            // successful load sets the background of CorporateLogoBg.
            Glide.with(MassOrganizationActivity.this)
                    .load(data.getSheTuanLogo())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            CorporateLogoBg.setBackground(resource);
                        }
                    });
            // These copies are what the click handlers read later; they are overwritten each time
            // the home page reloads.
            userId = data.getUserId();
            sheTuanName = data.getSheTuanName();
            isJoinSheTuan = data.getIsJoinSheTuan();
            isCollection = data.getIsCollection();
            isApplySheTuan = data.getIsApplySheTuan();
            isInGroup = data.getIsInGroup();
            userGroupId = data.getUserGroupId();
            if (data.getIsCollection() == 1) {
                stJoinaClubBtn.setVisibility(View.VISIBLE);
                stFocusonCorporateBtn.setVisibility(View.VISIBLE);
            }
            // A member sees neither button. Example: with isJoinSheTuan 0 and isCollection 1, the
            // follow button shows "已关注" with a grey outline and the join button gets the filled
            // blue style below; with isCollection 0, the follow button gets a blue outline
            // instead.
            if (data.getIsJoinSheTuan() == 1) {
                stJoinaClubBtn.setVisibility(View.GONE);
                stFocusonCorporateBtn.setVisibility(View.GONE);
            } else {
                if (data.getIsCollection() == 1) {
                    stFocusonCorporateBtn.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(5);
                    drawable.setStroke(1, Color.parseColor("#FFB7C4D7"));
                    drawable.setColor(Color.parseColor("#FFFFFF"));
                    stFocusonCorporateBtn.setBackgroundDrawable(drawable);
                    stFocusonCorporateBtn.setText("已关注");
                    stFocusonCorporateBtn.setTextColor(Color.parseColor("#FFB7C4D7"));
                } else {
                    stFocusonCorporateBtn.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(5);
                    drawable.setStroke(1, Color.parseColor("#FF3F83FE"));
                    drawable.setColor(Color.parseColor("#FFFFFF"));
                    stFocusonCorporateBtn.setBackgroundDrawable(drawable);
                    stFocusonCorporateBtn.setText("关注");
                    stFocusonCorporateBtn.setTextColor(Color.parseColor("#FF3F83FE"));
                }
            }
            // Whenever the user has not joined, the join button gets a solid blue fill with white
            // "加入" text, whatever the follow state.
            if (data.getIsJoinSheTuan() != 1) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(5);
                drawable.setStroke(1, Color.parseColor("#FF3F83FE"));
                drawable.setColor(Color.parseColor("#FF3F83FE"));
                stJoinaClubBtn.setBackgroundDrawable(drawable);
                stJoinaClubBtn.setText("加入");
                stJoinaClubBtn.setTextColor(Color.parseColor("#FFFFFF"));

            }
        }
        // Join succeeded: toast, then reload the header so the flags and counts match the server.
        if (tag == 1 && flag == 2) {
            ToolUtils.getToast(MassOrganizationActivity.this, "已提交申请！");
            initDatas();
        }

        // Follow succeeded: toast, then reload so the follow button changes style and isCollection
        // becomes non-zero.
        if (tag == 1 && flag == 3) {
            ToolUtils.getToast(MassOrganizationActivity.this, "关注成功！");
            initDatas();
        }

        /**
         * 社团活动列表
         * */
        if (tag == 1 && flag == 4) {
            // A page with records is handed to the adapter with the current PageNo and item count.
            // An empty page leaves the adapter untouched but still shows the list and hides the
            // empty view.
            ActivityListBean activityListBean = (ActivityListBean) o;
            List<ActivityListBean.DataBean.RecordsBean> records = activityListBean.getData().getRecords();
            if (records.size() > 0) {
                activityHomePageAdapter.setDatas(records, PageNo, activityHomePageAdapter.getItemCount());
            }
            rlEmpty.setVisibility(View.GONE);
            stRecy.setVisibility(View.VISIBLE);
        } else if (tag == 2 && flag == 4) {
            // Example: switching to a tab that has no activities clears the adapter and shows
            // rlEmpty in place of the list.
            activityHomePageAdapter.setClearList();//清除集合并显示空布局
            stRecy.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }

        /**
         * 群聊
         * */
        if (tag == 1 && flag == 5) {
            // Group details arrive here after the chat tap sent code 5.
            GroupMessageBean groupMessageBean = (GroupMessageBean) o;
            GroupMessageBean.DataBean data = groupMessageBean.Data;
            // The provider answers only for this group's id. It is registered
            // right before the chat opens so the chat screen can show the group's name and image.
            RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                @Override
                public Group getGroupInfo(String s) {
                    if (!String.valueOf(data.UserGroupId).equals(s)) {
                        return null;
                    }
                    return new Group(String.valueOf(data.UserGroupId), data.UserGroupName, Uri.parse(data.UserGroupImg));
                }
            }, true);
            // Opens the group chat with the id and name from the response, after the provider
            // above is set.
            RongIM.getInstance().startGroupChat(MassOrganizationActivity.this, String.valueOf(data.UserGroupId), data.UserGroupName);
        }
    }

    @Override
    public void callBackError(Object o, Object o2, int tag) {
        // Only the third argument is compared with 4, the list code. The page is lowered only
        // above 1, so PageNo never drops below 1. Every error shows the same network toast.
        if (tag == 4 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
        ToolUtils.getToast(MassOrganizationActivity.this, "网络异常，请稍后重试");
    }

    @OnClick({R.id.return_btn, R.id.Mass_tongzhiBtn,
            R.id.st_JoinaClub_Btn, R.id.st_FocusonCorporate_Btn, R.id.st_ZhuangTaiBtn, R.id.chengyuan_btn, R.id.fensi_btn})
    public void onViewClicked(View view) {

        // Dispatches the ButterKnife-bound taps by view id.
        switch (view.getId()) {
            case R.id.st_JoinaClub_Btn:
                /**
                 * 加入社团
                 * */
                if (isApplySheTuan == 0) {
                    massOrganizationBtn();
                } else {
                    ToolUtils.getToast(MassOrganizationActivity.this, "审核中");
                }
                break;

            case R.id.st_ZhuangTaiBtn:
                if (isV1 == 0) {
                    isV1 = 1;
                    statrIsV.setVisibility(View.VISIBLE);
                } else {
                    isV1 = 0;
                    statrIsV.setVisibility(View.GONE);
                }

                break;
            case R.id.st_FocusonCorporate_Btn:
                /**
                 * 关注
                 * */
                if (isCollection == 0) {
                    ocusOnCorporate();
                }

                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.chengyuan_btn:
                /**
                 * 查看社团成员
                 * */
                Intent intent3 = new Intent(MassOrganizationActivity.this, MembersOfTheAssociationActivity.class);
                intent3.putExtra("SheTuanId", sheTuanId);
                intent3.putExtra("JobType", 2);
                intent3.putExtra("isV", 1);
                startActivity(intent3);
                break;
            case R.id.fensi_btn:
                /**
                 * 查看社团粉丝
                 * */
                Intent intent = new Intent(MassOrganizationActivity.this, SheTuanFansActivity.class);
                intent.putExtra("SheTuanId", sheTuanId);
                startActivity(intent);
                break;

            case R.id.Mass_tongzhiBtn:
                /**
                 * 通知
                 * */
                Intent intent7 = new Intent(MassOrganizationActivity.this, NotificationActivity.class);
                intent7.putExtra("SheTuanId", sheTuanId);
                startActivity(intent7);
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MassOrganizationActivity.this);
        LayoutInflater inflater = LayoutInflater.from(MassOrganizationActivity.this);
        // The layout is inflated with shezhilinear only as the parent for layout parameters and is
        // not attached; the dialog takes it as its content.
        final View view = inflater.inflate(R.layout.location_address, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView kaiqi = view.findViewById(R.id.kaiqi);

        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                //回到手机设置界面，重新打开定位
                Intent I = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location settings with request code 0, then closes the dialog.
                startActivityForResult(I, 0);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });

        dialog.show();
    }
}
