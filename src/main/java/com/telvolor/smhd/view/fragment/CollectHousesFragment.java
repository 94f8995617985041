/*
 * Shows one user's paged list of records, fetched through MyCollectionOfPresenter and rendered by
 * a NearTheVillageAdapter, and switches between that list and an empty view. Every fetch goes
 * through initDatas, which builds the request from the shared PageNo field. Pull-to-refresh and
 * matching EventBus events reset PageNo to 1, load-more raises it, and a failed request lowers it
 * again. Results return through callBackSuccess and callBackError under tag 1, the tag that
 * initDatas passes to the presenter.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.HouseBean;
import com.telvolor.smhd.model.MyCollectionMessageBean;
import com.telvolor.smhd.presenter.MyCollectionOfPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.NearTheVillageAdapter;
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

public class CollectHousesFragment extends BaseFragment<MyCollectionOfPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcastSmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * This is a 1-based page counter shared by every request. It changes before a fetch is sent,
     * not when a response arrives.
     */
    private int PageNo = 1;  //当前页
    private int PageSize = 10; //每页的数据条数
    private NearTheVillageAdapter nearTheVillageAdapter;

    public static CollectHousesFragment getInstance(){
        CollectHousesFragment sf = new CollectHousesFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;

    }
    @Override
    protected void initData() {

        // The adapter is created before the first request, so callBackSuccess always has an
        // adapter to fill.
        nearTheVillageAdapter = new NearTheVillageAdapter(getActivity(),getActivity());
        broadcastRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcastRecy.setAdapter(nearTheVillageAdapter);
        initDatas();
        isLoadRefsh();
        // EventBus throws if the same subscriber is registered twice, so this check keeps a
        // repeated initData from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyCollectionMessageBean myCollectionMessageBean) {
        // Only events whose pos is 2 reload this list from the first page; every other value is
        // ignored.
        if (myCollectionMessageBean.pos == 2) {
            PageNo = 1 ;
            initDatas();
        }
    }
    private void initDatas(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize",PageSize);
        hashMap.put("PageNo",PageNo);
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        // The raw parameter map goes through MD5Utils.getObjectMap, and only its result is sent.
        // initDatas dereferences mPresenter, so createPresenter must have run first.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getNearTheVillageDatas(objectMap,1);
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
        switch (tag){
            case 1:
                // flag 1 is the only case that shows data. Tag 1 with any other flag, or any other
                // tag, hides the list and shows the empty view.
                switch (flag){
                    case 1:
                        HouseBean  houseBean = (HouseBean)o;
                        List<HouseBean.DataBean.RecordsBean> records = houseBean.getData().getRecords();
                        // The records are passed together with the current PageNo, for example 2
                        // after one load-more.
                        nearTheVillageAdapter.setDatas(records,PageNo);
                        broadcastSmartrefreshlayout.setVisibility(View.VISIBLE);
                        rl_empty.setVisibility(View.GONE);
                        break;
                    default:
                        broadcastSmartrefreshlayout.setVisibility(View.GONE);
                        rl_empty.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            default:
                broadcastSmartrefreshlayout.setVisibility(View.GONE);
                rl_empty.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void callBackError(Object tObject, Object o, int tag) {
        // This rolls back a failed page step. If load-more raised PageNo from 2 to 3 and the
        // request fails, PageNo returns to 2, so the next load-more asks for page 3 again. At page
        // 1 nothing changes.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    public void isLoadRefsh(){
        broadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The refresh indicator closes as soon as the request is issued, not when its
                // response comes back.
                broadcastSmartrefreshlayout.finishRefresh();
            }
        });
        broadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                broadcastSmartrefreshlayout.finishLoadMore();
            }
        });
    }
}
