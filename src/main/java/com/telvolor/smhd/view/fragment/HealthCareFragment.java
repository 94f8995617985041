/*
 * Shows a two-column, paged grid of tool-room records with category code "002" for one community.
 * Two tabs switch the State sent with the query. initDatas sends CommunityId, page, State and
 * category to ToolRoomPresenter with flag 1. callBackSuccess then either fills CommonToolsAdapter
 * or shows the wusuowei empty view. Refresh, load-more, tab taps and CommunityToolsMessageBean
 * events all share PageNo and the static communityId.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityToolsMessageBean;
import com.telvolor.smhd.model.ToolRoomBean;
import com.telvolor.smhd.presenter.ToolRoomPresenter;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommonToolsAdapter;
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

public class HealthCareFragment extends BaseFragment<ToolRoomPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.benxiaoqu)
    TextView benxiaoqu;
    @BindView(R.id.fujinxiaoqu)
    TextView fujinxiaoqu;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    @BindView(R.id.recy_view)
    LinearLayout recy_view;
    private CommonToolsAdapter commonToolsAdapter;
    /**
     * 1-based page sent with each query and handed to the adapter with its result. Tabs, refresh
     * and events reset it to 1, and load-more raises it.
     */
    private int PageNo=1;
    private LoadingDialog dialog;
    /**
     * The tab filter sent as "State": 1 for the benxiaoqu tab and 2 for the fujinxiaoqu tab. It
     * starts on 1, matching the first tab.
     */
    private int State=1;
    /**
     * Static, so every instance shares one community. Calling getInstance(7) and then receiving an
     * event with CommunityId 9 makes the next request from any instance use 9.
     */
    public  static  int  communityId;
    public static HealthCareFragment getInstance(int CommunityId) {
        communityId=CommunityId;
        HealthCareFragment sf = new HealthCareFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The dialog is made non-cancelable by back press or outside touch. The result callbacks
        // dismiss it if it is showing.
        dialog=new LoadingDialog(getActivity(),R.layout.view_tips_loading,"加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The two tab listeners mirror each other. The tapped tab gets the highlight colour and
        // the xuanzebg background, the other gets gray text on white, and the list reloads for the
        // new State.
        benxiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                benxiaoqu.setTextColor(getResources().getColor(R.color.benxiaoqu));
                benxiaoqu.setBackgroundResource(R.drawable.xuanzebg);
                fujinxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                fujinxiaoqu.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                // Switching tab returns to page 1 of the chosen list.
                PageNo=1;
                State=1;
                initDatas();
            }
        });
        fujinxiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujinxiaoqu.setTextColor(getResources().getColor(R.color.benxiaoqu));
                fujinxiaoqu.setBackgroundResource(R.drawable.xuanzebg);
                benxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                benxiaoqu.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                PageNo=1;
                State=2;
                initDatas();
            }
        });
        commonToolsAdapter = new CommonToolsAdapter(getActivity(),getActivity());
        broadcast_recy.setLayoutManager(new GridLayoutManager(getActivity(),2));
        broadcast_recy.setAdapter(commonToolsAdapter);
        // The first page is requested before the refresh listeners are attached.
        initDatas();
        isLoadRefsh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(CommunityToolsMessageBean communityToolsMessageBean){
        // Only events with position 1 switch community and reload. Others are ignored. State is
        // kept, so the current tab stays in effect for the new community.
        if (communityToolsMessageBean.position==1){
            PageNo=1;
            communityId=communityToolsMessageBean.CommunityId;
            initDatas();
        }
    }
    private void initDatas() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("CommunityId", communityId);
        stringObjectHashMap.put("PageSize", 10);
        stringObjectHashMap.put("PageNo", PageNo);
        stringObjectHashMap.put("ToolsCategoryCode", "002");
        stringObjectHashMap.put("State", State);
        // The request is built from the map returned by getObjectMap, not from stringObjectHashMap
        // directly.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.getToolRoomDatas(objectMap,1);
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_common_tools;
    }
    @Override
    protected void createPresenter() {
        mPresenter=new ToolRoomPresenter();
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 means records arrived, and tag 2 with flag 1 means the empty view is
        // shown. Both hide the loading dialog. Other combinations change nothing.
        if (tag==1&&flag==1){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolRoomBean toolroombean= (ToolRoomBean) o;
            List<ToolRoomBean.DataBean.RecordsBean> records = toolroombean.getData().getRecords();
            commonToolsAdapter.setDatas(records,PageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
        }else if (tag==2&&flag==1){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Undoes a load-more increment after a failed request, so the next load-more retries the
        // same page. For example, a failure on page 2 sets PageNo back to 1. Page 1 is never
        // decremented.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }
    public void isLoadRefsh(){
        broadcast_smartrefreshlayout.setOnRefreshListener(new  OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 for the current State and community.
                PageNo=1;
                initDatas();
                broadcast_smartrefreshlayout.finishRefresh();
            }
        });
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, and callBackError rolls it back on
                // failure. finishLoadMore is called right after the request is issued, not from
                // the result callback.
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
