/*
 * Lists ride-sharing posts for one community, either car-owner offers or passenger requests, with
 * pull-to-refresh and load-more. isStatus picks the listing, and each listing has its own page
 * counter and adapter. A PassengerIsOwnerBean event switches the listing and State, installs a
 * fresh adapter and reloads page 1. CarOwnerDatas and PassengerDatas send requests numbered 1 and
 * 2 through RideSharingPresenter. callBackSuccess matches that number in flag to hand the records
 * and page number to the right adapter, or to show the empty view.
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
import com.telvolor.smhd.model.CarOwnerListbean;
import com.telvolor.smhd.model.MyPassengerBean;
import com.telvolor.smhd.model.PassengerIsOwnerBean;
import com.telvolor.smhd.presenter.RideSharingPresenter;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CarOwnerListAdapter;
import com.telvolor.smhd.view.adapter.PassengerAdapter;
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
 * 同村车界面
 */
public class ThisVillageCarFragment extends BaseFragment<RideSharingPresenter, Object> implements IMvpView<Object> {

    /**
     * Set by getInstance and shared by all instances; requests use it only when the arguments
     * hold no CommunityId.
     */
    public static int communityId;
    @BindView(R.id.villageCar_smartrefreshlayout)
    SmartRefreshLayout villageCar_smartrefreshlayout;
    @BindView(R.id.villageCar_recy)
    RecyclerView villageCar_recy;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    /**
     * A value of 1 selects the car-owner listing. Any other value, which only the event sets,
     * selects passengers.
     */
    public int isStatus = 1;
    private CarOwnerListAdapter carOwnerListAdapter;
    private PassengerAdapter passengerAdapter;
    private int PageSize = 10;
    /**
     * Page counters: the first is for the car-owner listing, the second for the passenger one.
     */
    private int PageNeighborCarNo = 1;
    private int PageThisVillageCarNo = 1;
    /**
     * Sent as State with every request, and changed only by the event.
     */
    private int state = 1;
    private LoadingDialog dialog;

    public static ThisVillageCarFragment getInstance(int CommunityId) {
        communityId = CommunityId;
        ThisVillageCarFragment sf = new ThisVillageCarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("communityId", CommunityId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {

        // The check stops a repeated initData from registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The car-owner adapter is installed up front to match the default isStatus of 1.
        // passengerAdapter is created only by the event that switches to passengers, so it exists
        // before any passenger request is sent.
        carOwnerListAdapter = new CarOwnerListAdapter(getActivity(), getActivity());
        villageCar_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        villageCar_recy.setAdapter(carOwnerListAdapter);
        isLoadRefsh();
        initDatas(state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(PassengerIsOwnerBean allOrderRefreshEven) {

        villageCar_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        isStatus = allOrderRefreshEven.isStatus;
        state = allOrderRefreshEven.State;
        // A new adapter on each switch keeps rows of the other listing off the screen, and the
        // page counter restarts for the listing now shown.
        if (isStatus == 1) {
            PageNeighborCarNo = 1;
            carOwnerListAdapter = new CarOwnerListAdapter(getActivity(), getActivity());
            villageCar_recy.setAdapter(carOwnerListAdapter);
        } else {

            PageThisVillageCarNo = 1;
            passengerAdapter = new PassengerAdapter(getActivity(), getActivity());
            villageCar_recy.setAdapter(passengerAdapter);
        }
        initDatas(state);

    }

    /**
     * Always loads page 1 of the active listing, resetting its counter first.
     */
    private void initDatas(int state) {

        if (isStatus == 1) {
            PageNeighborCarNo = 1;
            CarOwnerDatas(state);
        } else {

            PageThisVillageCarNo = 1;
            PassengerDatas(state);
        }
    }

    /**
     * 车主发布数据
     */
    private void CarOwnerDatas(int state) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNeighborCarNo);
        // Request number 1 here and 2 in PassengerDatas are the flag values that callBackSuccess
        // tests.
        hashMap.put("CommunityId", getCommunityId());
        hashMap.put("State", state);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCarOwnerListDatas(objectMap, 1);
    }

    /**
     * 乘客发布数据
     */
    private void PassengerDatas(int state) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageThisVillageCarNo);
        hashMap.put("CommunityId", getCommunityId());
        hashMap.put("State", state);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getPassengerListDatas(objectMap, 2);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The value in the arguments wins, and the static is a fallback when the arguments or the key
     * are missing. Example: getInstance(5) then getInstance(8) leaves the first fragment sending
     * 5, although communityId is now 8.
     */
    private int getCommunityId() {
        Bundle args = getArguments();
        return args != null ? args.getInt("communityId", communityId) : communityId;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_neighbor_car;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RideSharingPresenter();
    }

    /**
     * flag names the listing (1 for car owner, 2 for passenger) and tag the outcome. Tag 1 passes
     * the records and the current page number to that listing's adapter, and tag 2 hides the list
     * to show the empty view. Every branch closes the refresh and load-more indicators after 2000
     * ms and dismisses the loading dialog if it is showing.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            CarOwnerListbean carbean = (CarOwnerListbean) o;
            List<CarOwnerListbean.DataBean.RecordsBean> records = carbean.getData().getRecords();
            carOwnerListAdapter.setDatas(records, PageNeighborCarNo);
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);
            villageCar_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        } else if (tag == 2 && flag == 1) {

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            villageCar_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);

        }

        if (tag == 1 && flag == 2) {

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            MyPassengerBean paggerbean = (MyPassengerBean) o;
            List<MyPassengerBean.DataBean.RecordsBean> records = paggerbean.getData().getRecords();
            passengerAdapter.setDatas(records, PageThisVillageCarNo);
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);
            villageCar_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);

        } else if (tag == 2 && flag == 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            villageCar_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // tag 1 is a car-owner request and 2 a passenger one: the page a failed load-more added
        // is taken back, and the indicators are closed.
        if (tag == 1 && PageNeighborCarNo > 1) {
            PageNeighborCarNo--;
        } else if (tag == 2 && PageThisVillageCarNo > 1) {
            PageThisVillageCarNo--;
        }
        villageCar_smartrefreshlayout.finishRefresh();
        villageCar_smartrefreshlayout.finishLoadMore();
    }

    //上屏和下拉刷新
    public void isLoadRefsh() {
        villageCar_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh restarts only the listing being shown. The response or error callback
                // closes its indicator.
                if (isStatus == 1) {

                    PageNeighborCarNo = 1;
                    CarOwnerDatas(state);
                } else {
                    PageThisVillageCarNo = 1;
                    PassengerDatas(state);

                }
            }
        });
        //上拉加载更多
        villageCar_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Load-more raises the active listing's counter before sending, and callBackError
                // lowers it again if the request fails.
                if (isStatus == 1) {
                    PageNeighborCarNo++;
                    CarOwnerDatas(state);
                } else {

                    PageThisVillageCarNo++;
                    PassengerDatas(state);
                }
                // Closed right after sending. The callbacks close it again when the response
                // arrives.
                villageCar_smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
