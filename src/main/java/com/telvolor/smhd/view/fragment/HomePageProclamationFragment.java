/*
 * Lists notices of type 2 for either a branch society or a SheTuan, optionally narrowed by
 * JobType, with the same paging and refresh flow as the type-1 notice list. getInstance stores the
 * filters both statically and in the arguments. initData copies them to instance fields, builds
 * the NotificationAdapter, loads page 1, installs the listeners and registers with EventBus.
 * initDatas builds the request map and picks the presenter call by whether the SheTuan id is 0,
 * always with tag 1. callBackSuccess and callBackError update the list, the empty view and PageNo.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.util.Log;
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

public class HomePageProclamationFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    /**
     * These static fields hold the filters of the most recently created instance. Each instance
     * keeps its own copy from its arguments.
     */
    public static int BranchSocietyId;
    /**
     * SheTuanid differs in case from the SheTuanId parameter, but the bundle key written in
     * getInstance and read in initData is "SheTuanId" in both places.
     */
    public static int SheTuanid;
    public static int JobType;
    public static int IsMy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private NotificationAdapter notificationAdapter;
    private int PageSize = 10;
    private int PageNo = 1;
    private int isSheTuanAndSociety;
    /**
     * Filters for this instance, taken from the arguments; requests read only these.
     */
    private int mBranchSocietyId;
    private int mSheTuanid;
    private int mJobType;
    private int mIsMy;

    //BranchSocietyId 分社id  SheTuanId 社团id  JobType 专业  IsMy 是否为我的筛选条件
    public static HomePageProclamationFragment getInstance(int BranchSocietyId, int SheTuanId, int JobType, int IsMy) {
        HomePageProclamationFragment.BranchSocietyId = BranchSocietyId;
        HomePageProclamationFragment.SheTuanid = SheTuanId;
        HomePageProclamationFragment.JobType = JobType;
        HomePageProclamationFragment.IsMy = IsMy;
        HomePageProclamationFragment sf = new HomePageProclamationFragment();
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
        Bundle args = getArguments();
        // With no arguments, each filter takes the static value left by the latest getInstance
        // call. With arguments but a missing key, getInt falls back to that same static value.
        mBranchSocietyId = args != null ? args.getInt("BranchSocietyId", BranchSocietyId) : BranchSocietyId;
        mSheTuanid = args != null ? args.getInt("SheTuanId", SheTuanid) : SheTuanid;
        mJobType = args != null ? args.getInt("JobType", JobType) : JobType;
        mIsMy = args != null ? args.getInt("IsMy", IsMy) : IsMy;
        // A nonzero SheTuan id sets isSheTuanAndSociety to 1 and 0 sets it to 0; only the adapter
        // receives this value.
        if (mSheTuanid == 0) {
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
        // Only one scope key goes into the map: BranchSocietyId when the SheTuan id is 0, and
        // ShetuanId otherwise.
        if (mSheTuanid == 0) {
            hashMap.put("BranchSocietyId", mBranchSocietyId);
        } else {
            hashMap.put("ShetuanId", mSheTuanid);
        }
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("NoticeType", 2);
        // IsMy 1 sends the stored JobType, and any other value sends 0. Example: getInstance(0, 7,
        // 4, 0) sends ShetuanId 7, JobType 0 and NoticeType 2 to getSelectSheTuanNoticeList.
        hashMap.put("JobType", mIsMy == 1 ? mJobType : 0);
        if (mSheTuanid == 0) {
            Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
            // Logs the final parameter map at error level, and only on the branch-society path.
            Log.e("HomePageNotifications", objectMap.toString());
            mPresenter.getNotificationList(objectMap, 1);
        } else {
            Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
            mPresenter.getSelectSheTuanNoticeList(objectMap, 1);
        }
    }

    /*刷新界面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven allOrderRefreshEven) {
        // Any AllOrderRefreshEven reloads from page 1. EventBus delivers the same event to every
        // other subscriber of that type too.
        PageNo = 1;
        initDatas();
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PageNo is incremented before the request, so initDatas asks for the next page; a
                // failure brings it back down.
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
        // Tag 1 with flag 1 hands the page to the adapter with PageNo and shows the list. Tag 2
        // with flag 1 shows the empty view, and any other pair changes nothing.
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
        // Rolling back keeps PageNo on the last loaded page; for example, a failed page 3 leaves
        // it at 2. The toast only appears while the fragment is attached to an activity.
        if (PageNo > 1) {
            PageNo--;
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
