/*
 * Shows a paged list of the current user's orders in state 5 and lets the user open, pay for,
 * track, delete or re-order them. initDatas builds the query from PageNo and passes it to
 * OrderFormPresenter with flag 1. The result comes back through callBackSuccess, which fills
 * AllOrderAdapter or shows the empty view. Adapter click listeners either start other activities
 * or send delete (flag 2) and re-order (flag 3) requests. A delete reloads page 1, and a re-order
 * opens the mall. PageNo is shared by refresh, load-more, resume, event and error handling, and
 * each of them resets, advances or rolls it back.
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
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.OrdeRtrackingActivity;
import com.telvolor.smhd.view.activity.StocksAccepActivity;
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

public class FinalizAnOrderFragment  extends BaseFragment<OrderFormPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.order_recy)
    MyRecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * The page being requested or just loaded, 1-based. It is sent as-is in every query and passed
     * to the adapter with each result, so it must already match the page that was asked for.
     */
    private int PageNo=1;
    private int PageSize=10;
    private AllOrderAdapter allOrderAdapter;

    public static FinalizAnOrderFragment getInstance() {
        FinalizAnOrderFragment sf = new FinalizAnOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    /**
     * A public entry for other classes to force a reload from page 1.
     */
    public void UpDate(){
        PageNo=1;
        initDatas();
    }
    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        allOrderAdapter = new AllOrderAdapter(getActivity());
        orderRecy.setAdapter(allOrderAdapter);
        isLoadRefsh();
        isClick();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume from the first page, so the adapter gets a fresh first batch.
        PageNo=1;
        initDatas();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven allOrderRefreshEven){
        PageNo=1;
        initDatas();
    }
    /**
     * Wires the adapter's callbacks, so it must run after allOrderAdapter is created in initData.
     */
    private void isClick() {
        allOrderAdapter.setOnClickOrderId(new AllOrderAdapter.OnClickOrderIdListener() {
            @Override
            public void onClickOrderId(int orderId, int isParticulars) {
                // Only rows reporting 5 or 6 open the detail screen, and both pass isParticulars
                // 5. Any other value does nothing.
                if (isParticulars==5 ||isParticulars==6 ){
                    Intent intent=new Intent(getActivity(), StocksAccepActivity.class);
                    intent.putExtra("OrderText","订单已完成");
                    intent.putExtra("OrderId",orderId);
                    intent.putExtra("isParticulars",5);
                    startActivity(intent);
                }
            }
        });
        // Opens AddOrderActivity with the order's pay serial and amount, so payment can resume for
        // an existing order.
        allOrderAdapter.setOnClickOrderSn(new AllOrderAdapter.OnClickOrderSnListener() {
            @Override
            public void onClickOrderSn(String orderPaySn,String orderAmount) {
                Intent intent=new Intent(getActivity(), AddOrderActivity.class);
                intent.putExtra("ReturnPaySn",orderPaySn);
                intent.putExtra("PayMoney",orderAmount);
                intent.putExtra("daifukuan",1);
                intent.putExtra("isShopType",1);
                startActivity(intent);
            }
        });
        allOrderAdapter.setOnClickOrderSnProduct(new AllOrderAdapter.OnClickOrderSnProduct() {
            @Override
            public void onClickOrderSn(String OrderSn) {
                Intent interect=new Intent(getActivity(), OrdeRtrackingActivity.class);
                interect.putExtra("OrderPaySn",OrderSn);
                startActivity(interect);
            }
        });
        // The delete uses flag 2. callBackSuccess reacts to tag 1 with flag 2 by reloading page 1,
        // so the deleted row disappears.
        allOrderAdapter.setOnClickOrderDelete(new AllOrderAdapter.OnClickOrderDelete() {
            @Override
            public void onClickOrderDelete(String OrderId,int pos) {
                Map<String, String> hashMap=new HashMap<>();
                hashMap.put("OrderId",OrderId);
                MD5Utils.getPostMap(hashMap);
                mPresenter.getOrderDelete(hashMap,2);
            }
        });
        allOrderAdapter.setOnClickReOrder(new AllOrderAdapter.OnClickReOrder() {
            @Override
            public void onClickReOrder(String OrderId) {
                Map<String, String> hashMap=new HashMap<>();
                hashMap.put("OrderId",OrderId);
                MD5Utils.getPostMap(hashMap);
                mPresenter.getReOrderAdd(hashMap,3);
            }
        });
    }

    /**
     * Sends one page query for the stored user. PageSize is fixed at 10, and the same method
     * serves refresh, load-more, resume and events.
     */
    private void initDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        // OrderState is hard-wired to 5, so this list only ever asks for orders in that state.
        hashMap.put("OrderState",5 );
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getOrderMasnagementData(hashMap, 1);
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_finaliz_an_order;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new OrderFormPresenter();
    }
    /**
     * Pull-to-refresh restarts at page 1, and load-more asks for the next page.
     */
    public void isLoadRefsh(){
        smartrefreshlayout.setOnRefreshListener(new  OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo=1;
                initDatas();
                // finishRefresh is called right after the request is issued, not from the result
                // callback.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, callBackError
                // steps it back.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }
    /**
     * flag tells which request answered: 1 for the list, 2 for delete, 3 for re-order. Each branch
     * also requires tag 1, except the empty-view branch.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1&&flag==1){
            OrderManagementBean orderbean= (OrderManagementBean) o;
            List<OrderManagementBean.DataBean.RecordsBean> records= orderbean.getData().getRecords();
            allOrderAdapter.setDatas(records,PageNo);
            rlEmpty.setVisibility(View.GONE);
            orderRecy.setVisibility(View.VISIBLE);
        }else if (flag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            orderRecy.setVisibility(View.GONE);
        }
        // Reloading from page 1 after a delete replaces whatever pages were loaded before.
        if (tag==1&&flag==2){
            PageNo=1;
            initDatas();
        }
        // A successful re-order leaves this screen for CommunityMallActivity with noticeIndex 1.
        if (tag==1&&flag==3){
            Intent intent=new Intent(getActivity(), CommunityMallActivity.class);
            intent.putExtra("noticeIndex",1);
            startActivity(intent);
        }
    }
    /**
     * Undoes the load-more increment so the same page is asked for again. For example, a failure
     * on page 3 sets PageNo back to 2, and the next load-more requests 3 again. Page 1 is never
     * decremented.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (tag==1&&PageNo>1){
            PageNo--;
        }
    }
}
