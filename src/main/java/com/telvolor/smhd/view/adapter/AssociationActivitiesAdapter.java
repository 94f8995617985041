/*
 * Shows a paged list of activities as cards with a rounded cover image, name, start date and
 * address, a status badge and an organizer-type tag, and opens the detail screen for a tapped
 * card. setDatas fills the adapter-owned activityList, and onBindViewHolder reads it by position.
 * While a row is bound, the organizer-type switch stores colors in the BgColor and TextColor
 * fields, which are then applied to a fresh rounded tag background. The Activity passed in
 * launches the detail screen, context serves inflation, image loading and dp conversion, and
 * resources serves color lookups.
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
import com.telvolor.smhd.model.ActivityListBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.ActivityNewDetail;

import java.util.ArrayList;
import java.util.List;

public class AssociationActivitiesAdapter extends RecyclerView.Adapter<AssociationActivitiesAdapter.ViewHolder> {

    private Context context;
    /**
     * Created empty in the constructor and changed only through setDatas.
     */
    private List<ActivityListBean.DataBean.RecordsBean> activityList;
    private Activity activity;
    private Resources resources;
    /**
     * Hold the colors picked during the current bind; the organizer-type switch writes them and
     * the tag background reads them later in the same onBindViewHolder call.
     */
    private int BgColor;
    private int TextColor;

    public AssociationActivitiesAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        activityList = new ArrayList<>();
        this.activity = activity;
        this.resources = resources;
    }

    /**
     * @param activityList 集合
     * @param PageNo 当前页
     * @param itemCont 当前列表当前页在摆放位置
     */
    public void setDatas(List<ActivityListBean.DataBean.RecordsBean> activityList, int PageNo, int itemCont) {
        // Page 1 clears the list and redraws everything. Later pages append and announce only the
        // new page's rows as inserted, starting at itemCont. For example, with 20 rows already
        // shown and 10 new ones, itemCont 20 inserts positions 20-29.
        if (PageNo == 1) {
            this.activityList.clear();
            this.activityList.addAll(activityList);
            this.notifyDataSetChanged();
        } else {
            this.activityList.addAll(activityList);
            // activityList here is the parameter, which shadows the field, so the count is the
            // size of the new page alone, not of the whole list.
            notifyItemRangeInserted(itemCont, activityList.size());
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
        ActivityListBean.DataBean.RecordsBean  recordsBean = activityList.get(position);
        //封装圆角工具类
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        //矩形四个角
        transformation.setExceptCorner(false, false, false, false);
        // The cover passes through the corner transform, whose radius is 10dp converted to pixels
        // by dip2px. DiskCacheStrategy.ALL keeps both the fetched image and the transformed result
        // on disk, so a re-bound row can reuse the transformed bitmap.
        Glide.with(context).load(recordsBean.getActivityImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.act_image);

        holder.act_name.setText(recordsBean.getActivityName());
        //时间跟地点
        holder.act_time_city.setText(recordsBean.getActivitStatDate()+" | "+recordsBean.getActivityAddress());

        //根据状态显示  1：报名中 2：报名截止 3：进行中 4：已结束 5：已取消
        switch (recordsBean.getState()){
            // States 2 and 3 share one badge background and 4 and 5 share another, so only the
            // label tells them apart.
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
        }

        //1个人 2企业 3社团 4协会
        switch (recordsBean.getActivityType()){
            // Individual and enterprise types share the same colors and differ only in label.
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

        //设置圆角
        GradientDrawable gd = new GradientDrawable();
        // GradientDrawable takes the radius in pixels, so this 4 is not scaled by screen density,
        // unlike the 10dp image corner.
        gd.setCornerRadius(4);
        gd.setColor(BgColor);
        //应用到TextView上
        holder.act_number_type.setBackgroundDrawable(gd);
        holder.act_number_type.setTextColor(TextColor);

        // Only onSingleClick opens the detail screen, started from the stored Activity with the
        // activity id under the extra key ActivityId; onFastClick is empty, so a click delivered
        // there does nothing.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                activity.startActivity(new Intent(activity, ActivityNewDetail.class)
                .putExtra("ActivityId", recordsBean.getActivityId()));
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return activityList.size();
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
     * Converts dp to whole pixels by scaling with the display density and adding 0.5 before the
     * int cast, which rounds to nearest for positive values. For example, 10dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, so 28 pixels; at density 1.5 it gives 15.5, truncated to 15.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
