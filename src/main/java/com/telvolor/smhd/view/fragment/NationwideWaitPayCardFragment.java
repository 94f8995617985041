/*
 * Shows a paged list of nationwide order cards filtered by the order state passed in as the
 * position argument, with pull-to-refresh, load-more and an empty placeholder. initData reads the
 * arguments, registers with EventBus, builds the adapter on the shared recordsBean list and
 * requests page 1. Every later request goes through loadData to the presenter. Results arrive in
 * callBackSuccess: list responses replace or extend recordsBean depending on PageNo, and
 * order-action responses trigger an automatic refresh. PageNo is shared by the refresh, load-more,
 * event and error paths, which reset, advance or roll it back around each request.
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
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.model.NationwideOrderBean2;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.AddOrderActivity;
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
 * The same instance is both the presenter's view callback and the adapter's card click listener,
 * so network results and card taps both land here.
 */
public class NationwideWaitPayCardFragment extends BaseFragment<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object>, NationwideOrderCardAdapter.OnOrderCardActionClickListener {


    @BindView(R.id.m_recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Read from the "position" argument and sent to the server as the OrderState filter; it is
     * never used as a list index.
     */
    private int mPosition;
    /**
     * Handed to the adapter when it is created; afterwards it is only cleared and refilled in
     * place, followed by notifyDataSetChanged.
     */
    private ArrayList<NationwideOrderBean2.DataBean.RecordsBean> recordsBean;
    private NationwideOrderCardAdapter nationwideOrderCardAdapter;
    private NationwideOrderBean2 orderBean2;
    /**
     * 1-based page counter; setAdapterData reads it to decide between replacing and appending
     * records.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private int userId;
    private static final String TAG = "NationwideWaitPayCardFragment";

    /**
     * Puts position and user_id into the arguments Bundle so initData can read them back,
     * including when the system recreates the fragment.
     */
    public static NationwideWaitPayCardFragment getInstance(int position, int user_id) {
        // 准备参数
        NationwideWaitPayCardFragment fragment = new NationwideWaitPayCardFragment();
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
        // Registration lets onRefreshView receive NationOrderEvent posts.
        EventBus.getDefault().register(this);
        // Without arguments, mPosition and userId stay 0 and page 1 is still requested with those
        // values.
        if (arguments != null) {
            mPosition = arguments.getInt("position");
            userId = arguments.getInt("user_id");
        }
        // Must exist before initRecycler, because the adapter is built around this list.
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
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                PageNo = 1;
                // Page 1 makes setAdapterData drop the old list. finishRefresh runs right after
                // the request is issued, so the spinner stops before the response arrives.
                loadData(userId, PageNo, PageSize, mPosition);
                mRefresh.finishRefresh();
            }
        });

        //上拉加载
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request. If it fails, callBackError steps it back,
                // so the next load-more asks for the same page again: at page 2, a failed request
                // for page 3 leaves PageNo at 2.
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
        // A list response (tag 1, flag 1): the records are merged into the list by setAdapterData.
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


        // Flags 4, 5 and 6 carry an ObjectBean. Each branch calls autoRefresh, which fires
        // onRefresh and reloads page 1, then toasts the server's message.
        if (tag == 1 && flag == 4) {
            if (o instanceof ObjectBean) {
                // mRefresh is null once the bindings are cleared, so a late response skips the
                // refresh but still shows the toast.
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
        // Page 1 replaces the list and later pages append to it. For example, page 1 with 10
        // records leaves 10 items; page 2 with 4 more records leaves 14.
        if (1 == PageNo) {
            recordsBean.clear();
        }
        // A null or empty page adds nothing but still notifies the adapter and updates the
        // placeholder, so an empty first page shows rl_empty.
        if (ToolUtils.isNotEmptyForList(records)) {
            recordsBean.addAll(records);
        }
        nationwideOrderCardAdapter.notifyDataSetChanged();
        isShowEmpty();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Undoes the load-more increment for any failed request, whatever its tag; a PageNo of 1
        // is left unchanged.
        if (PageNo > 1) {
            PageNo -= 1;
        }
        // getActivity is null after the fragment detaches, so the toast is skipped then.
        if (getActivity() != null) {
            ToolUtils.toast(getActivity(), "加载失败");
        }
    }

    private void isShowEmpty() {
        // The bound views are null after unbind, so a late callback returns without touching them.
        if (rlEmpty == null || mRecycler == null) {
            return;
        }
        if (!ToolUtils.isNotEmptyForList(recordsBean)) {
            rlEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        }else {
            rlEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStateAction1(View view, int pos) {
        ToolUtils.toast(getActivity(), pos + "");
    }

    @Override
    public void onStateAction2(View view, int pos) {
        // The tapped view is cast to TextView because its label text selects the action in
        // whichPerform.
        TextView textView = (TextView) view;
        String s = textView.getText().toString();

        whichPerform(s, pos);
    }

    @Override
    public void onOrderCardItem(View view, int pos) {
        // pos indexes recordsBean, so it must come from the adapter built on this same list.
        NationwideOrderBean2.DataBean.RecordsBean bean = recordsBean.get(pos);
        int orderId = bean.getOrderId();
        Intent intent = new Intent(getActivity(), NationwideOrderDetailAcitivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onRefreshView(NationOrderEvent event) {
        // Only events flagged as refresh reload the list, and the reload starts again at page 1.
        if (event.isRefresh()) {
            PageNo = 1;
            loadData(userId, PageNo, PageSize, mPosition);
        }
    }


    private void whichPerform(String s, int pos) {
        // This local recordsBean shadows the list field and holds only the record at pos.
        NationwideOrderBean2.DataBean.RecordsBean recordsBean = this.recordsBean.get(pos);
        switch (s) {
            // The pay label opens AddOrderActivity with the order's serial number and amount.
            // Labels without a case do nothing.
            case "立即支付":
                Intent intent=new Intent(getActivity(), AddOrderActivity.class);
                intent.putExtra("ReturnPaySn",recordsBean.getOrderSn());
                intent.putExtra("PayMoney",recordsBean.getOrderAmount());
                intent.putExtra("daifukuan",2);
                intent.putExtra("isShopType",2);
                startActivity(intent);
                break;
            default:
                break;
        }

    }


    /**
     * The parameters shadow the fields of the same names, so the values sent are the arguments
     * passed in. The map goes through MD5Utils.getObjectMap before it reaches the presenter.
     */
    private void loadData(int user_id, int PageNo, int PageSize, int OrderState) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", user_id);
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("OrderState", OrderState);
        Map<String, Object> params = MD5Utils.getObjectMap(hashMap);
        // Logs the final parameter map that is sent with the list request.
        Log.e(TAG, "MD5Utils: " + params.toString());
        mPresenter.getGetNatProductOrderList(params, 1);
    }
}
