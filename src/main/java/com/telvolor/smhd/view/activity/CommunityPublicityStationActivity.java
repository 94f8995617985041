/*
 * Shows a paged list of advertising station records for the stored user, with pull-to-refresh and
 * load-more. initData sets up the title bar and adapter, makes the first request and attaches the
 * refresh listeners. Every request is built by initDatas from the PageNo and PageSize fields and
 * sent through the presenter. Results arrive in callBackSuccess, which passes the records to the
 * adapter and switches between the list and the wusuowei view. PageNo is the shared state: refresh
 * and a return from request 1000 reset it to 1, and load-more increments it.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.QueryTheADBean;
import com.telvolor.smhd.presenter.CommunityPublicityStationPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityPublicityStationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityPublicityStationActivity  extends BaseActivity<CommunityPublicityStationPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.community_recy)
    RecyclerView mCommunityRecy;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout mCommunitySmartrefreshlayout;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;

    private CommunityPublicityStationAdapter communityPublicityStationAdapter;

    /**
     * Rows requested per page; nothing here changes it.
     */
    private int PageSize = 10;
    /**
     * Page number sent with the next request, starting at 1; after the first load and two
     * load-mores it is 3, and a refresh sets it back to 1.
     */
    private int PageNo = 1;
    @Override
    protected int getLayout() {
        return R.layout.activity_community_publicity_station;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTooleTitleName.setText("广告宣传站");
        // The publish action is hidden on this screen, so its click case has no visible trigger.
        mToolePublish.setVisibility(View.GONE);
        communityPublicityStationAdapter = new CommunityPublicityStationAdapter(this, this,1);
        mCommunityRecy.setLayoutManager(new LinearLayoutManager(this));
        mCommunityRecy.setAdapter(communityPublicityStationAdapter);

        initDatas();
        isLoadRefsh();
    }

    private void initDatas() {
        // Request keys are PageSize, PageNo and UserId, with UserId read as an int stored under
        // "UserID".
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));

        // Only the map returned by MD5Utils.getObjectMap is sent, not the raw map.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);

        mPresenter.getGetAdvertisingStationListByUserId(objectMap, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so Umeng can time each visit to this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityPublicityStationPresenter();
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                break;
        }
    }

    @Override
    public void callBackSuccess(Object result, int operationType, int flag) {
        // Only flag 1 is handled: operation 1 fills the list and operation 2 shows the wusuowei
        // view. Any other combination leaves the screen unchanged.
        if (operationType == 1 && flag == 1) {
            QueryTheADBean queryTheADBean = (QueryTheADBean) result;
            List<QueryTheADBean.DataBean.RecordsBean> records = queryTheADBean.getData().getRecords();
            // The adapter receives the current PageNo along with the records.
            communityPublicityStationAdapter.setDatas(records, PageNo);
            // A successful page always brings the list back, even if the wusuowei view had been
            // shown before.
            mCommunitySmartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        } else if (operationType == 2 && flag == 1) {
            mCommunitySmartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object target, int operationType) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    public void isLoadRefsh() {

        mCommunitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Restarts from the first page before requesting.
                PageNo = 1;
                initDatas();
                // The spinner is closed as soon as initDatas returns, without waiting for
                // callBackSuccess.
                mCommunitySmartrefreshlayout.finishRefresh();

            }
        });
        mCommunitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多

                PageNo++;
                // PageNo has already been incremented, so going from page 1 this requests page 2
                // with the same PageSize of 10.
                initDatas();
                mCommunitySmartrefreshlayout.finishLoadMore();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 whenever request 1000 returns, whatever the resultCode.
        if (requestCode == 1000) {
            if (requestCode == 1000) {
                PageNo = 1;
                initDatas();
            }
        }
    }
}
