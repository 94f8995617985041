/*
 * Shows a paged list of activity records fetched for the stored user id, ten rows per page, with
 * pull-to-refresh and load-more, and opens ActivityNewDetail when a row is tapped. initData
 * registers with EventBus, builds the list and requests the first page. initDatas sends page, size
 * and user id to the presenter, and the answers arrive in callBackSuccess or callBackError. The
 * page field is shared: refresh and a MyActivityMessage with upDate 0 reset it to 1, load-more
 * raises it, and a failed tag-1 request lowers it.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyActivityAttentionBean;
import com.telvolor.smhd.model.MyActivityMessage;
import com.telvolor.smhd.presenter.MyActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.adapter.MyActivityAttentionAdapter;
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

public class MyConcernFragment extends BaseFragment<MyActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.my_activity_recy)
    RecyclerView myActivityRecy;
    @BindView(R.id.my_activity_smartrefreshlayoutcom)
    SmartRefreshLayout myActivitySmartrefreshlayout;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    private MyActivityAttentionAdapter myActivityAttentionAdapter;
    /**
     * The 1-based page requested next; it is passed to the adapter with each non-empty result.
     */
    int page = 1; //初始化页数

    public static MyConcernFragment getInstance() {
        MyConcernFragment sf = new MyConcernFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_concern;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyActivityPresenter();
    }

    @Override
    protected void initData() {
        // Registered for the life of the view; onDestroyView unregisters.
        EventBus.getDefault().register(this);

        myActivityAttentionAdapter = new MyActivityAttentionAdapter(getActivity(), getResources());
        myActivityRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        myActivityRecy.setAdapter(myActivityAttentionAdapter);

        // The first page is requested before the refresh listeners are attached; the tap listener
        // below opens the detail screen with the row's state, activity id and user id.
        initDatas();
        isLoadRefsh();
        myActivityAttentionAdapter.setGetActivtyCategoryCode(new MyActivityAttentionAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int state, int ActivityId, int UserId) {
                Intent intent = new Intent(getActivity(), ActivityNewDetail.class);
                intent.putExtra("State", state);
                intent.putExtra("ActivityId", ActivityId);
                intent.putExtra("UserId", UserId);
                startActivity(intent);
            }
        });
    }

    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", 10);
        map.put("PageNo", page);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));//登录用户id
        // The map returned by MD5Utils.getObjectMap, not the raw map, is the one sent to the
        // presenter.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getMyActivityAttention(objectMap, 1);
    }

    /**
     * Main-thread subscriber: a message with upDate 0 reloads from page 1, and any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyActivityMessage mess) {
        if (mess.upDate==0){
            page=1;
            initDatas();
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 is a page of records; any other tag with flag 1 shows the empty view,
        // and a flag other than 1 changes nothing.
        if (tag == 1 && flag == 1) {
            MyActivityAttentionBean activityAllBean = (MyActivityAttentionBean) o;
            MyActivityAttentionBean.DataBean data = activityAllBean.getData();
            List<MyActivityAttentionBean.DataBean.RecordsBean> records = data.getRecords();
            // A null or empty later page leaves the current rows and visibility unchanged, so
            // loading past the last page keeps what is shown; a null or empty first page shows the
            // empty view.
            if (records != null && records.size() > 0) {
                // Passes the new records, the page they belong to and the number of rows the
                // adapter held before them, for example page 2 after 10 rows.
                myActivityAttentionAdapter.setData(records, page, myActivityAttentionAdapter.getItemCount());
                myActivitySmartrefreshlayout.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);

            } else if (page == 1) {
                myActivitySmartrefreshlayout.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
        } else if (flag == 1) {
            myActivitySmartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
        // Listeners, first set in initData, are set again on each success and replace the
        // previous ones.
        isLoadRefsh();
    }

    @Override
    public void onDestroyView() {
        // Ends the EventBus registration made in initData before the view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Page 1 is never lowered; for example, a failed load-more of page 3 sets page back to 2, so
     * the next load-more asks for 3 again.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (tag == 1 && page > 1) {
            page--;
        }
    }

    /**
     * Refresh resets page to 1 and load-more advances it before requesting; both indicators close
     * right after the request is sent, not when the answer comes back.
     */
    public void isLoadRefsh() {
        myActivitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                refreshlayout.finishRefresh();
            }
        });
        myActivitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                initDatas();
                refreshlayout.finishLoadMore();
            }
        });
    }
}
