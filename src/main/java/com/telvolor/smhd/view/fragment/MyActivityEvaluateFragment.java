/*
 * Shows the current user's activity evaluations as a paged list with pull-to-refresh and
 * load-more. initData attaches the adapter to the RecyclerView, fetches the first page and then
 * registers the refresh listeners. Each fetch goes through ActivityPresenter with tag 1, and the
 * result returns through callBackSuccess or callBackError, which fill the list or switch to the
 * empty view. PageNo is the shared page cursor that requests, the adapter and the error rollback
 * all read.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyActivityEvaluateBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MyActivityEvaluateAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class MyActivityEvaluateFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    private MyActivityEvaluateAdapter myActivityEvaluateAdapter;
    /**
     * PageSize stays 10; PageNo starts at page 1 and is changed by refresh, load-more and failed
     * requests.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Creates the fragment with an empty arguments bundle; nothing here reads arguments.
     */
    public static MyActivityEvaluateFragment getInstance() {
        MyActivityEvaluateFragment fragment = new MyActivityEvaluateFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        myActivityEvaluateAdapter = new MyActivityEvaluateAdapter(getActivity(), getActivity());
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(myActivityEvaluateAdapter);
        initDatas();
        isLoadRefsh();
    }

    /**
     * Requests the page currently in PageNo, with the user id read from SPUtils under the key
     * UserID. The map is passed to MD5Utils.getObjectMap before the call, and that call's return
     * value is not used.
     */
    private void initDatas() {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("PageSize",PageSize);
        hashMap.put("PageNo",PageNo);
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getMyActivityEvaluateData(hashMap,1);
    }

    public void isLoadRefsh() {
        //刷新
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts over at page 1; the indicator is finished right after the
                // request is issued, not when the response arrives.
                PageNo = 1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        //加载
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances to the next page before requesting it; if that request fails,
                // callBackError steps PageNo back.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_activity_evaluate;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Only tag 1 with flag 1 carries list data, and the adapter also receives PageNo. Any
        // other tag with flag 1 hides the list and shows rlEmpty; a flag other than 1 changes
        // nothing.
        if (tag ==1 && flag == 1){
            MyActivityEvaluateBean activityEvaluateBean = (MyActivityEvaluateBean)response;
            List<MyActivityEvaluateBean.DataBean.RecordsBean> records = activityEvaluateBean.getData().getRecords();
            myActivityEvaluateAdapter.setDatas(records,PageNo);
            smartrefreshlayout.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }else if (flag == 1){
            smartrefreshlayout.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object response, Object t, int tag) {
        // Undoes the increment of a failed load-more. For example, when page 3 fails PageNo goes
        // back to 2, so the next load-more asks for page 3 again. PageNo never drops below 1.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }
}
