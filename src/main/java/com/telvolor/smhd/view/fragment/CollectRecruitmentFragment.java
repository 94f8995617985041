/*
 * Presents a user's community recruitment records as a paged list through MyCollectionOfPresenter
 * and a RecruiterAdapter, and shows an empty view whenever no data is rendered. initDatas sends
 * every request with the page in PageNo and tag 1. Refresh and matching EventBus events rewind
 * PageNo to 1 first, and load-more advances it first. callBackSuccess renders the result, while
 * callBackError moves PageNo back one step after a failed later page.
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
import com.telvolor.smhd.model.CommunityRecruitmentBean;
import com.telvolor.smhd.model.MyCollectionMessageBean;
import com.telvolor.smhd.presenter.MyCollectionOfPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.RecruiterAdapter;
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

public class CollectRecruitmentFragment extends BaseFragment<MyCollectionOfPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcastSmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * This shared 1-based page index is updated before each request is sent.
     */
    private int PageNo = 1;  //当前页
    private int PageSize = 10; //每页的数据条数
    private RecruiterAdapter recruiterAdapter;
    public static CollectRecruitmentFragment getInstance(){
        CollectRecruitmentFragment sf = new CollectRecruitmentFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;

    }
    @Override
    protected void initData() {

        broadcastRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter exists before initDatas runs, so a success response always has a target.
        recruiterAdapter = new RecruiterAdapter(getActivity(),getActivity());
        broadcastRecy.setAdapter(recruiterAdapter);
        initDatas();
        isLoadRefsh();
        // A second register call would make EventBus throw, so registration happens only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyCollectionMessageBean myCollectionMessageBean) {
        // Only pos 6 restarts this list at page 1; every other pos is ignored.
        if (myCollectionMessageBean.pos == 6) {
            PageNo = 1 ;
            initDatas();
        }
    }
    private void initDatas(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize",PageSize);
        hashMap.put("PageNo",PageNo);
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        // The map is passed through MD5Utils.getObjectMap, and that result is what the presenter
        // receives. mPresenter must already be set by createPresenter.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);

        mPresenter.getCommunityRecruitmentDatas(objectMap,1);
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
                // Data is shown only for tag 1 with flag 1. Every other combination hides the list
                // and reveals the empty view.
                switch (flag){
                    case 1:
                        CommunityRecruitmentBean  communityRecruitmentBean = (CommunityRecruitmentBean)o;
                        List<CommunityRecruitmentBean.DataBean.RecordsBean> records = communityRecruitmentBean.getData().getRecords();
                        // PageNo goes along with the records, for example 3 after two load-mores.
                        recruiterAdapter.setDatas(records,PageNo);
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
        // A failed fetch of page 2 or later steps PageNo back, for example from 2 to 1, so
        // retrying load-more asks for the same page again.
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
                broadcastSmartrefreshlayout.finishRefresh();
            }
        });
        broadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                // Load-more is marked finished right after the request is issued, not when the
                // response comes back.
                broadcastSmartrefreshlayout.finishLoadMore();
            }
        });
    }
}
