/*
 * Renders the replies under a comment as one styled line of text per reply. Tapping a name opens a
 * user profile screen, and tapping the reply text notifies an optional callback. Each reply's
 * isTopComment value picks the layout: 2 shows "name：content", 3 shows "name回复name：content", and 1
 * sets no text. The host sets the callback through setOnClickListener, and the spans read that
 * field only when tapped, so a listener registered after binding still receives taps. Profile
 * screens are started from the Activity passed to the constructor, while the Context is used only
 * to inflate rows.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.telvolor.smhd.model.ActivityPingLunVideoBean;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.List;

/**
 * Adapter over a caller-owned reply list. It has no method to change the data, so the caller must
 * notify it after editing the list.
 */
public class ActPingLunHuiFuAdapter extends RecyclerView.Adapter<ActPingLunHuiFuAdapter.ViewHolder> {

    private Context context;
    private List<ActivityPingLunVideoBean.DataBean.RecordsBean.CommentReplysBean> commentReplys;
    private Activity activity;
    /**
     * Reply-tap callback. It may be null, and every click handler checks it before calling.
     */
    public getHuiFu getHuiFu;

    /**
     * Keeps the caller's list reference as given, so later edits to that list show up on the next
     * bind.
     */
    public ActPingLunHuiFuAdapter(List<ActivityPingLunVideoBean.DataBean.RecordsBean.CommentReplysBean> commentReplys, Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.commentReplys = commentReplys;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // without adding it; RecyclerView attaches the row itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_back_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the list directly, so the list must not shrink without notifying
        // the adapter, or get throws IndexOutOfBoundsException.
        final ActivityPingLunVideoBean.DataBean.RecordsBean.CommentReplysBean commentReplysBean = commentReplys.get(position);
        switch (commentReplysBean.getIsTopComment()){
            // Top-level entries set no text, so a recycled holder keeps whatever text it showed
            // for its previous row.
            case 1:
                break;
            case 2:
                final String userName = commentReplysBean.getUserName();
                // The user name must be non-null because its length drives every span offset. For
                // example, "Amy" has length 3, so the full-width colon sits at index 3, the name
                // span covers [0,4) and the content covers [4,end).
                int userNameLength = userName.length();
                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(userName + "："+commentReplysBean.getCommentContent());
                // Name span: opens FriendPersonalActivity with the reply's user id, the name and
                // the flag "2".
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(activity, FriendPersonalActivity.class);
                        intent.putExtra("UserId",commentReplysBean.getUserId());
                        intent.putExtra("NickName",userName);
                        intent.putExtra("isFraAndMy", "2");
                        activity.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Drops the default link underline; the link color comes from the
                        // ForegroundColorSpans added below.
                        ds.setUnderlineText(false);
                    }
                };
                // Content span: forwards the tap to the optional reply callback.
                ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (getHuiFu != null) {
                            getHuiFu.huiFu();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };
                // The end offset userNameLength + 1 includes the colon, so tapping the colon also
                // opens the profile. The content span starts exactly where this one ends, so the
                // two never overlap.
                style.setSpan(clickableSpan1,0,userNameLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(clickableSpan2,userNameLength + 1,style.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.comment_back_text.setText(style);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#3C82FE"));
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#08254C"));
                style.setSpan(colorSpan1,0,userNameLength + 1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(colorSpan2,userNameLength + 1,style.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView does not route touches to the
                // ClickableSpans, and neither the profile nor the callback would fire.
                holder.comment_back_text.setMovementMethod(LinkMovementMethod.getInstance());
                holder.comment_back_text.setText(style);
                break;
            case 3:
                final String userName1 = commentReplysBean.getUserName();
                final String RuserName = commentReplysBean.getRUserName();
                int userNameLength1 = userName1.length();
                // The replied-to name must also be non-null, since its length fixes where the
                // second and third spans start.
                int RuserNameLength = RuserName.length();
                SpannableStringBuilder style2 = new SpannableStringBuilder();
                style2.append(userName1 + "回复" + RuserName + "：" + commentReplysBean.getCommentContent());
                // Span over the replier's name, launching the same profile screen as in the
                // two-part layout.
                ClickableSpan str1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(activity, FriendPersonalActivity.class);
                        intent.putExtra("UserId",commentReplysBean.getUserId());
                        intent.putExtra("NickName",userName1);
                        intent.putExtra("isFraAndMy", "2");
                        activity.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };
                ClickableSpan str2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(activity, FriendPersonalActivity.class);
                        intent.putExtra("UserId",commentReplysBean.getUserId());
                        intent.putExtra("NickName",userName1);
                        intent.putExtra("isFraAndMy", "2");
                        activity.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };
                // Span over the reply body: forwards taps to the optional callback, as in the
                // two-part layout.
                ClickableSpan str3 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (getHuiFu != null) {
                            getHuiFu.huiFu();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };
                // Ranges: replier name, the two-character reply word, replied name plus colon, then the content
                style2.setSpan(str1,0,userNameLength1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Worked example: for "Amy回复Bo：hi", Amy is [0,3), the reply word is [3,5), "Bo："
                // is [5,8) and "hi" is [8,10). So this span is [5,8) and the next one is [8,10).
                style2.setSpan(str2,userNameLength1 + 2,(userNameLength1 + 2) + RuserNameLength + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style2.setSpan(str3,(userNameLength1 + 2) + RuserNameLength + 1,style2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan span_style_1 = new ForegroundColorSpan(Color.parseColor("#3C82FE"));
                ForegroundColorSpan span_style_2 = new ForegroundColorSpan(Color.parseColor("#08254C"));
                ForegroundColorSpan span_style_3 = new ForegroundColorSpan(Color.parseColor("#3C82FE"));
                ForegroundColorSpan span_style_4 = new ForegroundColorSpan(Color.parseColor("#08254C"));
                style2.setSpan(span_style_1,0,userNameLength1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The two-character reply word gets a color but no ClickableSpan, so taps on it do
                // nothing.
                style2.setSpan(span_style_2,userNameLength1,userNameLength1 + 2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style2.setSpan(span_style_3,userNameLength1 + 2,(userNameLength1 + 2) + RuserNameLength + 1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style2.setSpan(span_style_4,(userNameLength1 + 2) + RuserNameLength + 1,style2.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.comment_back_text.setMovementMethod(LinkMovementMethod.getInstance());
                holder.comment_back_text.setText(style2);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One row per reply in the list.
        return commentReplys.size() != 3 ? commentReplys.size() : 3;
    }

    /**
     * Caches the row's single TextView so binding skips repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView comment_back_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            comment_back_text = itemView.findViewById(R.id.comment_back_text);
        }
    }

    /**
     * Registers the reply-tap callback. Passing null turns reply taps into no-ops.
     */
    public void setOnClickListener(getHuiFu getHuiFu){
        this.getHuiFu = getHuiFu;
    }

    /**
     * The callback takes no arguments, so any per-reply context must come from the receiver's own
     * state.
     */
    public interface getHuiFu{
        void huiFu();
    }
}
