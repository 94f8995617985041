/*
 * Lists the comments of the logged-in user page by page, with pull-to-refresh and load-more.
 * initDatas builds a request from PageSize, PageNo and the stored UserID, runs it through
 * MD5Utils.getObjectMap and asks the presenter for the data under tag 1. The answer comes back
 * through callBackSuccess or callBackError. PageNo is shared state: refresh resets it to 1, load
 * more raises it, a failed load steps it back, and the success path hands it to the adapter along
 * with the new records.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyCommentsBean;
import com.telvolor.smhd.presenter.MyCommentsPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MyCommentsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCommentsActivity extends BaseActivity<MyCommentsPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.community_recy)
    RecyclerView communityRecy;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    /**
     * Ten records are requested per page, and pages count from 1.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    private MyCommentsAdapter myCommentsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_comments;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("我的评论");
        // The adapter must exist before initDatas runs, because callBackSuccess writes the results
        // into it.
        myCommentsAdapter = new MyCommentsAdapter(this,this);
        communityRecy.setLayoutManager(new LinearLayoutManager(this));
        communityRecy.setAdapter(myCommentsAdapter);
        initDatas();
        isLoadRefsh();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyCommentsPresenter();
    }

    private void initDatas() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("PageSize", PageSize);
        stringObjectMap.put("PageNo", PageNo);
        // UserID is read from SPUtils storage; the request below relies on mPresenter, which
        // createPresenter assigns.
        stringObjectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getMyCommentsDatas(objectMap, 1);
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 with flag 1 is read as comment data; any other combination hides the list and
        // shows the empty view.
        if (tag == 1 && flag == 1) {
            MyCommentsBean myCommentsBean = (MyCommentsBean) o;
            List<MyCommentsBean.DataBean.RecordsBean> records = myCommentsBean.getData().getRecords();
            // The adapter receives the page number with the records, e.g. page 1 after a refresh
            // and page 3 after two load-mores.
            myCommentsAdapter.setDatas(records, PageNo);
            communityRecy.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            communityRecy.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (tag == 1) {
            // Step back so the next load more asks for the page that failed.
            if (PageNo > 1) {
                PageNo--;
            }
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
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

    /**
     * 激活刷新和加载更多
     */
    public void isLoadRefsh() {
        //下拉刷新
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The spinner is stopped right after initDatas returns, not from the callbacks.
                communitySmartrefreshlayout.finishRefresh();
            }
        });
        //上拉加载
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Trace: from page 1, one pull asks for page 2; if that fails, callBackError sets
                // PageNo back to 1, so the next pull asks for page 2 again.
                PageNo++;
                initDatas();
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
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
}
