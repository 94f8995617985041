/*
 * Shows one highlight video with its activity, poster and a paged comment list, and lets the user
 * comment, reply to a comment, report a comment or follow the poster. initData reads the highlight
 * id from the intent; the first onResume requests the detail and sets up the list, and
 * callBackSuccess branches on jsonFlag to fill the player and header, fill the comment list, or
 * reload after a post. The detail response must arrive before any comment request, because it
 * supplies activityHighlightsId1, userId and activityId, which those requests read. State,
 * Statehite, ReCommentId and ReUserId are shared between the reply popup, the comment dialog and
 * its send listener, deciding whether text is posted as a top-level comment or as a reply.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityJiJinVideoBean;
import com.telvolor.smhd.model.ActivityPingLunVideoBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.KeyMapDailog;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.HighlightsDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every server result reaches callBackSuccess as a plain Object and is cast there according to
 * jsonFlag; the tags 1 to 5 passed to the presenter in this class are the values those branches
 * test.
 */
public class HighlightsDetailsActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    /**
     * Used in this class only as the video player's play tag, set together with play position 0 in
     * callBackSuccess.
     */
    public static final String TAG = "ListNormalAdapter22";
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    /**
     * Paused and resumed with the activity's lifecycle; its thumbnail, URL and button setup all
     * happen after the detail response arrives.
     */
    @BindView(R.id.act_jzplayerview)
    SampleCoverVideo actJzplayerview;
    @BindView(R.id.activity_image)
    ImageView activityImage;
    @BindView(R.id.aciivity_name)
    TextView aciivityName;
    @BindView(R.id.actP_btn)
    TextView actPBtn;
    @BindView(R.id.isActState)
    TextView isActState;
    @BindView(R.id.activity_JiJin_Content)
    TextView activityJiJinContent;
    @BindView(R.id.activity_JiJin_Time)
    TextView activityJiJinTime;
    @BindView(R.id.user_picture_btn)
    ImageView userPictureBtn;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.isguanzhu_btn)
    TextView isguanzhuBtn;
    @BindView(R.id.pinglun_num1)
    TextView pinglunNum1;
    @BindView(R.id.publich_pinglun)
    RelativeLayout publich_pinglun;
    @BindView(R.id.Post_comment_text)
    TextView PostCommentText;
    @BindView(R.id.PingLunList)
    RecyclerView PingLunList;
    @BindView(R.id.pinglun_num2)
    TextView pinglunNum2;
    /**
     * Its top edge is the scroll offset at which isListener shows the pinned comment title.
     */
    @BindView(R.id.activity_top)
    RelativeLayout activity_top;
    /**
     * Hidden until the page has scrolled past activity_top, then shown so the comment heading
     * stays visible.
     */
    @BindView(R.id.isVPinglunTiele)
    RelativeLayout isVPinglunTitle;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private int zanNumber = 0;
    /**
     * The id from the intent, sent only with the detail request; the comment requests use
     * activityHighlightsId1 from the response instead.
     */
    private int activityHighlightsId;
    /**
     * Replaced by a new instance on every KeyMapDailogShow call, so callers must rebuild it before
     * dialog.show to get the current hint.
     */
    private KeyMapDailog dialog;
    /**
     * 1 posts a top-level comment and 2 posts a reply; the reply popup sets 2, while the publish
     * button, the popup's cancel option and a successful reply set it back to 1.
     */
    private int State = 1;
    /**
     * The hint handed to the next dialog built by KeyMapDailogShow; it changes only when the
     * publish button or the reply option runs.
     */
    private String Statehite = "发布评论...";
    private int PageSize = 10;
    /**
     * Sent with each comment-list request and passed to the adapter's setDatas; both posting
     * callbacks reset it to 1 so the list reloads from the first page.
     */
    private int PageNo = 1;
    private HighlightsDetailsAdapter highlightsDetailsAdapter;
    /**
     * Filled from the detail response and used by every comment, reply and comment-list request;
     * it stays 0 until that response arrives.
     */
    private int activityHighlightsId1;
    /**
     * Filled from the detail response and forwarded to ActivityNewDetail; 0 before the detail
     * arrives.
     */
    private int activityId;
    /**
     * The poster's id: sent as ReUserId for top-level comments, as FUserId for a follow, and
     * compared with the logged-in user when the avatar is tapped.
     */
    private int userId;
    /**
     * Written by isActStates and applied to the status label's background and text; they keep the
     * last values if an unknown state arrives.
     */
    private int isActStateBg;
    private int isActStateTextColor;
    /**
     * Set by showAddress when a comment is tapped and read only by the reply branch of the
     * dialog's send listener.
     */
    private int ReCommentId;
    private int ReUserId;

    @Override
    protected int getLayout() {
        return R.layout.activity_highlights_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the extra is missing, and the detail request is still sent with
        // that value.
        activityHighlightsId = getIntent().getIntExtra("ActivityHighlightsId", 0);
        // The dialog is built here and built again before each show, so it takes the hint
        // currently held in Statehite.
        KeyMapDailogShow();
    }

    /**
     * The detail comes back through callBackSuccess's jsonFlag 1 branch, which also starts the
     * first comment-list request.
     */
    private void initActivityVideo() {//获取剪影详情
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ActivityHighlightsId", activityHighlightsId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getJiJinVideoDetail(hashMap, 1);
    }

    /**
     * Runs on the first resume only, which builds the adapter and registers the listeners
     * below.
     */
    @SuppressLint("WrongConstant")
    private void initRecycler() {
        // Pull-to-refresh is turned off, so of the listeners set in isLoadRefsh only load-more can
        // fire, and it just closes its animation.
        smartrefreshlayout.setEnableRefresh(false);
        highlightsDetailsAdapter = new HighlightsDetailsAdapter(this, this);
        // Both the override and setScrollEnabled(false) stop the list from scrolling by itself, so
        // the enclosing MyScrollView scrolls the whole page and its onScroll callback sees every
        // movement.
        com.telvolor.smhd.pushview.MyLinearLayoutManager myRecycleview = new com.telvolor.smhd.pushview.MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        smartrefreshlayout.setEnableRefresh(false);
        PingLunList.setLayoutManager(myRecycleview);
        PingLunList.setAdapter(highlightsDetailsAdapter);
        // isClick must run after the adapter is created above, because it registers its listener
        // on that adapter.
        isLoadRefsh();
        isListener();
        isClick();
    }

    private void isClick() {
        //回复某人
        highlightsDetailsAdapter.setOnClickListenere(new HighlightsDetailsAdapter.getPubLunHuiFu() {
            @Override
            public void getHuiFuPingLun(int CommentId, int UserId) {
                // The adapter hands over the tapped comment's id and its author's id, which
                // showAddress keeps for a later reply.
                showAddress(CommentId, UserId);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the activity leaves the foreground; onResume starts it again.
        actJzplayerview.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter doubles as a first-resume flag: it is null until initRecycler assigns it, so
        // coming back from another screen only resumes the video and sends no new requests.
        if (highlightsDetailsAdapter == null) {
            initActivityVideo();
            initRecycler();
        }

        actJzplayerview.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager, not just this page's view.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        actJzplayerview.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Builds the dialog but does not show it; callers show it afterwards, and the send listener
     * reads State when the text is sent, not when the dialog was built.
     */
    private void KeyMapDailogShow() {
        dialog = new KeyMapDailog(Statehite, new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String msg) {
                // Top-level comment: the poster's userId goes in as ReUserId, the request is
                // tagged 4, and the map is sent as built after postObjectMap sees it.
                if (State == 1) {
                    // Empty or null text sends nothing and only shows a toast.
                    if (!TextUtils.isEmpty(msg)) {
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        hashMap.put("ReUserId", userId);
                        hashMap.put("ActivityHighlightsId", activityHighlightsId1);//动态ID
                        hashMap.put("CommentContent", msg);
                        MD5Utils.postObjectMap(hashMap);
                        mPresenter.getVideoAddComment(hashMap, 4);
                    } else {
                        ToolUtils.getToast(HighlightsDetailsActivity.this, "请输入你要评论的内容");
                    }
                } else {//评论评论回复
                    // Reply: sends the comment and author chosen in showAddress with ReplyId 0 and
                    // IsTopComment 2, tagged 5, using the map returned by postObjectMap rather
                    // than the one built here.
                    if (!TextUtils.isEmpty(msg)) {
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));//当前用户ID
                        hashMap.put("ActivityHighlightsId", activityHighlightsId1);//动态ID
                        hashMap.put("CommentContent", msg);//评论内容
                        hashMap.put("ReCommentId", ReCommentId);//回复评论时间ID
                        hashMap.put("ReUserId", ReUserId);//回复用户ID
                        hashMap.put("ReplyId", 0);//回复Id0
                        hashMap.put("IsTopComment", 2);//是否是顶级 评论1/2 是
                        Map<String, Object> objectMap = MD5Utils.postObjectMap(hashMap);
                        mPresenter.getPublishCommentBack(objectMap, 5);
                        hideKeyboard(HighlightsDetailsActivity.this);
                        dialog.dismiss();
                    } else {
                        ToolUtils.getToast(HighlightsDetailsActivity.this, "请输入你要评论回复的内容");
                    }
                }
                // Runs after every branch, including empty input, so the dialog always closes
                // after a send, even when only a toast was shown.
                dialog.dismiss();
            }
        });
    }

    private void isListener() {
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {

            }

            @Override
            public void onScroll(int scrollY) {
                // getTop is measured from the parent's top; with activity_top at 600, a scrollY of
                // 599 hides the title and 600 shows it.
                int height = activity_top.getTop();
                if (scrollY >= height) {
                    isVPinglunTitle.setVisibility(View.VISIBLE);
                } else {
                    isVPinglunTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object obj, int flag, int jsonFlag) {
        // Detail response: the first entry of the picture list supplies both the video URL and the
        // thumbnail, so an empty list would throw at get(0).
        if (flag == 1 && jsonFlag == 1) {
            ActivityJiJinVideoBean activityJiJinVideoBean = (ActivityJiJinVideoBean) obj;
            ActivityJiJinVideoBean.DataBean data = activityJiJinVideoBean.getData();
            List<ActivityJiJinVideoBean.DataBean.ProductPicturesBean> productPictures = data.getProductPictures();
            actJzplayerview.setUp(productPictures.get(0).getPhotoUrl(), true, "");
            // A fresh ImageView is created for each response, and Glide fills it as the player's
            // thumbnail.
            ImageView imageView = new ImageView(this);
            Glide.with(this)
                    .load(productPictures.get(0).getVedioPic())
                    .into(imageView);
            actJzplayerview.setThumbImageView(imageView);
            // The fullscreen button is rewired to open the player's own fullscreen window for this
            // activity.
            actJzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actJzplayerview.startWindowFullscreen(HighlightsDetailsActivity.this, false, true);
                }
            });
            actJzplayerview.getTitleTextView().setVisibility(View.GONE);
            actJzplayerview.getBackButton().setVisibility(View.GONE);
            actJzplayerview.setPlayTag(TAG);
            actJzplayerview.setPlayPosition(0);
            actJzplayerview.setAutoFullWithSize(false);
            actJzplayerview.setReleaseWhenLossAudio(false);
            actJzplayerview.setShowFullAnimation(false);
            actJzplayerview.setIsTouchWiget(false);
            // These ids must be stored before initPingLunList below, since that request and all
            // later posts read activityHighlightsId1.
            activityId = data.getActivityId();
            userId = data.getUserId();
            activityHighlightsId1 = data.getActivityHighlightsId();//剪影ID
            ActivityJiJinVideoBean.DataBean.ActivityBean activity = data.getActivity();
            Glide.with(this)
                    .load(activity.getActivityImg())
                    .into(activityImage);
            aciivityName.setText(activity.getActivityName());
            activityJiJinContent.setText(data.getIntroduction());
            activityJiJinTime.setText(data.getCreateTime());
            isActStates(activity.getState());
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the bundled mrt
            // drawable, cropped to a circle like a loaded photo.
            if (!TextUtils.isEmpty(data.getUserPhoto())) {
                Glide.with(this)
                        .load(data.getUserPhoto())
                        .apply((RequestOptions.bitmapTransform(new CircleCrop())))
                        .into(userPictureBtn);
            } else {
                Glide.with(this)
                        .load(R.drawable.mrt)
                        .apply((RequestOptions.bitmapTransform(new CircleCrop())))
                        .into(userPictureBtn);
            }
            userName.setText(data.getUserName());
            // The first comment page is requested only from here, after the detail has supplied
            // the highlight id.
            initPingLunList();
        }
        // Comment-list response: both counters show the same paging total, and the adapter
        // receives the records along with the page number that was requested.
        if (flag == 1 && jsonFlag == 2) {
            ActivityPingLunVideoBean activityPingLunVideoBean = (ActivityPingLunVideoBean) obj;
            pinglunNum1.setText("评论" + activityPingLunVideoBean.getData().getPaging().getTotal());
            pinglunNum2.setText("评论" + activityPingLunVideoBean.getData().getPaging().getTotal());
            List<ActivityPingLunVideoBean.DataBean.RecordsBean> records = activityPingLunVideoBean.getData().getRecords();
            highlightsDetailsAdapter.setDatas(records, PageNo);
        }
        // Top-level comment posted: hides the keyboard if the dialog is set to show as a dialog,
        // then reloads the list from page 1.
        if (flag == 1 && jsonFlag == 4) {
            if (dialog.getShowsDialog()) {
                hideKeyboard(this);
            }
            PageNo = 1;
            ToolUtils.getToast(this, "评论成功");
            initPingLunList();
        }
        // Reply posted: reloads from page 1 and returns the page to top-level mode; Statehite is
        // left as is and gets reset the next time the publish button is tapped.
        if (flag == 1 && jsonFlag == 5) {
            //评论回复
            if (dialog.getShowsDialog()) {
                hideKeyboard(this);
            }
            PageNo = 1;
            initPingLunList();
            State = 1;
            PostCommentText.setHint("发布评论...");
        }
    }

    /**
     * Requests page PageNo of PageSize comments for activityHighlightsId1; with PageNo 1 and
     * PageSize 10 that is the first ten comments.
     */
    private void initPingLunList() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("ActivityHighlightsId", activityHighlightsId1);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getPingLunList(hashMap, 2);
    }

    /**
     * All five states use the same two colors and differ only in text; a state outside 1 to 5
     * leaves the text unchanged and reapplies the stored colors, which are 0 before any valid
     * state.
     */
    private void isActStates(int state) {
        switch (state) {
            case 1:
                isActStateBg = getResources().getColor(R.color.isActState);
                isActStateTextColor = getResources().getColor(R.color.juqi);
                isActState.setText("报名中");
                break;
            case 2:
                isActStateBg = getResources().getColor(R.color.isActState);
                isActStateTextColor = getResources().getColor(R.color.juqi);
                isActState.setText("活动已截止");
                break;
            case 3:
                isActStateBg = getResources().getColor(R.color.isActState);
                isActStateTextColor = getResources().getColor(R.color.juqi);
                isActState.setText("活动进行中");
                break;
            case 4:
                isActStateBg = getResources().getColor(R.color.isActState);
                isActStateTextColor = getResources().getColor(R.color.juqi);
                isActState.setText("活动已结束");
                break;
            case 5:
                isActStateBg = getResources().getColor(R.color.isActState);
                isActStateTextColor = getResources().getColor(R.color.juqi);
                isActState.setText("活动已取消");
                break;
        }
        // The label's background must be a GradientDrawable or the cast fails; setColor recolors
        // that drawable in place.
        GradientDrawable myGrad = (GradientDrawable) isActState.getBackground();
        myGrad.setColor(isActStateBg);
        isActState.setTextColor(isActStateTextColor);
    }

    @Override
    public void callBackError(Object errorObj, Object obj1, int errorFlag) {
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.return_btn, R.id.isguanzhu_btn, R.id.actP_btn, R.id.user_picture_btn, R.id.publich_pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.isguanzhu_btn:
                // Following marks the button and changes its text right away; callBackSuccess has
                // no branch for tag 3, so the label stays as set whatever the server answers.
                isguanzhuBtn.setSelected(true);
                if (isguanzhuBtn.isSelected()) {
                    isguanzhuBtn.setText("已关注");
                    UpDateGuanZhu();
                }
                break;
            case R.id.actP_btn:
                // activityId comes from the detail response, so tapping this before the response
                // arrives sends 0.
                Intent intent = new Intent(HighlightsDetailsActivity.this, ActivityNewDetail.class);
                intent.putExtra("ActivityId", activityId);
                startActivity(intent);
                break;
            case R.id.user_picture_btn:
                // Both branches open the same screen with the poster's id; only the isFraAndMy
                // extra depends on whether the poster is the logged-in user.
                if (userId == SPUtils.getInstance().getInt("UserID")) {
                    Intent intent1 = new Intent(HighlightsDetailsActivity.this, FriendPersonalActivity.class);
                    intent1.putExtra("UserId", userId);
                    intent1.putExtra("isFraAndMy", "1");//1是自己 2别人
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(HighlightsDetailsActivity.this, FriendPersonalActivity.class);
                    intent1.putExtra("UserId", userId);
                    intent1.putExtra("isFraAndMy", "2");//1是自己 2别人
                    startActivity(intent1);
                }

                break;
            case R.id.publich_pinglun:
                // Puts the page back into top-level mode and rebuilds the dialog with the matching
                // hint before showing it; the keyboard call waits 100 ms, which lets the dialog
                // show first.
                Statehite = "发布评论...";
                State = 1;
                KeyMapDailogShow();
                showKeyboard(HighlightsDetailsActivity.this, PostCommentText);
                dialog.show(getSupportFragmentManager(), "tag");
                break;
        }
    }

    /**
     * Sends the logged-in user as UserId and the poster as FUserId under request tag 3.
     */
    private void UpDateGuanZhu() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("FUserId", userId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGuanZhuDatas(hashMap, 3);
    }

    /**
     * Stores the reply target, then shows a bottom popup with reply, report and cancel options
     * while the window is dimmed to 0.7 alpha; dismissing the popup in any way restores full
     * alpha.
     */
    private void showAddress(int CommentId, int UserId) {
        ReCommentId = CommentId;
        ReUserId = UserId;
        View batteryView = View.inflate(this, R.layout.write_back, null);
        final PopupWindow popupWindow = new PopupWindow(batteryView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView Remove_sth = (TextView) batteryView.findViewById(R.id.Remove_sth);
        TextView delete_goods = (TextView) batteryView.findViewById(R.id.delete_goods);
        TextView canle = (TextView) batteryView.findViewById(R.id.canle);
        Remove_sth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to reply mode and rebuilds the dialog with the reply hint before
                // showing it, so the send listener takes the reply branch.
                Statehite = "评论回复...";
                State = 2;
                KeyMapDailogShow();
                showKeyboard(HighlightsDetailsActivity.this, Remove_sth);
                dialog.show(getSupportFragmentManager(), "tag");
                popupWindow.dismiss();
            }
        });
        delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first runs the dismiss listener, which restores full alpha; showAddress2
                // then dims the window again for the report popup.
                popupWindow.dismiss();
                showAddress2();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves reply mode, so ReCommentId and ReUserId stay set but are ignored
                // until the next reply.
                State = 1;
                popupWindow.dismiss();
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(batteryView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A field rather than a local so the click listeners built in showAddress2 can dismiss it;
     * each call replaces it with a new popup.
     */
    PopupWindow popupWindow2;

    /**
     * Report popup: each of the six reason options shows the same toast and closes the popup
     * without sending any request; cancel only closes it.
     */
    private void showAddress2() {
        View batteryView = View.inflate(this, R.layout.jubao_view, null);
        popupWindow2 = new PopupWindow(batteryView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow2.setFocusable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        TextView guanggao = (TextView) batteryView.findViewById(R.id.guanggao);
        TextView seqing = (TextView) batteryView.findViewById(R.id.seqing);
        TextView ruma = (TextView) batteryView.findViewById(R.id.ruma);
        TextView saorao = (TextView) batteryView.findViewById(R.id.saorao);
        TextView fandong = (TextView) batteryView.findViewById(R.id.fandong);
        TextView qota = (TextView) batteryView.findViewById(R.id.qota);
        TextView canle = (TextView) batteryView.findViewById(R.id.canle);
        guanggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        seqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        ruma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        saorao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        fandong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        qota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow2.showAtLocation(batteryView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Focus is requested at once, and the soft input is shown 100 ms later on the Timer's own
     * thread; the task cancels its timer after one run, so each call makes a single attempt.
     */
    private void showKeyboard(final Context context, final View view) {
        view.requestFocus();
        java.util.Timer timer = new java.util.Timer();
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(view, 2);
                inputManager.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
                timer.cancel();
            }
        }, 100);
    }

    /**
     * 强制隐藏输入法键盘
     */
    public void hideKeyboard(Activity context) {
        // Using the decor view's window token hides the keyboard for whatever view in this window
        // holds focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Both listeners only end their animations at once; no page is loaded, so PageNo never moves
     * past the value already set.
     */
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Shared by every report reason in showAddress2, so all reasons give the same feedback.
     */
    public void getToast() {
        ToolUtils.getToast(this, "举报成功！");
    }
}
