/*
 * Shows a paged list of house records for one community, with pull-to-refresh and load-more,
 * requesting pages of 10. initData takes the community id from the arguments, registers on the
 * EventBus once, builds the loading dialog and adapter, wires the refresh layout and requests page
 * 1 through initDatas. Replies arrive in callBackSuccess: tag 1 flag 1 hands the records and
 * PageNo to the adapter, while tag 2 flag 1 rolls back a load-more or, on page 1, shows the
 * wusuowei placeholder. A HouseMessageBean event with position 1 switches community and reloads
 * from page 1.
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
import com.telvolor.smhd.model.HouseBean;
import com.telvolor.smhd.model.HouseMessageBean;
import com.telvolor.smhd.presenter.NearTheVillagePresenter;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.NearTheVillageAdapter;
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

public class NearTheVillageFragment extends BaseFragment<NearTheVillagePresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;

    /**
     * Static and shared by every instance; getInstance and the HouseMessageBean event write it.
     * Requests send mCommunityId, this instance's own id from its arguments.
     */
    public static int communityId;
    private int mCommunityId;

    private NearTheVillageAdapter nearTheVillageAdapter;

    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    /**
     * Dismissed in callBackSuccess on either reply branch, and only when it is showing. It cannot
     * be cancelled by the user.
     */
    private LoadingDialog dialog;

    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;

    /**
     * The community id goes into the static field and into the Bundle.
     */
    public static NearTheVillageFragment getInstance(int CommunityId){
        communityId = CommunityId;
        NearTheVillageFragment fragment = new NearTheVillageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CommunityId", CommunityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int PageSize=10;
    /**
     * Shared by refresh, load-more and the event handler. It is moved back only on a tag 2 flag 1
     * reply, not in callBackError.
     */
    private int PageNo=1;

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Falls back to the static communityId when there are no arguments or the key is missing.
        mCommunityId = args != null ? args.getInt("CommunityId", communityId) : communityId;
        // Checking first avoids registering twice if initData runs again, because EventBus rejects
        // a second registration of the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        nearTheVillageAdapter = new NearTheVillageAdapter(getActivity(),getActivity());
        broadcast_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        broadcast_recy.setAdapter(nearTheVillageAdapter);
        isLoadRefsh();
        initDatas();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the request and later view updates
     * start from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(HouseMessageBean houseMessageBean) {
        // Events with any other position are ignored. A position 1 event updates both the static
        // id and this instance's id before reloading from page 1.
        if(houseMessageBean.position==1){
            PageNo = 1;
            communityId = mCommunityId = houseMessageBean.CommunityId;
            initDatas();
        }
    }

    private void initDatas() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("CommunityId",mCommunityId);
        stringObjectHashMap.put("PageSize",PageSize);
        stringObjectHashMap.put("PageNo",PageNo);
        stringObjectHashMap.put("State",2);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.getNearTheVillageDatas(objectMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_near_the_village;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NearTheVillagePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if(tag==1&&flag==1){
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
            HouseBean housebean = (HouseBean) o;
            List<HouseBean.DataBean.RecordsBean> records = housebean.getData().getRecords();
            // The adapter receives the current PageNo together with the records.
            nearTheVillageAdapter.setDatas(records,PageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        }else if(tag==2&&flag==1){
            // A tag 2 reply on a later page undoes the load-more step: a failed page 3 returns
            // PageNo to 2 and keeps the list. On page 1 it swaps the list for the placeholder.
            if(PageNo>1){
                PageNo--;
            }else{
                broadcast_smartrefreshlayout.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
        }

    }

    /**
     * Does nothing: PageNo keeps any load-more step and the dialog is not dismissed here.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo=1;
                initDatas();
                // finishRefresh runs right after the request is sent, not when the reply comes
                // back.
                broadcast_smartrefreshlayout.finishRefresh();
            }
        });
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; only a tag 2 flag 1 reply moves it back.
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
