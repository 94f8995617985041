/*
 * Shows a paged list of orders waiting for a rating, loaded through the presenter with request tag
 * 1. Pull-to-refresh resets PageNo to 1, load-more increments it, and callBackError undoes an
 * increment so a failed page can be asked for again. callBackSuccess clears the list on page 1 and
 * appends on later pages, then toggles the empty view. A NationOrderEvent with refresh set reloads
 * from page 1, and the fragment is registered with EventBus only while its view exists.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.model.NationwideEvaluateOrderBean;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.NationwideEvaluateActivity;
import com.telvolor.smhd.view.adapter.NationwideEvaluateOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全国购订单--待评价: the order lines still to be rated; "评价商品" opens NationwideEvaluateActivity,
 * which posts NationOrderEvent after a rating so this list reloads.
 */
public class NationwideWaitEvaluateCardFragment extends BaseFragment<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object>, NationwideEvaluateOrderAdapter.OnOrderCardActionClickListener {

    private MyRecyclerView mRecycler;
    private SmartRefreshLayout mRefresh;
    private View rlEmpty;
    /**
     * The same list object is handed to the adapter, so it is changed in place and then notified,
     * never replaced.
     */
    private ArrayList<NationwideEvaluateOrderBean.DataBean.RecordsBean> recordsBean = new ArrayList<>();
    private NationwideEvaluateOrderAdapter adapter;
    /**
     * Starts at 1, and callBackSuccess treats 1 as the page that replaces the list.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private int userId;

    public static NationwideWaitEvaluateCardFragment getInstance(int position, int userId) {
        NationwideWaitEvaluateCardFragment fragment = new NationwideWaitEvaluateCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // Only user_id is read back in initData; position is stored with it.
        bundle.putInt("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.nationwide_order_card_fragment;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            userId = getArguments().getInt("user_id");
        }
    }

    // No binding class exists for this fragment, so the views are looked up once the view is made.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler = view.findViewById(R.id.m_recycler);
        mRefresh = view.findViewById(R.id.m_refresh);
        rlEmpty = view.findViewById(R.id.rl_empty);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Takes the same list instance, which is why callBackSuccess can fill it and simply call
        // notifyDataSetChanged.
        adapter = new NationwideEvaluateOrderAdapter(getActivity(), recordsBean);
        adapter.setCardActionClickListener(this);
        mRecycler.setAdapter(adapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                loadData();
                // The spinner is closed as soon as the request is sent, not when the answer
                // arrives.
                mRefresh.finishRefresh();
            }
        });
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page before asking for it; callBackError takes it back if the
                // request fails.
                PageNo++;
                loadData();
                mRefresh.finishLoadMore();
            }
        });
        // Paired with the unregister in onDestroyView, so a rebuilt view registers again without a
        // double registration.
        EventBus.getDefault().register(this);
        PageNo = 1;
        loadData();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideShoppingOrdersPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Any answer whose flag is not 1 is ignored, which leaves the list and the empty view as
        // they were.
        if (flag != 1) return;
        // Page 1 replaces the list, and tag 2 also clears it, even though loadData here only sends
        // tag 1.
        if (PageNo == 1 || tag == 2) {
            recordsBean.clear();
        }
        // For example, page 2 returning 10 records grows a 10-row list to 20, while a null or
        // empty page adds nothing.
        if (tag == 1) {
            NationwideEvaluateOrderBean.DataBean data = ((NationwideEvaluateOrderBean) o).getData();
            List<NationwideEvaluateOrderBean.DataBean.RecordsBean> records = data == null ? null : data.getRecords();
            if (ToolUtils.isNotEmptyForList(records)) {
                recordsBean.addAll(records);
            }
        }
        adapter.notifyDataSetChanged();
        // Decided from the whole list, so an empty later page still leaves earlier rows visible.
        boolean empty = recordsBean.isEmpty();
        rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Never goes below 1, so a failed first-page load leaves PageNo at 1.
        if (PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public void onStateAction1(View v, int position) {
    }

    // 评价商品
    @Override
    public void onStateAction2(View v, int position) {
        Intent intent = new Intent(getActivity(), NationwideEvaluateActivity.class);
        // Indexes the fragment's own list with the adapter position, so the two stay aligned only
        // because they share one list.
        intent.putExtra("recordsBean", recordsBean.get(position));
        intent.putExtra("userid", userId);
        startActivity(intent);
    }

    @Override
    public void onOrderCardItem(View v, int position) {
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onRefreshView(NationOrderEvent event) {
        if (event.isRefresh()) {
            PageNo = 1;
            // Reloads from page 1, so the list is replaced, not appended to.
            loadData();
        }
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", userId);
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        // The map goes through MD5Utils first, and tag 1 is the value callBackSuccess expects for
        // a list answer.
        mPresenter.getToEvaluateProduct(MD5Utils.getObjectMap(map), 1);
    }
}
