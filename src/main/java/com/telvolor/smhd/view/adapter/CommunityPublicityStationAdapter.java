/*
 * Shows a paged feed of publicity posts in a list that the adapter owns and fills through
 * setDatas. Page 1 replaces the list and any other page appends to it, and both paths redraw every
 * row. Each row shows the poster's round-cropped avatar and name, the post title and introduction,
 * and a picture area that appears only when the post has a photo. A badge icon is hidden for
 * type-1 posts. Tapping a row opens XuanChuanZhanActivity with the post's ad id and the isMy value
 * given to the constructor.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.QueryTheADBean;
import com.telvolor.smhd.view.activity.XuanChuanZhanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区模块宣传站Adapter
 */
public class CommunityPublicityStationAdapter extends RecyclerView.Adapter<CommunityPublicityStationAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is owned by this adapter. setDatas copies entries into it, so later changes
     * to the caller's list do not show here.
     */
    private List<QueryTheADBean.DataBean.RecordsBean> records;
    private Activity activity;
    /**
     * Not interpreted here. It is passed unchanged as the "isMy" extra to every detail screen
     * opened from this list.
     */
    private int isMy;

    public CommunityPublicityStationAdapter(Context context, Activity activity, int isMy) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
        this.isMy = isMy;
    }

    /**
     * Only PageNo 1 resets the list, and any other value, including 0, appends. Example: page 1
     * with 10 records and then page 2 with 10 gives 20 rows, while sending page 1 again drops back
     * to 10. Both paths call notifyDataSetChanged, so every visible row is rebound.
     */
    public void setDatas(List<QueryTheADBean.DataBean.RecordsBean> records, int PageNo) {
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xuanchuan_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QueryTheADBean.DataBean.RecordsBean recordsBean = records.get(position);
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.broadcast_userImage);
        holder.broadcast_userName.setText(recordsBean.getUserName());
        holder.broadcast_title.setText(recordsBean.getAdName());
        holder.broadcast_content.setText(recordsBean.getAdIntroduction());
        // Hidden on every bind, so no row ever shows this icon.
        holder.broadcast_start.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and an empty string the same, so either one hides the
        // whole picture container.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            holder.is_image_video.setVisibility(View.VISIBLE);
            Glide.with(context).load(recordsBean.getPhoto()).into(holder.broadcast_image);

        } else {
            holder.is_image_video.setVisibility(View.GONE);
        }
        // A type of 0 is written back into the record as 1. From then on it is handled as type 1,
        // both here and on every later bind.
        if (recordsBean.getType() == 0) {
            recordsBean.setType(1);
        }
        // After that rewrite, only type 1 hides the badge. Example: type 0 becomes 1 and the badge
        // is hidden, while type 2 shows the badge.
        if (recordsBean.getType() == 1) {
            holder.isShopisV.setVisibility(View.GONE);
        } else {
            holder.isShopisV.setVisibility(View.VISIBLE);
        }
        // Copied into a local so the click listener keeps this row's id even after the holder is
        // recycled for another record.
        int adId = recordsBean.getAdId();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the Activity passed to the constructor rather than from context.
                activity.startActivity(new Intent(activity, XuanChuanZhanActivity.class)
                        .putExtra("AdId", adId)
                        .putExtra("isMy", isMy));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView broadcast_userImage;
        private final TextView broadcast_userName;
        private final TextView broadcast_title;
        private final TextView broadcast_content;
        private final ImageView broadcast_image;
        private final ImageView broadcast_start;
        private final RelativeLayout is_image_video;
        private final ImageView isShopisV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            broadcast_userImage = (ImageView) itemView.findViewById(R.id.broadcast_UserImage);
            broadcast_userName = (TextView) itemView.findViewById(R.id.broadcast_UserName);
            broadcast_title = (TextView) itemView.findViewById(R.id.broadcast_title);
            broadcast_content = (TextView) itemView.findViewById(R.id.broadcast_content);
            broadcast_image = (ImageView) itemView.findViewById(R.id.broadcast_image);
            broadcast_start = (ImageView) itemView.findViewById(R.id.broadcast_start);
            is_image_video = (RelativeLayout) itemView.findViewById(R.id.is_image_video);
            isShopisV = (ImageView) itemView.findViewById(R.id.isShopisV);
        }
    }
}
