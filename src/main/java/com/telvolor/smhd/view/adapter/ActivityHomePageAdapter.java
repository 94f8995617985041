/*
 * Feeds a RecyclerView of activity cards from a list the adapter owns, which callers fill page by
 * page through setDatas or empty through setClearList. Each bind loads the cover image with
 * rounded corners through Glide, writes the name, start date and address, and maps the numeric
 * state and activity type onto a label, a background and colors. Tapping a card opens
 * ActivityNewDetail with the record's id under the "ActivityId" extra, started from the Activity
 * given to the constructor.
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

public class ActivityHomePageAdapter extends RecyclerView.Adapter<ActivityHomePageAdapter.ViewHolder> {

    private Context context;
    private List<ActivityListBean.DataBean.RecordsBean> activityList;
    private Activity activity;
    /**
     * These colors live in fields rather than locals. A record whose type is outside 1 to 4
     * therefore reuses the colors left by whichever row was bound before it.
     */
    private int BgColor;
    private int TextColor;
    private int lastItemCount;
    private Resources resources;
    public ActivityHomePageAdapter(Context context, Activity activity, Resources resources) {
        this.context = context;
        this.activity = activity;
        activityList=new ArrayList<>();
        this.resources=resources;
    }

    /**
     * Page 1 replaces every current row with records, and any other page number appends them after
     * the rows already shown. Either way the whole list is redrawn. records must not be null,
     * because ArrayList.addAll throws on a null collection.
     */
    public void setDatas(List<ActivityListBean.DataBean.RecordsBean> records, int PageNo, int itemCont){
        if (PageNo == 1){
            activityList.clear();
            activityList.addAll(records);
            notifyDataSetChanged();
        }else {
            activityList.addAll(records);
            notifyDataSetChanged();
        }
    }

    public void lastItemCount(int itemCount){
        lastItemCount=itemCount;
    }

    public void setClearList(){ //清空数据源
        activityList.clear();
        notifyDataSetChanged();//刷新视图
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_homepage_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityListBean.DataBean.RecordsBean recordsBean = activityList.get(position);

        // The corner radius is 10 dp converted to pixels for this screen, for example 28 px at
        // density 2.75.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));

        // The placeholder color shows until the image arrives. DiskCacheStrategy.ALL lets Glide
        // keep both the downloaded source and the transformed result on disk, so scrolling back to
        // a card can skip the network.
        Glide.with(context).load(recordsBean.getActivityImg())
                .fitCenter()
                .placeholder(R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.act_image);

        holder.act_name.setText(recordsBean.getActivityName());
        // The start date and the address share one text view, joined by " | ".
        holder.act_time_city.setText(recordsBean.getActivitStatDate() + " | " +  recordsBean.getActivityAddress());

        //判断活动的状态
        int actstate = recordsBean.getState();
        // States 1 to 5 each set both a label and a background. States 2 and 3 share one
        // background, and 4 and 5 share another. Any other value sets nothing, so a recycled
        // holder keeps the label and background of the row it showed last.
        switch (actstate) {
            case 1:
                holder.act_state_text.setBackgroundResource(R.drawable.bmz); //报名中
                holder.act_state_text.setText("报名中");
                break;
            case 2:
                holder.act_state_text.setBackgroundResource(R.drawable.jxz); //进行中
                holder.act_state_text.setText("报名截止");
                break;
            case 3:
                holder.act_state_text.setBackgroundResource(R.drawable.jxz); //进行中
                holder.act_state_text.setText("进行中");
                break;
            case 4:
                holder.act_state_text.setBackgroundResource(R.drawable.yjs); //已结束
                holder.act_state_text.setText("已结束");
                break;
            case 5:
                holder.act_state_text.setBackgroundResource(R.drawable.yjs); //已取消
                holder.act_state_text.setText("已取消");
                break;
        }  //end of switch

        //判断活动类型
        int type = recordsBean.getActivityType();
        // Types 1 and 2 use the same color pair and differ only in label text, while types 3 and 4
        // each have their own pair.
        switch (type){
            case 1:
                BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg); //背景
                TextColor = resources.getColor(R.color.blue_tab);                              //字体
                holder.act_number_type.setText("个人");
                break;
            case 2:
                BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg ); //背景
                TextColor = resources.getColor(R.color.blue_tab);                              //字体
                holder.act_number_type.setText("企业");
                break;
            case 3:
                BgColor = resources.getColor(R.color.shetuan_color);  //背景
                TextColor = resources.getColor(R.color.juqi);                                   //字体
                holder.act_number_type.setText("社团");
                break;
            case 4:
                BgColor = resources.getColor(R.color.xiehui_color);  //背景
                TextColor = resources.getColor(R.color.xiehui_colors);                                   //字体
                holder.act_number_type.setText("协会");
                break;
        }

        // 创建一个GradientDrawable对象  使用Drawable 为TextView 设置背景圆角效果
        //  act_number_type  1个人 2企业 3社团 4协会
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(4);
        gd.setColor(BgColor);
        holder.act_number_type.setBackgroundDrawable(gd);
        holder.act_number_type.setTextColor(TextColor);

        // The bound record is captured here, so the tap opens the detail screen for the record
        // shown at bind time. onSingleClick starts that screen, and onFastClick deliberately does
        // nothing.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                activity.startActivity(new Intent(activity, ActivityNewDetail.class).putExtra("ActivityId",recordsBean.getActivityId()));
            }

            @Override
            protected void onFastClick() {}
        });
    }

    @Override
    public int getItemCount() {
        return activityList.size();
    }


    /**
     * Multiplies dp by the display density and adds 0.5 before truncating to int, which rounds
     * positive results to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28, and at density 1.5 gives 15 + 0.5 = 15.5, truncated to 15.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Looks up the five views once per inflated item, so binding does not search the layout again
     * for each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView act_image;
        private final TextView act_name,act_number_type,act_time_city,act_state_text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            act_image = itemView.findViewById(R.id.act_image);
            act_name = itemView.findViewById(R.id.act_name);
            act_number_type = itemView.findViewById(R.id.act_number_type);
            act_time_city = itemView.findViewById(R.id.act_time_city);
            act_state_text = itemView.findViewById(R.id.act_state_text);

        }
    }
}
