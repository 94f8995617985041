/*
 * Shows a paged friend list of 10 rows per page with pull-to-refresh and load-more. getData sends
 * the user id and the page counter through the presenter, and callBackSuccess either builds a new
 * adapter for page 1 or appends a later page to the shared records list. Load-more uses the page
 * count from the last reply to decide whether another page exists. onResume, refresh and any
 * EventBus event with ChangeData 0 all restart from page 1. callBackError undoes a page step and
 * closes the header and footer as failed.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InteractionGoodBean;
import com.telvolor.smhd.model.InteractionMessageBean;
import com.telvolor.smhd.presenter.InteractionGoodFriendPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.InterationGoodAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractionGoodFriendFragment extends BaseFragment<InteractionGoodFriendPresenter, Object> implements IRegisterView<Object> {
    /**
     * One-based PageNo. Pull-to-refresh and every reload set it back to 1.
     */
    private int page = 1;
    @BindView(R.id.good_confirm_recy)
    RecyclerView goodConfirmRecy;
    /**
     * The last reply; load-more reads Data.Pageing.Pages from it.
     */
    private InteractionGoodBean interactionGoodBean;
    /**
     * The same list object the adapter displays, so appending to it extends the shown rows.
     */
    private List<InteractionGoodBean.DataBean.RecordsBean> records;
    private InterationGoodAdapter adapter;

    @BindView(R.id.interaction_goodfriend_refresh)
    SmartRefreshLayout interactionGoodfriendRefresh;

    public static InteractionGoodFriendFragment getInstance() {
        InteractionGoodFriendFragment sf = new InteractionGoodFriendFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen always reloads from the first page, so the list is rebuilt
        // instead of appended to.
        page = 1;
        getData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_interaction_good_friend;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(InteractionMessageBean interactionMessageBean) {
        // Only ChangeData 0 reloads this list.
        if (interactionMessageBean.ChangeData==0) {
            page = 1;
            getData();
        }
    }



    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        if (interactionGoodfriendRefresh != null) {
            // Sets a ClassicsFooter as the load-more footer.
            interactionGoodfriendRefresh.setRefreshFooter(new ClassicsFooter(Objects.requireNonNull(getContext())));
        }
        interactionGoodfriendRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                interactionGoodfriendRefresh.finishRefresh(2000);
            }
        });
        interactionGoodfriendRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any reply there is no page count, so the footer is closed without sending
                // a request.
                if (interactionGoodBean == null) {
                    interactionGoodfriendRefresh.finishLoadMore();
                    return;
                }
                // For example, with Pages 3, pulls at pages 1 and 2 request pages 2 and 3. At page
                // 3 the footer switches to no-more-data.
                if (page < interactionGoodBean.Data.Pageing.Pages) {
                    ++page;
                    getData();
                } else {
                    interactionGoodfriendRefresh.finishLoadMoreWithNoMoreData();
                }
                // Reached in every branch, so the footer closes after 2000 ms at the latest.
                interactionGoodfriendRefresh.finishLoadMore(2000);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new InteractionGoodFriendPresenter();
    }

    private void getData() {
        HashMap<String ,Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // Asks for 10 records at the current page. Flag 1 routes the reply to callBackSuccess.
        hashMap.put("PageSize",10);
        hashMap.put("PageNo",page);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGoodFriendMessage(hashMap,1);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1&&flag==1) {
            interactionGoodBean = (InteractionGoodBean) o;
            interactionGoodfriendRefresh.finishRefresh();
            interactionGoodfriendRefresh.finishLoadMore();
            // A later page is appended under the rows already shown; page 1 builds the list anew.
            if (page > 1 && adapter != null) {
                // For example, with 10 rows shown and page 2 returning 10, the new rows are
                // inserted at positions 10 to 19.
                int shown = records.size();
                records.addAll(interactionGoodBean.Data.Records);
                adapter.notifyItemRangeInserted(shown, interactionGoodBean.Data.Records.size());
                return;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            goodConfirmRecy.setLayoutManager(linearLayoutManager);
            // Keeping this same list as the adapter's data is what lets later pages be appended
            // with addAll.
            records = interactionGoodBean.Data.Records;
            adapter = new InterationGoodAdapter(R.layout.item_good_confirm, records, this,mPresenter);
            goodConfirmRecy.setAdapter(adapter);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // For example, a failed request for page 3 puts page back to 2, so the next pull retries
        // page 3. Page 1 is never lowered.
        if (tag == 1) {
            if (page > 1) {
                --page;
            }
            interactionGoodfriendRefresh.finishRefresh(false);
            interactionGoodfriendRefresh.finishLoadMore(false);
        }
    }
}
