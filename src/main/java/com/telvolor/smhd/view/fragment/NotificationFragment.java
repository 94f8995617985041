/*
 * Lists notices for one branch society in pages and reloads them on pull, load more and every
 * resume. getInstance stores the society record in a static field, and the request builder reads
 * its id and job title from there, so getInstance must run before the fragment loads. Each request
 * sends the society id, page, the stored user id and notice type 1 to the presenter with flag 1.
 * callBackSuccess treats tag 1 as records and tag 2 as an empty result, while callBackError steps
 * the page back.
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

/**
 * 通知
 */
public class NotificationFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private NotificationAdapter notificationAdapter;
    //每页数据条数
    private int PageSize = 10;
    //页数
    private int PageNo = 1;
    private static MyManagedSocietyListBean.DataBean MyManagedBean;  //组织社团基本信息
    public static int BranchSocietyId;   //组织id
    //获取类里面的数据
    public static NotificationFragment getInstance(MyManagedSocietyListBean.DataBean Bean) {
        MyManagedBean = Bean;
        NotificationFragment sf = new NotificationFragment();
        Bundle bundle = new Bundle();
        // The bundle stays empty; the society record reaches the fragment only through the static
        // field.
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        notificationAdapter = new NotificationAdapter(getActivity(), getActivity(),0,1);
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(notificationAdapter);
        initDatas();
        isLoadRefsh();
    }
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("NoticeType", 1);
        // The title "会长" maps to JobType 1 and "秘书长" to 3; any other title sends no JobType.
        if (MyManagedBean.getJobTypeName().equals("会长")){
            hashMap.put("JobType", 1);
        }else if (MyManagedBean.getJobTypeName().equals("秘书长")){
            hashMap.put("JobType", 3);
        }
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getNotificationList(hashMap,1);
    }
    /**
     * 加载 刷新数据
     */
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo =1;
                initDatas();
                // Closes the spinner as soon as the request is issued.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more raises the page before requesting; if that request fails,
                // callBackError lowers it again, for example from 3 back to 2.
                PageNo+=1;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1 and re-requests it.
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
    public void callBackSuccess(Object o, int tag, int flag) {
        //成功请求
        if (tag == 1 && flag == 1) {
            AssociationNotificationBean notificationBean = (AssociationNotificationBean)o;
            List<AssociationNotificationBean.DataBean.RecordsBean> records = notificationBean.getData().getRecords();

            notificationAdapter.setDatas(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }
        //没有数据
        else if (tag == 2 && flag == 1) {
            // An empty result hides the list on any page, not only the first.
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // Only errors reported with tag 1 change the page, and never below 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
        // The toast is skipped once the fragment has no activity, since it needs a context.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
