/*
 * Shows a user's profile page. When the "isFraAndMy" extra is "1" it is the viewer's own page, and
 * any other value means someone else's page. Every server call builds a parameter map, passes it
 * through MD5Utils.getObjectMap and hands it to the presenter together with a flag number.
 * callBackSuccess then branches on that flag: 1 paints the profile, 2 to 4 handle follow, remark
 * and delete, 7 fills the activity list and 8 opens a chat. The fields userId, isFraAndMy,
 * isAttention, isFirend and PageNo connect the request code, the click handlers and the bottom
 * popups. Each popup dims the window to alpha 0.7 and sets it back to 1 when it is dismissed.
 * Sub-screens opened with request code 1000 cause the profile to reload when they return.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.FriendPersonalPresenter;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.FriendPersonalTagAdapter;
import com.telvolor.smhd.view.adapter.MyActivityPubFAdapter;
import com.telvolor.smhd.view.adapter.MySheTuanAdapter;
import com.telvolor.smhd.view.adapter.MyXiehuiAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the view for FriendPersonalPresenter through IMvpView, so the presenter's results arrive
 * in callBackSuccess and callBackError. ButterKnife binds the views from the layout, and some
 * bound fields are declared near the end of the class.
 */
public class FriendPersonalActivity extends BaseActivity<FriendPersonalPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.return_firend_Btn)
    ImageView returnFirendBtn;
    @BindView(R.id.return_firend_Btn_top)
    ImageView returnFirendBtnTop;
    @BindView(R.id.gengduo_Btn)
    ImageView gengduoBtn;
    @BindView(R.id.gengduo_Btn_top)
    ImageView gengduoBtnTop;
    @BindView(R.id.top_title)
    RelativeLayout topTitle;
    @BindView(R.id.add_friendBtn)
    TextView addFriendBtn;
    @BindView(R.id.add_LiaoTianBtn)
    TextView addLiaoTianBtn;
    @BindView(R.id.Home_page_picture)
    ImageView HomePagePicture;
    @BindView(R.id.Personal_nickname)
    TextView PersonalNickname;
    @BindView(R.id.address_star_fensi)
    TextView addressStarFensi;
    @BindView(R.id.Interest_list)
    RecyclerView InterestList;
    @BindView(R.id.Number_of_activities)
    TextView NumberOfActivities;
    @BindView(R.id.Cell_number)
    TextView CellNumber;
    @BindView(R.id.The_number_of_stores)
    TextView TheNumberOfStores;
    @BindView(R.id.Xiehui_Number)
    TextView XiehuiNumber;
    @BindView(R.id.SheTuan_Number)
    TextView SheTuanNumber;
    @BindView(R.id.isVSheTuan)
    LinearLayout isVSheTuan;
    @BindView(R.id.my_recyShetuan)
    RecyclerView myRecyShetuan;
    @BindView(R.id.isVXieHui)
    LinearLayout isVXieHui;
    @BindView(R.id.my_recyxiehui)
    RecyclerView myRecyxiehui;
    @BindView(R.id.shezhilinear)
    RelativeLayout shezhilinear;
    @BindView(R.id.top_title_isVBtm)
    RelativeLayout top_title_isVBtm;
    @BindView(R.id.sex_image)
    ImageView sex_image;
    @BindView(R.id.add_GuanzhuBtn)
    TextView addGuanzhuBtn;
    @BindView(R.id.comm_MyScrollView)
    MyScrollView commMyScrollView;
    @BindView(R.id.friend_huodong)
    SmartRefreshLayout friendHuodong;
    @BindView(R.id.my_act_list)
    RecyclerView myActList;
    /**
     * Id of the profile being shown, read from the "UserId" extra and 0 when that extra is absent.
     * Requests send it as OtherUserId, FUserId or UserId.
     */
    private int userId;
    private String nickName;
    private MyActivityPubFAdapter myActivityPublishAdapter;
    /**
     * Page index for the activity list. A refresh resets it to 1 and each load-more raises it by
     * one before the request is sent. It is also passed to the adapter's setData together with the
     * records.
     */
    private int PageNo = 1;
    /**
     * Number of records asked for per page of the activity list.
     */
    private int PageSize = 10;
    /**
     * Inflated once in initAddress and reused. It holds the full friend menu and is the anchor
     * view for both bottom popups.
     */
    private View gerenxuanze;
    /**
     * Inflated once and reused as the content of the short menu shown on your own page or to
     * non-friends.
     */
    private View feihaoyou;
    UserInfo userInfo;
    /**
     * "1" marks the viewer's own page and the more-button handler also checks for "2". Each check
     * calls equals on this value, so it has to be set from the extra before any of them run.
     */
    private String isFraAndMy;
    /**
     * Follow state taken from the profile response, where 1 means followed and 0 means not
     * followed. The follow button only sends a request while this is 0.
     */
    private int isAttention;
    /**
     * Friend state taken from the profile response, where 1 means friend. It stays 0 until the
     * first profile arrives, so the more button shows the short menu until then.
     */
    private int isFirend;
    private String headPortrait;
    /**
     * The next three fields are filled by the flag 8 response and read later by the IM user-info
     * provider and findUserById. The remark dialog also overwrites iMnickName.
     */
    private int iMuserID;
    private String iMnickName;
    private String iMheadPortrait;
    private ArrayList<BigImagesBean> images;
    /**
     * Reused on every avatar tap. It is cleared before the current avatar is added, so it always
     * holds exactly one image when passed to the viewer.
     */
    private ArrayList<BigImagesBean> bigImagesBeans;
    /**
     * Different from userId: this is the UserID carried in the profile response. It is used for
     * the association screen and for the IM cache entry written when a remark name is saved.
     */
    private int userID;

    @Override
    protected int getLayout() {
        // Layout that supplies every @BindView id in this class.
        return R.layout.activity_friend_personal;
    }

    /**
     * Setup order matters here. The image lists are created first, then initDatas reads the extras
     * and requests the profile. The popup views are inflated before any click can use them, and
     * the list adapter is created before the first page request so the flag 7 callback has an
     * adapter to fill.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        images = new ArrayList<>();
        bigImagesBeans = new ArrayList<>();
        initDatas();
        initAddress();
        isLoadRefsh();
        initMyActivityAdapter();
        initMyActivityDatas();
        isListener();
        isClick();
    }

    /**
     * Sets up the three counter buttons, each opening a screen about this user. Fast repeat taps
     * go to the empty onFastClick and do nothing. Every screen starts with request code 1000, so
     * the profile reloads when it returns.
     */
    private void isClick() {
        FriendActivitsBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(FriendPersonalActivity.this,FriendActivitysActivity.class);
                intent.putExtra("UserId",userId);
                startActivityForResult(intent,1000);
            }

            @Override
            protected void onFastClick() {

            }
        });
        FriendCommunitysBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent2 = new Intent(FriendPersonalActivity.this,FriendCommunitysActivity.class);
                intent2.putExtra("UserId",userId);
                startActivityForResult(intent2,1000);
            }

            @Override
            protected void onFastClick() {

            }
        });
        // Unlike the other two buttons, this one passes 3000 to CustomClickListenerUtils.
        FriendShopsBtn.setOnClickListener(new CustomClickListenerUtils(3000) {
            @Override
            protected void onSingleClick() {
                // Asks for a location first. The store screen only opens from onSuccessGPS,
                // carrying the user id and the latitude and longitude. If the GPS request fails,
                // the tap does nothing.
                GPSUtils gpsUtils = new GPSUtils(FriendPersonalActivity.this);
                gpsUtils.setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
                    @Override
                    public void onSuccessGPS(double Lat, double Lng) {
                        Intent intent3 = new Intent(FriendPersonalActivity.this,StoreManagementActivity.class);
                        intent3.putExtra("UserId",userId);
                        intent3.putExtra("Lat",Lat);
                        intent3.putExtra("Lng",Lng);
                        startActivityForResult(intent3,1000);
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
    }

    private void isListener() {
        //沉浸式全屏标题栏事件监听
        commMyScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {

            }

            @Override
            public void onScroll(int scrollY) {
                // Shows the fixed top title once the scroll offset passes the bottom edge of
                // top_title_isVBtm and hides it otherwise. For example, with that bottom at 300,
                // scrollY 301 shows the title and scrollY 300 hides it.
                if (top_title_isVBtm.getBottom() < scrollY) {
                    topTitle.setVisibility(View.VISIBLE);
                } else {
                    topTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    //我的活动列表
    private void initMyActivityAdapter() {
        // Vertical list of the activities this user has published. It is filled page by page from
        // the flag 7 callback.
        myActList.setLayoutManager(new LinearLayoutManager(this));
        myActivityPublishAdapter = new MyActivityPubFAdapter(this, getResources());
        myActList.setAdapter(myActivityPublishAdapter);
        // Tapping an activity opens its detail screen with the state, activity id and user id that
        // the adapter reports for that row.
        myActivityPublishAdapter.setGetActivtyCategoryCode(new MyActivityPubFAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int state, int ActivityId, int UserId) {
                Intent intent = new Intent(FriendPersonalActivity.this, ActivityNewDetail.class);
                intent.putExtra("State", state);
                intent.putExtra("ActivityId", ActivityId);
                intent.putExtra("UserId", UserId);
                startActivity(intent);

            }
        });
    }

    //请求我的的我的列表网络请求
    private void initMyActivityDatas() {
        // Requests the page given by PageNo, PageSize records long, for the user being shown.
        // UserLevel is always sent as 3, and flag 7 sends the result to the list branch of
        // callBackSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("UserId", userId);
        map.put("UserLevel",3);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getMyPublishActivity(objectMap, 7);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports page resume and pause to the analytics library so each visit is timed.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //加载刷新监听
    public void isLoadRefsh() {
        // Pull-to-refresh goes back to page 1 and reloads both the profile and the first page of
        // activities. finishRefresh runs right after the requests are sent, without waiting for
        // the responses.
        friendHuodong.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PageNo = 1;
                initUserDetails();
                initMyActivityDatas();
                friendHuodong.finishRefresh();
            }
        });
        friendHuodong.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more raises the page before requesting, so the first load-more after
                // startup asks for page 2.
                PageNo++;
                initMyActivityDatas();
                friendHuodong.finishLoadMore();
            }
        });
    }

    private void initAddress() {
        // Both menu layouts are inflated with a null parent. Their root layout parameters
        // therefore play no part, and the popups set width and height themselves.
        gerenxuanze = this.getLayoutInflater().inflate(R.layout.geren_popbut, null);
        feihaoyou = this.getLayoutInflater().inflate(R.layout.geren_popfeibut, null);

    }


    /**
     * Reads the profile id, nickname and mode from the starting intent, then requests the profile.
     * It runs again after a follow or a remark succeeds, which fetches fresh state for the
     * buttons.
     */
    private void initDatas() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("UserId", 0);
        nickName = intent.getStringExtra("NickName");
        isFraAndMy = intent.getStringExtra("isFraAndMy");
        // On your own page the add-friend, follow and chat buttons are hidden. For anyone else
        // only the chat button is made visible here, and the follow and add-friend buttons wait
        // for the profile response.
        if(isFraAndMy.equals("1")){//是我自己
            addFriendBtn.setVisibility(View.GONE);
            addGuanzhuBtn.setVisibility(View.GONE);
            addLiaoTianBtn.setVisibility(View.GONE);
        }else {
            addLiaoTianBtn.setVisibility(View.VISIBLE);
        }

        initUserDetails();
    }

    /**
     * Asks for the profile of userId as seen by the signed-in user, whose id is read from SPUtils
     * under "UserID". Flag 1 sends the answer to the painting branch, and the signed map is
     * written to the log.
     */
    private void initUserDetails() {
        Map<String,Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("OtherUserId",userId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("initUserDetails", objectMap.toString());
        mPresenter.getMineDatas(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FriendPersonalPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MineMyBean minebean = (MineMyBean) o;
            MineMyBean.DataBean data = minebean.getData();

            // Loads the avatar a second time as a Drawable and uses it as the background of the
            // touxiangbg image.
            Glide.with(this).load(data.getHeadPortrait()).into(new SimpleTarget<Drawable>(){
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    touxiangbg.setBackground(resource);
                }
            });


            headPortrait = data.getHeadPortrait();
            // An empty avatar URL falls back to the bundled default picture. Both paths apply the
            // same CornerTransform built with 10 dp converted to pixels.
            if (!data.getHeadPortrait().equals("")) {
                CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(this).load(data.getHeadPortrait())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformation)
                        .into(HomePagePicture);
            } else {
                CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(this).load(R.drawable.new_morentouxiang).
                        diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformation).into(HomePagePicture);
            }
            // A remark name set by the viewer takes priority over the user's own nickname.
            PersonalNickname.setText(!TextUtils.isEmpty(data.getRemarkName()) ?data.getRemarkName():data.getNickName());
            // Joins the fan count, constellation and location with " · ", putting a label before
            // the fan count.
            addressStarFensi.setText("粉丝数" + data.getFansCount() + " · " + data.getConstellation() + " · " + data.getLocationAddress());
            // A sex value of 1 picks the nan drawable, and every other value picks nv.
            sex_image.setImageResource(data.getSex() == 1 ? R.drawable.nan : R.drawable.nv);
            userID = data.getUserID();

            // Tapping the avatar opens the full-size viewer with a one-item list holding the
            // current avatar URL.
            HomePagePicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = data.getHeadPortrait();
                    bigImagesBeans.clear();
                    bigImagesBeans.add(bigImagesBean);
                    Intent intent = new Intent(FriendPersonalActivity.this, BigImageActivity.class);
                    intent.putExtra("BigImage", bigImagesBeans);
                    startActivity(intent);
                }
            });

            // The counts are turned into strings with + "" because setText given an int would
            // treat it as a string resource id.
            NumberOfActivities.setText(data.getAcivityCount() + "");
            CellNumber.setText(data.getCommunityCount() + "");
            TheNumberOfStores.setText(data.getShopCount() + "");
            XiehuiNumber.setText(data.getSocietyCount() + "");
            SheTuanNumber.setText(data.getSheTuanCount() + "");

            // Interest tags appear in a horizontal list, and a new adapter is created on every
            // profile response.
            InterestList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            List<MineMyBean.DataBean.UserInterestsBean> userInterests = data.getUserInterests();
            FriendPersonalTagAdapter friendPersonalTagAdapter = new FriendPersonalTagAdapter(this, userInterests);
            InterestList.setAdapter(friendPersonalTagAdapter);

            // The list is kept in a field so the association button can pass it on. When it is
            // empty, its whole section is hidden.
            sheTuanList = data.getSheTuanList();
            if (sheTuanList.size() > 0) {
                MySheTuanAdapter mySheTuanAdapter = new MySheTuanAdapter(this, sheTuanList, this);
                myRecyShetuan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                myRecyShetuan.setAdapter(mySheTuanAdapter);
            } else {
                isVSheTuan.setVisibility(View.GONE);
            }

            // Works like the list above: it fills a horizontal list, or hides the section when it
            // is empty.
            List<MineMyBean.DataBean.SocietyListBean> societyList = data.getSocietyList();
            if (societyList.size() > 0) {
                MyXiehuiAdapter myXiehuiAdapter = new MyXiehuiAdapter(this, this, societyList);
                myRecyxiehui.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                myRecyxiehui.setAdapter(myXiehuiAdapter);
            } else {
                isVXieHui.setVisibility(View.GONE);
            }

            isAttention = data.getIsAttention();

            //判断是否已经关注某人用于控制按钮显示
            if (!isFraAndMy.equals("1")) {
                if (isAttention == 1) {//判断是否关注 0是未关注 1是已关注
                    addGuanzhuBtn.setVisibility(View.GONE);
                } else {
                    addGuanzhuBtn.setVisibility(View.VISIBLE);
                }
            }

            //判断是否是好友
            if (isFraAndMy.equals("1")) {
                addFriendBtn.setVisibility(View.GONE);
            } else {
                isFirend = data.getIsFirend();//是否是好友标识 isFirend == 1 是好友
                if (isFirend == 1) {
                    addFriendBtn.setVisibility(View.GONE);
                } else {
                    addFriendBtn.setVisibility(View.VISIBLE);
                }
            }

        }
        //添加关注成功状态回调
        if (tag == 1 && flag == 2) {
            // After a follow succeeds, initDatas runs again so the follow button reflects the new
            // state, and the server message is shown as a toast.
            ObjectBean objbean = (ObjectBean) o;
            initDatas();
            ToolUtils.getToast(this, objbean.getMessage());
        }

        //修改备注名回调
        if (tag == 1 && flag == 3) {
            // After a remark name is saved, the profile is reloaded so the header shows the new
            // name.
            ObjectBean objbean = (ObjectBean) o;
            initDatas();
            ToolUtils.getToast(this, objbean.getMessage());
        }

        //删除好友成功
        if (tag == 1 && flag == 4) {
            // After a friend is deleted, the contact list opens and the server message is shown.
            // This screen is not finished.
            ObjectBean objbean = (ObjectBean) o;
            Intent intent = new Intent(this,ContactActivity.class);
            startActivity(intent);
            ToolUtils.getToast(this, objbean.getMessage());
        }

        //列表数据回调
        if (tag == 1 && flag == 7) {
            MyActivityBean myActivityBean = (MyActivityBean) o;
            List<MyActivityBean.DataBean.RecordsBean> records = myActivityBean.getData().getRecords();
            // An empty or missing page leaves the list as it is. Otherwise the records go to the
            // adapter together with the page number and the current item count.
            if (records != null && records.size() > 0) {
                myActivityPublishAdapter.setData(records, PageNo, myActivityPublishAdapter.getItemCount());
            }
        }

        // Installs an IM user-info provider before opening the private chat, so the chat screen
        // has a name and avatar for this user. The provider answers only lookups for this user's
        // id, with the user from this response.
        if (tag == 1 && flag == 8) {//聊天对象信息，打开私聊
            // This response comes from the same profile request as flag 1, sent by UpDateLiaoTian
            // with flag 8 instead.
            MineMyBean groupbean = (MineMyBean) o;
            MineMyBean.DataBean data = groupbean.getData();
            iMuserID = data.getUserID();
            iMnickName = data.getNickName();
            iMheadPortrait = data.getHeadPortrait();
            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                @Override
                public UserInfo getUserInfo(String s) {
                    return String.valueOf(iMuserID).equals(s) ? findUserById() : null;
                }
            }, true);
            // Opens the private chat, using the user id as the target and the nickname as the
            // title.
            RongIM.getInstance().startPrivateChat(Objects.requireNonNull(this), String.valueOf(iMuserID), iMnickName);
        }

    }

    /**
     * Builds the IM user record from the fields filled by the flag 8 response, pushes it into the
     * IM cache and keeps it in userInfo.
     */
    private UserInfo findUserById() {
        userInfo = new UserInfo(String.valueOf(iMuserID), iMnickName, Uri.parse(iMheadPortrait));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
        return userInfo;
    }

    /**
     * Converts dp to pixels, with the 0.5 rounding positive results to the nearest pixel. For
     * example, 10 dp at density 3.0 gives 30.5, which becomes 30.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void callBackError(Object o, Object msg, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    //社团
    private List<MineMyBean.DataBean.SheTuanListBean> sheTuanList;
    @BindView(R.id.touxiang_bg)
    ImageView touxiangbg;
    @BindView(R.id.Friend_SheTuan_Btn)
    LinearLayout FriendSheTuanBtn;
    @BindView(R.id.Friend_Xiehui_Btn)
    LinearLayout FriendXiehuiBtn;
    @BindView(R.id.Friend_Activits_Btn)
    LinearLayout FriendActivitsBtn;
    @BindView(R.id.Friend_Communitys_Btn)
    LinearLayout FriendCommunitysBtn;
    @BindView(R.id.Friend_Shops_Btn)
    LinearLayout FriendShopsBtn;

    /**
     * ButterKnife sends taps from every id listed here to this single switch.
     */
    @OnClick({R.id.Friend_SheTuan_Btn, R.id.Friend_Xiehui_Btn, R.id.add_GuanzhuBtn,
            R.id.add_LiaoTianBtn, R.id.add_friendBtn,
            R.id.gengduo_Btn, R.id.gengduo_Btn_top, R.id.return_firend_Btn, R.id.return_firend_Btn_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Friend_SheTuan_Btn://好友社团
                Intent intent2 = new Intent(this, FriendSheTuanActivity.class);
                // The list is only attached once it has been loaded, and the cast requires the
                // runtime list to be Serializable.
                if (sheTuanList != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SheTuanList", (Serializable) sheTuanList);//序列化
                    intent2.putExtras(bundle);//发送数据
                }
                startActivityForResult(intent2,1000);
                break;
            case R.id.Friend_Xiehui_Btn://好友协会
                Intent intent = new Intent(this, FriendXiehuiActivity.class);
                // Uses userID from the response rather than the userId extra, so it is 0 if tapped
                // before the profile loads.
                intent.putExtra("UserId",userID);
                startActivityForResult(intent,1000);
                break;
            case R.id.add_GuanzhuBtn://关注
                // Sends a follow request only while isAttention is 0, so tapping again after
                // following has no effect.
                if (isAttention == 0){//已经关注了就显示我已关注则不可再关注
                    UpDateGuanZhu();
                }
                break;
            case R.id.add_LiaoTianBtn://聊天
                // A chat needs two steps: first the profile is fetched with flag 8, and the chat
                // opens from that callback.
                UpDateLiaoTian();
                break;
            case R.id.add_friendBtn://添加
                UpDateTianJian();
                break;
            case R.id.gengduo_Btn:
                // In mode "2", non-friends get the short menu and friends get the full one. Every
                // other mode gets the short menu, where showIsFriend picks the label.
                if (isFraAndMy.equals("2")) {
                    if (isFirend == 0) {
                        showIsFriend(isFraAndMy);
                    } else {
                        showAddress();
                    }
                } else {
                    showIsFriend(isFraAndMy);
                }
                break;
            case R.id.gengduo_Btn_top:
                if (isFraAndMy.equals("2")) {
                    if (isFirend == 0) {
                        showIsFriend(isFraAndMy);
                    } else {
                        showAddress();
                    }
                } else {
                    showIsFriend(isFraAndMy);
                }
                break;
            case R.id.return_firend_Btn:
            // Both back buttons, in the page header and in the fixed title, close the screen.
            case R.id.return_firend_Btn_top:
                finish();
                break;
        }
    }

    private void upDateShow() {
        // Builds a dialog from the location_address layout, using shezhilinear only for layout
        // parameters. Its kaiqi button opens the system location settings with request code 0 and
        // closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.location_address, shezhilinear, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        dialog.show();
    }


    private void UpDateGuanZhu() {
        // Follow request from the signed-in user to userId. Flag 2 sends the result to the follow
        // branch.
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("FUserId", userId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getGuanZhuDatas(objectMap, 2);
    }

    private void UpDateLiaoTian() {
        // Sends the same profile request as initUserDetails, but with flag 8, so the callback
        // opens a chat instead of repainting the page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("OtherUserId", userId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getMineDatas(objectMap, 8);
    }

    private void UpDateTianJian() {
        // Opens the verification screen for a friend request, with addType "1" and the target user
        // id.
        startActivity(new Intent(this, VerificationActivity.class).putExtra("addType", "1").putExtra("FUserId", userId));
    }


    private void showIsFriend(String isMy) {
        // A new PopupWindow is created on every call but always shows the same feihaoyou view. The
        // listeners are set again each time, so they act on the newest popup.
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(feihaoyou);
        RelativeLayout tuijian_fei = this.feihaoyou.findViewById(R.id.tuijian_fei);
        RelativeLayout jubao_fei = this.feihaoyou.findViewById(R.id.jubao_fei);
        RelativeLayout quxiao_geren_fei = this.feihaoyou.findViewById(R.id.quxiao_geren_fei);
        TextView jubao_text = this.feihaoyou.findViewById(R.id.jubao_text);
        // The second row's label and action depend on the mode: on your own page it opens homepage
        // settings, otherwise it reports the user.
        if (isMy.equals("1")) {
            jubao_text.setText("设置我的主页");
        } else {
            jubao_text.setText("举报");
        }
        tuijian_fei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recommending sends the shown user id to the recommend screen and closes the
                // menu.
                Intent intent = new Intent(FriendPersonalActivity.this, RecommendActivity.class);
                intent.putExtra("FUserId", userId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        jubao_fei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMy.equals("1")) {
                    Intent intent = new Intent(FriendPersonalActivity.this, SetUpPersonalHomepageActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(FriendPersonalActivity.this, InformUserActivity.class);
                    intent.putExtra("FUserId", userId);
                    startActivity(intent);
                }
                popupWindow.dismiss();
            }
        });
        quxiao_geren_fei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Putting the alpha reset in the dismiss listener restores full brightness however the
        // popup closes, whether by a button, an outside tap or the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The width fills the screen and the height is a fixed 450 pixels.
        popupWindow.setHeight(450);
        //设置点击弹框外部点击取消弹框
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置弹出动画
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // The translucent background is what lets outside touches reach the popup and dismiss it.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        //设置背景色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the menu is open. The dismiss listener above brings it
        // back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //设置弹框位置
        popupWindow.showAtLocation(gerenxuanze, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Full menu for friends, with recommend, report, remark name, grouping, delete and cancel. It
     * uses the shared gerenxuanze view and a new popup each time.
     */
    private void showAddress() {
        RelativeLayout tuijian = gerenxuanze.findViewById(R.id.tuijian);
        RelativeLayout jubao = gerenxuanze.findViewById(R.id.jubao);
        RelativeLayout shezhibeizhu = this.gerenxuanze.findViewById(R.id.shezhibeizhu);
        RelativeLayout xiugaifenzu = this.gerenxuanze.findViewById(R.id.xiugaifenzu);
        RelativeLayout delfirend = this.gerenxuanze.findViewById(R.id.delfirend);
        RelativeLayout quxiao_geren = this.gerenxuanze.findViewById(R.id.quxiao_geren);

        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(gerenxuanze);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // A fixed 900 pixel height, taller than the short menu because it has more rows.
        popupWindow.setHeight(900);
        //设置点击弹框外部点击取消弹框
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置弹出动画
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        tuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FriendPersonalActivity.this, RecommendActivity.class);
                intent.putExtra("FUserId", userId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FriendPersonalActivity.this, InformUserActivity.class);
                intent.putExtra("FUserId", userId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        shezhibeizhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Brightness is restored and the menu closed before the remark dialog opens and
                // dims the window again.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

                popupWindow.dismiss();
                // The remark dialog is a centred popup of 760 by 500 pixels with no background
                // drawable.
                View view1 = LayoutInflater.from(FriendPersonalActivity.this).inflate(R.layout.beizhu_dialog_layout, null, false);
                PopupWindow popupWindows = new PopupWindow();
                popupWindows.setContentView(view1);

                popupWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindows.setWidth(760);
                popupWindows.setHeight(500);
                //设置点击弹框外部点击取消弹框
                popupWindows.setFocusable(true);
                popupWindows.setOutsideTouchable(true);
                //设置弹出动画
                popupWindows.setAnimationStyle(R.style.BottomDialog_Animation);
                ColorDrawable dw = new ColorDrawable(0xb0000000);
                popupWindows.setBackgroundDrawable(null);
                //设置背景色
                WindowManager.LayoutParams lps = getWindow().getAttributes();
                lps.alpha = 0.7f;
                getWindow().setAttributes(lps);
                //设置弹框位置
                popupWindows.showAtLocation(view1, Gravity.CENTER, 0, 0);


                EditText et_beizhu = view1.findViewById(R.id.et_beizhu);
                TextView beizhuqueding = view1.findViewById(R.id.beizhuqueding);
                TextView beizhuquxiao = view1.findViewById(R.id.beizhuquxiao);

                beizhuqueding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The typed text, which may be empty, becomes the new name. The IM cache
                        // is updated at once using userID and the loaded avatar, and then the
                        // remark request is sent with flag 3.
                        iMnickName = et_beizhu.getText().toString();
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(""+userID,iMnickName,Uri.parse(""+headPortrait)));
                        Map<String, Object> map = new HashMap<>();
                        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        map.put("FUserId", userId);
                        map.put("RemarkNickName", iMnickName);
                        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
                        mPresenter.getUpDatebeizhu(objectMap, 3);
                        popupWindows.dismiss();
                    }
                });
                beizhuquxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel restores brightness itself, and the dismiss listener restores it
                        // again.
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                        popupWindows.dismiss();
                    }
                });
                popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
            }
        });

        xiugaifenzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the grouping screen for this user and closes the menu.
                Intent intent = new Intent(FriendPersonalActivity.this, MobilePacketActivity.class);
                intent.putExtra("FUserId", userId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        delfirend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu closes before the confirmation appears. Only the positive button sends
                // the delete request, with flag 4, and the negative button does nothing.
                popupWindow.dismiss();
                new com.telvolor.smhd.tools.AlertDialog(FriendPersonalActivity.this).builder()
                        .setTitle("确认删除")
                        .setMsg("删除好友将清空聊天记录且不可恢复")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                                map.put("FUserId", userId);
                                Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
                                mPresenter.getdeteteFriend(objectMap, 4);

                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });

        quxiao_geren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the menu, and its dismiss listener restores brightness.
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The window is dimmed just before the menu is shown, matching the reset in the dismiss
        // listener above.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //设置弹框位置
        popupWindow.showAtLocation(gerenxuanze, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1000 && requestCode == 1000){
            initUserDetails();
        }
    }
}
