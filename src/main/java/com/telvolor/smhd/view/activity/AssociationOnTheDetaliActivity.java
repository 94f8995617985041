/*
 * Shows one comment with its author and, below it, a paged list of its replies, and lets the user
 * reply or report. Start-up reads the comment's ids from the launching Intent and asks the
 * presenter for the comment under request code 1. When that arrives, the header is filled and the
 * first page of replies is requested under code 2. Replies are posted through a single
 * KeyMapDailog whose send handler reads IsTopComment, ReCommentId and ReUserId, which are set by
 * whichever tap opened the menu. A successful post (code 3) resets paging and reloads the replies.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationDetailsBean;
import com.telvolor.smhd.model.AssociationHuiFuBean;
import com.telvolor.smhd.model.CommentDetailsBean;
import com.telvolor.smhd.model.PingLunDetailsBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.KeyMapDailog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommentOnTheDetailsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AssociationOnTheDetaliActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object>, View.OnClickListener {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.publunitem)
    LinearLayout publunitem;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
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
    @BindView(R.id.Post_comment_text)
    TextView Post_comment_text;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    /**
     * Copied from the launching CommentDetailsBean. commentId keys both the detail and reply-list
     * requests and is sent as ReCommentId with every reply. userId is the comment author's id,
     * used for replies to the comment itself and for the avatar tap.
     */
    private int commentId;
    private int forumsId;
    private int replyId;
    private int userId;
    private int isTheReply = 0;
    private CommentOnTheDetailsAdapter commentOnTheDetailsAdapter;
    private List<PingLunDetailsBean.DataBean.CommentReplysBean> commentReplys;
    private KeyMapDailog dialog;

    /**
     * ReCommentId and ReUserId are set only when a reply row is tapped, and the send handler reads
     * them only while IsTopComment is 3.
     */
    private int ReCommentId;// 楼中楼评论ID
    private int IsTopComment = 2;//2论坛活动评论 3.评论回复
    private int ReUserId; //楼中楼用户id

    /**
     * The page the next reply-list request asks for: refresh and a successful post set it to 1,
     * load-more adds one, and an empty or failed page takes one back.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * Holds only the most recent page, replaced on each result; a row click reads its record from
     * the row's view tag, not from this list.
     */
    private List<AssociationHuiFuBean.DataBean.RecordsBean> records;
    private int isXieHui;

    @Override
    protected int getLayout() {
        return R.layout.activity_association_on_the_detali;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {

        tooleTitleName.setText("回复");
        toolePublish.setVisibility(View.GONE);
        smartrefreshlayout.setEnableRefresh(true);
        // The starter must put a CommentDetailsBean under "CommentDetailsBean"; without it extra
        // is null and the field reads below throw.
        CommentDetailsBean extra = (CommentDetailsBean) getIntent().getSerializableExtra("CommentDetailsBean");
        commentId = extra.CommentId;
        forumsId = extra.ForumsId;
        replyId = extra.ReplyId;
        userId = extra.UserId;
        initPingLunDetails();
        isClick();
        isLoadRefsh();
        KeyMapDailogShow();
    }

    //回复评论
    private void KeyMapDailogShow() {


        // Built once here and reused for every reply. The handler reads IsTopComment when Send is
        // pressed, so the last tap that set it decides where the reply goes.
        dialog = new KeyMapDailog("发布回复...", new KeyMapDailog.SendBackListener() {
            @Override
            public void sendBack(String s) {
                // Empty or null text only shows a toast; no request is made and the dialog stays
                // open.
                if (!TextUtils.isEmpty(s)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    map.put("ForumsId", forumsId);//论坛id
                    map.put("CommentContent", s);//评论的内容
                    map.put("ReCommentId", commentId);//评论id
                    // With IsTopComment 2 the reply targets the comment: ReUserId is userId and
                    // ReplyId is commentId. After a row tap (3), they become that reply's UserId
                    // and CommentId. ReCommentId is commentId in both cases.
                    map.put("ReUserId", IsTopComment == 2 ? userId : ReUserId);//用户id
                    map.put("ReplyId", IsTopComment == 2 ? commentId : ReCommentId);//楼主评论ID
                    map.put("IsTopComment", IsTopComment);//是否是楼主评论 2是 3是被回复的人的
                    Map<String, Object> objectMap = MD5Utils.postObjectMap(map);
                    // The result returns to callBackSuccess with code 3, which reloads the list.
                    mPresenter.getAddAssoiationHuiFu(objectMap, 3);
                    hideKeyboard(AssociationOnTheDetaliActivity.this);
                    dialog.dismiss();
                } else {
                    ToolUtils.getToast(AssociationOnTheDetaliActivity.this, "请输入你要评论回复的内容");
                }
            }
        });

    }


    private void isClick() {

    }

    /**
     * Requests the comment itself under code 1; callBackSuccess fills the header and only then
     * asks for the replies.
     */
    private void initPingLunDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CommentId", commentId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getAssPingLunDetails(map, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int i, int isRq) {

        // The reply list is first requested from here, so it is never loaded before the header
        // data has arrived.
        if (i == 1 && isRq == 1) {

            AssociationDetailsBean json = (AssociationDetailsBean) o;
            AssociationDetailsBean.DataBean data = json.getData();

            // circleCropTransform makes Glide draw the avatar as a circle.
            RequestOptions requestOption = RequestOptions.circleCropTransform();
            Glide.with(this).load(data.getUserPhoto()).apply(requestOption).into(userPohot);
            userName.setText(data.getUserName());
            userCreateTime.setText(data.getCreateTime());
            userContent.setText(data.getCommentContent());

            initHuiFuList();

        }
        if (i == 1 && isRq == 2) {

            AssociationHuiFuBean json = (AssociationHuiFuBean) o;
            records = json.getData().getRecords();
            // The number shown is the size of the page just received.
            pinglunnumber.setText("回复" + records.size());

            // Page 1 clears the old rows first, so a refresh or the reload after a post replaces
            // the list while later pages append.
            if (PageNo == 1) {
                huifuList.removeAllViews();
            }

            if (records.size() > 0) {
                for (int j = 0; j < records.size(); j++) {

                    // Each reply gets its own inflated comment_item row, filled from its record
                    // and added to huifuList.
                    View inflate = View.inflate(this, R.layout.comment_item, null);

                    ImageView user_pohot = inflate.findViewById(R.id.user_pohot);
                    TextView user_name = inflate.findViewById(R.id.user_name);
                    TextView user_createTime = inflate.findViewById(R.id.user_createTime);
                    TextView user_content = inflate.findViewById(R.id.user_content);


                    AssociationHuiFuBean.DataBean.RecordsBean commentReplysBean = records.get(j);
                    RequestOptions options = RequestOptions.circleCropTransform();
                    Glide.with(this).load(commentReplysBean.getUserPhoto()).apply(options).into(user_pohot);
                    user_name.setText(commentReplysBean.getUserName());
                    user_createTime.setText(commentReplysBean.getCreateTime());

                    // A record with IsTopComment 3 answers another reply and is shown as "回复", the
                    // answered user's name, a full-width colon, then the content.
                    if (commentReplysBean.getIsTopComment() == 3) {
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        stringBuilder.append("回复" + commentReplysBean.getRUserName() + "：" + commentReplysBean.getCommentContent());
//设置部分文字点击事件
                        ClickableSpan clickableSpan1 = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(AssociationOnTheDetaliActivity.this, FriendPersonalActivity.class);
                                intent.putExtra("UserId", commentReplysBean.getUserId());
                                intent.putExtra("NickName", commentReplysBean.getUserName());
                                intent.putExtra("isFraAndMy", "2");
                                startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        };

                        // "回复" takes indices 0–1, so the name starts at 2 and the end 3 + length
                        // includes the colon. For RUserName "Tom" and content "hi", the text is
                        // "回复Tom：hi": clickable and blue span 2–6 ("Tom："), dark spans 0–2 and
                        // 6–end. A tap opens the profile of the record's own UserId and UserName.
                        stringBuilder.setSpan(clickableSpan1, 2, (3 + commentReplysBean.getRUserName().length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), 0, 2,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//设置特定文字颜色
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 2, (3 + commentReplysBean.getRUserName().length()),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), (3 + commentReplysBean.getRUserName().length()), stringBuilder.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
//设置TextView显示富文本
                        user_content.setMovementMethod(LinkMovementMethod.getInstance());
                        user_content.setText(stringBuilder);
                    } else {

                        user_content.setText(commentReplysBean.getCommentContent());
                    }

                    // The record is stored as the tag so onClick can recover which reply the
                    // tapped row shows.
                    inflate.setOnClickListener(this);
                    inflate.setTag(commentReplysBean);
                    huifuList.addView(inflate);


                }
            } else {
                // An empty page hands its number back, so the next load-more asks for it again:
                // page 3 empty leaves PageNo 2, and the next load-more requests 3. An empty first
                // page leaves 0, and load-more then asks for 1.
                PageNo--;
            }


            // Both indicators are stopped whichever gesture started the load; stopping one that is
            // not running is harmless here.
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();

        } else if (i == 2 && isRq == 2) {
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
        }
        if (i == 1 && isRq == 3) {
            // After a successful post, paging restarts so the reload replaces the whole list and
            // shows the new reply.
            PageNo = 1;
            initHuiFuList();

            if (dialog.getShowsDialog()) {
                hideKeyboard(AssociationOnTheDetaliActivity.this);
            }
            // Reset so a later send targets the comment again unless a row is tapped first.
            IsTopComment = 2;

        }


    }

    /**
     * Requests page PageNo of up to PageSize (10) replies to commentId for the stored user; the
     * result returns under code 2.
     */
    private void initHuiFuList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CommentId", commentId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        MD5Utils.getObjectMap(map);
        mPresenter.getAssListDetails(map, 2);
    }

    // 下拉刷新、上拉加载
    public void isLoadRefsh() {

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts at page 1; the callback clears the old rows.
                PageNo = 1;
                initHuiFuList();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request. An empty or failed result lowers
                // it again, so pages are not skipped.
                PageNo++;
                initHuiFuList();
            }
        });

    }

    @Override
    public void callBackError(Object o, Object o2, int i) {
        // A failed reply page gives its page back, so the next load-more asks for it again, and
        // the indicators stop as they do on a reply.
        if (i == 2) {
            // The guard keeps the first page at 1: a failed page 1 stays 1, and a failed page 3
            // becomes 2.
            if (PageNo > 1) {
                PageNo--;
            }
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    PopupWindow popupWindow;
    PopupWindow popupWindow2;

    /**
     * Bottom action sheet offering reply, report and cancel. Both callers set IsTopComment first,
     * so "reply" sends to whatever they chose. The window is dimmed to alpha 0.7 while it shows,
     * and the dismiss listener restores 1, whichever button closed it.
     */
    private void showAddress() {

        View inflate = View.inflate(AssociationOnTheDetaliActivity.this, R.layout.write_back, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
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
        TextView Remove_sth = inflate.findViewById(R.id.Remove_sth);
        TextView delete_goods = inflate.findViewById(R.id.delete_goods);
        TextView canle = inflate.findViewById(R.id.canle);
        Remove_sth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same dialog as the bottom bar opens; only IsTopComment and the Re* fields
                // decide the target.
                dialog.show(getSupportFragmentManager(), "tag");
                showKeyboard(AssociationOnTheDetaliActivity.this, Remove_sth);
                popupWindow.dismiss();
            }
        });
        delete_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The first sheet closes before the report sheet opens, so the dim is restored and
                // then applied again.
                showAddress2();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
// 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 打开键盘
     *
     * @param context   上下文对象
     * @param editTextt 输入框
     */
    private void showKeyboard(final Context context, final View editTextt) {
        // Focus is taken at once, and the keyboard calls run once, 100 ms later, on the Timer's
        // own thread.
        editTextt.requestFocus();


        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editTextt, 2);
                inputManager.toggleSoftInput(2, 1);
                // Cancelling after the single run ends the Timer's thread.
                timer.cancel();
            }
        }, 100);
    }

    /**
     * Report sheet with six reasons. Each reason shows the same toast and closes the sheet, and no
     * request is built. It uses the same dimming and restore as the first sheet.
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

        TextView guanggao = (TextView) inflate.findViewById(R.id.guanggao);
        TextView seqing = (TextView) inflate.findViewById(R.id.seqing);
        TextView ruma = (TextView) inflate.findViewById(R.id.ruma);
        TextView saorao = (TextView) inflate.findViewById(R.id.saorao);
        TextView fandong = (TextView) inflate.findViewById(R.id.fandong);
        TextView qota = (TextView) inflate.findViewById(R.id.qota);
        TextView canle = (TextView) inflate.findViewById(R.id.canle);

        guanggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        seqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        ruma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getToast();
                popupWindow2.dismiss();
            }
        });

        saorao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        fandong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getToast();
                popupWindow2.dismiss();
            }
        });
        qota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getToast();
                popupWindow2.dismiss();
            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow2.dismiss();
            }
        });
// 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow2.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Hides the keyboard using the activity's decor-view window token, so it works whichever view
     * currently holds focus.
     */
    public void hideKeyboard(Activity context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //强制隐藏Android输入法窗口
        inputMethodManager.hideSoftInputFromWindow((context).getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Toast shown for every report reason.
     */
    public void getToast() {
        ToolUtils.getToast(AssociationOnTheDetaliActivity.this, "举报成功！");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * The bottom bar opens the reply dialog directly, and the publunitem button opens the action
     * sheet. Both reset IsTopComment to 2 so the reply targets the comment, not a reply tapped
     * earlier.
     */
    @OnClick({R.id.Post_comment_text, R.id.publunitem, R.id.return_btn, R.id.user_pohot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Post_comment_text:
                IsTopComment = 2;
                dialog.show(getSupportFragmentManager(), "tag");
                showKeyboard(AssociationOnTheDetaliActivity.this, Post_comment_text);
                break;

            case R.id.publunitem:
                IsTopComment = 2;
                showAddress();

                break;

            case R.id.return_btn:
                finish();
                break;

            // The header avatar opens the profile of the comment's author, userId from the
            // launching extra.
            case R.id.user_pohot:
                Intent intent = new Intent(AssociationOnTheDetaliActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userId);
                intent.putExtra("isFraAndMy", "2");
                startActivity(intent);
                break;

        }
    }


    @OnClick(R.id.user_pohot)
    public void onViewClicked() {
    }

    @Override
    public void onClick(View view) {

        // The tapped row is found by identity, and its record is read from the tag set when the
        // row was added.
        for (int i = 0; i < huifuList.getChildCount(); i++) {
            View childAt = huifuList.getChildAt(i);
            // Rows are matched by identity with the clicked view. Only the match switches the
            // target to that reply and opens the action sheet.
            if (childAt == view) {
                IsTopComment = 3;
                AssociationHuiFuBean.DataBean.RecordsBean recordsBean = (AssociationHuiFuBean.DataBean.RecordsBean) childAt.getTag();
                ReCommentId = recordsBean.getCommentId();
                ReUserId = recordsBean.getUserId();
                showAddress();
            }

        }

    }
}
