/*
 * Shows a paged list of posts for one society id and keeps it in step with likes, comment counts
 * and video playback. initData, which needs the SocietyId argument set by getInstance, wires the
 * adapter and its click callbacks, the refresh and load-more listeners and a scroll-stop watcher,
 * then requests the first page through the presenter. Every list request is built in initDatas
 * from the shared PageNo, and the presenter answers in callBackSuccess or callBackError, which add
 * rows or roll PageNo back. EventBus messages, received between initData and onDestroyView, either
 * reload page one or patch a single row in place.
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

public class TuiJianFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {


    /**
     * Created in initData and shared by the click callbacks, the scroll-stop check,
     * callBackSuccess and Evn.
     */
    private AssociationBBSAdapter associationBBSAdapter;


    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.community_recy)
    MyRecyclerView communityRecy;

    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;

    /**
     * 布局管理器
     */
    private MyLinearLayoutManager myRecycleview;
    /**
     * PageNo is 1-based. Refresh resets it to 1, load-more adds one, and an empty or failed page
     * steps it back.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    /**
     * Read from the fragment arguments in initData and sent with every list request.
     */
    private int SocietyId;
    /**
     * Buffer for the image viewer: the image click callback fills it, passes it to
     * BigImageActivity and empties it again.
     */
    ArrayList<BigImagesBean> images;
    /**
     * Set to the row whose details screen was last opened.
     */
    private AssociationListBean.DataBean.RecordsBean recordsBean;

    /**
     * initData reads SocietyId from the arguments bundle stored here, so a fragment created
     * without this method has no bundle to read.
     */
    public static TuiJianFragment getInstance(int SocietyId1) {
        TuiJianFragment sf = new TuiJianFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SocietyId", SocietyId1);
        sf.setArguments(bundle);
        return sf;
    }

    /**
     * True while the device is in landscape; onConfigurationChanged keeps it current.
     */
    boolean mFull = false;

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        SocietyId = getArguments().getInt("SocietyId");
        // Registering the same subscriber twice makes EventBus throw, so the guard covers a
        // repeated initData; onDestroyView undoes this registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        recordsBean = new AssociationListBean.DataBean.RecordsBean();
        images = new ArrayList<>();
        // Vertical scrolling is switched off here and again with setScrollEnabled, so the list
        // never scrolls on its own; the stop check in isLi reads the scroll position from
        // myScrollView instead.
        myRecycleview = new MyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; //创建布局管理
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communityRecy);
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);//设置 RecyclerView 布局方向
        myRecycleview.setScrollEnabled(false);
        communityRecy.setLayoutManager(myRecycleview);//设置布局管理器

        associationBBSAdapter = new AssociationBBSAdapter(getActivity(), getResources());
        communityRecy.setAdapter(associationBBSAdapter);
        // The adapter has to be set before isClick registers callbacks on it; initDatas asks for
        // the current PageNo, which is 1 on first load.
        initDatas();
        isLoadRefsh();
        isClick();
        isLi();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void isLi() {
        // Detects the end of a fling: after a finger lift the handler samples scrollY every 5 ms
        // and treats two equal readings in a row as stopped. Example: readings 400, 430, 430
        // repost twice and then call handleStop.
        myScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Message code that tags these polling messages; messages with any other code are
            // ignored.
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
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
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the event to the scroll view, so normal scrolling still
                // happens.
                return false;
            }

            private void handleStop(Object view) {
                if (getActivity() == null) {
                    return;
                }
                // The display size is read on every stop and used as the rectangle passed to
                // getLocalVisibleRect.
                Point p = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(p);
                screenWidth = p.x;
                screenHeight = p.y;
                Rect rect = new Rect(0, 0, screenWidth, screenHeight);
                if (GSYVideoManager.instance().isPlaying()) {
                    for (int i = 0; i < associationBBSAdapter.getItemCount(); i++) {
                        View childAt = communityRecy.getChildAt(i);

                        int[] location = new int[2];
                        childAt.getLocationInWindow(location);
                        if (GSYVideoManager.instance().isPlaying()) {
                            // getLocalVisibleRect returns false when no part of the row is on
                            // screen, so only a row scrolled fully away can stop playback.
                            if (!childAt.getLocalVisibleRect(rect)) {
                                // Playback is released only when this row is the playing position,
                                // the player tag is ListNormalAdapter22 and the player is not full
                                // screen; the row is then redrawn and the loop ends at the first
                                // match.
                                if (GSYVideoManager.instance().getPlayPosition() == i) {
                                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")) {
                                        //释放
                                        if (!GSYVideoManager.isFullState(getActivity())) {
                                            GSYVideoManager.releaseAllVideos();
                                            associationBBSAdapter.notifyItemChanged(i);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        });
    }


    /**
     * Written by handleStop from the display size on each scroll stop.
     */
    private int screenHeight;
    private int screenWidth;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
            mFull = false;
        else
            mFull = true;

    }

    private void isClick() {
        // The int named position is compared with the stored UserID and sent as UserId, so it
        // carries a user id; a match sends isFraAndMy "1", any other id sends "2", with the same
        // id and nick name otherwise.
        associationBBSAdapter.setOnClickUserParListener(new AssociationBBSAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int position, String nickName) {


                if (position == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", position);
                    intent.putExtra("NickName", nickName);
                    intent.putExtra("isFraAndMy", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                    intent.putExtra("UserId", position);
                    intent.putExtra("NickName", nickName);
                    intent.putExtra("isFraAndMy", "2");
                    startActivity(intent);
                }


            }
        });
        associationBBSAdapter.setOnClickListener(new AssociationBBSAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> images22, int pos) {

                // Each string becomes one BigImagesBean in the shared images list; pos is passed
                // to the viewer unchanged.
                for (int i = 0; i < images22.size(); i++) {
                    BigImagesBean One = new BigImagesBean();
                    One.image = images22.get(i);
                    images.add(One);
                }
                Intent intent = new Intent(getActivity(), BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // Emptied after launch so the next click does not append to the previous set.
                images.clear();
            }


        });
        associationBBSAdapter.setOnClick(new AssociationBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int position, int OId, int pos) {
                // The int named position is sent as SupportState and OId as ForumsId; pos is not
                // sent. The trailing 2, like the 1 in initDatas, is the value callBackSuccess
                // tests as flag.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("SupportState", position);
                hashMap.put("ForumsId", OId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getXieHuiDianZan(hashMap, 2);
            }
        });
        // A second setOnClickListener overload, picked by the DynamicDettails argument type; it
        // opens the details screen with the forum id, row position and Index, and keeps the row in
        // recordsBean.
        associationBBSAdapter.setOnClickListener(new AssociationBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int position, int pos, AssociationListBean.DataBean.RecordsBean records) {
                recordsBean = records;
                Intent intent = new Intent(getActivity(), AssociationBBSDetailsActivity.class);
                intent.putExtra("ForumsId", position);
                intent.putExtra("Pos", pos);
                intent.putExtra("Index", Index);
                startActivity(intent);
            }

        });

    }

    /**
     * Sent as Index with every details screen request.
     */
    private int Index = 0;

    public void isLoadRefsh() {
        // Refresh resets to page 1 and load-more advances one page; both close their indicator as
        // soon as the request is issued, and the rows arrive later in callBackSuccess.
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                communitySmartrefreshlayout.finishRefresh();
            }
        });
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                communitySmartrefreshlayout.finishLoadMore();
            }
        });

    }

    private void initDatas() {
        // Every list request carries the same five keys, with SortState fixed at 1; only PageNo
        // differs between refresh and load-more.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SocietyId", SocietyId);
        hashMap.put("SortState", 1);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // The map passes through MD5Utils.getObjectMap before the presenter call, as the like
        // request does.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAssociationBBSList(hashMap, 1);
    }


    /**
     * Delivered on the main thread because it changes adapter data and redraws rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationMessageBean bean) {
        // pos 0 means reload: PageNo returns to 1 and page one is requested. Any other pos updates
        // the row at bean.Position with like state, like count and comment count and redraws only
        // that row; Position must be a valid index into the adapter's data.
        if (bean.pos == 0) {
            PageNo = 1;
            initDatas();
        } else {
            List<AssociationListBean.DataBean.RecordsBean> datas = associationBBSAdapter.getDatas();
            datas.get(bean.Position).setIsClick(bean.isClick);
            datas.get(bean.Position).setClickCount(bean.DianZanCont);
            datas.get(bean.Position).setCommentCount(bean.PingLunCont);

            associationBBSAdapter.notifyItemChanged(bean.Position);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super means no later EventBus event touches the adapter once the
        // view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tui_jian;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // flag 1 is the value initDatas sends with the list request. A non-empty page goes to
        // setDatas with the page number and current row count, and the list replaces the empty
        // view.
        if (tag == 1 && flag == 1) {
            AssociationListBean listBean = (AssociationListBean) o;
            List<AssociationListBean.DataBean.RecordsBean> records = listBean.getData().getRecords();
            if (records.size() > 0) {
                associationBBSAdapter.setDatas(records, PageNo, associationBBSAdapter.getItemCount());
                rlEmpty.setVisibility(View.GONE);
                communitySmartrefreshlayout.setVisibility(View.VISIBLE);
            } else {
                if (associationBBSAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    communitySmartrefreshlayout.setVisibility(View.GONE);
                }
                if (PageNo > 1) {
                    PageNo--;
                }
            }
        }

        // flag 2 is the value the like request sends.
        if (tag == 1 && flag == 2) {
            ToolUtils.getToast(getActivity(), "点赞成功");
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // With tag 1, a page above 1 is stepped back so the failed page is retried on the next
        // load-more; page 1 is never lowered.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
        // The toast needs an Activity, and the fragment may already be detached when the reply
        // arrives.
        if (getActivity() != null) {
            ToolUtils.getToast(getActivity(), "加载失败");
        }
    }
}
