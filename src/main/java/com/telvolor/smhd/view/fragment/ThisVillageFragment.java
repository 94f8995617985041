/*
 * Shows a paged list of records for one community, requested through NearTheVillagePresenter and
 * displayed by NearTheVillageAdapter. initData picks the community id, registers with EventBus,
 * builds the loading dialog and the list, wires pull-to-refresh and load-more, and then requests
 * page 1. Every request goes through initDatas, which signs the parameters with MD5Utils.
 * callBackSuccess either fills the adapter or switches to the wusuowei view. PageNo is state
 * shared by all paths: refresh and events reset it to 1, load-more increments it, and each page of
 * records is handed to the adapter with it.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.HouseBean;
import com.telvolor.smhd.model.HouseMessageBean;
import com.telvolor.smhd.presenter.NearTheVillagePresenter;
import com.telvolor.smhd.tools.LoadingDialog;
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

/**
 * 小区
 */
public class ThisVillageFragment extends BaseFragment<NearTheVillagePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    /**
     * Fixed page size of 10, sent with every request.
     */
    private int PageSize = 10;
    /**
     * Page number of the next request, starting at 1.
     */
    private int PageNo = 1;
    /**
     * Shared by every instance; written by getInstance and by events, and read only as a fallback
     * when the arguments lack an id.
     */
    public static int communityId;
    /**
     * Per-instance id that initDatas actually sends.
     */
    private int mCommunityId;
    private NearTheVillageAdapter nearTheVillageAdapter;
    /**
     * Built non-cancelable in initData; the success callback dismisses it only if it is showing.
     */
    private LoadingDialog dialog;

    /**
     * The value given here is also written to the static communityId.
     * The bundle carries the community id for this instance.
     */
    public static ThisVillageFragment getInstance(int CommunityId) {
        communityId = CommunityId;
        ThisVillageFragment sf = new ThisVillageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityId", CommunityId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // If the arguments are missing or have no "CommunityId" key, the static value is used.
        // That value may have been overwritten by a later getInstance call for another community.
        mCommunityId = args != null ? args.getInt("CommunityId", communityId) : communityId;
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        nearTheVillageAdapter = new NearTheVillageAdapter(getActivity(), getActivity());
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcast_recy.setAdapter(nearTheVillageAdapter);
        // The listeners are attached before the first load, so a refresh gesture at any time goes
        // through the same PageNo logic.
        isLoadRefsh();
        //初始化数据
        initDatas();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(HouseMessageBean houseMessageBean) {
        // Only events with position 0 are handled here. For example, position 0 with CommunityId 7
        // sets both ids to 7 and requests page 1 of community 7.
        if (houseMessageBean.position == 0) {
            PageNo = 1;
            communityId = mCommunityId = houseMessageBean.CommunityId;
            initDatas();
        }
    }

    private void initDatas() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("CommunityId", mCommunityId);
        stringObjectHashMap.put("PageSize", PageSize);
        stringObjectHashMap.put("PageNo", PageNo);
        // State is always 1 for this list.
        stringObjectHashMap.put("State", 1);
        //MD5加密
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.getNearTheVillageDatas(objectMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_near_the_village;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NearTheVillagePresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 carries records. Tag 2 with flag 1 swaps the list for the wusuowei
        // view. Any other combination changes nothing.
        if (tag == 1 && flag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            HouseBean housebean = (HouseBean) o;
            List<HouseBean.DataBean.RecordsBean> records = housebean.getData().getRecords();
            // The current PageNo goes with the records, so the adapter gets both the page and its
            // number.
            nearTheVillageAdapter.setDatas(records, PageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);

        } else if (tag == 2 && flag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Errors are ignored here, so PageNo stays where refresh or load-more left it.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /*
     * 下拉刷新加载更多
     * */
    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The refresh animation ends as soon as the request is sent, not when the response
                // arrives.
                broadcast_smartrefreshlayout.finishRefresh();
            }
        });
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the page after the last one asked for, for example from 2 to
                // 3.
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
