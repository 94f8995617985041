/*
 * Shows one user's nationwide orders for a single order state as a paged card list with
 * pull-to-refresh and load-more. initData reads the order state and user id from the Bundle that
 * getInstance builds, registers on the default EventBus, builds the adapter on the shared
 * recordsBean list and requests page 1. Every request goes through loadData to the presenter.
 * Replies return in callBackSuccess, where tag 1 flag 1 pages are merged into recordsBean by
 * setAdapterData, and tag 2 flag 1 is handled as an empty result. PageNo is shared by refresh,
 * load-more, the EventBus event and callBackError, which steps it back after a failure.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.model.NationwideOrderBean2;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.NationwideOrderDetailAcitivity;
import com.telvolor.smhd.view.activity.NationwideOrderTrackActivity;
import com.telvolor.smhd.view.adapter.NationwideOrderCardAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @name 待发货
 */
public class NationwideWaitSendCardFragment extends BaseFragment<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object>, NationwideOrderCardAdapter.OnOrderCardActionClickListener {

    private static final String TAG = "NationwideAllOrderCardFragment";
    /**
     * The "position" argument, sent as OrderState in every request, so each instance lists one
     * order state.
     */
    private int mPosition;
    private int userId;
    @BindView(R.id.m_recycler)
    MyRecyclerView mRecycler;
    private NationwideOrderCardAdapter nationwideOrderCardAdapter;
    /**
     * Page number of the most recent request, starting at 1. Refresh and the EventBus event reset
     * it to 1, load-more adds one, and callBackError takes one off while it is above 1.
     * setAdapterData reads it to choose between replacing and appending.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    @BindView(R.id.m_refresh)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private NationwideOrderBean2 orderBean2;
    /**
     * The adapter is built on this list in initRecycler. After initData it is only cleared and
     * filled in place, then notifyDataSetChanged is called, and click positions index straight
     * into it.
     */
    private ArrayList<NationwideOrderBean2.DataBean.RecordsBean> recordsBean;

    /**
     * Puts position and userId into the arguments under the keys "position" and "user_id", which
     * initData reads back.
     */
    public static NationwideWaitSendCardFragment getInstance(int position, int userId) {
        NationwideWaitSendCardFragment fragment = new NationwideWaitSendCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("user_id",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();

        // 注册EventBus
        EventBus.getDefault().register(this);
        // Without arguments, mPosition and userId stay 0, and the first request is sent with those
        // zeros.
        if (arguments != null) {
            mPosition = arguments.getInt("position");
            userId = arguments.getInt("user_id");
        }



        // 先来个空集合
        recordsBean = new ArrayList<>();

        // 初始化列表
        initRecycler();

        // 初始化刷新加载功能
        initRefresh();

        // 第一次加载数据
        loadData(userId, PageNo, PageSize, mPosition);

    }

    /**
     * Runs after recordsBean is created, because the adapter is built on it. The fragment
     * registers itself as the card action listener, so card taps arrive in onOrderCardItem and
     * button taps in onStateAction1 and onStateAction2.
     */
    private void initRecycler() {
        // 线型布局实现效果
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        nationwideOrderCardAdapter = new NationwideOrderCardAdapter(getActivity(), recordsBean);
        nationwideOrderCardAdapter.setCardActionClickListener(this);
        mRecycler.setAdapter(nationwideOrderCardAdapter);
    }

    /**
     * 数据为空时的展示
     */
    private void isShowEmpty() {
        // An empty list shows the rlEmpty placeholder and hides the list. Otherwise the list is
        // shown and the placeholder hidden.
        // The bound views are null after unbinding, so a late reply must not touch them.
        if (rlEmpty == null || mRecycler == null) {
            return;
        }
        if (!ToolUtils.isNotEmptyForList(recordsBean)) {
            rlEmpty.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
    }

    private void initRefresh() {
        // 下拉刷新
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes setAdapterData replace the list instead of appending
                // to it.
                PageNo = 1;
                loadData(userId, PageNo, PageSize, mPosition);
                // finishRefresh runs as soon as loadData returns, not when the reply comes back.
                mRefresh.finishRefresh();
            }
        });

        // 上拉加载
        mRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent. If the load fails,
                // callBackError moves it back: a failed page 2 returns PageNo to 1, so the next
                // load-more asks for page 2 again.
                PageNo++;
                loadData(userId, PageNo, PageSize, mPosition);
                mRefresh.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.nationwide_order_card_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideShoppingOrdersPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // 订单列表数据返回
        if (tag == 1 && flag == 1) {
            // Assumes that a tag 1 flag 1 reply carries a NationwideOrderBean2; its data records
            // are the requested page.
            orderBean2 = (NationwideOrderBean2) o;
            NationwideOrderBean2.DataBean data = orderBean2.getData();
            List<NationwideOrderBean2.DataBean.RecordsBean> records = data.getRecords();
            setAdapterData(records);
        } else if (tag == 2 && flag == 1) {
            // 获取订单列表数据为空
            orderBean2 = (NationwideOrderBean2) o;
            // On page 1, drop every shown order, then switch to the empty view.
            if (1 == PageNo && ToolUtils.isNotEmptyForList(recordsBean)) {
                recordsBean.clear();
            }
            isShowEmpty();
        }

