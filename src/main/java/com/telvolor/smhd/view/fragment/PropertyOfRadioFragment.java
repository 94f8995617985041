/*
 * Shows a community's broadcast notices as a paged list with pull-to-refresh and load-more.
 * initData reads the community id, registers with EventBus, sends the first request, then builds
 * the adapter and listeners. Every request is built in initDatas and sent to BroadcastPresenter
 * with tag 1, and its answer returns through callBackSuccess or callBackError. PageNo is the state
 * every path shares: refresh and a BroadCastMessage reset it to 1, load-more adds one, and a
 * failed tag-1 request takes it back.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BroadCastMessage;
import com.telvolor.smhd.model.BroadcastBean;
import com.telvolor.smhd.presenter.BroadcastPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.BroadCastAdpater;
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

public class PropertyOfRadioFragment extends BaseFragment<BroadcastPresenter,Object> implements IMvpView<Object> {

    private int PageSize = 10;
    private int PageNo = 1;
    /**
     * Read from the arguments set by getInstance, so each instance keeps its own id.
     */
    private int communityId;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    private BroadCastAdpater broadCastAdpater;

    /**
     * The community id is stored in the arguments bundle.
     */
    public static PropertyOfRadioFragment getInstance(int CommunityId)
    {
        PropertyOfRadioFragment sf = new PropertyOfRadioFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityId", CommunityId);
        sf.setArguments(bundle);
        return sf;
    }
    /**
     * Runs on the main thread whenever a BroadCastMessage is posted and reloads from page 1, as a
     * pull-to-refresh would.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(BroadCastMessage broadCastMessage) {
        PageNo=1;
        initDatas();
    }
    /**
     * Reads communityId, PageNo and the user id stored under "UserID" at call time, so callers
     * change PageNo first. The presenter receives the map returned by MD5Utils.getObjectMap, and
     * tag 1 is what both callbacks check.
     */
    private void initDatas() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("CommunityId", communityId);
        stringObjectHashMap.put("PageSize", PageSize);
        stringObjectHashMap.put("PageNo", PageNo);
        stringObjectHashMap.put("NoticeType", 2);//2属业广播
        stringObjectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.setBroadcastDatas(objectMap, 1);
    }


    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // communityId must be set here, before initDatas on the next line reads it.
        communityId = getArguments().getInt("CommunityId");
        // The request goes out before the adapter exists, and callBackSuccess uses
        // broadCastAdpater, so the response must arrive after the next line has run.
        initDatas();
        broadCastAdpater = new BroadCastAdpater(getActivity(), getActivity(), 0);
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcast_recy.setAdapter(broadCastAdpater);
        isLoadRefsh();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initData, so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_radio;
    }


    @Override
    protected void createPresenter() {
        mPresenter = new BroadcastPresenter();
    }

    @Override
    public void callBackSuccess(Object object, int tag, int flag) {
        // Tag 1 with flag 1 carries a page of records; flag 1 with another tag only stops the
        // indicators, and any other flag changes nothing.
        if (tag == 1 && flag == 1) {
            BroadcastBean braodbean = (BroadcastBean) object;
            List<BroadcastBean.DataBean.RecordsBean> records = braodbean.getData().getRecords();
            broadCastAdpater.setDatas(records, PageNo);
            finish();
        } else if (flag == 1) {
            Log.e("lsqlsq", "暂无数据");
            finish();
        }
    }

    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                broadcast_smartrefreshlayout.finishRefresh();
            }
        });
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // E.g. after page 2 has loaded, PageNo becomes 3. The indicator is stopped right
                // after the request is sent, and finish() stops it again when data arrives.
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void finish() {
        broadcast_smartrefreshlayout.finishRefresh();
        broadcast_smartrefreshlayout.finishLoadMore();
    }

    @Override
    public void callBackError(Object object, Object errorMsg, int tag) {
        // Failed tag-1 requests roll back, never below 1: page 3 fails, PageNo returns to 2, and
        // the next load-more asks for 3 again.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }
}
