/*
 * Binds activity search results: a rounded image, the name, start date and address joined by "|",
 * a status badge chosen from the state code and a tag colored by activity type. setData replaces
 * the rows on page 1 and appends on later pages. A row tap goes through CustomClickListenerUtils,
 * and only its single-click path forwards the activity id, user id and state to the getActivityId
 * listener. The tag colors live in adapter fields shared by every row rather than in locals.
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
import com.telvolor.smhd.model.SearchListBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.ViewHolder>{
    private Context context;
    private List<SearchListBean.DataBean.RecordsBean> records;
    private Resources resources;
    /**
     * Because BgColor and TextColor are fields, a row whose activityType is not 1 to 4 takes the
     * colors of the last row bound before it. Before any match both are 0.
     */
    private int BgColor;
    private int TextColor;
    public SearchListAdapter(Context context, Resources resources){
        this.context=context;
        records=new ArrayList<>();
        this.resources=resources;
    }
    /**
     * recordss is used without a null check, so null throws. An empty list on page 1 clears the
     * rows; on later pages it only triggers a rebind.
     */
    public void setData(List<SearchListBean.DataBean.RecordsBean>recordss,int pages){
        if (pages==1){
            this.records.clear();
            this.records.addAll(recordss);
            notifyDataSetChanged();
        }else{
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
            SearchListBean.DataBean.RecordsBean recordsBean=records.get(position);
                /**
                 * 加载圆角的图片
                 */
                CornerTransform cornerTransform = new CornerTransform(context, dip2px(context, 10));
                cornerTransform.setExceptCorner(false, false, false, false);
                // DiskCacheStrategy.ALL makes Glide cache both the downloaded image and the
                // rounded result, so rebinding a row can reuse the transformed image.
                Glide.with(context).load(recordsBean.getActivityImg()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(cornerTransform).into(holder.act_image);
                holder.act_name.setText(recordsBean.getActivityName());
                // For a start date "D" and an address "A" the line reads "D|A", with no spaces
                // added.
                holder.act_time_city.setText(recordsBean.getActivitStatDate()+"|"+recordsBean.getActivityAddress());
                int state = recordsBean.getState();
                // With no default branch, a state outside 1 to 5 leaves the badge's background and
                // text as they were, which for a recycled holder is the previous row's badge.
                switch (state) {//报名状态 1,报名中 2,报名截止 3,进行中 4,已结束 5,已取消
                case 1:
                        holder.act_state_text.setBackgroundResource(R.drawable.bmz);
                        holder.act_state_text.setText("报名中");
                        break;
                case 2:
                        // States 2 and 3 share the jxz background and states 4 and 5 share yjs;
                        // only the text tells them apart.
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
                int activityType = recordsBean.getActivityType();
                switch (activityType) {//活动类型决定标签颜色
                case 1:
                       // Types 1 and 2 use the same pair of colors.
                       BgColor=resources.getColor(R.color.Community_TextColor_WuYe_bg);
                       TextColor=resources.getColor(R.color.blue_tab);
                        break;
                case 2:
                       BgColor=resources.getColor(R.color.Community_TextColor_WuYe_bg);
                       TextColor=resources.getColor(R.color.blue_tab);
                        break;
                case 3:
                    BgColor=resources.getColor(R.color.shetuan_color);
                    TextColor=resources.getColor(R.color.juqi);
                        break;
                case 4:
                    BgColor=resources.getColor(R.color.xiehui_color);
                    TextColor=resources.getColor(R.color.xiehui_colors);
                        break;

                }
                // A new drawable is built for every bind so rows never share one mutable
                // background. The radius 4 is in pixels, because GradientDrawable.setCornerRadius
                // takes pixels, not dp.
                GradientDrawable shape = new GradientDrawable();
                //设置四个角的弧度
                shape.setCornerRadius(4);
                shape.setColor(BgColor);
                holder.act_number_type.setBackgroundDrawable(shape);
                holder.act_number_type.setTextColor(TextColor);
                // The two overrides split taps between onSingleClick and onFastClick; onFastClick
                // has an empty body, so a tap routed there does nothing.
                holder.itemView.setOnClickListener(new CustomClickListenerUtils(){
                    @Override
                    protected void onSingleClick() {
                        if (actiivty!=null){
                            // The state goes out as a decimal string, so state 3 arrives as "3".
                            actiivty.setonClickListener(recordsBean.getActivityId(),recordsBean.getUserId(),""+recordsBean.getState());
                        }
                    }
                    @Override
                    protected void onFastClick() {

                    }
                });
           }
            /**
             * Converts dp to pixels by multiplying by the screen density and adding 0.5 before the
             * int cast truncates, which rounds positive values to the nearest pixel. For example
             * 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
             */
            public static int dip2px(Context context, float dpValue) {
                final float scale = context.getResources().getDisplayMetrics().density;//获取设备密度
                return (int) (dpValue * scale + 0.5f);//四舍五入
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
            this.act_image = (ImageView) itemView.findViewById(R.id.act_image);
            this.act_name = (TextView) itemView.findViewById(R.id.act_name);
            this.act_number_type = (TextView) itemView.findViewById(R.id.act_number_type);
            this.act_time_city = (TextView) itemView.findViewById(R.id.act_time_city);
            this.act_state_text = (TextView) itemView.findViewById(R.id.act_state_text);
        }
    }
    private getActivityId actiivty;
    public void setOnClickActivityIdListener(getActivityId actiivtys){
        actiivty=actiivtys;
    }
    public interface getActivityId{
        /**
         * satus carries the state code as text, as built in onBindViewHolder.
         */
        void setonClickListener(int activityId,int userId,String satus);
    }

}
