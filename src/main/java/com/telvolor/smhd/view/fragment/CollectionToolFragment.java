/*
 * Shows the current user's collected tools as a two-column grid, with pull-to-refresh and
 * load-more paging. initData sets up the adapter and refresh listeners and sends the first page
 * request. initDatas builds each request from PageNo, PageSize and the stored user id, then hands
 * it to MyCollectionOfPresenter with tag 1. Replies come back through callBackSuccess, which fills
 * the adapter or swaps to the empty view, and through callBackError, which undoes a failed page
 * advance. An EventBus message with pos 1 restarts from page 1.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyCollectionMessageBean;
import com.telvolor.smhd.model.ToolRoomBean;
import com.telvolor.smhd.presenter.MyCollectionOfPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommonToolsAdapter;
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

/**
 * 我的收藏-工具
 */

public class CollectionToolFragment extends BaseFragment<MyCollectionOfPresenter, Object> implements IMvpView<Object> {

    /**
     * Page being requested. It starts at 1 and is reset to 1 by refresh and by the event.
     * Load-more raises it, and callBackError lowers it again after a failure.
     */
    private int PageNo=1;
    private int PageSize=10;
    private CommonToolsAdapter commonToolsAdapter;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcastSmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * The arguments bundle is left empty because this fragment takes no parameters.
     */
    public static CollectionToolFragment getInstance() {
        CollectionToolFragment fragment = new CollectionToolFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {

        commonToolsAdapter = new CommonToolsAdapter(getActivity(),getActivity());
        broadcastRecy.setLayoutManager(new GridLayoutManager(getActivity(),2));
        broadcastRecy.setAdapter(commonToolsAdapter);
        initDatas();
        isLoadRefsh();
        // The guard matters because EventBus rejects a second register of the same subscriber,
        // which would happen if initData ran again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyCollectionMessageBean message) {
        // Only pos 1 triggers a reload; this fragment ignores any other pos.
        if (message.pos==1) {
            PageNo=1;
            initDatas();

        }
    }
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // The parameter map goes through MD5Utils.getObjectMap, and the result is sent with tag 1,
        // the tag both callbacks check.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getToolRoomDatas(objectMap, 1);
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
        // Only tag 1 with flag 1 counts as data. Every other combination, for example tag 1 with
        // flag 0, hides the list and shows rl_empty.
        if (tag == 1 && flag == 1) {
            ToolRoomBean braodbean = (ToolRoomBean) o;
            List<ToolRoomBean.DataBean.RecordsBean> records = braodbean.getData().getRecords();
            commonToolsAdapter.setDatas(records, PageNo);
            broadcastSmartrefreshlayout.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
        } else {
            broadcastSmartrefreshlayout.setVisibility(View.GONE);

            rl_empty.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Undoes the load-more increment so the failed page is asked for again: a failure on
        // PageNo 3 drops it back to 2, and the next load-more requests 3. The guard keeps PageNo
        // at 1 or above.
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
                // The indicator closes right after the request is issued, not in callBackSuccess.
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
