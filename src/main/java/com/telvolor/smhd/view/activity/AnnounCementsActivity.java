/*
 * Lists notices for one community in pages of ten and opens a notice's detail screen when an item
 * is clicked. initData wires the list and the click listener, reads the community id, sends the
 * first request and registers refresh and load-more handlers. callBackSuccess hands the records to
 * the adapter with the current page, and callBackError steps the page back after a failed later
 * page. onResume and onPause report the screen to the Umeng analytics agent.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GongGaoBean;
import com.telvolor.smhd.presenter.AnnounCementsPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.AnnounCementsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnounCementsActivity extends BaseActivity<AnnounCementsPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.announ_recy)
    RecyclerView announRecy;
    private AnnounCementsAdapter announCementsAdapter;
    /**
     * Read from the "communityId" extra, and 0 when it is missing.
     */
    private int communityId;

    @Override
    protected int getLayout() {
        return R.layout.activity_announ_cements;
    }

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.smartrefresh_layout)
    SmartRefreshLayout smartrefreshLayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("公告");

        announRecy.setLayoutManager(new LinearLayoutManager(this));
        announCementsAdapter = new AnnounCementsAdapter(this);
        announRecy.setAdapter(announCementsAdapter);
        communityId = getIntent().getIntExtra("communityId", 0);
        announCementsAdapter.setClickListener(new AnnounCementsAdapter.AnnounCementsAdapters() {
            // Opens RadioDetailsActivity with isMyState set to 3 and the clicked notice's id.
            @Override
            public void AnnounCementsAdapters(int CommunityNoticeId) {
                //跳转详情
                startActivity(new Intent(AnnounCementsActivity.this, RadioDetailsActivity.class).putExtra("isMyState", 3).putExtra("CommunityNoticeId", CommunityNoticeId));
            }
        });
        initDatas();
        isLoadRefsh();
    }

    /**
     * 1-based page number. It is changed by the refresh and load-more listeners and rolled back in
     * callBackError.
     */
    private int page = 1;
    private int PageSize = 10;

    /**
     * Sends request id 1 with the community id, the page, a fixed NoticeType and the user id from
     * the "UserID" preference.
     */
    private void initDatas() {
        //请求公告列表
        Map<String, Object> map = new HashMap<>();
        map.put("CommunityId", communityId);
        map.put("PageSize", PageSize);
        map.put("PageNo", page);
        map.put("NoticeType", 5);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getGongGaoList(map, 1);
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

    @Override
    protected void createPresenter() {
        mPresenter = new AnnounCementsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int s, int id) {
        // Only a successful request id 1 updates the list; any other status changes neither the
        // list nor the page.
        if (s == 1 && id == 1) {
            GongGaoBean announbean = (GongGaoBean) o;
            GongGaoBean.DataBean data = announbean.getData();
            List<GongGaoBean.DataBean.RecordsBean> records = data.getRecords();
            // The page goes with the records, so the adapter knows which page it is receiving.
            announCementsAdapter.setData(records, page);
        }
    }

    @Override
    public void callBackError(Object o, Object e, int id) {
        // Example: load-more raises page to 2 and the request fails, so page returns to 1 and the
        // next load-more asks for page 2 again; page 1 is never lowered.
        if (id == 1 && page > 1) {
            page--;
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);// 绑定监听

    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

    public void isLoadRefsh() {
        //刷新
        smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                // Runs right after the request is sent, not when its response arrives.
                smartrefreshLayout.finishRefresh();
            }
        });
        smartrefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so that initDatas sends the next page number.
                page++;
                initDatas();
                smartrefreshLayout.finishLoadMore();
            }
        });
    }
}
