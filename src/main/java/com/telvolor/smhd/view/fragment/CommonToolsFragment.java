/*
 * Lists tools with ToolsCategoryCode 001 for a community in a two-column grid, with
 * pull-to-refresh and load-more paging. Two tabs choose State 1 or State 2. The community id lives
 * in a static field shared by every instance: getInstance writes it, and a
 * CommunityToolsMessageBean with position 0 overwrites it and reloads page 1. Tab clicks restyle
 * both tabs, set State and reload page 1. initDatas sends the request to ToolRoomPresenter under
 * tag 1, and callBackSuccess shows the grid for tag 1 or the wusuowei panel for tag 2.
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

/**
 * @ 名 称：CommonToolsFragment
 * @ 描 述：居委会普通工具
 */
public class CommonToolsFragment extends BaseFragment<ToolRoomPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;

    private int PageNo=1;
    /**
     * Sent as the State parameter. It starts at 1, the value the benxiaoqu tab sets; the
     * fujinxiaoqu tab sets 2.
     */
    private int State=1;
    private CommonToolsAdapter commonToolsAdapter;
    private LoadingDialog dialog;
    @BindView(R.id.benxiaoqu)
    TextView benxiaoqu;
    @BindView(R.id.fujinxiaoqu)
    TextView fujinxiaoqu;
    /*小区编号*/
    public static int communityId;
    @BindView(R.id.recy_view)
    LinearLayout recy_view;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;

    public static CommonToolsFragment getInstance(int CommunityId) {
        // Writes the static field, not the bundle, so creating another fragment changes the id
        // every existing instance sends on its next request.
        communityId=CommunityId;
        CommonToolsFragment fragment = new CommonToolsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each tab click highlights its own tab, greys the other, and reloads from page 1 with its
        // own State.
        benxiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                benxiaoqu.setTextColor(getResources().getColor(R.color.benxiaoqu));
                benxiaoqu.setBackgroundResource(R.drawable.xuanzebg);
                fujinxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                fujinxiaoqu.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                State=1;
                PageNo=1;
                initDatas();
            }
        });
        fujinxiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fujinxiaoqu.setTextColor(getResources().getColor(R.color.benxiaoqu));
                fujinxiaoqu.setBackgroundResource(R.drawable.xuanzebg);
                benxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                benxiaoqu.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                State=2;
                PageNo=1;
                initDatas();
            }
        });
        commonToolsAdapter = new CommonToolsAdapter(getActivity(),getActivity());
        broadcast_recy.setLayoutManager(new GridLayoutManager(getActivity(),2));
        broadcast_recy.setAdapter(commonToolsAdapter);
        // The first request goes out with State 1 and whatever id getInstance or a later event
        // last stored.
        initDatas();
        isLoadRefsh();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(CommunityToolsMessageBean message) {
        // Only position 0 is handled. The message's CommunityId replaces the shared static id
        // before reloading, so other instances use it too.
        if (message.position==0) {
            PageNo=1;
            communityId = message.CommunityId;
            initDatas();

        }
    }
    private void  initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CommunityId", communityId);
        map.put("PageSize",10);
        map.put("PageNo",PageNo);
        // Page size is fixed at 10 here rather than held in a field.
        map.put("ToolsCategoryCode","001");
        map.put("State",State);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // Tag 1 is the tag callBackSuccess and callBackError test for this request.
        mPresenter.getToolRoomDatas(objectMap,1);
    }
    protected int getLayout() {
        return R.layout.fragment_common_tools;
    }
    @Override
    protected void createPresenter() {
        mPresenter = new ToolRoomPresenter();
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // tag 1 with flag 1 fills the grid; tag 2 with flag 1 hides the grid and shows wusuowei.
        // Every other combination changes nothing.
        if (tag==1&&flag==1){
            if (dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
            ToolRoomBean toolroombean = (ToolRoomBean) o;
            List<ToolRoomBean.DataBean.RecordsBean> records = toolroombean.getData().getRecords();
            commonToolsAdapter.setDatas(records,PageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);

        }else if (tag==2&&flag==1){

            if (dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }

            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Rolls back load-more's increment on failure: a failure on PageNo 4 makes it 3, and the
        // next load-more retries 4. The PageNo > 1 guard keeps it at least 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The indicator closes as soon as the request is sent; callBackSuccess does not
                // close it.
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
}
