/*
 * Shows a paged list of pending join requests for one group and lets the user approve or reject
 * each one. The group id comes from the launching intent. initDatas builds a request from that id
 * and the current page, passes it through MD5Utils.getObjectMap, and sends it to the presenter
 * with tag 1. callBackSuccess puts the returned records into the adapter, or shows the empty view
 * instead. Pull-to-refresh resets the page and load-more advances it; approve and reject clicks
 * from the adapter send a separate request with tag 2.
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
import com.telvolor.smhd.model.SheTuanShenHeBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.LeagueForAuditAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeagueForAuditActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * PageSize stays at 10. PageNo is the only paging state, and each request reads it at the time
     * the request is built.
     */
    private int PageSize = 10;
    private int PageNo =  1;
    private LeagueForAuditAdapter leagueForAuditAdapter;
    /**
     * Comes from the "SheTuanId" intent extra and is 0 when that extra is absent.
     */
    private int sheTuanId;

    @Override
    protected int getLayout() {
        return R.layout.activity_league_for_audit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("入团审核");

        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(orderRecy);
        leagueForAuditAdapter = new LeagueForAuditAdapter(this, this);
        orderRecy.setLayoutManager(new LinearLayoutManager(this));
        orderRecy.setAdapter(leagueForAuditAdapter);
        // The first page is requested before the refresh and click listeners are registered, in
        // the same call.
        initDatas();
        isLoadRefsh();
        isClick();
    }

    private void isClick() {
        leagueForAuditAdapter.setOnClickShenHe(new LeagueForAuditAdapter.OnClickShenHe() {
            @Override
            public void onClick(int MemberId, int IsAgree) {
                // The adapter provides the member id and the agree flag; this request goes out
                // with tag 2.
                HashMap<String, Object> params = new HashMap<>();
                params.put("MemberId",MemberId);
                params.put("IsAgree",IsAgree);
                Map<String, Object> values = MD5Utils.getObjectMap(params);
                // callBackSuccess acts only on tag 1, so a response with tag 2 passes through it
                // with no effect on the screen.
                mPresenter.getisSheTuanChengYuan(values,2);
            }
        });
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    public void isLoadRefsh(){
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1. For example, after two load-mores PageNo is 3; a
                // pull resets it to 1 and asks for the first 10 records.
                PageNo = 1;
                initDatas();
                // finishRefresh runs right after the request is sent, not when the response
                // arrives.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is built, so the first load-more asks
                // for page 2.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }


    private void initDatas() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("SheTuanId",sheTuanId);
        params.put("PageSize",PageSize);
        params.put("PageNo",PageNo);
        Map<String, Object> values = MD5Utils.getObjectMap(params);
        mPresenter.getSheTuanShenHe(values,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter=new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int i, int tag) {
        // For tag 1, a value of i equal to 1 shows the records, and any other value of i swaps the
        // list for the empty view. setDatas receives the current PageNo together with the records.
        if (i==1&&tag==1){
            SheTuanShenHeBean sheTuanShenHeBean = (SheTuanShenHeBean) o;
            List<SheTuanShenHeBean.DataBean.RecordsBean> records = sheTuanShenHeBean.getData().getRecords();
            leagueForAuditAdapter.setDatas(records,PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }else if (tag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object d, int i) {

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
