/*
 * Renders the replies under a comment as single styled text lines with tappable parts: author
 * names open a profile screen and the reply body calls an optional getHuiFu listener. Each row's
 * layout depends on the level from getIsTopComment: level 2 shows "name：content" and level 3 shows
 * "name回复target：content". The reply list comes from the constructor and is read directly at bind
 * time.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AssociationPingLunListBean;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.List;

public class AssociationHuiFuAdapter extends RecyclerView.Adapter<AssociationHuiFuAdapter.ViewHolder> {

    private Context context;
    private Activity activity;
    private List<AssociationPingLunListBean.DataBean.RecordsBean.CommentReplysBean> commentReplys;
    /**
     * Public, and also set through setOnClickListener; read when a reply body is tapped.
     */
    public getHuiFu getHuiFu;

    /**
     * Keeps the caller's list itself rather than a copy, so changes to it show on the next bind;
     * activity is what starts the profile screen.
     */
    public AssociationHuiFuAdapter(List<AssociationPingLunListBean.DataBean.RecordsBean.CommentReplysBean> commentReplys, Context context, Activity activity) {
        this.commentReplys = commentReplys;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_back_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AssociationPingLunListBean.DataBean.RecordsBean.CommentReplysBean commentReplysBean = commentReplys.get(position);

        // The level decides the layout; any level other than 2 or 3, including 1, sets no text, so
        // a recycled holder keeps its old line.
        int cn = commentReplysBean.getIsTopComment();

        //1 代表本体(第一级)  2代表回复 主体  （第二级）  3代表回复 list 内部用户  （第三级）
        if (cn == 2) {
            SpannableStringBuilder ss;
            final String userNAME = commentReplysBean.getUserName();
            // userName must be non-null, since its length is read.
            final int userNameLength = userNAME.length();
            ss = new SpannableStringBuilder();
            // Example: name "Amy" and content "hi" give "Amy：hi"; the full-width colon is one
            // character, so the name span runs 0 to 4 and the body span 4 to 6.
            ss.append(userNAME + "："
                    + commentReplysBean.getCommentContent());
            // Opens FriendPersonalActivity with the author's id, the name and isFraAndMy "2".
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //用户名称
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId", commentReplysBean.getUserId());
                    intent.putExtra("NickName", userNAME);
                    intent.putExtra("isFraAndMy", "2");
                    activity.startActivity(intent);
                }
                // Not calling super skips the default link styling, so the ForegroundColorSpan
                // colors set below are what show.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉点击后的下划线
                }
            };
            ClickableSpan clickableSpanHuiFu = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //回复
                    if (getHuiFu != null) {
                        getHuiFu.huiFu();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉点击后的下划线
                }
            };

            ss.setSpan(clickableSpan, 0, userNameLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickableSpanHuiFu, userNameLength + 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This text is set again below once the colors are added; the second call is what
            // stays on screen.
            holder.comment_back_text.setText(ss);


            // The name and colon get one color and the body gets another.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 0, userNameLength + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameLength + 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps to the ClickableSpans; without it they do not fire.
            holder.comment_back_text.setMovementMethod(LinkMovementMethod.getInstance());
            holder.comment_back_text.setText(ss);
        } else if (cn == 3) {
            SpannableStringBuilder ss;
            //用户名
            final String userNAME = commentReplysBean.getUserName();
            //回复用户名
            final String RuserNAME = commentReplysBean.getRUserName();

            // Both names must be non-null, since their lengths are read.
            final int userNameLength = userNAME.length();
            final int RuserNameLength = RuserNAME.length();

            ss = new SpannableStringBuilder();
            // Example: "Amy" replying to "Bob" with "hi" builds "Amy回复Bob：hi", 11 characters: Amy
            // 0-3, 回复 3-5, "Bob：" 5-9, "hi" 9-11.
            ss.append(userNAME
                    + "回复"
                    + RuserNAME + "："
                    + commentReplysBean.getCommentContent());

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //用户名称
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId", commentReplysBean.getUserId());
                    intent.putExtra("NickName", userNAME);
                    intent.putExtra("isFraAndMy", "2");
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉点击后的下划线
                }
            };
            // The replied-to name launches the profile with the same extras as the first name: the
            // replier's getUserId and userName.
            ClickableSpan clickableSpanRuserNAME = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //用户名称
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId", commentReplysBean.getUserId());
                    intent.putExtra("NickName", userNAME);
                    intent.putExtra("isFraAndMy", "2");
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉点击后的下划线
                }
            };
            // Tapping the body after the colon calls getHuiFu.huiFu, if set.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (getHuiFu != null) {
                        getHuiFu.huiFu();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉点击后的下划线
                }
            };

            // The author span stops before 回复, which stays unclickable; the target span includes
            // the colon.
            ss.setSpan(clickableSpan, 0, userNameLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickableSpanRuserNAME, userNameLength + 2, userNameLength + 2 + RuserNameLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickableSpan1, userNameLength + 2 + RuserNameLength + 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 0, userNameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 回复 gets the body color, between the two name colors.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameLength, userNameLength + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), userNameLength + 2, userNameLength + 2 + RuserNameLength + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameLength + 2 + RuserNameLength + 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            holder.comment_back_text.setMovementMethod(LinkMovementMethod.getInstance());
            holder.comment_back_text.setText(ss);

        }

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so 3 replies show 3 rows and 5 show 5.
        if (commentReplys.size() == 3) {
            return 3;
        } else {
            return commentReplys.size();
        }
    }

    /**
     * Looks up the single text view once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView comment_back_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            comment_back_text = (TextView) itemView.findViewById(R.id.comment_back_text);
        }
    }

    public void setOnClickListener(getHuiFu clickListener) {
        this.getHuiFu = clickListener;
    }

    /**
     * huiFu takes no arguments, so a listener cannot tell which reply was tapped.
     */
    public interface getHuiFu {
        void huiFu();
    }
}
