/*
 * Shows a paged list of community activities. Each row gives the name, the start date and address
 * joined by "|", an image with rounded corners, a status badge picked from state codes 1 to 5, and
 * a fixed "个人" label on a rounded coloured background. setData replaces the rows on page 1 and
 * appends them on other pages, redrawing the whole list each time. Tapping a row passes its state,
 * activity id and user id to the listener registered through setGetActivtyCategoryCode, if one is
 * set.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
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
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.tools.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class CommunityAAdapter extends RecyclerView.Adapter<CommunityAAdapter.ViewHolder> {
    private Context context;
    private List<CommunityAcBean.DataBean.RecordsBean> records;
    private Resources resources;
    private getActivtyCategoryCode getActivtyCategoryCodes;
    /**
     * TextColor and BgColor are overwritten on every bind, so they only ever hold the colours read
     * by the latest bind.
     */
    private int TextColor;
    private int BgColor;

    public CommunityAAdapter(Context conetxt, Resources resources) {
        this.context = conetxt;
        this.records = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * Page 1 clears the rows even when the new list is empty, and a null list throws at addAll.
     */
    public void setData(List<CommunityAcBean.DataBean.RecordsBean> recordss, int page) {
        if (page == 1) {

            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            notifyDataSetChanged();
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
        CommunityAcBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.act_name.setText(recordsBean.getActivityName());
        // A start date and an address are shown as "date|address".
        holder.act_time_city.setText(recordsBean.getActivitStatDate() + "|" + recordsBean.getActivityAddress());
        // The corner radius is 10dp converted to pixels with dip2px.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        Glide.with(context).load(recordsBean.getActivityImg()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.act_image);
        // States 2 and 3 share one background, as do 4 and 5. Any other value sets nothing, so a
        // recycled holder keeps the badge from its previous bind.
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
        // Both colours are looked up again on each bind, from the Resources passed to the
        // constructor.
        BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg);
        TextColor = resources.getColor(R.color.blue_tab);
        holder.act_number_type.setText("个人");
        // Each bind builds a new drawable, so rows never share one background object.
        // GradientDrawable.setCornerRadius takes pixels, so the radius is 4 px and does not scale
        // with density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4);
        drawable.setColor(BgColor);
        holder.act_number_type.setBackgroundDrawable(drawable);
        holder.act_number_type.setTextColor(TextColor);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivtyCategoryCodes != null) {
                    // The arguments go in the order state, activity id and then the record's user
                    // id, which the interface names activityUserId.
                    getActivtyCategoryCodes.getActivtyCategoryCode(recordsBean.getState(), recordsBean.getActivityId(),recordsBean.getUserId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setGetActivtyCategoryCode(getActivtyCategoryCode getActivtyCategoryCode) {
        getActivtyCategoryCodes = getActivtyCategoryCode;
    }

    /**
     * Same conversion as in the other adapters: 10dp at density 3 gives 30.5, which truncates to
     * 30.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public interface getActivtyCategoryCode {
        void getActivtyCategoryCode(int state, int activityId,int activityUserId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView act_image;
        private final TextView act_state_text;
        private final TextView act_name;
        private final TextView act_number_type;
        private final TextView act_time_city;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            act_image = itemView.findViewById(R.id.act_image);
            act_state_text = itemView.findViewById(R.id.act_state_text);
            act_name = itemView.findViewById(R.id.act_name);
            act_number_type = itemView.findViewById(R.id.act_number_type);
            act_time_city = itemView.findViewById(R.id.act_time_city);
        }
    }
}
