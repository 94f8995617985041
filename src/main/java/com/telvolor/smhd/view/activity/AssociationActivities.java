/*
 * Shows a society's activities as a paged list with pull-to-refresh and load-more. initData reads
 * SocietyId, attaches the adapter and sends the first request. Every request goes through
 * initDatas with the current PageNo and fixed PageSize and State, and replies land in
 * callBackSuccess under flag 1. PageNo is the shared state: refresh resets it to 1, load-more
 * raises it, and callBackError lowers it again.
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
import com.telvolor.smhd.model.ActivityListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.AssociationActivitiesAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociationActivities extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.my_activity_recysp)
    RecyclerView myActivityRecysp;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.my_activity_smartrefreshlayout_recysp)
    SmartRefreshLayout myActivitySmartrefreshlayoutRecysp;
    /**
     * Page counter starting at 1; it never drops below 1, because callBackError lowers it only
     * from 2 or more.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Sent as State in every request and never changed here, so it is always 0.
     */
    private int state = 0;    //默认0
    private AssociationActivitiesAdapter associationActivitiesAdapter;
    private int societyId;
    private int branchSocietyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_association_activities;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("协会活动");
        // Defaults to 0 when the extra is missing; it is sent as SocietyId on every page request.
        societyId = getIntent().getIntExtra("SocietyId", 0);
        associationActivitiesAdapter = new AssociationActivitiesAdapter(this, this, getResources());
        myActivityRecysp.setLayoutManager(new LinearLayoutManager(this));
        myActivityRecysp.setAdapter(associationActivitiesAdapter);
        //请求网络
        initDatas();
        isLoadRefsh();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("SocietyId", societyId);
        hashMap.put("State", state);
        // The presenter receives the map returned by MD5Utils.getObjectMap, not hashMap itself.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getShopAllActivity(objectMap, 1);

    }

    public void isLoadRefsh() {
        myActivitySmartrefreshlayoutRecysp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // finishRefresh runs right after the request is sent, so the indicator stops
                // before the reply arrives; finishLoadMore below works the same way.
                myActivitySmartrefreshlayoutRecysp.finishRefresh();
            }
        });
        myActivitySmartrefreshlayoutRecysp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PageNo goes up before the request, e.g. from 1 to 2 with PageSize 10. It is
                // rolled back if the request fails.
                PageNo++;
                initDatas();
                myActivitySmartrefreshlayoutRecysp.finishLoadMore();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            ActivityListBean activityListBean = (ActivityListBean) o;
            List<ActivityListBean.DataBean.RecordsBean> records = activityListBean.getData().getRecords();
            // The adapter receives the records together with the PageNo that was requested and its
            // item count before this update, e.g. page 2 arrives with 10 items already listed.
            associationActivitiesAdapter.setDatas(records, PageNo, associationActivitiesAdapter.getItemCount());
            myActivitySmartrefreshlayoutRecysp.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else if (flag == 1) {
            myActivitySmartrefreshlayoutRecysp.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Example: load-more moves PageNo from 2 to 3, and if that request fails it goes back to
        // 2, while a failed first page stays at 1.
        if (tag == 1 && PageNo > 1) {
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

    /**
     * Only the return button is bound to this handler, so it needs no view id check.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
}
