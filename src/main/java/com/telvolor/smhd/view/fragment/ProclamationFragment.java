/*
 * Shows a paged list of association notices (NoticeType 2) for the society held in the static
 * MyManagedBean, sending presenter requests with flag 1. initData sets up the list and adapter,
 * requests the first page and wires pull-to-refresh and load-more; onResume resets to page 1 and
 * reloads. A tag 1 success hands the records to the adapter with the current page number, tag 2
 * shows the empty view, and errors roll back a load-more page.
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
import com.telvolor.smhd.model.AssociationNotificationBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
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

public class ProclamationFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    /**
     * Set by getInstance and shared by every instance, so the last call wins; it must be set
     * before initDatas runs, since initDatas dereferences it.
     */
    private static MyManagedSocietyListBean.DataBean MyManagedBean;
    public static int BranchSocietyId;

    public static ProclamationFragment getInstance(MyManagedSocietyListBean.DataBean Bean) {
        MyManagedBean = Bean;
        ProclamationFragment sf = new ProclamationFragment();
        Bundle bundle = new Bundle();
        // The bundle is empty; the society reaches the fragment through the static field instead.
        sf.setArguments(bundle);
        return sf;
    }

    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * PageNo starts at 1 and is reset to 1 on refresh and on resume.
     */
    private int PageSize = 10, PageNo = 1;//代表列表的一页显示的数量,当前请求页码
    private NotificationAdapter notificationAdapter;

    @Override
    protected void initData() {
        notificationAdapter = new NotificationAdapter(getActivity(),getActivity(),0,1);
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(notificationAdapter);
        initDatas();
        isLoadRefsh();
    }
    private void initDatas() {
        HashMap<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        hashMap1.put("PageSize", PageSize);
        hashMap1.put("PageNo", PageNo);
        hashMap1.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap1.put("NoticeType", 2);
        // JobType is 1 for "会长", 3 for "秘书长", and is left out for any other job name.
        if (MyManagedBean.getJobTypeName().equals("会长")){
            hashMap1.put("JobType", 1);
        }else if (MyManagedBean.getJobTypeName().equals("秘书长")){
            hashMap1.put("JobType", 3);
        }
        MD5Utils.getObjectMap(hashMap1);
        // 1 comes back as the flag checked in callBackSuccess.
        mPresenter.getNotificationList(hashMap1, 1);
    }
    public void isLoadRefsh(){
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The refresh indicator is closed as soon as the request is sent, not when the
                // response arrives.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and callBackError steps it back if
                // loading fails.
                PageNo ++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        PageNo = 1;
        initDatas();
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
    public void callBackSuccess(Object o, int tag,int flag) {
        // Tag 1 carries a page of records, and tag 2 means there is nothing to show.
        if (tag == 1 && flag == 1){
            AssociationNotificationBean notificationBean = (AssociationNotificationBean) o;
            List<AssociationNotificationBean.DataBean.RecordsBean> records = notificationBean.getData().getRecords();
            // The current PageNo goes to the adapter along with the records.
            notificationAdapter.setDatas(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }else if (tag == 2 && flag == 1){
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Example: if loading page 3 fails, PageNo goes back to 2, so the next load-more asks for
        // page 3 again.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
        // The fragment may already be detached when the error arrives.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
