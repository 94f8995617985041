/*
 * Backs a paged list of activity cards. Each row shows a rounded cover image, the activity name,
 * "start date | address", a status badge chosen by state code 1 to 5, and a type tag coloured by
 * type code 1 to 4. The type tag's colours are held in two fields that each bind fills before
 * building a rounded `GradientDrawable` for the tag. `setData` replaces the rows on page 1 and
 * appends on later pages with a range-insert notice. Tapping a row passes its state, activity id
 * and user id to the listener set via `setGetActivtyCategoryCode`.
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
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.tools.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class MyActivityPubFAdapter extends RecyclerView.Adapter<MyActivityPubFAdapter.ViewHolder> {
    //上下文
    private Context context;
    /**
     * Used to resolve the type tag's background and text colours.
     */
    private Resources resources;

    //数据源

    private List<MyActivityBean.DataBean.RecordsBean> records;

    //活动类型的背景色
    private int BgColor;
    /**
     * The colour fields live on the adapter, not on the row, so they persist between binds. A type
     * outside 1 to 4 sets nothing, and the colours from the previously bound row are applied.
     */
    private int TextColor;
    public MyActivityPubFAdapter(Context context,Resources resources) {
        this.context = context;
        this.resources = resources;
        records = new ArrayList<>();
    }
    /**
     * Page 1 replaces the list; later pages append. ItemCount is taken as the row count before the
     * append, where the new rows are reported as inserted.
     */
    public void setData(List<MyActivityBean.DataBean.RecordsBean> records,int page,int ItemCount){
        if(page ==1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else{
            this.records.addAll(records);
            // For example, with 20 rows held, `ItemCount` 20 and 10 new records, positions 20 to
            // 29 are reported as inserted.
            notifyItemRangeInserted(ItemCount,records.size());
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters, but not attached; the RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_homepage_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MyActivityBean.DataBean.RecordsBean recordsBean = records.get(position);
        // The 10 dp corner radius is converted to pixels for the screen; at density 3 it becomes
        // 30 px.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        transformation.setExceptCorner(false,false,false,false);//设置不参与圆角的边，这里设置全边圆角
        Glide.with(context).load(recordsBean.getActivityImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.act_image);
        holder.act_name.setText(recordsBean.getActivityName());
        holder.act_time_city.setText(recordsBean.getActivitStatDate()+" | "+recordsBean.getActivityAddress());
        int state = recordsBean.getState();
        // A state outside 1 to 5 leaves the badge text and background as the recycled row last had
        // them. Codes 2 and 3 share one background, and so do codes 4 and 5.
        switch(state){
            case 1://报名中
                holder.act_state_text.setBackgroundResource(R.drawable.bmz);
                holder.act_state_text.setText("报名中");
                break;
            case 2://报名截止
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("报名截止");
                break;
            case 3://进行中
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("进行中");
                break;
            case 4://已结束
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已结束");
                break;
            case 5://已取消
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已取消");
                break;
            default:
                break;
        }
        int activityType = recordsBean.getActivityType();
        switch(activityType){
            case 1://个人
                BgColor =resources.getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor =resources.getColor(R.color.blue_tab);
                holder.act_number_type.setText("个人");
                break;
            case 2://企业
                BgColor =resources.getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor =resources.getColor(R.color.blue_tab);
                holder.act_number_type.setText("企业");
                break;
            case 3://社团
                //需要动态设置文字的背景色跟文字的颜色
                BgColor =resources.getColor(R.color.shetuan_color);
                TextColor =resources.getColor(R.color.juqi);
                holder.act_number_type.setText("社团");
                break;
            case 4://协会
                BgColor =resources.getColor(R.color.xiehui_color);
                TextColor =resources.getColor(R.color.xiehui_colors);
                holder.act_number_type.setText("协会");
                break;
        }
        // A new drawable is built on each bind with a 4-pixel corner radius, filled with the
        // colour picked above.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(4);
        gd.setColor(BgColor);
        holder.act_number_type.setBackgroundDrawable(gd);
        holder.act_number_type.setTextColor(TextColor);

        //某条item的点击事件
        //第一步设置item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Reports the tapped row's state, activity id and user id. The listener must
                    // be registered before any row can be tapped, since it is called
                    // unconditionally.
                    getActivtyCategoryCodes.getActivtyCategoryCode(recordsBean.getState(),recordsBean.getActivityId(),recordsBean.getUserId());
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

    //第二步：设置内部接口接口
    public interface getActivtyCategoryCode {
        void getActivtyCategoryCode(int activityStatus, int activityId, int userId);
    }
    //第三步：对外提供public的设置方法

    private getActivtyCategoryCode getActivtyCategoryCodes;
    public void setGetActivtyCategoryCode(getActivtyCategoryCode getActivtyCategoryCode) {
        this.getActivtyCategoryCodes = getActivtyCategoryCode;
    }


    /**
     * Converts dp to whole pixels by scaling with the display density and rounding half up through
     * truncation. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
