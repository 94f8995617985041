/*
 * Shows a community's notice list in a pull-to-refresh list loaded ten at a time. initDatas sends
 * CommunityId, page size, page number and notice type to the presenter, and callBackSuccess hands
 * the returned records and the page number to GongGaoListAdapter. Pull-down resets the page to 1
 * and pull-up advances it, each issuing a new request. Tapping a notice opens
 * GongGaoXiangQiangActivity with its CommunityNoticeId; failed requests are ignored.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.telvolor.smhd.model.GongGaoListBean;
import com.telvolor.smhd.presenter.GongGaoListPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GongGaoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class CommunityGongGaoActivity extends BaseActivity<GongGaoListPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    private int communityId;
    /**
     * Page requested next; starts at 1 and is reset or advanced by the refresh listeners.
     */
    private int page =1;
    private GongGaoListAdapter gongGaoListAdapter;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.gonggao_Refresh_recy)
    RecyclerView gonggaoRefreshrecy;

    @Override
    protected int getLayout() {
        return R.layout.activity_gong_gao;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the caller passed no CommunityId extra.
        communityId = getIntent().getIntExtra("CommunityId", 0);
        titleName.setText("公告");
        gonggaoRefreshrecy.setLayoutManager(new LinearLayoutManager(CommunityGongGaoActivity.this));
        gongGaoListAdapter = new GongGaoListAdapter(getApplicationContext());
        gonggaoRefreshrecy.setAdapter(gongGaoListAdapter);
        // The adapter reports the tapped notice's id, which the detail screen receives as the
        // CommunityNoticeId extra.
        gongGaoListAdapter.setGetGongGaoDats(new GongGaoListAdapter.getGongDaoDatas() {
            @Override
            public void getGongDaoDatas(int CommunityNoticeId) {
                Intent intent = new Intent(CommunityGongGaoActivity.this,GongGaoXiangQiangActivity.class);
                intent.putExtra("CommunityNoticeId",CommunityNoticeId);
                startActivity(intent);
            }
        });
        initDatas();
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
     * Each request asks for ten records of notice type 1 at the current page; after two pull-ups
     * page is 3, so PageNo 3 is sent.
     */
    private void initDatas() {
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("CommunityId",communityId);
        objectMap.put("PageSize",10);
        objectMap.put("PageNo",page);
        objectMap.put("NoticeType",1);
        MD5Utils.getObjectMap(objectMap);
        // Flag 1 is the value matched in callBackSuccess.
        mPresenter.getGongGaoListDatas(objectMap,1);
        // Listeners are set again on every request; each setter replaces the previous listener, so
        // only one of each is active.
        isLoadRefsh();
    }
    @Override
    protected void createPresenter() {
        mPresenter = new GongGaoListPresenter();
    }
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1){
            if (flag==1){
                GongGaoListBean gongGaoListBean1 = (GongGaoListBean) o;
                // The page number travels with the records so the adapter knows which page they
                // belong to.
                gongGaoListAdapter.setData(gongGaoListBean1.getData().getRecords(), page);
            }
        }
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉
                page=1;
                // The refresh and load-more animations end as soon as the request is sent, not
                // when the reply arrives.
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉
                page ++ ;
                // Load-more requests the next page without checking whether earlier pages are
                // still loading.
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }
}
