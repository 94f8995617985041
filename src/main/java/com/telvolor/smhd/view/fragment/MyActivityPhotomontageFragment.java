/*
 * Shows the signed-in user's activity photo and video posts in a vertical list, with
 * pull-to-refresh and load-more, and opens the image viewer or a profile screen from taps. Every
 * onResume, refresh and load-more goes through initDatas, which asks the presenter for page
 * PageNo. The answers arrive in callBackSuccess or callBackError. PageNo is the shared state:
 * refresh sets it to 1, load-more raises it, and a failure lowers it again. An EventBus
 * subscription, opened in initData and closed in onDestroy, pushes updated comment counts into
 * rows already on screen.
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
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.MyActivityPhotomontBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.BigImageActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.adapter.MyActivityPhotomontageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyActivityPhotomontageFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * PageSize stays 10. PageNo is the 1-based page requested next, and it is also handed to the
     * adapter together with each page of records.
     */
    private int PageSize = 10, PageNo = 1;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Scratch list for the image-click handler: it is filled for one viewer launch and cleared
     * right after.
     */
    private ArrayList<BigImagesBean> images;
    private MyActivityPhotomontageAdapter myActivityPhotomontageAdapter;

    /**
     * Gives the fragment an empty argument Bundle; nothing in this class reads it.
     */
    public static MyActivityPhotomontageFragment getInstance() {
        MyActivityPhotomontageFragment sf = new MyActivityPhotomontageFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_activity_photomontage;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    protected void initData() {
        // The isRegistered check stops a second initData on the same instance from registering
        // twice, which EventBus rejects with an exception; onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        images = new ArrayList<>();
        myActivityPhotomontageAdapter = new MyActivityPhotomontageAdapter(getActivity(), getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        orderRecy.setLayoutManager(linearLayoutManager);
        orderRecy.setAdapter(myActivityPhotomontageAdapter);
        // These three calls attach listeners to the adapter, the list and the refresh layout, so
        // they must run after the adapter and layout manager above exist.
        isClick();
        isListener();
        isLoadRefsh();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // PageNo is not reset here, so after some load-mores a resume asks again for the last page
        // reached rather than for page 1.
        initDatas();
    }

    private void initDatas() {
        // Requests page PageNo of size PageSize for the user id stored under UserID in SPUtils;
        // the presenter answers through callBackSuccess or callBackError.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getMyActivityPhotomontageData(hashMap, 1);
    }

    /**
     * Runs on the main thread because it changes the adapter. Only commentCount is copied from the
     * event into the row already held at the event's position, and only that row is redrawn. The
     * position must index the adapter's current list, or get throws; for example, position 3 with
     * count 7 sets row 3's count to 7 and notifies item 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(MyActivityPhotomontBean.DataBean.RecordsBean recordsBean) {
        List<MyActivityPhotomontBean.DataBean.RecordsBean> date = myActivityPhotomontageAdapter.getDate();
        MyActivityPhotomontBean.DataBean.RecordsBean recordsBean1 = date.get(recordsBean.getPosition());
        recordsBean1.setCommentCount(recordsBean.getCommentCount());
        myActivityPhotomontageAdapter.notifyItemChanged(recordsBean.getPosition());
    }

    private void isClick() {
        // Each tapped image list becomes BigImagesBean entries, sent as BigImage along with the
        // tapped index pos; for example, urls a, b, c tapped at 1 give the viewer three entries
        // and pos 1.
        myActivityPhotomontageAdapter.setOnClickListener(new MyActivityPhotomontageAdapter.setOnCickListener() {
            @Override
            public void setOnClick(List<String> urlList, int pos) {
                for (int i = 0; i < urlList.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = urlList.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // Clearing after the launch means the next tap starts from an empty list instead
                // of appending to the previous urls.
                images.clear();
            }
        });
        myActivityPhotomontageAdapter.setOnClickUserParListener(new MyActivityPhotomontageAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {
                // Both branches open the same profile screen with the tapped id and name;
                // isFraAndMy is "1" when the id equals the stored UserID and "2" otherwise.
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "1");//是我的
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");//不是是我的
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 刷新
     */
    public  void isLoadRefsh() {
        // Both indicators close right after the request is sent, not when the answer arrives.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PageNo rises before the request; if that page fails, callBackError lowers it
                // again, so 2 becomes 3 and then goes back to 2.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * 监听滑动
     */
    private void isListener() {
        orderRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both methods return -1 when no row is fully visible, so in that state any
                // playing position counts as scrolled out.
                firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Acts only while GSYVideoManager reports a playing position of 0 or more under
                // the tag ListNormalAdapter22. That playback is released once its row leaves the
                // fully visible range, unless the player is full screen. With rows 2 to 4 fully
                // visible, a player at row 1 is released and one at row 3 keeps playing.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    // 当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")) {
                        //对应的播放列表TAG
                        if ((position < firstVisibleItem || position > lastVisibleItem)
                                && !GSYVideoManager.isFullState(getActivity())) {
                            //如果滑出去了上面和下面就释放
                            GSYVideoManager.releaseAllVideos();
                            // Redraws every row so the rows bind again after their players were
                            // released.
                            myActivityPhotomontageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Only tag 1 with flag 1 is read as a page of records, in which case o must be a
     * MyActivityPhotomontBean; the records go to the adapter with PageNo and the list is shown.
     * Tag 2 with flag 1 shows the empty view instead, and any other combination leaves both views
     * as they are.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyActivityPhotomontBean activityPhotomontBean = (MyActivityPhotomontBean) o;
            List<MyActivityPhotomontBean.DataBean.RecordsBean> records = activityPhotomontBean.getData().getRecords();
            myActivityPhotomontageAdapter.setDatas(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (tag == 2 && flag == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    /**
     * The views keep their current state; a failed later page is requested again on the next
     * load-more.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // For example, a failed page 3 sets PageNo back to 2, while a failure on page 1 leaves it
        // at 1.
        if (PageNo > 1) {
            PageNo--;
        }
    }
}
