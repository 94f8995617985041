/*
 * Lists the comments of an association post, one post_comments_item row per record, and nests a
 * preview list of each comment's replies inside its row. The host loads pages through setDatas and
 * may register a getPubLunHuiFu listener through setOnClickListenere. Binding fills the avatar,
 * name, time, content and a reply count, and it builds a fresh AssociationHuiFuAdapter for rows
 * that have replies. The reply preview's callback and the all-replies button both open
 * AssociationOnTheDetaliActivity with a CommentDetailsBean built from the record. Tapping the row
 * reports the comment to the listener, and tapping the avatar opens FriendPersonalActivity.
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
import com.telvolor.smhd.model.AssociationPingLunListBean;
import com.telvolor.smhd.model.CommentDetailsBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.AssociationOnTheDetaliActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

// 协会适配器
public class AssociationPingLunListAdapter extends RecyclerView.Adapter<AssociationPingLunListAdapter.ViewHolder> {
    // 上下文对象
    private Context context;

    /**
     * Serves as the Intent context and starter for every screen this adapter opens, while context
     * is used for inflation, Glide, the nested layout manager and the nested adapter.
     */
    private Activity activity;

    // 数据集合
    private List<AssociationPingLunListBean.DataBean.RecordsBean> records;


    /**
     * Null until setOnClickListenere is called; the row click checks for null before using it.
     */
    private getPubLunHuiFu getPubLunHuiFu;


    public AssociationPingLunListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * PageNo 1 replaces all records with the given page; any other value appends it. Example: 20
     * rows plus setDatas(page of 10, 3) gives 30 rows. Every call redraws the whole list.
     */
    public void setDatas(List<AssociationPingLunListBean.DataBean.RecordsBean> records, int PageNo) {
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.post_comments_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssociationPingLunListBean.DataBean.RecordsBean recordsBean = records.get(position);
        // 绑定逻辑
        RequestOptions circleOptions = RequestOptions.circleCropTransform();
        Glide.with(context)
                .load(recordsBean.getUserPhoto())
                .apply(circleOptions)
                .into(holder.user_images);
        holder.pinglun_username.setText(recordsBean.getUserName());
        holder.pinglun_creatime.setText(recordsBean.getCreateTime());
        holder.pinglun_content.setText(recordsBean.getCommentContent());
        // The count comes from getCommentReplyCount(), not from the size of getCommentReplys(); a
        // count of 7 reads "共7条回复".
        holder.pinglun_huifulistall_text.setText("共" + recordsBean.getCommentReplyCount() + "条回复");
        List<AssociationPingLunListBean.DataBean.RecordsBean.CommentReplysBean> commentReplys = recordsBean.getCommentReplys();
        // The reply area shows only when the record carries at least one reply. A new
        // AssociationHuiFuAdapter and LinearLayoutManager are set on each bind, so the nested list
        // shows this record's replies rather than those of a recycled row.
        if (commentReplys.size() > 0) {
            holder.isPinglunhuifu.setVisibility(View.VISIBLE);
            AssociationHuiFuAdapter huiFuAdapter = new AssociationHuiFuAdapter(commentReplys, context,activity);
            holder.pinglun_huifulist.setLayoutManager(new LinearLayoutManager(context));
            holder.pinglun_huifulist.setAdapter(huiFuAdapter);
            // The nested callback carries no data, so the record is fetched again by this row's
            // position. Its CommentId, ReplyId, ForumsId and UserId are packed into a
            // CommentDetailsBean and sent with isXieHui set to 1.
            huiFuAdapter.setOnClickListener(new AssociationHuiFuAdapter.getHuiFu() {
                @Override
                public void huiFu() {
                    AssociationPingLunListBean.DataBean.RecordsBean recordsBean = records.get(position);
                    Intent intent = new Intent(activity, AssociationOnTheDetaliActivity.class);
                    CommentDetailsBean commentDetailsBean = new CommentDetailsBean();
                    commentDetailsBean.CommentId = recordsBean.getCommentId();
                    commentDetailsBean.ReplyId = recordsBean.getReplyId();
                    commentDetailsBean.ForumsId = recordsBean.getForumsId();
                    commentDetailsBean.UserId = recordsBean.getUserId();
                    intent.putExtra("CommentDetailsBean", commentDetailsBean);
                    intent.putExtra("isXieHui",1);
                    activity.startActivity(intent);
                }
            });
        } else {
            // GONE hides the reply area for rows without replies, including recycled views that
            // showed replies for an earlier record.
            holder.isPinglunhuifu.setVisibility(View.GONE);
        }
        // Opens the same detail screen as the reply preview.
        holder.pinglun_huifulistall_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                AssociationPingLunListBean.DataBean.RecordsBean recordsBean = records.get(position);
                Intent intent = new Intent(activity, AssociationOnTheDetaliActivity.class);
                CommentDetailsBean commentDetailsBean = new CommentDetailsBean();
                commentDetailsBean.CommentId = recordsBean.getCommentId();
                commentDetailsBean.ReplyId = recordsBean.getReplyId();
                commentDetailsBean.ForumsId = recordsBean.getForumsId();
                commentDetailsBean.UserId = recordsBean.getUserId();
                intent.putExtra("CommentDetailsBean", commentDetailsBean);
                intent.putExtra("isXieHui",1);
                activity.startActivity(intent);
            }

            @Override
            protected void onFastClick() {
            }
        });
        // Sends the comment id and its author's UserId. The interface names the second parameter
        // ReplyId, but this call passes getUserId().
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPubLunHuiFu != null) {
                    getPubLunHuiFu.getHuiFuPingLun(recordsBean.getCommentId(), recordsBean.getUserId());
                }
            }
        });
        // Opens the comment author's profile with UserId, NickName and isFraAndMy "2", the same
        // extras AssociationOnTheDetaliAdapter sends for reply names.
        holder.user_images.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                intent.putExtra("UserId",recordsBean.getUserId());
                intent.putExtra("NickName",recordsBean.getUserName());
                intent.putExtra("isFraAndMy","2");
                activity.startActivity(intent);
            }

            @Override
            protected void onFastClick() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

    public void setOnClickListenere(getPubLunHuiFu getPubLunHuiFu) {
        this.getPubLunHuiFu = getPubLunHuiFu;
    }

    /**
     * Implemented by the host to act on a tapped comment row. It receives the ids listed in the
     * itemView click above.
     */
    public interface getPubLunHuiFu {
        public void getHuiFuPingLun(int CommentId, int ReplyId);
    }
}
