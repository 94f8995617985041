/*
 * Shows a paged list of nationwide order cards for the order state passed in as the position
 * argument, with pull-to-refresh, load-more and an empty placeholder. initData reads the
 * arguments, registers with EventBus, builds the adapter on recordsBean and requests page 1
 * through loadData. List responses in callBackSuccess replace or extend recordsBean according to
 * PageNo, and order-action responses call autoRefresh, which reloads page 1. Both card buttons
 * route by their label text to whichPerform, which either confirms receipt through the presenter
 * or opens the tracking screen. Reloads also come from NationOrderEvent and from OrderEvent with
 * index 2.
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
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.model.NationwideOrderBean2;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.OrderEvent;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.NationwideOrderDetailAcitivity;
import com.telvolor.smhd.view.activity.NationwideOrderTrackActivity;
import com.telvolor.smhd.view.adapter.NationwideOrderCardAdapter;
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

/**
 * One instance serves as the presenter's view callback and as the adapter's card click listener.
 */
public class NationwideWaitReceivedCardFragment extends BaseFragment<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object>, NationwideOrderCardAdapter.OnOrderCardActionClickListener {


    @BindView(R.id.m_recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * The "position" argument, sent to the server as the OrderState filter rather than used as a
     * list index.
     */
    private int mPosition;
    private ArrayList<NationwideOrderBean2.DataBean.RecordsBean> recordsBean;
    private NationwideOrderCardAdapter nationwideOrderCardAdapter;
    private NationwideOrderBean2 orderBean2;
    /**
     * 1-based page counter shared by the refresh, load-more, event and error paths; setAdapterData
     * uses it to choose between replacing and appending.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private int userId;
    private static final String TAG = "NationwideWaitReceivedCardFragment";


    /**
     * Stores position and user_id in the arguments Bundle, which initData reads back, including
     * after the fragment is recreated.
     */
    public static NationwideWaitReceivedCardFragment getInstance(int position, int user_id) {
        // 准备参数
        NationwideWaitReceivedCardFragment fragment = new NationwideWaitReceivedCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("user_id", user_id);
        // 设置参数
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @Override
    protected void initData() {
        // 取出参数
        Bundle arguments = getArguments();
        // Registers both @Subscribe methods, so either NationOrderEvent or OrderEvent can reload
        // the list.
        EventBus.getDefault().register(this);
        if (arguments != null) {
            mPosition = arguments.getInt("position");
            userId = arguments.getInt("user_id");
        }
        // Created before initRecycler because the adapter is constructed around this list.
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

    private void isShowEmpty() {
        // Views are null after unbind, so late callbacks return early.
        if (rlEmpty == null || mRecycler == null) {
            return;
        }
        // An empty or null list shows rl_empty and hides the recycler; otherwise the reverse.
        if (!ToolUtils.isNotEmptyForList(recordsBean)) {
            rlEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        }else {
            rlEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                PageNo = 1;
                // Page 1 makes setAdapterData clear the old records. finishRefresh runs as soon as
                // the request is issued, not when the response arrives.
                loadData(userId, PageNo, PageSize, mPosition);
                mRefresh.finishRefresh();
            }
        });

        //上拉加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before requesting; callBackError rolls it back for a failed tag 1
                // request, so the same page is retried.
                PageNo += 1;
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
        // A list response (tag 1, flag 1) feeds its records to setAdapterData.
        if (tag == 1 && flag == 1) {
            orderBean2 = (NationwideOrderBean2) o;
            NationwideOrderBean2.DataBean data = orderBean2.getData();
            List<NationwideOrderBean2.DataBean.RecordsBean> records = data.getRecords();
            setAdapterData(records);
        } else if (tag == 2 && flag == 1) {
            orderBean2 = (NationwideOrderBean2) o;
            if (ToolUtils.isNotEmptyForList(recordsBean)) {
                recordsBean.clear();
            }
            isShowEmpty();
        }


        // Flags 4, 5 and 6 each expect an ObjectBean. They call autoRefresh, which triggers
        // onRefresh and reloads page 1, then toast the server message.
        if (tag == 1 && flag == 4) {
            if (o instanceof ObjectBean) {
                if(mRefresh != null) {
                    mRefresh.autoRefresh();
                }
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
            }
        }

        if (tag == 1 && flag == 5) {
            if (o instanceof ObjectBean) {
                if(mRefresh != null) {
                    mRefresh.autoRefresh();
                }
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
            }
        }

        // getConfirmNatProductOrder passes 6 to the presenter, the same number this branch checks.
        if (tag == 1 && flag == 6) {
            //确认订单
            if (o instanceof ObjectBean) {
                if(mRefresh != null) {
                    mRefresh.autoRefresh();
                }
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), objectBean.getMessage());
            }
        }
    }

    private void setAdapterData(List<NationwideOrderBean2.DataBean.RecordsBean> records) {
        // Page 1 replaces the list and later pages append. For example, page 1 with 10 records
        // gives 10 items, and then page 2 with 3 records gives 13.
        if (1 == PageNo) {
            recordsBean.clear();
        }
        // An empty page still notifies the adapter and refreshes the placeholder, so an empty
        // first page shows rl_empty.
        if (ToolUtils.isNotEmptyForList(records)) {
            recordsBean.addAll(records);
        }
        nationwideOrderCardAdapter.notifyDataSetChanged();
        isShowEmpty();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only a failed tag 1 request rolls the page back, and never below 1: a failed request for
        // page 3 returns PageNo to 2. No message is shown here.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public void onStateAction1(View view, int pos) {
        // Both action buttons share the same routing; whichever button carries a label decides the
        // action.
        TextView textView = (TextView) view;
        String s = textView.getText().toString();
        whichPerform(s, pos);
    }

    @Override
    public void onStateAction2(View view, int pos) {
        TextView textView = (TextView) view;
        String s = textView.getText().toString();
        whichPerform(s, pos);
    }

    @Override
    public void onOrderCardItem(View view, int pos) {
        // pos must be a valid index into recordsBean, the list the adapter was built on.
        NationwideOrderBean2.DataBean.RecordsBean bean = recordsBean.get(pos);
        int orderId = bean.getOrderId();
        Intent intent = new Intent(getActivity(), NationwideOrderDetailAcitivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    private void whichPerform(String s, int pos) {
        // This local shadows the list field and holds the record at pos; it is fetched before the
        // label is checked.
        NationwideOrderBean2.DataBean.RecordsBean recordsBean = this.recordsBean.get(pos);
        switch (s) {
            // Confirming receipt sends only the order id; a successful result reaches the flag 6
            // branch, which reloads the list.
            case "确认收货":
                getConfirmNatProductOrder(recordsBean.getOrderId());
                break;
            case "订单跟踪":
                // A null record or an empty order number shows a toast and stops, so the tracking
                // screen is never opened without an OrderSn.
                if (recordsBean == null || TextUtils.isEmpty(recordsBean.getOrderSn())) {
                    ToolUtils.toast(getActivity(), "订单编号不能为空");
                    return;
                }
                // Passes the order number, creation time and pay time to
                // NationwideOrderTrackActivity.
                Intent intent = new Intent(getActivity(), NationwideOrderTrackActivity.class);
                intent.putExtra("OrderSn",recordsBean.getOrderSn());
                intent.putExtra("CreateTime",recordsBean.getCreateTime());
                intent.putExtra("PayTime",recordsBean.getPayTime());
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onRefreshView(NationOrderEvent event) {
        // Any event flagged as refresh reloads from page 1; unlike OrderEvent, no index is
        // checked.
        if (event.isRefresh()) {
            PageNo = 1;
            loadData(userId, PageNo, PageSize, mPosition);
        }
    }

    /**
     * Only OrderEvent with index 2 reloads this tab, and it is delivered on the main thread. The
     * PageNo field is reset to the first page before loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(OrderEvent orderEvent) {
        if (orderEvent.isRefresh() && orderEvent.getIndex() == 2) {
            PageNo = 1;
            loadData(userId, PageNo, PageSize, mPosition);
        }
    }

    /**
     * 获取订单列表
     */
    private void loadData(int user_id, int PageNo, int PageSize, int OrderState) {
        // The parameters shadow the fields of the same names, so the page sent is the argument.
        // The map goes through MD5Utils.getObjectMap before it reaches the presenter.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", user_id);
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("OrderState", OrderState);
        Map<String, Object> params = MD5Utils.getObjectMap(hashMap);
        mPresenter.getGetNatProductOrderList(params, 1);
    }

    /**
     * 确认收货
     */
    private void getConfirmNatProductOrder(int OrderId) {
        // Only OrderId goes into the request map before it is passed through
        // MD5Utils.getObjectMap.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderId", OrderId);
        Map<String, Object> params = MD5Utils.getObjectMap(hashMap);
        mPresenter.getConfirmNatProductOrder(params, 6);
    }
}
