/*
 * Lists the deputy leaders of the group whose SheTuanId came in the launching intent. initDatas
 * asks the presenter for the list as request 1. Each successful answer makes callBackSuccess build
 * a new adapter, whose item callback sends request 2 with State 2. A code of 2 on request 1
 * triggers another list request. The publish button opens MembersOfTheSearchActivity for a result
 * and the list reloads on return; the back button returns result code 1000 to the caller.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityManagerBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityManagerManagementAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * 副团长管理
 */
public class CommunityManagerManagementActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    /**
     * Group id, 0 when the intent has no SheTuanId extra. Every request from this screen sends it.
     */
    private int sheTuanId;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_manager_management;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("副团长管理");
        toolePublish.setText("新增");
        toolePublish.setTextColor(getResources().getColor(R.color.guanzhu_btn));
        toolePublish.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        // Load-more is turned off because the list request carries no page parameters and the
        // whole list comes in one answer.
        smartrefreshlayout.setEnableLoadMore(false);
        initDatas();
        isLoadRefsh();
    }

    private void initDatas() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("SheTuanId", sheTuanId);
        // The map goes through MD5Utils.getObjectMap before the presenter sends it.
        MD5Utils.getObjectMap(objectMap);
        mPresenter.getCommunityManagerManagementList(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int what, int code) {
        if (what == 1 && code == 1) {
            CommunityManagerBean communityManagerBean = (CommunityManagerBean) data;
            List<CommunityManagerBean.DataBean> communityManagerList = communityManagerBean.getData();
            // A new adapter and layout manager replace the old ones on each successful list
            // answer, so the view shows the latest answer in full.
            CommunityManagerManagementAdapter communityManagerManagementAdapter = new CommunityManagerManagementAdapter(this, communityManagerList);
            orderRecy.setLayoutManager(new LinearLayoutManager(this));
            orderRecy.setAdapter(communityManagerManagementAdapter);
            //设置点击监听事件
            communityManagerManagementAdapter.setOnClickMemberIdListener(new CommunityManagerManagementAdapter.OnClickMemberId() {
                @Override
                public void setOnClickMemberId(int MemberId, int UserId) {

                    HashMap<String, Object> objectMap = new HashMap<>();
                    objectMap.put("SheTuanId", sheTuanId);
                    objectMap.put("UserId", UserId);
                    objectMap.put("State", 2);
                    MD5Utils.getObjectMap(objectMap);
                    // Sent as request 2, so its answer does not rebuild the list in the first
                    // branch of callBackSuccess.
                    mPresenter.getRenMing(objectMap, 2);
                }
            });
            // A list answer hides the empty placeholder and shows the refresh layout, and the else
            // branch does the reverse.
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (code == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
        // Code 2 on the list request is answered by asking for the list again.
        if (what == 1 && code == 2) {
            initDatas();
        }
    }

    @Override
    public void callBackError(Object throwable, Object errorMsg, int what) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                Intent intentBack = getIntent();
                // The caller gets result code 1000 together with the intent this screen was
                // started with.
                setResult(1000, intentBack);
                finish();
                break;
            case R.id.toole_publish:
                Intent intent = new Intent(CommunityManagerManagementActivity.this, MembersOfTheSearchActivity.class);
                intent.putExtra("SheTuanId", sheTuanId);
                // Request code 1000 is the value onActivityResult looks for before reloading.
                startActivityForResult(intent,1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the member search closes, the list is loaded again so a newly added deputy shows
        // up.
        if(requestCode == 1000 && requestCode == 1000){
            initDatas();
        }
    }

    /**
     * 上拉加载和下拉刷新
     */
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the whole list, and the spinner closes as soon as the request
                // is issued.
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This listener does not fire while load-more stays disabled in initData.
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

}
