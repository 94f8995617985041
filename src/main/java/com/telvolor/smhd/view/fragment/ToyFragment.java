/*
 * Shows a two-column grid of tool records in one fixed category for the community held in the
 * static communityId. Two tabs switch the request's State between 1 and 2. initData registers with
 * EventBus, prepares the dialog, the tab handlers and the grid, requests page 1 and then wires
 * refresh and load-more. Every request goes through initDatas, which reads communityId, PageNo and
 * State at call time. callBackSuccess either fills CommonToolsAdapter or shows the wusuowei view,
 * and callBackError rolls back PageNo after a failed load-more. CommunityToolsMessageBean events
 * with position 3 change the community and reload.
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
 * 玩具
 */
public class ToyFragment extends BaseFragment<ToolRoomPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    @BindView(R.id.recy_view)
    LinearLayout recy_view;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    /**
     * The only place the community id is kept. It is static, so every ToyFragment sees the last
     * value set by getInstance or an event.
     */
    public static int communityId;
    /**
     * Page number of the next request: tab clicks, refresh and events reset it to 1, and load-more
     * increments it.
     */
    private int PageNo = 1;
    /**
     * 1 while the benxiaoqu tab is selected, 2 for fujinxiaoqu. Refresh and load-more keep the
     * current value.
     */
    private int State = 1;
    @BindView(R.id.benxiaoqu)
    TextView benxiaoqu;
    @BindView(R.id.fujinxiaoqu)
    TextView fujinxiaoqu;
    private CommonToolsAdapter commonToolsAdapter;
    private LoadingDialog dialog;


    public static ToyFragment getInstance(int CommunityId) {
        // The id is not put in the bundle, so it survives only in the static field.
        communityId = CommunityId;
        ToyFragment sf = new ToyFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void initData() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        // Highlights this tab, greys the other one, and reloads page 1 with State 1.
        benxiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                benxiaoqu.setTextColor(getResources().getColor(R.color.benxiaoqu));
                benxiaoqu.setBackgroundResource(R.drawable.xuanzebg);
                fujinxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                fujinxiaoqu.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                State = 1;
                PageNo = 1;
                initDatas();
            }
        });
        // This mirrors the other tab: it highlights fujinxiaoqu, greys benxiaoqu and reloads page
        // 1 with State 2.
        fujinxiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujinxiaoqu.setTextColor(getResources().getColor(R.color.benxiaoqu));
                fujinxiaoqu.setBackgroundResource(R.drawable.xuanzebg);
                benxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                benxiaoqu.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                State = 2;
                PageNo = 1;
                initDatas();
            }
        });
        commonToolsAdapter = new CommonToolsAdapter(getActivity(), getActivity());
        // Records are laid out two per row.
        broadcast_recy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        broadcast_recy.setAdapter(commonToolsAdapter);
        //初始化数据
        initDatas();
        isLoadRefsh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(CommunityToolsMessageBean communityToolsMessageBean) {
        // Only position 3 is handled. For example, CommunityId 5 at position 3 sets communityId to
        // 5 and reloads page 1 with the current State.
        if (communityToolsMessageBean.position == 3) {
            PageNo = 1;
            communityId = communityToolsMessageBean.CommunityId;
            initDatas();
        }
    }

    private void initDatas() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("CommunityId", communityId);
        // The page size of 10 is written inline here rather than kept in a field.
        stringObjectHashMap.put("PageSize", 10);
        stringObjectHashMap.put("PageNo", PageNo);
        // A fixed category code sent with every request.
        stringObjectHashMap.put("ToolsCategoryCode", "004");
        stringObjectHashMap.put("State", State);
        //MD5加密
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.getToolRoomDatas(objectMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_common_tools;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ToolRoomPresenter();

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 fills the grid, tag 2 with flag 1 shows the wusuowei view, and other
        // combinations leave the screen unchanged.
        if (tag == 1 && flag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolRoomBean toolroombean = (ToolRoomBean) o;
            List<ToolRoomBean.DataBean.RecordsBean> records = toolroombean.getData().getRecords();
            // The adapter receives PageNo with each page of records.
            commonToolsAdapter.setDatas(records, PageNo);
            broadcast_smartrefreshlayout.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);

        } else if (tag == 2 && flag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            broadcast_smartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed load-more gives its page back. For example, PageNo 3 drops to 2, so the next
        // load-more asks for page 3 again. Page 1 is never lowered.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    /*
     * 下拉刷新加载更多
     * */
    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The refresh indicator stops when the request is sent, before any response.
                broadcast_smartrefreshlayout.finishRefresh();
            }
        });
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                // Load-more also finishes at once, so a failed page shows no lasting spinner and
                // relies on callBackError to restore PageNo.
                broadcast_smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
