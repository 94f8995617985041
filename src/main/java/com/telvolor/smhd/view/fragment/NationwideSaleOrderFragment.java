/*
 * Shows a paged list of a user's nationwide return and after-sale product records in a
 * pull-to-refresh list, and swaps to an empty placeholder when there is nothing to show. initData
 * reads the user id and tab position from the arguments, wires up the recycler and refresh
 * listeners, and requests page 1. Pull-down, load-more and a NationOrderEvent all go through
 * loadData, which sends request tag 1. The presenter answers through callBackSuccess or
 * callBackError, which fill orderBeans or roll back the shared PageNo. Card buttons open the
 * return-application screen or the goods-detail screen.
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
import com.telvolor.smhd.model.NationAfterSaleApplyBean;
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.NationwideApplyReturnedActivity;
import com.telvolor.smhd.view.activity.NationwideGoodsDetailActivity;
import com.telvolor.smhd.view.adapter.NationwideSaleOrderAdapter;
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

public class NationwideSaleOrderFragment extends BaseFragment<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object>, NationwideSaleOrderAdapter.OnOrderCardActionClickListener {


    @BindView(R.id.m_recycler)
    MyRecyclerView mRecycler;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private NationwideSaleOrderAdapter adapter;
    /**
     * Backing list handed to the adapter in initRecycler; later code changes it in place and then
     * notifies the adapter.
     */
    private ArrayList<NationAfterSaleApplyBean.DataBean.RecordsBean> orderBeans;
    private String mTitle;
    private int mPosition;
    private int userId;
    /**
     * One-based page index shared by refresh, load-more and the event handler; load-more advances
     * it before sending the request, and a failed tag 1 request rolls it back.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private static final String TAG = "NationwideSaleOrderFragment";

    /**
     * The argument keys "userID" and "position" must match the keys read in initData.
     */
    public static NationwideSaleOrderFragment getInstance(int userid, int position) {
        NationwideSaleOrderFragment sf = new NationwideSaleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userID", userid);
        bundle.putInt("position", position);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Registering here lets onRefreshView receive NationOrderEvent posts.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // Assumes the fragment was built through getInstance; without arguments, getArguments
        // returns null and this line throws.
        userId = arguments.getInt("userID");
        mPosition = arguments.getInt("position");
        // initRecycler must run before the first load so that orderBeans and adapter exist when
        // setAdapterData uses them.
        initRecycler();
        initRefresh();
        loadData(userId, PageNo, PageSize);
    }


    private void initRefresh() {

        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes setAdapterData clear the list, so the response
                // replaces the rows instead of appending to them.
                PageNo = 1;
                loadData(userId, PageNo, PageSize);
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with page 1 shown, PageNo becomes 2; if that request fails,
                // callBackError sets it back to 1, so the next load-more asks for page 2 again.
                PageNo++;
                loadData(userId, PageNo, PageSize);
                mRefresh.finishLoadMore();
            }
        });
    }

    private void initRecycler() {
        orderBeans = new ArrayList<>();
        adapter = new NationwideSaleOrderAdapter(getActivity(), orderBeans, mPosition);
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
        // Tag 1 is the list request sent by loadData; a tag 2 success shows the message, empties
        // the list and shows the placeholder instead.
        if (tag == 1 && flag == 1) {
            if (o instanceof NationAfterSaleApplyBean) {
                NationAfterSaleApplyBean afterSaleApplyBean = (NationAfterSaleApplyBean) o;
                NationAfterSaleApplyBean.DataBean data = afterSaleApplyBean.getData();
                List<NationAfterSaleApplyBean.DataBean.RecordsBean> records = data.getRecords();
                setAdapterData(records);
            }
        } else if (tag == 2 && flag == 1) {
            NationAfterSaleApplyBean objectBean = (NationAfterSaleApplyBean) o;
            ToolUtils.toast(getActivity(), objectBean.getMessage());
            if (ToolUtils.isNotEmptyForList(orderBeans)) {
                orderBeans.clear();
            }
            isShowEmpty();
        }
    }

    @Override
    public void callBackError(Object o, Object o2, int tag) {
        // Only list failures after page 1 roll back the counter, so PageNo never drops below 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
        // Skips the toast when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            ToolUtils.toast(getActivity(), "加载失败");
        }
    }

    private void setAdapterData(List<NationAfterSaleApplyBean.DataBean.RecordsBean> records) {
        // Page 1 replaces the contents and later pages append. Example: 10 rows are shown and page
        // 2 returns 10 more, giving 20. An empty or null page leaves the list unchanged but still
        // updates the empty-view state.
        if (1 == PageNo) {
            orderBeans.clear();
        }
        if (ToolUtils.isNotEmptyForList(records)) {
            orderBeans.addAll(records);
        }
        adapter.notifyDataSetChanged();
        isShowEmpty();
    }


    /**
     * Chooses between the placeholder and the list based only on whether orderBeans has any items.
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
        // Events with refresh set to false are ignored; true reloads from page 1, the same as a
        // pull-down refresh.
        boolean refresh = event.isRefresh();
        if (refresh) {
            PageNo = 1;
            loadData(userId, PageNo, PageSize);
        }
    }

    @Override
    public void onStateAction1(View view, int position) {
//按钮1
        ToolUtils.toast(getActivity(), position + "");
    }

    @Override
    public void onStateAction2(View view, int position, NationAfterSaleApplyBean.DataBean.RecordsBean.NatReturnProductsBean goodsBean) {
        // A userId of -1 stops the return-application screen from opening.
        if (userId == -1) {
            return;
        }
        //申请退货
        Intent intent = new Intent(getActivity(), NationwideApplyReturnedActivity.class);
        intent.putExtra("goodbean", goodsBean);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @Override
    public void onOrderCardItem(View view, int position, NationAfterSaleApplyBean.DataBean.RecordsBean.NatReturnProductsBean goodsBean) {
        NationwideGoodsDetailActivity.launcher(getActivity(), goodsBean.getProductId(), 2);

    }


    /**
     * These parameters shadow the PageNo and PageSize fields. The UserId, PageNo and PageSize
     * entries pass through MD5Utils.getObjectMap before going to the presenter with tag 1, the tag
     * that callBackSuccess and callBackError check.
     */
    private void loadData(int user_id, int PageNo, int PageSize) {
        // 网络请求加载数据
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", user_id);
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getGetNatReturnProductListByUserId(objectMap, 1);
    }
}
