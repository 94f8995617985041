/*
 * Shows a paged list of community activities for the community id taken from the launching intent,
 * fetched through CommunityPresenter and rendered by CommunityAAdapter inside a
 * SmartRefreshLayout. initData attaches the adapter, requests page 1, then hooks item clicks and
 * refresh/load-more, which reset or advance the page and reissue the same request. Results return
 * through callBackSuccess with tag 1 and go to the adapter with the current page number. The
 * publish button opens PublishActivity for this community, and page views are reported to the
 * analytics agent on resume and pause.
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
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.presenter.CommunityPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.CommunityAAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class CommunityActivity  extends BaseActivity<CommunityPresenter,Object> implements IRegisterView<Object> {

    @BindView(R.id.community_vp)
    RecyclerView communityVp;
    @BindView(R.id.smartrefreshlayout_huodong)
    SmartRefreshLayout smartrefreshlayoutHuodong;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;

    /**
     * Read once in initData; 0 when the intent carries no CommunityId extra.
     */
    private int communityId;
    private CommunityAAdapter communityAAdapter;
    private int PageSize = 10;
    /**
     * 1-based page index shared by initDatas, the refresh and load-more listeners and
     * callBackSuccess, which passes it to the adapter.
     */
    private int PageNo = 1;


    @Override
    protected int getLayout() {
        return R.layout.activity_community;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("社区活动");//标题名字文本
        carryOut.setText("发布");//修改名字文本
        carryOut.setTextColor(this.getResources().getColor(R.color.publish_btn));//修改颜色文本
        communityId = this.getIntent().getIntExtra("CommunityId",0);
        // communityAAdapter is created before isClick, which registers a callback on it, and
        // before any response can reach callBackSuccess.
        communityVp.setLayoutManager(new LinearLayoutManager(this));
        communityAAdapter = new CommunityAAdapter(this, this.getResources());
        communityVp.setAdapter(communityAAdapter);
        initDatas();
        isClick();
        isLoadRefsh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        //统计页面
        MobclickAgent.onPause(this);
    }
    /**
     * Opens ActivityNewDetail with the state, activity id and user id the adapter reports for a
     * tapped item.
     */
    private void isClick() {
        communityAAdapter.setGetActivtyCategoryCode(new CommunityAAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int state, int ActivityId,int UserId) {
                Intent intent = new Intent(CommunityActivity.this, ActivityNewDetail.class);
                intent.putExtra("State", state);
                intent.putExtra("ActivityId", ActivityId);
                intent.putExtra("UserId", UserId);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request from the current PageSize, PageNo and communityId; the 1 passed to
     * getHuoDong is the tag callBackSuccess checks, so both must change together.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", communityId);
        // Runs after all three keys are in the map, so it sees the complete request.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getHuoDong(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Responses with any other tag are ignored, and only flag 1 is treated as a
        // CommunityAcBean result.
        if (tag != 1) {
            return;
        }
        if (flag == 1) {
            CommunityAcBean comminitybean = (CommunityAcBean) o;
            List<CommunityAcBean.DataBean.RecordsBean> records = comminitybean.getData().getRecords();
            // On a null or empty page the adapter keeps its current rows; either way the load-more
            // indicator is ended and the refresh layout shown.
            if (records != null && records.size() > 0) {
                smartrefreshlayoutHuodong.finishLoadMore();
                // The adapter receives the page number with the rows, e.g. PageNo 1 after a
                // refresh versus 3 after two load-mores from the first page.
                communityAAdapter.setData(records, PageNo);
                smartrefreshlayoutHuodong.setVisibility(View.VISIBLE);
            } else {
                smartrefreshlayoutHuodong.setVisibility(View.VISIBLE);
                smartrefreshlayoutHuodong.finishLoadMore();
            }

        }
    }

    /**
     * Failures produce no UI change here.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    public void isLoadRefsh() {
        smartrefreshlayoutHuodong.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to the first page; finishRefresh runs right after the request is issued,
                // not when its response arrives.
                PageNo = 1;
                initDatas();
                smartrefreshlayoutHuodong.finishRefresh();
            }
        });
        smartrefreshlayoutHuodong.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page, e.g. from 1 to 2, and requests it with the same page size and
                // community id.
                PageNo ++;
                initDatas();
                smartrefreshlayoutHuodong.finishLoadMore();
            }
        });
    }
    @OnClick({R.id.returnButton,R.id.carry_out})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, which the binding class supplies by passing the
        // clicked view through.
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.carry_out:
                Intent intent1 = new Intent(this, PublishActivity.class);
                intent1.putExtra("isCommunityNum", 1);
                intent1.putExtra("CommunityId", communityId);
                startActivity(intent1);
                break;
        }
    }
}
