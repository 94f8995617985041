/*
 * Shows one of two paged lists of pay orders for a holding record, chosen by the "isPay" extra: 1
 * loads through getStartPayOrder, and any other value loads through getEndPayOrder. initData sets
 * the title, sends the request for page 1, builds a non-scrolling list and registers
 * pull-to-refresh and load-more handlers. Both request paths send the same parameters under
 * request id 1. callBackSuccess either hands the returned records to the adapter with the current
 * page number or shows the empty view. PageNo is the state shared between the listeners and the
 * callback.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PayOrderListBean;
import com.telvolor.smhd.presenter.PropertyPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PayOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlreadyPayCostActivity extends BaseActivity<PropertyPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.Already_pay_cost_Recy)
    RecyclerView AlreadyPayCostRecy;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    @BindView(R.id.Already_pay_cost_SmartRefresh)
    SmartRefreshLayout AlreadyPayCostSmartRefresh;
    /**
     * 1 selects the list requested by initYuJiaofei; 0, which is the default, or any other value
     * selects initJiaoFeiJiLu.
     */
    private int isPay;
    private PayOrderListAdapter payOrderListAdapter;
    /**
     * Fixed page size sent with every request.
     */
    private int PageSize = 10;
    /**
     * 1-based page number. Refresh resets it to 1, load-more increments it, and a non-success
     * result on a later page steps it back.
     */
    private int PageNo = 1;
    /**
     * Defaults to 0 when the caller sends no "HoldInfoId".
     */
    private int HoldInfoId;

    @Override
    protected int getLayout() {
        return R.layout.activity_already_pay_cost;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hides the shared toolbar's publish view on this screen.
        toolePublish.setVisibility(View.GONE);
        isPay = getIntent().getIntExtra("isPay", 0);
        HoldInfoId = getIntent().getIntExtra("HoldInfoId", 0);
        if (isPay == 1) {
            tooleTitleName.setText("预缴费用");//预缴费
            initYuJiaofei();
        } else {
            tooleTitleName.setText("缴费记录");//缴费记录
            initJiaoFeiJiLu();
        }
        initAdapter();
        isLoadRefsh();
    }

    /**
     * Builds the parameter map for page PageNo and sends it as request id 1; the user id comes
     * from the "UserID" preference. The presenter receives the map returned by getObjectMap, not
     * the raw one.
     */
    private void initYuJiaofei() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("HoldInfoId", HoldInfoId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getStartPayOrder(objectMap, 1);
    }

    /**
     * Takes the same parameters and request id as initYuJiaofei and differs only in the presenter
     * method, so callBackSuccess handles both lists alike.
     */
    private void initJiaoFeiJiLu() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("HoldInfoId", HoldInfoId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getEndPayOrder(objectMap, 1);
    }

    @SuppressLint("WrongConstant")
    private void initAdapter() {
        //禁止recyclerView滑动
        MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(AlreadyPayCostRecy);
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);//设置上下滑动
        myRecycleview.setScrollEnabled(false);//设置recyclerview不可滑动
        AlreadyPayCostRecy.setLayoutManager(myRecycleview);
        payOrderListAdapter = new PayOrderListAdapter(this, this);
        AlreadyPayCostRecy.setAdapter(payOrderListAdapter);
    }

    /**
     * 下拉刷新与上拉加载
     */
    public void isLoadRefsh() {
        //刷新
        AlreadyPayCostSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset before the request so that both the request and the later setDatas call
                // use page 1.
                PageNo = 1;

                if (isPay == 1) {
                    initYuJiaofei();
                } else {
                    initJiaoFeiJiLu();
                }

                // Called right after the request is sent, not when its response arrives.
                AlreadyPayCostSmartRefresh.finishRefresh();
            }
        });
        AlreadyPayCostSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advanced before sending; if the result for this page is not a success,
                // callBackSuccess moves it back, so a failed load of page 3 leaves PageNo at 2.
                PageNo++;
                if (isPay == 1) {
                    initYuJiaofei();
                } else {
                    initJiaoFeiJiLu();
                }

                AlreadyPayCostSmartRefresh.finishLoadMore();
            }
        });
    }


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;

    @Override
    protected void createPresenter() {
        mPresenter = new PropertyPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int s, int id) {
        // s == 1 marks success. For request id 1 on page 1, any other status shows the empty view
        // and hides the list; on a later page it steps the page number back and keeps the list.
        if (s == 1 && id == 1) {

            // The cast is unchecked, so every response for request id 1 must be a
            // PayOrderListBean.
            PayOrderListBean payOrderListBean = (PayOrderListBean) o;
            PayOrderListBean.DataBean data = payOrderListBean.getData();
            List<PayOrderListBean.DataBean.RecordsBean> records = data.getRecords();
            // Passes the page number along with the records, so the adapter knows which page they
            // belong to.
            payOrderListAdapter.setDatas(records, PageNo);
            wusuowei.setVisibility(View.GONE);
            AlreadyPayCostSmartRefresh.setVisibility(View.VISIBLE);
        } else if (id == 1) {
            // Example: after load-more PageNo is 3 and the status is not 1, so PageNo returns to 2
            // and the list stays visible.
            if (PageNo > 1) {
                PageNo--;
                return;
            }
            // 暂无数据的时候
            wusuowei.setVisibility(View.VISIBLE);
            AlreadyPayCostSmartRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object e, int id) {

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
     * Bound to the toolbar return button; it closes only this activity.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

}
