/*
 * Shows one association's home page: its logo and name, a scrolling strip of broadcast messages,
 * forum posts, the user's joined, followed or managed societies, and a four-level region picker
 * (province, city, district, town) that opens branch association pages. Every server call goes
 * through mPresenter with a numeric flag, and callBackSuccess dispatches the reply on that flag: 1
 * region lists, 2 the page itself, 3 join, 4 society lists, 5 the user's home region, 6 leave,
 * while the like request (flag 7) has no branch there. initData wires the adapters and the picker
 * popup, then requests the page and the home region; later taps read the fields those two replies
 * fill in. The picker keeps one code per level, and each level's code is the parent code sent when
 * the next level is queried.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationHomeBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.MyGuiShuBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.SheTuanListBean;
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
import com.telvolor.smhd.view.adapter.ActWheelViewAdPter;
import com.telvolor.smhd.view.adapter.AssociationLunTanAdapter;
import com.telvolor.smhd.view.adapter.MassOrganizationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//关于协会界面
public class AssociationActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object>, View.OnClickListener {

    /**
     * Each field in this block is filled by ButterKnife from the view id named in its annotation.
     */
    @BindView(R.id.Association_BG)
    RelativeLayout AssociationBG;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.xiehui_XiangBtn)
    LinearLayout xiehuiXiangBtn;
    @BindView(R.id.xiehui_ActivityBtn)
    ImageView xiehuiActivityBtn;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.MyScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.xiehui_touImage)
    ImageView xiehuiTouImage;
    @BindView(R.id.xiehui_Name)
    TextView xiehuiName;
    @BindView(R.id.xiehui_xiangName)
    TextView xiehuiXiangName;
    @BindView(R.id.jiarushetuan_btn)
    ImageView jiarushetuanBtn;
    @BindView(R.id.xiehui_SheTuanBtn)
    ImageView xiehuiSheTuanBtn;
    @BindView(R.id.xiehui_PaiHangBtn)
    ImageView xiehuiPaiHangBtn;
    @BindView(R.id.xiehui_zonghui)
    TextView xiehuiZonghui;
    @BindView(R.id.xiehui_shiName)
    TextView xiehuiShiName;
    @BindView(R.id.xiehui_QuName)
    TextView xiehuiQuName;
    @BindView(R.id.xiehui_shengName)
    TextView xiehuiShengName;
    @BindView(R.id.xiehui_guishu_btn)
    ImageView xiehuiGuishuBtn;
    @BindView(R.id.xiehui_tishi_btn)
    LinearLayout xiehuiTishiBtn;
    @BindView(R.id.xiehui_banner_gonggao)
    VerticalMarqueeLayout xiehuiBannerGonggao;
    @BindView(R.id.xiehui_XHBtn)
    TextView xiehuiXHBtn;
    @BindView(R.id.xiehui_recyList)
    RecyclerView xiehuiRecyList;
    @BindView(R.id.xiehui_LunTanRecycler)
    RecyclerView xiehuiLunTanRecycler;
    @BindView(R.id.xiehui_LunTanBtn)
    TextView xiehuiLunTanBtn;
    @BindView(R.id.xiehui_tongzhi_btn)
    ImageView xiehuiTongzhiBtn;
    @BindView(R.id.xiehui_ziliao_btn)
    ImageView xiehuiZiliaoBtn;
    @BindView(R.id.jiaru_xiehui_btn)
    TextView jiaruXiehuiBtn;
    @BindView(R.id.isAddXiehui_btn)
    RelativeLayout isAddXiehuiBtn;
    @BindView(R.id.xiehui_isOpenText)
    TextView xiehuiIsOpenText;
    @BindView(R.id.xiehui_isOpenImage)
    ImageView xiehuiIsOpenImage;
    @BindView(R.id.XieHui_isV_Address)
    LinearLayout XieHuiIsVAddress;
    @BindView(R.id.xiehui_FenZhiBtn)
    RelativeLayout xiehuiFenZhiBtn;
    @BindView(R.id.xiehui_Btn1)
    RelativeLayout xiehuiBtn1;
    @BindView(R.id.xiehui_Btn2)
    RelativeLayout xiehuiBtn2;
    @BindView(R.id.xiehui_Btn3)
    RelativeLayout xiehuiBtn3;
    @BindView(R.id.xiehui_Btn4)
    RelativeLayout xiehuiBtn4;
    @BindView(R.id.xiehui_page_isV)
    RelativeLayout xiehui_page_isV;
    @BindView(R.id.guanlide_bgBtn)
    ImageView guanlideBgBtn;
    @BindView(R.id.guanlide_text_color)
    TextView guanlideTextColor;
    @BindView(R.id.guanzhu_bgBtn)
    ImageView guanzhuBgBtn;
    @BindView(R.id.guanzhu_text_color)
    TextView guanzhuTextColor;
    @BindView(R.id.jiaru_bgBtn)
    ImageView jiaruBgBtn;
    @BindView(R.id.jiaru_text_color)
    TextView jiaruTextColor;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.upDate_QuBtn)
    LinearLayout upDateQuBtn;
    @BindView(R.id.upDate_ShengBtn)
    LinearLayout upDateShengBtn;
    @BindView(R.id.upDate_ShiBtn)
    LinearLayout upDateShiBtn;
    /**
     * Branch society id taken from the page reply (flag 2) and handed to the mall and notification
     * screens; it stays 0 until that reply has arrived.
     */
    private int branchSocietyId;
    private TextView huxing_title;
    private ArrayList<View> views;
    /**
     * Scratch list for the photo viewer, rebuilt on every photo tap and emptied right after the
     * viewer is started.
     */
    ArrayList<BigImagesBean> images;
    private TextView cancle;
    private TextView true_queding;
    /**
     * Areas of the level most recently fetched (flag 1); the picker's confirm button reads
     * data.get(Index), so this list must stay in the same order as the names shown in the wheel.
     */
    private List<ProvincesBean.DataBean> data;
    private View viewadds;
    /**
     * Area names parallel to data, index for index, used as the wheel's items.
     */
    private ArrayList<String> list;
    private PopupWindow popupWindow;
    private WheelView wheelview1;
    /**
     * Setting id from the home-region reply (flag 5), sent as SocSetUserId with the join request;
     * 0 if that reply has not arrived.
     */
    private int socSetUserId;
    /**
     * ProvinceCode through TownCodeName hold the user's stored home region from flag 5; they only
     * reach the picker when the home-region button copies them over.
     */
    private String ProvinceCode;
    private String CityCode1;
    private String AreaCode;
    private String TownCode;
    private String ProvinceCodeName;
    private String CityCode1Name;
    private String AreaCodeName;
    private String TownCodeName;
    private String UpDateCode = "";
    /**
     * Which level the next picker reply fills: 1 province, 2 city, 3 district, any other value
     * town. It is set before the request goes out, so the confirmed pick lands on the level that
     * was tapped.
     */
    private int isAddress = 1;
    /**
     * CityCode holds the chosen province's code, DistrictCode the chosen city's, VillageCode the
     * district's and LastCode the town's. Each is the ParentCode for the next level's query and
     * the Code for its branch button; for example, after a province is confirmed, tapping the city
     * row asks for areas whose ParentCode is that province code.
     */
    private String CityCode = "";
    private String DistrictCode = "";
    private String VillageCode = "";
    private String LastCode = "";
    MassOrganizationAdapter massOrganizationAdapter;
    private ArrayList<String> societyMessageslist;
    /**
     * Association id from the launching intent, 0 when the extra is missing; used for the page,
     * join and leave requests and passed to every child screen.
     */
    private int societyId;
    private String societyName;
    private AssociationLunTanAdapter associationLunTanAdapter;
    /**
     * Messages behind the broadcast views, in the same order as the views built from them; onClick
     * relies on that order to map a tapped view back to its message.
     */
    private List<AssociationHomeBean.DataBean.SocietyMessagesBean> societyMessages;
    private int SocSetUserId;
    /**
     * Society id as returned in the page reply; the joined, followed and managed list requests
     * send this rather than societyId, and it is 0 until flag 2 has arrived.
     */
    private int societyId1;
    /**
     * Selected society tab: 1 joined, 2 followed, 3 managed.
     */
    private int isState = 1;

    @Override

    protected int getLayout() {
        return R.layout.activity_association;
    }

    @Override

    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        // The picker content is inflated here, before initFenBu runs, because initFenBu installs
        // it in the popup and looks up the wheel, title and buttons inside it.
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        xiehui_page_isV.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        societyMessageslist = new ArrayList<>();
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(xiehuiRecyList);
        // Horizontal list of the user's societies, filled by the flag 4 reply.
        massOrganizationAdapter = new MassOrganizationAdapter(this, this, 1);
        xiehuiRecyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        xiehuiRecyList.setAdapter(massOrganizationAdapter);
        images = new ArrayList<>();
        views = new ArrayList<>();
        // The id and name come from the launching intent; the name becomes the toolbar title.
        societyId = getIntent().getIntExtra("SocietyId", 0);
        societyName = getIntent().getStringExtra("SocietyName");
        tooleTitleName.setText(societyName);
        // Order matters: initAssociationLunTan creates the forum adapter that isClick then
        // attaches listeners to, and initFenBu must find the picker views before any flag 1 reply
        // calls showChooseDialog. initAssDetail and initGuiShuDi send the flag 2 and flag 5
        // requests.
        initAssociationLunTan();
        initFenBu();
        initAssDetail();
        initGuiShuDi();
        isClick();
    }

    /**
     * Attaches the leave button and the forum adapter callbacks. CustomClickListenerUtils
     * separates clicks into onFastClick and onSingleClick, and every handler here acts only in
     * onSingleClick.
     */
    private void isClick() {
        outXieHuiBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {
            }

            @Override
            protected void onSingleClick() {
                showGuanLiPop();
            }
        });
        // Tapping a post author opens the same profile screen either way; isFraAndMy is "1" when
        // the author's id equals the stored UserID and "2" for anyone else.
        associationLunTanAdapter.setOnClickUserParListener(new AssociationLunTanAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(AssociationActivity.this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AssociationActivity.this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }
            }
        });

        // Photo tap: each URL is wrapped in a BigImagesBean and passed with the tapped position;
        // images is cleared after the launch so the next tap does not append to the previous
        // post's photos.
        associationLunTanAdapter.setOnClickListener(new AssociationLunTanAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = dynamicsPhotos.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(AssociationActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                images.clear();
            }
        });
        // Like toggle: sends the SupportState chosen by the adapter, the post id and the user id
        // under flag 7.
        associationLunTanAdapter.setOnClick(new AssociationLunTanAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int ForumsId, int pos) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState", isclick);
                hashMap.put("ForumsId", ForumsId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getXieHuiDianZan(hashMap, 7);
            }
        });
        // This overload takes a DynamicDettails listener rather than the setOnClickBigener one
        // above; tapping a post opens its details with the post id passed as ForumsId.
        associationLunTanAdapter.setOnClickListener(new AssociationLunTanAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int DynamicId) {
                Intent intent = new Intent(AssociationActivity.this, AssociationBBSDetailsActivity.class);
                intent.putExtra("ForumsId", DynamicId);
                startActivity(intent);
            }
        });
    }

    /**
     * Asks for the user's home region (flag 5); the reply fills ProvinceCode through TownCodeName
     * and socSetUserId.
     */
    private void initGuiShuDi() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getMyGuiShuDi(hashMap, 5);
    }

    @SuppressLint("WrongConstant")
    private void initAssociationLunTan() {
        // Vertical scrolling is turned off twice, through canScrollVertically returning false and
        // through setScrollEnabled(false), so the forum list never scrolls by itself.
        final MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(xiehuiLunTanRecycler);
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        xiehuiLunTanRecycler.setLayoutManager(myRecycleview);
        associationLunTanAdapter = new AssociationLunTanAdapter(this, getResources());
        xiehuiLunTanRecycler.setAdapter(associationLunTanAdapter);
    }

    /**
     * Sets up the single region-picker popup once; showChooseDialog only refills and shows it. It
     * is full width, 900 pixels tall, on a translucent black background, and neither focusable nor
     * outside-touchable, so touches outside it do not close it and the cancel and confirm buttons
     * are how it closes.
     */
    private void initFenBu() {
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        cancle = viewadds.findViewById(R.id.cancle);
        true_queding = viewadds.findViewById(R.id.true_queding);
        huxing_title = viewadds.findViewById(R.id.huxing_title);
        wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("选择地区");
    }

    /**
     * Province list request: no ParentCode is sent, and the reply comes back as flag 1 like every
     * other level.
     */
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 1);
    }

    /**
     * City list request, using the chosen province code held in CityCode as ParentCode.
     */
    public void setCityDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 1);
    }

    /**
     * District list request, using the chosen city code held in DistrictCode as ParentCode.
     */
    public void setDistrictDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 1);
    }

    /**
     * Town list request, using the chosen district code held in VillageCode as ParentCode.
     */
    public void setVillageDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 1);
    }

    @OnClick({R.id.guanlide_bgBtn, R.id.jiaru_xiehui_btn, R.id.return_btn, R.id.jiarushetuan_btn, R.id.xiehui_ActivityBtn
            , R.id.xiehui_XiangBtn, R.id.xiehui_LunTanBtn, R.id.upDate_ShengBtn, R.id.xiehui_Btn1, R.id.upDate_ShiBtn
            , R.id.xiehui_Btn2, R.id.upDate_QuBtn, R.id.xiehui_Btn3, R.id.xiehui_Btn4, R.id.xiehui_FenZhiBtn
            , R.id.xiehui_SheTuanBtn, R.id.xiehui_PaiHangBtn, R.id.xiehui_XHBtn
            , R.id.xiehui_tongzhi_btn, R.id.xiehui_tishi_btn, R.id.xiehui_guishu_btn, R.id.xiehui_ziliao_btn
            , R.id.jiaru_bgBtn, R.id.guanzhu_bgBtn})
    public void onViewClicked(View view) {
        // Each level row below checks popupWindow.isShowing() first, so a tap while the picker is
        // open sends nothing and leaves isAddress unchanged, and the open list still confirms into
        // its own level.
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            // Town row: sets level 4 and queries towns under the chosen district.
            case R.id.xiehui_XiangBtn:
                if (!popupWindow.isShowing()) {
                    isAddress = 4;
                    setVillageDatas();
                }
                break;
            case R.id.xiehui_ActivityBtn:
                //商城
                GPSUtils gpsUtils = new GPSUtils(this);
                // On a location fix the mall opens with the branch society id and the coordinates;
                // on failure a dialog offers the system location settings.
                gpsUtils.setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
                    @Override
                    public void onSuccessGPS(double Lat, double Lng) {
                        Intent intent = new Intent(AssociationActivity.this, AssociationOfMallActivity.class);
                        intent.putExtra("BranchSocietyId", branchSocietyId);
                        intent.putExtra("Lat", Lat);
                        intent.putExtra("Lng", Lng);
                        startActivity(intent);
                    }

                    @Override
                    public void onErrorGPS() {
                        upDateShow2();
                    }
                });
                break;
            // Picking a new province invalidates everything below it, so the city, district and
            // town codes are cleared, branch buttons 2 to 4 are hidden and their labels reset.
            // CityCode itself is kept until a new province is confirmed, so cancelling leaves the
            // old province and branch button 1 as they were.
            case R.id.upDate_ShengBtn:
                if (!popupWindow.isShowing()) {
                    isAddress = 1;
                    initAddress();
                    DistrictCode = "";
                    VillageCode = "";
                    LastCode = "";
                    xiehuiBtn2.setVisibility(View.GONE);
                    xiehuiBtn3.setVisibility(View.GONE);
                    xiehuiBtn4.setVisibility(View.GONE);
                    xiehuiShiName.setText("请选择市级协会");
                    xiehuiQuName.setText("请选择区县级分会");
                    xiehuiXiangName.setText("请选择乡镇级支会");
                }
                break;
            // City row: clears the district and town below it, keeps DistrictCode until a new city
            // is confirmed.
            case R.id.upDate_ShiBtn:
                if (!popupWindow.isShowing()) {
                    isAddress = 2;
                    setCityDatas();
                    VillageCode = "";
                    LastCode = "";
                    xiehuiBtn3.setVisibility(View.GONE);
                    xiehuiBtn4.setVisibility(View.GONE);
                    xiehuiQuName.setText("请选择区县级分会");
                    xiehuiXiangName.setText("请选择乡镇级支会");
                }
                break;
            // District row: clears only the town below it.
            case R.id.upDate_QuBtn:
                if (!popupWindow.isShowing()) {
                    isAddress = 3;
                    setDistrictDatas();
                    LastCode = "";
                    xiehuiBtn4.setVisibility(View.GONE);
                    xiehuiXiangName.setText("请选择乡镇级支会");
                }
                break;
            // This button and xiehui_XHBtn both open the full society list with Code "0" and this
            // association's id.
            case R.id.jiarushetuan_btn:
                Intent intent = new Intent(this, AllSocietiesActivity.class);
                intent.putExtra("Code", "0");
                intent.putExtra("SocietyId", societyId);
                startActivity(intent);
                break;
            case R.id.xiehui_SheTuanBtn:
                Intent intent1 = new Intent(this, AssociationActivities.class);
                intent1.putExtra("SocietyId", societyId);
                startActivity(intent1);
                break;
            case R.id.xiehui_PaiHangBtn:
                Intent intent2 = new Intent(this, RankingListActivity.class);
                intent2.putExtra("SocietyId", societyId);
                startActivity(intent2);
                break;
            case R.id.xiehui_XHBtn:
                Intent intent3 = new Intent(this, AllSocietiesActivity.class);
                intent3.putExtra("Code", "0");
                intent3.putExtra("SocietyId", societyId);
                startActivity(intent3);
                break;
            // Opened for result with request code 1000; onActivityResult reloads the page when the
            // forum list also returns result code 1000.
            case R.id.xiehui_LunTanBtn:
                Intent intent4 = new Intent(this, ActivityBBSList.class);
                intent4.putExtra("SocietyId", societyId);
                startActivityForResult(intent4, 1000);
                break;
            case R.id.xiehui_tongzhi_btn:
                //分支协会通知
                Intent intent5 = new Intent(this, NotificationActivity.class);
                intent5.putExtra("BranchSocietyId", branchSocietyId);
                startActivity(intent5);
                break;
            case R.id.xiehui_ziliao_btn:
                //资料
                Intent intent6 = new Intent(this, MaterialActivity.class);
                intent6.putExtra("SocietyId", societyId);
                intent6.putExtra("isAssociation", 1);//1.来自于关于协会界面
                intent6.putExtra("Code", "1");
                startActivity(intent6);
                break;
            // Join request under flag 3, carrying socSetUserId from the home-region reply; it is
            // sent through MD5Utils.postObjectMap, unlike the other requests here, which use
            // getObjectMap. On success the page is reloaded, which swaps the join area for the
            // leave button.
            case R.id.jiaru_xiehui_btn:
                HashMap<String, Object> hashMap1 = new HashMap<>();
                hashMap1.put("SocSetUserId", socSetUserId);
                hashMap1.put("SocietyId", societyId);
                hashMap1.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.postObjectMap(hashMap1);
                mPresenter.addXieHui(hashMap1, 3);
                break;
            // Toggles the branch panel between expanded and collapsed.
            case R.id.xiehui_FenZhiBtn:
                //点击展开
                isGuiShudi = !isGuiShudi;
                guishudi();
                break;
            // Loads the stored home region into the picker: labels and all four level codes come
            // from the last flag 5 reply, all four branch buttons are shown and the panel is
            // forced open. After this, each branch button opens that home region's branch
            // directly.
            case R.id.xiehui_guishu_btn:
                XieHuiIsVAddress.setVisibility(View.VISIBLE);
                XieHuiIsVAddress.setVisibility(View.VISIBLE);
                xiehuiShengName.setText(ProvinceCodeName);
                xiehuiShiName.setText(CityCode1Name);
                xiehuiQuName.setText(AreaCodeName);
                xiehuiXiangName.setText(TownCodeName);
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
                break;
            case R.id.xiehui_tishi_btn:
                upDateShow();
                break;
            // Branch buttons 1 to 4 open the branch association page for their level, passing the
            // level's code as Code.
            case R.id.xiehui_Btn1:
                Intent intent7 = new Intent(this, FenZhiAssociatonActivity.class);
                intent7.putExtra("SocietyId", societyId);
                intent7.putExtra("Code", CityCode);
                startActivity(intent7);
                break;
            case R.id.xiehui_Btn2:
                Intent intent8 = new Intent(this, FenZhiAssociatonActivity.class);
                intent8.putExtra("SocietyId", societyId);
                intent8.putExtra("Code", DistrictCode);
                startActivity(intent8);
                break;
            case R.id.xiehui_Btn3:
                Intent intent9 = new Intent(this, FenZhiAssociatonActivity.class);
                intent9.putExtra("SocietyId", societyId);
                intent9.putExtra("Code", VillageCode);
                startActivity(intent9);
                break;
            case R.id.xiehui_Btn4:
                Intent intent10 = new Intent(this, FenZhiAssociatonActivity.class);
                intent10.putExtra("SocietyId", societyId);
                intent10.putExtra("Code", LastCode);
                startActivity(intent10);
                break;
            // The three tabs share one pattern: the selected tab gets xiehui_yijiaru with white
            // text, the other two get xiehui_yiguanzhu with the guanzhu_btn colour, then the
            // matching list is requested.
            case R.id.guanlide_bgBtn:
                //管理的
                Glide.with(this).load(R.drawable.xiehui_yiguanzhu).into(jiaruBgBtn);
                Glide.with(this).load(R.drawable.xiehui_yiguanzhu).into(guanzhuBgBtn);
                Glide.with(this).load(R.drawable.xiehui_yijiaru).into(guanlideBgBtn);
                jiaruTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                guanzhuTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                guanlideTextColor.setTextColor(getResources().getColor(R.color.colorWhite));
                isState = 3;
                isSheTuanList(isState);
                break;
            case R.id.guanzhu_bgBtn:
                //关注的
                Glide.with(this).load(R.drawable.xiehui_yiguanzhu).into(jiaruBgBtn);
                Glide.with(this).load(R.drawable.xiehui_yijiaru).into(guanzhuBgBtn);
                Glide.with(this).load(R.drawable.xiehui_yiguanzhu).into(guanlideBgBtn);
                jiaruTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                guanzhuTextColor.setTextColor(getResources().getColor(R.color.colorWhite));
                guanlideTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                isState = 2;
                isSheTuanList(isState);
                break;
            case R.id.jiaru_bgBtn:
                //加入的
                Glide.with(this).load(R.drawable.xiehui_yijiaru).into(jiaruBgBtn);
                Glide.with(this).load(R.drawable.xiehui_yiguanzhu).into(guanzhuBgBtn);
                Glide.with(this).load(R.drawable.xiehui_yiguanzhu).into(guanlideBgBtn);
                jiaruTextColor.setTextColor(getResources().getColor(R.color.colorWhite));
                guanzhuTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                guanlideTextColor.setTextColor(getResources().getColor(R.color.guanzhu_btn));
                isState = 1;
                isSheTuanList(isState);
                break;
        }
    }

    /**
     * Every tab sends UserId and societyId1 under flag 4, so all three replies land in the same
     * adapter; 1 asks for joined societies, 2 for followed, any other value for managed.
     */
    public void isSheTuanList(int isState) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("SocietyId", societyId1);
        if (isState == 1) {
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getJiaRuList(hashMap, 4);
        } else if (isState == 2) {
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getGuanZhuList(hashMap, 4);
        } else {
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getGuanliList(hashMap, 4);
        }
    }

    boolean mFull = false;
    /**
     * Whether the branch panel is expanded; guishudi draws the panel, the label and the arrow from
     * it.
     */
    private Boolean isGuiShudi = false;

    /**
     * Shows or hides the region rows and switches the label between "收起" and "展开" with the
     * matching arrow.
     */
    private void guishudi() {
        XieHuiIsVAddress.setVisibility(isGuiShudi ? View.VISIBLE : View.GONE);
        xiehuiIsOpenText.setText(isGuiShudi ? "收起" : "展开");
        xiehuiIsOpenImage.setImageResource(isGuiShudi ? R.drawable.xiehui_shouqi
                : R.drawable.xiehui_zkl);
    }

    /**
     * Page request (flag 2); sent at start, after a successful join and when the forum list
     * returns with 1000.
     */
    private void initAssDetail() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SocietyId", societyId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAssociationPage(hashMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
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
     * Wheel position to confirm; reset to 0 each time the picker opens, because the wheel's
     * listener only reports a change, so confirming without scrolling picks the first area.
     */
    private int Index = 0;

    /**
     * Every handled reply requires tag 1; only flag 4 also reacts to another tag, by hiding the
     * society list.
     */
    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        //获取地区列表数据
        if (tag == 1 && flag == 1) {
            // This assigns the field data rather than a local, so the confirm button indexes this
            // list. An empty list shows the "请选择上一级" toast and the picker stays closed, leaving
            // the previous level's choice unchanged.
            ProvincesBean provincesBean = (ProvincesBean) result;
            data = provincesBean.Data;
            list.clear();
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i).getAreaName());
                }
                showChooseDialog();
            } else {
                ToolUtils.getToast(AssociationActivity.this, "请选择上一级");
            }
        }
        if (tag == 1 && flag == 2) {
            // The local data here shadows the field, so the page reply does not touch the area
            // list the picker uses.
            AssociationHomeBean homeBean = (AssociationHomeBean) result;
            AssociationHomeBean.DataBean data = homeBean.getData();
            // A non-empty logo URL is loaded through CornerTransform with a 10dp radius converted
            // by dip2px; an empty one falls back to xiehui_moren.
            if (!TextUtils.isEmpty(data.getSocietyLogo())) {
                CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(this).load(data.getSocietyLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformation)
                        .into(xiehuiTouImage);
            } else {
                Glide.with(this).load(R.drawable.xiehui_moren).into(xiehuiTouImage);
            }
            xiehuiName.setText(data.getSocietyName());
            branchSocietyId = data.getBranchSocietyId();//分支协会id
            societyId1 = data.getSocietyId();
            // The timer is stopped and the old views removed before rebuilding, so reloading the
            // page does not stack a second set of messages into the strip.
            xiehuiBannerGonggao.stopTimer();
            views.clear();
            xiehuiBannerGonggao.removeAllViews();
            //创建填充广播的View
            societyMessages = data.getSocietyMessages();
            // Each message view gets this activity as its click listener; the "暂无广播" placeholder
            // used for an empty list gets none, so tapping it does nothing.
            if (societyMessages.size() > 0) {
                for (int i = 0; i < societyMessages.size(); i++) {
                    View inflate = View.inflate(this, R.layout.association_guangbo_view, null);
                    TextView guangbo_text = inflate.findViewById(R.id.guangbo_text);
                    guangbo_text.setText(societyMessages.get(i).getMessage());
                    inflate.setOnClickListener(this);
                    views.add(inflate);
                }
                xiehuiBannerGonggao.setViewList(views);
            } else {
                View inflate = View.inflate(this, R.layout.association_guangbo_view, null);
                TextView guangbo_text = inflate.findViewById(R.id.guangbo_text);
                guangbo_text.setText("暂无广播");
                views.add(inflate);
                xiehuiBannerGonggao.setViewList(views);
            }

            List<AssociationHomeBean.DataBean.SocietyCirclesBean> societyCircles = data.getSocietyCircles();
            associationLunTanAdapter.setDatas(societyCircles);
            // IsJoinSociety 0 shows the join area and hides the leave button; any other value does
            // the reverse.
            if (data.getIsJoinSociety() == 0) {
                outXieHuiBtn.setVisibility(View.GONE);
                isAddXiehuiBtn.setVisibility(View.VISIBLE);
            } else {
                isAddXiehuiBtn.setVisibility(View.GONE);
                outXieHuiBtn.setVisibility(View.VISIBLE);
            }
        }
        // Join succeeded, so the page is fetched again to refresh membership and messages.
        if (tag == 1 && flag == 3) {
            initAssDetail();
        }
        //获取社团列表
        if (tag == 1 && flag == 4) {
            SheTuanListBean tuanListBean = (SheTuanListBean) result;
            List<SheTuanListBean.DataBean> data = tuanListBean.getData();
            massOrganizationAdapter.setDatas(data);
            xiehuiRecyList.setVisibility(View.VISIBLE);
            jiarushetuanBtn.setVisibility(View.GONE);
        } else if (flag == 4) {
            xiehuiRecyList.setVisibility(View.GONE);
            jiarushetuanBtn.setVisibility(View.VISIBLE);
        }
        //获取我的协会归属地
        if (tag == 1 && flag == 5) {
            MyGuiShuBean myGuiShuBean = (MyGuiShuBean) result;
            MyGuiShuBean.DataBean data = myGuiShuBean.getData();
            socSetUserId = data.getSocSetUserId();//协会设置id
            ProvinceCode = data.getProvinceCode();
            CityCode1 = data.getCityCode();
            AreaCode = data.getAreaCode();
            TownCode = data.getTownCode();
            ProvinceCodeName = data.getProvinceCodeName();
            CityCode1Name = data.getCityCodeName();
            AreaCodeName = data.getAreaCodeName();
            TownCodeName = data.getTownCodeName();
        }
        // Leaving the association closes this screen.
        if (tag == 1 && flag == 6) {
            onBackPressed();
        }
    }

    /**
     * Converts dp to pixels and rounds to nearest by adding 0.5 before truncating: 10dp at density
     * 3.0 gives 30.5, which becomes 30; at density 1.5 it gives 15.5, which becomes 15.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Failed requests have no handling here.
     */
    @Override
    public void callBackError(Object result, Object error, int tag) {

    }

    /**
     * Listeners are reattached on every show, and the wheel gets a fresh adapter over list.
     * Confirm stores the picked area's code in the field for the level named by isAddress, writes
     * its name into that level's label and reveals that level's branch button. For example, with
     * isAddress 2 and the wheel on position 3, DistrictCode becomes data.get(3)'s code, the city
     * label shows its name and branch button 2 appears.
     */
    private void showChooseDialog() {
        Index = 0;
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Index = index;
            }
        });
        wheelview1.setCyclic(false);
        ActWheelViewAdPter wheelViewAdPter1 = new ActWheelViewAdPter(list);
        wheelview1.setAdapter(wheelViewAdPter1);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvincesBean.DataBean dataBean = data.get(Index);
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
        //监听窗体
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shown when no location fix is available; its button opens the system location settings with
     * request code 0, which onActivityResult does not act on.
     */
    private void upDateShow2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.location_address, AssociationBG, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        //显示弹窗
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Help dialog explaining the branch associations panel and the home-region shortcut; its
     * button only closes it.
     */
    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.publisg_tishi_view, AssociationBG, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        //显示弹窗
        TextView title_text = view.findViewById(R.id.title_text);
        TextView content_text = view.findViewById(R.id.content_text);
        TextView tishi_btn = view.findViewById(R.id.tishi_btn);
        title_text.setText("分支协会");
        content_text.setText("        协会首页展示各协会全国联合总会信息，您可以通过分支协会快速查看本协会在各地区的分支协会主页，您也可以通过归属地快速定位您的常用地。");
        tishi_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Leave confirmation sheet at the bottom of the screen: focusable and outside-touchable with a
     * transparent background, so a tap outside closes it. The window dims to 50% while it is open
     * and returns to full opacity on dismiss.
     */
    private void showGuanLiPop() {
        View view = View.inflate(this, R.layout.out_association_view, null);
        TextView tuichu_btn = view.findViewById(R.id.tuichu_btn);
        TextView quxiao_btn = view.findViewById(R.id.quxiao_btn);
        final PopupWindow pop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp); //0.0-1.0
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        tuichu_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                // Leave request under flag 6; its success reply calls onBackPressed. The sheet is
                // closed immediately, without waiting for the reply.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("SocietyId", societyId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.outAssociation(hashMap, 6);
                pop.dismiss();
            }
        });
        quxiao_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                pop.dismiss();
            }
        });
    }


    /**
     * Only the forum list round trip (request and result both 1000) triggers a page reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1000) {
            initAssDetail();
        }
    }

    /**
     * Broadcast tap: the tapped view is matched by position among the marquee's children, and only
     * messages of type 2 react, opening the society page with the message's SheTuanId.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < xiehuiBannerGonggao.getChildCount(); i++) {
            if (societyMessages.get(i).getMessageType() == 2) {
                View childAt = xiehuiBannerGonggao.getChildAt(i);
                if (v == childAt) {
                    AssociationHomeBean.DataBean.SocietyMessagesBean societyMessagesBean = societyMessages.get(i);
                    Intent intent = new Intent(this, MassOrganizationActivity.class);
                    intent.putExtra("SheTuanId", societyMessagesBean.getSheTuanId());
                    startActivity(intent);
                }
            }
        }
    }
}
