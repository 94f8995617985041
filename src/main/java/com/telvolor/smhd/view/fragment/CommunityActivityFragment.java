/*
 * Shows one community's activity records as a paged list, ten records per request. initData builds
 * the list, turns off pull-to-refresh, requests page 1, and then registers the refresh and
 * load-more listeners. Every request goes through initActDatas, which reads the shared page
 * counter. The listeners move that counter before each request, and callBackError steps it back
 * after a failure. Replies reach callBackSuccess, which reacts only to flag 2, the value
 * initActDatas passes to the presenter.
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
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.presenter.CommunityActPresenter;
import com.telvolor.smhd.view.adapter.CommunityAAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class CommunityActivityFragment extends BaseFragment<CommunityActPresenter,Object> {


    @BindView(R.id.recycleview_huodong)
    RecyclerView recycleviewHuodong;
    @BindView(R.id.smartrefreshlayout_huodong)
    SmartRefreshLayout smartrefreshlayoutHuodong;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    /**
     * One-based page number sent as PageNo; it never drops below 1 because callBackError only
     * decrements above 1.
     */
    private int page=1;
    private CommunityAAdapter communityAAdapter;
    /**
     * The id is kept in the Bundle and is read by every request this fragment sends.
     */
    public static CommunityActivityFragment newInstance(int CommunityId) {
        Bundle args = new Bundle();
        CommunityActivityFragment fragment = new CommunityActivityFragment();
        // The Bundle carries the community id so it survives recreation.
        args.putInt("CommunityId", CommunityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        communityAAdapter = new CommunityAAdapter(getActivity(), getResources());
        recycleviewHuodong.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleviewHuodong.setAdapter(communityAAdapter);
        // Only load-more is active after this; the refresh listener set in isLoadRefsh resets page
        // to 1 whenever it does run.
        smartrefreshlayoutHuodong.setEnableRefresh(false);
        initActDatas();
        isLoadRefsh();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_activity;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new CommunityActPresenter();
    }

    private void initActDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize",10);
        hashMap.put("PageNo",page);
        hashMap.put("CommunityId", getArguments().getInt("CommunityId"));
        // The return value of getObjectMap is not kept; the presenter receives hashMap itself.
        MD5Utils.getObjectMap(hashMap);
        // Flag 2 marks this request so that callBackSuccess can pick out its replies.
        mPresenter.getHuoDong(hashMap,2);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Example: a load-more moves page from 2 to 3; if that request fails, page returns to 2,
        // so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 2 is a successful activity reply; an empty or null records list leaves
        // both views as they were.
        if (tag==1&&flag==2){
            CommunityAcBean comminitybean=(CommunityAcBean)o;
            List<CommunityAcBean.DataBean.RecordsBean> records = comminitybean.getData().getRecords();
                if (records!=null&&records.size()>0){
                    communityAAdapter.setData(records,page);
                    wusuowei.setVisibility(View.GONE);
                    smartrefreshlayoutHuodong.setVisibility(View.VISIBLE);
                }
        }else if(flag==2){
            wusuowei.setVisibility(View.VISIBLE);
            smartrefreshlayoutHuodong.setVisibility(View.GONE);
        }
    }

    public void isLoadRefsh() {
        smartrefreshlayoutHuodong.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                 page=1;
                 initActDatas();
                 // The indicator is closed right after the request is issued, without waiting for
                 // the reply.
                 smartrefreshlayoutHuodong.finishRefresh();
            }
        });

        smartrefreshlayoutHuodong.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                 // The page is advanced before the request, and callBackError steps it back.
                 page++;
                 initActDatas();
                 smartrefreshlayoutHuodong.finishLoadMore();
            }
        });
    }

}
