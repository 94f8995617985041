/*
 * Shows the replies under a comment, each row with a circular avatar, the replier's name, the
 * creation time and the content. setDatas replaces the whole reply list, and onBindViewHolder
 * fills a row; for replies whose isTopComment is 3 it builds a styled text with a clickable part.
 * Tapping that part opens FriendPersonalActivity through the Activity given to the constructor.
 * Tapping anywhere on the row hands the reply's commentId and userId to the listener set with
 * setOnClickHuiFu.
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
import android.util.Log;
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
import com.telvolor.smhd.model.PingLunDetailsBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentOnTheDetailsAdapter extends RecyclerView.Adapter<CommentOnTheDetailsAdapter.ViewHolder> {

    private Context context;
    private Activity activity;
    private List<PingLunDetailsBean.DataBean.CommentReplysBean> commentReplys;
    private setOnClick setOnClicks;

    public CommentOnTheDetailsAdapter(Context context, Activity activity){
        this.context = context;
        commentReplys = new ArrayList<>();
        this.activity = activity;
    }




    /**
     * There is no null or empty check, so an empty list clears the display.
     */
    public void setDatas(List<PingLunDetailsBean.DataBean.CommentReplysBean> commentReplys){
        Log.e("commentReplysss", "" + commentReplys.size());
        this.commentReplys.clear();
        this.commentReplys.addAll(commentReplys);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comment_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PingLunDetailsBean.DataBean.CommentReplysBean commentReplysBean = commentReplys.get(position);

        RequestOptions mRequestOptions2 = RequestOptions.circleCropTransform();
        Glide.with(context).load(commentReplysBean.getUserPhoto()).apply(mRequestOptions2).into(holder.user_pohot);
        holder.user_name.setText(commentReplysBean.getUserName());
        holder.user_createTime.setText(commentReplysBean.getCreateTime());

        // Only isTopComment 3 gets the reply prefix and the spans; every other value shows the
        // plain content.
        if (commentReplysBean.getIsTopComment() == 3){
            SpannableStringBuilder style = new SpannableStringBuilder();
            // The text is a two-character prefix, the replied-to nickname, a full-width colon and
            // then the content, so the span offsets below are counted from these lengths.
            style.append("回复" + commentReplysBean.getRUserName() + "：" + commentReplysBean.getCommentContent());

            // The span opens the profile of this reply's own author, using getUserId and
            // getUserName, and passes isFraAndMy as 2.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //跳转到指定的个人主页
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId", commentReplysBean.getUserId());
                    intent.putExtra("NickName", commentReplysBean.getUserName());
                    intent.putExtra("isFraAndMy", "2");
                    activity.startActivity(intent);

                }
                // Skipping super here also skips the default link colour, so the text colour comes
                // only from the ForegroundColorSpans below.
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);//去除链接的下划线
                }
            };
            //“回复”、被回复人昵称、正文分别着色，昵称部分可点击
            style.setSpan(clickableSpan1, 2, 3+commentReplysBean.getRUserName().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // For a nickname of length 3 the text runs: prefix 0 to 2, nickname 2 to 5, colon 5 to
            // 6, content from 6. The clickable span and the blue span both cover 2 to 6, so the
            // colon is coloured and clickable along with the name, and the body colour starts at
            // 6.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 2, 3+commentReplysBean.getRUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), 3+commentReplysBean.getRUserName().length(), style.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //必须设置
            holder.user_content.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod lets the ClickableSpan receive taps; without it the name would
            // not react.
            holder.user_content.setText(style);
        }else {
            // Plain text replaces the spanned text entirely, so no spans carry over from a
            // recycled row.
            holder.user_content.setText(commentReplysBean.getCommentContent());
        }


        // onSingleClick forwards the reply's commentId and userId when a listener is set;
        // onFastClick is empty, so nothing happens on that path.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (setOnClicks != null){
                    setOnClicks.getHuiFU(commentReplysBean.getCommentId(), commentReplysBean.getUserId());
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

    public void setOnClickHuiFu(setOnClick setOnClicks){
        this.setOnClicks = setOnClicks;
    }

    /**
     * Callback for a row tap, receiving the reply's comment id and its author's user id.
     */
    public interface setOnClick{
        void getHuiFU(int commentId, int userId);
    }

}
