/*
 * Shows one community's dynamic posts for the current user as a paged list, ten per request, and
 * opens tapped photos in BigImageActivity. initData builds the list, turns off pull-to-refresh,
 * registers the refresh and load-more listeners, requests page 1 through initDatas, and then
 * installs the photo click handler. initDatas reads the shared page counter; the listeners move
 * that counter and callBackError steps it back. Replies carrying flag 1 are handled in
 * callBackSuccess. The images list is filled on each photo tap and emptied in onResume.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Context;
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
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.CommentDynamicBean;
import com.telvolor.smhd.presenter.CommunitydongtaiPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.BigImageActivity;
import com.telvolor.smhd.view.adapter.CommunityDAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityDynamicFragment extends BaseFragment<CommunitydongtaiPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.recycleviewshequ)
    RecyclerView recycleviewshequ;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    private int page = 1;
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";
    /**
     * Set in initData to the application context rather than to the activity itself.
     */
    public Context context;
    private int mPage;
    private int isJe = 1;
    private CommunityDAdapter communityDAdapter;

    /**
     * Photo beans handed to the image viewer; onResume clears this list, so it must already exist
     * when onResume runs.
     */
    private ArrayList<BigImagesBean> images;
    private static final String COMMUNITY_ID = "COMMUNITY_ID";
    public static CommunityDynamicFragment newInstance(int CommunityId) {
        Bundle args = new Bundle();
        CommunityDynamicFragment fragment = new CommunityDynamicFragment();
        // The community id is kept in the Bundle so each instance, and a recreated one, keeps its own.
        args.putInt(COMMUNITY_ID, CommunityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Created before onClick installs the handler that appends to it.
        images = new ArrayList<>();
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setEnableLoadMore(true);
        mPage = getArguments().getInt(MERCHANT_DETAILS_PAGE);
        context = getActivity().getApplicationContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleviewshequ.setLayoutManager(linearLayoutManager);
        communityDAdapter = new CommunityDAdapter(getActivity(), getActivity());
        recycleviewshequ.setAdapter(communityDAdapter);
       isLoadRefsh();
        initDatas();
        onClick();
    }

    private void onClick() {
        communityDAdapter.setOnClickListener(new CommunityDAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                // Each tap appends every photo of the tapped post. Example: a tap on a post with 2
                // photos, then a tap on one with 3 and no resume in between, sends 5 beans.
                for (int i=0;i<dynamicsPhotos.size();i++){
                     BigImagesBean bigImagesBean = new BigImagesBean();
                     bigImagesBean.image=dynamicsPhotos.get(i);
                     images.add(bigImagesBean);
                }
                Intent intent=new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("BigImage",images);
                // The adapter's pos is passed on unchanged as the "pos" extra.
                intent.putExtra("pos",pos);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from BigImageActivity resumes this fragment, so the next tap builds its list
        // from empty.
        images.clear();
    }

    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("CommunityId", getArguments().getInt(COMMUNITY_ID));
        map.put("PageSize",10);
        map.put("PageNo", page);
        // The user id is read from SPUtils under "UserID".
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // The presenter receives the map returned here, not map itself.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // Flag 1 marks this request so that callBackSuccess can pick out its replies.
        mPresenter.getdongtaiList(objectMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_community_dynamic;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunitydongtaiPresenter();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Keeps page at 1 or above; a failed load-more from page 3 puts the counter back to 2.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 is a successful reply; an empty or null records list changes nothing
        // on screen.
        if (tag == 1 && flag == 1) {
            CommentDynamicBean commentDynamicBean = (CommentDynamicBean) o;
            List<CommentDynamicBean.DataBean.RecordsBean> records = commentDynamicBean.Data.Records;
                if (records!=null&&records.size()>0){
                    wusuowei.setVisibility(View.GONE);
                    smartrefreshlayout.setVisibility(View.VISIBLE);
                    communityDAdapter.setData(records, page);
                }
        }else if (flag==1){
            wusuowei.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    public void isLoadRefsh() {
         smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
             @Override
             public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                 page=1;
                 initDatas();
                 // The refresh and load-more indicators close right after initDatas returns, not
                 // when the reply arrives.
                 smartrefreshlayout.finishRefresh();
             }
         });

         smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
             @Override
             public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                 // The page is advanced before the request, and callBackError steps it back.
                 page++;
                 initDatas();
                 smartrefreshlayout.finishLoadMore();
             }
         });
    }
}
