/*
 * Shows a paged list of fans for the club whose id arrives as the "SheTuanId" extra, with
 * pull-to-refresh and load-more. PageNo is shared state: refresh resets it to 1, load-more
 * increments it, and initDatas sends it with a fixed PageSize of 10. callBackSuccess hands each
 * page to the adapter along with the PageNo current at that moment. When flag is 1 but tag is not
 * 1, the empty view replaces the list.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.SheTuanFansBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.SheTuanFansAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class SheTuanFansActivity extends BaseActivity<ActivityPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private SheTuanFansAdapter sheTuanFansAdapter;
    /**
     * The value falls back to 0 when the starting intent carries no "SheTuanId".
     */
    private int sheTuanId;
    /**
     * PageNo is 1-based and is changed only by the refresh and load-more listeners.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_she_tuan_fans;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("社团粉丝");
        sheTuanFansAdapter = new SheTuanFansAdapter(this,this);
        orderRecy.setLayoutManager(new LinearLayoutManager(this));
        orderRecy.setAdapter(sheTuanFansAdapter);
        // This must be read before initDatas, since the first request sends sheTuanId.
        sheTuanId = getIntent().getIntExtra("SheTuanId",0);
        initDatas();
        isLoadRefsh();

    }

    public void isLoadRefsh(){
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The refresh spinner stops as soon as the request is sent, not when its response
                // arrives.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // PageNo is raised before the request; for example, after two load-mores, page 3
                // is requested with 10 rows per page.
                PageNo ++;
                initDatas();
                // Load-more finishes at once, just like refresh, so a second pull can fire before
                // the previous page returns.
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void initDatas() {
        HashMap<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("SheTuanId",sheTuanId);
        stringObjectMap.put("PageNo",PageNo);
        stringObjectMap.put("PageSize",PageSize);
        MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getSheTuanFansList(stringObjectMap,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o,int tag,int flag) {
        if (tag == 1&&flag ==1){
            SheTuanFansBean bean = (SheTuanFansBean) o;
            List<SheTuanFansBean.DataBean.RecordsBean> records = bean.getData().getRecords();
            // The adapter receives the PageNo in effect when the response arrives, which is the
            // most recently requested page.
            sheTuanFansAdapter.setDatas(records,PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }else if (flag ==1){
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o,Object throwable, int tag) {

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
        onBackPressed();
    }
}
