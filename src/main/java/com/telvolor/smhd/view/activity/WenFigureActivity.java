/*
 * Shows one highlights entry, fetched by the ActivityHighlightsId extra, with its author, text,
 * picture grid and comment list, and lets the user comment, reply to a comment or report one.
 * Every server call goes through the presenter with a request code, and callBackSuccess branches
 * on that code. The detail response (1) stores the ids the later requests need and then asks for
 * the comment list (2). A posted comment (4) or reply (5) resets to page 1 and reloads the list.
 * The State field decides whether the shared input dialog sends a top-level comment or a reply,
 * and on back the latest comment total and the Position extra are posted on EventBus.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.MyActivityPhotomontBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.KeyMapDailog;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.HighlightsDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IMvpView so the presenter reports results here; with Object as the type argument,
 * each response is cast according to its request code.
 */
public class WenFigureActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.activity_top)
    RelativeLayout activityTop;
    @BindView(R.id.user_pohot)
    ImageView userPohot;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_content)
    TextView userContent;
    @BindView(R.id.user_createTime)
    TextView userCreateTime;
    @BindView(R.id.dynamis_ninegridtestLayout)
    NineGridTestLayout dynamisNinegridtestLayout;
    @BindView(R.id.pinglun_num1)
    TextView pinglunNum1;
    @BindView(R.id.pinglun_num2)
    TextView pinglunNum2;
    @BindView(R.id.Post_comment_text)
    TextView PostCommentText;
    @BindView(R.id.publich_pinglun)
    RelativeLayout publichPinglun;
    @BindView(R.id.PingLunList)
    RecyclerView PingLunList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private HighlightsDetailsAdapter highlightsDetailsAdapter;
    private int zanNumber = 0;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.isVPinglunTiele)
    RelativeLayout isVPinglunTiele;
    /**
     * 1 sends a new top-level comment and 2 sends a reply to ReCommentId; the dialog's listener
     * reads this when Send is pressed, not when the dialog is built.
     */
    private int State = 1;
    /**
     * Hint handed to each newly built input dialog; it is switched together with State.
     */
    private String Statehite = "发布评论...";
    /**
     * Sent with every comment-list request; PageNo is only ever set to 1 in this class, so the
     * adapter always receives page 1.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    /**
     * Taken from the intent and used only for the detail request; a missing extra gives 0.
     */
    private int activityHighlightsId;
    /**
     * Taken from the detail response; the comment-list, comment and reply requests all use this id
     * instead of the intent value.
     */
    private int activityHighlightsId1;
    private int activityId;
    /**
     * Author of the entry from the detail response; a top-level comment is sent with this as
     * ReUserId.
     */
    private int userId;
    /**
     * Target of a reply, stored by showAddress and read by the reply branch of the dialog.
     */
    private int ReUserId;
    private int ReCommentId;
    private KeyMapDailog dialog;
    PopupWindow popupWindow2;
    /**
     * Photo URLs for the grid; images1 is rebuilt on each tap for the large-image screen.
     */
    private ArrayList<String> images;
    private ArrayList<BigImagesBean> images1;
    private MyActivityPhotomontBean.DataBean.RecordsBean myActivityPhotomontBean;
    /**
     * Position extra, sent back unchanged in onBackPressed.
     */
    private int position;
    /**
     * Total from the latest comment-list response; it stays 0 until the first list arrives, and
     * that 0 is what back posts if the user leaves earlier.
     */
    private int commentCount = 0;
    private int isActStateTextColor;
    private int isActStateBg;


    @Override
    protected int getLayout() {
        return R.layout.activity_wen_figure;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("集锦详情");
        toolePublish.setVisibility(View.GONE);
        images1 = new ArrayList<>();
        images = new ArrayList<>();
        activityHighlightsId = getIntent().getIntExtra("ActivityHighlightsId", 0);
        position = getIntent().getIntExtra("Position", 0);
        myActivityPhotomontBean = (MyActivityPhotomontBean.DataBean.RecordsBean) getIntent().getSerializableExtra("MyActivityPhotomontBean");
        initActivityVideo();
        KeyMapDailogShow();
        initRecycler();

    }

    /**
     * 获取集锦详情
     */
    private void initActivityVideo() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("ActivityHighlightsId", activityHighlightsId);
        MD5Utils.getObjectMap(maps);
        // Request code 1; the reply lands in the flag 1 branch of callBackSuccess.
        mPresenter.getJiJinVideoDetail(maps, 1);

    }

    /**
     * 发布评论对话框
     */
    private void KeyMapDailogShow() {
        // Builds a new dialog carrying the current hint; callers rebuild it before each show so
        // the hint matches the mode they just set.
        dialog = new KeyMapDailog(Statehite, new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                if (State == 1) {
                    if (!TextUtils.isEmpty(inputText)) {
                        HashMap<String, Object> maps = new HashMap<>();
                        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        // A top-level comment is addressed to the entry's author, taken from the
                        // detail response.
                        maps.put("ReUserId", userId);
                        maps.put("ActivityHighlightsId", activityHighlightsId1);
                        maps.put("CommentContent", inputText);
                        MD5Utils.postObjectMap(maps);
                        // Request code 4; success resets paging and reloads the list.
                        mPresenter.getVideoAddComment(maps, 4);
                    } else {
                        ToolUtils.getToast(WenFigureActivity.this, "请输入你要评论的内容");
                    }
                } else {
                    if (!TextUtils.isEmpty(inputText)) {
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        maps.put("ActivityHighlightsId", activityHighlightsId1);
                        maps.put("CommentContent", inputText);
                        // The reply carries the target comment and user stored by showAddress,
                        // with ReplyId and IsTopComment sent as fixed values.
                        maps.put("ReCommentId", ReCommentId);
                        maps.put("ReUserId", ReUserId);
                        maps.put("ReplyId", 0);
                        maps.put("IsTopComment", 2);
                        Map<String, Object> maps1 = MD5Utils.postObjectMap(maps);
                        // Request code 5; success reloads the list and returns the screen to
                        // top-level mode.
                        mPresenter.getPublishCommentBack(maps1, 5);
                        hideKeyboard(WenFigureActivity.this);//收回软件盘
                        dialog.dismiss();
                    } else {
                        ToolUtils.getToast(WenFigureActivity.this, "请输入你要评论回复的内容");
                    }
                }
                // Runs after either branch, including empty input after the toast, so every send
                // closes the dialog.
                dialog.dismiss();
            }
        });
    }

    /**
     * 评论列表
     */
    @SuppressLint("WrongConstant")
    private void initRecycler() {
        // Pull-to-refresh is turned off; only the load-more handler remains registered.
        smartrefreshlayout.setEnableRefresh(false);
        highlightsDetailsAdapter = new HighlightsDetailsAdapter(this, this);
        // The layout manager reports it cannot scroll vertically, so the list lays out at full
        // height and the surrounding MyScrollView scrolls the whole page as one.
        MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        smartrefreshlayout.setEnableRefresh(false);
        PingLunList.setLayoutManager(myRecycleview);
        PingLunList.setAdapter(highlightsDetailsAdapter);
        // These run after the adapter is created because isClick registers its listener on that
        // adapter.
        isLoadRefsh();
        isListener();
        isClick();


    }

    private void isClick() {
        highlightsDetailsAdapter.setOnClickListenere(new HighlightsDetailsAdapter.getPubLunHuiFu() {
            @Override
            public void getHuiFuPingLun(int CommentId, int UserId) {
                // A tap on a comment row passes that comment's id and its user's id to the action
                // popup.
                showAddress(CommentId, UserId);
            }
        });
    }

    private void isListener() {
        myScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {

            }

            @Override
            public void onScroll(int y) {
                // Shows the pinned comment header once the scroll offset reaches the top edge of
                // activityTop; with a top of 150 px, y = 149 hides it and y = 150 shows it.
                int top = activityTop.getTop();
                if (y >= top) {
                    isVPinglunTiele.setVisibility(View.VISIBLE);
                } else {
                    isVPinglunTiele.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object listBean, int typeflag, int flag) {
        if (typeflag == 1 && flag == 1) {
            ActivityJiJinVideoBean galleryListBean = (ActivityJiJinVideoBean) listBean;
            ActivityJiJinVideoBean.DataBean data = galleryListBean.getData();
            List<ActivityJiJinVideoBean.DataBean.ProductPicturesBean> productPictures = data.getProductPictures();
            // These ids come from the response, not the intent; later list and posting requests
            // depend on activityHighlightsId1 being set here.
            activityId = data.getActivityId();
            userId = data.getUserId();
            activityHighlightsId1 = data.getActivityHighlightsId();
            // A null or empty photo URL falls back to a bundled drawable; both cases are
            // circle-cropped.
            if (!TextUtils.isEmpty(data.getUserPhoto())) {
                Glide.with(this)
                        .load(data.getUserPhoto())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(userPohot);
            } else {
                Glide.with(this)
                        .load(R.drawable.mrt)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(userPohot);
            }
            userName.setText(data.getUserName());
            userCreateTime.setText(data.getCreateTime());
            userContent.setText(data.getIntroduction());
            // With no pictures, the grid is left unconfigured and gets no click handler.
            if (productPictures.size() > 0) {
                for (int i = 0; i < productPictures.size(); i++) {
                    images.add(productPictures.get(i).getPhotoUrl());
                }
                dynamisNinegridtestLayout.setIsShowAll(true);
                dynamisNinegridtestLayout.setUrlList(images);
                dynamisNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                    @Override
                    public void setOnClickListener(List<String> urlList, int position) {
                        // Converts the URLs the grid hands over into the bean list the large-image
                        // screen takes, opening at the tapped index.
                        for (int i = 0; i < urlList.size(); i++) {
                            BigImagesBean bigImagesBean = new BigImagesBean();
                            bigImagesBean.image = urlList.get(i);
                            images1.add(bigImagesBean);
                        }
                        Intent intent = new Intent(WenFigureActivity.this, BigImageActivity.class);
                        intent.putExtra("BigImage", images1);
                        intent.putExtra("pos", position);
                        startActivity(intent);
                        // Cleared after the launch so the next tap builds its list from empty
                        // instead of appending to this one.
                        images1.clear();
                    }
                });
            }

            // The list is first requested only here, after activityHighlightsId1 has been set from
            // the detail.
            initPingLunList();
        }
        if (typeflag == 1 && flag == 2) {
            ActivityPingLunVideoBean activityHighlightsListBean = (ActivityPingLunVideoBean) listBean;
            // The server's total drives both comment counters and the value sent back on exit.
            commentCount = activityHighlightsListBean.getData().getPaging().getTotal();
            pinglunNum1.setText("评论" + activityHighlightsListBean.getData().getPaging().getTotal());
            pinglunNum2.setText("评论" + activityHighlightsListBean.getData().getPaging().getTotal());
            List<ActivityPingLunVideoBean.DataBean.RecordsBean> records = activityHighlightsListBean.getData().getRecords();
            // The adapter receives the records together with the current page number.
            highlightsDetailsAdapter.setDatas(records, PageNo);
        }
        if (typeflag == 1 && flag == 4) {
            // Hides the keyboard, then returns to page 1 and reloads so the new comment appears in
            // the list.
            if (dialog.getShowsDialog()) {
                hideKeyboard(WenFigureActivity.this);//收回软件盘
            }
            PageNo = 1;
            ToolUtils.getToast(WenFigureActivity.this, "评论成功");
            initPingLunList();
        }
        if (typeflag == 1 && flag == 5) {
            if (dialog.getShowsDialog()) {
                hideKeyboard(WenFigureActivity.this);//收回软件盘
            }
            PageNo = 1;
            initPingLunList();
            // Returns to top-level mode and resets the visible hint, so the next publish is not
            // sent as a reply.
            State = 1;
            PostCommentText.setHint("发布评论...");
        }


    }

    /**
     * 评论列表
     */
    private void initPingLunList() {
        HashMap<String, Object> maps1 = new HashMap<>();
        maps1.put("UserId", SPUtils.getInstance().getInt("UserID"));
        maps1.put("ActivityHighlightsId", activityHighlightsId1);
        maps1.put("PageSize", PageSize);
        maps1.put("PageNo", PageNo);
        MD5Utils.getObjectMap(maps1);
        // Request code 2; it sends the current user id, the response-derived highlights id and the
        // paging values.
        mPresenter.getPingLunList(maps1, 2);
    }

    @Override
    public void callBackError(Object msg, Object f, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.return_btn, R.id.publich_pinglun, R.id.user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.publich_pinglun:
                // Switches to top-level mode and rebuilds the dialog so its hint matches before it
                // is shown; the keyboard request fires 100 ms later.
                Statehite = "发布评论...";
                State = 1;
                KeyMapDailogShow();
                showKeyboard(WenFigureActivity.this, PostCommentText);
                dialog.show(getSupportFragmentManager(), "tag");
                break;
        }
    }


    /**
     * 评论回复1
     */
    private void showAddress(final int ReCommentId, int ReUserId) {
        // Stored in fields because the reply branch of the dialog reads them later, when Send is
        // pressed.
        this.ReCommentId = ReCommentId;
        this.ReUserId = ReUserId;
        View view = View.inflate(this, R.layout.write_back, null);
        //拿到弹窗，显示内容大小，以及控制点击外部是否关闭
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        //在弹窗消失后还原
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity whichever way the popup closes: button, outside touch or
                // back.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        //拿到view设置监听
        TextView Remove_sth = view.findViewById(R.id.Remove_sth);
        TextView delete_goods = view.findViewById(R.id.delete_goods);
        TextView canle = view.findViewById(R.id.canle);
        Remove_sth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters reply mode and rebuilds the dialog with the reply hint; the target was
                // stored when this popup opened.
                Statehite = "评论回复...";
                State = 2;
                KeyMapDailogShow();
                showKeyboard(WenFigureActivity.this, Remove_sth);
                dialog.show(getSupportFragmentManager(), "tag");
                popupWindow.dismiss();
            }
        });
        delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so its listener does not undo the report popup's dimming.
                popupWindow.dismiss();
                showAddress2();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel puts the screen back in top-level mode.
                State = 1;
                popupWindow.dismiss();
            }
        });
        // Dims the activity to 0.7 while the popup is open; the dismiss listener sets it back to
        // 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 举报弹窗
     */
    private void showAddress2() {
        View view = View.inflate(this, R.layout.jubao_view, null);
        //拿到弹窗，显示内容大小，以及控制点击外部是否关闭
        popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow2.setFocusable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.BottomDialog_Animation);
        //在弹窗消失后还原
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        //拿到view设置监听
        TextView guanggao = view.findViewById(R.id.guanggao);
        TextView seqing = view.findViewById(R.id.seqing);
        TextView ruma = view.findViewById(R.id.ruma);
        TextView saorao = view.findViewById(R.id.saorao);
        TextView fandong = view.findViewById(R.id.fandong);
        TextView qota = view.findViewById(R.id.qota);
        TextView canle = view.findViewById(R.id.canle);
        // All six reason options only show the confirmation toast and close the popup; no request
        // is sent from this popup.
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
        popupWindow2.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /***
     * 弹出输入法
     *
     * @param context
     * @param view
     */
    private void showKeyboard(final Context context, final View view) {
        // Focus is requested at once, while the input method is asked 100 ms later on the timer's
        // background thread.
        view.requestFocus();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                // Cancelling inside the task ends the timer thread after its single run.
                timer.cancel();
            }
        }, 100);
    }

    /**
     * 收回软键盘
     */
    public void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view currently
        // holds focus.
        imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 上下拉加载
     */
    public void isLoadRefsh() {
        // Both handlers only end their indicators at once; neither requests another page.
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
     * 举报成功提示
     */
    public void getToast() {
        ToolUtils.getToast(this, "举报成功！");
    }

    @Override
    public void onBackPressed() {
        // Posts before super.onBackPressed so the event leaves while the activity still exists;
        // the new bean carries only the comment total and the list position.
        EventBus eventBus = EventBus.getDefault();
        MyActivityPhotomontBean.DataBean.RecordsBean records = new MyActivityPhotomontBean.DataBean.RecordsBean();
        records.setCommentCount(commentCount);
        records.setPosition(position);
        eventBus.post(records);
        super.onBackPressed();
    }
}
