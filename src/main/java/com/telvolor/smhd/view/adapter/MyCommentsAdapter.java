/*
 * Binds a paged list of the user's comment records into RecyclerView rows showing avatar, name,
 * time and comment text, plus an optional styled reply line and an optional card for the commented
 * post. setDatas fills the adapter's own list, and onBindViewHolder reads from that list by
 * position. The reply line is built as one SpannableStringBuilder whose name ranges are colored
 * and clickable and open a user profile screen. The post card opens a post detail screen. All
 * navigation starts from the Activity given to the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyCommentsBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.BBSDetailsActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

//我的评论的适配器
public class MyCommentsAdapter extends RecyclerView.Adapter <MyCommentsAdapter.ViewHolder>{
    private Context context;
    private Activity activity;
    /**
     * Created once in the constructor and never reassigned; setDatas copies elements into it, so
     * the caller's list is not kept.
     */
    private List<MyCommentsBean.DataBean.RecordsBean> records;

    public MyCommentsAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.records = new ArrayList <> ();
    }

    /**
     * Page 1 clears the list and then adds; any other page number appends. For example, page 1
     * with 10 records followed by page 2 with 10 records gives 20 rows. The records argument must
     * not be null, since addAll dereferences it. Both branches refresh every row.
     */
    public void setDatas(List<MyCommentsBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets its layout params apply.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.comments_my_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyCommentsBean.DataBean.RecordsBean recordsBean = records.get(position);
        //加载圆形图片
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        // circleCropTransform crops the avatar to a circle before it is shown.
        Glide.with(context).load( recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.user_pohot);
        holder.user_name.setText(recordsBean.getUserName());
        holder.user_createTime.setText(recordsBean.getCreateTime());
        holder.user_content.setText(recordsBean.getCommentContent());
        //回复的评论
        MyCommentsBean.DataBean.RecordsBean.CommentReplyCommentBean commentReplyComment = recordsBean.getCommentReplyComment();
        // Every record must carry a non-null reply object, because it is dereferenced here with no
        // check.
        Log.e("commentReplyCommentss",commentReplyComment.getIsTopComment() + "");
        Log.e("commentReplyCommentss",commentReplyComment.getUserName() + "       " +commentReplyComment.getCommentContent());
        //1为直接回复评论,2为间接回复评论
        if (commentReplyComment.getIsTopComment() == 1) {
            holder.reply_text.setVisibility(View.VISIBLE);
            String userName = commentReplyComment.getUserName();//回复人用户名

            // Used as the span offset that separates the name from the content.
            int userNameLength = userName.length();
            //展示类
            SpannableStringBuilder style = new SpannableStringBuilder();
            //设置文字
            style.append(userName + "：" + commentReplyComment.getCommentContent());
            //设置回复人用户名的点击事件
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                // Opens the replier's profile, passing the replier's id and name.
                @Override
                public void onClick(@NonNull View widget) {
                    //跳转到用户个人界面
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId", commentReplyComment.getUserId()) ;
                    intent.putExtra("NickName", userName) ;
                    intent.putExtra("isFraAndMy", "2") ;
                    activity.startActivity(intent);
                }

                // Keeps the link color from the ForegroundColorSpan but drops the default
                // underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //设置文字的下划线属性为fasle
                    ds.setUnderlineText(false);
                }
            };

            // The range runs to length+1 so it also covers the full-width colon. For "Ann：hi", the
            // span is [0,4) and covers "Ann：", and the dark color starts at 4.
            style.setSpan(clickableSpan1, 0, userNameLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //回复人用户名的品牌色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 0, userNameLength + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //回复内容部分的颜色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameLength + 1, style.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置部分文字点击事件生效,让ClickableSpan生效
            holder.reply_text.setMovementMethod(LinkMovementMethod.getInstance());
            // The movement method set just above is what routes taps to the ClickableSpans;
            // without it, the spans draw but do not react.
            holder.reply_text.setText(style);
        } else if (commentReplyComment.getIsTopComment() == 2) {
            // The text is the replier, "回复" (two chars), the replied-to name, a colon, and then
            // the content. All offsets below are derived from this layout.
            holder.reply_text.setVisibility(View.VISIBLE);
            String userName = commentReplyComment.getUserName();//回复人用户名
            String RuserName = commentReplyComment.getRUserName();//被回复人用户名

            int userNameLength = userName.length();//回复人用户名长度
            // Worked example: "Ann" (3) and "Bo" (2) give "Ann回复Bo：hi".
            int RuserNameLength = RuserName.length();//被回复人用户名长度
            //展示类
            SpannableStringBuilder style = new SpannableStringBuilder();
            //设置文字
            style.append(userName + "回复" + RuserName + "：" + commentReplyComment.getCommentContent());
            //设置回复人用户名的点击事件
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    //跳转到用户个人界面
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    intent.putExtra("UserId", commentReplyComment.getUserId()) ;
                    intent.putExtra("NickName", userName) ;
                    intent.putExtra("isFraAndMy", "2") ;
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //设置文字的下划线属性为fasle
                    ds.setUnderlineText(false);
                }
            };

            //第二部分设置被回复人用户名的点击事件
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //跳转到用户个人界面
                    Intent intent = new Intent(activity, FriendPersonalActivity.class);
                    // Uses the replied-to user's id (getReUserId), not the replier's id.
                    intent.putExtra("UserId", commentReplyComment.getReUserId()) ;
                    intent.putExtra("NickName", RuserName) ;
                    intent.putExtra("isFraAndMy", "2") ;
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //设置文字的下划线属性为fasle
                    ds.setUnderlineText(false);
                }
            };

            //设置点击内容
            ClickableSpan clickableSpan3 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //设置文字的下划线属性为fasle
                    ds.setUnderlineText(false);
                }
            };

            // In the example, the replier span is [0,3) and covers "Ann" only; the colon is not
            // included in this case.
            style.setSpan(clickableSpan1, 0, userNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The start skips the two-char "回复". In the example this gives [5,8), which covers
            // "Bo：".
            style.setSpan(clickableSpan2, userNameLength + 2, userNameLength + 2 + RuserNameLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // In the example the range is [8,end), the content after the colon.
            style.setSpan(clickableSpan3, userNameLength + 2 + RuserNameLength + 1, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //回复人用户名的品牌色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), 0, userNameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Colors "回复", which in the example is [3,5), in the dark content color.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameLength, userNameLength + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //被回复人用户名的品牌色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#3C82FE")), userNameLength + 2, userNameLength + 2 + RuserNameLength + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //内容
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#08254C")), userNameLength + 2 + RuserNameLength + 1, style.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置部分文字点击事件生效,让ClickableSpan生效
            holder.reply_text.setMovementMethod(LinkMovementMethod.getInstance());
            holder.reply_text.setText(style);
        }
        //评论的帖子
        MyCommentsBean.DataBean.RecordsBean.DynamicsBean dynamics = recordsBean.getDynamics();
        // When there is no post, the listener is cleared and the card hidden so a recycled row
        // keeps neither the old card nor its old target.
        if (dynamics != null) {
            holder.communityDynamics.setVisibility(View.VISIBLE);
            // Glide's RoundedCorners radius is in pixels, not dp.
            final RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            Glide.with(context).load( dynamics.getUserPhoto()).apply(options).into(holder.pinglun_image);
            holder.luntan_name.setText("@" + dynamics.getUserName());
            holder.luntan_content.setText(dynamics.getDynamicsContent());
            holder.communityDynamics.setOnClickListener(new CustomClickListenerUtils() {
                @Override
                protected void onSingleClick() {
                    // Reads the post id from the dynamics bean captured for this bind at the
                    // moment of the click.
                    activity.startActivity(new Intent(activity, BBSDetailsActivity.class).putExtra("DynamicId", dynamics.getDynamicsId()));
                }

                @Override
                protected void onFastClick() {

                }
            });
        } else {
            holder.communityDynamics.setOnClickListener(null);
            holder.communityDynamics.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Row count follows the backing list, so it changes only through setDatas.
        return records.size();
    }


    /**
     * Looks up every child view once per inflated row so binding does not search the tree again.
     */
    public
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pohot;
        private final TextView user_name;
        private final TextView user_createTime;
        private final TextView user_content;
        private final TextView reply_text;
        private final ImageView pinglun_image;
        private final TextView luntan_name;
        private final TextView luntan_content;
        private final LinearLayout communityDynamics;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_pohot = itemView.findViewById(R.id.user_pohot);
            user_name = itemView.findViewById(R.id.user_name);
            user_createTime = itemView.findViewById(R.id.user_createTime);
            user_content = itemView.findViewById(R.id.user_content);
            reply_text = itemView.findViewById(R.id.reply_text);
            pinglun_image = itemView.findViewById(R.id.pinglun_image);
            luntan_name = itemView.findViewById(R.id.luntan_name);
            luntan_content = itemView.findViewById(R.id.luntan_content);
            communityDynamics = itemView.findViewById(R.id.CommunityDynamics);
        }
    }
}
