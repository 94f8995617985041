/*
 * Shows a paged list of activity messages (request Type 1) with pull-to-refresh and load-more, and
 * lets a row send a request about a group application. getData builds a request map from the
 * stored user id and the page counter, passes it through MD5Utils.getObjectMap, and hands it to
 * the presenter. The presenter answers through callBackSuccess or callBackError. Flag 1 delivers a
 * page of records to the adapter, and flag 2 answers a row click and triggers a reload from page
 * 1. The page and loadingMore fields are shared by the listeners and both callbacks, and every
 * onResume and any EventBus event with ChangeData 2 also reload.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InteractionActivityBean;
import com.telvolor.smhd.model.InteractionMessageBean;
import com.telvolor.smhd.presenter.InteractionActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.InterationActivityAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractionActivityFragment extends BaseFragment<InteractionActivityPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.interation_activity_recy)
    RecyclerView interationActivityRecy;

    @BindView(R.id.interaction_activitygroup_refresh)
    SmartRefreshLayout interactionActivitygroupRefresh;
    private InterationActivityAdapter adapter;

    /**
     * One-based PageNo sent with each request. Load-more raises it before asking, a failed
     * load-more lowers it again, and refresh or a flag-2 reply resets it to 1.
     */
    private int page = 1;
    /**
     * True only between a load-more pull and its reply, so callBackError knows whether the page
     * counter must be rolled back.
     */
    private boolean loadingMore;
    public static InteractionActivityFragment getInstance() {
        InteractionActivityFragment sf = new InteractionActivityFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * Delivered on the main thread; only ChangeData 2 reloads, and all other values are ignored
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(InteractionMessageBean interactionMessageBean) {
        if (interactionMessageBean.ChangeData==2) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void initData() {
        // Registering here lets onShoppingCartReresh receive posted InteractionMessageBean events.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        interationActivityRecy.setLayoutManager(linearLayoutManager);
        // The adapter must exist before isClick runs, because isClick sets its click listener.
        adapter = new InterationActivityAdapter(getActivity(), getActivity());
        interationActivityRecy.setAdapter(adapter);
        isLoadAndRefresh();
        isClick();
    }

    private void isClick() {
        adapter.setSetOnClickListener(new InterationActivityAdapter.OnIsGoup() {
            @Override
            public void setOnClick(int UserGroupId,int ApplyUserId) {
                // The request carries the user id, the clicked row's group id and applicant id,
                // and IsAgree 2. It is sent with flag 2 so that callBackSuccess treats the reply
                // as a trigger to reload.
                HashMap<String,Object> hashMap = new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                hashMap.put("UserGroupId",UserGroupId);
                hashMap.put("MangerUserId",ApplyUserId);
                hashMap.put("IsAgree",2);
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getAddAcGroup(hashMap,2);
            }
        });
    }

    private void isLoadAndRefresh() {
        interactionActivitygroupRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing loadingMore keeps a failed refresh from being rolled back as if it were
                // a load-more.
                page = 1;
                loadingMore = false;
                getData();
                // The 2000 ms limit closes the header even if no reply arrives; a successful reply
                // closes it sooner in callBackSuccess.
                interactionActivitygroupRefresh.finishRefresh(2000);
            }
        });
        interactionActivitygroupRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before getData so the request asks for the next page. If that
                // request fails, callBackError undoes the step.
                ++page;
                loadingMore = true;
                getData();
                interactionActivitygroupRefresh.finishLoadMore(2000);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_interaction_activity;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new InteractionActivityPresenter();
    }

    /**
     * Asks for 10 records of Type 1 at the current page. Flag 1 routes the reply to the first
     * branch of callBackSuccess.
     */
    private void getData() {
        HashMap<String ,Object> hashMap = new HashMap<>();
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        hashMap.put("Type",1);
        hashMap.put("PageSize",10);
        hashMap.put("PageNo",page);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getActivityMessageList(hashMap,1);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1&&flag==1) {
            InteractionActivityBean interactionActivityBean = (InteractionActivityBean) o;
            loadingMore = false;
            interactionActivitygroupRefresh.finishRefresh();
            interactionActivitygroupRefresh.finishLoadMore();
            // The page number goes to the adapter along with the records of that page.
            adapter.setDatas(interactionActivityBean.Data.Records,page);
        }
        // This is the reply to a row click. The list is reloaded from page 1.
        if (tag==1&& flag==2) {
            page=1;
            loadingMore = false;
            getData();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only a failed load-more is undone. For example, page 3 becomes 4 on a pull, the request
        // fails, and page goes back to 3, so the next pull asks for page 4 again.
        if (loadingMore) {
            loadingMore = false;
            --page;
            interactionActivitygroupRefresh.finishLoadMore();
        }
    }
}
