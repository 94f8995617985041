/*
 * Shows the user's after-sale application records page by page and opens the detail screen for a
 * record when the adapter reports a click. initData sets up the list and adapter, requests page 1,
 * and then installs the refresh and load-more handlers. Each list request goes through
 * AfterApplicationPresenter with the number 1, and callBackSuccess passes the records to the
 * adapter together with the current PageNo. PageNo is shared between those handlers and the reply.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ApplicationRecordBean;
import com.telvolor.smhd.presenter.AfterApplicationPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ApplicationRecordActivity;
import com.telvolor.smhd.view.adapter.ApplicationRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class ApplicationRecordFragment extends BaseFragment<AfterApplicationPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.order_recy)
    MyRecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private ApplicationRecordAdapter applicationRecordAdapter;
    private int PageNo=1;
    private int PageSize =10;
    /**
     * Arguments are an empty bundle and are never read here.
     */
    public static ApplicationRecordFragment getInstance() {
        ApplicationRecordFragment sf = new ApplicationRecordFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * The adapter is set before the first request because callBackSuccess writes into
     * applicationRecordAdapter, and isClick needs it to attach its listener.
     */
    @Override
    protected void initData() {
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        applicationRecordAdapter = new ApplicationRecordAdapter(getActivity());
        orderRecy.setAdapter(applicationRecordAdapter);
        initDatas();
        isLoadRefsh();
        isClick();
    }

    private void isClick() {
        applicationRecordAdapter.setOnClickReturnOrderIdListener(new ApplicationRecordAdapter.OnClickComReturnOrderId() {
            @Override
            public void onClickListener(int ComReturnOrderId) {
                Intent intent = new Intent(getActivity(),ApplicationRecordActivity.class);
                // The id is sent as a String, built by appending an empty string, under the key
                // spelled exactly as here. A reader must therefore use getStringExtra with that
                // same key.
                intent.putExtra("ComRetrunOrder",ComReturnOrderId+"");
                startActivity(intent);
            }
        });
    }

    /**
     * The request carries PageNo, PageSize and the user id stored in SPUtils. It goes through
     * MD5Utils.getObjectMap, and then hashMap itself is handed to the presenter with the number 1.
     */
    private void initDatas() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo", PageNo);
        hashMap.put("PageSize", PageSize);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getApplicationRecord(hashMap,1);

    }
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting first means the reply's setDatas call sees page 1.
                PageNo=1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // ++PageNo stores the result itself, so the assignment adds nothing. The page
                // still advances by exactly one, for example from 1 to 2.
                PageNo = ++PageNo;
                initDatas();
                // Both handlers stop the refresh and load-more animations as soon as the request
                // is sent, not when its reply arrives.
                smartrefreshlayout.finishLoadMore();
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_application_record;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AfterApplicationPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            ApplicationRecordBean applibean = (ApplicationRecordBean) data;
            final List<ApplicationRecordBean.DataBean.RecordsBean> records = applibean.getData().getRecords();
            applicationRecordAdapter.setDatas(records, PageNo);

            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }else if (flag == 1){

            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);

        }

    }

    /**
     * Failures leave the view untouched and do not step PageNo back after a load-more.
     */
    @Override
    public void callBackError(Object data, Object t, int tag) {

    }
}
