/*
 * Shows a paged list of AfterApplicationBean records for the stored user id, ten per page, with
 * pull-to-refresh and load more. initData sets up the list, requests page 1 and installs the
 * refresh and click listeners. Every request goes through initDatas with the shared PageNo.
 * callBackSuccess fills the adapter or shows the empty view, callBackError rolls PageNo back, and
 * tapping a returned product opens RequestGoodsActivity with that product.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AfterApplicationBean;
import com.telvolor.smhd.presenter.AfterApplicationPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.RequestGoodsActivity;
import com.telvolor.smhd.view.adapter.AfterApplicationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class AfterApplicationFragment extends BaseFragment<AfterApplicationPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.order_recy)
    MyRecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private AfterApplicationAdapter afterApplicationAdapter;
    /**
     * Page number of the last request, starting at 1. Refresh resets it, load more raises it, and
     * a failed request lowers it.
     */
    private int PageNo=1;
    private int PageSize=10;
    public static AfterApplicationFragment getInstance(){
        AfterApplicationFragment sf=new AfterApplicationFragment();
        Bundle bundle=new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // The layout manager and adapter are set before initDatas, so the first reply has an
        // adapter to fill.
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        afterApplicationAdapter=new AfterApplicationAdapter(getActivity(),getResources());
        orderRecy.setAdapter(afterApplicationAdapter);
        initDatas();

        isLoadRefsh();
        isClick();
    }

    private void isClick() {
        afterApplicationAdapter.setOnClickComReturnProducts(new AfterApplicationAdapter.OnComReturnProductsBean() {
            @Override
            public void OnClickReturnProducts(AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean comReturnProductsBean) {
                Intent intent = new Intent(getActivity(), RequestGoodsActivity.class);
                // putExtra accepts the bean only because its type is Serializable or Parcelable.
                intent.putExtra("comReturnProductsBean",comReturnProductsBean);
                startActivity(intent);
            }
        });
    }
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageNo",PageNo);
        hashMap.put("PageSize",PageSize);
        // UserId is read from SPUtils under the key "UserID" on each request.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        // The reply comes back through callBackSuccess or callBackError; nothing here waits for
        // it.
        mPresenter.getAfterApplicationDatas(hashMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_after_application;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new AfterApplicationPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag,int flag) {
        // Tag 1 with flag 1 fills the list. Flag 1 with any other tag shows the empty view and
        // hides the whole refresh layout, so pull-to-refresh cannot be used while the empty view
        // is up.
        if(tag==1&&flag==1){
            AfterApplicationBean afterBean=(AfterApplicationBean)o;
            List<AfterApplicationBean.DataBean.RecordsBean> records = afterBean.getData().getRecords();
            afterApplicationAdapter.setDatas(records,PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }else if(flag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1,int tag) {
        // Any failure lowers PageNo, whatever its tag: page 2 fails, PageNo drops to 1, and the
        // next load more asks for 2 again. Page 1 is never lowered.
        if(PageNo>1){
            PageNo--;
        }
    }
    public void isLoadRefsh(){
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo=1;
                initDatas();
                // The header closes as soon as the request is sent, without waiting for the reply.
                // Load more below does the same.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
