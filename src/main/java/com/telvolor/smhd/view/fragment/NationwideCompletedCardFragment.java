/*
 * Shows one user's nationwide-purchase orders as cards in a paged list with pull-to-refresh and
 * load-more, and can send a buy-again request from a card button. initData reads the position and
 * user id from the arguments, builds the adapter over the shared recordsBean list, wires the
 * refresh listeners and requests page 1. Every list request goes through loadData to the
 * presenter, and results come back through callBackSuccess or callBackError. PageNo and
 * loadMorePending are shared between the listeners and the callbacks, so a failed load-more can
 * step the page back. A NationOrderEvent posted on EventBus reloads from page 1.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.NationwideOrderDetailAcitivity;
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

/**
 * 全国购订单--已完成
 */
public class NationwideCompletedCardFragment extends BaseFragment<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object>, NationwideOrderCardAdapter.OnOrderCardActionClickListener {
    private static final String TAG = "NationwideCompletedCardFragment";

    @BindView(R.id.m_recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private NationwideOrderCardAdapter nationwideOrderCardAdapter;
    /**
     * Next page to request, starting at 1. While it is 1, setAdapterData replaces the list instead
     * of appending to it.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Set when a load-more request is sent and cleared by a flag 1 result or by a tag 1 error, so
     * callBackError rolls PageNo back only after a failed load-more and not after a refresh.
     */
    private boolean loadMorePending;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must not be swapped for a new instance after initRecycler.
     */
    private ArrayList<NationwideOrderBean2.DataBean.RecordsBean> recordsBean;
    private NationwideOrderBean2 orderBean2;
    /**
     * Tab position from the arguments, sent as OrderState with every list request.
     */
    private int mPosition;
    private int userId;


    /**
     * Stores position and userId in the arguments bundle so they survive re-creation of the
     * fragment; initData reads them back under the same keys.
     */
    public static NationwideCompletedCardFragment getInstance(int position, int userId) {
        NationwideCompletedCardFragment sf = new NationwideCompletedCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("user_id", userId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Registers before the first load so that a NationOrderEvent posted later reaches
        // onRefreshView.
        EventBus.getDefault().register(this);
        // Without arguments, mPosition and userId stay 0 and are sent as 0.
        if (arguments != null) {
            mPosition = arguments.getInt("position");
            userId = arguments.getInt("user_id");
        }
        // The list must exist before initRecycler hands it to the adapter.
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

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Back to the first page so that the result replaces the list.
                PageNo = 1;
                loadData(userId, PageNo, PageSize, mPosition);
                // The indicator is closed right after the request is sent, not when the response
                // arrives.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Advances before the request. For example, from page 2 this asks for page 3, and
                // callBackError moves it back to 2 if that request fails.
                PageNo++;
                loadMorePending = true;
                loadData(userId, PageNo, PageSize, mPosition);
                mRefresh.finishLoadMore();
            }
        });
    }


    private void isShowEmpty() {
        // Shows the placeholder and hides the list when recordsBean holds no records, and the
        // reverse otherwise.
        if (!ToolUtils.isNotEmptyForList(recordsBean)) {
            rlEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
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

        // Any flag 1 result ends a pending load-more, whatever its tag.
        if (flag == 1)
            loadMorePending = false;
        // Tag 1 records go through setAdapterData, which replaces or appends depending on PageNo.
        if (tag == 1 && flag == 1) {
            orderBean2 = (NationwideOrderBean2) o;
            NationwideOrderBean2.DataBean data = orderBean2.getData();
            List<NationwideOrderBean2.DataBean.RecordsBean> records = data.getRecords();
            setAdapterData(records);
        } else if (tag == 2 && flag == 1) {
            orderBean2 = (NationwideOrderBean2) o;
            if (ToolUtils.isNotEmptyForList(recordsBean))
                recordsBean.clear();
            isShowEmpty();
        }
        // Flags 4 and 6 start an automatic refresh, which reloads page 1, and then show the server
        // message. mRefresh is checked first because it is null once the views are unbound.
        if (tag == 1 && flag == 4) {
            if (o instanceof ObjectBean) {
                if (null != mRefresh)
                    mRefresh.autoRefresh();
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
            }
        }
        if (tag == 1 && flag == 5) {
            if (o instanceof ObjectBean) {
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
                // Flag 5 shows the message and posts a MessageEvent for other subscribers instead
                // of refreshing this list.
                EventBus.getDefault().post(new MessageEvent(0, 0, "1"));
            }
        }
        if (tag == 1 && flag == 6) {
            if (o instanceof ObjectBean) {
                if (null != mRefresh)
                    mRefresh.autoRefresh();
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
            }
        }
    }

    private void setAdapterData(List<NationwideOrderBean2.DataBean.RecordsBean> records) {
        // A page with no records adds nothing, but the adapter and the empty state are still
        // refreshed.
        if (1 == PageNo)
            recordsBean.clear();
        if (ToolUtils.isNotEmptyForList(records)) {
            recordsBean.addAll(records);
        }
        nationwideOrderCardAdapter.notifyDataSetChanged();
        isShowEmpty();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only tag 1 failures touch paging.
        if (tag != 1)
            return;
        // Undoes the PageNo++ from onLoadMore, never going below 1.
        if (loadMorePending && PageNo > 1)
            PageNo--;
        loadMorePending = false;
    }

    @Override
    public void onStateAction1(View view, int position) {
        // The cast assumes the adapter passes a TextView. Its label text decides the action.
        TextView textView = (TextView) view;
        String actionText = textView.getText().toString();
        whichPerform(actionText, position);
    }

    @Override
    public void onStateAction2(View view, int position) {
        TextView textView = (TextView) view;
        String actionText = textView.getText().toString();
        whichPerform(actionText, position);
    }

    private void whichPerform(String actionText, int position) {
        // The record is fetched before the label is matched, so position must be a valid index
        // into recordsBean. Labels other than the single case do nothing.
        NationwideOrderBean2.DataBean.RecordsBean recordsBean1 = this.recordsBean.get(position);
        switch (actionText) {
            case "再次购买":
                getAgainByNatProduct(recordsBean1.getOrderId());//再次购买

                break;
        }
    }

    /**
     * 全国购再次购买
     */
    private void getAgainByNatProduct(int OrderId) {
        // Wraps the order id in a parameter map, passes it through MD5Utils.getObjectMap and hands
        // the result to the presenter with 5 as the second argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getAgainByNatProduct(objectMap, 5);
    }

    @Override
    public void onOrderCardItem(View view, int position) {
        Intent intent = new Intent(getActivity(), NationwideOrderDetailAcitivity.class);
        // Opens the detail screen for the tapped record, passing its status id and order id as
        // extras.
        NationwideOrderBean2.DataBean.RecordsBean recordsBean1 = this.recordsBean.get(position);
        intent.putExtra("orderStatusId", recordsBean1.getOrderStatusId());
        intent.putExtra("orderId", recordsBean1.getOrderId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onRefreshView(NationOrderEvent event) {
        // Only events whose isRefresh is true reload. The load starts at page 1, so it replaces
        // the list.
        if (event.isRefresh()) {
            PageNo = 1;
            loadData(userId, PageNo, PageSize, mPosition);
        }
    }

    /**
     * 获取网络数据集合
     */
    private void loadData(int user_id, int PageNo, int PageSize, int OrderState) {

        // The parameters shadow the fields of the same names, so the values passed in are what
        // gets sent. OrderState receives the tab position.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", user_id);
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("OrderState", OrderState);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        // The result arrives later in callBackSuccess or callBackError.
        mPresenter.getGetNatProductOrderList(objectMap, 1);
    }
}
