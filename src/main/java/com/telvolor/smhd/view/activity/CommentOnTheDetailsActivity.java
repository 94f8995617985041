/*
 * Shows one comment with its paged replies and lets the user reply either to the comment or to a
 * single reply. On start it reads the ids from the CommentDetailsBean intent extra and requests
 * the comment's details; only when those arrive does it request the first page of replies. Every
 * result returns through callBackSuccess, where flag 3 means details, 1 means a reply page and 2
 * means a publish. Reply rows are inflated into huifuList, and each row carries its record as a
 * tag. IsTopComment, ReUserId and ReCommentId are set by taps and read when the input dialog sends
 * text; bottom popup sheets offer reply and report actions and dim the window while open.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommentDetailsBean;
import com.telvolor.smhd.model.CommentOnTheListBean;
import com.telvolor.smhd.model.PingLunDetailsBean;
import com.telvolor.smhd.presenter.CommunityBBSPresenter;
import com.telvolor.smhd.tools.KeyMapDailog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommentOnTheDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 评论详情页
 */
public class CommentOnTheDetailsActivity extends BaseActivity<CommunityBBSPresenter, Object> implements IMvpView<Object>, View.OnClickListener {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.user_pohot)
    ImageView userPohot;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_createTime)
    TextView userCreateTime;
    @BindView(R.id.user_content)
    TextView userContent;
    @BindView(R.id.pinglunnumber)
    TextView pinglunnumber;
    @BindView(R.id.huifu_List)
    LinearLayout huifuList;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.Post_comment_text)
    TextView Post_comment_text;

    @BindView(R.id.publunitem)
    LinearLayout publunitem;
    private CommentOnTheDetailsAdapter commentOnTheDetailsAdapter;
    PopupWindow popupWindow;
    PopupWindow popupWindow2;
    /**
     * Built once in KeyMapDailogShow during initData; the click handlers and the publish callback
     * all use this one instance.
     */
    private KeyMapDailog dialog;
    /**
     * commentId, dynamicId, replyId and userId come from the intent extra and stay fixed for the
     * screen's lifetime.
     */
    private int commentId;
    private int dynamicId;
    private int replyId;
    private int userId;
    /**
     * Holds only the page most recently returned; earlier rows keep their own records through view
     * tags.
     */
    private List<CommentOnTheListBean.DataBean.RecordsBean> records;
    private int isTheReply = 0;
    private int ReUserId;
    private int ReCommentId;
    /**
     * 2 aims the next reply at the top comment; 3 aims it at the reply row last tapped. sendBack
     * uses this value to choose which ids to send.
     */
    private int IsTopComment = 2;
    private int PageSize = 10;
    /**
     * Page number sent with each reply-list request. Page 1 clears the list when it arrives, and
     * higher pages append below the existing rows.
     */
    private int PageNo = 1;
    private int isXieHui;

    @Override
    protected int getLayout() {
        return R.layout.activity_comment_on_the_details;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("回复");
        toolePublish.setVisibility(View.GONE);
        // Pull-to-refresh is off, so only load-more paging is available; its listener is attached
        // before any request goes out.
        smartrefreshlayout.setEnableRefresh(false);
        isLoadRefsh();
        // The extra must be present, or the next line fails with a NullPointerException.
        CommentDetailsBean commentDetailsBean = (CommentDetailsBean) getIntent().getSerializableExtra("CommentDetailsBean");
        commentId = commentDetailsBean.CommentId;
        dynamicId = commentDetailsBean.DynamicId;
        replyId = commentDetailsBean.ReplyId;
        userId = commentDetailsBean.UserId;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initDatas();
        KeyMapDailogShow();
    }

    private void KeyMapDailogShow() {
        // The text is sent only if it is non-empty; empty input shows a toast and leaves the
        // dialog open.
        dialog = new KeyMapDailog("发布回复...", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                if (!TextUtils.isEmpty(inputText)) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    hashMap.put("DynamicsId", dynamicId);
                    hashMap.put("CommentContent", inputText);
                    hashMap.put("ReCommentId", commentId);
                    // With IsTopComment 2 this sends userId from the intent and ReplyId =
                    // commentId. With 3 it sends the tapped row's user and comment ids.
                    // ReCommentId is always the screen's commentId.
                    hashMap.put("ReUserId", IsTopComment == 2 ? userId : ReUserId);
                    hashMap.put("ReplyId", IsTopComment == 2 ? commentId : ReCommentId);
                    hashMap.put("IsTopComment", IsTopComment);
                    // The payload goes through MD5Utils.postObjectMap and is published with flag
                    // 2, so its success lands in the flag 2 branch of callBackSuccess.
                    Map<String, Object> map = MD5Utils.postObjectMap(hashMap);
                    Log.e("KeyMapDailogShow", map.toString());
                    mPresenter.getPublishCommentBack(map, 2);
                    hideKeyboard(CommentOnTheDetailsActivity.this);
                    dialog.dismiss();
                } else {
                    ToolUtils.getToast(CommentOnTheDetailsActivity.this,"请输入你要评论回复的内容");
                }
            }
        });
    }

    private void initDatas() {
        // Detail request with flag 3; its success fills the header and then starts the reply list.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("CommentId", commentId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getGetCommentDetails(objectMap, 3);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityBBSPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 2) {//发布回复
            if (dialog.getShowsDialog()){
                hideKeyboard(this);
            }
            // Back to the first page, so the list is rebuilt with the new reply and not appended to.
            PageNo = 1;
            initHuiFuList();
            // After a publish, the reply target returns to the top comment.
            IsTopComment = 2;

        }
        if (tag == 1 && flag == 3) {//获取评论详情
            // Fills the header and seeds ReCommentId and ReUserId with the top comment's own ids;
            // a later row tap overwrites them.
            PingLunDetailsBean pingLunDetailsBean = (PingLunDetailsBean) o;
            PingLunDetailsBean.DataBean data = pingLunDetailsBean.getData();
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(mRequestOptions).into(userPohot);
            userName.setText(data.getUserName());
            userCreateTime.setText(data.getCreateTime());
            userContent.setText(data.getCommentContent());
            ReCommentId = data.getCommentId();
            ReUserId = data.getUserId();
            // The reply list is requested only after the details arrive, so the two loads run one
            // after the other.
            initHuiFuList();
        }
        if (tag == 1 && flag == 1) {//获取回复列表
            CommentOnTheListBean onTheListBean = (CommentOnTheListBean) o;
            records = onTheListBean.getData().getRecords();
            pinglunnumber.setText("回复" + records.size());
            // Page 1 replaces the rows; later pages are added below them.
            if (PageNo == 1) {
                huifuList.removeAllViews();
            }
            if (records.size() > 0) {
                for (int i = 0; i < records.size(); i++) {
                    View inflate = View.inflate(this, R.layout.comment_item, null);
                    ImageView user_pohot = inflate.findViewById(R.id.user_pohot);
                    TextView user_name = inflate.findViewById(R.id.user_name);
                    TextView user_createTime = inflate.findViewById(R.id.user_createTime);
                    TextView user_content = inflate.findViewById(R.id.user_content);
                    CommentOnTheListBean.DataBean.RecordsBean commentReplysBean = records.get(i);
                    RequestOptions mRequestOptions2 = RequestOptions.circleCropTransform();
                    Glide.with(this).load(commentReplysBean.getUserPhoto()).apply(mRequestOptions2).into(user_pohot);
                    user_name.setText(commentReplysBean.getUserName());
                    user_createTime.setText(commentReplysBean.getCreateTime());
                    // Replies to a reply are shown as "回复" + replied-to name + "：" + content, with
                    // the name clickable.
                    if (commentReplysBean.getIsTopComment() == 3) {
                        SpannableStringBuilder style = new SpannableStringBuilder();
                        style.append("回复" + commentReplysBean.getRUserName() + "：" + commentReplysBean.getCommentContent());
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // The span passes the row author's UserId and UserName to the
                                // profile screen.
                                Intent intent = new Intent(CommentOnTheDetailsActivity.this, FriendPersonalActivity.class);
                                intent.putExtra("UserId", commentReplysBean.getUserId());
                                intent.putExtra("NickName", commentReplysBean.getUserName());
                                intent.putExtra("isFraAndMy", "2");
                                startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };
                        // "回复" takes indices 0–1 and the name starts at 2. With a 3-character name
                        // the end is 3+3 = 6, so the span covers indices 2–5: the name plus the
                        // full-width colon.
                        style.setSpan(clickableSpan, 2, commentReplysBean.getRUserName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The prefix and the content share one color, and the name span gets
                        // another.
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 2, commentReplysBean.getRUserName().length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), commentReplysBean.getRUserName().length() + 3, style.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Without LinkMovementMethod the TextView does not pass taps to the
                        // ClickableSpan.
                        user_content.setMovementMethod(LinkMovementMethod.getInstance());
                        user_content.setText(style);
                    } else {
                        user_content.setText(commentReplysBean.getCommentContent());
                    }
                    // Row taps go to onClick(View), which reads the row's record from its tag.
                    inflate.setOnClickListener(this);
                    inflate.setTag(commentReplysBean);
                    huifuList.addView(inflate);
                }
            } else {
                // An empty later page gives its number back. If page 3 comes back empty, PageNo
                // returns to 2 and the next load-more asks for 3 again.
                if (PageNo > 1) {
                    PageNo--;
                }
            }
            // Both indicators are stopped whichever branch ran.
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
        } else if (tag == 2 && flag == 1) {
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
        }
    }

    private void initHuiFuList() {
        // Asks for PageSize rows of page PageNo with flag 1, so the result is handled by the list
        // branch of callBackSuccess.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("CommentId", commentId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getGetCommentReplyList(objectMap, 1);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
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

    @OnClick({R.id.return_btn,  R.id.user_pohot, R.id.Post_comment_text,R.id.publunitem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.user_pohot:
                Intent intent = new Intent(this, FriendPersonalActivity.class);
                // Passes the stored logged-in UserID, not the id of the comment author shown in
                // the header.
                intent.putExtra("UserId", SPUtils.getInstance().getInt("UserID"));
                intent.putExtra("isFraAndMy", "2");
                startActivity(intent);
                break;
            case R.id.Post_comment_text:
                // Tapping the bottom input resets the target to the top comment before opening the
                // dialog.
                IsTopComment = 2;
                dialog.show(getSupportFragmentManager(), "tag");
                showKeyboard(this, Post_comment_text);
                break;
            case R.id.publunitem:
                // The header row also resets to the top comment, then opens the action sheet.
                IsTopComment = 2;
                showAddress();
                break;
            default:
                break;
        }
    }

    public void isLoadRefsh() {
        // PageNo is raised before the request; callBackError and the empty-page branch lower it
        // again when no rows come back.
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initHuiFuList();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showAddress() {
        // Each call builds a new sheet and replaces popupWindow, so the field always refers to the
        // latest sheet.
        View inflate = View.inflate(this, R.layout.write_back, null);
        popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);// 取得焦点
        popupWindow.setOutsideTouchable(true);// 点击外部消失
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView Remove_sth = (TextView) inflate.findViewById(R.id.Remove_sth);
        TextView delete_goods = (TextView) inflate.findViewById(R.id.delete_goods);
        TextView canle = (TextView) inflate.findViewById(R.id.canle);
        Remove_sth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the input dialog with IsTopComment unchanged: 2 from the header row, 3
                // from a reply row.
                dialog.show(getSupportFragmentManager(), "tag");
                showKeyboard(CommentOnTheDetailsActivity.this, Remove_sth);
                popupWindow.dismiss();
            }
        });
        delete_goods.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This sheet closes before the report sheet opens, so its dismiss listener does not
                // undo the report sheet's dimming.
                popupWindow.dismiss();
                showAddress2();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Dims the activity to 0.7 while the sheet is open; the dismiss listener restores full
        // opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //显示PopupWindow
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    private void showKeyboard(Context context, View view) {
        view.requestFocus();
        // The input method is asked to show after 100 ms on the Timer's own thread; cancelling the
        // timer inside the task lets that thread end.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                timer.cancel();

            }
        }, 100);
    }

    /**
     * Report sheet with six reason options and a cancel option, dimmed the same way as the action
     * sheet.
     */
    private void showAddress2() {
        View inflate = View.inflate(this, R.layout.jubao_view, null);
        popupWindow2 = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow2.setFocusable(true);// 取得焦点
        popupWindow2.setOutsideTouchable(true);// 点击外部消失
        popupWindow2.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView guanggao = (TextView) inflate.findViewById(R.id.guanggao);
        TextView seqing = (TextView) inflate.findViewById(R.id.seqing);
        TextView ruma = (TextView) inflate.findViewById(R.id.ruma);
        TextView saorao = (TextView) inflate.findViewById(R.id.saorao);
        TextView fandong = (TextView) inflate.findViewById(R.id.fandong);
        TextView qota = (TextView) inflate.findViewById(R.id.qota);
        TextView canle = (TextView) inflate.findViewById(R.id.canle);
        // Each reason option shows the same confirmation toast through getToast and closes the
        // sheet.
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
        //显示PopupWindow
        popupWindow2.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    public void getToast() {
        ToolUtils.getToast(this,"举报成功！");
    }

    /**
     * Finds the tapped row by identity among huifuList's children and reads its record from the
     * tag set when the row was added, since records holds only the last page loaded.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < huifuList.getChildCount(); i++) {
            View childAt = huifuList.getChildAt(i);
            if (childAt == v) {
                // Marks the next reply as aimed at this row, with IsTopComment 3, before showing
                // the action sheet.
                isTheReply = 1;
                IsTopComment = 3;
                CommentOnTheListBean.DataBean.RecordsBean recordsBean = (CommentOnTheListBean.DataBean.RecordsBean) childAt.getTag();
                ReCommentId = recordsBean.getCommentId();
                ReUserId = recordsBean.getUserId();
                showAddress();
            }
        }
    }

    public  void hideKeyboard(Activity context) {
        // Hides the soft keyboard using the decor view's window token, so it works whichever view
        // has focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
    }
}
