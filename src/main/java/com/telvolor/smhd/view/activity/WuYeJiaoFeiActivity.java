/*
 * Shows the paged bill list for one held house and lets the user switch houses through a bottom
 * wheel popup or by adding a house in another screen. Each request goes through PropertyPresenter
 * with a parameter map passed through MD5Utils.getObjectMap. The replies come back into
 * callBackSuccess, where the flag picks the handler: 1 fills the list, 2 adopts the newest house
 * after an add, and 3 fills and opens the picker. holdInfoId and PageNo are shared by all paths,
 * and every house change resets PageNo to 1 before asking for bills again. An EventBus message
 * with BillingStatus 2 removes a row in place.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityHouseListBean;
import com.telvolor.smhd.model.PayOrderListBean;
import com.telvolor.smhd.model.WuYeJiaoFeiMessage;
import com.telvolor.smhd.presenter.PropertyPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PayOrderListAdapter;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WuYeJiaoFeiActivity extends BaseActivity<PropertyPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.fanhui_btn)
    ImageView fanhuiBtn;
    @BindView(R.id.wuyeCommunityName)
    TextView wuyeCommunityName;
    @BindView(R.id.DanYuanName)
    TextView DanYuanName;
    @BindView(R.id.DanYuanName_Btn)
    LinearLayout DanYuanNameBtn;
    @BindView(R.id.add_fangwu_Btn)
    TextView addFangwuBtn;
    @BindView(R.id.yujiao_btn)
    RelativeLayout yujiaoBtn;
    @BindView(R.id.jiaofei_btn)
    RelativeLayout jiaofeiBtn;
    @BindView(R.id.Pay_the_bill_Recy)
    RecyclerView PayTheBillRecy;
    private String communityName;
    private int communityId;
    /**
     * 0 means the user holds no house here: no bill request or adapter is made at start, and
     * tapping the house selector does nothing.
     */
    private int holdInfoId;
    private String roomCode;
    /**
     * PageSize stays 10 and is sent with every bill request; PageNo starts at 1, load-more
     * increments it, refresh and every house change reset it to 1, and each result hands it to the
     * adapter.
     */
    private int PageSize=10;
    private int PageNo=1;
    private PayOrderListAdapter payOrderListAdapter;
    /**
     * Index last reported by the wheel listener; confirming reads buildingList at this index, and
     * it starts at 0 until the wheel reports a selection.
     */
    private int BuildingIndex=0;
    /**
     * Room codes shown in the wheel, rebuilt in the same order as buildingList, so one index
     * addresses both lists.
     */
    private ArrayList<String> buildingHouse;
    private List<CommunityHouseListBean.DataBean> buildingList;
    @BindView(R.id.wuye_smart)
    SmartRefreshLayout wuyeSmart;

    @Override
    protected int getLayout() {
        return R.layout.activity_wu_ye_jiao_fei;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The guard avoids registering twice, which EventBus rejects with an exception; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Absent int extras read as 0, so a missing HoldInfoId leads to the no-house branch below.
        communityId=getIntent().getIntExtra("CommunityId",0);
        communityName=getIntent().getStringExtra("CommunityName");
        holdInfoId=getIntent().getIntExtra("HoldInfoId",0);
        roomCode=getIntent().getStringExtra("RoomCode");
        wuyeCommunityName.setText(communityName);
        // The popup content is inflated once here and reused by every showBuildingNum call.
        viewadds = View.inflate(this,  R.layout.pop_house_intfor_one, null);
        buildingHouse = new ArrayList<>();
        // Without a house, the adapter is not created here; callBackSuccess creates it later, when
        // a chosen or added house brings its first results.
        if (holdInfoId==0){
            DanYuanName.setText("无房屋");
        }else {
            DanYuanName.setText(roomCode);
            initWuYeJiaoFei();
            initAdapter();
        }
        // Refresh, load-more and selector listeners are installed in both branches.
        isLoadRefsh();
        isClick();
    }
    /**
     * Delivered on the main thread because it changes adapter data. Only BillingStatus 2 removes
     * the row at Position; the rows after it are bound again, so they carry their new positions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(WuYeJiaoFeiMessage messagWuYe) {
        if (messagWuYe.BillingStatus==2){
            payOrderListAdapter.getData().remove(messagWuYe.Position);
            payOrderListAdapter.notifyItemRemoved(messagWuYe.Position);
            // The range counts from Position to the new end. For example, with 5 rows and Position
            // 2, the count is 4 after removal, so rows 2 and 3 are rebound.
            payOrderListAdapter.notifyItemRangeChanged(messagWuYe.Position, payOrderListAdapter.getItemCount() - messagWuYe.Position);
        }
    }

    private void isClick() {
        DanYuanNameBtn.setOnClickListener(new CustomClickListenerUtils(2000L) {
            @Override
            protected void onSingleClick() {
                // Opening the picker first fetches the community's houses with flag 3; the popup
                // is shown only when that reply reaches callBackSuccess.
                if (holdInfoId!=0){
                    initHouse();
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }
    @SuppressLint("WrongConstant")
    private void initAdapter() {
        // Scrolling is turned off here, both by the override and by setScrollEnabled(false).
        MyLinearLayoutManager myRecycleview=new MyLinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(PayTheBillRecy);
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);//默认是VERTICAL
        myRecycleview.setScrollEnabled(false);
        PayTheBillRecy.setLayoutManager(myRecycleview);
        payOrderListAdapter=new PayOrderListAdapter(this,this);
        PayTheBillRecy.setAdapter(payOrderListAdapter);
    }

    private void initWuYeJiaoFei() {
        // The map holds the stored UserId, the current house and the paging values. Only the map
        // returned by MD5Utils.getObjectMap is sent.
        Map<String,Object> maps=new HashMap<>();
        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
        maps.put("HoldInfoId",holdInfoId);
        maps.put("PageSize",PageSize);
        maps.put("PageNo",PageNo);
        Map<String,Object> map= MD5Utils.getObjectMap(maps);
        // The request is made with 1, and the list branch of callBackSuccess checks for flag 1.
        mPresenter.getPayOrderList(map,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter=new PropertyPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Bill page reply: the adapter is created if it is still missing, then it receives the
        // records together with the current PageNo.
        if (tag == 1&&flag==1) {
            PayOrderListBean payOrderListBean= (PayOrderListBean) o;
            PayOrderListBean.DataBean data = payOrderListBean.getData();
           List<PayOrderListBean.DataBean.RecordsBean>records= data.getRecords();
            if (payOrderListAdapter==null){
                initAdapter();
            }
            payOrderListAdapter.setDatas(records,PageNo);
        }
        // Reply after a house was added: the last entry is taken as the current house. For
        // example, with 3 houses returned, index 2 is used; then the page resets and bills are
        // requested for it.
        if (tag == 1&&flag==2) {
            CommunityHouseListBean payOrderListBean= (CommunityHouseListBean) o;
            List<CommunityHouseListBean.DataBean> data = payOrderListBean.getData();
            CommunityHouseListBean.DataBean dataBean=payOrderListBean.getData().get(data.size() - 1);
            holdInfoId = dataBean.getHoldInfoId();
            DanYuanName.setText(dataBean.getRoomCode());
            PageNo=1;
            initWuYeJiaoFei();
        }
        // Picker reply: room codes are copied in list order, so wheel index i matches
        // buildingList.get(i).
        if (tag == 1&&flag==3) {
            CommunityHouseListBean payOrderListBean= (CommunityHouseListBean) o;
            buildingList =payOrderListBean.getData();
            buildingHouse.clear();
            for (int i = 0; i <buildingList.size(); i++) {
                buildingHouse.add(buildingList.get(i).getRoomCode());
            }
            showBuildingNum(buildingHouse);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.add_fangwu_Btn, R.id.fanhui_btn, R.id.yujiao_btn, R.id.jiaofei_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The request code is 1000, and onActivityResult reacts only when the result code is
            // also 1000.
            case R.id.add_fangwu_Btn:
                Intent intent=new Intent(this,AddDanYuanActivity.class);
                intent.putExtra("CommunityId",communityId);
                startActivityForResult(intent,1000);
                break;
            case R.id.fanhui_btn:
                finish();
                break;
            // Both buttons open the same screen for the current house; only isPay differs, 1 here
            // and 2 below.
            case R.id.yujiao_btn:
                Intent intentYuJiao=new Intent(this,AlreadyPayCostActivity.class);
                intentYuJiao.putExtra("isPay",1);
                intentYuJiao.putExtra("HoldInfoId",holdInfoId);
                startActivity(intentYuJiao);
                break;
            case R.id.jiaofei_btn:
                Intent intentjiaofei=new Intent(this,AlreadyPayCostActivity.class);
                intentjiaofei.putExtra("isPay",2);
                intentjiaofei.putExtra("HoldInfoId",holdInfoId);
                startActivity(intentjiaofei);
                break;
        }
    }

    /**
     * 弹出选择楼栋
     */
    private void initHouse() {
        // Same parameters as initHouseUpDate; only the flag differs, with 3 opening the picker and
        // 2 selecting the last house.
        Map<String,Object> maps=new HashMap<>();
        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
        maps.put("CommunityId",communityId);
        Map<String,Object> map= MD5Utils.getObjectMap(maps);
        mPresenter.getComHouseData(map,3);
    }

    //定义所需要的组件对象
    private View viewadds;
    /**
     * 房屋开关的弹框
     *
     */
    private void showBuildingNum(ArrayList<String> list) {
        //实例化popupWindow
        PopupWindow popupWindow = new PopupWindow();
        //设置popupWindow的Layout文件
        popupWindow.setContentView(viewadds);
        //设置软键盘显示方式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置弹框的宽度
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹框的高度
        popupWindow.setHeight(900);
        //设置弹框是否获得焦点
        popupWindow.setFocusable(true);
        //设置点击弹框外部，进行取消弹框操作
        popupWindow.setOutsideTouchable(true);

        //设置弹框动画
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);

        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);

        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);


        // The views are looked up on the shared viewadds each time, so the listeners set below
        // replace those from an earlier popup.
        TextView cancle = (TextView) viewadds.findViewById(R.id.cancle);
        TextView true_queding = (TextView) viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("选择房屋");

        // Only an actual selection updates BuildingIndex; confirming without moving the wheel uses
        // whatever value it already holds.
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                BuildingIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter = new WheelViewAdPter();
        wheelViewAdPter.setDatas(list);
        wheelview1.setAdapter(wheelViewAdPter);


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buildingList and the wheel's list share one order, so the wheel index picks the
                // matching house.
                CommunityHouseListBean.DataBean dataBean= buildingList.get(BuildingIndex);
                holdInfoId=dataBean.getHoldInfoId();
                DanYuanName.setText(dataBean.getRoomCode());
                // The page resets so the new house's bills start from page 1.
                PageNo=1;
                initWuYeJiaoFei();
                popupWindow.dismiss();
            }
        });

        //设置弹窗消失监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores the full window opacity that was lowered before showing. This runs on
                // cancel, on confirm and on an outside touch.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f; //0.0-1.0
                getWindow().setAttributes(lp);
            }
        });

        // The activity window is dimmed to 0.7 while the popup is up; the dismiss listener sets it
        // back.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f; //0.0-1.0
        getWindow().setAttributes(lp);

        //设置弹框在布局文件的位置
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 上拉加载下拉刷新
     */
    public void isLoadRefsh() {
        wuyeSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads from page 1 for the current house.
                PageNo=1;
                initWuYeJiaoFei();
                wuyeSmart.finishRefresh();
            }
        });
        wuyeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page, for example from 1 to 2, and sends it with the same
                // PageSize of 10.
                PageNo++;
                initWuYeJiaoFei();
                wuyeSmart.finishLoadMore();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1000&&resultCode==1000){
            initHouseUpDate();
        }
    }

    /**
     * Called when a house was added; the flag 2 reply makes the newest house current.
     */
    private void initHouseUpDate() {
        Map<String,Object> maps=new HashMap<>();
        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
        maps.put("CommunityId",communityId);
        Map<String,Object> map= MD5Utils.getObjectMap(maps);
        mPresenter.getComHouseData(map,2);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
