/*
 * Shows a paged list of orders requested with OrderState 1, and reloads it from page one on
 * resume, on pull-to-refresh and whenever an AllOrderRefreshEven arrives on EventBus. Each load
 * builds a request map in initDatas and hands it to OrderFormPresenter. The result comes back
 * through callBackSuccess, which fills the adapter or switches to the empty view, while
 * callBackError undoes a failed page step. PageNo is the shared state: refresh and load-more
 * change it, the callbacks read or change it, and the adapter receives it.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.model.OrderManagementBean;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.OrderDetailsActivity;
import com.telvolor.smhd.view.adapter.AllOrderAdapter;
import com.telvolor.smhd.view.adapter.OrderFormPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObligationFragment extends BaseFragment<OrderFormPresenter, Object> implements IMvpView<Object> {

    /**
     * Returns a new fragment with an empty arguments bundle; nothing is passed in.
     */
    public static ObligationFragment getInstance() {
        ObligationFragment sf = new ObligationFragment();
        Bundle b = new Bundle();
        sf.setArguments(b);
        return sf;
    }
    /**
     * Current page, starting at 1. Every reload path resets it to 1, load-more raises it by one,
     * and it goes to the adapter with each result.
     */
    private  int PageNo = 1;
    /**
     * Rows requested per page, sent unchanged with every request.
     */
    private  int PageSize =10;
    @BindView(R.id.order_recy)
    MyRecyclerView orderRecy;
    private AllOrderAdapter allOrderAdapter;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @Override
    protected void initData() {
        // The guard stops a repeated initData call from registering a second time while still
        // registered, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        allOrderAdapter = new AllOrderAdapter(getActivity());
        orderRecy.setAdapter(allOrderAdapter);
        // Tapping an order opens its details and passes only orderId; isParticulars is not used
        // here.
        allOrderAdapter.setOnClickOrderId(new AllOrderAdapter.OnClickOrderIdListener() {
            @Override
            public void onClickOrderId(int orderId, int isParticulars) {
                Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                intent.putExtra("OrderId", orderId);
                startActivity(intent);
            }
        });
        // Opens AddOrderActivity with the pay serial number and amount as extras, plus two integer
        // extras set to 1.
        allOrderAdapter.setOnClickOrderSn(new AllOrderAdapter.OnClickOrderSnListener() {
            @Override
            public void onClickOrderSn(String orderPaySn, String orderAmount) {
                Intent intent = new Intent(getActivity(), AddOrderActivity.class);
                intent.putExtra("ReturnPaySn", orderPaySn);
                intent.putExtra("PayMoney", orderAmount);
                intent.putExtra("daifukuan",1);
                intent.putExtra("isShopType",1);
                startActivity(intent);
            }
        });
        Log.e("initDatass","ObligationFragment刷新");
        isLoadRefsh();

    }





    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list from the first page.
        PageNo=1;
        initDatas();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration made in initData, so refresh events stop arriving once the view
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * Runs on the main thread for each AllOrderRefreshEven, such as the one OrderFormFragment
     * posts on every tab change, and reloads page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven allOrderRefreshEven){
        PageNo=1;
        initDatas();
    }




    /**
     * Builds the request for the current PageNo from the stored UserID, page number, page size and
     * OrderState 1. The map goes through MD5Utils.getObjectMap before the presenter call, and the
     * 1 given to getOrderMasnagement is the same tag value that both callbacks test.
     */
    private void initDatas(){
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("OrderState", 1);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getOrderMasnagement(hashMap, 1);
    }













    @Override
    protected int getLayout() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderFormPresenter();

    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Both branches require flag 1; any other tag or flag leaves the views as they are.
        if (tag == 1&&flag==1){
            OrderManagementBean orderbean=(OrderManagementBean)o;
            List<OrderManagementBean.DataBean.RecordsBean> records=orderbean.getData().getRecords();
            // The adapter gets the records together with the PageNo that produced them. The list
            // is made visible again in case an earlier empty result hid it.
            allOrderAdapter.setDatas(records,PageNo);
            rlEmpty.setVisibility(View.GONE);
            orderRecy.setVisibility(View.VISIBLE);
        }else if (tag==2&&flag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            orderRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Undoes a load-more step when a tag-1 request fails. For example, if load-more moved
        // PageNo from 2 to 3 and the call errors, PageNo returns to 2, so the next load-more asks
        // for page 3 again. PageNo is never lowered below 1.
        if (tag==1&&PageNo>1){
            PageNo--;
        }
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1.
                PageNo = 1;
                initDatas();
                // The refresh indicator is closed right after the request is started, not when its
                // callback arrives.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances PageNo before building the request, and callBackError reverts
                // the step if the request fails.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
