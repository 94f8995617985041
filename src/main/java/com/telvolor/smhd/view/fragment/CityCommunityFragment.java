/*
 * Shows a paged list of communities for the area where the device currently is. Each load first
 * asks GPSUtils for a location. In its success callback it sends the user id, the location's area
 * code, PageSize and PageNo under flag 1. Pull to refresh and load more change PageNo before
 * reloading. callBackSuccess passes the records and page number to the adapter, or switches to the
 * empty layout.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityCommunityFragment extends BaseFragment<ActivityPresenter,Object> implements IMvpView<Object>{
    public static String Code;
    public static int SocietyId;
    /**
     * PageNo is the page cursor shared by the refresh listeners and the location callback. It is
     * read when the location arrives, not when initDatas is called.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    @BindView(R.id.City_activity_recysp)
    RecyclerView CityActivityRecysp;
    @BindView(R.id.City_smartrefreshlayout_recysp)
    SmartRefreshLayout CitySmartrefreshlayoutRecysp;
    private CommunityListAdapter communityListAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    public static CityCommunityFragment getInstance() {
        CityCommunityFragment sf = new CityCommunityFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    public CityCommunityFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initData() {

        // The adapter must exist before initDatas, because the response is handed to it in
        // callBackSuccess.
        initListAdapter();
        initDatas();
        isLoadRefsh();
    }
    private void initListAdapter() {
        communityListAdapter=new CommunityListAdapter(getActivity(),getActivity());
        CityActivityRecysp.setLayoutManager(new LinearLayoutManager(getActivity()));
        CityActivityRecysp.setAdapter(communityListAdapter);
    }
    private void initDatas() {
        // A new GPSUtils is created on every load, so each refresh or load more waits for a fresh
        // location before the request is sent.
        GPSUtils gpsUtils=new GPSUtils(getActivity());
        gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS3() {
            @Override
            public void onSuccessGPS(AMapLocation aMapLocation) {
                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                // AreaCode is taken from the location just received, so the list follows the
                // device's current area rather than a stored one.
                hashMap.put("AreaCode",aMapLocation.getAdCode());
                hashMap.put("PageSize",PageSize);
                hashMap.put("PageNo",PageNo);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                mPresenter.getTongChengDatas(objectMap,1);
            }

            // When the location lookup fails, no request is sent and the list keeps its current
            // contents.
            @Override
            public void onErrorGPS() {

            }
        });

    }
    public void isLoadRefsh() {
        CitySmartrefreshlayoutRecysp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Set before the location lookup starts, so the callback sends page 1.
                PageNo = 1;
                initDatas();
                CitySmartrefreshlayoutRecysp.finishRefresh();
            }
        });
        CitySmartrefreshlayoutRecysp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the lookup; PageNo 2 becomes 3, and the next response reaches
                // the adapter with 3.
                PageNo++;
                initDatas();
                CitySmartrefreshlayoutRecysp.finishLoadMore();
            }
        });
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_city_community;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Tag 1 with flag 1 shows the list. Any other tag with flag 1 hides the whole refresh
        // layout and shows the empty view, so a tag 0 reply to a load more also hides the pages
        // already loaded.
        if (tag==1&&flag==1){
            CommunityListBean communityListBean= (CommunityListBean) response;
            List<CommunityListBean.DataBean.RecordsBean> records = communityListBean.getData().getRecords();
            communityListAdapter.setDatas(records,PageNo);
            rlEmpty.setVisibility(View.GONE);
            CitySmartrefreshlayoutRecysp.setVisibility(View.VISIBLE);
        }else if (flag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            CitySmartrefreshlayoutRecysp.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }
}
