/*
 * Lists notices of type 1 for either a branch society or a SheTuan, optionally filtered by
 * JobType, with pull-to-refresh and paging. getInstance records the four filters both in static
 * fields and in the arguments bundle. initData copies them into instance fields, builds the
 * adapter, requests page 1, installs the refresh listeners and registers with EventBus. initDatas
 * is the only request path. A SheTuanId of 0 sends BranchSocietyId to getNotificationList, and any
 * other value sends ShetuanId to getSelectSheTuanNoticeList, both with tag 1. The callbacks fill
 * the list, show the empty view or roll back PageNo.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.model.AssociationNotificationBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.NotificationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageNotificationFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    /**
     * These static fields hold the filters of the most recently created instance. Each instance
     * keeps its own copy from its arguments.
     */
    public static int BranchSocietyId;
    public static int SheTuanId;
    public static int JobType;
    public static int IsMy;
    /**
     * Per-instance filters read from the arguments in initData; every request uses these, not the
     * static fields.
     */
    private int mBranchSocietyId;
    private int mSheTuanId;
    private int mJobType;
    private int mIsMy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private NotificationAdapter notificationAdapter;
    private int PageSize = 10;
    private int PageNo = 1;
    private int isSheTuanAndSociety;//是不是社团：1 是 0 不是

    //BranchSocietyId 分社id  SheTuanId 社团id  JobType 专业  IsMy 是否为我的筛选条件
    public static HomePageNotificationFragment getInstance(int BranchSocietyId, int SheTuanId, int JobType, int IsMy) {
        HomePageNotificationFragment.BranchSocietyId = BranchSocietyId;
        HomePageNotificationFragment.SheTuanId = SheTuanId;
        HomePageNotificationFragment.JobType = JobType;
        HomePageNotificationFragment.IsMy = IsMy;
        HomePageNotificationFragment sf = new HomePageNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BranchSocietyId", BranchSocietyId);
        bundle.putInt("SheTuanId", SheTuanId);
        bundle.putInt("JobType", JobType);
        bundle.putInt("IsMy", IsMy);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // Missing arguments become an empty bundle, so each getInt below falls back to the static
        // value left by the latest getInstance call.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mBranchSocietyId = args.getInt("BranchSocietyId", BranchSocietyId);
        mSheTuanId = args.getInt("SheTuanId", SheTuanId);
        mJobType = args.getInt("JobType", JobType);
        mIsMy = args.getInt("IsMy", IsMy);
        // isSheTuanAndSociety is derived once here from mSheTuanId and is only passed to the
        // adapter; nothing changes it afterwards.
        if (mSheTuanId == 0) {
            isSheTuanAndSociety = 0;
        } else {
            isSheTuanAndSociety = 1;
        }
        notificationAdapter = new NotificationAdapter(getActivity(), getActivity(), isSheTuanAndSociety, mIsMy);
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(notificationAdapter);
        initDatas();
        isLoadRefsh();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Exactly one scope key is sent: SheTuanId 0 selects BranchSocietyId, and anything else
        // selects ShetuanId, spelled with a lower-case t in the key.
        if (mSheTuanId == 0) {
            hashMap.put("BranchSocietyId", mBranchSocietyId);
        } else {
            hashMap.put("ShetuanId", mSheTuanId);
        }
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("NoticeType", 1);
        // JobType only filters when IsMy is 1; otherwise 0 is sent. Example: getInstance(3, 0, 5,
        // 1) sends BranchSocietyId 3 and JobType 5 to getNotificationList, while IsMy 0 would send
        // JobType 0.
        hashMap.put("JobType", mIsMy == 1 ? mJobType : 0);
        if (mSheTuanId == 0) {
            Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
            mPresenter.getNotificationList(objectMap, 1);
        } else {
            Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
            mPresenter.getSelectSheTuanNoticeList(objectMap, 1);
        }
    }

    /*刷新界面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven allOrderRefreshEven) {
        // Any AllOrderRefreshEven event reloads from page 1, whatever the event contains.
        PageNo = 1;
        initDatas();
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets paging to 1 before requesting. Load-more bumps PageNo first, so
                // its request asks for the next page.
                PageNo = 1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_proclamation;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Records reach the adapter through setDatas together with the current PageNo. Tag 2 with
        // flag 1 switches to the empty view, and any other combination leaves the views as they
        // are.
        if (tag == 1 && flag == 1) {
            AssociationNotificationBean notificationBean = (AssociationNotificationBean) o;
            List<AssociationNotificationBean.DataBean.RecordsBean> records = notificationBean.getData().getRecords();
            notificationAdapter.setDatas(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (tag == 2 && flag == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // Any failed tag rolls back a load-more page, unlike in the passenger list. The toast is
        // skipped once the fragment has no activity.
        if (PageNo > 1) {
            PageNo--;
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
