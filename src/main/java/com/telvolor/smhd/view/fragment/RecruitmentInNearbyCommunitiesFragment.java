/*
 * Shows paged job lists for one community in two modes, picked by PassengerIsOwnerBean events from
 * EventBus. When isStatus is 1 it requests with flag 1 and fills a RecruiterAdapter; otherwise it
 * requests with flag 2 and fills an ApplicantAdapter. Each mode keeps its own page counter, and
 * refresh and load-more change only the active mode's counter. callBackSuccess keys on tag and
 * flag: tag 1 puts the records into the mode's adapter and shows the list, while tag 2 hides the
 * list and shows the wusuowei view.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityRecruitmentBean;
import com.telvolor.smhd.model.HireStaffBean;
import com.telvolor.smhd.model.PassengerIsOwnerBean;
import com.telvolor.smhd.presenter.CommunityRecruitmentPresenter;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ApplicantAdapter;
import com.telvolor.smhd.view.adapter.RecruiterAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecruitmentInNearbyCommunitiesFragment  extends BaseFragment<CommunityRecruitmentPresenter,Object> implements IMvpView<Object>{
    /**
     * Static, so each instance sets it from its own arguments Bundle before every request.
     */
    public static int communityId;
    /**
     * Mode selector where 1 means the recruiter list and any other value means the applicant list.
     * It starts at 1, and only the EventBus handler changes it.
     */
    private int isStatus=1;
    /**
     * Sent as "State" in every request. It is set from each event and stays 1 until the first
     * event arrives.
     */
    private int state=1;
    private int PageSize=10;
    /**
     * Page counter for the recruiter list, used while isStatus is 1.
     */
    private int ThisPageNo=1;
    /**
     * Page counter for the applicant list, used for any other isStatus.
     */
    private int NearbyPageNo=1;
    private ApplicantAdapter applicantAdapter;
    private RecruiterAdapter recruiterAdapter;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    /**
     * Shown in place of the refresh layout when a response comes back with tag 2.
     */
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    /**
     * Dismissed by every success branch if it is showing.
     */
    private LoadingDialog dialog;

    /**
     * Stores the id both in the static field and in the arguments Bundle under "CommunityId",
     * which initDatas reads back before each request.
     */
    public static RecruitmentInNearbyCommunitiesFragment getInstance(int CommunityId) {
        communityId=CommunityId;
        RecruitmentInNearbyCommunitiesFragment recruitmentInNearbyCommunitiesFragment = new RecruitmentInNearbyCommunitiesFragment();
        Bundle args = new Bundle();
        args.putInt("CommunityId", CommunityId);
        recruitmentInNearbyCommunitiesFragment.setArguments(args);
        return recruitmentInNearbyCommunitiesFragment;
    }

    @Override
    protected void initData() {
        // The check keeps a repeated initData from registering twice, which EventBus refuses with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // No adapter is set here. One is attached when a PassengerIsOwnerBean event or the first recruiting list arrives.
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses the initial mode, isStatus 1, so the first request is for the recruiter list.
        initDatas(state);
        isLoadRefsh();
    }
    private void initDatas(int state) {
        // getInt falls back to the current static value when the Bundle has no "CommunityId" key.
        if (getArguments() != null) {
            communityId = getArguments().getInt("CommunityId", communityId);
        }
        if (isStatus==1){
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("PageSize", PageSize);
            hashMap.put("PageNo", ThisPageNo);
            hashMap.put("CommunityId", communityId);
            hashMap.put("State",state);
            MD5Utils.getObjectMap(hashMap);
            // Flag 1 routes the response to the recruiter branches of callBackSuccess.
            mPresenter.getCommunityRecruitmentDatas(hashMap,1);
        }else {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("PageSize", PageSize);
            hashMap.put("PageNo", NearbyPageNo);
            hashMap.put("CommunityId", communityId);
            hashMap.put("State",state);
            MD5Utils.getObjectMap(hashMap);
            // Flag 2 routes the response to the applicant branches of callBackSuccess.
            mPresenter.getHireStaff(hashMap,2);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recruitment_in_nearby_communities;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityRecruitmentPresenter();

    }

    /**
     * Runs on the main thread because it swaps the RecyclerView adapter. A fresh adapter is
     * created on every event, so rows from the previous mode are dropped. For example, isStatus 0
     * with State 2 resets NearbyPageNo to 1 and calls getHireStaff with State 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(PassengerIsOwnerBean allOrderRefreshEven) {
        isStatus = allOrderRefreshEven.isStatus;
        state = allOrderRefreshEven.State;
        if (isStatus == 1) {//招聘
            ThisPageNo = 1;
            recruiterAdapter = new RecruiterAdapter(getActivity(), getActivity());
            broadcast_recy.setAdapter(recruiterAdapter);
            initDatas(state);
        }else {//应聘
            NearbyPageNo = 1;
            applicantAdapter = new ApplicantAdapter(getActivity(), getActivity());
            broadcast_recy.setAdapter(applicantAdapter);
            initDatas(state);
        }
    }


    @Override
    public void callBackSuccess(Object o, int tag, int falg) {
        if (tag==1 &&falg==1){//小区招聘
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            CommunityRecruitmentBean communityrecrubean = (CommunityRecruitmentBean) o;
            List<CommunityRecruitmentBean.DataBean.RecordsBean> records = communityrecrubean.getData().getRecords();
            // Covers the first response, which arrives before any event has created an adapter.
            if (recruiterAdapter == null) {
                recruiterAdapter = new RecruiterAdapter(getActivity(), getActivity());
                broadcast_recy.setAdapter(recruiterAdapter);
            }
            recruiterAdapter.setDatas(records,ThisPageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
            // The argument is a delay in milliseconds before the refresh and load-more indicators
            // close.
            broadcast_smartrefreshlayout.finishRefresh(2000);
            broadcast_smartrefreshlayout.finishLoadMore(2000);
        }else if (tag==2 &&falg==1){//小区招聘
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
            broadcast_smartrefreshlayout.finishRefresh(2000);
            broadcast_smartrefreshlayout.finishLoadMore(2000);
        }

        if (tag==1 &&falg==2){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            HireStaffBean hireStaffBean = (HireStaffBean) o;
            List<HireStaffBean.DataBean.RecordsBean> records = hireStaffBean.getData().getRecords();
            // applicantAdapter is not null here. Flag 2 is only sent when isStatus is not 1, and
            // only the event handler changes isStatus, creating this adapter at the same time.
            applicantAdapter.setDatas(records,NearbyPageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
            broadcast_smartrefreshlayout.finishRefresh(2000);
            broadcast_smartrefreshlayout.finishLoadMore(2000);
        }else if (tag==2 &&falg==2){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
            broadcast_smartrefreshlayout.finishRefresh(2000);
            broadcast_smartrefreshlayout.finishLoadMore(2000);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // On error, tag 1 steps ThisPageNo back one page and tag 2 steps NearbyPageNo back, so the
        // next pull-up asks for that page again. For example, 3 falls back to 2, while a counter
        // at 1 stays at 1.
        if (tag == 1 && ThisPageNo > 1) {
            ThisPageNo--;
        } else if (tag == 2 && NearbyPageNo > 1) {
            NearbyPageNo--;
        }
    }

    /**
     * Each gesture changes only the active mode's counter. For example, in applicant mode with
     * NearbyPageNo 2, pull-up makes it 3 and leaves ThisPageNo unchanged.
     */
    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (isStatus == 1) {
                    ThisPageNo = 1;
                } else {
                    NearbyPageNo = 1;
                }
                initDatas(state);
                broadcast_smartrefreshlayout.finishRefresh(2000);
            }
        });
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (isStatus == 1) {
                    ThisPageNo++;
                } else {
                    NearbyPageNo++;
                }
                initDatas(state);
                broadcast_smartrefreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both codes equal to 1000 reloads. Both counters restart at 1, and the
        // active mode is requested again.
        if (requestCode == 1000 && resultCode == 1000) {
            ThisPageNo=1;
            NearbyPageNo=1;
            initDatas(state);
        }
    }
}
