/*
 * Shows a paged, pull-to-refresh list of nearby communities for the community id passed in the
 * launching intent. initData sets up the adapter, reads the id, requests page 1 and installs the
 * refresh and load-more listeners. Each request goes through NearbyPresenter with tag 1, and
 * results come back through callBackSuccess or callBackError. The page field is shared state: the
 * listeners change it before requesting, the success callback hands it to the adapter, and the
 * error callback rolls it back.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.NearbyBean;
import com.telvolor.smhd.presenter.NearbyPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.NearbyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearbyActivity extends BaseActivity<NearbyPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.activity_nearby_recy)
    RecyclerView activityNearbyRecy;
    private NearbyAdapter nearbyAdapter;
    @BindView(R.id.nearbysmartfreshlayout)
    SmartRefreshLayout nearbysmartfreshlayout;

    /**
     * Read from the "CommunityId" extra; 0 if the extra is absent.
     */
    private int communityId;
    /**
     * One-based page index: reset to 1 on refresh, incremented on load-more, decremented when a
     * later page fails.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_nearby;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        titleName.setText("附近小区");
        activityNearbyRecy.setLayoutManager(new LinearLayoutManager(this));
        nearbyAdapter = new NearbyAdapter(this);
        activityNearbyRecy.setAdapter(nearbyAdapter);

        // Tapping a row opens UnattendedPlotActivity, passing the tapped row's id under the same
        // "CommunityId" key this screen reads.
        nearbyAdapter.setCilckListener(new NearbyAdapter.NearbyAdapters() {
            @Override
            public void setListener(int commiunty) {
                Intent intent = new Intent(NearbyActivity.this, UnattendedPlotActivity.class);
                intent.putExtra("CommunityId", commiunty);
                startActivity(intent);
            }
        });

        // Read before the first request, because initDatas puts it into the request map.
        communityId = getIntent().getIntExtra("CommunityId", 0);
        initDatas();
        isLoadRefsh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Builds the request for the current page with a fixed size of 10, then sends it with tag 1,
     * the only tag the callbacks handle.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("CommunityId", communityId);
        map.put("PageSize", 10);
        map.put("PageNo", page);
        MD5Utils.getObjectMap(map);
        mPresenter.getNearbyDatas(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NearbyPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Only responses with tag 1 and flag 1 are shown; the current page is passed with the
        // records.
        if (tag == 1 && flag == 1) {
            NearbyBean nearbyBean = (NearbyBean) response;
            NearbyBean.DataBean data = nearbyBean.getData();
            List<NearbyBean.DataBean.RecordsBean> records = data.getRecords();
            nearbyAdapter.setDatas(records,page);
        }
    }

    @Override
    public void callBackError(Object response, Object t, int tag) {
        // Undoes the load-more increment so the failed page is requested again next time; e.g.
        // page 3 fails, page returns to 2, the next load-more asks for 3. Page 1 never drops below
        // 1.
        if (tag == 1 && page > 1) {
            page--;
        }
    }

    public void isLoadRefsh() {
        nearbysmartfreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                // The spinner stops as soon as the request is sent, not when its response arrives.
                nearbysmartfreshlayout.finishRefresh();
            }
        });
        nearbysmartfreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                initDatas();
                nearbysmartfreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler for this activity.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
