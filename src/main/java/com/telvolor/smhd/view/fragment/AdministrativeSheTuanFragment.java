/*
 * Lists, ten per page, the SheTuan records fetched for the stored user id, with pull-to-refresh,
 * load more and an EventBus-triggered reload. initData registers for events, sets up the adapter,
 * requests page 1 and installs the refresh and click listeners. Every request goes through
 * initDatas with the shared PageNo. callBackSuccess hands records to the adapter or shows the
 * empty view, and callBackError rolls PageNo back. A tap opens MassOrganizationActivity or
 * AdministrativeSheTuanActivity, depending on the button.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AdministarShenTuanBean;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.AdministrativeSheTuanActivity;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;
import com.telvolor.smhd.view.adapter.AdministrativeSheTuanAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdministrativeSheTuanFragment extends BaseFragment<ActivityPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private AdministrativeSheTuanAdapter administrativeSheTuanAdapter;
    private int PageSize=10;
    /**
     * Page number of the last request, starting at 1. Refresh and the EventBus event reset it,
     * load more raises it, and a failed tag-1 request lowers it.
     */
    private int PageNo=1;
    /**
     * The bundle holds no values; this fragment reads no arguments.
     */
    public static AdministrativeSheTuanFragment getInstance(){
        AdministrativeSheTuanFragment sf=new AdministrativeSheTuanFragment();
        Bundle bundle=new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        administrativeSheTuanAdapter=new AdministrativeSheTuanAdapter(getActivity(),getResources());
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(administrativeSheTuanAdapter);

        initDatas();//调取数据

        isLoadRefsh();//下拉刷新

        isClick();//点击跳转详情
    }

    /**
     * Delivered on the main thread, so it may touch views. The event's contents are ignored, and
     * it always reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven allOrderRefreshEven){//接收全部订单界面刷新
        PageNo=1;
        initDatas();
    }

    private void isClick() {
        administrativeSheTuanAdapter.setOnClickDetailsId(new AdministrativeSheTuanAdapter.ShetuanDetails() {
            @Override
            public void getSheTuanId(int SheTuanId,String SheTuanName,int JobType,int BtnType) {
                // BtnType 1 opens the SheTuan home screen with only the id. Any other value opens
                // the management screen, which also gets the name and JobType.
                if(BtnType==1){//点击进入社团首页
                    Intent intent = new Intent(getActivity(), MassOrganizationActivity.class);
                    intent.putExtra("SheTuanId",SheTuanId);
                    startActivity(intent);
                }else{//点击进入社团管理
                    Intent intent = new Intent(getActivity(), AdministrativeSheTuanActivity.class);
                    intent.putExtra("SheTuanId",SheTuanId);
                    intent.putExtra("SheTuanName",SheTuanName);
                    intent.putExtra("JobType",JobType);
                    startActivity(intent);
                }

            }
        });
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // UserId is read from SPUtils under the key "UserID" on each request, so a change to the
        // stored id shows up on the next reload.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize",PageSize);
        hashMap.put("PageNo",PageNo);
        MD5Utils.getObjectMap(hashMap);
        // The reply comes back through callBackSuccess or callBackError.
        mPresenter.getGetManageSheTuanList(hashMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_administrative_she_tuan;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag,int flag) {
        // Tag 1 with flag 1 fills the list, and flag 1 with any other tag shows the empty view.
        // The empty case hides the whole SmartRefreshLayout, so no pull gesture is possible until
        // the EventBus event reloads and a tag-1 success shows it again.
        if(tag==1&&flag==1){
            AdministarShenTuanBean shenTuanBean=(AdministarShenTuanBean)o;
            List<AdministarShenTuanBean.DataBean.RecordsBean> records = shenTuanBean.getData().getRecords();
            administrativeSheTuanAdapter.setDatas(records,PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        }else if(flag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1,int tag) {
        // Only tag-1 failures undo a load more: page 3 fails and PageNo drops to 2. Page 1 stays
        // 1.
        if(tag==1&&PageNo>1){
            PageNo--;
        }
    }

    public void isLoadRefsh(){
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo=1;
                initDatas();

                // The header closes as soon as the request is sent, not when callBackSuccess runs.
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
