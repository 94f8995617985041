/*
 * Shows a paged list of group messages (request Type 2), 10 rows per page, with pull-to-refresh
 * and load-more. getData sends the user id, type and page counter through the presenter.
 * callBackSuccess stores the reply, then either appends a later page to the shared records list or
 * builds a new adapter for page 1. Load-more compares the page counter with Data.Pageing.Pages
 * from the stored reply. onResume, refresh and any EventBus event with ChangeData 3 restart from
 * page 1, and errors are ignored.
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
import com.telvolor.smhd.model.InteractionMessageBean;
import com.telvolor.smhd.model.InteractionPrivateChatBean;
import com.telvolor.smhd.presenter.InteractionPrivateChatPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.InterationPrivateChatAdapter;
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

public class InteractionPrivateChatFragment extends BaseFragment<InteractionPrivateChatPresenter, Object> implements IRegisterView<Object> {
    /**
     * The last reply; load-more reads its page count.
     */
    private InteractionPrivateChatBean interactionPrivateChatBean;
    /**
     * The same list object the adapter displays, so appending to it extends the shown rows.
     */
    private List<InteractionPrivateChatBean.DataBean.RecordsBean> records;
    private InterationPrivateChatAdapter adapter;
    /**
     * One-based PageNo. Refresh and every reload reset it to 1, and load-more raises it only while it is below the
     * page count from the last reply.
     */
    private int page = 1;
    @BindView(R.id.private_chat_recy)
    RecyclerView privateChatRecy;

    @BindView(R.id.interaction_privategroup_refresh)
    SmartRefreshLayout interactionPrivategroupRefresh;

    public static InteractionPrivateChatFragment getInstance() {
        InteractionPrivateChatFragment sf = new InteractionPrivateChatFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen always reloads from page 1, so the list is rebuilt instead of
        // appended to.
        page = 1;
        getData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_interaction_private_chat;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(InteractionMessageBean interactionMessageBean) {
        // Only ChangeData 3 reloads this list.
        if (interactionMessageBean.ChangeData==3) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        if (interactionPrivategroupRefresh != null) {
            // Sets a ClassicsFooter as the load-more footer.
            interactionPrivategroupRefresh.setRefreshFooter(new ClassicsFooter(Objects.requireNonNull(getContext())));
        }
        interactionPrivategroupRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh requests page 1, and its reply replaces the adapter. The header closes
                // after 2000 ms at the latest.
                page = 1;
                getData();
                interactionPrivategroupRefresh.finishRefresh(2000);
            }
        });
        interactionPrivategroupRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with Pages 2, one pull loads page 2 and the next shows no-more-data.
                // Without a stored reply the current page is requested again.
                if (interactionPrivateChatBean == null) {
                    getData();
                } else if (page<interactionPrivateChatBean.Data.Pageing.Pages) {
                    ++page;
                    getData();
                }else {
                    interactionPrivategroupRefresh.finishLoadMoreWithNoMoreData();
                }

                // Runs in every branch and closes the footer after 2000 ms.
                interactionPrivategroupRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getData() {
        HashMap<String ,Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // Type 2 with 10 records per page at the current page. Flag 1 routes the reply to
        // callBackSuccess.
        hashMap.put("Type",2);
        hashMap.put("PageSize",10);
        hashMap.put("PageNo",page);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGroupMessageList(hashMap,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new InteractionPrivateChatPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1&&flag==1) {
            interactionPrivateChatBean = (InteractionPrivateChatBean) o;
            interactionPrivategroupRefresh.finishRefresh();
            interactionPrivategroupRefresh.finishLoadMore();
            // A later page is appended under the rows already shown; page 1 builds the list anew.
            if (page > 1 && adapter != null) {
                // For example, with 10 rows shown and page 2 returning 7, the new rows are
                // inserted at positions 10 to 16.
                int shown = records.size();
                records.addAll(interactionPrivateChatBean.Data.Records);
                adapter.notifyItemRangeInserted(shown, interactionPrivateChatBean.Data.Records.size());
                return;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            privateChatRecy.setLayoutManager(linearLayoutManager);
            // The row layout is the same one the friend list uses.
            records = interactionPrivateChatBean.Data.Records;
            adapter = new InterationPrivateChatAdapter(R.layout.item_good_confirm,records, this,mPresenter);
            privateChatRecy.setAdapter(adapter);
        }
    }

    /**
     * Failures are ignored. The page counter stays where it is, and the header and footer close
     * through their 2000 ms limits.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
