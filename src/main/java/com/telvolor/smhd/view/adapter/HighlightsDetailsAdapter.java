/*
 * Lists comments with a round avatar, name, text, time and reply count, and nests each comment's
 * replies in an inner RecyclerView run by ActPingLunHuiFuAdapter. setDatas replaces the list for
 * page 1 and appends for later pages. Tapping a row hands the comment id and user id to the
 * getPubLunHuiFu listener. Tapping the avatar opens FriendPersonalActivity. The reply adapter's
 * callback opens ActivityOnTheDetails with a CommentDetailsBean. The Activity is kept beside the
 * Context because it starts those screens.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityPingLunVideoBean;
import com.telvolor.smhd.model.CommentDetailsBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.ActivityOnTheDetails;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

public class HighlightsDetailsAdapter extends RecyclerView.Adapter<HighlightsDetailsAdapter.ViewHolder> {

    private Context context;
    private Activity activity;
    List<ActivityPingLunVideoBean.DataBean.RecordsBean> records;

    public HighlightsDetailsAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    public void setDatas(List<ActivityPingLunVideoBean.DataBean.RecordsBean> records, int PageNo) {
        // Page numbers start at 1: page 1 clears before adding, so a reload replaces old rows,
        // while later pages add after them; 10 rows plus a page 2 of 10 gives 20.
        if (PageNo == 1){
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_pinglun_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ActivityPingLunVideoBean.DataBean.RecordsBean recordsBean = records.get(position);
        // CircleCrop applied as a bitmap transform makes Glide draw the avatar as a circle.
        Glide.with(context).load(recordsBean.getUserPhoto())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.user_images);
        holder.pinglun_username.setText(recordsBean.getUserName());
        holder.pinglun_content.setText(recordsBean.getCommentContent());
        // Appending an empty string turns the value into a String, so setText shows it as text; a
        // bare int would be taken as a string resource id.
        holder.pinglun_time.setText(recordsBean.getCreateTime()+"");
        // The count comes from getCommentReplyCount, not from the size of the nested reply list
        // shown below.
        holder.pinglun_huifulistall_text.setText("查看全部"+recordsBean.getCommentReplyCount()+"条");
        List<ActivityPingLunVideoBean.DataBean.RecordsBean.CommentReplysBean> commentReplys = recordsBean.getCommentReplys();
        // The reply block is shown only when the comment has at least one reply, and otherwise set
        // to GONE so it takes no space. A new inner adapter and layout manager are set on every
        // bind, since a recycled holder may still carry another comment's replies.
        if (commentReplys.size() >0){
            holder.isPinglunhuifu.setVisibility(View.VISIBLE);
            ActPingLunHuiFuAdapter huiFuAdapter = new ActPingLunHuiFuAdapter(commentReplys,context,activity);
            holder.pinglun_huifulist.setLayoutManager(new LinearLayoutManager(context));
            holder.pinglun_huifulist.setAdapter(huiFuAdapter);
            huiFuAdapter.setOnClickListener(new ActPingLunHuiFuAdapter.getHuiFu() {
                @Override
                public void huiFu() {
                    // The record is fetched again by the position captured at bind. Its comment,
                    // reply, highlight and user ids fill the CommentDetailsBean extra that
                    // ActivityOnTheDetails reads under the key "CommentDetailsBean".
                    ActivityPingLunVideoBean.DataBean.RecordsBean recordsBean1 = records.get(position);
                    Intent intent = new Intent(activity, ActivityOnTheDetails.class);
                    CommentDetailsBean data = new CommentDetailsBean();
                    data.CommentId = recordsBean1.getCommentId();
                    data.ReplyId = recordsBean1.getReplyId();
                    data.ActivityHighlightsId=recordsBean1.getActivityHighlightsId();
                    data.UserId = recordsBean1.getUserId();
                    intent.putExtra("CommentDetailsBean",data);
                    activity.startActivity(intent);
                }
            });
        }else {
            holder.isPinglunhuifu.setVisibility(View.GONE);
        }

        // The row reports the comment id, then the author's user id, to the listener set with
        // setOnClickListenere; nothing happens if none is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPubLunHuiFu!=null){
                    getPubLunHuiFu.getHuiFuPingLun(recordsBean.getCommentId(),recordsBean.getUserId());
                }
            }
        });
        // The profile screen opens from onSingleClick with the user id, display name and the fixed
        // isFraAndMy value; onFastClick is empty, so clicks routed there do nothing.
        holder.user_images.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity,FriendPersonalActivity.class);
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
        private final ImageView user_images;
        private final TextView pinglun_username;
        private final TextView pinglun_content;
        private final TextView pinglun_time;
        private final RecyclerView pinglun_huifulist;
        private final TextView pinglun_huifulistall_text;
        private final LinearLayout isPinglunhuifu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_images = itemView.findViewById(R.id.user_images);
            pinglun_username = itemView.findViewById(R.id.pinglun_username);
            pinglun_content = itemView.findViewById(R.id.pinglun_content);
            pinglun_time = itemView.findViewById(R.id.pinglun_Time);
            pinglun_huifulist = itemView.findViewById(R.id.pinglun_huifulist);
            pinglun_huifulistall_text = itemView.findViewById(R.id.pinglun_huifulistall_text);
            isPinglunhuifu = itemView.findViewById(R.id.isPinglunhuifu);
        }
    }

    /**
     * Callback for a tap on a comment row; the second int is the comment author's user id.
     */
    public interface getPubLunHuiFu{
        void getHuiFuPingLun(int CommentId,int id);
    }
    private getPubLunHuiFu getPubLunHuiFu;
    public void setOnClickListenere(getPubLunHuiFu getPubLunHuiFu){
        this.getPubLunHuiFu = getPubLunHuiFu;
    }
}
