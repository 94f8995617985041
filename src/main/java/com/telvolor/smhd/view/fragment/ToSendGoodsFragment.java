/*
 * Lists the user's orders in OrderState 3, ten per page, and opens detail or tracking screens from
 * taps in the list. initData registers with EventBus and sets up the list, the adapter's two tap
 * handlers and the refresh listeners, but loads nothing. The first load comes from onResume, which
 * resets to page 1 on every resume. All loads go through initDatas. callBackSuccess either fills
 * ToSendGoodsAdapter or shows rl_empty, and callBackError steps PageNo back after a failed
 * load-more. AllOrderRefreshEven events reload page 1 while the view exists.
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
import com.telvolor.smhd.view.activity.OrdeRtrackingActivity;
import com.telvolor.smhd.view.activity.OrderAcceptanceDetailsActivity;
import com.telvolor.smhd.view.adapter.OrderFormPresenter;
import com.telvolor.smhd.view.adapter.ToSendGoodsAdapter;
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
 * 待发货
 */

public class ToSendGoodsFragment extends BaseFragment<OrderFormPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.order_recy)
    MyRecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Receives each page together with its PageNo.
     */
    private ToSendGoodsAdapter waitingListAdapter;
    /**
     * Page number of the next request; load-more increments it, while resume, refresh and events
     * reset it to 1.
     */
    private int PageNo=1;
    private int PageSize=10;

    public static ToSendGoodsFragment getInstance() {
        ToSendGoodsFragment sf = new ToSendGoodsFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }



    @Override
    protected void initData() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
         waitingListAdapter = new ToSendGoodsAdapter(getActivity());
        orderRecy.setAdapter(waitingListAdapter);
        waitingListAdapter.setOnClickOrderId(new ToSendGoodsAdapter.OnClickOrderIdListener() {
            @Override
            public void onClickOrderId(int orderId) {
                // A tap on an order opens its details with the order id and the fixed
                // isParticulars value 3.
                Intent intent = new Intent(getActivity(), OrderAcceptanceDetailsActivity.class);
                intent.putExtra("OrderId", orderId);
                intent.putExtra("isParticulars", 3);
                startActivity(intent);
            }
        });
        waitingListAdapter.setOnClickOrderSn(new ToSendGoodsAdapter.OnClickOrderSnListener() {
            @Override
            public void onClickOrderSn(String orderPaySn) {
                //订单跟随
                Intent intent = new Intent(getActivity(), OrdeRtrackingActivity.class);
                intent.putExtra("OrderPaySn", orderPaySn);
                startActivity(intent);
            }
        });
        Log.e("initDatass", "ToSendGoodsFragment刷新");
        isLoadRefsh();

    }


    /**
     * Reloads each time the fragment resumes, so the list is current after returning from the
     * detail screens, from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        //初始化数据
        PageNo = 1;
        initDatas();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops events from reaching a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven allOrderRefreshEven) {
        // Every AllOrderRefreshEven reloads page 1; unlike the community fragments, there is no
        // position filter.
        PageNo = 1;
        //初始化数据
        initDatas();
    }


    private void initDatas() {
        Map<String, Object> objectMap = new HashMap<>();
        // The user id comes from shared preferences under "UserID".
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        objectMap.put("PageNo", PageNo);
        objectMap.put("PageSize", PageSize);
        // Only orders in state 3 are requested.
        objectMap.put("OrderState",3);
        MD5Utils.getObjectMap(objectMap);
        mPresenter.getOrderMasnagementData(objectMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_to_send_goods;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderFormPresenter();
    }

    /*
     * 下拉刷新加载更多
     * */
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The refresh animation ends when the request is sent, not when its result
                // arrives.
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
        // Tag 1 with flag 1 shows the records. Any other tag with flag 1 shows the empty layout.
        // With other flags nothing changes.
        if (tag == 1 && flag==1) {
            OrderManagementBean orderbean = (OrderManagementBean) o;
            List<OrderManagementBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            waitingListAdapter.setDatas(records,PageNo);
            rlEmpty.setVisibility(View.GONE);
            orderRecy.setVisibility(View.VISIBLE);
        }else if(flag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            orderRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // This undoes the increment from a failed load-more. For example, PageNo goes from 2 to 3,
        // the load fails and PageNo is 2 again, so the next load-more asks for page 3 again. Page
        // 1 is never lowered.
        if (tag==1&&PageNo>1){
            PageNo--;
        }
    }


}
