/*
 * Shows a neighbourhood forum as a paged list of posts with inline video, and lets the user
 * publish, like, open a post, view images or open a poster's profile. Requests go out through
 * initDatas with the current PageNo and return through callBackSuccess, which either fills the
 * adapter or switches to the empty view. Pull-to-refresh resets PageNo to 1 and load-more
 * increases it. Video playback is kept in step with the screen by two watchers: a scroll listener
 * on the RecyclerView, and a touch-driven poll on myScrollView that waits for scrolling to stop.
 * EventBus events and activity results with code 1000 carry changes from other screens back into
 * the list.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.presenter.CommunityBBSPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ScrollCalculatorHelper;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityRecyBBSAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IMvpView for CommunityBBSPresenter: the presenter's results arrive in
 * callBackSuccess and callBackError.
 */
public class CommunityBBSActivity extends BaseActivity<CommunityBBSPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.community_recy)
    RecyclerView mCommunityRecy;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout mCommunitySmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Layout manager whose vertical scrolling is switched off in initData; the scroll listener
     * also uses it to find the fully visible range.
     */
    private MyLinearLayoutManager myRecycleview;
    private LoadingDialog dialog;
    /**
     * Page size sent with every list request; PageNo counts from 1 and is reset to 1 on refresh,
     * after a new post and at startup when Refresh is 1, and is increased by one on each
     * load-more.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    private CommunityRecyBBSAdapter communityRecyBBSActivity;
    /**
     * Scratch list reused by the image-click callback: it is filled with one bean per image URL,
     * passed to BigImageActivity, then cleared.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * Read from the CommunityId extra, 0 when absent; sent with list requests and passed to both
     * publish screens.
     */
    private int communityId;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    private ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * Display size, captured at each scroll stop to build the visible-area rectangle.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Refresh extra; when it is 1, initData sends an extra list request before the rest of setup.
     */
    private int refresh;
    int playPosition = 0;
    /**
     * Set by onConfigurationChanged: true in landscape, false otherwise.
     */
    boolean mFull = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_community_bbs;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        communityId = getIntent().getIntExtra("CommunityId", 0);
        refresh = getIntent().getIntExtra("Refresh", 0);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initData call from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Back and outside touches cannot close it; callBackSuccess dismisses it on page-1 results
        // for either request code.
        dialog = new LoadingDialog(this, R.layout.view_tips_loading, "加载中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // With Refresh 1 the first page is requested here and requested again at the end of this
        // method.
        if (refresh == 1) {
            PageNo = 1;
            initDatas();
        }
        mTooleTitleName.setText("小区论坛");
        mToolePublish.setText("发帖子");
        mToolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        // IdentityType defaults to 1, so the publish button is hidden only when the caller passes
        // 0 explicitly.
        int IdentityType = getIntent().getIntExtra("IdentityType", 1);
        if (IdentityType == 0) {
            mToolePublish.setVisibility(View.GONE);
        } else {
            mToolePublish.setVisibility(View.VISIBLE);
        }
        images = new ArrayList<>();
        communityRecyBBSActivity = new CommunityRecyBBSAdapter(this, this, getResources());
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(mCommunityRecy);
        // Vertical scrolling is turned off on the manager here, and nested scrolling on the view
        // below, so the RecyclerView does not scroll by itself; scroll stops are detected on
        // myScrollView instead.
        myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //返回false表示关闭列表自身的滚动
                return false;
            }
        };
        //设置布局管理器
        //  方向
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
        mCommunityRecy.setNestedScrollingEnabled(false);
        mCommunityRecy.setLayoutManager(myRecycleview);
        mCommunityRecy.setAdapter(communityRecyBBSActivity);
        // isClick needs the adapter created above, and isListener needs myRecycleview for its
        // visible-range lookups.
        initDatas();
        isLoadRefsh();
        isClick();
        isListener();
        initScrollStopHandler();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initScrollStopHandler() {

        // Detects the end of a scroll on myScrollView by polling. Each finger lift starts a chain
        // of messages 5 ms apart that ends once scrollY stops changing; handleStop then decides
        // whether the playing video should be released.
        myScrollView.setOnTouchListener(new View.OnTouchListener() {
            // scrollY seen at the previous poll; it keeps its value across gestures.
            private int lastY = 0;
            // Tags this listener's poll messages; handleMessage ignores any other id.
            private int touchEventId = -9983761;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the touch to myScrollView, so this listener only
                // observes.
                return false;
            }

            // Built without a looper argument, so it uses the looper of the thread that creates
            // the listener, here the main thread; this lets handleStop touch views.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Example: lift at scrollY 300 with lastY 0, so repost and set lastY to
                        // 300; the next poll reads 420, so repost and set lastY to 420; the next
                        // poll still reads 420, equal, so handleStop runs.
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            // Releases the playing video when its row lies outside the screen rectangle, unless
            // the player is full screen; the view argument is not read.
            private void handleStop(Object view) {
                Point p = new Point();
                getWindowManager().getDefaultDisplay().getSize(p);
                screenWidth = p.x;
                screenHeight = p.y;
                Rect r = new Rect(0, 0, screenWidth, screenHeight);
                //停止
                if (GSYVideoManager.instance().isPlaying()) {
                    // Only the index equal to the player's play position is examined, and that
                    // index is used as a child index of the RecyclerView.
                    for (int i = 0; i < communityRecyBBSActivity.getItemCount(); i++) {
                        if (i != GSYVideoManager.instance().getPlayPosition()) {
                            continue;
                        }
                        View view1 = mCommunityRecy.getChildAt(i);
                        int[] location = new int[2];
                        view1.getLocationInWindow(location);
                        if (GSYVideoManager.instance().isPlaying()) {
                            //如果item的一部分滑动不可见
                            if (!view1.getLocalVisibleRect(r)) {
                                //先判断是否在播放视频
                                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                                    //找一下当前播放的视频是否属于这个列表
                                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")) {
                                        //是全屏就不管它
                                        if (!GSYVideoManager.isFullState(CommunityBBSActivity.this)) {
                                            // Releasing stops playback, and notifyItemChanged
                                            // rebinds only that row.
                                            GSYVideoManager.releaseAllVideos();
                                            communityRecyBBSActivity.notifyItemChanged(i);
                                        }
                                    }
                                }
                            } else {
                                return;
                            }
                            return;
                        }
                    }
                } else {
                    return;
                }

            }
        });
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;
        } else {
            mFull = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationMessageBean associationMessageBean) {
        List<CommunityBBSListBean.DataBean.RecordsBean> dataBeans = communityRecyBBSActivity.getData();
        CommunityBBSListBean.DataBean.RecordsBean records = dataBeans.get(associationMessageBean.Position);
        records.setIsClick(associationMessageBean.isClick);
        records.setSupportTotal(associationMessageBean.DianZanCont);
        records.setCommentTotal(associationMessageBean.PingLunCont);
        communityRecyBBSActivity.notifyItemChanged(associationMessageBean.Position);
    }

    @Override
    public void onBackPressed() {
        // When the player is showing full screen, back leaves that mode and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player with the activity, as onResume resumes it, alongside the
        // analytics session calls.
        GSYVideoManager.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops Evn deliveries to a destroyed activity; releasing frees the player,
        // which is one instance shared through GSYVideoManager.
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
    }


    private void isListener() {
        // RecyclerView滑动监听
        mCommunityRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = myRecycleview.findFirstCompletelyVisibleItemPosition(); // 第一个可见item下标
                lastVisibleItem = myRecycleview.findLastCompletelyVisibleItemPosition(); // 最后一个可见item下标

                // A negative play position means nothing is playing. Example: fully visible rows 2
                // to 4 and playing row 1, so it is out of range and released. When no row is fully
                // visible both lookups return -1, so any playing row counts as out of range.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")
                            && (position < firstVisibleItem || position > lastVisibleItem)) {        // 不可见的话  释放掉视频资源
                        //是否全屏
                        if (!GSYVideoManager.isFullState(CommunityBBSActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            // The whole list is rebound here, while handleStop rebinds a single
                            // row.
                            communityRecyBBSActivity.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the list request from PageSize, PageNo, CommunityId and the stored UserID, passes it
     * through MD5Utils.getObjectMap, and sends the returned map with request code 1.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("CommunityId", communityId);
        // The same stored UserID that isClick compares against to tell the user's own profile from
        // others.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> intentData = MD5Utils.getObjectMap(map);
        mPresenter.getCommunityBBSDatas(intentData, 1);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new CommunityBBSPresenter();
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                //发帖子
                BottomDialog();
                break;
        }
    }


    @Override
    public void callBackSuccess(Object result, int requestCode, int page) {
        // Request code 1 carries list records and 2 means there is nothing to show. Both act only
        // when page is 1, and both close the loading dialog first.
        switch (requestCode) {
            case 1:
                if (page == 1) {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    // The cast assumes result is a CommunityBBSListBean whenever requestCode is 1.
                    List<CommunityBBSListBean.DataBean.RecordsBean> data = ((CommunityBBSListBean) result).getData().getRecords();
                    communityRecyBBSActivity.setDatas(data, PageNo);
                    rl_empty.setVisibility(View.GONE);
                    mCommunitySmartrefreshlayout.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (page == 1) {
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    rl_empty.setVisibility(View.VISIBLE);
                    mCommunitySmartrefreshlayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void callBackError(Object result, Object errorResponse, int page) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Shows a full-screen popup with photo-post, video-post and cancel choices. Both post choices
     * close the popup and open their screen for result with request code 1000; onActivityResult
     * reloads the first page when a result comes back with code 1000.
     */
    private void BottomDialog() {
        View inflate = LayoutInflater.from(CommunityBBSActivity.this).inflate(R.layout.dialog_content_normal, null);/// 设置弹出效果
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(inflate);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout xiangjiLayout = inflate.findViewById(R.id.xiangji);
        LinearLayout shipinLayout = inflate.findViewById(R.id.shipin);
        ImageView cancle = inflate.findViewById(R.id.cancle);
        RelativeLayout pop_rgb = inflate.findViewById(R.id.pop_rgb);
        // 0.95 alpha on pop_rgb leaves what lies behind faintly visible.
        pop_rgb.setAlpha(0.95f);
        xiangjiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityBBSActivity.this, CommunityBBSPublishActivity.class);
                intent.putExtra("CommunityId", communityId);
                startActivityForResult(intent, 1000);
                popupWindow.dismiss();
            }
        });
        shipinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityBBSActivity.this, ConnunityBBSPubVedioActivity.class);
                intent.putExtra("CommunityId", communityId);
                startActivityForResult(intent, 1000);
                popupWindow.dismiss();

            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Below API 24 the popup drops down from the publish button. From 24 on it is placed
        // explicitly at the view's bottom edge with showAtLocation.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(mToolePublish);
        } else {
            int[] location = new int[2];
            inflate.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            popupWindow.showAtLocation(mToolePublish, Gravity.NO_GRAVITY, 0, y+inflate.getHeight());
        }
    }

    /**
     * Wires the adapter's four callbacks: avatar, image, like and post-details taps.
     */
    private void isClick() {
        communityRecyBBSActivity.setOnClickUserParListener(new CommunityRecyBBSAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(final int UaseId, final String userName) {
                // isFraAndMy is "1" when the tapped user is the logged-in user and "2" for anyone
                // else; the other extras are the same.
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(CommunityBBSActivity.this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "1");
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(CommunityBBSActivity.this, FriendPersonalActivity.class);
                    intent.putExtra("UserId", UaseId);
                    intent.putExtra("NickName", userName);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }

            }
        });
        // Example: a tap on the second of three images builds three beans with pos 1, so
        // BigImageActivity opens on the second image. images is cleared after the launch so the
        // next tap does not add to these entries.
        communityRecyBBSActivity.setOnClickListener(new CommunityRecyBBSAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> imgs, int pos) {
                for (int i = 0; i < imgs.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = imgs.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(CommunityBBSActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                images.clear();

            }


        });
        // Sends the new like state for the post id with request code 6; callBackSuccess has no
        // case for 6, so the reply changes nothing in the list.
        communityRecyBBSActivity.setOnClick(new CommunityRecyBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int id, int pos) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("SupportState", isclick);
                map.put("DynamicsId", id);
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(map);
                mPresenter.getDianZan(map, 6);
            }
        });
        // This overload of setOnClickListener takes a DynamicDettails callback, separate from the
        // image callback above.
        communityRecyBBSActivity.setOnClickListener(new CommunityRecyBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int CommunityUserId, int DynamicId, int position) {
                startActivity(new Intent(CommunityBBSActivity.this, BBSDetailsActivity.class)
                        .putExtra("DynamicId", DynamicId).putExtra("Position", position));

            }
        });
    }

    /**
     * Each handler closes its indicator right after sending the request, without waiting for the
     * reply.
     */
    public void isLoadRefsh() {
//下拉刷新
        mCommunitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                mCommunitySmartrefreshlayout.finishRefresh();
            }
        });
//上拉加载
        mCommunitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the first page, load-more asks for PageNo 2, then 3; a refresh
                // sets it back to 1.
                PageNo++;
                initDatas();
                mCommunitySmartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000: the request code the publish screens were started with, and the
        // result code they set.
        if (requestCode == 1000 && resultCode == 1000) {
            PageNo = 1;
            initDatas();
        }

    }

}