        // Flags 4, 5 and 6 are handled the same way. autoRefresh fires the refresh listener, which
        // reloads from page 1, and then the server message is shown. mRefresh is null once the
        // views are unbound.
        if (tag == 1 && flag == 4) {
            if (o instanceof ObjectBean) {
                if (mRefresh != null) {
                    mRefresh.autoRefresh();
                }

                ObjectBean bean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), bean.getMessage());
            }
        }

        if (tag == 1 && flag == 5) {
            if (o instanceof ObjectBean) {
                if (mRefresh != null) {
                    mRefresh.autoRefresh();
                }

                ObjectBean bean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), bean.getMessage());
            }
        }

        if (tag == 1 && flag == 6) {
            if (o instanceof ObjectBean) {
                if (mRefresh != null) {
                    mRefresh.autoRefresh();
                }

                ObjectBean bean = (ObjectBean) o;
                ToolUtils.toast(getActivity(), bean.getMessage());
            }
        }

    }

    /**
     * On page 1 the list is replaced, and on later pages the records are appended. For example,
     * page 1 with 10 records gives 10 cards, and page 2 with 4 records gives 14. An empty page 1
     * leaves the list cleared and shows the empty view.
     */
    private void setAdapterData(List<NationwideOrderBean2.DataBean.RecordsBean> records) {
        if (1 == PageNo) {
            recordsBean.clear();
        }

        if (ToolUtils.isNotEmptyForList(records)) {
            recordsBean.addAll(records);
        }

        nationwideOrderCardAdapter.notifyDataSetChanged();
        isShowEmpty();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed load more keeps the same page for the next attempt.
        if (PageNo > 1) {
            PageNo--;
        }
        // getActivity is null while the fragment is detached, so the toast is skipped then.
        if (getActivity() != null) {
            ToolUtils.toast(getActivity(), "加载失败");
        }
    }

    /**
     * 根据按钮文字执行对应操作（订单跟踪）
     *
     * @param actionText
     * @param position
     */
    private void whichPerform(String actionText, int position) {
        // The adapter position is used as an index into recordsBean. Only the "订单跟踪" text triggers
        // an action; any other text falls through the switch and does nothing.
        NationwideOrderBean2.DataBean.RecordsBean recordsBean = this.recordsBean.get(position);
        switch (actionText) {
            // 订单跟踪
            case "订单跟踪":
                if (recordsBean == null || TextUtils.isEmpty(recordsBean.getOrderSn())) {
                    ToolUtils.toast(getActivity(), "订单编号不能为空");
                    return;
                }

                Intent intent = new Intent(getActivity(), NationwideOrderTrackActivity.class);
                // The track screen gets the order number, creation time and payment time as
                // extras.
                intent.putExtra("OrderSn", recordsBean.getOrderSn());
                intent.putExtra("CreateTime",recordsBean.getCreateTime());
                intent.putExtra("PayTime",recordsBean.getPayTime());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onStateAction1(View v, int position) {
        // The action is chosen by the button's visible text, so changing a label in the adapter or
        // layout must also change the case label in whichPerform.
        TextView t = (TextView) v;
        String s = t.getText().toString();
        whichPerform(s, position);
    }

    @Override
    public void onStateAction2(View v, int position) {

    }


    /**
     * Opens the detail screen for the tapped card, passing its orderId.
     */
    @Override
    public void onOrderCardItem(View v, int position) {
        NationwideOrderBean2.DataBean.RecordsBean recordsBean = this.recordsBean.get(position);
        int orderId = recordsBean.getOrderId();

        Intent intent = new Intent(getActivity(), NationwideOrderDetailAcitivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }


    /**
     * Eventbus刷新列表
     *
     * @param refreshView
     */
    @Subscribe
    public void onRefreshView(NationOrderEvent refreshView) {
        // Only events with isRefresh true reload; they restart from page 1. With the default
        // EventBus thread mode, this runs on the thread that posted the event.
        if (refreshView.isRefresh()) {
            PageNo = 1;
            loadData(userId, PageNo, PageSize, mPosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取根据不同状态的订单列表数据
     * @param user_id 用户id
     * @param PageNo 当前页
     * @param PageSize 每页条数
     * @param OrderState 状态
     */
    private void loadData(int user_id, int PageNo, int PageSize, int OrderState) {
        // The parameter PageNo shadows the field, and callers pass the field's current value. The
        // map is passed through MD5Utils.getObjectMap, and the returned map is what gets logged
        // and sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", user_id);
        map.put("PageNo", PageNo);
        map.put("PageSize", PageSize);
        map.put("OrderState", OrderState);

        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG,"MD5Utils: "+objectMap.toString());
        mPresenter.getGetNatProductOrderList(objectMap, 1);
    }

}
