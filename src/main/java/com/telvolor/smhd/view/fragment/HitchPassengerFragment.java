/*
 * Shows a paged list of passenger records for the user id stored under UserID, in a RecyclerView
 * inside a pull-to-refresh layout. initData wires the adapter, requests the first page, installs
 * the refresh and load-more listeners and registers for EventBus events. Every request goes
 * through initDatas, which reads the shared PageNo and hands a parameter map to the presenter with
 * tag 1. The presenter answers through callBackSuccess or callBackError. These either fill the
 * adapter or switch to the empty view, and roll PageNo back after a failed page.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyCollectionMessageBean;
import com.telvolor.smhd.model.MyPassengerBean;
import com.telvolor.smhd.presenter.MyCollectionOfPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PassengerAdapter;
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

public class HitchPassengerFragment extends BaseFragment<MyCollectionOfPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcastSmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private PassengerAdapter passengerAdapter;
    /**
     * Current page, starting at 1. Refresh and matching events reset it to 1, load-more increments
     * it before requesting, and a failed tag-1 request decrements it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    public static HitchPassengerFragment getInstance() {
        HitchPassengerFragment sf = new HitchPassengerFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        passengerAdapter = new PassengerAdapter(getActivity(), getActivity());
        broadcastRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcastRecy.setAdapter(passengerAdapter);
        initDatas();
        isLoadRefsh();
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyCollectionMessageBean myCollectionMessageBean) {
        // Only events whose pos is 5 trigger a reload from page 1; this fragment ignores every
        // other value.
        if (myCollectionMessageBean.pos == 5) {
            PageNo = 1;
            initDatas();
        }
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Tag 1 is the value callBackSuccess and callBackError test to recognise this list
        // request.
        mPresenter.getPassengerListDatas(objectMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collection_of_books;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyCollectionOfPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Any response other than tag 1 with flag 1 hides the refresh layout and shows the empty
        // view, and this holds even for pages after the first.
        if (tag == 1 && flag == 1) {
            MyPassengerBean passengerBean = (MyPassengerBean) o;
            List<MyPassengerBean.DataBean.RecordsBean> records = passengerBean.getData().getRecords();
            // PageNo is passed along with the records, so the adapter receives the page they were
            // requested for.
            passengerAdapter.setDatas(records, PageNo);
            broadcastSmartrefreshlayout.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
        } else {
            broadcastSmartrefreshlayout.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // Stepping back after a failed load-more means the next pull asks for the same page again.
        // For example, page 2 fails, PageNo returns to 1, and the next load-more requests page 2
        // again.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    public void isLoadRefsh() {
        broadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                broadcastSmartrefreshlayout.finishRefresh();
            }
        });
        broadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                broadcastSmartrefreshlayout.finishLoadMore();
            }
        });
    }
}
