/*
 * Shows one paged list of ride-sharing entries for a community, either car owners or passengers,
 * chosen by a PassengerIsOwnerBean posted on EventBus. initData only registers for events and
 * prepares the loading dialog; each event swaps in a fresh adapter, resets that mode's page
 * counter, installs the pull-to-refresh and load-more listeners and asks the presenter for page 1.
 * Replies come back through callBackSuccess, where tag 1 carries records and tag 2 means no
 * records, and flag 1 or 2 tells owner replies from passenger replies. Each mode keeps its own
 * page counter, and the EventBus registration lasts until onDestroyView.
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

public class NeighborCarFragment extends BaseFragment<RideSharingPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.villageCar_smartrefreshlayout)
    SmartRefreshLayout villageCar_smartrefreshlayout;
    @BindView(R.id.villageCar_recy)
    RecyclerView villageCar_recy;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    //判断是拿到本村车主数据还是乘客数据    1.本村车主    2.本村乘客
    public int isStatus = 1;
    /**
     * Only the adapter for the current mode is attached; both are created in the event handler, so
     * callBackSuccess depends on an event having arrived before any reply.
     */
    private CarOwnerListAdapter carOwnerListAdapter;
    private PassengerAdapter passengerAdapter;
    /**
     * Static, so getInstance overwrites it for every instance; requests use it only when the
     * arguments hold no CommunityId.
     */
    public static int communityId;
    private LoadingDialog dialog;
    private int PageSize = 10;
    /**
     * The owner list pages with PageNeighborCarNo and the passenger list with
     * PageThisVillageCarNo; each is reset to 1 by refresh or a new event and raised by one on load
     * more.
     */
    private int PageNeighborCarNo = 1;
    private int PageThisVillageCarNo = 1;
    /**
     * State value from the last event, sent unchanged with every request of either mode.
     */
    private int state;
    /**
     * The community id goes into both the static field and the Bundle.
     */
    public static NeighborCarFragment getInstance(int CommunityId) {
        communityId = CommunityId;
        NeighborCarFragment sf = new NeighborCarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("communityId", CommunityId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The guard keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The user cannot dismiss the dialog; in this class only callBackSuccess closes it.
        dialog = new LoadingDialog(getActivity(),R.layout.view_tips_loading,"加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(PassengerIsOwnerBean allOrderRefreshEven) {
        // Runs on the main thread so it can touch views; a new layout manager and adapter per
        // event drop whatever the previous mode had listed.
        villageCar_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        isStatus = allOrderRefreshEven.isStatus;
        state = allOrderRefreshEven.State;
        // Mode 1 is owners; any other value takes the passenger branch here and in initDatas.
        if (isStatus == 1){
            PageNeighborCarNo = 1;
            carOwnerListAdapter =new CarOwnerListAdapter(getActivity(),getActivity());
            villageCar_recy.setAdapter(carOwnerListAdapter);
        }else {
            PageThisVillageCarNo = 1;
            passengerAdapter = new PassengerAdapter(getActivity(),getActivity());
            villageCar_recy.setAdapter(passengerAdapter);
        }
        // Listeners are set again on every event, and each setter call replaces the listener set
        // before.
        isLoadRefsh();
        initDatas(state);
    }

    /**
     * Resets the current mode's page to 1 and requests it, so it also starts from page 1 when
     * called without the event handler's own reset.
     */
    private void initDatas(int state ) {
        if (isStatus ==1){
            PageNeighborCarNo = 1;
            CarOwnerDatas(state);
        }else {
            PageThisVillageCarNo = 1;
            PassengerDatas(state);
        }

    }

    /**
     * Builds the owner query from page size, owner page, community id and state, passes it through
     * MD5Utils.getObjectMap and sends the resulting map with flag 1, which callBackSuccess matches
     * against.
     */
    private void CarOwnerDatas(int state) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNeighborCarNo);
        hashMap.put("CommunityId", getCommunityId());
        hashMap.put("State", state);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCarOwnerListDatas(objectMap, 1);
    }

    /**
     * Same query shape as CarOwnerDatas, but with the passenger page counter and flag 2.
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
        // Unregisters before the views are released so no event handler runs against unbound
        // views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private int getCommunityId() {
        Bundle args = getArguments();
        // Prefers this instance's arguments and falls back to the static field; after
        // getInstance(5) then getInstance(8), the first fragment still sends 5 while communityId
        // holds 8.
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

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        /**
         * 车主
         */
        //成功请求
        if (tag ==1 && flag ==1){
            // Every branch closes the dialog first if it is showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            CarOwnerListbean carbean = (CarOwnerListbean)o;
            List<CarOwnerListbean.DataBean.RecordsBean> records = carbean.getData().getRecords();
            carOwnerListAdapter.setDatas(records,PageNeighborCarNo);
            villageCar_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
            // finishRefresh(2000) and finishLoadMore(2000) end any spinner still running after a
            // 2000 ms delay.
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);
        }
        //没有数据
        else if (tag ==2&&flag==1){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // No records on a later page undoes the load-more increment, so the next pull asks for
            // that page again: page 3 empty sets the counter back to 2, and the next load more
            // requests 3. Only an empty first page hides the list and shows wusuowei.
            if (PageNeighborCarNo > 1) {
                PageNeighborCarNo -= 1;
            } else {
                villageCar_smartrefreshlayout.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);
        }
        /**
         * 乘客
         */
        //成功请求
        if (tag ==1 && flag ==2){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Passenger replies must be MyPassengerBean with non-null getData().
            MyPassengerBean paggerbean = (MyPassengerBean)o;
            List<MyPassengerBean.DataBean.RecordsBean> records = paggerbean.getData().getRecords();
            passengerAdapter.setDatas(records,PageThisVillageCarNo);
            villageCar_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);
        }
        //没有数据
        else if (tag ==2&&flag==2){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Same rollback and empty-view rule as the owner branch, applied to the passenger
            // counter.
            if (PageThisVillageCarNo > 1) {
                PageThisVillageCarNo -= 1;
            } else {
                villageCar_smartrefreshlayout.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
            villageCar_smartrefreshlayout.finishRefresh(2000);
            villageCar_smartrefreshlayout.finishLoadMore(2000);
        }

    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // A failed request rolls back the page counter of the mode now shown, never below 1; views
        // and the loading dialog are left as they are.
        if (isStatus == 1 && PageNeighborCarNo > 1) {
            PageNeighborCarNo -= 1;
        } else if (isStatus != 1 && PageThisVillageCarNo > 1) {
            PageThisVillageCarNo -= 1;
        }
    }

    /**
     * 加载 刷新数据
     */
    public void isLoadRefsh() {
        villageCar_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Unlike initDatas, only modes 1 and 2 send a request here.
                if (isStatus == 1) {
                    PageNeighborCarNo = 1;
                    CarOwnerDatas(state);
                } else if (isStatus == 2) {
                    PageThisVillageCarNo = 1;
                    PassengerDatas(state);
                }
                // Closes the spinner as soon as the request is issued, without waiting for the
                // reply.
                villageCar_smartrefreshlayout.finishRefresh();
            }
        });
        villageCar_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isStatus == 1) {
                    PageNeighborCarNo += 1;
                    CarOwnerDatas(state);
                } else if(isStatus == 2){
                    PageThisVillageCarNo += 1;
                    PassengerDatas(state);
                }
                villageCar_smartrefreshlayout.finishLoadMore();

            }
        });
    }


}
