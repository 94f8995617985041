/*
 * Shows a paged list of community records for the user id kept in SPUtils. initData builds the
 * adapter and list first, then requests page 1, then installs the pull-to-refresh and load-more
 * handlers. Every request goes through the presenter with the number 1, and its reply arrives in
 * callBackSuccess, which passes the records to the adapter together with PageNo. PageNo is shared
 * by the request builder, both handlers and the reply handler, so the page number the adapter
 * receives is whatever PageNo holds when the reply arrives.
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
import com.telvolor.smhd.model.CommunityListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCommunityFragment extends BaseFragment<ActivityPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.City_activity_recysp)
    RecyclerView CityActivityRecysp;
    @BindView(R.id.City_smartrefreshlayout_recysp)
    SmartRefreshLayout CitySmartrefreshlayoutRecysp;
    private CommunityListAdapter communityListAdapter;
     private int PageNo=1;
    private int PageSize=10;
    public  static  int SocietyId;
    /**
     * The bundle is empty and nothing in this class reads arguments, so every instance starts the
     * same way.
     */
    public static AllCommunityFragment getInstance() {
        AllCommunityFragment sf = new AllCommunityFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    /**
     * The adapter must exist before initDatas runs, because the reply handler writes into
     * communityListAdapter.
     */
    @Override
    protected void initData() {
        initListAdapter();
        initDatas();
        isLoadRefsh();
    }


    private void initListAdapter() {
        communityListAdapter = new CommunityListAdapter(getActivity(), getActivity());
        CityActivityRecysp.setLayoutManager(new LinearLayoutManager(getActivity()));
        CityActivityRecysp.setAdapter(communityListAdapter);
    }



    /**
     * The request carries the stored user id, PageSize and PageNo. It is passed through
     * MD5Utils.getObjectMap, and the map that call returns is what the presenter sends.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        Map<String, Object> postMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getAllSheTuanData(postMap, 1);
    }


    public void isLoadRefsh() {
        CitySmartrefreshlayoutRecysp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to 1 makes the reply's setDatas call see page 1 rather than the last
                // loaded page.
                PageNo = 1;
                initDatas();
                // The spinner is stopped as soon as the request is started, not when the reply
                // arrives.
                CitySmartrefreshlayoutRecysp.finishRefresh();
            }
        });

        CitySmartrefreshlayoutRecysp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves before the request is sent. Starting from 1, two load-more
                // gestures request pages 2 and 3.
                PageNo++;

                initDatas();
                CitySmartrefreshlayoutRecysp.finishLoadMore();
            }
        });

    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_all_community;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }


    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // A usable list reply shows the list even when it holds zero records. Any other reply to a
        // page 1 request shows the empty view and keeps the refresh layout visible so it can be
        // pulled again; a later page leaves the list as it is.
        if (tag == 1 && flag == 1) {
            CommunityListBean communitList = (CommunityListBean) data;
            final List<CommunityListBean.DataBean.RecordsBean> records = communitList.getData().getRecords();
            communityListAdapter.setDatas(records, PageNo);

            rlEmpty.setVisibility(View.GONE);
            CitySmartrefreshlayoutRecysp.setVisibility(View.VISIBLE);
        }else{
            if (flag ==1 && PageNo ==1){
              communityListAdapter.setDatas(new ArrayList<>(), PageNo);
              rlEmpty.setVisibility(View.VISIBLE);
              CitySmartrefreshlayoutRecysp.setVisibility(View.VISIBLE);
            }

        }



    }

    /**
     * Errors change nothing here, so PageNo keeps any value a load-more gave it.
     */
    @Override
    public void callBackError(Object data, Object t, int tag) {

    }

}
