/*
 * Lists community broadcasts in a RecyclerView. Each row shows a title, content, an optional image
 * or video cover, and a colored label for the kind of broadcast. setDatas replaces the list on
 * page 1 and appends for any other page, and both cases redraw the whole list. Tapping a row opens
 * RadioDetailsActivity with the notice id and isMyStates.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.GuangBoListBean;
import com.telvolor.smhd.view.activity.RadioDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class GuangBoListAdapter extends RecyclerView.Adapter<GuangBoListAdapter.ViewHolder> {
    private Context context;
    private List<GuangBoListBean.DataBean.RecordsBean> records;
    private Activity activity;
    /**
     * Nothing in this adapter changes this value, so every detail screen opened from here receives
     * isMyState 2.
     */
    private int isMyStates = 2;
    private Resources resources;

    public GuangBoListAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
        this.resources = resources;
    }

    public void setDatas(List<GuangBoListBean.DataBean.RecordsBean> recordss, int PageNo) {
        if (PageNo == 1) {
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            // An appended page also triggers a full rebind, so rows already visible are redrawn
            // along with the new ones.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.guangbo_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GuangBoListBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.broadcast_title.setText(recordsBean.getCommunityNoticeName());
        GuangBoListBean.DataBean.RecordsBean.CommunityNoticePhotoBean communityNoticePhoto = recordsBean.getCommunityNoticePhoto();
        // getCommunityNoticePhoto is dereferenced without a check, so every record needs a photo
        // object. When both its photo url and its video cover are empty, the media block is
        // hidden.
        if (TextUtils.isEmpty(communityNoticePhoto.getPhotoUrl()) && TextUtils.isEmpty(communityNoticePhoto.getVedioPic())) {
            holder.is_image_video.setVisibility(View.GONE);
        } else {
            // VedioType 1 loads the photo url and hides broadcast_start. VedioType 2 loads the
            // video cover and shows broadcast_start. Any other type with a non-empty url leaves
            // the block, the image and broadcast_start as the recycled holder last had them.
            if (communityNoticePhoto.getVedioType() == 1) {
                holder.is_image_video.setVisibility(View.VISIBLE);
                Glide.with(context).load(communityNoticePhoto.getPhotoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.broadcast_image);
                holder.broadcast_start.setVisibility(View.GONE);
            } else if (communityNoticePhoto.getVedioType() == 2) {
                holder.is_image_video.setVisibility(View.VISIBLE);
                Glide.with(context).load(communityNoticePhoto.getVedioPic()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.broadcast_image);
                holder.broadcast_start.setVisibility(View.VISIBLE);
            }
        }
        holder.broadcast_content.setText(recordsBean.getNoticeContent());
        // NoticeType 1 is labeled a resident broadcast, 2 a property management broadcast and 3 an
        // owners' committee broadcast, each with its own text and background colors. Any other
        // value keeps the label from the holder's previous bind.
        switch (recordsBean.getNoticeType()) {
            case 1:
                holder.isIdentity.setText("住户广播");
                holder.isIdentity.setTextColor(resources.getColor(R.color.Community_TextColor_ZhuHu));
                holder.isIdentity.setBackgroundColor(resources.getColor(R.color.Community_TextColor_ZhuHu_bg));
                break;
            case 2:
                holder.isIdentity.setText("物业广播");
                holder.isIdentity.setTextColor(resources.getColor(R.color.Community_TextColor_WuYe));
                holder.isIdentity.setBackgroundColor(resources.getColor(R.color.Community_TextColor_WuYe_bg));
                break;
            case 3:
                holder.isIdentity.setText("业委会广播");
                holder.isIdentity.setTextColor(resources.getColor(R.color.Community_TextColor_WeiYuanHui));
                holder.isIdentity.setBackgroundColor(resources.getColor(R.color.Community_TextColor_WeiYuanHui_bg));
                break;
        }
        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras come from the record captured at bind time. Each rebind replaces the
                // listener, so a tap opens the notice currently shown.
                activity.startActivity(new Intent(activity, RadioDetailsActivity.class).putExtra("isMyState", isMyStates).putExtra("CommunityNoticeId", recordsBean.getCommunityNoticeId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the row's views once per holder, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView broadcast_image;
        private final TextView broadcast_title;
        private final TextView broadcast_content;
        private final ImageView broadcast_start;
        private final RelativeLayout is_image_video;
        private final TextView isIdentity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            isIdentity = itemView.findViewById(R.id.isIdentity);
            broadcast_title = itemView.findViewById(R.id.broadcast_title);
            broadcast_image = itemView.findViewById(R.id.broadcast_image);
            broadcast_content = itemView.findViewById(R.id.broadcast_content);
            broadcast_start = itemView.findViewById(R.id.broadcast_start);
            is_image_video = itemView.findViewById(R.id.is_image_video);
        }
    }
}
