/*
 * Shows a paged list of orders requested with OrderState 4 and switches to an empty view for some
 * replies. initData registers for EventBus and sets up the adapter and listeners; loading comes
 * from onResume, refresh, load-more, the public UpDate and an AllOrderRefreshEven event, each
 * resetting or advancing the shared PageNo before calling initDatas. Replies arrive in
 * callBackSuccess, and a failed tag-1 request rolls PageNo back. Row clicks open the order details
 * screen or the tracking screen.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.telvolor.smhd.view.adapter.AllOrderAdapter;
import com.telvolor.smhd.view.adapter.OrderFormPresenter;
import com.telvolor.smhd.view.adapter.WaitforReceivingAdapter;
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
 * 等待收货
 * */
public class WaitforReceivingFragment extends BaseFragment<OrderFormPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.order_recy)
    MyRecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * 1-based page sent by initDatas; reloads set it to 1, load-more adds 1, and a failed tag-1
     * request takes 1 back off.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private WaitforReceivingAdapter waitforReceivingAdapter;

    public static WaitforReceivingFragment getInstance() {
        WaitforReceivingFragment sf = new WaitforReceivingFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    /**
     * Public reload from page 1, the same as a pull-to-refresh but without the spinner.
     */
    public void UpDate(){
        PageNo=1;
        initDatas();
    }
    @Override
    protected void initData() {
        // The guard stops a second initData call from registering twice, which EventBus would
        // reject with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        waitforReceivingAdapter = new WaitforReceivingAdapter(getActivity());
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(waitforReceivingAdapter);
        siClick();
        isLoadRefsh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from page 1.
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



    private void siClick() {
        waitforReceivingAdapter.setOnClickOrderId(new AllOrderAdapter.OnClickOrderIdListener() {
            @Override
            public void onClickOrderId(int orderId, int isParticulars) {
                // Only values 3 and 4 open details, and both open it with isParticulars 4 and the
                // same fixed order text; other values do nothing.
                if(isParticulars==4||isParticulars==3) {
                    Intent intent = new Intent(getActivity(), OrderAcceptanceDetailsActivity.class);
                    intent.putExtra("OrderText", "等待商家发货");
                    intent.putExtra("OrderId", orderId);
                    intent.putExtra("isParticulars", 4);
                    startActivity(intent);
                }
            }
        });

        waitforReceivingAdapter.setOnClickOrderSnProduct(new AllOrderAdapter.OnClickOrderSnProduct() {
            @Override
            public void onClickOrderSn(String OrderSn) {
                // Opens tracking for the clicked order number, passed as OrderPaySn.
                Intent intent = new Intent(getActivity(), OrdeRtrackingActivity.class);
                intent.putExtra("OrderPaySn",OrderSn);
                startActivity(intent);
            }
        });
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
    /**
     * Requests page PageNo of orders with OrderState 4 as tag 1.
     */
    private void initDatas() {
        //获取用户ID
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("OrderState", 4);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getOrderMasnagementData(hashMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_waitfor_receiving;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderFormPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // tag 1 with flag 1 fills the list and hides the empty view; any other tag with flag 1
        // shows the empty view instead; any other flag changes nothing.
        if(tag==1&&flag==1){
            OrderManagementBean orderbean = (OrderManagementBean) o;
            List<OrderManagementBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            // PageNo is read at reply time, so it is the counter then, not necessarily the page
            // that was sent.
            waitforReceivingAdapter.setDatas(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
            orderRecy.setVisibility(View.VISIBLE);
        }else if(flag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            orderRecy.setVisibility(View.GONE);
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
