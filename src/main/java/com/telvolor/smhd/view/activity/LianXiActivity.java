/*
 * Lists property contacts for one community and company, one page at a time. Both ids come from
 * the launching intent. initDatas sends them with PageSize and PageNo to
 * CommunityPresenter.getFuZeRen under tag 1. callBackSuccess hands the returned records and the
 * current page to LianXiAdpater, or shows the empty layout instead. Pull-to-refresh resets PageNo
 * to 1 and load-more increments it, and each of them sends a new request.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.WuYeLixiBean;
import com.telvolor.smhd.presenter.CommunityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.LianXiAdpater;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LianXiActivity extends BaseActivity<CommunityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.lianxi_RecyclerView)
    RecyclerView lianxiRecyclerView;
    @BindView(R.id.lianxi_smartrefreshlayout)
    SmartRefreshLayout lianxiSmartrefreshlayout;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.returnPreserve_btn)
    LinearLayout returnPreserveBtn;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    /**
     * Both ids come from intent extras and are 0 when an extra is missing.
     */
    private int communityId;
    private LianXiAdpater lianXiAdpater;
    /**
     * PageSize stays at 10, and PageNo starts at 1.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    private int companyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_lian_xi;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("联系物业");
        toolePublish.setVisibility(View.GONE);
        // This listener calls finish directly on return_btn.
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        communityId = getIntent().getIntExtra("CommunityId", 0);
        companyId = getIntent().getIntExtra("CompanyId", 0);
        // The request is sent before initAdapter runs. callBackSuccess uses lianXiAdpater, so the
        // adapter must exist by the time the first response is delivered.
        initDatas();
        initAdapter();
        isLoadRefsh();
    }

    private void initAdapter() {
        lianXiAdpater = new LianXiAdpater(this, this);
        lianxiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        lianxiRecyclerView.setAdapter(lianXiAdpater);
    }

    /**
     * The binder routes return_btn clicks to this method, and its body is empty.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {

    }

    private void initDatas() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CommunityId",communityId);
        params.put("CompanyId",companyId);
        params.put("PageSize",PageSize);
        params.put("PageNo",PageNo);
        Map<String, Object> values = MD5Utils.getObjectMap(params);
        mPresenter.getFuZeRen(values,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter  =new CommunityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int i, int tag) {
        // For tag 1, a value of i equal to 1 shows the records; any other value of i hides the
        // list and shows wusuowei.
        if (i==1&&tag==1){
            WuYeLixiBean wuYeLixiBean = (WuYeLixiBean) o;
            List<WuYeLixiBean.DataBean.RecordsBean> records = wuYeLixiBean.getData().getRecords();
            lianXiAdpater.setDatas(records,PageNo);
            wusuowei.setVisibility(View.GONE);
            lianxiSmartrefreshlayout.setVisibility(View.VISIBLE);
        }else if (tag==1){
            wusuowei.setVisibility(View.VISIBLE);
            lianxiSmartrefreshlayout.setVisibility(View.GONE);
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

    public void isLoadRefsh(){
        lianxiSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1. For example, after one load-more PageNo is 2; a pull
                // sets it back to 1 before the request is built.
                PageNo = 1;
                initDatas();
                lianxiSmartrefreshlayout.finishRefresh();
            }
        });
        lianxiSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented first, so the first load-more requests page 2.
                PageNo++;
                initDatas();
                lianxiSmartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
