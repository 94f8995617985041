/*
 * Shows a paged list of rental cars for one community, fetched through the presenter into a
 * RecyclerView that sits inside a pull-to-refresh layout. The community id comes from the fragment
 * arguments at setup and can later be replaced by an EventBus event. Setup and events both call
 * initDatas, which sends the current page and community to the presenter. Results come back
 * through callBackSuccess, which either hands the records to the adapter or swaps the list for the
 * empty view. Pulling down resets to page one, and pulling up advances the page before asking
 * again.
 */
package com.telvolor.smhd.view.fragment;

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

public class LocalCarsFragment extends BaseFragment<CarRentalPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.carRental_smartrefreshlayout)
    SmartRefreshLayout carRental_smartrefreshlayout;

    @BindView(R.id.carRental_recy)
    RecyclerView carRental_recy;

    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;

    private TaxiCarAdapter taxiCarAdapter;
    private LoadingDialog dialog;


    /**
     * Page size is fixed at 10. PageNo starts at 1 and is shared by refresh, load-more and the
     * event handler, so whichever ran last decides which page the next request asks for.
     */
    private int PageSize=10;
    private int PageNo=1;

    private int communityId;


    /**
     * Stores the community id in the arguments bundle so initData can read it back, including
     * after the system recreates the fragment.
     */
    public static LocalCarsFragment getInstance(int CommunityId) {
        LocalCarsFragment sf = new LocalCarsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityId", CommunityId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            communityId = getArguments().getInt("CommunityId");
        }
        // Guarded so that a repeated initData does not register the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);// 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);// 不可以点击外部


        taxiCarAdapter=new TaxiCarAdapter(getActivity(),getActivity());
        carRental_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        carRental_recy.setAdapter(taxiCarAdapter);


        initDatas();
        isLoadRefsh();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(HouseMessageBean houseMessageBean) {
        // Only events with position 0 concern this list. The page resets so the new community
        // starts from its first page, and the id is written back into the arguments so a recreated
        // fragment keeps the new community.
        if (houseMessageBean.position==0){
            PageNo=1;
            communityId=houseMessageBean.CommunityId;
            if (getArguments() != null) {
                getArguments().putInt("CommunityId", communityId);
            }
            initDatas();
        }

    }


    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("State", 1);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("CommunityId", communityId);
        // The raw parameters pass through MD5Utils.getObjectMap, and the presenter receives the
        // returned map rather than hashMap.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCarRentalDatas(objectMap,1);
    }



    @Override
    protected int getLayout() {
        return R.layout.fragment_local_cars;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new CarRentalPresenter();

    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 carries a CarRentalBean whose records go to the adapter together with
        // PageNo. Tag 2 with flag 1 hides the list and shows the wusuowei view instead. Any other
        // combination changes nothing.
        if (tag==1&&flag==1){
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            CarRentalBean carretalbean = (CarRentalBean) o;
            List<CarRentalBean.DataBean.RecordsBean> records = carretalbean.getData().getRecords();
            taxiCarAdapter.setDatas(records,PageNo);

            carRental_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        }else if (tag==2&&flag==1){
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            carRental_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }


    public void isLoadRefsh(){

        //刷新监听
        carRental_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh runs right after the request is issued, so the spinner stops
                // without waiting for the response.
                PageNo = 1;
                initDatas();
                carRental_smartrefreshlayout.finishRefresh();
            }
        });


        // 加载更多监听
        carRental_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each pull-up asks for the next page. Starting from 1, two pulls request page 3,
                // which is items 21 to 30 with a page size of 10.
                PageNo = PageNo+1;
                initDatas();
                carRental_smartrefreshlayout.finishLoadMore();
            }
        });

    }


}
