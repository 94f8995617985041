/*
 * Lists paged messages for the user id stored in SPUtils, ten per request with Type 3, inside a
 * pull-to-refresh list. Resuming the screen or pulling down resets to page 1. Loading more asks
 * for the next page only while the last reply reports more pages. Each successful reply merges
 * into orderRecords and replaces the list adapter, a tag 2 reply shows the empty view, and the
 * back button finishes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.NoticeMessageBean;
import com.telvolor.smhd.presenter.OrderMessagePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.OrderMessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class OrderMessageActivity extends BaseActivity<OrderMessagePresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.order_message_recy)
    RecyclerView orderMessageRecy;
    @BindView(R.id.order_refresh)
    SmartRefreshLayout orderRefresh;
    @BindView(R.id.order_no_result)
    LinearLayout orderNoResult;
    /**
     * The last reply; null until the first one arrives, and in that case load more neither fetches
     * nor marks the end.
     */
    private NoticeMessageBean noticeMessageBean;
    /**
     * Page whose reply is expected next; callBackSuccess reads it to decide whether to clear the
     * list, so it must be set before getData is called.
     */
    private int page = 1;
    /**
     * All records loaded since the last page 1 reply; the field is final, so it is cleared and
     * refilled rather than replaced.
     */
    private final List<NoticeMessageBean.DataBean.RecordsBean> orderRecords = new ArrayList<>();


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_message;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen returns to the front, including the
        // first time it is shown.
        page = 1;
        getData(page);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("物流");



        if (orderRefresh != null) {
            // requireNonNull throws if ContextUtil has no context yet.
            orderRefresh.setRefreshFooter(new ClassicsFooter(Objects.requireNonNull(ContextUtil.getContext())));
        }
        orderRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
                // Closes the header after 2000 ms whatever happens to the request; the list
                // updates whenever the reply arrives.
                orderRefresh.finishRefresh(2000);


            }
        });
        orderRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With 3 pages and page 2, the next request asks for page 3; at page 3, the footer
                // is marked as having no more data instead.
                if (noticeMessageBean != null && page < noticeMessageBean.getData().getPageing().getPages()) {
                    page = page + 1;

                    getData(page);
                } else if (noticeMessageBean != null) {
                    orderRefresh.finishLoadMoreWithNoMoreData();
                }
                orderRefresh.finishLoadMore(2000);
            }
        });


    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderMessagePresenter();
    }

    private void getData(int page) {
        HashMap<String, Object> map1 = new HashMap<>();
        // A missing UserID entry sends whatever default SPUtils.getInt returns.
        map1.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map1.put("PageSize", 10);
        map1.put("PageNo", page);
        map1.put("Type", 3);


        MD5Utils.getObjectMap(map1);
        mPresenter.getorderMessage(map1, 1);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            // Each reply builds a new adapter from the records loaded so far. The reply is kept so load
            // more can read the page count.
            noticeMessageBean = (NoticeMessageBean) o;
            orderNoResult.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextUtil.getContext());
            orderMessageRecy.setLayoutManager(linearLayoutManager);
            List<NoticeMessageBean.DataBean.RecordsBean> records = noticeMessageBean.getData().getRecords();
            // page still holds the requested page when the reply arrives, so a page 1 reply drops
            // the old records and a reply for a later page appends to them.
            if (page == 1) {
                orderRecords.clear();
            }
            if (records != null) {
                orderRecords.addAll(records);
            }
            // The adapter gets a copy, so later changes to orderRecords do not affect the list
            // already shown.
            OrderMessageAdapter noticeMessageAdapter = new OrderMessageAdapter(R.layout.item_noticeactivity, new ArrayList<>(orderRecords), this);
            orderMessageRecy.setAdapter(noticeMessageAdapter);
        } else if (tag == 2) {

            // Shows the empty view but leaves the list and its adapter as they were.
            orderNoResult.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Errors are ignored; the refresh header and footer still close on their 2000 ms timers.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
