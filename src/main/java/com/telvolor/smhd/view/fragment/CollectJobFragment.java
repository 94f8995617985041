/*
 * Lists a user's hire-staff records page by page through MyCollectionOfPresenter and an
 * ApplicantAdapter, and falls back to an empty view when no data is shown. All page state is held
 * in PageNo. Refresh and matching EventBus events set it to 1, load-more increments it, and a
 * failed request steps it back. initDatas is the single place that builds and sends the request,
 * tagged 1, and callBackSuccess and callBackError handle the result for that tag.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.HireStaffBean;
import com.telvolor.smhd.model.MyCollectionMessageBean;
import com.telvolor.smhd.presenter.MyCollectionOfPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ApplicantAdapter;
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

public class CollectJobFragment extends BaseFragment<MyCollectionOfPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcastSmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * This current page number starts at 1 and is sent with every request.
     */
    private int PageNo = 1;  //当前页
    private int PageSize = 10; //每页的数据条数

    /**
     * The adapter is created in initData before any request, so the success callback can always
     * use it.
     */
    ApplicantAdapter applicantAdapter;
    public static CollectJobFragment getInstance(){
        CollectJobFragment sf = new CollectJobFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;

    }
    @Override
    protected void initData() {
        applicantAdapter = new ApplicantAdapter(getActivity(),getActivity());
        broadcastRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcastRecy.setAdapter(applicantAdapter);
        initDatas();
        isLoadRefsh();
        // Registering only when not yet registered keeps EventBus from throwing if initData runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyCollectionMessageBean myCollectionMessageBean) {
        // Only events whose pos is 7 trigger a reload from page 1; any other pos is ignored.
        if (myCollectionMessageBean.pos == 7) {
            PageNo = 1 ;
            initDatas();
        }
    }
    private void initDatas(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize",PageSize);
        hashMap.put("PageNo",PageNo);
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        // The parameters are passed through MD5Utils.getObjectMap before they are sent. The call
        // relies on mPresenter, which createPresenter sets.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);

        mPresenter.getHireStaff(objectMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_collection_of_books;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyCollectionOfPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        switch (tag){
            case 1:
                // Only flag 1 fills the list. Every other flag or tag leaves the list hidden and
                // the empty view showing.
                switch (flag){
                    case 1:
                        HireStaffBean  hireStaffBean = (HireStaffBean)o;
                        List<HireStaffBean.DataBean.RecordsBean> records = hireStaffBean.getData().getRecords();
                        // The adapter receives the page number the list is currently on, for
                        // example 1 right after a refresh.
                        applicantAdapter.setDatas(records,PageNo);
                        broadcastSmartrefreshlayout.setVisibility(View.VISIBLE);
                        rl_empty.setVisibility(View.GONE);
                        break;
                    default:
                        broadcastSmartrefreshlayout.setVisibility(View.GONE);
                        rl_empty.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            default:
                broadcastSmartrefreshlayout.setVisibility(View.GONE);
                rl_empty.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void callBackError(Object tObject, Object o, int tag) {
        // A failed load-more is undone. For example, PageNo 4 becomes 3, so the next load-more
        // requests page 4 again. A failure on page 1 leaves PageNo at 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    public void isLoadRefsh(){
        broadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // finishRefresh runs right after the request is issued, so the spinner stops
                // without waiting for callBackSuccess.
                broadcastSmartrefreshlayout.finishRefresh();
            }
        });
        broadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                broadcastSmartrefreshlayout.finishLoadMore();
            }
        });
    }
}
