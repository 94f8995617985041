/*
 * Lists community notices page by page, with pull-to-refresh and load-more, and opens a details
 * screen when a notice is tapped. initData reads the community id and sets up the list and
 * adapter. It then calls initDatas, which sends a page request through the presenter with tag 1
 * and registers the refresh listeners. Both listeners change the shared page counter before
 * calling initDatas again. callBackSuccess passes that same counter to the adapter along with the
 * returned records. Analytics sessions are opened in onResume and closed in onPause.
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
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GongGaoBean;
import com.telvolor.smhd.presenter.GongGaoListPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GongGaoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公告
 */
public class GongGaoActivity extends BaseActivity<GongGaoListPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.gonggao_Refresh_recy)
    RecyclerView gonggaoRefreshrecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * page starts at 1 and is the only paging state. PageSize stays 10 for every request.
     */
    private int page = 1, PageSize = 10;
    /**
     * Read from the "CommunityId" extra; it is 0 when the extra is absent.
     */
    private int communityId;
    private GongGaoListAdapter gongGaoListAdapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_gong_gao;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        communityId = getIntent().getIntExtra("CommunityId",0);
        titleName.setText("公告");

        gonggaoRefreshrecy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the application context rather than the activity.
        gongGaoListAdapter = new GongGaoListAdapter(getApplicationContext());
        gonggaoRefreshrecy.setAdapter(gongGaoListAdapter);

        // A tap opens RadioDetailsActivity with the tapped notice id and isMyState set to 3.
        gongGaoListAdapter.setGetGongGaoDats(new GongGaoListAdapter.getGongDaoDatas() {
            @Override
            public void getGongDaoDatas(int CommunityNoticeId) {
                startActivity(new Intent(GongGaoActivity.this,RadioDetailsActivity.class)
                .putExtra("isMyState",3)
                .putExtra("CommunityNoticeId",CommunityNoticeId));
            }
        });
        initDatas();
    }

    /**
     * The request carries the page size, the page number, the user id stored under "UserID" in
     * SPUtils, the community id, and NoticeType 4. The presenter receives this same map object
     * after MD5Utils.getObjectMap has been called on it; the call's return value is not used.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize",PageSize);
        map.put("PageNo",page);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("CommunityId",communityId);
        map.put("NoticeType",4);
        MD5Utils.getObjectMap(map);
        mPresenter.getGongGaoList(map,1);

        // Runs on every request, so the refresh and load-more listeners are registered again each
        // time a page is loaded.
        isLoadRefsh();

    }

    @Override
    protected void createPresenter() {
        mPresenter = new GongGaoListPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (flag ==1&&tag ==1) {
            GongGaoBean gonggaobean = (GongGaoBean) data;
            List<GongGaoBean.DataBean.RecordsBean> records = gonggaobean.getData().getRecords();
            // The adapter receives the records together with the page number they were requested
            // for. For example, that number is 1 after a refresh and 2 after the first load-more.
            gongGaoListAdapter.setData(records,page);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackError(Object data, Object errorMsg, int tag) {

    }

    /**
     * Refresh sets page back to 1, and load-more raises it by one, so after two load-mores the
     * request asks for PageNo 3. Each listener stops its spinner right after sending the request,
     * without waiting for the reply.
     */
    public void isLoadRefsh(){
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                smartrefreshlayout.finishRefresh();

            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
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
     * Only the return button is bound to this handler, so the switch has a single case, which
     * closes the screen.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }
}
