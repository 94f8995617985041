/*
 * Shows one user's domestic shopping orders for one order state as a paged, pull-to-refresh card
 * list, and runs the per-card actions. initData reads the user id and state from the arguments,
 * builds the list and refresh handlers, then asks the presenter for page 1. Replies come back
 * through callBackSuccess, where list pages fill recordsBean and the delete, confirm and re-buy
 * replies show a toast. PageNo is shared by the refresh handlers, the event subscribers and the
 * error path, and setAdapterData reads it to decide whether to replace or append. The fragment is
 * registered with EventBus in initData, so its subscribers can force a page-1 reload.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.model.NationwideOrderBean2;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.OrderEvent;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.AddOrderActivity;
import com.telvolor.smhd.view.activity.NationwideEvaluateActivity;
import com.telvolor.smhd.view.activity.NationwideOrderDetailAcitivity;
import com.telvolor.smhd.view.activity.NationwideOrderTrackActivity;
import com.telvolor.smhd.view.adapter.NationwideOrderCardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NationwideAllOrderCardFragment extends BaseFragment<NationwideShoppingOrdersPresenter, Object>
        implements IRegisterView<Object>, NationwideOrderCardAdapter.OnOrderCardActionClickListener {
    private static final String TAG = "NationwideAllOrderCardFragment";
    @BindView(R.id.m_recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int mPosition;
    private NationwideOrderCardAdapter nationwideOrderCardAdapter;
    private ArrayList<NationwideOrderBean2.DataBean.RecordsBean> recordsBean;
    private NationwideOrderBean2 orderBean2;
    private int userId;
    private int PageNo = 1;
    private int PageSize = 10;

    /**
     * The position argument becomes the OrderState sent with every list request, so each tab
     * instance lists one state.
     */
    public static NationwideAllOrderCardFragment getInstance(int position, int userId) {
        NationwideAllOrderCardFragment fragment = new NationwideAllOrderCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mPosition = arguments.getInt("position");
            userId = arguments.getInt("user_id");
        }

        // The list must exist before initRecycler, because it is handed to the adapter constructor
        // there.
        recordsBean = new ArrayList<>();
        initRecycler();

        initRefresh();

        loadData(userId, PageNo, PageSize, mPosition);
    }


    private void initRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        nationwideOrderCardAdapter = new NationwideOrderCardAdapter(getActivity(), recordsBean);
        nationwideOrderCardAdapter.setCardActionClickListener(this);
        mRecycler.setAdapter(nationwideOrderCardAdapter);
    }

    /**
     * 上拉加载 下拉刷新
     */
    private void initRefresh() {
        // Pull-down restarts from page 1. The spinner is closed as soon as the request is issued,
        // not when the reply arrives.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                loadData(userId, PageNo, PageSize, mPosition);
                mRefresh.finishRefresh();
            }
        });

        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page first, so loadData asks for it. If that page
                // fails, callBackError steps PageNo back.
                PageNo++;
                loadData(userId, PageNo, PageSize, mPosition);
                mRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.nationwide_order_card_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideShoppingOrdersPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // flag 1 is the list request code from loadData. tag 2 with flag 1 empties the cards and
        // shows the empty view instead.
        if (tag == 1 && flag == 1) {//国内--购物--订单
            orderBean2 = (NationwideOrderBean2) o;
            NationwideOrderBean2.DataBean data = orderBean2.getData();
            List<NationwideOrderBean2.DataBean.RecordsBean> records = data.getRecords();

            setAdapterData(records);
        } else if (tag == 2 && flag == 1) {
            if (ToolUtils.isNotEmptyForList(recordsBean)) {
                recordsBean.clear();
            }
            isShowEmpty();

        }
        if (tag == 1 && flag == 4) {
            // flags 4, 5 and 6 are the codes passed by the delete, re-buy and confirm helpers.
            // Only delete and confirm call autoRefresh, which runs the pull-down handler and
            // reloads page 1.
            if (o instanceof ObjectBean) { //国内--购物--删除购物订单
                if (null != mRefresh) {
                    mRefresh.autoRefresh();
                }
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
            }
        }
        if (tag == 1 && flag == 5) {
            if (o instanceof ObjectBean) { //国内--购物--再次购买
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
                // Re-buy does not reload this list. It only posts a MessageEvent for other
                // subscribers.
                EventBus.getDefault().post(new MessageEvent(0.0, 0.0, "1"));
            }
        }
        if (tag == 1 && flag == 6) {
            if (o instanceof ObjectBean) { //国内--购物--确认收货
                if (null != mRefresh) {
                    mRefresh.autoRefresh();
                }
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
            }
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, 10 cards plus a page 2
     * of 10 gives 20. An empty or null later page leaves the list unchanged.
     */
    private void setAdapterData(List<NationwideOrderBean2.DataBean.RecordsBean> records) {
        if (1 == PageNo) {
            recordsBean.clear();
        }
        if (ToolUtils.isNotEmptyForList(records)) {
            recordsBean.addAll(records);
        }
        nationwideOrderCardAdapter.notifyDataSetChanged();
        isShowEmpty();
    }

    /**
     * The empty view and the list are always shown one at a time, based on the current size of
     * recordsBean.
     */
    private void isShowEmpty() {
        if (!ToolUtils.isNotEmptyForList(recordsBean)) {
            rlEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed list load gives its page back, so the next load asks for that page again.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
        if (getActivity() != null) {
            ToolUtils.toast(getActivity(), "请求失败，请稍后重试");
        }
    }

    /**
     * 两个按钮都在这里判断啊
     * <p>
     * 根据 文案 去执行 对应的指令
     */
    private void whichPerform(String actionText, int position) {
        // The local recordsBean shadows the field, which is why the list is reached through this.
        // A position outside the list throws.
        NationwideOrderBean2.DataBean.RecordsBean recordsBean = this.recordsBean.get(position);
        Intent intent;
        // Labels outside the six known ones leave the code at -1, so neither switch does anything.
        int actionCode = -1;
        switch (actionText) {
            case "订单跟踪":
                actionCode = 0;
                break;
            case "立即支付":
                actionCode = 2;
                break;
            case "删除订单":
                actionCode = 3;
                break;
            case "确认收货":
                actionCode = 1;
                break;
            case "再次购买":
                actionCode = 4;
                break;
            case "评价商品":
                actionCode = 5;
                break;
        }
        switch (actionCode) {
            case 0:
                // Tracking needs an order number, and the check stops before the activity opens
                // without one.
                if (recordsBean == null || TextUtils.isEmpty(recordsBean.getOrderSn())) {
                    ToolUtils.toast(getActivity(), "订单编号不能为空");
                    return;
                }
                intent = new Intent(getActivity(), NationwideOrderTrackActivity.class);
                intent.putExtra("OrderSn", recordsBean.getOrderSn());
                intent.putExtra("CreateTime", recordsBean.getCreateTime());
                intent.putExtra("PayTime", recordsBean.getPayTime());
                startActivity(intent);
                break;
            case 1:
                getConfirmNatProductOrder(recordsBean.getOrderId());
                break;
            case 2:
                // Paying reuses the order number and amount, and passes two fixed mode flags to
                // the order activity.
                intent = new Intent(getActivity(), AddOrderActivity.class);
                intent.putExtra("ReturnPaySn", recordsBean.getOrderSn());
                intent.putExtra("PayMoney", recordsBean.getOrderAmount());
                intent.putExtra("daifukuan", 2);
                intent.putExtra("isShopType", 2);
                startActivity(intent);
                break;
            case 3: //删除购物订单
                getDeleteProductOrder(recordsBean.getOrderId());
                break;
            case 4: //再次购买
                getAgainByNatProduct(recordsBean.getOrderId());
                break;
            case 5:
                intent = new Intent(getActivity(), NationwideEvaluateActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onStateAction1(View view, int position) {
        // Both buttons act on the text they display rather than on a fixed role, so any change to
        // the labels set by the adapter changes which action runs.
        TextView textView = (TextView) view;
        String text = textView.getText().toString();
        whichPerform(text, position);
    }

    @Override
    public void onStateAction2(View view, int position) {
        TextView textView = (TextView) view;
        String text = textView.getText().toString();
        whichPerform(text, position);
    }

    @Override
    public void onOrderCardItem(View view, int position) {
        // A tap on the card body opens the detail screen, keyed by the order id.
        NationwideOrderBean2.DataBean.RecordsBean recordsBean = this.recordsBean.get(position);
        int orderId = recordsBean.getOrderId();

        Intent intent = new Intent(getActivity(), NationwideOrderDetailAcitivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(OrderEvent orderEvent) {
        // Only events with index 2 reload this list, and they always reload page 1 on the main
        // thread.
        if (orderEvent.isRefresh()) {//如果是true 就执行刷新
            if (orderEvent.getIndex() == 2) {
                PageNo = 1;
                loadData(userId, PageNo, PageSize, mPosition);
            }
        }
    }


    /**
     * 刷新数据
     */
    @Subscribe
    public void onRefreshView(NationOrderEvent event) {
        // No thread mode is given, so EventBus delivers this on the posting thread.
        if (event.isRefresh()) {//如果是true 就执行刷新
            PageNo = 1;
            loadData(userId, PageNo, PageSize, mPosition);
        }
    }

    /**
     * 国内购物 --订单
     *
     * @param user_id   用户id
     * @param PageNo    当前页码
     * @param PageSize  每页记录数
     * @param OrderSate 订单状态
     */
    private void loadData(int user_id, int PageNo, int PageSize, int OrderSate) {//国内购物 --订单
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("UserId", user_id);
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("OrderState", OrderSate);
        // The plain parameter map goes through MD5Utils.getObjectMap, and the presenter receives
        // the returned map.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        // The last argument, 1, is the same value the list branch of callBackSuccess tests flag
        // against.
        mPresenter.getGetNatProductOrderList(objectMap, 1);
    }

    /**
     * 国内购物-删除购物订单
     *
     * @param OrderId 订单id
     */
    private void getDeleteProductOrder(int OrderId) {//"国内购物-删除购物订单"
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("OrderId", OrderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        // The code 4 sent here is the one the delete branch of callBackSuccess handles.
        mPresenter.getDeleteProductOrder(objectMap, 4);
    }

    /**
     * 国内购物-再次购买
     *
     * @param OrderId 订单id
     */
    private void getAgainByNatProduct(int OrderId) {//"国内购物-再次购买"
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("OrderId", OrderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        // The code 5 sent here is the one the re-buy branch handles.
        mPresenter.getAgainByNatProduct(objectMap, 5);
    }

    /**
     * 国内购物-确认收货
     *
     * @param OrderId 订单id
     */
    private void getConfirmNatProductOrder(int OrderId) {//"国内购物 --确认收货"
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("OrderId", OrderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        // The code 6 sent here is the one the confirm branch handles.
        mPresenter.getConfirmNatProductOrder(objectMap, 6);
    }
}
