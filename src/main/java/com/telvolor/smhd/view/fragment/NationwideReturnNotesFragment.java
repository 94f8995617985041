/*
 * Shows one user's nationwide-purchase return orders in a paged list with pull-to-refresh and
 * load-more, and opens a detail screen when a card is tapped. initData reads the user id and
 * position from the arguments, registers on EventBus, builds the adapter over orderBeans and
 * requests page 1. loadData sends the user id and paging values to the presenter, and results
 * return through callBackSuccess or callBackError. PageNo is shared between the listeners and the
 * callbacks: it decides whether a result replaces or extends the list, and it is stepped back
 * after a failure. The EventBus registration is released in onDestroyView.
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
import com.telvolor.smhd.model.NationApplyNotesBean;
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.NationwideReturnedDetailAcitivity;
import com.telvolor.smhd.view.adapter.NationwideReturnNotesAdapter;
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

/**
 * 全国购-退款单
 */
public class NationwideReturnNotesFragment
        extends BaseFragment<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object>, NationwideReturnNotesAdapter.OnOrderCardActionClickListener {

    private static final String TAG = "NationwideSaleOrderFragment";

    @BindView(R.id.m_recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int PageNo = 1;
    private int PageSize = 10;
    private ArrayList<NationApplyNotesBean.DataBean.RecordsBean> orderBeans;
    private NationwideReturnNotesAdapter adapter;
    private String mTitle;
    private int mPosition;
    private int userId;

    /**
     * The user id comes first here and is stored under the key userID, which initData reads back.
     */
    public static NationwideReturnNotesFragment getInstance(int userid, int position) {
        NationwideReturnNotesFragment sf = new NationwideReturnNotesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userID", userid);
        bundle.putInt("position", position);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // Arguments are read without a null check, so the fragment has to be created through
        // getInstance.
        userId = arguments.getInt("userID");
        mPosition = arguments.getInt("position");
        initRecycler();
        initRefresh();
        loadData(userId, PageNo, PageSize);
    }

    private void initRefresh() {
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                loadData(userId, PageNo, PageSize);
                // The indicator is closed as soon as the request is sent.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // Advances before the request; callBackError steps it back if the request fails.
                PageNo++;
                loadData(userId, PageNo, PageSize);
                mRefresh.finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        orderBeans = new ArrayList<>();
        // mPosition goes to the adapter and is not sent with the request.
        adapter = new NationwideReturnNotesAdapter(getActivity(), orderBeans, mPosition);
        adapter.setCardActionClickListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(adapter);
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
        if (tag == 1 && flag == 1) {
            // Tag 1 results of any other type are ignored.
            if (o instanceof NationApplyNotesBean) {
                NationApplyNotesBean applyNotesBean = (NationApplyNotesBean) o;
                NationApplyNotesBean.DataBean data = applyNotesBean.getData();
                List<NationApplyNotesBean.DataBean.RecordsBean> records = data.getRecords();
                setAdapterData(records);
            }
        } else if (tag == 2 && flag == 1) {
            // For tag 2 the server message is shown, the list is emptied and the placeholder
            // appears.
            NationApplyNotesBean objectBean = (NationApplyNotesBean) o;
            ToolUtils.toast(getActivity(), objectBean.getMessage());
            if (ToolUtils.isNotEmptyForList(orderBeans)) orderBeans.clear();
            isShowEmpty();
        }
    }


    private void setAdapterData(List<NationApplyNotesBean.DataBean.RecordsBean> records) {
        // Page 1 replaces the list and later pages append. An empty page still refreshes the
        // adapter and the empty state.
        if (1 == PageNo) orderBeans.clear();
        if (ToolUtils.isNotEmptyForList(records)) orderBeans.addAll(records);
        adapter.notifyDataSetChanged();
        isShowEmpty();
    }


    /**
     * Chooses between the placeholder and the list from the current contents of orderBeans.
     */
    private void isShowEmpty() {
        if (!ToolUtils.isNotEmptyForList(orderBeans)) {
            rlEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onRefreshView(NationOrderEvent event) {
        // Only events whose isRefresh is true reload, starting from page 1.
        if (event.isRefresh()) {
            PageNo = 1;
            loadData(userId, PageNo, PageSize);
        }
    }

    /**
     * Runs for any tag, whether the failed request was a refresh or a load-more. At page 1 nothing
     * changes.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // The failed page was not loaded, so the next load-more asks for it again.
        if (PageNo > 1) PageNo--;
    }

    @Override
    public void onDestroyView() {
        // initData registers each time the view is created, and EventBus rejects a second
        // registration of the same subscriber, so unregistering here lets a re-created view
        // register again.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onStateAction1(View view, int position) {
        // Only shows the tapped position.
        ToolUtils.toast(getActivity(), "" + position);
    }

    @Override
    public void onStateAction2(View view, int position, NationApplyNotesBean.DataBean.RecordsBean goodsBean) {
    }

    @Override
    public void onOrderCardItem(View view, int position, NationApplyNotesBean.DataBean.RecordsBean goodsBean) {
        // Uses the record supplied by the adapter and passes only its return-order id to the
        // detail screen.
        Intent intent = new Intent(getActivity(), NationwideReturnedDetailAcitivity.class);
        intent.putExtra("NatReturnOrderId", goodsBean.getNatReturnOrderId());
        startActivity(intent);
    }

    /**
     * 获取用户的退货单列表
     */
    private void loadData(int user_id, int PageNo, int PageSize) {

        // No order state is sent in this request. The parameters shadow the fields, so the values
        // passed in are what gets sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", user_id);
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // The result returns later through callBackSuccess or callBackError.
        mPresenter.getGetNatReturnOrderListByUserId(objectMap, 1);
    }
}
