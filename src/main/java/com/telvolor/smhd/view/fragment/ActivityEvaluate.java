/*
 * Shows the paged comment list for one activity inside a fragment. initData builds the adapter,
 * loads the first page and wires pull-to-refresh, load-more and clicks on commenters. Every load
 * sends ActivityId, a page size of 10 and the current page through the presenter. The shared page
 * field ties these paths together: callBackSuccess hands records to the adapter along with that
 * page, or shows the empty view, and callBackError steps page back after a failed load-more.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityPingLunBean;
import com.telvolor.smhd.presenter.ActivityEvalyatePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.adapter.ActivityEvaluateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityEvaluate extends BaseFragment<ActivityEvalyatePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.activity_ecaluate_recy)
    RecyclerView activityEcaluateRecy;
    @BindView(R.id.activity_ecaluate_smart)
    SmartRefreshLayout activityEcaluateSmart;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private ActivityEvaluateAdapter activityEvaluateAdapter;
    private int page = 1;

    private  int ActivityId;

    /**
     * The system re-creates the fragment through this constructor after rotation or process
     * restore; initData then reads ActivityId back from the arguments.
     */
    public ActivityEvaluate() {
    }

    /**
     * initData reads the id from the arguments bundle, so that copy is the one that counts; the
     * field set here is overwritten from it there.
     */
    public ActivityEvaluate(int ActivityID) {
        this.ActivityId = ActivityID;
        Bundle bundle = new Bundle();
        bundle.putInt("ActivityId", ActivityID);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        // Arguments must be present here. A fragment built with the no-arg constructor and never
        // given arguments gets null from getArguments.
        ActivityId = getArguments().getInt("ActivityId");
        activityEvaluateAdapter = new ActivityEvaluateAdapter(getContext());
        activityEcaluateRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityEcaluateRecy.setAdapter(activityEvaluateAdapter);
        initDatas();
        isLoadRefsh();

        isClick();
    }

    private void isClick() {
        activityEvaluateAdapter.setOnClickUserParListener(new ActivityEvaluateAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId,String userName) {
                // Both branches open the same profile screen with the user's id and nickname.
                // "isFraAndMy" is "1" when the clicked user matches the stored UserID and "2"
                // otherwise.
                if (UaseId == SPUtils.getInstance().getInt("UserID")){
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId",UaseId);
                    intent.putExtra("NickName",userName);
                    intent.putExtra("isFraAndMy","1");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId",UaseId);
                    intent.putExtra("NickName",userName);
                    intent.putExtra("isFraAndMy","2");
                    startActivity(intent);
                }
            }
        });
    }

    public void isLoadRefsh() {
        activityEcaluateSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1. The indicator closes as soon as the request is
                // sent, and the list changes later, in callBackSuccess.
                page =1;
                initDatas();
                activityEcaluateSmart.finishRefresh();
            }
        });
        activityEcaluateSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so load-more asks for the next page.
                page++;
                initDatas();
                activityEcaluateSmart.finishLoadMore();
            }
        });
    }

    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId",ActivityId);
        map.put("PageSize",10);
        map.put("PageNo",page);
        MD5Utils.getObjectMap(map);
        mPresenter.getActivityEvalyateDatas(map,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_activity_evaluate;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityEvalyatePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 carries an ActivityPingLunBean, whose records go to the adapter with
        // the current page and make the list visible. Tag 2 with flag 1 switches to the empty
        // view. Any other combination changes nothing.
        if (tag == 1 && flag ==1){
            ActivityPingLunBean ActivityPingLunbean=(ActivityPingLunBean)o;
            List<ActivityPingLunBean.DataBean.RecordsBean> records = ActivityPingLunbean.getData().getRecords();
            activityEvaluateAdapter.setDatas(records,page);
            rl_empty.setVisibility(View.GONE);
            activityEcaluateRecy.setVisibility(View.VISIBLE);
        }else if (tag == 2 && flag ==1){
            rl_empty.setVisibility(View.VISIBLE);
            activityEcaluateRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // Only pages above 1 are rolled back, so a failed first load leaves page at 1 and never 0.
        // For example, a load-more from 3 to 4 that fails sets page back to 3.
        if (page > 1) {
            page--;
        }
    }
}
