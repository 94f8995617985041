/*
 * Shows a paged list of car rental records tied to the signed-in user, loading pages of 10 through
 * MyCollectionOfPresenter and drawing them with TaxiCarAdapter. initData wires up the list, sends
 * the first request, installs the pull-to-refresh and load-more listeners and subscribes to
 * EventBus. Every load goes through initDatas, which reads the shared PageNo field. Replies arrive
 * in callBackSuccess or callBackError, which choose between the list and the empty view and step
 * PageNo back after a failed later page.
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
import com.telvolor.smhd.model.CarRentalBean;
import com.telvolor.smhd.model.MyCollectionMessageBean;
import com.telvolor.smhd.presenter.MyCollectionOfPresenter;
import com.telvolor.smhd.tools.SPUtils;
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

/***
 *  与我相关 的车租页面
 */
public class CollectTtheCarFragment extends BaseFragment<MyCollectionOfPresenter, Object> implements IMvpView<Object> {
    /**
     * Page number sent with the next request. Refresh and a matching bus event reset it to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcastSmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private TaxiCarAdapter taxiCarAdapter;

    /**
     * Attaches an empty Bundle, so the fragment carries no arguments.
     */
    public static CollectTtheCarFragment getInstance() {
        CollectTtheCarFragment sf = new CollectTtheCarFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        taxiCarAdapter = new TaxiCarAdapter(getActivity(), getActivity());
        broadcastRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcastRecy.setAdapter(taxiCarAdapter);
        // The first page is requested before the gesture listeners are installed, and its reply
        // comes back through callBackSuccess.
        initDatas();
        isLoadRefsh();
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated initData call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册EventBus
        }
    }

    /**
     * Runs on the main thread. Only an event whose pos is 3 restarts this list from page 1, and
     * events with any other pos are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyCollectionMessageBean myCollectionMessageBean) {
        if (myCollectionMessageBean.pos == 3) {
            PageNo = 1;
            initDatas();

        }

    }

    private void initDatas() {
        // The parameters are the page size, the current page and the user id read from SPUtils
        // under "UserID". The map is passed through MD5Utils.getObjectMap, and that result is what
        // the presenter sends, with 1 as the second argument.
        HashMap<String, Object> hasMap = new HashMap<>();
        hasMap.put("PageSize", PageSize);
        hasMap.put("PageNo", PageNo);
        hasMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hasMap);
        mPresenter.getCarRentalDatas(objectMap, 1);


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
    public void callBackSuccess(Object s, int tag, int type) {
        // Only a reply with tag 1 and type 1 is cast to CarRentalBean. Its records go to the
        // adapter together with the current PageNo, and the list replaces the empty view. Any
        // other reply hides the list and shows the empty view.
        if (tag == 1 && type == 1) {
            CarRentalBean carRentalBean = (CarRentalBean) s;
            List<CarRentalBean.DataBean.RecordsBean> records = carRentalBean.getData().getRecords();
            taxiCarAdapter.setDatas(records, PageNo);
            broadcastSmartrefreshlayout.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
        } else {
            broadcastSmartrefreshlayout.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object s, Object o, int type) {
        // A failed later page steps PageNo back, so after a failure on page 3 the next load-more
        // asks for page 3 again. A failure on page 1 shows the empty view instead.
        if (PageNo > 1) {
            PageNo--;
        } else {
            broadcastSmartrefreshlayout.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs both gesture listeners on the refresh layout, and each one changes PageNo before
     * calling initDatas.
     */
    public void isLoadRefsh() {
        broadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The spinner stops as soon as the request is sent, not when the reply arrives.
                broadcastSmartrefreshlayout.finishRefresh();
            }
        });
        broadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, from page 2 this requests page 3, which callBackError undoes if
                // that request fails.
                PageNo++;
                initDatas();
                broadcastSmartrefreshlayout.finishLoadMore();
            }
        });


    }

}
