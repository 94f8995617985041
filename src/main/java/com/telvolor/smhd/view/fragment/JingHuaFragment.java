/*
 * Shows a paged list of forum posts for one society, requested with SortState 2, inside a
 * MyScrollView. The RecyclerView's own vertical scrolling is turned off there. List requests use
 * flag 1 and like requests flag 2, and callBackSuccess and callBackError route answers by flag and
 * tag. An EventBus subscriber either reloads page 1 or patches one post's like and comment counts.
 * A touch listener on the scroll view polls the scroll offset after each finger lift. Once the
 * offset stops changing, it releases a playing video whose row has left the screen. initData
 * registers the subscriber, and onDestroyView unregisters it.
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

import androidx.recyclerview.widget.OrientationHelper;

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

public class JingHuaFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.community_recy)
    MyRecyclerView communityRecy;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int PageSize = 10;
    private int PageNo = 1;
    private MyLinearLayoutManager myRecycleview;
    private AssociationBBSAdapter associationBBSAdapter;
    /**
     * Read from the arguments in initData and sent with every list request.
     */
    private int SocietyId;
    boolean mFull = false;
    /**
     * Always 1 here; it is passed to the detail screen as the "Index" extra.
     */
    private int Index = 1;
    /**
     * Holds the last post whose detail screen was opened. It starts as an empty bean.
     */
    private AssociationListBean.DataBean.RecordsBean recordsBeansBean;
    /**
     * Both screen sizes are refreshed from the display each time handleStop runs.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * The society id is stored under "SocietyId", and initData reads it back with getArguments().
     */
    public static JingHuaFragment getInstance(int SocietyIde) {
        JingHuaFragment sf = new JingHuaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SocietyId", SocietyIde);
        sf.setArguments(bundle);
        return sf;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        SocietyId = getArguments().getInt("SocietyId");
        // EventBus throws if a subscriber registers twice. The guard lets initData run again for a
        // new view without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recordsBeansBean = new AssociationListBean.DataBean.RecordsBean();
        // The image list has to exist before the grid-click handler adds to it.
        images = new ArrayList<>();
        // Vertical scrolling is turned off here, so the enclosing MyScrollView does the scrolling.
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communityRecy);
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        communityRecy.setLayoutManager(myRecycleview);
        associationBBSAdapter = new AssociationBBSAdapter(getActivity(), getResources());
        communityRecy.setAdapter(associationBBSAdapter);
        initDatas();
        isLoadRefsh();
        isClick();
        initScrollListener();
    }

    /**
     * After the finger is lifted, the scroll position is checked every 5 milliseconds
     * to detect the end of the scroll.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initScrollListener() {
        /**
         * 滚动停止监听处理
         * 在滚动过程中滚动屏幕对播放的视频进行停止处理
         */
        myScrollView.setOnTouchListener(new View.OnTouchListener() {
            // lastY is the offset seen at the last poll. touchEventId marks this listener's
            // messages in the handler.
            private int lastY = 0;
            private int touchEventId = -9983761;

            @SuppressLint("HandlerLeak")
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    // If the offset equals the last reading, scrolling has stopped and handleStop
                    // runs. Otherwise the poll is posted again 5 ms later and the offset is saved.
                    // For example, readings of 120 and then 180 schedule another poll, and a
                    // second 180 stops it. The first poll of a gesture compares against the
                    // previous gesture's value.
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
                // Only a finger lift starts polling. Returning false leaves the touch to the
                // scroll view so it still scrolls and flings.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }

            private void handleStop(Object view) {
                // The delayed message can arrive after the fragment is detached. Without an
                // activity there is no display to measure.
                if (getActivity() == null) {
                    return;
                }
                Point p = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(p);
                screenWidth = p.x;
                screenHeight = p.y;
                // getLocalVisibleRect overwrites this rect with the child's visible part. Only its
                // boolean result is used below.
                Rect rect = new Rect(0, 0, screenWidth, screenHeight);
                //有效(播放中)
                if (GSYVideoManager.instance().isPlaying()) {
                    // The index i stands for both the attached child and the adapter position it
                    // is compared with as the play position.
                    for (int i = 0; i < associationBBSAdapter.getItemCount(); i++) {
                        View childAt = communityRecy.getChildAt(i);
                        int location[] = new int[2];
                        childAt.getLocationInWindow(location); //获取在整个屏幕内的绝对坐标
                        //判断当前所播放的视频是否显示在屏幕中
                        if (GSYVideoManager.instance().isPlaying()) {
                            // A video is released only if its row is fully off-screen, it is the
                            // playing position, the play tag is "ListNormalAdapter22", and the
                            // player is not full screen. notifyItemChanged then rebinds that row,
                            // and the loop stops after the first match.
                            if (!childAt.getLocalVisibleRect(rect)) {
                                //如果当前正在播放视频也正在全屏，的话不属于滚动状态
                                if (GSYVideoManager.instance().getPlayPosition() == i
                                        && GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")
                                        && !GSYVideoManager.isFullState(getActivity())) {
                                    GSYVideoManager.releaseAllVideos();
                                    associationBBSAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 切屏处理
     * 转为全屏时会调用的
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets mFull to true, and any other orientation sets it to false.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mFull = true;
        } else {
            mFull = false;
        }
    }

    private void isClick() {
        //评论用户点击事件
        associationBBSAdapter.setOnClickUserParListener(new AssociationBBSAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {
                // Both branches open the same profile screen. "isFraAndMy" is "1" when the tapped
                // id is the signed-in user's, and "2" otherwise.
                if (UaseId == SPUtils.getInstance().getInt("UserID")) {//如果是自己
                    Intent anIntent = new Intent(getActivity(), FriendPersonalActivity.class);
                    anIntent.putExtra("UserId", UaseId);
                    anIntent.putExtra("NickName", userName);
                    anIntent.putExtra("isFraAndMy", "1");
                    startActivity(anIntent);
                } else {
                    Intent anIntent = new Intent(getActivity(), FriendPersonalActivity.class);
                    anIntent.putExtra("UserId", UaseId);
                    anIntent.putExtra("NickName", userName);
                    anIntent.putExtra("isFraAndMy", "2");
                    startActivity(anIntent);
                }
            }
        });
        /**
         * 点击查看九宫格全部大图
         */
        associationBBSAdapter.setOnClickListener(new AssociationBBSAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                // Each photo URL becomes a BigImagesBean in the shared images list. The list is
                // cleared after startActivity so the next tap does not add to the previous post's
                // images.
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    BigImagesBean bean = new BigImagesBean();
                    bean.image = dynamicsPhotos.get(i);
                    images.add(bean);
                }
                Intent anIntent = new Intent(getActivity(), BigImageActivity.class);
                anIntent.putExtra("BigImage", images);
                anIntent.putExtra("pos", pos);
                startActivity(anIntent);
                images.clear();
            }
        });
        /**
         * 点赞操作
         */
        associationBBSAdapter.setOnClick(new AssociationBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int ForumsId, int pos) {
                // SupportState is the isclick value from the adapter. Flag 2 sends the answer to
                // the "liked" toast branch of callBackSuccess.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState", isclick);
                hashMap.put("ForumsId", ForumsId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getXieHuiDianZan(hashMap, 2);
            }
        });
        //查看帖子详情
        associationBBSAdapter.setOnClickListener(new AssociationBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int ForumsId, int pos, AssociationListBean.DataBean.RecordsBean recordsBean) {
                // The clicked post is kept in recordsBeansBean before the detail screen opens with
                // its ForumsId, row position and Index.
                recordsBeansBean = recordsBean;
                Intent anIntent = new Intent(getActivity(), AssociationBBSDetailsActivity.class);
                anIntent.putExtra("ForumsId", ForumsId);
                anIntent.putExtra("Pos", pos);
                anIntent.putExtra("Index", Index);
                startActivity(anIntent);
            }
        });
    }

    public void isLoadRefsh() {
        //下拉刷新
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1. The spinner is closed right after the
                // request, not when the answer arrives.
                PageNo = 1;
                initDatas();
                //刷新完成
                communitySmartrefreshlayout.finishRefresh();
            }
        });
        //上拉加载
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more raises PageNo first. An empty or failed answer lowers it again, so the
                // next pull asks for the same page.
                PageNo++;
                initDatas();
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
    }

    ArrayList<BigImagesBean> images;

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SocietyId", SocietyId);
        // SortState is fixed at 2 for this list, and tag/flag 1 send the answer to the list branch
        // of callBackSuccess.
        hashMap.put("SortState", 2);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAssociationBBSList(hashMap, 1);
    }

    /**
     * 重新加载列表，或更新单条帖子的点赞、评论数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationMessageBean associationMessageBean) {
        // A pos of 1 reloads from page 1. Any other value treats Position as an index into the
        // adapter's list, copies the like state and counts onto that post, and redraws only that
        // row. Position has to be within the list.
        if (associationMessageBean.pos == 1) {
            PageNo = 1;
            initDatas();
        } else {
            List<AssociationListBean.DataBean.RecordsBean> datas = associationBBSAdapter.getDatas();
            AssociationListBean.DataBean.RecordsBean recordsBean1 = datas.get(associationMessageBean.Position);
            recordsBean1.setIsClick(associationMessageBean.isClick);
            recordsBean1.setClickCount(associationMessageBean.DianZanCont);
            recordsBean1.setCommentCount(associationMessageBean.PingLunCont);
            associationBBSAdapter.notifyItemChanged(associationMessageBean.Position);
        }
    }

    @Override
    public void onDestroyView() {
        // This matches the registration in initData, so events stop reaching a fragment whose
        // views are gone. The guard there re-registers it for the next view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jing_hua;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            AssociationListBean listBean = (AssociationListBean) o;
            List<AssociationListBean.DataBean.RecordsBean> records = listBean.getData().getRecords();
            // A non-empty page goes to the adapter together with PageNo and the current item
            // count.
            if (records.size() > 0) {
                associationBBSAdapter.setDatas(records, PageNo, associationBBSAdapter.getItemCount());
                rlEmpty.setVisibility(View.GONE);
                communitySmartrefreshlayout.setVisibility(View.VISIBLE);
            } else {
                // An empty answer shows the empty view only if nothing is listed yet. Past page 1
                // it steps back, so an empty page 3 leaves PageNo at 2.
                if (associationBBSAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    communitySmartrefreshlayout.setVisibility(View.GONE);
                }
                if (PageNo > 1) {
                    PageNo = PageNo - 1;
                }

            }
        }
        // Flag 2 is the like request sent from the adapter's like callback.
        if (tag == 1 && flag == 2) {
            ToolUtils.getToast(getActivity(), "点赞成功");
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // A failed load-more is undone, so the next pull repeats the same page. The toast is
        // skipped once the fragment has no activity.
        if (tag == 1 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
        if (getActivity() != null) {
            ToolUtils.getToast(getActivity(), "加载失败");
        }
    }
}
