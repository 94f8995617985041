/*
 * Shows a paged list of car-owner records in a pull-to-refresh list and switches to an empty view
 * when a reply is not a success. initData creates the adapter, requests the first page, installs
 * the refresh and load-more listeners and subscribes to EventBus. Every load goes through
 * initDatas, which reads the shared PageNo. Pull-down and the MyCollectionMessageBean event reset
 * PageNo to 1, pull-up raises it, and callBackError takes that step back when a later page fails.
 * Replies arrive in callBackSuccess under tag 1.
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
import com.telvolor.smhd.model.CarOwnerListbean;
import com.telvolor.smhd.model.MyCollectionMessageBean;
import com.telvolor.smhd.presenter.MyCollectionOfPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CarOwnerListAdapter;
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

public class DownwindCarOwnerFragment extends BaseFragment<MyCollectionOfPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcastSmartrefreshlayout;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcastRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * The 1-based page to request next, sent as PageNo; the listeners, the event handler and both
     * callbacks all read or change it.
     */
    private int PageNo = 1;
    /**
     * Records per page, sent as PageSize; nothing in this class changes it from 10.
     */
    private int PageSize = 10;
    private CarOwnerListAdapter carOwnerListAdapter;

    /**
     * Attaches an empty Bundle as arguments; this class never reads any arguments back.
     */
    public static DownwindCarOwnerFragment getInstance() {
        DownwindCarOwnerFragment sf = new DownwindCarOwnerFragment();
        Bundle b = new Bundle();
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void initData() {
        carOwnerListAdapter = new CarOwnerListAdapter(getActivity(),getActivity());
        broadcastRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcastRecy.setAdapter(carOwnerListAdapter);
        // The adapter is created and attached before the first request, so callBackSuccess already
        // has an adapter to fill when the reply arrives.
        initDatas();
        isLoadRefsh();
        // The isRegistered check stops a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyCollectionMessageBean myCollectionMessageBean) {
        // position 4 is the car owner list
        if(myCollectionMessageBean.pos == 4) {
            // Resetting to page 1 before reloading makes the event reload the list from its start
            // rather than from the page last reached.
            this.PageNo = 1;
            initDatas();
        }
    }

    private void initDatas() {
        // Builds the request body from the page size, the page number and the user id stored under
        // "UserID". The map goes through MD5Utils.getObjectMap, and the returned map is what the
        // presenter sends with tag 1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> postMap= MD5Utils.getObjectMap(map);
        mPresenter.getCarOwnerListDatas(postMap, 1);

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
        // Only a reply with tag 1 and flag 1 fills the list. Any other tag or flag hides the list
        // and shows rl_empty; for example, tag 1 with flag 0 after page 3 shows the empty view and
        // leaves PageNo at 3.
        if (tag == 1 && flag == 1) {
            CarOwnerListbean carOwnerListbean = (CarOwnerListbean) o;
            List<CarOwnerListbean.DataBean.RecordsBean> records = carOwnerListbean.getData().getRecords();
                // PageNo is read when the reply arrives and is passed to the adapter together with
                // that page's records.
                carOwnerListAdapter.setDatas(records,PageNo);
            broadcastSmartrefreshlayout.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);

        } else {
            broadcastSmartrefreshlayout.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Takes back a failed load-more. For example, if page 3 fails, PageNo drops to 2 and the
        // next pull-up asks for 3 again. PageNo 1 is never lowered, so a failed refresh keeps it
        // at 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    public void  isLoadRefsh(){
        broadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                DownwindCarOwnerFragment.this.PageNo=1;
                initDatas();
                // finishRefresh runs as soon as initDatas returns, not from callBackSuccess, so
                // the indicator closes apart from the reply.
                broadcastSmartrefreshlayout.finishRefresh();
            }
        });
        broadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is built; callBackError steps it back if
                // that page fails.
                DownwindCarOwnerFragment.this.PageNo++;
                initDatas();
              broadcastSmartrefreshlayout.finishLoadMore();
            }
        });

    }
}
