/*
 * Shows one branch association's page and the activities it runs. initData reads SocietyId and
 * Code from the intent and asks the presenter for the association details. When that reply
 * arrives, callBackSuccess fills the header and notice banner, stores branchSocietyId and only
 * then requests the first page of activities. The refresh layout, the state radio group and the
 * reply handler all share PageNo and state. Because branchSocietyId stays 0 until the details
 * reply, list requests and the shop and notification shortcuts carry 0 if used before it lands.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityListBean;
import com.telvolor.smhd.model.FenZhiAssociationBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ActivityHomePageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @aboutContent: 分支协会
 */

public class FenZhiAssociatonActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    /**
     * ButterKnife fills these fields from the layout ids; initData uses them directly, so binding
     * must have run before it.
     */
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.xiehui_banner_gonggao)
    TextBannerView xiehuiBannerGonggao;
    @BindView(R.id.xiehui_ShopBtn)                 //商超
            ImageView xiehuiShopBtn;
    @BindView(R.id.xiehui_SheTuanBtn)               //社团
            ImageView xiehuiSheTuanBtn;
    @BindView(R.id.xiehui_LunTanBtn)                //论坛
            ImageView xiehui_LunTanBtn;
    @BindView(R.id.xiehui_ActBtn)                   //活动
            LinearLayout xiehuiActBtn;

    @BindView(R.id.xiehui_ziliao_btn)
    ImageView xiehuiZiliaoBtn;
    @BindView(R.id.xiehui_tongzhi_btn)
    ImageView xiehuiTongzhiBtn;
    @BindView(R.id.xiehui_LunTanRecycler)
    RecyclerView xiehuiLunTanRecycler;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;                         //提示

    /**
     * Shown and hidden by the xiehui_ActBtn branch of onViewClicked, with StateisV recording
     * which.
     */
    @BindView(R.id.statr_isV)                   //弹出活动类型
            RelativeLayout statrIsV;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;


    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;

    /**
     * Its listener in stateClick picks the activity state filter; the five RadioButtons below are
     * styled by hand there.
     */
    @BindView(R.id.radiogroup)                  //活动状态
            RelativeRadioGroup radiogroup;
    @BindView(R.id.jiezhi)
    RadioButton jiezhi;
    @BindView(R.id.jinxing)
    RadioButton jinxing;
    @BindView(R.id.baoming)
    RadioButton baoming;
    @BindView(R.id.quxiao)
    RadioButton quxiao;
    @BindView(R.id.jieshu)
    RadioButton jieshu;

    @BindView(R.id.xiehui_touImage)             //协会头像
            ImageView xiehuiTouImage;
    @BindView(R.id.xiehui_Name)                 //协会名称
            TextView xiehuiName;
    @BindView(R.id.xiehui_zonghui)              //协会总会
            TextView xiehuiZonghui;

    @BindView(R.id.type_text)                   //activity 类型
            TextView typeText;

    @BindView(R.id.side_view)
    RelativeLayout sideView;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    /**
     * From the "SocietyId" extra, 0 when absent. It goes into the details and leave requests and
     * is forwarded to the forum, societies and material screens.
     */
    private int societyId;
    /**
     * From the "Code" extra; getStringExtra gives null when the extra is missing, and that value
     * is sent as AreaCode and forwarded as-is.
     */
    private String code;
    /**
     * Banner source: one entry per notice text, or the single placeholder when the reply has none.
     */
    private ArrayList<String> societyMessageslist;//协会公告
    private ActivityHomePageAdapter activityHomePageAdapter;
    /**
     * Fixed page size sent with every activity list request.
     */
    private int PageSize = 10;
    /**
     * One-based page index. Refresh and every filter change reset it to 1, and load-more adds 1.
     * The adapter also receives it with each page of results.
     */
    private int PageNo = 1;
    /**
     * The default 1 matches the jiezhi branch of stateClick, so the first list request uses that
     * filter until the user picks another.
     */
    private int state = 1;//活动状态
    /**
     * 0 means statrIsV is hidden and 1 means it is shown; only the xiehui_ActBtn click flips it.
     */
    private int StateisV = 0;
    /**
     * Copied from the details reply just before the first list request; it is 0 before that.
     */
    private int branchSocietyId;


    /**
     * The order of steps matters: the extras must be read before initDatas builds its request. The
     * adapter must also exist before any list reply arrives.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        tooleTitleName.setText("分支协会");
        toolePublish.setVisibility(View.GONE);
        outXieHuiBtn.setVisibility(View.VISIBLE);
        societyMessageslist = new ArrayList<>();
        societyId = getIntent().getIntExtra("SocietyId", 0);
        code = getIntent().getStringExtra("Code");

        // Starts the details request, whose reply in turn triggers the first activity list
        // request.
        initDatas();
        // The isSub 3 branch of callBackSuccess calls setDatas on this adapter, so it has to be
        // created here, before that reply can arrive.
        initActAdapter();

        isLoadRefsh();
        stateClick();
    }


    /**
     * Gives the list a vertical LinearLayoutManager and attaches a fresh ActivityHomePageAdapter.
     */
    private void initActAdapter() {

        xiehuiLunTanRecycler.setLayoutManager(new LinearLayoutManager(this));
        activityHomePageAdapter = new ActivityHomePageAdapter(this, this, getResources());
        xiehuiLunTanRecycler.setAdapter(activityHomePageAdapter);

    }

    /**
     * Builds the details request from societyId, code and the stored "UserID" preference.
     */
    private void initDatas() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("SocietyId", societyId);
        map.put("AreaCode", code);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // Unlike the other requests here, the map returned by getObjectMap is the one handed to
        // the presenter.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // The tag 1 comes back as isSub 1 in callBackSuccess.
        mPresenter.getFenZhiAssociation(objectMap, 1);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }


    //退出协会
    private void showPopOut() {
        // Builds a bottom popup asking to confirm leaving the association.
        View inflate = View.inflate(this, R.layout.pop_outxiehui_view, null);

        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(inflate);
        // setHeight takes pixels, so the fixed 380 gives a different physical height on screens
        // with different densities.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        popupWindow.setHeight(380);
        //设置弹出窗体不可获取焦点
        popupWindow.setFocusable(false);
        // Taps outside the popup do not close it, so its two buttons are the way out.
        popupWindow.setOutsideTouchable(false);
        //设置弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        TextView outXieHui_btn = (TextView) inflate.findViewById(R.id.outXieHui_btn);
        TextView cancle_pop = (TextView) inflate.findViewById(R.id.cancle_pop);

        outXieHui_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("SocietyId", societyId);
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(map);
                // The tag 2 comes back as isSub 2; with requestType 1 the activity then finishes.
                mPresenter.outAssociation(map, 2);
                // Dismissing fires the dismiss listener, which undoes the dimming.
                popupWindow.dismiss();
            }
        });
        cancle_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the window back to full opacity after the dimming applied before showing.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to 70% opacity while the popup is up.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        // Anchored at the bottom of the decor view, spanning the full width.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fen_zhi_associaton;
    }

    /**
     * Dispatches on requestType and isSub. Values 1, 2 and 3 of isSub line up with the tags given
     * to getFenZhiAssociation, outAssociation and getShopFeiZhiActivity.
     */
    @Override
    public void callBackSuccess(Object data, int requestType, int isSub) {
        if (requestType == 1 && isSub == 1) {
            // The cast assumes a tag 1 success always carries a FenZhiAssociationBean.
            FenZhiAssociationBean fenZhiAssociationBean = (FenZhiAssociationBean) data;
            FenZhiAssociationBean.DataBean dataBeanData = fenZhiAssociationBean.getData();
            //协会名称
            xiehuiName.setText(dataBeanData.getSocietyName());
            //协会总会名称
            xiehuiZonghui.setText(dataBeanData.getAreaName());
            //头像
            if (!TextUtils.isEmpty(dataBeanData.getSocietyLogo())) {
                // A 10dp corner radius converted with dip2px; at density 3 that is 30px.
                CornerTransform transformation = new CornerTransform(this, dip2px(this, 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(this).load(dataBeanData.getSocietyLogo())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformation)
                        .into(xiehuiTouImage);
            } else {
                // TextUtils.isEmpty also covers a null logo, so both cases fall back to the
                // bundled default image.
                Glide.with(this).load(R.drawable.xiehui_moren).into(xiehuiTouImage);
            }
            //通知
            List<FenZhiAssociationBean.DataBean.SocietyMessagesBean> societyMessages = dataBeanData.getSocietyMessages();
            // With notices present, the banner cycles through their texts. Otherwise it shows the
            // single placeholder and its animation is stopped.
            if (societyMessages.size() > 0) {
                for (int i = 0; i < societyMessages.size(); i++) {
                    societyMessageslist.add(societyMessages.get(i).getMessage());
                }
                xiehuiBannerGonggao.setDatas(societyMessageslist);
                xiehuiBannerGonggao.startViewAnimator();
            } else {
                societyMessageslist.add("暂无公告");
                xiehuiBannerGonggao.setDatas(societyMessageslist);
                xiehuiBannerGonggao.stopViewAnimator();
            }

            // Stored before initActList because that request sends BranchSocietyId.
            branchSocietyId = dataBeanData.getBranchSocietyId();
            initActList();
        }
        // Success of the leave request closes this screen.
        if (requestType == 1 && isSub == 2) {
            finish();
        }
        if (requestType == 1 && isSub == 3) {
            // Records of one page of activities for the current state filter.
            ActivityListBean activityListBean = (ActivityListBean) data;
            //基层协会分页条件查询活动记录[活动]
            List<ActivityListBean.DataBean.RecordsBean> records = activityListBean.getData().getRecords();
            // Passes the page number and the current item count with the records; how they merge
            // with existing rows is decided inside the adapter.
            activityHomePageAdapter.setDatas(records, PageNo, activityHomePageAdapter.getItemCount());
            rlEmpty.setVisibility(View.GONE);
            xiehuiLunTanRecycler.setVisibility(View.VISIBLE);
        } else if (requestType == 2 && isSub == 3) {
            rlEmpty.setVisibility(View.VISIBLE);
            xiehuiLunTanRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one activity page from the current PageSize, PageNo, branchSocietyId and state; the
     * reply arrives as isSub 3.
     */
    private void initActList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("BranchSocietyId", branchSocietyId);
        map.put("State", state);
        MD5Utils.getObjectMap(map);
        mPresenter.getShopFeiZhiActivity(map, 3);
    }

    /**
     * Errors cause no UI change; on a failed page the list keeps what it showed.
     */
    @Override
    public void callBackError(Object errorMsg, Object errorCode, int isSub) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    //dp 转 px
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 刷新
     */
    public void isLoadRefsh() {
        // Pull-to-refresh restarts at page 1. finishRefresh runs right after the request is sent,
        // not when its reply arrives.
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initActList();
                communitySmartrefreshlayout.finishRefresh();
            }
        });

        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page. Like refresh, it ends the loading animation
                // without waiting for the reply.
                PageNo += 1;
                initActList();
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * A single ButterKnife handler for the eight header and shortcut views, chosen by view id.
     */
    @OnClick({R.id.xiehui_SheTuanBtn, R.id.outXieHui_btn, R.id.xiehui_tongzhi_btn, R.id.return_btn, R.id.xiehui_ActBtn, R.id.xiehui_LunTanBtn, R.id.xiehui_ShopBtn, R.id.xiehui_ziliao_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:                         //返回
                finish();
                break;
            case R.id.xiehui_ActBtn:                      //本协会活动
                // Toggles the activity type panel and keeps StateisV in step with its visibility.
                if (StateisV == 0) {
                    statrIsV.setVisibility(View.VISIBLE);
                    StateisV = 1;
                } else {
                    statrIsV.setVisibility(View.GONE);
                    StateisV = 0;
                }
                break;
            case R.id.xiehui_LunTanBtn:                       //论坛
                Intent intent5 = new Intent(FenZhiAssociatonActivity.this, ActivityBBSList.class);
                intent5.putExtra("SocietyId", societyId);
                startActivity(intent5);

                break;
            case R.id.xiehui_ShopBtn:                         //商超
                // Asks GPSUtils for a position. Success opens the mall screen with the coordinates
                // and branchSocietyId, and failure opens the location prompt.
                GPSUtils gpsUtils = new GPSUtils(this);
                gpsUtils.setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
                    @Override
                    public void onSuccessGPS(double Lat, double Lng) {
                        Intent intent9 = new Intent(FenZhiAssociatonActivity.this, AssociationOfMallActivity.class);
                        intent9.putExtra("BranchSocietyId", branchSocietyId);
                        intent9.putExtra("Lat", Lat);
                        intent9.putExtra("Lng", Lng);
                        startActivity(intent9);
                    }

                    @Override
                    public void onErrorGPS() {
                        upDateShow2();
                    }
                });
                break;
            case R.id.xiehui_SheTuanBtn:                      //社团组织
                // Forwards both the area code and societyId, as received from the intent.
                Intent intent8 = new Intent(FenZhiAssociatonActivity.this, AllSocietiesActivity.class);
                intent8.putExtra("Code", code);
                intent8.putExtra("SocietyId", societyId);
                startActivity(intent8);
                break;
            case R.id.xiehui_tongzhi_btn:                     //通知
                Intent intent7 = new Intent(FenZhiAssociatonActivity.this, NotificationActivity.class);
                intent7.putExtra("BranchSocietyId", branchSocietyId);
                startActivity(intent7);
                break;
            case R.id.xiehui_ziliao_btn:                      //资料
                // Passes isAssociation 2 along with societyId and code.
                Intent intent1 = new Intent(this, MaterialActivity.class);
                intent1.putExtra("SocietyId", societyId);
                intent1.putExtra("isAssociation", 2);
                intent1.putExtra("Code", code);
                startActivity(intent1);
                break;
            case R.id.outXieHui_btn:
                showPopOut();
                break;
        }
    }


    /**
     * Shows a dialog whose kaiqi button opens the system location settings.
     */
    private void upDateShow2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // sideView supplies layout parameters only; attachToRoot is false, so the dialog owns the
        // view.
        View view = LayoutInflater.from(this).inflate(R.layout.location_address, sideView, false);
        builder.setView(view);
        // 创建过程
        final AlertDialog dialog = builder.create();
        TextView kaiqi = (TextView) view.findViewById(R.id.kaiqi);
        // onFastClick is left empty, so only onSingleClick opens settings and closes the dialog.
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opened with request code 0.
                FenZhiAssociatonActivity.this.startActivityForResult(intent, 0);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        // 显示
        dialog.show();

    }


    /**
     * 状态
     */
    private void stateClick() {
        // isChecked is not read; the branch is chosen by buttonView's id alone. Each branch marks
        // its button selected with white text and resets the other four, then sets state, restarts
        // at page 1 and requests the list.
        radiogroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                switch (buttonView.getId()) {

                    case R.id.baoming:      //报名中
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
                        // baoming maps to 0; jiezhi, jinxing, jieshu and quxiao map to 1, 2, 3 and
                        // 4.
                        state = 0;
                        // A new filter has to start from its first page, not from the page the old
                        // filter had reached.
                        PageNo = 1;
                        initActList();
                        break;
                    case R.id.jinxing:      //进行中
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
                        initActList();
                        break;
                    case R.id.jiezhi:       //截止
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
                        initActList();
                        break;
                    case R.id.jieshu:      //结束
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
                        initActList();
                        break;
                    case R.id.quxiao:      //取消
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
                        initActList();
                        break;
                }
            }
        });

    }


}
