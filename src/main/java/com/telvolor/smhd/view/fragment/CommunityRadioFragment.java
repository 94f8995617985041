/*
 * Shows a paged list of broadcast notices for one community, fetched through BroadcastPresenter
 * and displayed by BroadCastAdpater. initData registers the fragment with EventBus, sends the
 * first page request, then attaches the adapter and the pull-to-refresh and load-more handlers.
 * Every request goes through initDatas, which builds the query from the fragment argument, the
 * page counter and the stored user id. Replies arrive in callBackSuccess, which passes the records
 * and the current page number to the adapter and stops any refresh or load-more spinner. A
 * BroadCastMessage event resets the list to page one and reloads it.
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

public class CommunityRadioFragment extends BaseFragment<BroadcastPresenter,Object> implements IMvpView<Object> {


    /**
     * Id passed to the latest getInstance; each instance reads its own id from its arguments.
     */
    private static int communityId=0;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;

    private BroadCastAdpater broadCastAdpater;
    private int PageSize = 10;
    /**
     * PageNo starts at 1 and is set back to 1 by a refresh and by the event, is raised by
     * load-more, and is lowered by a failed load; PageSize stays at 10.
     */
    private int PageNo = 1;

    /**
     * For example, getInstance(5) followed by getInstance(9) leaves the static field at 9, yet the
     * first instance still sends 5 because it reads its id from its own arguments.
     */
    public static CommunityRadioFragment getInstance(int CommunityId){
        communityId = CommunityId;
        CommunityRadioFragment sf = new CommunityRadioFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityId", CommunityId);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * Runs on the main thread for any posted BroadCastMessage, whatever its content, and restarts
     * from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(BroadCastMessage broadCastMessage) {
        PageNo = 1;
        initDatas();
    }


    private void initDatas() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // The static id is used only when the arguments are absent or lack the key.
        stringObjectHashMap.put("CommunityId",getArguments() != null ? getArguments().getInt("CommunityId", communityId) : communityId);
        stringObjectHashMap.put("PageSize",PageSize);
        stringObjectHashMap.put("PageNo",PageNo);
        stringObjectHashMap.put("NoticeType",1);
        stringObjectHashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        // MD5Utils.getObjectMap turns the raw parameters into the map that is actually sent; the 1
        // passed with it matches the tag that callBackSuccess and callBackError test for.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.setBroadcastDatas(objectMap,1);
    }

    @Override
    protected void initData() {

        // EventBus rejects registering the same subscriber twice, so this check lets initData run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        initDatas();

        broadCastAdpater = new BroadCastAdpater(getActivity(),getActivity(),0);
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcast_recy.setAdapter(broadCastAdpater);
        isLoadRefsh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_radio;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BroadcastPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        // Only tag 1 with flag 1 is read as a BroadcastBean; any other tag with flag 1 just logs
        // and stops the spinners, and other flags do nothing here.
        if(tag==1 && flag==1){
            BroadcastBean braodbean = (BroadcastBean) o;
            List<BroadcastBean.DataBean.RecordsBean> records = braodbean.getData().getRecords();
            broadCastAdpater.setDatas(records,PageNo);
            finish();
        }else if(flag==1){
            Log.e("lsqlsq","暂无数据");
            finish();
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // The PageNo > 1 guard keeps a failed first-page request from dropping the counter to 0;
        // for example, load-more takes it from 2 to 3, and a failure brings it back to 2.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo=1;
                initDatas();
                broadcast_smartrefreshlayout.finishRefresh();
            }
        });

        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PageNo advances before the reply arrives; callBackError steps it back if the
                // load fails.
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Both finish calls are made because a reply does not say whether a refresh or a load-more
     * started it.
     */
    private void finish() {
        broadcast_smartrefreshlayout.finishRefresh();
        broadcast_smartrefreshlayout.finishLoadMore();
    }
}
