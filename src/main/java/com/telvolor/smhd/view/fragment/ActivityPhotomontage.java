/*
 * Shows one activity's photo and video posts in a paged list, with pull-to-refresh and load more.
 * initData reads ActivityId from the arguments, wires the adapter, requests page 1 and installs
 * the listeners. Every request goes through getDatas using the shared page counter. The presenter
 * answers through callBackSuccess, which hands records to the adapter or shows the empty view, and
 * callBackError, which rolls page back. A scroll listener releases a list video once its row is no
 * longer fully on screen.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityJiJinBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.presenter.ActivityPhotomontagePresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.BigImageActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.adapter.ActivityPhotommontageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityPhotomontage extends BaseFragment<ActivityPhotomontagePresenter,Object> implements IMvpView<Object> {

    //轮播图片
    private ArrayList<BigImagesBean> images;

    /**
     * Page number of the last request, starting at 1. Refresh, load more and callBackError change
     * it; getDatas and callBackSuccess read it.
     */
    private int page = 1;
    private ActivityPhotommontageAdapter activityPhotommontageAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Id of the activity whose posts are listed; initData reads it back from the arguments.
     */
    private int ActivityId;

    @BindView(R.id.activityJiJin__recy)
    RecyclerView activityJiJinrecy;
    @BindView(R.id.activityJiJin_SmartRefreshLayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;


    /**
     * The system re-creates the fragment through this constructor after rotation or process
     * restore; initData then reads ActivityId back from the arguments.
     */
    public ActivityPhotomontage(){
    }

    /**
     * ActivityId is also kept in the arguments bundle, so a re-created fragment still has it.
     */
    public ActivityPhotomontage(int ActivityId){
        this.ActivityId = ActivityId;
        Bundle bundle = new Bundle();
        bundle.putInt("ActivityId", ActivityId);
        setArguments(bundle);
    }
    @Override
    protected void initData() {
        // Needs arguments set by the int constructor, which the system keeps across re-creation.
        // getArguments is null on a fragment built only with the no-arg constructor, and a missing
        // key reads as 0.
        ActivityId = getArguments().getInt("ActivityId");
        images = new ArrayList<>();
        activityPhotommontageAdapter = new ActivityPhotommontageAdapter(getActivity(),getActivity());
        linearLayoutManager =  new LinearLayoutManager(getActivity());
        activityJiJinrecy.setLayoutManager(linearLayoutManager);
        activityJiJinrecy.setAdapter(activityPhotommontageAdapter);
        // getDatas needs the ActivityId read above. isClick and isListener need the adapter and
        // layout manager built above, so this order must hold.
        getDatas();
        isClick();
        isListener();
        isLoadRefsh();
    }

    private void isListener(){
        this.activityJiJinrecy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisibleItem, lastVisibleItem;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Both are -1 (RecyclerView.NO_POSITION) when no row is fully on screen. With a
                // playing position of 0 or more, that counts as out of range, so the video is
                // released.
                firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                //大于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {

                        // Example: rows 2 to 4 are fully visible and a video is playing at row 1,
                        // so it is released. A full-screen player keeps running even when its row
                        // has scrolled away.
                        if(!GSYVideoManager.isFullState(getActivity())) {
                            GSYVideoManager.releaseAllVideos();
                            // Rebinds all rows once the player has been released.
                            activityPhotommontageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    private void isClick(){
        activityPhotommontageAdapter.setOnClickListener(new ActivityPhotommontageAdapter.setOnCickListener() {
            @Override
            public void setOnClick(List<String> urlList,int pos) {
                // Each URL is wrapped in a BigImagesBean and appended to images. The list is not
                // cleared here, only in onResume.
                for (int i = 0; i < urlList.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = urlList.get(i);
                    images.add(bigImagesBean);
                }

                Intent intent = new Intent(getActivity(),BigImageActivity.class);
                intent.putExtra("BigImage",images);
                // pos is the tapped image's index in urlList and goes to the viewer unchanged.
                intent.putExtra("pos",pos);
                startActivity(intent);

            }
        });
        activityPhotommontageAdapter.setOnClickUserParListener(new ActivityPhotommontageAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId,String userName) {
                Intent intentNoFra = new Intent(getActivity(), FriendPersonalActivity.class);
                intentNoFra.putExtra("UserId",UaseId);
                intentNoFra.putExtra("NickName",userName);
                intentNoFra.putExtra("isFraAndMy","2");
                startActivity(intentNoFra);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs when the fragment comes back from BigImageActivity, so the next tap starts
        // from an empty image list.
        images.clear();
    }
    public void getDatas(){
        Map<String, Object> map = new HashMap<>();
        map.put("ActivityId",ActivityId);
        map.put("PageSize", 10);
        // PageNo counts from 1. Refresh resets it to 1, load more adds 1 and a failed request takes
        // that 1 back.
        map.put("PageNo",page);
        // The map that MD5Utils.getObjectMap builds from these three entries is what gets logged
        // and sent, not map itself.
        Map<String, Object> map1 = MD5Utils.getObjectMap(map);

        Log.e("getPhotomontageData", map1.toString());
        // The reply comes back through callBackSuccess or callBackError; nothing here waits for
        // it.
        mPresenter.getPhotomontageData( map1,1);
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_activity_photomontage;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPhotomontagePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag,int flag) {
        // Only tag 1 with flag 1 fills the list. Tag 2 with flag 1 swaps in the empty view, and
        // any other pair leaves the screen as it is. The empty case hides only the RecyclerView,
        // so the refresh layout still takes pull gestures.
        if(tag==1&&flag==1){
            ActivityJiJinBean activitybean = (ActivityJiJinBean)o;
            List<ActivityJiJinBean.DataBean.RecordsBean>  records= activitybean.getData().getRecords();
            activityPhotommontageAdapter.setData(records,page);
            rl_empty.setVisibility(View.GONE);
            activityJiJinrecy.setVisibility(View.VISIBLE);
        }else if(tag==2&&flag==1){
            rl_empty.setVisibility(View.VISIBLE);
            activityJiJinrecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1,int tag) {
        // Takes back the increment from a failed load more: page 3 fails, page drops to 2, and the
        // next load more asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }


    public void isLoadRefsh(){
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page=1;
                getDatas();
                // finishRefresh runs right after the request is issued, so the header closes
                // without waiting for callBackSuccess. Load more below does the same.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }
}
