/*
 * Lists the activities a given user joined, page by page. initData reads UserId, sets up the
 * adapter and requests page 1. Pull-to-refresh resets PageNo to 1 and load-more increments it, and
 * each sends the same map through FriendPersonalPresenter as request type 1. PageNo is state
 * shared by the listeners and callbacks: when a later page brings no data or fails, the callbacks
 * roll it back, so the next load-more asks for the same page again.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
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
import com.telvolor.smhd.model.FriendAcrivitysBean;
import com.telvolor.smhd.presenter.FriendPersonalPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.FriendActivitysAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class FriendActivitysActivity extends BaseActivity<FriendPersonalPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.recy_activits)
    RecyclerView recyActivits;
    @BindView(R.id.friend_huodong)
    SmartRefreshLayout friendHuodong;
    private FriendActivitysAdapter friendActivitysAdapter;
    private int userId;
    /**
     * Current page, counted from 1; every request uses this value, and the callbacks may step it
     * back by one.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;


    @Override
    protected int getLayout() {
        return R.layout.activity_friend_activitys;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives user id 0, which is still sent as is.
        userId = getIntent().getIntExtra("UserId", 0);

        tooleTitleName.setText("他参加的活动");
        toolePublish.setVisibility(View.GONE);
        // The adapter must exist before initDatas runs, because callBackSuccess calls setDatas and
        // getItemCount on it.
        friendActivitysAdapter = new FriendActivitysAdapter(FriendActivitysActivity.this, FriendActivitysActivity.this, getResources());
        recyActivits.setLayoutManager(new LinearLayoutManager(FriendActivitysActivity.this));
        recyActivits.setAdapter(friendActivitysAdapter);

        initDatas();
//下拉刷新和上拉加载
        isLoadRefsh();

    }

    /**
     * 下拉刷新和上拉加载
     */
    public void isLoadRefsh() {

        friendHuodong.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();

                // finishRefresh is called right after initDatas returns rather than in
                // callBackSuccess.
                friendHuodong.finishRefresh();
            }
        });
        friendHuodong.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 loaded, load-more makes PageNo 3 and requests page 3
                // with PageSize 10.
                PageNo++;
                initDatas();
                friendHuodong.finishLoadMore();
            }
        });
    }

    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("UserId", userId);
        MD5Utils.getObjectMap(map);
        // Type 1 ties the reply to the first branch of callBackSuccess.
        mPresenter.getFriendActivtsList(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FriendPersonalPresenter();
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        Intent intent = getIntent();
        // Passes the activity's own launch Intent back as result data with result code 1000, then
        // closes.
        setResult(1000, intent);
        finish();
    }

    @Override
    public void callBackSuccess(Object o, int type, int code) {
        if (type == 1 && code == 1) {
            FriendAcrivitysBean friendAcrivitysBean = (FriendAcrivitysBean) o;
            List<FriendAcrivitysBean.DataBean.RecordsBean> records = friendAcrivitysBean.getData().getRecords();
            // The adapter receives the page number and its current item count along with the
            // records, so how a page is merged into the list is decided there.
            friendActivitysAdapter.setDatas(records, PageNo, friendActivitysAdapter.getItemCount());
            friendHuodong.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else if (code == 1) {
            if (PageNo > 1) {
                PageNo--;
            } else {
                friendHuodong.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void callBackError(Object o, Object msg, int code) {
        // Failures only roll the page back; a failure on page 1 leaves the current views as they
        // are.
        if (PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
