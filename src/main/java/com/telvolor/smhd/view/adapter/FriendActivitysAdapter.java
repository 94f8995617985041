/*
 * Binds a paged list of activity records to rows in a RecyclerView. Each row shows a rounded cover
 * image, the name, the start date with the address, a state badge and a type tag. Tapping a row
 * opens ActivityNewDetail for that record. setDatas fills the single records list that both
 * getItemCount and onBindViewHolder read. BgColor and TextColor are scratch values that each bind
 * writes and then reads.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.FriendAcrivitysBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.ActivityNewDetail;

import java.util.ArrayList;
import java.util.List;

public class FriendActivitysAdapter extends RecyclerView.Adapter<FriendActivitysAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private int lastItemCount;
    List<FriendAcrivitysBean.DataBean.RecordsBean> records;
    private Resources resources;
    /**
     * The type switch in onBindViewHolder writes these and the lines after it read them. Because
     * they are fields, they carry over between binds. An activity type outside 1 to 4 therefore
     * gets the previous row's colors, or 0 (fully transparent) if no row has set them yet.
     */
    private int BgColor;
    private int TextColor;

    public FriendActivitysAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        this.resources = resources;
        records = new ArrayList<>();
    }

    /**
     * PageNo 1 replaces the list and any other page appends. itemCont is taken as the item count
     * before appending, so the new rows are announced as inserted from there.
     */
    public void setDatas(List<FriendAcrivitysBean.DataBean.RecordsBean> records, int PageNo, int itemCont) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            // Example: with 10 rows shown, a page of 5 passed with itemCont 10 announces positions
            // 10 to 14 as inserted.
            notifyItemRangeInserted(itemCont, records.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_homepage_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FriendAcrivitysBean.DataBean.RecordsBean recordsBean = records.get(position);
        // A new transform is built on every bind. Its radius is 10dp, converted to pixels for the
        // screen density by dip2px.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10f));
        transformation.setExceptCorner(false, false, false, false);
        // DiskCacheStrategy.ALL keeps both the downloaded image and the transformed result on
        // disk, so scrolling back to a row can reuse the rounded version.
        Glide.with(context).load(recordsBean.getActivityImg()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.act_image);
        holder.act_name.setText(recordsBean.getActivityName());
        holder.act_time_city.setText(recordsBean.getActivitStatDate() + " | " + recordsBean.getActivityAddress());
        // The states map to these labels: 1 registration open, 2 registration closed, 3 in
        // progress, 4 ended, 5 cancelled. States 2 and 3 share one background, and 4 and 5 share
        // another. Any other value sets nothing, so a recycled holder keeps the previous row's
        // badge.
        switch (recordsBean.getState()) {
            case 1:
                holder.act_state_text.setBackgroundResource(R.drawable.bmz);
                holder.act_state_text.setText("报名中");
                break;
            case 2:
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("报名截止");
                break;
            case 3:
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("进行中");
                break;
            case 4:
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已结束");
                break;
            case 5:
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已取消");
                break;
        }
        //活动类型（1个人 2企业 3社团 4协会）
        switch (recordsBean.getActivityType()) {
            case 1:
                BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor = resources.getColor(R.color.blue_tab);
                holder.act_number_type.setText("个人");
                break;
            case 2:
                BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor = resources.getColor(R.color.blue_tab);
                holder.act_number_type.setText("企业");
                break;
            case 3:
                BgColor = resources.getColor(R.color.shetuan_color);
                TextColor = resources.getColor(R.color.juqi);
                holder.act_number_type.setText("社团");
                break;
            case 4:
                BgColor = resources.getColor(R.color.xiehui_color);
                TextColor = resources.getColor(R.color.xiehui_colors);
                holder.act_number_type.setText("协会");
                break;
        }
        // A fresh drawable per row keeps one row's color from reaching others through a shared
        // instance. setCornerRadius takes pixels, so this 4 is not scaled by density the way the
        // image radius is.
        GradientDrawable res = new GradientDrawable();
        res.setCornerRadius(4);
        res.setColor(BgColor);
        holder.act_number_type.setBackgroundDrawable(res);
        holder.act_number_type.setTextColor(TextColor);
        // The listener captures this row's record, and every rebind replaces the listener, so a
        // tap opens the record currently shown. Only onSingleClick navigates.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            //单机调用的方法
            @Override
            protected void onSingleClick() {
                activity.startActivity(new Intent(activity, ActivityNewDetail.class).putExtra("ActivityId", recordsBean.getActivityId()));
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

        private final ImageView act_image;
        private final TextView act_name;
        private final TextView act_number_type;
        private final TextView act_time_city;
        private final TextView act_state_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            act_image = itemView.findViewById(R.id.act_image);
            act_name = itemView.findViewById(R.id.act_name);
            act_number_type = itemView.findViewById(R.id.act_number_type);
            act_time_city = itemView.findViewById(R.id.act_time_city);
            act_state_text = itemView.findViewById(R.id.act_state_text);
        }
    }

    /**
     * Multiplies dp by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. Example: 10dp at density 2.75 gives 27.5, plus 0.5 is 28.0, so
     * the result is 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
