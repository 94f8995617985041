/*
 * Paged list of advertising records for the current user. Each request sends PageSize 10, the
 * current PageNo and the UserId stored under "UserID" in SPUtils through
 * CommunityPublicityStationPresenter with tag 1. Pull-to-refresh resets PageNo to 1 and load-more
 * increments it. Every onResume and every return with request code 1000 requests the current page
 * again, and the success callback hands that page's records plus PageNo to AdvertisingAdapter.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AdvertisingBean;
import com.telvolor.smhd.presenter.CommunityPublicityStationPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.AdvertisingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvertisingActivity extends BaseActivity<CommunityPublicityStationPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.community_recy)
    RecyclerView communityRecy;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    private int PageSize = 10;
    /**
     * Shared by refresh, load-more, resume and the activity result. It is reset to 1 only on
     * refresh or request code 1000, so resuming after loading page 3 requests page 3 again.
     */
    private int PageNo = 1;
    private AdvertisingAdapter advertisingAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("广告宣传站");
        toolePublish.setVisibility(View.GONE);
        advertisingAdapter = new AdvertisingAdapter(this, this);
        communityRecy.setLayoutManager(new LinearLayoutManager(this));
        communityRecy.setAdapter(advertisingAdapter);
        isLoadRefsh();
    }

    /**
     * Runs on every return to the foreground, including the first one after initData, so the
     * initial load also comes from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initDatas();
    }

    /**
     * Example: after two load-more gestures PageNo is 3, so the map holds PageSize 10, PageNo 3
     * and the stored user id. The map returned by MD5Utils.getObjectMap is what the presenter
     * receives.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getGetAdvertisingStationListByUserId(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityPublicityStationPresenter();
    }

    /**
     * Only tag 1 with flag 1 carries an AdvertisingBean. Any other combination just stops the
     * refresh indicator and leaves the list unchanged.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            AdvertisingBean advertisingBean = (AdvertisingBean) o;
            List<AdvertisingBean.DataBean.RecordsBean> records = advertisingBean.getData().getRecords();
            // The adapter receives PageNo as it is when the response arrives, which a later
            // refresh or load-more may already have changed.
            advertisingAdapter.setDatas(records, PageNo);
            communitySmartrefreshlayout.finishRefresh();
        } else {
            communitySmartrefreshlayout.finishRefresh();

        }
    }

    /**
     * A failed request stops the refresh indicator and shows a short toast.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {
        communitySmartrefreshlayout.finishRefresh();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @Override
    public float getSizeInDp() {
        return 667f;
    }


    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both listeners stop their indicator right after issuing the request, before the callback
     * arrives.
     */
    public void isLoadRefsh() {
        //刷新
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                communitySmartrefreshlayout.finishRefresh();
            }
        });
        //加载
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * A return with request code 1000 restarts the list from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000&& requestCode == 1000){
            PageNo = 1;
            initDatas();
        }
    }
}
