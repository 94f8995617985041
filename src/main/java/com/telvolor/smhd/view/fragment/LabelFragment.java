/*
 * Runs a keyword search for tags and shows the matching records in a paged list, or an empty-state
 * view when there are none. The keyword comes in from outside through getDatas, which resets to
 * page 1 and sends the request. Pull-to-refresh and load-more reuse the stored KeyWord, with the
 * page reset or advanced. Replies arrive in callBackSuccess, which feeds the adapter and switches
 * between the list and the empty view.
 */
package com.telvolor.smhd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommitteeBQBean;
import com.telvolor.smhd.presenter.CommitteeSearchPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.LabelAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签搜索
 */
public class LabelFragment extends BaseFragment<CommitteeSearchPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.label__recy)
    RecyclerView labelStateRecycler;
    @BindView(R.id.label_smartrefreshlayout)
    SmartRefreshLayout labelsmartrefreshlayout;

    private LabelAdapter labelAdapter;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;

    String KeyWord;

    /**
     * initDatas creates the presenter if mPresenter is still null, so this can run before
     * createPresenter has.
     */
    public void getDatas(String keyWord) {
        KeyWord=keyWord;
        page = 1;
        initDatas();
    }



    /**
     * Sends KeyWord, a fixed page size of 10 and the current page.
     */
    private void initDatas() {
        if(mPresenter==null) {
            mPresenter = new CommitteeSearchPresenter();
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("KeyWord",KeyWord);
        stringObjectMap.put("PageSize",10);
        stringObjectMap.put("PageNo", page);
        MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getCommitteeSearchBianQian(stringObjectMap,1);

    }

    @Override
    protected void initData() {
        labelsmartrefreshlayout.autoRefresh();
        labelAdapter = new LabelAdapter(getActivity());
        labelStateRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        labelStateRecycler.setAdapter(labelAdapter);
        isLoadRefsh();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_label;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommitteeSearchPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // The list is shown only when records is non-empty. An empty or null first page shows
        // the empty-state view; an empty later page leaves both views as they were.
        if(tag==1&&flag==1) {
            CommitteeBQBean committeebean = (CommitteeBQBean) o;
            CommitteeBQBean.DataBean data = committeebean.getData();
            CommitteeBQBean.DataBean.DynamicsTagsBean dynamicsTags = data.getDynamicsTags();
            List<CommitteeBQBean.DataBean.DynamicsTagsBean.RecordsBean> records = dynamicsTags.getRecords();
            if(records!=null&&records.size()>0) {
                labelAdapter.setDatas(records, page);
                wusuowei.setVisibility(View.GONE);
                labelsmartrefreshlayout.setVisibility(View.VISIBLE);
            }else if(page==1){
                wusuowei.setVisibility(View.VISIBLE);
                labelsmartrefreshlayout.setVisibility(View.GONE);
            }

        }else if(flag==1){
            wusuowei.setVisibility(View.VISIBLE);
            labelsmartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }


    /*
    上下拉刷新
     */
    int page = 1;

    /**
     * Refresh starts again from page 1 with the same KeyWord, and load-more asks for the next
     * page, for example page 2 after the first. Both stop their spinner as soon as the request is
     * sent.
     */
    public void isLoadRefsh() {
        labelsmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                labelsmartrefreshlayout.finishRefresh();
            }
        });
        labelsmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                initDatas();
                labelsmartrefreshlayout.finishLoadMore();
            }
        });
    }


}
