/*
 * Shows a paged list for one community in a single RecyclerView that switches between two modes.
 * When isStatus is 1 it requests recruitment records through getCommunityRecruitmentDatas into a
 * RecruiterAdapter. Otherwise it requests hire-staff records through getHireStaff into an
 * ApplicantAdapter. initDatas builds each request from that mode's own page counter, the community
 * id and state, and the reply returns through callBackSuccess or callBackError, routed by the flag
 * 1 or 2 sent with the request. A PassengerIsOwnerBean event switches mode and state, while
 * pull-to-refresh, load-more and an activity result reload the current mode, and the list and the
 * wusuowei layout take turns being visible.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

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

public class RecruitmentInThisCommunityFragment extends BaseFragment<CommunityRecruitmentPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    private LoadingDialog dialog;
    private RecruiterAdapter recruiterAdapter;
    private ApplicantAdapter applicantAdapter;
    /**
     * Selects the list: 1 means the recruitment list paged by ThisPageNo, any other value the
     * applicant list paged by NearbyPageNo; only the EventBus handler changes it.
     */
    private int isStatus = 1;
    /**
     * Sent as the State request parameter; it starts at 1 and each EventBus event replaces it.
     */
    private int state = 1;
    /**
     * This field is static, so every instance shares it and holds whatever id the latest
     * getInstance call stored. Requests use mCommunityId, read from each instance's arguments.
     */
    public static int communityId;
    /**
     * Sent as CommunityId in every request; initData resolves it once from the arguments.
     */
    private int mCommunityId;
    private int PageSize = 10;
    /**
     * Each mode keeps its own page counter, so loading more in one list leaves the other's
     * position unchanged.
     */
    private int ThisPageNo = 1;
    private int NearbyPageNo = 1;

    /**
     * The id goes into the static field and into the Bundle, so it survives recreation.
     */
    public static RecruitmentInThisCommunityFragment getInstance(int CommunityId) {
        communityId = CommunityId;
        RecruitmentInThisCommunityFragment sf = new RecruitmentInThisCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("communityId", CommunityId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Falls back to the static id when there are no arguments, and getInt returns that same
        // default when the key is missing.
        mCommunityId = args != null ? args.getInt("communityId", communityId) : communityId;
        // EventBus throws if one subscriber registers twice, so registration is skipped when this
        // instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);// 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);//点击对话框空白区域不关闭
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment starts in recruitment mode, matching the initial isStatus of 1, so the
        // first request fills this adapter.
        recruiterAdapter = new RecruiterAdapter(getActivity(), getActivity());
        broadcast_recy.setAdapter(recruiterAdapter);
        initDatas(state);

        isLoadRefsh();
    }

    /**
     * The parameter shadows the field, and every caller here passes the field. The flag given to
     * the presenter (1 or 2) is what callBackSuccess and callBackError read to route the reply.
     */
    private void initDatas(int state) {
        if (isStatus == 1) {
            HashMap<String, Object> hashMap = new HashMap<>();
            //10分页
            hashMap.put("PageSize", PageSize);
            //页码
            hashMap.put("PageNo", ThisPageNo);
            //社区的id
            hashMap.put("CommunityId", mCommunityId);
            //状态
            hashMap.put("State", state);
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getCommunityRecruitmentDatas(hashMap, 1);
        } else {
            HashMap<String, Object> hashMap = new HashMap<>();
            //10分页
            hashMap.put("PageSize", PageSize);
            //页码
            hashMap.put("PageNo", NearbyPageNo);
            //社区的id
            hashMap.put("CommunityId", mCommunityId);
            //状态
            hashMap.put("State", state);
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getHireStaff(hashMap, 2);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(PassengerIsOwnerBean allOrderRefreshEven) {
        // The chosen mode's counter goes back to 1 and a new adapter is set, so the list starts
        // from an adapter that has received no records under the new mode or state.
        isStatus = allOrderRefreshEven.isStatus;
        state = allOrderRefreshEven.State;
        if (isStatus == 1) {
            ThisPageNo = 1;
            recruiterAdapter = new RecruiterAdapter(getActivity(), getActivity());
            broadcast_recy.setAdapter(recruiterAdapter);
            initDatas(state);
        } else {
            NearbyPageNo = 1;
            // This is the only place applicantAdapter is created, and isStatus leaves 1 only in
            // this handler, so a flag 2 reply finds it set.
            applicantAdapter = new ApplicantAdapter(getActivity(), getActivity());
            broadcast_recy.setAdapter(applicantAdapter);
            initDatas(state);
        }
    }

    //1我招募 2在别人发布的进行应聘
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // flag names the request (1 recruitment, 2 hire staff). tag 1 casts the reply to that
        // list's bean and shows its records, while tag 2 hides the list and shows the wusuowei
        // layout instead.
        if (tag == 1 && flag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            CommunityRecruitmentBean communityrecrubean = (CommunityRecruitmentBean) o;
            List<CommunityRecruitmentBean.DataBean.RecordsBean> records = communityrecrubean.getData().getRecords();
            // The adapter gets the page counter as it stands when the reply arrives, together with
            // the records.
            recruiterAdapter.setDatas(records, ThisPageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        } else if (tag == 2 && flag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }

        if (tag == 1 && flag == 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            HireStaffBean hireStaffBean = (HireStaffBean) o;
            List<HireStaffBean.DataBean.RecordsBean> records = hireStaffBean.getData().getRecords();
            applicantAdapter.setDatas(records, NearbyPageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        } else if (tag == 2 && flag == 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object t, int flag) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Only the failed list's counter steps back, and never below 1. For example, a load-more
        // that moved ThisPageNo from 2 to 3 and then fails with flag 1 returns it to 2, while a
        // failure at page 1 leaves it at 1.
        if (flag == 1 && ThisPageNo > 1) {
            ThisPageNo--;
        } else if (flag == 2 && NearbyPageNo > 1) {
            NearbyPageNo--;
        }
        // The toast needs an attached activity as its context, so a reply that arrives after the
        // fragment has detached shows nothing.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts only the active list from page 1.
                if (isStatus == 1) {
                    ThisPageNo = 1;
                } else {
                    NearbyPageNo = 1;
                }
                initDatas(state);
                // finishRefresh runs right after the request is issued rather than in
                // callBackSuccess or callBackError, so the indicator's end does not wait for the
                // reply.
                broadcast_smartrefreshlayout.finishRefresh();//传入false表示刷新失败
            }
        });

        // Load more advances the active list's counter before the request. A failed request
        // steps it back in callBackError.
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isStatus == 1) {
                    ThisPageNo++;
                } else {
                    NearbyPageNo++;
                }
                initDatas(state);
                // As with refresh, load-more is finished before any reply, so a failure shows only
                // through the toast and the counter step-back.
                broadcast_smartrefreshlayout.finishLoadMore();/*传入false表示加载失败*/
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both counters return to 1 when an activity started with request code 1000 answers with
        // result code 1000, but only the active mode is requested here.
        if (requestCode == 1000 && resultCode == 1000) {
            //刷新数据
            ThisPageNo = 1;
            NearbyPageNo = 1;
            initDatas(state);
        }
    }
}
