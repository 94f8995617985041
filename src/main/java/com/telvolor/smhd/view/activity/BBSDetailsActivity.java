/*
 * Shows one community post with its author, text, image grid or video, like state and a paged
 * comment list, and lets the user like the post, comment on it, and reply to or report a comment.
 * Every request goes through CommunityBBSPresenter with a flag number, and callBackSuccess
 * dispatches on that flag when tag is 1: 1 is post details, 2 a like result, 3 a comment page, 4 a
 * new comment and 5 a new reply. Each onResume fetches the details, and each successful details
 * load then fetches the current comment page, so the post and its comments refresh together. The
 * shared fields State, ReCommentId and ReUserId tell the input dialog whether to send a comment or
 * a reply. Going back posts the final like and comment counts on EventBus.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationMessageBean;
import com.telvolor.smhd.model.BBSDetailsBean;
import com.telvolor.smhd.model.BBSDetailsPingLunBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.presenter.CommunityBBSPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.KeyMapDailog;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PingLunAdapter;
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
 * Takes the post id and list position from the starting Intent and reports the final counts back
 * on exit.
 */
public class BBSDetailsActivity extends BaseActivity<CommunityBBSPresenter, Object> implements IMvpView<Object> {

    /**
     * Used as the video player's play tag.
     */
    public static final String TAG = "ListNormalAdapter22";
    /**
     * popupWindow holds the comment action sheet from showAddress and popupWindow2 the
     * report-reason sheet; both are rebuilt each time they open.
     */
    PopupWindow popupWindow, popupWindow2;
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.user_pohot)
    ImageView mUserPohot;
    @BindView(R.id.user_address_name)
    TextView mUserAddressName;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_createTime)
    TextView mUserCreateTime;
    @BindView(R.id.user_content)
    TextView mUserContent;
    @BindView(R.id.dynamis_ninegridtestLayout)
    NineGridTestLayout mDynamisNinegridtestLayout;
    @BindView(R.id.jzplayerview)
    SampleCoverVideo mJzplayerview;
    @BindView(R.id.Post_comment_text)
    TextView Post_comment_text;
    @BindView(R.id.zan_btn)
    LinearLayout mZanBtn;
    @BindView(R.id.zan_image)
    ImageView mZanImage;
    @BindView(R.id.zan_num)
    TextView mZanNum;
    @BindView(R.id.pinglun_btn)
    LinearLayout mPinglunBtn;
    @BindView(R.id.PingLunList)
    RecyclerView mPingLunList;
    @BindView(R.id.pinglun_num)
    TextView mPinglunNum;
    @BindView(R.id.pinglunNumBer)
    TextView mPinglunNumBer;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * URLs handed to the nine-grid, built anew on every details load.
     */
    private ArrayList<String> images;
    /**
     * Full-size image entries passed to BigImageActivity, cleared and refilled on each tap so they
     * match the tapped grid.
     */
    private ArrayList<BigImagesBean> images1;
    private List<BBSDetailsPingLunBean.DataBean.RecordsBean> records;
    private List<BBSDetailsPingLunBean.DataBean.RecordsBean.CommentReplysBean> commentReplys;
    /**
     * Total comment count from the last comment page, reported back on exit.
     */
    private int total;
    private PingLunAdapter pingLunAdapter;
    /**
     * isClick is the server's like flag (0 means not liked). isState is the SupportState the next
     * like tap sends: 1 when not liked, 2 when liked. znaNum is the like count clamped at zero,
     * and position is the row index the caller passed in.
     */
    private int dynamicId, znaNum, isClick, isState, position;
    /**
     * ReCommentId and ReUserId are the comment and author being replied to, set by showAddress;
     * userId and userName belong to the post's author and stay unset until details arrive.
     */
    private int ReCommentId, ReUserId, userId;
    private String userName;
    /**
     * PageNo starts at 1, grows by one per load-more and is reset to 1 after a new comment or
     * reply; PageSize asks for ten comments per request.
     */
    private int PageSize = 10, PageNo = 1, State = 1;//1:评论故事 2:回复评论
    /**
     * Recreated by KeyMapDailogShow, so its hint always matches the current mode.
     */
    private KeyMapDailog dialog;
    /**
     * Hint shown in the input dialog; showAddress switches it to the reply hint and the bottom
     * comment bar switches it back.
     */
    private String Statehite = "发布评论...";

    @Override
    protected int getLayout() {
        return R.layout.activity_bbsdetails;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        mToolePublish.setVisibility(View.GONE);
        // A missing extra yields 0 for both the post id and the position.
        dynamicId = getIntent().getIntExtra("DynamicId", 0);
        position = getIntent().getIntExtra("Position", 0);
        // Vertical scrolling is disabled both by this override and by setScrollEnabled, so the
        // comment list never scrolls on its own.
        MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myRecycleview.setOrientation(RecyclerView.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        // Pull-to-refresh is off; only load-more at the bottom is active, and it pages the
        // comments.
        isLoadRefsh();
        smartrefreshlayout.setEnableRefresh(false);
        pingLunAdapter = new PingLunAdapter(this, this);
        mPingLunList.setLayoutManager(myRecycleview);
        mPingLunList.setAdapter(pingLunAdapter);
        images1 = new ArrayList<>();
        mTooleTitleName.setText("详情");
        // Must run after the adapter is created above, since it registers the adapter's reply
        // listener.
        isClick();
        // Builds the dialog once up front, so the flag 4 and 5 callbacks can query it even if the
        // user never opened it.
        KeyMapDailogShow();
    }

    /**
     * Built again with the current hint each time the comment or reply input opens.
     */
    private void KeyMapDailogShow() {
        dialog = new KeyMapDailog(Statehite, new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                // State is read when the text is sent, not when the dialog is built: 1 posts a
                // top-level comment on the post, any other value posts a reply to ReCommentId.
                if (State == 1) {
                    // Blank input only shows a toast and leaves the dialog open.
                    if (!TextUtils.isEmpty(inputText)) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        hashMap.put("ReUserId", userId);//动态发布者的UserId
                        hashMap.put("DynamicsId", dynamicId);//故事ID
                        hashMap.put("CommentContent", inputText);//评论内容
                        Map<String, Object> objectMap = MD5Utils.postObjectMap(hashMap);
                        // Flag 4 comes back to callBackSuccess, which returns to page 1 and
                        // reloads the comments.
                        mPresenter.getPublishDatas(objectMap, 4);//发布评论
                        hideKeyboard(BBSDetailsActivity.this);
                        dialog.dismiss();
                    } else
                        ToolUtils.getToast(BBSDetailsActivity.this, "请输入你要评论的内容");
                } else {
                    if (!TextUtils.isEmpty(inputText)) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        hashMap.put("DynamicsId", dynamicId); // 故事ID
                        hashMap.put("CommentContent", inputText); // 评论内容
                        hashMap.put("ReCommentId", ReCommentId); // 被回复的那条评论ID
                        hashMap.put("ReUserId", ReUserId); // 被回复人的UserId
                        hashMap.put("ReplyId", 0);
                        hashMap.put("IsTopComment", 2); //1评论故事，2回复评论
                        Map<String, Object> map = MD5Utils.postObjectMap(hashMap);
                        // Flag 5 reloads page 1 and switches the input back to commenting on the
                        // post.
                        mPresenter.getPublishCommentBack(map, 5);//回复评论
                        hideKeyboard(BBSDetailsActivity.this);
                        dialog.dismiss();
                    } else
                        ToolUtils.getToast(BBSDetailsActivity.this, "请输入你要评论回复的内容");
                }
            }
        });
    }

    private void isClick() {
        mReturnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mUserPohot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId and userName come from the last details load; a tap before that passes 0
                // and null.
                Intent intent = new Intent(BBSDetailsActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("NickName", userName);
                intent.putExtra("isFraAndMy", "2");
                startActivity(intent);
            }
        });
        mZanBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Map<String, Object> hashMap = new HashMap<>();
                // isState 1 asks to like and 2 to unlike. Example: a post loaded with isClick 0
                // has isState 1, so the tap sends 1 and at once shows the liked icon, before any
                // reply arrives.
                hashMap.put("SupportState", isState);
                hashMap.put("DynamicsId", dynamicId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                // The result comes back as flag 2, which reloads the details; that reload resets
                // isState, the icon and the count from the server, so the icon swap below is only
                // provisional.
                mPresenter.getDianZan(hashMap, 2);
                if (isState == 1) {
                    Glide.with(BBSDetailsActivity.this).load(R.drawable.dianzande).into(mZanImage);
                    mZanNum.setTextColor(getResources().getColor(R.color.Community_TextColor_ZhuHu));
                } else {
                    Glide.with(BBSDetailsActivity.this).load(R.drawable.dianzan).into(mZanImage);
                    mZanNum.setTextColor(getResources().getColor(R.color.colorttt));
                }

            }

            @Override
            protected void onFastClick() {

            }
        });
        Post_comment_text.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Returns to top-level comment mode before rebuilding the dialog, undoing any
                // earlier reply choice.
                Statehite = "发布评论...";
                State = 1;
                KeyMapDailogShow();
                showKeyboard(BBSDetailsActivity.this, Post_comment_text);
                dialog.show(getSupportFragmentManager(), "tag");
            }

            @Override
            protected void onFastClick() {
            }
        });
        // The adapter reports a tapped comment's id and its author's id, which become the reply
        // target.
        pingLunAdapter.setOnClickListenere(new PingLunAdapter.getPubLunHuiFu() {
            @Override
            public void getHuiFuPingLun(int CommentId, int UserId) {
                showAddress(CommentId, UserId);
            }
        });
    }

    /**
     * Requests page PageNo of the comments; the answer is handled as flag 3.
     */
    private void initPingLun() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("DynamicsId", dynamicId);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getPingLunList(objectMap, 3);
    }

    /**
     * Requests the post details as flag 1; called from onResume and after each like result.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("DynamicsId", dynamicId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityBBSDetailsData(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityBBSPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Details have loaded: the comment fetch for the current page starts first, then the
        // header is filled.
        if (tag == 1 && flag == 1) {
            BBSDetailsBean bbsDetailsBean = (BBSDetailsBean) o;
            initPingLun();
            //用户信息及内容
            BBSDetailsBean.DataBean data = bbsDetailsBean.getData();
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(mUserPohot);
            mUserName.setText(data.getUserName());
            mUserCreateTime.setText(data.getCreateTime());
            mUserContent.setText(data.getDynamicsContent());
            mUserAddressName.setText(data.getCommunityName());
            userId = data.getUserId();
            userName = data.getUserName();
            images = new ArrayList<>();
            // A negative server count is shown as 0; for example, -2 becomes 0.
            znaNum = data.getSupportTotal() < 0 ? 0 : data.getSupportTotal();
            mZanNum.setText(znaNum + "");
            //是否点赞
            isClick = data.getIsClick();
            //点赞
            if (isClick == 0) {
                Glide.with(this).load(R.drawable.dianzan).into(mZanImage);
                mZanNum.setTextColor(getResources().getColor(R.color.colorttt));
                // Not liked yet, so the next tap sends SupportState 1 (like); the else branch sets
                // 2 (unlike).
                isState = 1;
            } else {
                Glide.with(this).load(R.drawable.dianzande).into(mZanImage);
                mZanNum.setTextColor(getResources().getColor(R.color.Community_TextColor_ZhuHu));
                isState = 2;
            }
            //文章内容如图片
            List<BBSDetailsBean.DataBean.DynamicsPhotosBean> dynamicsPhotos = data.getDynamicsPhotos();
            // Only the first entry's VedioType chooses the layout. Type 0 or 1 shows every entry
            // as a grid image, and type 2 plays the first entry's URL as video. An empty list, or
            // any other type, leaves both views unset.
            if (dynamicsPhotos.size() > 0) {
                if ((dynamicsPhotos.get(0).getVedioType() == 1) || (dynamicsPhotos.get(0).getVedioType() == 0)) {
                    mJzplayerview.setVisibility(View.GONE);
                    for (int j = 0; j < dynamicsPhotos.size(); j++) {
                        images.add(dynamicsPhotos.get(j).getPhotoUrl());
                    }
                    mDynamisNinegridtestLayout.setIsShowAll(true);
                    mDynamisNinegridtestLayout.setUrlList(images);
                    mDynamisNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                        @Override
                        public void setOnClickListener(List<String> urlList, int i) {
                            // images1 is cleared before refilling so repeated taps don't stack old
                            // entries; pos is the index tapped in the grid.
                            images1.clear();
                            for (int j = 0; j < urlList.size(); j++) {
                                BigImagesBean bigImagesBean = new BigImagesBean();
                                bigImagesBean.image = urlList.get(j);
                                images1.add(bigImagesBean);
                            }
                            Intent intent = new Intent(BBSDetailsActivity.this, BigImageActivity.class);
                            intent.putExtra("BigImage", images1);
                            intent.putExtra("pos", i);
                            startActivity(intent);
                            images.clear();
                        }
                    });
                } else if (dynamicsPhotos.get(0).getVedioType() == 2) {
                    mJzplayerview.setVisibility(View.VISIBLE);
                    // Only the first entry is played, and its VedioPic becomes the cover image.
                    mJzplayerview.setUp(dynamicsPhotos.get(0).getPhotoUrl(), true, "");
                    //增加封面
                    ImageView imageView = new ImageView(this);
                    Glide.with(this).load(dynamicsPhotos.get(0).getVedioPic()).into(imageView);
                    mJzplayerview.setThumbImageView(imageView);
                    //增加全屏按钮
                    mJzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //直接横屏
                            mJzplayerview.startWindowFullscreen(BBSDetailsActivity.this, false, true);
                        }
                    });
                    mJzplayerview.getTitleTextView().setVisibility(View.GONE);
                    mJzplayerview.getBackButton().setVisibility(View.GONE);
                    // There is a single video on this screen, so its play position is always 0.
                    mJzplayerview.setPlayTag(TAG);
                    mJzplayerview.setPlayPosition(0);
                    mJzplayerview.setAutoFullWithSize(false);
                    mJzplayerview.setReleaseWhenLossAudio(false);
                    mJzplayerview.setShowFullAnimation(false);
                    //是否可以滑动调整
                    mJzplayerview.setIsTouchWiget(false);
                }
            }
        }
        if (tag == 1 && flag == 2) {
            // A like result triggers a full details reload, which refreshes the icon, the count
            // and isState.
            initDatas();
        }

        if (tag == 1 && flag == 3) {
            BBSDetailsPingLunBean detailsPingLunBean = (BBSDetailsPingLunBean) o;
            records = detailsPingLunBean.getData().getRecords();
            // total is the server's paging total, not the number of records on this page.
            total = detailsPingLunBean.getData().getPaging().getTotal();
            mPinglunNumBer.setText("评论" + detailsPingLunBean.getData().getPaging().getTotal());
            mPinglunNum.setText(detailsPingLunBean.getData().getPaging().getTotal() + "");
            // The current PageNo goes to the adapter together with the records it belongs to.
            pingLunAdapter.setDatas(records, PageNo);
            smartrefreshlayout.finishLoadMore();
        }
        if (tag == 1 && flag == 4) {//评论
            // dialog was built in initData, so it is not null here even if the user never opened
            // it.
            if (dialog.getShowsDialog()) {
                hideKeyboard(this);
            }
            // Back to page 1, so the new comment shows up in a freshly loaded first page.
            PageNo = 1;
            ToolUtils.getToast(this, "评论成功");
            initPingLun();
        }
        if (tag == 1 && flag == 5) {//评论回复
            if (dialog.getShowsDialog()) {
                hideKeyboard(this);
            }
            // Back to the first page, so the list is rebuilt and a loaded later page is not
            // appended twice.
            PageNo = 1;
            initPingLun();
            // Reply mode ends once the reply is sent, so the next send comments on the post again.
            State = 1;
            Post_comment_text.setHint("发布评论...");

        }

    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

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
     * Opens the action sheet for a tapped comment: reply, report or cancel. The reply target is
     * stored first, so a reply sent later still uses these ids after the sheet closes.
     */
    private void showAddress(int ReCommentId, int ReUserId) {
        this.ReCommentId = ReCommentId;
        this.ReUserId = ReUserId;

        View inflate = View.inflate(this, R.layout.write_back, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.7 dimming on any dismissal, including an outside tap.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView Remove_sth = inflate.findViewById(R.id.Remove_sth);
        TextView delete_goods = inflate.findViewById(R.id.delete_goods);
        TextView canle = inflate.findViewById(R.id.canle);
        Remove_sth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to reply mode; State 2 makes the rebuilt dialog send a reply to the
                // stored comment.
                Statehite = "评论回复...";
                State = 2;
                KeyMapDailogShow();
                showKeyboard(BBSDetailsActivity.this, Remove_sth);
                dialog.show(getSupportFragmentManager(), "tag");
                popupWindow.dismiss();
            }
        });
        delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first matters: this sheet's dismiss listener restores full alpha, and
                // then showAddress2 dims again. The reverse order would leave the report sheet
                // undimmed.
                popupWindow.dismiss();
                showAddress2();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to commenting on the post, in case an earlier reply dialog was closed
                // unsent.
                State = 1;
                popupWindow.dismiss();
            }
        });
        // Dims the activity while the sheet is up; the dismiss listener restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Report sheet with six reasons and a cancel button. Each reason shows the same confirmation
     * toast and closes the sheet, and no request is made here.
     */
    private void showAddress2() {
        View inflate = View.inflate(this, R.layout.jubao_view, null);
        popupWindow2 = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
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
        TextView guanggao = inflate.findViewById(R.id.guanggao);
        TextView seqing = inflate.findViewById(R.id.seqing);
        TextView ruma = inflate.findViewById(R.id.ruma);
        TextView saorao = inflate.findViewById(R.id.saorao);
        TextView fandong = inflate.findViewById(R.id.fandong);
        TextView qota = inflate.findViewById(R.id.qota);
        TextView canle = inflate.findViewById(R.id.canle);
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

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video whenever the screen leaves the foreground.
        mJzplayerview.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the details, and through flag 1 the comments, on every return to the screen,
        // including the first start.
        initDatas();
        mJzplayerview.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player GSYVideoManager holds, not only this screen's.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Sends the like flag, like count and comment total with the row position, so an EventBus
        // subscriber for this type can update that row. isClick is the value from the last details
        // load.
        AssociationMessageBean associationMessageBean = new AssociationMessageBean();
        associationMessageBean.isClick = isClick;
        associationMessageBean.DianZanCont = znaNum;
        associationMessageBean.PingLunCont = total;
        associationMessageBean.Position = position;
        EventBus.getDefault().post(associationMessageBean);
        // Drops the player's callbacks before the activity closes.
        mJzplayerview.setVideoAllCallBack(null);

        super.onBackPressed();
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Next page; its response, as flag 3, reaches the adapter with the increased
                // PageNo.
                PageNo++;
                initPingLun();
                // The indicator closes as soon as the request is sent, not when the page arrives.
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    public void getToast() {
        ToolUtils.getToast(this, "举报成功！");
    }

    //延迟显示软键盘
    private void showKeyboard(Context context, View view) {
        // The view takes focus first. The keyboard is then requested 100 ms later from a Timer
        // thread, giving the dialog time to appear, and the timer cancels itself after that single
        // run.
        view.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                timer.cancel();
            }
        }, 100);
    }

    /****
     * * 隐藏键盘
     */
    public void hideKeyboard(Activity context) {
        // Uses the decor view's window token, so the keyboard hides whichever view holds focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
    }
}
