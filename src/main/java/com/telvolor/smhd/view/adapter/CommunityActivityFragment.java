/*
 * Fragment that lists community activities, with pull-to-refresh and load-more. initData sets up
 * the list and adapter and then requests the first page. initDatas asks for 10 records of the
 * current page for community 1, running the parameters through MD5Utils.getObjectMap before the
 * presenter call. callBackSuccess gives the records to the adapter together with the current page,
 * and callBackError moves the page counter back. The refresh and load-more listeners are only
 * attached when isLoadRefsh is called.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivitiesBean;
import com.telvolor.smhd.presenter.CommunityactivitiesPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.DetailSactivitiesActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityActivityFragment extends BaseFragment<CommunityactivitiesPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.recycleviewshequ)
    RecyclerView recycleviewshequ;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private CommunityActivitytFragmentAdapter activityAdapter;
    /**
     * A 1-based page counter shared by the request builder, both callbacks and both refresh
     * listeners.
     */
    private int page = 1;
    private List<ActivitiesBean.DataBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycleviewshequ.setLayoutManager(layoutManager);
        activityAdapter = new CommunityActivitytFragmentAdapter(getContext(), list);
        recycleviewshequ.setAdapter(activityAdapter);

        initDatas();

    }

    private void initDatas() {

        // The page size of 10 and community id 1 are fixed, and only PageNo changes between
        // requests.
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", 10);
        map.put("PageNo", page);
        map.put("CommunityId", 1);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getactivities(objectMap, 1);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_activity;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityactivitiesPresenter();
    }

    @Override
    public void callBackSuccess(Object objectJson, int tag, int flog) {
        // Only a response with both tag and flog equal to 1 updates the list.
        if (tag == 1 && flog == 1) {
            ActivitiesBean activitiesBean = (ActivitiesBean) objectJson;
            List<ActivitiesBean.DataBean.RecordsBean> records = activitiesBean.getData().getRecords();
            activityAdapter.setData(records, page);
            Log.e("kkkk", records + "");
        }
        // This is set on every success callback whatever the tag. The intent carries the tapped
        // row's ActivityId and State, which DetailSactivitiesActivity reads.
        activityAdapter.setRecyclerItemClickListener(new CommunityActivitytFragmentAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int Position, List<ActivitiesBean.DataBean.RecordsBean> namelist) {
                // NO_POSITION is skipped, so a click on a row that has no adapter position starts
                // nothing.
                if (Position != RecyclerView.NO_POSITION) {
                    Intent intent = new Intent(getActivity(), DetailSactivitiesActivity.class);
                    intent.putExtra("ActivityId", namelist.get(Position).getActivityId());
                    intent.putExtra("State", namelist.get(Position).getState());
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void callBackError(Object objectJson, Object errorJson, int tag) {
        // After a failed load-more the counter goes back one, so the next load-more asks for the
        // same page again. For example, a failure on page 3 resets it to 2, and the next attempt
        // asks for 3. Page 1 is never decremented.
        if (tag == 1 && page > 1) {
            page -= 1;
        }
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page is reset to 1 before the request is built, so the adapter receives page
                // 1 with the result.
                page = 1;
                initDatas();
                // finishRefresh runs as soon as initDatas returns, not when a callback arrives.
                smartrefreshlayout.finishRefresh();
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented first so that initDatas sends the next page number. A
                // failure undoes this in callBackError.
                page += 1;
                initDatas();

                smartrefreshlayout.finishLoadMore();
            }
        });

    }

    @OnClick({R.id.recycleviewshequ})
    public void onViewClicked() {
    }
}
