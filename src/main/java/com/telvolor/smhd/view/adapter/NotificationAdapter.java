/*
 * Binds notice records into notification_item rows, one row per record. Each row shows the
 * poster's round avatar, name and job label, the title, text and time, and an optional picture
 * panel. setDatas fills a list the adapter owns: page 1 replaces it, and later pages append to it.
 * The int passed as isSheTuanAndSociety picks which photo bean each record is read from. It also
 * travels with IsMy and the notice id into AnnouncementOfTheDetailsActivity when a row is tapped.
 * The ViewHolder keeps the content view's inflated layout params, so onBindViewHolder can restore
 * them after a row without a picture has changed its margins.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AssociationNotificationBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.AnnouncementOfTheDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是社区通告的适配器
 * */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * Used to inflate rows and as the Glide context for every image load in this adapter.
     */
    private Context context;
    /**
     * Used only to start the details screen when a row is tapped.
     */
    private Activity activity;
    private List<AssociationNotificationBean.DataBean.RecordsBean> records;
    /**
     * 0 selects getSocietyNoticePhoto, and any other value selects getSheTuanNoticePhoto; the
     * value is also forwarded as the IsSheTuanAndSociety extra.
     */
    private int isSheTuanAndSociety;//判断是哪类通告
    /**
     * Not read while binding; it is only forwarded as the "IsMy" extra.
     */
    private int IsMy;

    public NotificationAdapter(Context context, Activity activity, int isSheTuanAndSociety, int IsMy) {
        this.IsMy = IsMy;
        this.isSheTuanAndSociety = isSheTuanAndSociety;
        this.context = context;
        this.activity = activity;
        // Created once and never reassigned, so every setDatas call changes this same list.
        records = new ArrayList<>();
    }

    public void setDatas(List<AssociationNotificationBean.DataBean.RecordsBean> records, int PageNo) {
        //注意不要创建新的集合
        if (PageNo == 1) {
            // Clearing before adding makes page 1 a full replacement: with 10 rows held and 8
            // incoming, the list ends with 8.
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            // Later pages are appended after the existing rows, so 10 held plus 10 incoming gives
            // 20; notifyDataSetChanged then rebinds all 20 rather than only the new range.
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssociationNotificationBean.DataBean.RecordsBean recordsBean = records.get(position);

        // circleCropTransform crops the avatar into a circle before it is shown.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.notrelease_userImage);
        holder.notrelease_userName.setText(recordsBean.getUserName());
        holder.notrelease_title.setText(recordsBean.getNoticeTitle());
        holder.notrelease_content.setText(recordsBean.getNoticeContent());
        holder.notrelease_time.setText(recordsBean.getCreateTime());
        //换用判断通告是哪类
        if (isSheTuanAndSociety == 0) {
            AssociationNotificationBean.DataBean.SocietyNoticePhotoBean societyNoticePhoto = recordsBean.getSocietyNoticePhoto();
            // A non-empty photo URL shows the picture panel. Both the photo bean and its URL must
            // be non-null here, because equals is called on the URL.
            if (!societyNoticePhoto.getPhotoUrl().equals("")) {
                // Restores the params captured when the holder was built, undoing margins that an
                // earlier no-picture binding of this recycled holder may have set.
                holder.notrelease_content.setLayoutParams(holder.contentParams);
                holder.notrelease_imageisV.setVisibility(View.VISIBLE);
                // Type 1 shows getPhotoUrl with the start overlay hidden; type 2 shows the
                // getVedioPic image with notrelease_start visible over it. DiskCacheStrategy.ALL
                // keeps both the source and the transformed image on disk.
                if (societyNoticePhoto.getVedioType() == 1) {
                    holder.notrelease_image.setVisibility(View.VISIBLE);
                    Glide.with(context).load(societyNoticePhoto.getPhotoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.notrelease_image);
                    holder.notrelease_start.setVisibility(View.GONE);
                } else if (societyNoticePhoto.getVedioType() == 2) {
                    holder.notrelease_image.setVisibility(View.VISIBLE);
                    Glide.with(context).load(societyNoticePhoto.getVedioPic()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.notrelease_image);
                    holder.notrelease_start.setVisibility(View.VISIBLE);
                }
            } else {//文字、图片、视频重新调整
                // Builds a copy of the current params instead of editing them, so the object held
                // in contentParams stays unchanged for the picture branch to restore. The cast
                // requires the content view's params to be LinearLayout.LayoutParams.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) holder.notrelease_content.getLayoutParams());
                // These margins are raw pixels, not dp, so their size on screen depends on the
                // display density.
                lp.leftMargin = 40;
                lp.rightMargin = 30;
                lp.topMargin = 20;
                lp.bottomMargin = 20;
                holder.notrelease_content.setLayoutParams(lp);
                holder.notrelease_imageisV.setVisibility(View.GONE);
            }
        } else {
            // Applies the same layout rules as the branch above, but to the getSheTuanNoticePhoto
            // bean.
            AssociationNotificationBean.DataBean.SheTuanNoticePhotoBean sheTuanNoticePhoto = recordsBean.getSheTuanNoticePhoto();
            if (!sheTuanNoticePhoto.getPhotoUrl().equals("")) {
                holder.notrelease_content.setLayoutParams(holder.contentParams);
                holder.notrelease_imageisV.setVisibility(View.VISIBLE);
                if (sheTuanNoticePhoto.getVedioType() == 1) {
                    holder.notrelease_image.setVisibility(View.VISIBLE);
                    Glide.with(context).load(sheTuanNoticePhoto.getPhotoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.notrelease_image);
                    holder.notrelease_start.setVisibility(View.GONE);
                } else if (sheTuanNoticePhoto.getVedioType() == 2) {
                    holder.notrelease_image.setVisibility(View.VISIBLE);
                    Glide.with(context).load(sheTuanNoticePhoto.getVedioPic()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.notrelease_image);
                    holder.notrelease_start.setVisibility(View.VISIBLE);
                }
            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) holder.notrelease_content.getLayoutParams());
                lp.leftMargin = 40;
                lp.rightMargin = 30;
                lp.topMargin = 20;
                lp.bottomMargin = 20;
                holder.notrelease_content.setLayoutParams(lp);
                holder.notrelease_imageisV.setVisibility(View.GONE);
            }
        }
        // Both branches set the same job name text; only the background differs, huizhang_blue for
        // job type 1 and huizhang_bg for any other value. Setting the background in both branches
        // stops a recycled row from keeping the previous row's background.
        if(recordsBean.getJobType()==1){
            holder.notrelease_userPosition.setText(recordsBean.getJobTypeName());
            holder.notrelease_userPosition.setBackgroundResource(R.drawable.huizhang_blue);
        } else {
            holder.notrelease_userPosition.setText(recordsBean.getJobTypeName());
            holder.notrelease_userPosition.setBackgroundResource(R.drawable.huizhang_bg);
        }
        // A new listener is attached on every bind, so it captures this position's record.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The details screen receives the notice id, IsMy and the notice kind as extras.
                activity.startActivity(new Intent(activity, AnnouncementOfTheDetailsActivity.class)
                        .putExtra("NoticeId", recordsBean.getNoticeId()).putExtra("IsMy", IsMy)
                        .putExtra("IsSheTuanAndSociety", isSheTuanAndSociety));
            }

            // Left empty, so taps that CustomClickListenerUtils routes here do nothing.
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
        private final ImageView notrelease_userImage;
        private final TextView notrelease_userName;
        private final TextView notrelease_userPosition;
        private final TextView notrelease_time;
        private final TextView notrelease_title;
        private final RelativeLayout notrelease_imageisV;
        private final ImageView notrelease_image;
        private final ImageView notrelease_start;
        private final TextView notrelease_content;
        /**
         * Read right after notrelease_content is found and before any binding changes it, so it
         * holds the params from the inflated layout.
         */
        private final ViewGroup.LayoutParams contentParams;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            notrelease_time = (TextView) itemView.findViewById(R.id.Notrelease_time);
            notrelease_title = (TextView) itemView.findViewById(R.id.Notrelease_title);
            notrelease_imageisV = (RelativeLayout) itemView.findViewById(R.id.Notrelease_ImageisV);
            notrelease_image = (ImageView) itemView.findViewById(R.id.Notrelease_Image);
            notrelease_start = (ImageView) itemView.findViewById(R.id.Notrelease_start);
            notrelease_content = (TextView) itemView.findViewById(R.id.Notrelease_content);
            contentParams = notrelease_content.getLayoutParams();
            notrelease_userImage = (ImageView) itemView.findViewById(R.id.Notrelease_userImage);
            notrelease_userName = (TextView) itemView.findViewById(R.id.Notrelease_userName);
            notrelease_userPosition = (TextView) itemView.findViewById(R.id.Notrelease_userPosition);
        }
    }
}
