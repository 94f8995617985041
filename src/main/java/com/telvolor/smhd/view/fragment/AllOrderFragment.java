/*
 * Shows the user's orders page by page and handles the actions the adapter reports on each order.
 * These are opening a detail screen, paying, tracking, deleting and ordering again. All requests
 * go through OrderFormPresenter with a number naming the request: 1 for the list, 2 for delete and
 * 3 for reorder. callBackSuccess tells replies apart by that number in flag and treats tag 1 as a
 * confirmed reply. A list refresh can also come from an AllOrderRefreshEven posted on the
 * EventBus. PageNo and the isdelbtn guard are shared by the click handlers, the refresh handlers
 * and both callbacks.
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
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.OrderManagementBean;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.OrdeRtrackingActivity;
import com.telvolor.smhd.view.activity.OrderAcceptanceDetailsActivity;
import com.telvolor.smhd.view.activity.OrderDetailsActivity;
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

public class AllOrderFragment extends BaseFragment<OrderFormPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.order_recy)
    MyRecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int PageNo=1;
    private int PageSize=10;
    private AllOrderAdapter allOrderAdapter;
    // 1 while no delete request is pending
    private  int isdelbtn=1;
    public static AllOrderFragment getInstance() {
        AllOrderFragment sf = new AllOrderFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {

        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        allOrderAdapter = new AllOrderAdapter(getActivity());
        orderRecy.setAdapter(allOrderAdapter);
        // EventBus throws if the same subscriber registers twice, so the check lets initData run
        // again.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initDatas();
        isLoadRefsh();
        isClick();
    }

    /**
     * Any AllOrderRefreshEven reloads from page 1, delivered on the main thread because the reply
     * updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven refreshEven){
        PageNo=1;
        initDatas();
    }

    private void isClick() {

        allOrderAdapter.setOnClickOrderId(new AllOrderAdapter.OnClickOrderIdListener() {
            @Override
            public void onClickOrderId(int orderId, int isParticulars) {
                // isParticulars picks the screen. For example, 3 opens
                // OrderAcceptanceDetailsActivity, 6 opens StocksAccepActivity, and 1 opens
                // OrderDetailsActivity, which is the only screen that gets no isParticulars extra.
                if (isParticulars==4||isParticulars==3||isParticulars==2) {
                    Intent intent = new Intent(getActivity(), OrderAcceptanceDetailsActivity.class);
                    intent.putExtra("OrderId", orderId);
                    intent.putExtra("isParticulars", isParticulars);
                    startActivity(intent);
                }else if (isParticulars==5||isParticulars==6){
                    Intent intent = new Intent(getActivity(), StocksAccepActivity.class);
                    intent.putExtra("OrderId", orderId);
                    intent.putExtra("isParticulars", isParticulars);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("OrderId", orderId);
                    startActivity(intent);
                }
            }
        });

        allOrderAdapter.setOnClickOrderSn(new AllOrderAdapter.OnClickOrderSnListener() {
            @Override
            public void onClickOrderSn(String orderPaySn,String orderAmount) {
               Intent intent = new Intent(getActivity(), AddOrderActivity.class);
               intent.putExtra("ReturnPaySn",orderPaySn);
               intent.putExtra("PayMoney",orderAmount);
               // daifukuan and isShopType are both sent as 1 along with the pay serial and amount.
               intent.putExtra("daifukuan",1);
               intent.putExtra("isShopType",1);
               startActivity(intent);
            }
        });

        allOrderAdapter.setOnClickOrderSnProduct(new AllOrderAdapter.OnClickOrderSnProduct() {
            @Override
            public void onClickOrderSn(String OrderSn) {
                Intent intent = new Intent(getActivity(), OrdeRtrackingActivity.class);
                intent.putExtra("OrderPaySn",OrderSn);
                startActivity(intent);
            }
        });
        allOrderAdapter.setOnClickOrderDelete(new AllOrderAdapter.OnClickOrderDelete() {
            @Override
            public void onClickOrderDelete(String OrderId,int pos) {
                // Only one delete can be in flight at a time. The guard stays closed until the
                // delete request answers or fails.
                if (isdelbtn==1){
                Map<String, String> postMap = new HashMap<>();
                postMap.put("OrderId",OrderId);
                MD5Utils.getPostMap(postMap);
                mPresenter.getOrderDelete(postMap,2);
                isdelbtn=2;
                // The row disappears from the adapter at once, before the server answers. The
                // reply handlers reload the list if the delete is not confirmed.
                allOrderAdapter.deleteItemOrder(pos);
                }

            }
        });

        allOrderAdapter.setOnClickReOrder(new AllOrderAdapter.OnClickReOrder() {
            @Override
            public void onClickReOrder(String OrderId) {
                Map<String, String> postMap = new HashMap<>();
                postMap.put("OrderId",OrderId);
                MD5Utils.getPostMap(postMap);
                // The reorder reply comes back with flag 3 and is handled at the end of
                // callBackSuccess.
                mPresenter.getReOrderAdd(postMap,3);
            }
        });
    }

    /**
     * OrderState 0 is sent with every list request. The map is passed to MD5Utils.getObjectMap,
     * and then hashMap itself is what the presenter receives.
     */
    private void initDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("OrderState", 0);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getOrderMasnagementData(hashMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void createPresenter() {
     mPresenter =  new OrderFormPresenter();
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo=1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // ++PageNo already stores the new value, so the net effect is a step of one, for
                // example from 2 to 3.
                PageNo = ++PageNo;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            OrderManagementBean orderbean = (OrderManagementBean) data;
            final List<OrderManagementBean.DataBean.RecordsBean> records = orderbean.getData().getRecords();
            allOrderAdapter.setDatas(records, PageNo);

            rlEmpty.setVisibility(View.GONE);
            orderRecy.setVisibility(View.VISIBLE);
        }else if (flag == 1){

            rlEmpty.setVisibility(View.VISIBLE);
            orderRecy.setVisibility(View.GONE);

        }

        if (flag==2){
           // After a delete reply, the page counter returns to 1 and further deletes are
           // allowed again. An unconfirmed delete reloads the list to restore the row.
           PageNo=1;
           isdelbtn =1;
           if (tag!=1){
               initDatas();
           }
        }

        // The message is posted as sticky, so a subscriber that registers later, such as the mall
        // screen opened next, still receives the index 1.
        if (tag==1&&flag==3){
            ComShopMessage comShopMessage = new ComShopMessage();
            comShopMessage.setIndex(1);
            EventBus.getDefault().postSticky(comShopMessage);
            Intent intent = new Intent(getActivity(), CommunityMallActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void callBackError(Object data, Object t, int tag) {
        // tag 2 here matches the number sent with the delete request. Reopening the guard and
        // reloading page 1 brings back the row that was removed before the request.
        if (tag==2){
            isdelbtn=1;
            PageNo=1;
            initDatas();
        }else if (tag==1&&PageNo>1){
            PageNo--;
        }
    }
}
