/*
 * Shows a paged list of orders requested with OrderState 2, opening order details when a row is
 * clicked. initData registers for EventBus and sets up the adapter and listeners without loading
 * anything; onResume, refresh, load-more and an AllOrderRefreshEven event then set or advance the
 * shared PageNo and call initDatas. Replies arrive in callBackSuccess, and a failed tag-1 request
 * rolls PageNo back.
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
import com.telvolor.smhd.view.activity.OrderAcceptanceDetailsActivity;
import com.telvolor.smhd.view.adapter.OrderFormPresenter;
import com.telvolor.smhd.view.adapter.WaitingListAdapter;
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

/**
 * 等待接单
 */
public class WaitingListFragment extends BaseFragment<OrderFormPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.order_recy)
    MyRecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private WaitingListAdapter waitingListAdapter;

    public static WaitingListFragment getInstance() {
        WaitingListFragment sf = new WaitingListFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    /**
     * 1-based page sent by initDatas; reloads set it to 1, load-more adds 1, and a failed tag-1
     * request takes 1 back off.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    @Override
    protected void initData() {
        // The guard stops a second initData call from registering twice, which EventBus would
        // reject with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        waitingListAdapter = new WaitingListAdapter(getActivity());
        orderRecy.setAdapter(waitingListAdapter);
        // Each click opens details with isCancleOrder 1 and isParticulars 2 for the clicked order
        // id.
        waitingListAdapter.setOnClickOrderId(new WaitingListAdapter.OnClickOrderIdListener() {
            @Override
            public void onClickOrderId(int orderId) {
                Intent intent = new Intent(getActivity(), OrderAcceptanceDetailsActivity.class);
                intent.putExtra("OrderId",orderId);
                intent.putExtra("isCancleOrder",1);
                intent.putExtra("isParticulars",2);
                startActivity(intent);
            }
        });
        Log.e("initDatass","WaitingListFragment刷新");
        isLoadRefsh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData sends no request, so the first load comes from here, always from page 1.
        PageNo = 1;
        initDatas();
    }

    @Override
    public void onDestroyView() {
        // Unregisters together with the view, so the next initData can register again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven allOrderRefreshEven) {
        PageNo = 1;
        initDatas();
    }

    /**
     * Requests page PageNo of orders with OrderState 2 as tag 1.
     */
    private void initDatas() {
        //获取用户ID
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("OrderState", 2);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getOrderMasnagementData(hashMap,1);
    }

    @Override
    protected int getLayout() {
        // Uses the fragment_all_order layout, which must contain order_recy, smartrefreshlayout
        // and rl_empty for the binding.
        return R.layout.fragment_all_order;
    }

    @Override
    protected void createPresenter() {
       mPresenter = new OrderFormPresenter();
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The spinner stops right after sending, before the reply arrives.
                smartrefreshlayout.finishRefresh();
            }

        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // tag 1 with flag 1 fills the list from records at PageNo and hides the empty view; tag 2
        // with flag 1 shows the empty view; all other combinations change nothing.
        if(tag==1){
            if (flag == 1) {
                OrderManagementBean orderbean = (OrderManagementBean) o;
                List<OrderManagementBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
                waitingListAdapter.setDatas(records, PageNo);
                rlEmpty.setVisibility(View.GONE);
                orderRecy.setVisibility(View.VISIBLE);
            }
        }else {
            if(tag==2){
                if (flag == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    orderRecy.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Undoes the load-more increment so that the next load-more retries the same page; page 1
        // is never lowered.
        if (tag==1&&PageNo>1){
            PageNo--;
        }
    }


}
