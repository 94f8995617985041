/*
 * Shows a paged list of taxis for one community and reloads it when the community changes.
 * initData reads the community id from the arguments, attaches the adapter, requests page 1 and
 * installs the pull-to-refresh and load-more listeners; a HouseMessageBean posted on EventBus with
 * position 1 switches the community and starts again at page 1. Every request asks for State 2
 * with flag 1, and callBackSuccess takes tag 1 as records and tag 2 as no records.
 */
package com.telvolor.smhd.view.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CarRentalBean;
import com.telvolor.smhd.model.HouseMessageBean;
import com.telvolor.smhd.presenter.CarRentalPresenter;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.TaxiCarAdapter;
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

/**
 * 周边出租车
 */
public class NeighborhoodCarFragment extends BaseFragment<CarRentalPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.carRental_smartrefreshlayout)
    SmartRefreshLayout carRental_smartrefreshlayout;
    @BindView(R.id.carRental_recy)
    RecyclerView carRental_recy;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    private TaxiCarAdapter taxiCarAdapter;
    /**
     * Per instance and private; read from the arguments set by getInstance and replaced by each
     * HouseMessageBean event with position 1.
     */
    private int communityId;
    private LoadingDialog dialog;
    private int PageSize = 10;
    /**
     * Shared by refresh, load more and event reloads: refresh and events set it to 1, load more
     * adds one, and no reply path lowers it.
     */
    private int PageNo = 1;
    public static NeighborhoodCarFragment getInstance(int CommunityId) {
        NeighborhoodCarFragment sf = new NeighborhoodCarFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "CommunityId", which initData reads back and the event handler
        // rewrites.
        bundle.putInt("CommunityId", CommunityId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Guarded so a repeated initData does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            // Without arguments the id stays 0, and requests go out with CommunityId 0.
            communityId = getArguments().getInt("CommunityId");
        }
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The adapter is attached before the first request so callBackSuccess has one to fill.
        taxiCarAdapter = new TaxiCarAdapter(getActivity(),getActivity());
        carRental_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        carRental_recy.setAdapter(taxiCarAdapter);
        initDatas();
        isLoadRefsh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(HouseMessageBean houseMessageBean) {
        // Events with any other position are ignored.
        if (houseMessageBean.position == 1){
            PageNo =1;
            communityId = houseMessageBean.CommunityId;
            if (getArguments() != null) {
                // Writing the id back into the arguments keeps the new community if the fragment
                // is recreated from its arguments and initData runs again.
                getArguments().putInt("CommunityId", communityId);
            }
            initDatas();
        }
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // State is fixed at 2 here, while NeighborCarFragment takes it from an event.
        hashMap.put("State", 2);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", communityId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCarRentalDatas(objectMap, 1);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_local_cars;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CarRentalPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        //成功请求
        if (tag ==1 && flag ==1){
            CarRentalBean carretalbean = (CarRentalBean)o;
            List<CarRentalBean.DataBean.RecordsBean> records = carretalbean.getData().getRecords();
            // Records are handed over together with the current page.
            taxiCarAdapter.setDatas(records,PageNo);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            carRental_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        }
        //没有数据
        else if (tag ==2&&flag==1){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // An empty reply shows wusuowei only on the first page; on later pages the list stays
            // as it was.
            if (PageNo == 1) {
                carRental_smartrefreshlayout.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

    }

    /**
     * 加载 刷新数据
     */
    public void isLoadRefsh() {
        carRental_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo =1;
                initDatas();
                // Closes the spinner right after issuing the request instead of waiting for the
                // reply.
                carRental_smartrefreshlayout.finishRefresh();
            }
        });
        carRental_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo+=1;
                initDatas();
                carRental_smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
