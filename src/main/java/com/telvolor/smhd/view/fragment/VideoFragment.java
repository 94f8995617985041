/*
 * Shows a paged list of video records in a RecyclerView inside a SmartRefreshLayout and plays them
 * through GSYVideoManager. initData registers for EventBus, builds the adapter and layout manager,
 * requests page 1, then wires the refresh, like, play-count and scroll listeners. Page replies
 * come back through callBackSuccess with tag 1 and go to the adapter along with PageNo, a counter
 * shared by refresh, load-more and the error rollback. Scrolling stops the playing video once its
 * row is no longer fully visible, and a VideoEventMessageBean event stops playback from outside.
 */
package com.telvolor.smhd.view.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityVideoBean;
import com.telvolor.smhd.model.VideoEventMessageBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ScrollCalculatorHelper;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.ActivityVedioAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区视频
 */
public class VideoFragment extends BaseFragment<ActivityPresenter,Object> implements IRegisterView<Object>  {
    @BindView(R.id.community_recy)
    RecyclerView communityRecy;
    @BindView(R.id.activitySmart)
    SmartRefreshLayout activitySmart;
    private ActivityVedioAdapter activityVedioAdapter;
    private int screenWidth;
    private int screenHeight;
    /**
     * 1-based page that initDatas asks for; refresh sets it to 1, load-more adds 1, and a failed
     * tag-1 request takes 1 back off.
     */
    private int PageNo = 1;
    private int PageSize = 10;

    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read in this class.
     */
    public static VideoFragment getInstance() {
        VideoFragment sf = new VideoFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The play band is 360 dp tall and centred on the screen: at 3x density on a 1920 px
        // screen that is 960 - 540 = 420 px down to 960 + 540 = 1500 px.
        int playTop = CommonUtil.getScreenHeight(getActivity())/2 - CommonUtil.dip2px(getActivity(),180);
        int playBottom = CommonUtil.getScreenHeight(getActivity())/2 + CommonUtil.dip2px(getActivity(),180);
        // The helper gets the player view id and the band's top and bottom in pixels.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.act_jzplayerview, playTop, playBottom);
        activityVedioAdapter = new ActivityVedioAdapter(getActivity(),getActivity(),getResources());

         // This anonymous subclass always allows vertical scrolling.
         myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communityRecy);
        communityRecy.setLayoutManager(myRecycleview);
        communityRecy.setAdapter(activityVedioAdapter);
        // The first page request goes out before the listeners are wired; its reply is handled
        // later in callBackSuccess.
        initDatas();
        isLoadRefsh();
        isClickZan();
        isListener();
        isLi();
    }

    private void isClickZan() {
        // Like toggle: sends the state the adapter passes as SupportState, the highlight id and
        // the stored user id as request tag 2; pos is not sent.
        activityVedioAdapter.setOnClick(new ActivityVedioAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick ,int ActivityHighlightsId,int pos) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState", isclick);
                hashMap.put("ActivityHighlightsId", ActivityHighlightsId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                // The map goes through MD5Utils before sending; unlike initDatas, the returned map
                // is not kept here.
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getDianZan(hashMap, 2);
            }
        });
        // Reports a play of the given highlight as request tag 3; callBackSuccess has no branch
        // for tag 2 or tag 3.
        activityVedioAdapter.setOnClickBoFang(new ActivityVedioAdapter.isBoFangLiang() {
            @Override
            public void isClick(int ActivityHighlightsId) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("ActivityHighlightsId", ActivityHighlightsId);
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getUpDateVideoCount(hashMap,3);
            }
        });

    }

    private void isListener() {
         communityRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
             @Override
             public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
             }

             @Override
             public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                 super.onScrolled(recyclerView, dx, dy);
                 // Only completely visible rows count, so a row that is partly scrolled off is
                 // already treated as out of view.
                 firstVisibleItem = myRecycleview.findFirstCompletelyVisibleItemPosition();
                 //最后一个可见的ITEM
                 lastVisibleItem = myRecycleview.findLastCompletelyVisibleItemPosition();

                 // Acts only when the manager reports a non-negative play position.
                 if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                     //当前播放的位置
                     int position = GSYVideoManager.instance().getPlayPosition();
                     //对应的播放列表TAG
                     if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")) {
                         // Example: rows 3 to 5 are fully visible and the video plays at row 7, so
                         // it is released and row 7 is rebound to show it without a player.
                         if (position < firstVisibleItem || position > lastVisibleItem) {
                             // Full-screen playback keeps running even after its row has scrolled
                             // out of view.
                             if (!GSYVideoManager.isFullState(getActivity())) {
                                 GSYVideoManager.releaseAllVideos();
                                 activityVedioAdapter.notifyItemChanged(position);
                             }
                             // Returning here leaves Position at its last value rather than the
                             // released row.
                             return;
                         }
                     }
                     // Remembers the playing row so that Evn can rebind it after stopping
                     // playback.
                     Position = position;
                 }
             }
         });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void isLi() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            // mFull is true only in landscape and is updated on every configuration change.
            mFull = false;
        } else {
            mFull = true;
        }
    }

    boolean mFull = false;

    /**
     * Requests page PageNo of size PageSize with the stored user id as tag 1; the reply arrives in
     * callBackSuccess.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        mPresenter.getListVideo(map, 1);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes video playback together with the fragment, mirroring onPause.
        GSYVideoManager.onResume();
    }

    /**
     * 停止播放视频
     * @param videoEventMessageBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(VideoEventMessageBean videoEventMessageBean) {
        // Releases all videos, then rebinds row Position so it redraws without a player; Position
        // is 0 if nothing has played yet.
        GSYVideoManager.releaseAllVideos();
        activityVedioAdapter.notifyItemChanged(Position);
        GSYVideoManager.onPause();
        // backFromWindowFull leaves a full-screen player window if one is showing.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    int lastVisibleItem;
    int firstVisibleItem;
    MyLinearLayoutManager myRecycleview;
    private ScrollCalculatorHelper scrollCalculatorHelper;
    private int Position = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_video;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 with flag 1 is handled. PageNo is read when the reply arrives, so it is the
        // counter at that time, not necessarily the page that was sent.
        if (tag == 1) {
            if (flag == 1) {
                ActivityVideoBean videoBean = (ActivityVideoBean) o;
                List<ActivityVideoBean.DataBean.RecordsBean> records = videoBean.getData().getRecords();
                activityVedioAdapter.setDatas(records, PageNo);
                Log.e("callBackS", records.toString());
            }
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Undoes the load-more increment so that the next load-more asks for the same page again;
        // page 1 is never lowered.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }

    public void isLoadRefsh() {
        activitySmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // finishRefresh runs right after the request is sent, so the spinner stops before
                // the reply arrives.
                activitySmart.finishRefresh();
            }

        });

        activitySmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                // Passes the index of the current last row, taken before the new page has arrived.
                activityVedioAdapter.lastItemCount(activityVedioAdapter.getItemCount()-1);
                activitySmart.finishLoadMore();
            }
        });
    }
}
