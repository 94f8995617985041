/*
 * Shows a paged list of the user's points records. initData wires the refresh layout's two
 * listeners, sends the first request and attaches IntegralRecordAdapter to the RecyclerView. Every
 * request is built by initDatas from the stored user ID and the shared PageNo and PageSize fields,
 * and goes through ActivityPresenter with tag 1. The presenter answers through callBackSuccess,
 * which either hands the records and the current PageNo to the adapter or switches to the empty
 * view. Pull-to-refresh resets PageNo to 1 and load-more increments it.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.integrelRecordBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.IntegralRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class IntegralRecordActivity extends BaseActivity<ActivityPresenter, Object> implements IRegisterView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.community_recy)
    RecyclerView communityRecy;
    @BindView(R.id.activitySmart)
    SmartRefreshLayout activitySmart;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Number of the page most recently requested. It starts at 1, is changed only by the two
     * refresh listeners, and is passed to the adapter together with each result.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    private IntegralRecordAdapter integralRecordAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_integral_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("积分记录");
        toolePublish.setVisibility(View.GONE);
        isLoadRefsh();
        initDatas();
        integralRecordAdapter = new IntegralRecordAdapter(this,this,getResources());
        communityRecy.setLayoutManager(new LinearLayoutManager(this));
        communityRecy.setAdapter(integralRecordAdapter);
    }

    /**
     * Builds the request map from UserId read through SPUtils, PageSize 10 and the current PageNo,
     * so after two load-more gestures it sends PageNo 3. The map goes through
     * MD5Utils.getObjectMap, whose return value is not kept, and then to the presenter with tag 1,
     * the tag that callBackSuccess checks.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGetUserActivitiesPointsRecordList(hashMap,1);
    }

    public void isLoadRefsh () {
        activitySmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A refresh goes back to the first page. finishRefresh is called right away
                // instead of waiting for the response.
                PageNo = 1;
                initDatas();
                activitySmart.finishRefresh();

            }
        });
        activitySmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page by bumping the shared counter before the
                // request is rebuilt.
                PageNo++;
                initDatas();
                activitySmart.finishLoadMore();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if(tag == 1 && flag==1) {
            integrelRecordBean integrelRecordBean = (integrelRecordBean) o;
            List<integrelRecordBean.DataBean.RecordsBean> records = integrelRecordBean.getData().getRecords();
            integralRecordAdapter.setDatas(records,PageNo);
            activitySmart.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }else if (flag == 1){
            activitySmart.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object s, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
}
