/*
 * Shows one forum post from an association, with its comments, and lets the user like it, comment
 * on it, reply to a comment or report one. Opening the screen calls initDatas, which sends the
 * detail request with flag 1. callBackSuccess handles that result by filling in the header, the
 * media and the like state, then calls initPingLun, whose flag-4 result fills the comment adapter.
 * Writes come back through the same callback with their own flag (2 comment, 3 reply, 5 like) and
 * each one triggers a reload. The fields State, ReCommentId and ReUserId decide what the
 * KeyMapDailog sends, and isClick, znaNum and total are posted back through EventBus when the user
 * leaves.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationBBSDetilsBean;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.AssociationPingLunListBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.KeyMapDailog;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.AssociationPingLunListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Is both the presenter's host and its IMvpView: each presenter call passes an integer flag, and
 * callBackSuccess uses that flag to tell the responses apart.
 */
public class AssociationBBSDetailsActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    public static final String TAG = "ListNormalAdapter22";
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.dynamis_ninegridtestLayout)
    NineGridTestLayout dynamisNinegridtestLayout;
    @BindView(R.id.zan_image)
    ImageView mZanImage;
    @BindView(R.id.zan_num)
    TextView mZanNum;
    @BindView(R.id.zan_btn)
    LinearLayout mPanBtn;
    @BindView(R.id.pinglun_num)
    TextView mPinglunNum;
    @BindView(R.id.Post_comment_text)
    TextView PostCommentText;
    @BindView(R.id.pinglun_btn)
    LinearLayout pinglunBtn;
    @BindView(R.id.user_pohot)
    ImageView mUserPohot;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_createTime)
    TextView mUserCreateTime;
    @BindView(R.id.user_content)
    TextView mUserContent;
    @BindView(R.id.PingLunList)
    RecyclerView mPingLunList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.jzplayerview)
    SampleCoverVideo mJzplayerview;
    @BindView(R.id.pinglunNumBer)
    TextView mPinglunNumBer;
    /**
     * Read from the "ForumsId" intent extra, defaulting to 0. It is sent with the detail, list,
     * comment, reply and like requests.
     */
    private int ForumsId;
    /**
     * Rebuilt by KeyMapDailogShow each time the input mode changes, because the hint text is only
     * given to the constructor.
     */
    private KeyMapDailog dialog;
    private AssociationPingLunListAdapter associationPingLunListAdapter;
    private int PageSize = 10;//分页条数
    private int PageNo = 1;//当前页
    private int State = 1;//1.1，此状态发表评论，2.2，此状态发表回复
    private String Statehite = "发布评论...";
    private int ReCommentId;//被回复的评论内容ID
    private int ReUserId;//被评论人的ID
    /**
     * Author of the post, taken from the detail response. It is sent as ReUserId for top-level
     * comments and passed to the profile screen.
     */
    private int userId;
    private String userName;
    /**
     * Reused holder for the full-screen viewer's list; it is cleared and refilled on every grid
     * tap.
     */
    private ArrayList<BigImagesBean> images1;
    private ArrayList<String> images;
    /**
     * Intent extra "Pos", echoed back as Position in both EventBus messages.
     */
    private int pos;
    /**
     * Intent extra "Index", echoed back as pos only by onBackPressed; the return button sends -1
     * instead.
     */
    private int index;
    /**
     * Like count after clamping, so it is never negative.
     */
    private int znaNum;
    /**
     * Comment total from the list response's paging, reported back as PingLunCont on return.
     */
    private int total;
    /**
     * Like flag from the server: 0 means not liked, and anything else counts as liked.
     */
    private int isClick;
    /**
     * SupportState sent by the like button. It is 1 when isClick is 0 and 2 otherwise, so the same
     * button both likes and unlikes.
     */
    private int isState;

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_association_bbsdetails;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("详情");
        ForumsId = getIntent().getIntExtra("ForumsId", 0);
        pos = getIntent().getIntExtra("Pos", 0);
        index = getIntent().getIntExtra("Index", 0);
        toolePublish.setVisibility(View.GONE);
        // The list cannot scroll by itself, and with refresh turned off just below, only load-more
        // stays enabled on the surrounding SmartRefreshLayout.
        MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myRecycleview.setOrientation(RecyclerView.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        smartrefreshlayout.setEnableRefresh(false);
        mPingLunList.setLayoutManager(myRecycleview);
        associationPingLunListAdapter = new AssociationPingLunListAdapter(this, this);
        mPingLunList.setAdapter(associationPingLunListAdapter);

        images1 = new ArrayList<>();

        // The order matters: isClicks registers the adapter's reply listener, and KeyMapDailogShow
        // must run before any click can call dialog.show.
        initDatas();
        isClicks();
        KeyMapDailogShow();
    }

    /**
     * Builds a new dialog from the current Statehite. Callers set Statehite and State first,
     * otherwise the dialog shows the old hint.
     */
    private void KeyMapDailogShow() {
        dialog = new KeyMapDailog(Statehite, new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                // State 1 posts a top-level comment with flag 2. Any other value posts a reply to
                // the comment stored by showAddress, with flag 3. Empty input only shows a toast
                // and leaves the dialog open.
                if (State == 1) {
                    if (!TextUtils.isEmpty(inputText)) {

                        HashMap<String, Object> stringStringHashMap = new HashMap<>();
                        stringStringHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        // On a top-level comment, the person being answered is the post's author.
                        stringStringHashMap.put("ReUserId", userId);
                        stringStringHashMap.put("ForumsId", ForumsId);
                        stringStringHashMap.put("CommentContent", inputText);

                        // The signed map returned by MD5Utils is what gets sent, not the raw
                        // HashMap.
                        Map<String, Object> postObjectMap = MD5Utils.postObjectMap(stringStringHashMap);
                        mPresenter.getAddAssoiationPingLun(postObjectMap, 2);

                        hideKeyboard(AssociationBBSDetailsActivity.this);
                        dialog.dismiss();
                    } else {
                        ToolUtils.getToast(AssociationBBSDetailsActivity.this, "请输入你要评论的内容");
                    }
                } else {
                    if (!TextUtils.isEmpty(inputText)) {
                        HashMap<String, Object> stringStringHashMap = new HashMap<>();
                        stringStringHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        stringStringHashMap.put("ForumsId", ForumsId);
                        stringStringHashMap.put("CommentContent", inputText);
                        // ReCommentId and ReUserId come from the last showAddress call, so a reply
                        // always targets the most recently tapped comment.
                        stringStringHashMap.put("ReCommentId", ReCommentId);
                        stringStringHashMap.put("ReUserId", ReUserId);
                        stringStringHashMap.put("ReplyId", 0);
                        stringStringHashMap.put("IsTopComment", 2);

                        Map<String, Object> postObjectMap = MD5Utils.postObjectMap(stringStringHashMap);
                        mPresenter.getAddAssoiationHuiFu(postObjectMap, 3);

                        hideKeyboard(AssociationBBSDetailsActivity.this);
                        dialog.dismiss();
                    } else {
                        ToolUtils.getToast(AssociationBBSDetailsActivity.this, "请输入你要评论回复的内容");
                    }
                }
            }
        });
    }

    /**
     * Wires the two entry points to the input dialog: the "post comment" text opens it in comment
     * mode, and a comment row in the adapter opens the reply/report sheet.
     */
    private void isClicks() {
        PostCommentText.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Resets to comment mode before rebuilding the dialog, so a reply that was started
                // and then abandoned cannot leak into a new comment.
                Statehite = "发布评论...";
                State = 1;
                KeyMapDailogShow();
                showKeyboard(AssociationBBSDetailsActivity.this, PostCommentText);
                dialog.show(getSupportFragmentManager(), "tag");

            }

            @Override
            protected void onFastClick() {
            }
        });
        // The adapter reports which comment and which author were tapped, and showAddress stores
        // both for a later reply.
        associationPingLunListAdapter.setOnClickListenere(new AssociationPingLunListAdapter.getPubLunHuiFu() {
            @Override
            public void getHuiFuPingLun(int CommentId, int UserId) {
                showAddress(CommentId, UserId);
            }
        });

    }

    /**
     * Requests the post details with flag 1. The success branch for flag 1 then chains the
     * comment-list request.
     */
    private void initDatas() {
        HashMap<String, Object> stringObjectHashMap = new HashMap();
        stringObjectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        stringObjectHashMap.put("ForumsId", ForumsId);
        MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.getAssociationBBSDetails(stringObjectHashMap, 1);
    }

    /**
     * Requests page PageNo of PageSize comments with flag 4. With the defaults this is page 1 with
     * 10 rows.
     */
    private void initPingLun() {
        HashMap<String, Object> stringObjectHashMap = new HashMap();
        stringObjectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        stringObjectHashMap.put("ForumsId", ForumsId);
        stringObjectHashMap.put("PageSize", PageSize);
        stringObjectHashMap.put("PageNo", PageNo);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectHashMap);
        mPresenter.getAssAssoiationPingLunList(objectMap, 4);
    }

    /**
     * Only the return button, the avatar and the like button have cases here. A click on
     * pinglun_btn matches no case and does nothing.
     */
    @OnClick({R.id.return_btn, R.id.user_pohot, R.id.zan_btn, R.id.pinglun_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                // Sends the like state, the clamped like count and the comment total back to the
                // list screen, with pos -1, before closing.
                AssociationMessageBean associationMessageBeans = new AssociationMessageBean();
                associationMessageBeans.isClick = isClick;
                associationMessageBeans.DianZanCont = znaNum;
                associationMessageBeans.PingLunCont = total;
                associationMessageBeans.Position = pos;
                associationMessageBeans.pos = -1;
                EventBus.getDefault().post(associationMessageBeans);
                finish();
                break;
            case R.id.zan_btn:
                // Toggles the like. The flag-5 success handler then reloads the details, and the
                // reload recomputes isClick, isState and the count.
                HashMap<String, Object> stringObjectHashMap = new HashMap();
                stringObjectHashMap.put("SupportState", isState);
                stringObjectHashMap.put("ForumsId", ForumsId);
                stringObjectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(stringObjectHashMap);
                mPresenter.getXieHuiDianZan(stringObjectHashMap, 5);
                break;
            case R.id.user_pohot:
                // Opens the post author's profile using userId and userName from the last detail
                // load; the "isFraAndMy" extra is set to "2".
                Intent intent = new Intent(this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("NickName", userName);
                intent.putExtra("isFraAndMy", "2");
                startActivity(intent);
                break;
        }
    }


    /**
     * Pauses the embedded player together with the activity and resumes it in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mJzplayerview.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the details again on every resume, so counts changed on other screens are picked
        // up. Each fetch also reloads the comment list.
        initDatas();
        mJzplayerview.onVideoResume();
    }

    /**
     * Releases every GSY video when this activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Unlike the return button, this message carries index as pos and sends no like or comment
     * counts.
     */
    @Override
    public void onBackPressed() {
        AssociationMessageBean associationMessageBeans = new AssociationMessageBean();

        associationMessageBeans.pos = index;
        associationMessageBeans.isClick = isClick;
        associationMessageBeans.Position = pos;
        EventBus.getDefault().post(associationMessageBeans);


        // Clears the player's callbacks before the activity finishes.
        mJzplayerview.setVideoAllCallBack(null);
        super.onBackPressed();

    }
    public void isLoadRefsh() {
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                smartrefreshlayout.finishLoadMore();

            }
        });
    }

    /**
     * Only responses with tag 1 are handled. Each flag matches the number passed when the request
     * was made.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            AssociationBBSDetilsBean BBSDetilsBean = (AssociationBBSDetilsBean) o;
            AssociationBBSDetilsBean.DataBean data = BBSDetilsBean.getData();
            // The comment list is requested as soon as the details arrive, so the list always
            // follows a detail load.
            initPingLun();
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mUserPohot);
            mUserName.setText(data.getUserName());
            mUserCreateTime.setText(data.getCreateTime());
            mUserContent.setText(data.getContent());

            userId = data.getUserId();
            userName = data.getUserName();
            images = new ArrayList<>();

            // A negative click count is shown as zero; for example, -1 becomes "0" and znaNum
            // becomes 0.
            znaNum = data.getClickCount() < 0 ? 0 : data.getClickCount();
            mZanNum.setText("" + znaNum);
            isClick = data.getIsClick();

            if (isClick == 0) {
                Glide.with(this).load(R.drawable.dianzan).into(mZanImage);
                mZanNum.setTextColor(getResources().getColor(R.color.colorttt));
                isState = 1;
            } else {
                Glide.with(AssociationBBSDetailsActivity.this).load(R.drawable.dianzande).into(mZanImage);
                mZanNum.setTextColor(getResources().getColor(R.color.Community_TextColor_ZhuHu));
                isState = 2;
            }
            // Only the first item's VedioType picks the layout. Type 0 or 1 shows all URLs in the
            // nine-grid, and type 2 plays the first URL as video. An empty list shows neither.
            List<AssociationBBSDetilsBean.DataBean.ImageBeanVedioBean> dynamicsPhotos = data.getSocietyCirclePhotos();
            if (dynamicsPhotos.size() > 0) {
                if (dynamicsPhotos.get(0).getVedioType() == 1 || dynamicsPhotos.get(0).getVedioType() == 0) {
                    mJzplayerview.setVisibility(View.GONE);
                    for (int i = 0; i < dynamicsPhotos.size(); i++) {
                        images.add(dynamicsPhotos.get(i).getPhotoUrl());
                    }
                    dynamisNinegridtestLayout.setIsShowAll(true);
                    dynamisNinegridtestLayout.setUrlList(images);
                    // A tap turns the grid's URLs into BigImagesBean entries and opens
                    // BigImageActivity at the tapped index i.
                    dynamisNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                        @Override
                        public void setOnClickListener(List<String> urlList, int i) {
                            images1.clear();
                            for (int j = 0; j < urlList.size(); j++) {
                                BigImagesBean bigImagesBean = new BigImagesBean();
                                bigImagesBean.image = urlList.get(j);
                                images1.add(bigImagesBean);
                            }
                            Intent intent = new Intent(AssociationBBSDetailsActivity.this, BigImageActivity.class);
                            intent.putExtra("BigImage", images1);
                            intent.putExtra("pos", i);
                            startActivity(intent);
                            images.clear();
                        }
                    });
                    mPinglunNum.setText("" + data.getCommentCount());
                } else if (dynamicsPhotos.get(0).getVedioType() == 2) {
                    mJzplayerview.setVisibility(View.VISIBLE);
                    // Loads the first item's URL into the player; its VedioPic becomes the
                    // thumbnail through a separate ImageView.
                    mJzplayerview.setUp(dynamicsPhotos.get(0).getPhotoUrl(), true, "");

                    ImageView imageView = new ImageView(this);
                    Glide.with(this).load(dynamicsPhotos.get(0).getVedioPic()).into(imageView);
                    mJzplayerview.setThumbImageView(imageView);
                    // Replaces the default fullscreen action with startWindowFullscreen on this
                    // activity.
                    mJzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mJzplayerview.startWindowFullscreen(AssociationBBSDetailsActivity.this, false, true);
                        }
                    });
                    mJzplayerview.getTitleTextView().setVisibility(View.GONE);
                    mJzplayerview.getBackButton().setVisibility(View.GONE);
                    mJzplayerview.setPlayTag(TAG);
                    mJzplayerview.setPlayPosition(0);
                    mJzplayerview.setAutoFullWithSize(false);
                    mJzplayerview.setReleaseWhenLossAudio(false);
                    mJzplayerview.setShowFullAnimation(false);
                    mJzplayerview.setIsTouchWiget(false);

                }
            }
        }
        // After a new comment, paging restarts at page 1 before the list is fetched again.
        if (tag == 1 && flag == 2) {
            if (dialog.getShowsDialog()) {
                hideKeyboard(this);
            }
            PageNo = 1;
            ToolUtils.getToast(this, "评论成功");
            initPingLun();
        }
        // After a reply, the list is reloaded and the screen goes back to comment mode and its
        // hint.
        if (tag == 1 && flag == 3) {
            if (dialog.getShowsDialog()) {
                hideKeyboard(this);
            }
            initPingLun();
            State = 1;
            PostCommentText.setHint("发布评论...");
        }
        // The paging total drives both comment counters and the total field. The adapter also
        // receives PageNo together with the records.
        if (tag == 1 && flag == 4) {
            AssociationPingLunListBean associationPingLunListBean = (AssociationPingLunListBean) o;
            List<AssociationPingLunListBean.DataBean.RecordsBean> records = associationPingLunListBean.getData().getRecords();
            total = associationPingLunListBean.getData().getPaging().getTotal();
            mPinglunNumBer.setText("评论" + associationPingLunListBean.getData().getPaging().getTotal());

            mPinglunNum.setText("" + associationPingLunListBean.getData().getPaging().getTotal());

            associationPingLunListAdapter.setDatas(records, PageNo);

            smartrefreshlayout.finishLoadMore();
        }
        // The like result carries nothing that is used here; the details are simply fetched again.
        if (tag == 1 && flag == 5) {
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object error, int tag) {

    }

    // 弹窗
    PopupWindow popupWindow;

    /**
     * Stores the target comment and its author for a later reply, dims the window to 0.7 alpha and
     * shows a bottom sheet. Dismissing the sheet restores alpha 1.0.
     */
    private void showAddress(int ReCommentId, int ReUserId) {
        this.ReCommentId = ReCommentId;
        this.ReUserId = ReUserId;
        View inflate = View.inflate(this, R.layout.write_back, null);
        popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        TextView Remove_sth = inflate.findViewById(R.id.Remove_sth);
        TextView delete_goods = inflate.findViewById(R.id.delete_goods);
        TextView canle = inflate.findViewById(R.id.canle);
        // Switches to reply mode, rebuilds the dialog with the reply hint, opens it and closes
        // this sheet.
        Remove_sth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Statehite = "评论回复...";
                State = 2;
                KeyMapDailogShow();
                showKeyboard(AssociationBBSDetailsActivity.this, Remove_sth);
                dialog.show(getSupportFragmentManager(), "tag");
                popupWindow.dismiss();
            }
        });
        delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sheet is dismissed before the report sheet opens, so the page stays dimmed.
                popupWindow.dismiss();
                // The dismiss above runs the sheet's listener, which sets alpha back to 1.0;
                // showAddress2 then dims the window to 0.7 again.
                showAddress2();
            }
        });
        // Cancelling puts the screen back into comment mode without opening the dialog.
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                State = 1;
                popupWindow.dismiss();
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    PopupWindow popupWindow2;

    /**
     * Shows a report sheet with six reason options. The same dim-and-restore handling is used as
     * in showAddress.
     */
    private void showAddress2() {
        View inflate = View.inflate(this, R.layout.jubao_view, null);
        popupWindow2 = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow2.setFocusable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        TextView guanggao = inflate.findViewById(R.id.guanggao);
        TextView seqing = inflate.findViewById(R.id.seqing);
        TextView ruma = inflate.findViewById(R.id.ruma);
        TextView saorao = inflate.findViewById(R.id.saorao);
        TextView fandong = inflate.findViewById(R.id.fandong);
        TextView qota = inflate.findViewById(R.id.qota);
        TextView canle = inflate.findViewById(R.id.canle);


        // All six reasons behave the same way: each shows the same toast and closes the sheet, and
        // no request is sent.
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
        popupWindow2.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Focuses the view, then waits 100 ms on a java.util.Timer thread before asking the input
     * method to show, which gives the dialog time to appear.
     */
    private void showKeyboard(final Context context, final View view) {
        view.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
                // Cancelling inside the task stops the timer's thread after its single run.
                timer.cancel();
            }
        }, 100);
    }

    /**
     * Shared by every report option; it only shows a toast.
     */
    public void getToast() {
        ToolUtils.getToast(this, "举报成功！");
    }

    //隐藏键盘
    public void hideKeyboard(Activity context) {
        // Hides the keyboard using the decor view's window token, so it works no matter which view
        // has focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(context
                .getWindow().getDecorView().getWindowToken(), 0);

    }

    /**
     * Together with getSizeInDp, a fixed override that returns false and 0.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
