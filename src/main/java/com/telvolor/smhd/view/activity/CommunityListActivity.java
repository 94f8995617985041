/*
 * Shows a paged list of community activities for the community id passed in the launching intent.
 * initData sets up the adapter and then requests page 1. The presenter answers through
 * callBackSuccess, which hands the records and the current page number to the adapter.
 * Pull-to-refresh sets the page to 1 and load-more raises it before each new request, so PageNo
 * names the page last requested. Tapping an item opens ActivityParticulars with the item's
 * category code, activity id and user id.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.presenter.CommunityListPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityAAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 小区活动列表
 */
public class CommunityListActivity extends BaseActivity<CommunityListPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.community_vp)
    MyRecyclerView mCommunityVp;
    @BindView(R.id.smartrefreshlayout_huodong)
    SmartRefreshLayout mSmartrefreshlayoutHuodong;
    /**
     * Page counter shared by initDatas, both refresh listeners and callBackSuccess. It starts at 1
     * and only a refresh lowers it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private CommunityAAdapter communityAAdapter;
    private int communityId;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTooleTitleName.setText("小区活动");
        mToolePublish.setVisibility(View.GONE);
        // Defaults to 0 when the launching intent has no CommunityId extra.
        communityId = getIntent().getIntExtra("CommunityId", 0);
        communityAAdapter = new CommunityAAdapter(CommunityListActivity.this,getResources());
        mCommunityVp.setLayoutManager(new LinearLayoutManager(this));
        mCommunityVp.setAdapter(communityAAdapter);
        // The adapter must exist before isClick registers its item callback on it.
        initDatas();
        isClick();
        isLoadRefsh();
    }

    private void isClick(){
        communityAAdapter.setGetActivtyCategoryCode(new CommunityAAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int ActivtyCategoryCode,int ActivityId,int UserId) {
                Intent intent = new Intent(CommunityListActivity.this, ActivityParticulars.class);
                // The category code is sent under the key State, next to the ids under their own
                // names.
                intent.putExtra("State",ActivtyCategoryCode);
                intent.putExtra("ActivityId",ActivityId);
                intent.putExtra("UserId",UserId);
                startActivity(intent);
            }
        });
    }

    private void initDatas() {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("PageSize", PageSize);
        stringObjectMap.put("PageNo", PageNo);
        stringObjectMap.put("CommunityId", communityId);
        // The parameter map goes through MD5Utils.getObjectMap before it reaches the presenter.
        // Request id 1 is what callBackSuccess checks for.
        MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getHuoDong(stringObjectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityListPresenter();
    }

    @OnClick(R.id.return_btn)
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.return_btn) {
            finish();
        }
    }

    @Override
    public void callBackSuccess(Object data, int what, int code) {
        // Only answers to request 1 with code 1 reach the adapter; other codes and all errors
        // leave the list as it was.
        if (what == 1 && code == 1) {
            CommunityAcBean comminitybean = (CommunityAcBean) data;
            List<CommunityAcBean.DataBean.RecordsBean> records = comminitybean.getData().getRecords();
            // The adapter receives the page number with the records. For example, it gets 1 after
            // a refresh, and 3 after two load-mores from a fresh start.
            communityAAdapter.setData(records,PageNo);

        }
    }

    @Override
    public void callBackError(Object throwable, Object errorMsg, int what) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * 下拉刷新  上拉加载
     */
    public void isLoadRefsh() {
        mSmartrefreshlayoutHuodong.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before requesting, so the adapter is handed page 1 again. The spinner
                // closes as soon as the request is issued, not when the answer arrives.
                PageNo = 1;
                initDatas();
                mSmartrefreshlayoutHuodong.finishRefresh();
            }
        });
        mSmartrefreshlayoutHuodong.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, e.g. 1 becomes 2 on the first load-more. An empty or
                // failed page does not lower it again.
                PageNo++;
                initDatas();
                mSmartrefreshlayoutHuodong.finishLoadMore();
            }
        });
    }
}
