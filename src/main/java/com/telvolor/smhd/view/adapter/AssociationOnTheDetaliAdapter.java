/*
 * Shows the replies under one association comment as a RecyclerView list, one comment_item row per
 * reply record. The host fills the list through setDatas and registers an OnClickItem through
 * setOnClickListener, and onBindViewHolder reads the current records each time a row is bound. A
 * row whose getIsTopComment() is 3 shows its text as a styled "回复name：content" string, and the
 * name part opens FriendPersonalActivity. Tapping any row reports that record's comment id and
 * user id to the registered listener.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AssociationHuiFuBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class AssociationOnTheDetaliAdapter extends RecyclerView.Adapter<AssociationOnTheDetaliAdapter.ViewHolder> {
    private Context context;
    /**
     * Created empty in the constructor, so getItemCount returns 0 until setDatas is called;
     * setDatas is the only method that changes it.
     */
    private List<AssociationHuiFuBean.DataBean.RecordsBean> commentReplys;
    /**
     * Stays null until setOnClickListener is called; row taps check for null and do nothing before
     * then.
     */
    private OnClickItem onClickItem;
    private Activity activity;

    public AssociationOnTheDetaliAdapter(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
        commentReplys = new ArrayList<>();
    }

    /**
     * PageNo 1 clears the rows and loads the given page; any other value appends, so later pages
     * grow the list. Example: with 10 rows shown, setDatas(list of 5, 2) leaves 15 rows, while
     * setDatas(list of 5, 1) leaves 5. Both paths redraw every row through notifyDataSetChanged.
     */
    public void setDatas(List<AssociationHuiFuBean.DataBean.RecordsBean> commentReplys, int PageNo) {
        if (PageNo == 1) {
            this.commentReplys.clear();
            this.commentReplys.addAll(commentReplys);
            notifyDataSetChanged();
        } else {
            this.commentReplys.addAll(commentReplys);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssociationHuiFuBean.DataBean.RecordsBean commentReplysBean = commentReplys.get(position);
        RequestOptions circleOptions = RequestOptions.circleCropTransform();
        Glide.with(context)
                .load(commentReplysBean.getUserPhoto())
                .apply(circleOptions)
                .into(holder.user_pohot);
        holder.user_name.setText(commentReplysBean.getUserName());
        holder.user_createTime.setText(commentReplysBean.getCreateTime());
        // Only a getIsTopComment() value of 3 gets the "回复" prefix and the styled name; every
        // other value shows the plain comment content.
        if (commentReplysBean.getIsTopComment() == 3){
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append("回复"+commentReplysBean.getRUserName()+"："+commentReplysBean.getCommentContent());
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Passes this record's own UserId and UserName, with isFraAndMy set to "2".
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId",commentReplysBean.getUserId());
                    intent.putExtra("NickName",commentReplysBean.getUserName());
                    intent.putExtra("isFraAndMy","2");
                    activity.startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overriding without calling super skips ClickableSpan's default link styling,
                    // so no underline is drawn and the ForegroundColorSpan colours below stay in
                    // effect.
                    ds.setUnderlineText(false);
                }
            };
            // Offsets assume the two-character prefix "回复" and the one-character "：", so the range
            // 2 to 3 + name length covers the name plus the colon. Example: name "Tom" and content
            // "hi" give "回复Tom：hi" (length 8), so the clickable span is 2..6, the first colour
            // covers 0..2 and 6..8, and the second colour covers 2..6.
            style.setSpan(clickableSpan,2,3+commentReplysBean.getRUserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")),0,2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")),2,3+commentReplysBean.getRUserName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")),3+commentReplysBean.getRUserName().length(),style.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the ClickableSpan receive taps; without it the name would be
            // coloured but not clickable.
            holder.user_content.setMovementMethod(LinkMovementMethod.getInstance());
            holder.user_content.setText(style);
        }else {
            holder.user_content.setText(commentReplysBean.getCommentContent());
        }

        // Reports this record's comment id and user id through OnClickItem. Only the onSingleClick
        // path acts, and onFastClick does nothing.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickItem != null){
                    onClickItem.onClickHuiFu(commentReplysBean.getCommentId(),commentReplysBean.getUserId());
                }
            }

            @Override
            protected void onFastClick() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return commentReplys.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pohot;
        private final TextView user_name;
        private final TextView user_createTime;
        private final TextView user_content;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_pohot = itemView.findViewById(R.id.user_pohot);
            user_name = itemView.findViewById(R.id.user_name);
            user_createTime = itemView.findViewById(R.id.user_createTime);
            user_content = itemView.findViewById(R.id.user_content);

        }
    }
    public  void setOnClickListener(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }
    public interface  OnClickItem{
        public void onClickHuiFu(int  commentId,int UserId);
    }
}
