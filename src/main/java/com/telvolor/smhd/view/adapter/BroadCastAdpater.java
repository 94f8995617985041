/*
 * Shows community notices as a paged RecyclerView list, one broadcast_item row per record with a
 * title, text and an optional picture. setDatas replaces or appends records, and onBindViewHolder
 * chooses how the picture area looks from the record's photo type. Tapping a row opens
 * RadioDetailsActivity for that notice and passes along the isMyState value given at construction.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.BroadcastBean;
import com.telvolor.smhd.view.activity.RadioDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class BroadCastAdpater extends RecyclerView.Adapter<BroadCastAdpater.ViewHolder> {
    private Context context;
    private List<BroadcastBean.DataBean.RecordsBean> records;
    private Activity activity;
    /**
     * Fixed at construction and forwarded unchanged as the "isMyState" extra on every row tap.
     */
    private int isMyStates;

    public BroadCastAdpater(Context context, Activity activity, int isMyState) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
        isMyStates = isMyState;
    }

    /**
     * PageNo 1 clears and reloads, while any other page number appends. Example: 10 rows followed
     * by setDatas(page of 10, 2) gives 20. Both branches call notifyDataSetChanged, which redraws
     * every row.
     */
    public void setDatas(List<BroadcastBean.DataBean.RecordsBean> records, int PageNo) {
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
    public BroadCastAdpater.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.broadcast_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BroadCastAdpater.ViewHolder holder, int position) {
        BroadcastBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The photo bean is read for every row, whatever its type, and getVedioType() alone picks
        // the branch below.
        BroadcastBean.DataBean.RecordsBean.CommunityNoticePhotoBean communityNoticePhoto = recordsBean.getCommunityNoticePhoto();
        // 1：只显示图片；2：显示图片和播放图标；其他：隐藏图片区域
        if (communityNoticePhoto.getVedioType() == 1){
            holder.is_image_video.setVisibility(View.VISIBLE);
            Glide.with(context).load(communityNoticePhoto.getPhotoUrl()).into(holder.broadcast_image);
            // Types 1 and 2 each set broadcast_start explicitly, so a recycled row does not keep
            // the play icon from the other type.
            holder.broadcast_start.setVisibility(View.GONE);
        } else if(communityNoticePhoto.getVedioType() == 2){
            holder.is_image_video.setVisibility(View.VISIBLE);
            Glide.with(context).load(communityNoticePhoto.getPhotoUrl()).into(holder.broadcast_image);
            holder.broadcast_start.setVisibility(View.VISIBLE);
        }else {
            // For any other type the picture is not loaded and the whole is_image_video area is
            // hidden.
            holder.is_image_video.setVisibility(View.GONE);
        }
        holder.broadcast_title.setText(recordsBean.getCommunityNoticeName());
        holder.broadcast_content.setText(recordsBean.getNoticeContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row opens the screen for its own notice through the "CommunityNoticeId"
                // extra, using activity to start it.
                activity.startActivity(new Intent(activity, RadioDetailsActivity.class)
                        .putExtra("isMyState",isMyStates)
                        .putExtra("CommunityNoticeId",recordsBean.getCommunityNoticeId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts only loaded records, so it is 0 before the first setDatas.
        return records.size();
    }

    /**
     * Looks up the five row views once per inflated layout, so binding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView broadcast_title;
        private final ImageView broadcast_image;
        private final TextView broadcast_content;
        private final ImageView broadcast_start;
        private final RelativeLayout is_image_video;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            broadcast_title = itemView.findViewById(R.id.broadcast_title);
            broadcast_image = itemView.findViewById(R.id.broadcast_image);
            broadcast_content = itemView.findViewById(R.id.broadcast_content);
            broadcast_start = itemView.findViewById(R.id.broadcast_start);
            is_image_video = itemView.findViewById(R.id.is_image_video);
        }
    }
}
