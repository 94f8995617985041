/*
 * Lists pet entries queried with State 2 for one community, in a paged list with pull-to-refresh.
 * It reuses the layout, presenter and adapter of the State 1 list. The community id is read from
 * the arguments, and any posted MessageEventBean reloads page 1. Success on method 1 tag 1 shows
 * the list, method 2 tag 1 shows the wusuowei placeholder, and an error steps PageNo back so a
 * failed load-more can be retried.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MessageEventBean;
import com.telvolor.smhd.model.PetAreaBean;
import com.telvolor.smhd.presenter.PetFosterCarePresenter;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PetAreaAdapter;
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

public class PetNeighborhoodFragment extends BaseFragment<PetFosterCarePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    private PetAreaAdapter petAreaAdapter;
    private int PageSize = 10;
    /**
     * One-based page of the next request. Refresh and events set it to 1, load-more adds one, and
     * errors take one back.
     */
    private int PageNo = 1;
    private LoadingDialog dialog;
    private List<PetAreaBean.DataBean.RecordsBean> records;
    /**
     * Keeps its default 0 if the fragment was built without arguments.
     */
    private int communityId;


    /**
     * Puts CommunityId in the arguments for initData to read.
     */
    public static PetNeighborhoodFragment getInstance(int CommunityId) {
        PetNeighborhoodFragment sf = new PetNeighborhoodFragment();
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
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The dialog cannot be cancelled by the user. The success branches dismiss it only when it
        // is showing.
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        petAreaAdapter = new PetAreaAdapter(getActivity(), getActivity());
        broadcast_recy.setAdapter(petAreaAdapter);
        initDatas();
        isLoadRefsh();
    }

    /**
     * Called on the main thread for every MessageEventBean, whatever it holds, and restarts the
     * list at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MessageEventBean MessageEventBean) {
        PageNo = 1;
        initDatas();
    }


    /**
     * Same query as the State 1 list except State 2. It is signed with MD5Utils.getObjectMap and
     * sent with tag 1.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("State", 2);
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("CommunityId", communityId);
        Map<String, Object> map_pay_yes = MD5Utils.getObjectMap(map);
        mPresenter.getPetFosterCare(map_pay_yes, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pet_area;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PetFosterCarePresenter();
    }

    @Override
    public void callBackSuccess(Object data, int method, int tag) {
        // Records go to the adapter with the current PageNo, and the list replaces the
        // placeholder.
        if (method == 1 && tag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            PetAreaBean patareabean = (PetAreaBean) data;
            records = patareabean.getData().getRecords();
            petAreaAdapter.setData(records, PageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        } else if (method == 2 && tag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object data, Object error, int tag) {
        // Rolls back a failed load-more, for example page 4 back to 3, so the next load-more
        // requests 4 again. A failed first page leaves PageNo at 1.
        if (PageNo > 1) {
            PageNo--;
        }
        // A late response after detach finds getActivity null, and the Toast is skipped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The refresh and load-more animations end as soon as the request is sent, not when its result
     * arrives.
     */
    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                broadcast_smartrefreshlayout.finishRefresh();
            }
        });
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }


}
