/*
 * Shows one highlight comment and its replies, and lets the user reply to the comment or to one
 * reply. initData reads the CommentDetailsBean extra, builds the reply dialog and requests the
 * comment details; that answer triggers reply page 1, and each load-more requests the next page.
 * Sending from the dialog posts a reply, and its success reloads the replies from page 1.
 * IsTopComment, ReCommentId and ReUserId are shared by the row taps, the comment button and the
 * dialog, and decide who a reply goes to.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommentDetailsBean;
import com.telvolor.smhd.model.PingLunDetailsBean;
import com.telvolor.smhd.model.VideoHuiFuListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.KeyMapDailog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

/**
 * 活动集锦评论的回复详情：评论本身、分页的回复列表，可回复评论或某条回复。
 * flag 1 评论详情，2 回复列表，3 发布回复。
 */
public class ActivityOnTheDetails extends BaseActivity<ActivityPresenter, Object> implements IRegisterView<Object> {
    /**
     * Replies are rows added straight into this layout, with no adapter, so its child count is the
     * number of replies shown.
     */
    private LinearLayout huifuList;
    private SmartRefreshLayout smartrefreshlayout;
    private KeyMapDailog dialog;
    private int commentId;
    private int activityHighlightsId;
    private int userId;
    /** 2 replies to the comment itself, 3 to the reply row last tapped (ReCommentId/ReUserId). */
    private int IsTopComment = 2;
    private int ReCommentId;
    private int ReUserId;
    /**
     * The reply page to request, starting at 1; load-more raises it, and an empty page lowers it
     * again.
     */
    private int PageNo = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_on_the_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toole_titleName)).setText("回复");
        findViewById(R.id.toole_publish).setVisibility(View.GONE);
        findViewById(R.id.return_btn).setOnClickListener(v -> finish());
        huifuList = findViewById(R.id.huifu_List);
        smartrefreshlayout = findViewById(R.id.smartrefreshlayout);
        // Only load-more is offered; after a posted reply the list is reloaded from page 1
        // instead.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so when the answer arrives PageNo already names the
                // page it belongs to.
                PageNo++;
                initHuiFuList();
            }
        });
        // The extra must be present; without it the next line throws.
        CommentDetailsBean bean = (CommentDetailsBean) getIntent().getSerializableExtra("CommentDetailsBean");
        commentId = bean.CommentId;
        activityHighlightsId = bean.ActivityHighlightsId;
        userId = bean.UserId;
        dialog = new KeyMapDailog("发布回复...", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String inputText) {
                // Blank input returns before dismiss, so the dialog stays open and nothing is
                // sent.
                if (TextUtils.isEmpty(inputText)) {
                    ToolUtils.getToast(ActivityOnTheDetails.this, "请输入你要评论回复的内容");
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                map.put("ActivityHighlightsId", activityHighlightsId);
                map.put("CommentContent", inputText);
                // ReCommentId is always the top comment; the target goes in ReUserId and ReplyId,
                // e.g. after tapping a reply with comment id 57 by user 9, sending posts ReplyId
                // 57, ReUserId 9 and IsTopComment 3.
                map.put("ReCommentId", commentId);
                map.put("ReUserId", IsTopComment == 2 ? userId : ReUserId);
                map.put("ReplyId", IsTopComment == 2 ? commentId : ReCommentId);
                map.put("IsTopComment", IsTopComment);
                // The answer comes back in callBackSuccess with flag 3.
                mPresenter.getPublishCommentBack(MD5Utils.postObjectMap(map), 3);
                dialog.dismiss();
            }
        });
        // Resetting to 2 means an earlier tap on a reply row does not redirect this reply.
        findViewById(R.id.Post_comment_text).setOnClickListener(v -> {
            IsTopComment = 2;
            dialog.show(getSupportFragmentManager(), "tag");
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("CommentId", commentId);
        MD5Utils.getObjectMap(map);
        // Flag 1: the replies are requested only after this answer arrives.
        mPresenter.getPingLunDetailsList(map, 1);
    }

    private void initHuiFuList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CommentId", commentId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // Replies come in pages of 10.
        map.put("PageSize", 10);
        map.put("PageNo", PageNo);
        MD5Utils.getObjectMap(map);
        mPresenter.getVideoList(map, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // For flags 1 and 3 the screen changes only when tag is 1.
        if (tag == 1 && flag == 1) {
            PingLunDetailsBean.DataBean data = ((PingLunDetailsBean) o).getData();
            Glide.with(this).load(data.getUserPhoto()).apply(RequestOptions.circleCropTransform()).into((ImageView) findViewById(R.id.user_pohot));
            ((TextView) findViewById(R.id.user_name)).setText(data.getUserName());
            ((TextView) findViewById(R.id.user_createTime)).setText(data.getCreateTime());
            ((TextView) findViewById(R.id.user_content)).setText(data.getCommentContent());
            // Starts reply paging once the comment header is filled in.
            initHuiFuList();
        } else if (tag == 1 && flag == 2) {
            List<VideoHuiFuListBean.DataBean.RecordsBean> records = ((VideoHuiFuListBean) o).getData().getRecords();
            // Page 1 replaces the existing rows; later pages are appended.
            if (PageNo == 1) {
                huifuList.removeAllViews();
            }
            if (records.size() == 0) {
                // An empty page is asked for again on the next load-more.
                PageNo--;
            }
            for (final VideoHuiFuListBean.DataBean.RecordsBean record : records) {
                // Each row uses comment_item, with the same view ids as the comment header.
                View row = View.inflate(this, R.layout.comment_item, null);
                Glide.with(this).load(record.getUserPhoto()).apply(RequestOptions.circleCropTransform()).into((ImageView) row.findViewById(R.id.user_pohot));
                ((TextView) row.findViewById(R.id.user_name)).setText(record.getUserName());
                ((TextView) row.findViewById(R.id.user_createTime)).setText(record.getCreateTime());
                ((TextView) row.findViewById(R.id.user_content)).setText(record.getIsTopComment() == 3
                        ? "回复" + record.getRUserName() + "：" + record.getCommentContent() : record.getCommentContent());
                // Each row captures its own record, so a tap aims the next reply at that reply and
                // its author.
                row.setOnClickListener(v -> {
                    IsTopComment = 3;
                    ReCommentId = record.getCommentId();
                    ReUserId = record.getUserId();
                    dialog.show(getSupportFragmentManager(), "tag");
                });
                // The count shown after this loop is the number of rows on screen, so it grows
                // page by page.
                huifuList.addView(row);
            }
            ((TextView) findViewById(R.id.pinglunnumber)).setText("回复" + huifuList.getChildCount());
            // Ends the load-more indicator once the page is added.
            smartrefreshlayout.finishLoadMore();
        } else if (flag == 2) {
            smartrefreshlayout.finishLoadMore();
        } else if (tag == 1 && flag == 3) {
            // After a posted reply, the target goes back to the comment and the replies reload
            // from page 1, which clears the old rows first.
            IsTopComment = 2;
            PageNo = 1;
            initHuiFuList();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }
}
