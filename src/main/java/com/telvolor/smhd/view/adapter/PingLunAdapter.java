/*
 * Shows the comments under a post: avatar, name, time, text, a total-reply label and a nested list
 * of reply previews. setDatas fills the adapter's own list, replacing it on page 1 and appending
 * otherwise, and each bind reads a comment by position. Three taps open other screens. The avatar
 * opens the author's profile, while the all-replies button or any nested reply opens
 * CommentOnTheDetailsActivity with a CommentDetailsBean built from the comment. A tap on the row
 * itself opens nothing; it hands commentId and userId to the getPubLunHuiFu listener set through
 * setOnClickListenere.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.BBSDetailsPingLunBean;
import com.telvolor.smhd.model.CommentDetailsBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.CommentOnTheDetailsActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class PingLunAdapter extends RecyclerView.Adapter<PingLunAdapter.ViewHolder> {
    private Context context;
    private List<BBSDetailsPingLunBean.DataBean.RecordsBean> records;
    /**
     * Stays null until setOnClickListenere is called; row taps are ignored while it is null.
     */
    private getPubLunHuiFu getPubLunHuiFu;
    private Activity activity;

    public PingLunAdapter(Context context,Activity activity) {
        this.context=context;
        this.records=new ArrayList<>();
        this.activity=activity;
    }
    /**
     * PageNo 1 drops earlier pages so a refresh replaces them; any other value appends. A null
     * list makes addAll throw NullPointerException.
     */
    public void setDatas(List<BBSDetailsPingLunBean.DataBean.RecordsBean> records,int PageNo){
        if (PageNo==1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.post_comments_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final BBSDetailsPingLunBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The avatar is circle-cropped. No placeholder or disk cache strategy is set, so Glide's
        // defaults apply.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.user_images);

        holder.pinglun_username.setText(recordsBean.getUserName());
        holder.pinglun_creatime.setText(recordsBean.getCreateTime());
        holder.pinglun_content.setText(recordsBean.getCommentContent());
        // The count comes from getCommentReplyCount, not from the size of the nested list, so 12
        // gives 共12条回复 even if the nested list holds fewer.
        holder.pinglun_huifulistall_text.setText("共"+recordsBean.getCommentReplyCount()+"条回复");
        List<BBSDetailsPingLunBean.DataBean.RecordsBean.CommentReplysBean> commentReplys = recordsBean.getCommentReplys();
        // getCommentReplys must return a non-null list. An empty list hides the whole reply block.
        // Otherwise a fresh HuiFuAdapter and LinearLayoutManager are set on each bind, because a
        // recycled holder may still carry another comment's replies.
        if (commentReplys.size()>0){
            holder.isPinglunhuifu.setVisibility(View.VISIBLE);
            HuiFuAdapter huiFuAdapter = new HuiFuAdapter(commentReplys, context,activity);
            holder.pinglun_huifulist.setLayoutManager(new LinearLayoutManager(context));
            holder.pinglun_huifulist.setAdapter(huiFuAdapter);
            // Tapping a nested reply opens the full thread for this comment.
            huiFuAdapter.setOnClickListener(new HuiFuAdapter.getHuiFu() {
                @Override
                public void huiFu() {
                    // Looks up the comment when the tap happens, using the position captured at
                    // bind time rather than recordsBean.
                    BBSDetailsPingLunBean.DataBean.RecordsBean recordsBean1 = records.get(position);
                    Intent intent = new Intent(activity, CommentOnTheDetailsActivity.class);
                    CommentDetailsBean commentDetailsBean = new CommentDetailsBean();
                    commentDetailsBean.CommentId=recordsBean1.getCommentId();
                    commentDetailsBean.ReplyId=recordsBean1.getReplyId();
                    commentDetailsBean.DynamicId=recordsBean1.getDynamicsId();
                    commentDetailsBean.UserId=recordsBean1.getUserId();
                    intent.putExtra("CommentDetailsBean",commentDetailsBean);
                    activity.startActivity(intent);
                }
            });
        }else {
            // Hiding the block here matters because a recycled holder may have shown another
            // comment's replies.
            holder.isPinglunhuifu.setVisibility(View.GONE);
        }

        // Opens the full reply thread with CommentId, ReplyId, DynamicId and UserId, as a tap on a
        // nested reply does.
        holder.pinglun_huifulistall_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Builds the same four-field bean as the nested-reply tap, so the two blocks must
                // be changed together if the bean gains fields.
                BBSDetailsPingLunBean.DataBean.RecordsBean recordsBean1 = records.get(position);
                Intent intent = new Intent(activity, CommentOnTheDetailsActivity.class);
                CommentDetailsBean commentDetailsBean = new CommentDetailsBean();
                commentDetailsBean.CommentId=recordsBean1.getCommentId();
                commentDetailsBean.ReplyId=recordsBean1.getReplyId();
                commentDetailsBean.DynamicId=recordsBean1.getDynamicsId();
                commentDetailsBean.UserId=recordsBean1.getUserId();
                intent.putExtra("CommentDetailsBean",commentDetailsBean);
                activity.startActivity(intent);
            }

            // onFastClick is empty, so a tap the helper routes there opens nothing.
            @Override
            protected void onFastClick() {

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner decides what to do with the comment id and the author's id; with no
                // listener set, the tap does nothing.
                if(getPubLunHuiFu != null){
                    getPubLunHuiFu.getHuiFuPingLun(recordsBean.getCommentId(),recordsBean.getUserId());
                }
            }
        });
        holder.user_images.setOnClickListener(new CustomClickListenerUtils() {
                    @Override
                    protected void onSingleClick() {
                        Intent intent = new Intent(activity, FriendPersonalActivity.class);
                        intent.putExtra("UserId", recordsBean.getUserId());
                        intent.putExtra("NickName", recordsBean.getUserName());
                        // isFraAndMy is sent as the string "2", not an int, so the profile screen
                        // must read it as a String.
                        intent.putExtra("isFraAndMy", "2");
                        activity.startActivity(intent);
                    }

                    @Override
                    protected void onFastClick() {

                    }
                }
        );

    }

    @Override
    public int getItemCount() {
        return records.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final LinearLayout pinglunitemView;
        private final ImageView user_images;
        private final TextView pinglun_username;
        private final TextView pinglun_creatime;
        private final TextView pinglun_content;
        private final LinearLayout isPinglunhuifu;
        private final RecyclerView pinglun_huifulist;
        private final LinearLayout pinglun_huifulistall_btn;
        private final TextView pinglun_huifulistall_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pinglunitemView = itemView.findViewById(R.id.pinglunitemView);
            user_images = itemView.findViewById(R.id.user_images);
            pinglun_username = itemView.findViewById(R.id.pinglun_username);
            pinglun_creatime = itemView.findViewById(R.id.pinglun_creatime);
            pinglun_content = itemView.findViewById(R.id.pinglun_content);
            isPinglunhuifu = itemView.findViewById(R.id.isPinglunhuifu);
            pinglun_huifulist = itemView.findViewById(R.id.pinglun_huifulist);
            pinglun_huifulistall_btn = itemView.findViewById(R.id.pinglun_huifulistall_btn);
            pinglun_huifulistall_text = itemView.findViewById(R.id.pinglun_huifulistall_text);
        }
    }

    /**
     * Replaces any earlier listener; passing null switches row taps off.
     */
    public void setOnClickListenere(getPubLunHuiFu getPubLunHuiFu){
        this.getPubLunHuiFu = getPubLunHuiFu;
    }

    /**
     * Implemented by the owning screen to receive a tapped comment's id and its author's user id.
     */
    public interface getPubLunHuiFu {
        public void getHuiFuPingLun(int commentId,int userId);
    }
}
