/*
 * Lists broadcast notices for one community in a vertical list, with pull-to-refresh and load-more
 * paging. initData reads the community id from the arguments bundle. initDatas sends that id to
 * BroadcastPresenter under tag 1, together with PageNo, PageSize, a fixed NoticeType of 3 and the
 * stored user id. callBackSuccess fills the adapter and closes both refresh indicators,
 * callBackError rolls back a failed load-more, and any BroadCastMessage reloads page 1. The
 * EventBus registration made in initData is removed in onDestroyView.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BroadCastMessage;
import com.telvolor.smhd.model.BroadcastBean;
import com.telvolor.smhd.presenter.BroadcastPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.BroadCastAdpater;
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
 * @ 名 称：CommitteeBroadcastFragment
 * @ 描 述：居委会广播
 */
public class CommitteeBroadcastFragment extends BaseFragment<BroadcastPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    private int PageSize = 10;
    private int PageNo=1;
    private BroadCastAdpater broadCastAdpater;
    /**
     * This field is read from the arguments set by getInstance, so each instance keeps its own id.
     */
    private int communityId;

    /**
     * The id is stored in the arguments bundle.
     */
    public static CommitteeBroadcastFragment getInstance(int CommunityId) {
        CommitteeBroadcastFragment fragment = new CommitteeBroadcastFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityId", CommunityId);
        fragment.setArguments(bundle);
        return fragment;

    }
    /**
     * Every BroadCastMessage resets to page 1 and reloads; the message content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(BroadCastMessage message) {
        PageNo=1;
        initDatas();
    }
    private void  initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CommunityId", communityId);
        map.put("PageSize",PageSize);
        map.put("PageNo",PageNo);
        map.put("NoticeType",3);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // Sent with tag 1, which callBackSuccess and callBackError both check.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.setBroadcastDatas(objectMap,1);
    }
    protected void initData() {
        // Guarded so that a repeat of initData does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires the bundle set by getInstance: without it, getArguments() returns null and this
        // call throws. If the key is missing, the id is 0.
        communityId = getArguments().getInt("CommunityId");
        initDatas();
        broadCastAdpater = new BroadCastAdpater(getActivity(), getActivity(),0);
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcast_recy.setAdapter(broadCastAdpater);
        isLoadRefsh();
    }
    protected int getLayout() {
        return R.layout.fragment_community_radio;
    }
    protected void createPresenter() {
        mPresenter = new BroadcastPresenter();
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // tag 1 with flag 1 carries data. Another tag with flag 1 only logs and closes the
        // indicators. Any flag other than 1 leaves the indicators as they are.
        if (tag==1&&flag==1){
            BroadcastBean braodbean= (BroadcastBean) o;
            List<BroadcastBean.DataBean.RecordsBean> records = braodbean.getData().getRecords();
            broadCastAdpater.setDatas(records,PageNo);
            finish();
        }else if (flag==1){
            Log.e("lsqlsq","暂无数据");
            finish();
        }
    }
    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // finishRefresh runs right after the request is issued; finish() closes the
                // indicator again when data arrives.
                broadcast_smartrefreshlayout.finishRefresh();

            }
        });
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Undoes load-more's increment: a failure on PageNo 2 returns it to 1, so the next
        // load-more asks for page 2 again. This never takes PageNo below 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView so that no event reaches initDatas while the
        // view is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Closes both indicators, because a response may answer either a refresh or a load-more.
     */
    private void finish() {
        broadcast_smartrefreshlayout.finishRefresh();
        broadcast_smartrefreshlayout.finishLoadMore();
    }
}
