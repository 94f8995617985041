/*
 * Shows the stored user's own community posts in a paged, pull-to-refresh list, and lets the user
 * open, like, enlarge the images of, and delete each post. initData wires up the adapter, the
 * refresh and load-more listeners, the adapter callbacks and a scroll listener. onResume then asks
 * the presenter for the current page. Results come back in callBackSuccess or callBackError, and
 * callBackSuccess branches on flag, checking the same values 1 and 3 that the list and delete
 * calls pass to the presenter. PageNo is shared by the refresh, load-more and error paths, and
 * Position carries the row chosen for deletion until the delete succeeds.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.CustomDialog;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityRecyBBSAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe:    我的社区bbs
 */
public class MyCommunityBBSActivity extends BaseActivity<CommunityBBSPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toole_publish;
    @BindView(R.id.community_recy)
    RecyclerView communityRecy;
    @BindView(R.id.community_smartrefreshlayout)
    SmartRefreshLayout communitySmartrefreshlayout;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Created in initData before any callback or request uses it; every result handler and the
     * EventBus subscriber read or change its data.
     */
    private CommunityRecyBBSAdapter myCommunityBBSAdapter;
    /**
     * Rows requested per page.
     */
    private int PageSize = 10;
    /**
     * One-based page sent with each list request; refresh resets it to 1, load-more increments it,
     * and a failed load-more decrements it again.
     */
    private int PageNo = 1;
    /**
     * True only between a load-more request and its result, so callBackError rolls back PageNo for
     * load-more failures alone.
     */
    private boolean isLoadingMore;

    /**
     * Kept as a field so the scroll listener can ask it for the first and last visible positions.
     */
    private MyLinearLayoutManager myRecycleview;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_community_bbs;
    }


    /**
     * images is created here because the image-click callback adds to it. EventBus registration is
     * guarded because registering the same subscriber twice would throw.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {

        toole_publish.setVisibility(View.GONE);
        images = new ArrayList<>();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        myCommunityBBSAdapter = new CommunityRecyBBSAdapter(this, this, getResources());
        myCommunityBBSAdapter.setIsMy(1);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(communityRecy);
        // Both canScrollVertically returning false and setScrollEnabled(false) stop the list from
        // scrolling by itself.
        myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        communityRecy.setLayoutManager(myRecycleview);
        communityRecy.setAdapter(myCommunityBBSAdapter);
        isLoadRefsh();

        isClick();

        isListener();

    }

    /**
     * Reloads the current PageNo every time the screen comes to the front, for example on
     * returning from a post's detail page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initDatas();
    }

    /**
     * Releases the list's video player once the playing row leaves the visible range. Example:
     * play position 3 with rows 5 to 9 visible gives 3 < 5, so all videos are released unless the
     * player is in full-screen.
     */
    private void isListener() {
        communityRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = myRecycleview.findFirstVisibleItemPosition();
                lastVisibleItem = myRecycleview.findLastVisibleItemPosition();

                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int playPosition = GSYVideoManager.instance().getPlayPosition();
                    // Only a player started with this tag is stopped. notifyDataSetChanged then
                    // redraws every row so none still looks like it is playing.
                    if (GSYVideoManager.instance().getPlayTag().equals("ListNormalAdapter22")
                            && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        if (!GSYVideoManager.isFullState(MyCommunityBBSActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            myCommunityBBSAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies the like state, like count and comment count from the posted event into the row at
     * its Position and redraws only that row. Position must be a valid index into the adapter's
     * current data, or get throws IndexOutOfBoundsException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(AssociationMessageBean associationMessageBean) {
        List<CommunityBBSListBean.DataBean.RecordsBean> data = myCommunityBBSAdapter.getData();
        CommunityBBSListBean.DataBean.RecordsBean recordsBean = data.get(associationMessageBean.Position);
        recordsBean.setIsClick(associationMessageBean.isClick);
        recordsBean.setSupportTotal(associationMessageBean.DianZanCont);
        recordsBean.setCommentTotal(associationMessageBean.PingLunCont);

        myCommunityBBSAdapter.notifyItemChanged(associationMessageBean.Position);

    }

    /**
     * Registers the adapter callbacks. Each one turns a tap on a row into navigation, a like
     * request or the delete flow.
     */
    private void isClick() {
        myCommunityBBSAdapter.setOnClickUserParListener(new CommunityRecyBBSAdapter.OnClickUserPar() {
            @Override
            public void onClickStart(int UaseId, String userName) {
                Intent intent = new Intent(MyCommunityBBSActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId",UaseId);        // ID
                intent.putExtra("NickName",userName); // 姓名
                intent.putExtra("isFraAndMy","2");
                startActivity(intent);
            }
        });

        myCommunityBBSAdapter.setOnClickListener(new CommunityRecyBBSAdapter.setOnClickBigener() {
            @Override
            public void setClickListener(List<String> dynamicsPhotos, int pos) {
                // Wraps each photo URL in a BigImagesBean for the viewer. The list is cleared
                // after startActivity so that a later tap does not add its photos after the
                // earlier ones.
                for (int i = 0; i < dynamicsPhotos.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = dynamicsPhotos.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(MyCommunityBBSActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                images.clear();
            }
        });

        myCommunityBBSAdapter.setOnClick(new CommunityRecyBBSAdapter.setDianZan() {
            @Override
            public void dianZan(int isclick, int CommunityDId, int pos) {
                Map<String, Object> map = new HashMap<>();
                map.put("SupportState", isclick);
                map.put("DynamicsId", CommunityDId);
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(map);
                mPresenter.getDianZan(map, 2);
            }
        });


        // Uses a different listener interface from the image-click setOnClickListener, so this
        // call does not replace that registration. It opens the detail page with the post id and
        // the row position.
        myCommunityBBSAdapter.setOnClickListener(new CommunityRecyBBSAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int CommunityUserId, int DynamicId, int position) {
                startActivity(new Intent(MyCommunityBBSActivity.this, BBSDetailsActivity.class)
                        .putExtra("DynamicId", DynamicId)
                        .putExtra("Position", position)
                );
            }
        });

        // Saves the row in Position before the popup opens, because the delete request carries
        // only the post id and the success handler removes the row at Position.
        myCommunityBBSAdapter.setOnClickDeleteDynamic(new CommunityRecyBBSAdapter.DeleteDynamicItem() {
            @Override
            public void deleteDynamic(int DynamicsId, int pos) {
                Position = pos;
                showAddress(DynamicsId, pos);
            }
        });


    }


    /**
     * Sends the same stored user id as both LoginUserId and UserId, so the list holds the user's
     * own posts. The map signed by MD5Utils.getObjectMap is sent as request 1.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("LoginUserId", SPUtils.getInstance().getInt("UserID"));
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getMyCommunityBBS(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityBBSPresenter();
    }


    @OnClick({R.id.return_btn})
    public void onViewClicked() {
        finish();
    }

    /**
     * Any flag 1 result clears isLoadingMore. With tag 1 the records are handed to the adapter
     * along with PageNo and the list is shown. With tag 2 the empty view replaces the list. A tag
     * 1, flag 3 result removes the row saved in Position.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (flag == 1) {
            isLoadingMore = false;
        }
        if (tag == 1 && flag == 1) {
            CommunityBBSListBean communityBBSListBean = (CommunityBBSListBean) o;
            List<CommunityBBSListBean.DataBean.RecordsBean> records = communityBBSListBean.getData().getRecords();
            myCommunityBBSAdapter.setDatas(records, PageNo);
            rl_empty.setVisibility(View.GONE);
            communitySmartrefreshlayout.setVisibility(View.VISIBLE);

        } else if (tag == 2 && flag == 1) {
            rl_empty.setVisibility(View.VISIBLE);
            communitySmartrefreshlayout.setVisibility(View.GONE);
        }
        if (tag == 1 && flag == 3) {
            myCommunityBBSAdapter.deleteItem(Position);
        }
    }

    /**
     * Only failures of load-more are handled: PageNo goes back one, for example from 3 to 2, so
     * that the next load-more asks for page 3 again. Failures of refresh or of the onResume load
     * show nothing.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {
        if (isLoadingMore) {
            isLoadingMore = false;
            if (PageNo > 1) {
                PageNo--;
            }
            Toast.makeText(this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
        }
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
     * Both handlers finish their animation right after sending the request instead of waiting for
     * the response.
     */
    public void isLoadRefsh() {
        //刷新
        communitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Setting the page back to 1 before requesting makes the next success pass page 1
                // to setDatas.
                PageNo = 1;
                initDatas();
                communitySmartrefreshlayout.finishRefresh();
            }
        });
        //加载更多
        communitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // PageNo is incremented before the request, so a failed request needs the rollback
                // in callBackError.
                PageNo++;
                isLoadingMore = true;
                initDatas();
                // Tells the adapter the index of its last row before the new page arrives; for
                // example, 10 rows give 9.
                myCommunityBBSAdapter.lastItemCount((myCommunityBBSAdapter.getItemCount() - 1));
                communitySmartrefreshlayout.finishLoadMore();
            }
        });
    }


    /**
     * Read by the popup's click listeners, which dismiss it through this field.
     */
    PopupWindow popupWindow;
    /**
     * Index of the row awaiting deletion; set by the delete callback and read when the delete
     * succeeds.
     */
    private int Position;
    private ArrayList<BigImagesBean> images;
    private CustomDialog mDialog;

    /**
     * Shows a full-width delete/cancel sheet at the bottom and dims the window to 0.7 alpha. The
     * dismiss listener sets alpha back to 1 whichever way the sheet closes.
     */
    private void showAddress(int DynamicsId, int pos) {

        View inflate = View.inflate(MyCommunityBBSActivity.this, R.layout.forum_delete_item, null);
        // 宽度铺满，高度自适应
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击空白，点击物理键盘都可以让popupWindow消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置动画，在这里我用的style的样式。
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        //在popupWindow消失的时候恢复成原来的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        TextView delete_forum = inflate.findViewById(R.id.delete_forum);
        TextView canle = inflate.findViewById(R.id.canle);
        // CustomClickListenerUtils sends single taps to onSingleClick; onFastClick is empty, so
        // taps it treats as fast do nothing. The confirm dialog opens before the popup is
        // dismissed.
        delete_forum.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                CustomDialogs(DynamicsId, pos);
                popupWindow.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //设置activity的透明度，0.0-1.0，0为完全透明，1为完全不透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // 最后，在指定的地方显示，采用showAtLocation()方法
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The confirm dialog blocks the back key and outside touches, so only its buttons close it;
     * confirming sends the delete request.
     */
    private void CustomDialogs(int DynamicsId, int pos) {
        //自定义弹出框
        mDialog = new CustomDialog(this, "是否确定删除这条帖子？", "", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDynamicsItem(DynamicsId, pos);
                mDialog.dismiss();

            }
        }, "取消");
        mDialog.setCanotBackPress();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Sends only the post id as request 3; pos is not used here, because the row is removed by
     * callBackSuccess using the Position field.
     */
    private void deleteDynamicsItem(int DynamicsId, int pos) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("DynamicsId", DynamicsId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getDeleteDynamics(objectMap, 3);

    }

    /**
     * Unregisters before the base teardown so that no AssociationMessageBean event reaches a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
