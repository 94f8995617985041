/*
 * Shows a two-column, paged grid of shared tools in category code 003, for either the user's own
 * community or nearby ones. Two tab labels switch State between 1 and 2 and reload from page 1;
 * pull-to-refresh also resets to page 1, and load-more advances PageNo. The community id lives in
 * a static field that getInstance sets and that EventBus messages with position 2 replace, so
 * every instance shares it. Each request goes through initDatas to the presenter, and
 * callBackSuccess either hands the page to the adapter or shows the empty layout.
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
 * 电子产品
 */
public class DigitalProductsFragment extends BaseFragment<ToolRoomPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.benxiaoqu)
    TextView benxiaoqu;
    @BindView(R.id.fujinxiaoqu)
    TextView fujinxiaoqu;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout broadcast_smartrefreshlayout;
    @BindView(R.id.broadcast_recy)
    RecyclerView broadcast_recy;
    @BindView(R.id.recy_view)
    LinearLayout recy_view;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    /**
     * 1-based page index. Tab switches, refresh and EventBus reloads reset it to 1, load-more
     * advances it, and an error steps it back.
     */
    private int PageNo = 1;
    /**
     * Non-cancelable loading dialog created in initData; callBackSuccess dismisses it if it is
     * showing.
     */
    private LoadingDialog dialog;
    private CommonToolsAdapter commonToolsAdapter;
    /**
     * Static, so the value from the latest getInstance call or EventBus message applies to every
     * instance of this fragment.
     */
    public static int communityId;
    private int State=1; //状态   1 本小区   2  附近小区
    /**
     * Stores CommunityId in the static field rather than in the argument bundle, which stays
     * empty.
     */
    public static DigitalProductsFragment getInstance( int  CommunityId) {
        communityId=CommunityId;
        DigitalProductsFragment sf = new DigitalProductsFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dialog = new LoadingDialog(getActivity(), R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Own-community tab: highlights this label, greys the other one, sets State 1 and reloads
        // from page 1.
        benxiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                benxiaoqu.setTextColor(getResources().getColor(R.color.benxiaoqu));
                benxiaoqu.setBackgroundResource(R.drawable.xuanzebg);
                fujinxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                fujinxiaoqu.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                State=1;
                PageNo = 1;
                initDatas();
            }
        });
        // Nearby tab, the mirror of the other one: swaps the highlight, sets State 2 and reloads
        // from page 1.
        fujinxiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujinxiaoqu.setTextColor(getResources().getColor(R.color.benxiaoqu));
                fujinxiaoqu.setBackgroundResource(R.drawable.xuanzebg);
                benxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                benxiaoqu.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                State=2;
                PageNo = 1;
                initDatas();
            }
        });
        commonToolsAdapter = new CommonToolsAdapter(getActivity(),getActivity());
        //布局管理器
        broadcast_recy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        broadcast_recy.setAdapter(commonToolsAdapter);
        // The adapter is attached before the first request so the response can be shown; the
        // refresh listeners are installed afterwards.
        initDatas();
        isLoadRefsh();
    }

    /**
     * 实时刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(CommunityToolsMessageBean communityToolsMessageBean) {
        // Only messages with position 2 apply here. They replace the shared community id and
        // reload from page 1, keeping the current State.
        if (communityToolsMessageBean.position == 2) {
            PageNo = 1;
            communityId=communityToolsMessageBean.CommunityId;
            initDatas();
        }
    }

    /**
     * 请求列表
     */
    private void initDatas() {
        // Each request sends the community id, a page size of 10, the current page, the category
        // code and State. For example, switching to nearby and loading more once sends PageNo 2
        // with State 2.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("CommunityId", communityId);
        maps.put("PageSize", 10);
        maps.put("PageNo", PageNo);
        maps.put("ToolsCategoryCode", "003"); //003 电子产品
        maps.put("State",State);//状态   1 本小区   2  附近小区
        // The signed map returned by getObjectMap is what goes to the presenter, tagged 1.
        Map<String, Object> sginMap = MD5Utils.getObjectMap(maps);
        mPresenter.getToolRoomDatas(sginMap, 1);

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
        // tag 1 with flag 1 carries a page of records, which the adapter receives with PageNo; the
        // grid is then shown and the empty layout hidden.
        if (tag == 1 && flag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolRoomBean toolroombean = (ToolRoomBean) o;
            List<ToolRoomBean.DataBean.RecordsBean> records = toolroombean.getData().getRecords();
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
        // Any error steps back a page that load-more advanced. A failed page 2 leaves PageNo at 1,
        // so the next load-more asks for page 2 again; page 1 is left unchanged.
        if (PageNo > 1) {
            PageNo--;
        }
    }

    //  SmartRefreshLayout刷新接口
    public void isLoadRefsh() {
        broadcast_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes right after the request is sent, not when the response
                // arrives.
                PageNo = 1;
                initDatas();
                broadcast_smartrefreshlayout.finishRefresh(); //重新刷新数据表明刷新
            }
        });
        //监听加载
        broadcast_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the next page and closes its indicator at once; callBackError
                // undoes the increment if that request fails.
                PageNo++;
                initDatas();
                broadcast_smartrefreshlayout.finishLoadMore(); //加载完成
            }
        });
    }
}
