/*
 * Shows a paged, pull-to-refresh list of forum posts for one society, with the inner RecyclerView
 * kept from scrolling so the outer scroll view moves the whole page. initData wires the adapter,
 * the refresh and load-more listeners, the row click callbacks and a scroll-stop watcher, then
 * requests page 1. The presenter answers through callBackSuccess and callBackError, told apart by
 * method and pos codes. PageNo is shared state: refresh resets it, load-more increments it, and
 * empty or failed pages roll it back. EventBus events either reload from page 1 or patch one row's
 * like and comment counts.
 */
package com.telvolor.smhd.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationListBean;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.AssociationBBSDetailsActivity;
import com.telvolor.smhd.view.activity.BigImageActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.adapter.AssociationBBSAdapter;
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

/**
 * Responses arrive as Object and are cast in callBackSuccess according to the method and pos codes
 * sent with each request.
 */
public class ZuiXinFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.community_recy)
    MyRecyclerView communityRecy;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Layout manager whose vertical scrolling is switched off in initData.
     */
    private MyLinearLayoutManager myRecycleview;
    private AssociationBBSAdapter associationBBSAdapter;
    /**
     * Scratch list reused for each image tap: filled with that post's photos, passed to
     * BigImageActivity, then cleared.
     */
    ArrayList<BigImagesBean> images;
    private int SocietyId;
    private int PageSize = 10;
    /**
     * One-based page counter sent with every list request; PageSize stays at 10 rows per page.
     */
    private int PageNo = 1;
    private int screenWidth; // 屏幕宽度
    private int screenHeight; // 屏幕高度
    boolean mFull = false;
    /**
     * Never changed here; sent as the "Index" extra each time a post's details are opened.
     */
    private int Index = 2;
    /**
     * Holds the last record tapped for details; starts as an empty bean so it is never null.
     */
    private AssociationListBean.DataBean.RecordsBean recordsBean;

    /**
     * SocietyId travels in the arguments bundle, so each instance requests its own society.
     */
    public static ZuiXinFragment getInstance(int SocietyIds) {
        ZuiXinFragment sf = new ZuiXinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SocietyId", SocietyIds);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData() {
        // Assumes the instance came from getInstance; without an arguments bundle getArguments()
        // returns null and this line throws.
        SocietyId = getArguments().getInt("SocietyId");
        // EventBus throws when one subscriber registers twice, and onDestroyView unregisters, so
        // the check lets initData run again for a new view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recordsBean = new AssociationListBean.DataBean.RecordsBean();
        images = new ArrayList<>();
        //禁止列表自身纵向滚动，由外层ScrollView负责滚动
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Row updates below go through notifyItemChanged, so with the default animator closed
        // those updates do not run a change animation.
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communityRecy);
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        communityRecy.setLayoutManager(myRecycleview);
        associationBBSAdapter = new AssociationBBSAdapter(getActivity(), getResources());
        communityRecy.setAdapter(associationBBSAdapter);
        // First request goes out with PageNo still 1, before the refresh listeners are attached.
        initDatas();

        isLoadRefsh();
        isClick();

        isLi();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void isLi() {
        myScrollView.setOnTouchListener(new View.OnTouchListener() {
            // Scroll offset seen at the previous poll, compared with the current one to detect
            // that scrolling has stopped.
            private int lastY = 0;
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    // Polls every 5 ms after the finger lifts; two equal readings mean the fling
                    // has ended. Example: lastY 0, scrollY 300, so store 300 and poll again; next
                    // reading 300 matches, so handleStop runs.
                    if (msg.what == touchEventId) {
                        if (lastY == scroller.getScrollY()) {

                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Polling starts only when the finger lifts; returning false leaves the scroll
                    // view to handle the touch itself.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }

            // A video is released only while something is playing, its row is off screen, the
            // play tag is "ListNormalAdapter22" and the player is not full screen.
            private void handleStop(Object view) {
                // The delayed message can arrive after the fragment has detached, when there is no
                // activity to measure.
                if (getActivity() == null) {
                    return;
                }
                // 处理scrollview停止，获取屏幕宽高
                Point point = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(point);

                screenWidth = point.x;

                screenHeight = point.y;

                // The rect serves only as the output of getLocalVisibleRect, which overwrites it
                // for each child; only the boolean result is read.
                Rect visibleRect = new Rect(0, 0, screenWidth, screenHeight);

                if (GSYVideoManager.instance().isPlaying()) {
                    // Child index i is matched against the player's play position, treating it as
                    // the adapter position.
                    for (int i = 0; i < associationBBSAdapter.getItemCount(); i++) {

                        View view1 = communityRecy.getChildAt(i);

                        //获取在当前窗口内的绝对坐标
                        int[] location = new int[2];
                        view1.getLocationInWindow(location);
                        //判断一个view是否在当前屏幕可见,如果完全看不到，则销毁
                        if (GSYVideoManager.instance().isPlaying()) {

                            if (!view1.getLocalVisibleRect(visibleRect)
                                    && GSYVideoManager.instance().getPlayPosition() == i
                                    && GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")
                                    && !GSYVideoManager.isFullState(getActivity())) {
                                // After releasing the player, that row is rebound, and the method
                                // returns because one matching row is enough.
                                GSYVideoManager.releaseAllVideos();
                                associationBBSAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //横屏时标记为全屏
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;
        } else {
            mFull = true;
        }
    }

    private void isClick() {
        associationBBSAdapter.setOnClickUserParListener(new AssociationBBSAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {
                // Both branches open FriendPersonalActivity; only "isFraAndMy" differs, "1" when
                // the tapped user is the signed-in UserID and "2" for anyone else.
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "1");
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }
            }
        });
        associationBBSAdapter.setOnClickListener(new AssociationBBSAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int Pos) {
                // Each photo string is wrapped in a BigImagesBean so the whole list travels as one
                // "BigImage" extra, with Pos as the starting image.
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = dynamicsPhotos.get(i);
                    images.add(bigImagesBean);
                }

                Intent intent = new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", Pos);
                startActivity(intent);
                // Cleared so the next tap starts from an empty list rather than appending to this
                // post's photos.
                images.clear();
            }
        });
        associationBBSAdapter.setOnClick(new AssociationBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int isClick, int ForumsId, int Pos) {
                // SupportState carries the adapter's isClick value for this post, keyed with the
                // forum id and the signed-in user.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState", isClick);
                hashMap.put("ForumsId", ForumsId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

                MD5Utils.getObjectMap(hashMap);
                // The 2 matches the pos value callBackSuccess checks for the like response, which
                // only shows a toast; the row itself is not changed here.
                mPresenter.getXieHuiDianZan(hashMap, 2);
            }
        });
        associationBBSAdapter.setOnClickListener(new AssociationBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int ForumsId, int Pos, AssociationListBean.DataBean.RecordsBean records) {
                // Stores the tapped record in the field, then opens details with the forum id, row
                // position and Index.
                recordsBean = records;
                Intent intent = new Intent(getActivity(), AssociationBBSDetailsActivity.class);
                intent.putExtra("ForumsId", ForumsId);
                intent.putExtra("Pos", Pos);
                intent.putExtra("Index", Index);
                startActivity(intent);
            }
        });
    }

    public void isLoadRefsh() {
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1; finishRefresh is called right away and does not
                // wait for the response.
                PageNo = 1;
                initDatas();
                communitySmartrefreshlayout.finishRefresh();
            }

        });
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increment happens before the request; an empty or failed page decrements it
                // again. Example: PageNo 3 becomes 4, the reply is empty, so it returns to 3 and
                // the next load-more asks for 4 again.
                PageNo++;
                initDatas();
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("SocietyId", SocietyId);
        // SortState is fixed at 3 for every list request from this fragment.
        hashMap.put("SortState", 3);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

        MD5Utils.getObjectMap(hashMap);
        // The 1 matches the pos value that callBackSuccess treats as a list response.
        mPresenter.getAssociationBBSList(hashMap, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationMessageBean associationMessageBean) {
        // Event pos 2 reloads from the first page; any other value updates one row in place, so
        // Position must index a row the adapter holds or get throws.
        if (associationMessageBean.pos == 2) {
            PageNo = 1;
            initDatas();
        } else {
            List<AssociationListBean.DataBean.RecordsBean> datas = associationBBSAdapter.getDatas();
            // The local variable hides the field of the same name; only the adapter's row is
            // changed.
            AssociationListBean.DataBean.RecordsBean recordsBean = datas.get(associationMessageBean.Position);
            recordsBean.setIsClick(associationMessageBean.isClick);
            recordsBean.setClickCount(associationMessageBean.DianZanCont);
            recordsBean.setCommentCount(associationMessageBean.PingLunCont);
            associationBBSAdapter.notifyItemChanged(associationMessageBean.Position);

        }

    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initData, so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_zui_xin;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int method, int pos) {
        // Only method 1 is handled; pos 1 is a list page and pos 2 a like.
        if (method == 1) {
            if (pos == 1) {
                AssociationListBean associationListBean = (AssociationListBean) response;
                List<AssociationListBean.DataBean.RecordsBean> records = associationListBean.getData().getRecords();
                if (records.size() > 0) {
                    // The page number and the current item count go to setDatas together with the
                    // new rows.
                    associationBBSAdapter.setDatas(records, PageNo, associationBBSAdapter.getItemCount());
                    rlEmpty.setVisibility(View.GONE);
                    communitySmartrefreshlayout.setVisibility(View.VISIBLE);
                } else {
                    // The empty view appears only when no rows are shown at all; an empty later
                    // page keeps the list and rolls PageNo back.
                    if (associationBBSAdapter.getItemCount() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        communitySmartrefreshlayout.setVisibility(View.GONE);
                    }
                    if (PageNo > 1) {
                        PageNo--;
                    }
                }
            }
        }
        if (method == 1) {
            if (pos == 2) {
                ToolUtils.getToast(getActivity(), "点赞成功");
            }
        }
    }

    @Override
    public void callBackError(Object throwable, Object msg, int method) {
        // A failed page request rolls PageNo back so the next load-more retries it, and page 1
        // never goes below 1. Example: PageNo 2 fails, so it becomes 1.
        if (method == 1 && PageNo > 1) {
            PageNo--;
        }
        // The error can arrive after detach, when there is no activity for the toast.
        if (getActivity() != null) {
            ToolUtils.getToast(getActivity(), "加载失败");
        }
    }
}
