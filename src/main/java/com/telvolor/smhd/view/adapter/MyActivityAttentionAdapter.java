/*
 * Shows a list of activity records as rows with a cover image, name, date and address, a colored
 * state label and a colored type badge, and reports row taps to a listener set from outside. The
 * caller fills the list page by page through setData, and RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder for each visible row. The state picks the label's
 * background and text, and the activity type picks the badge's colors. Tapping a row passes the
 * record's state, activity ID and user ID to the registered getActivtyCategoryCode callback.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyActivityAttentionBean;
import com.telvolor.smhd.tools.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class MyActivityAttentionAdapter extends RecyclerView.Adapter<MyActivityAttentionAdapter.ViewHolder> {
    private Context context;
    /**
     * Created once in the constructor and only ever cleared or appended, so the notify calls in
     * setData always describe this same list.
     */
    private List<MyActivityAttentionBean.DataBean.RecordsBean> records;
    private Resources resources;
    /**
     * Kept as fields rather than locals, so their values carry over from one bind to the next.
     */
    private int       BgColor;
    private int       TextColor;

    public MyActivityAttentionAdapter(Context context, Resources resources) {
        this.context = context;
        records = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * Page 1 replaces the list and redraws every row, and any later page is appended. For appends,
     * itemCont is the row count before the append, where the new page's rows are reported as
     * inserted.
     */
    public void setData(List<MyActivityAttentionBean.DataBean.RecordsBean> recordss, int page, int itemCont) {
        if (page == 1) {
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            // Example: with 20 rows shown and a second page of 10, the caller passes itemCont 20,
            // and positions 20 to 29 are reported as inserted; a different itemCont would
            // misreport which rows are new.
            notifyItemRangeInserted(itemCont, recordss.size());
        }
    }

    public MyActivityAttentionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View                                   inflate   = LayoutInflater.from(context).inflate(R.layout.item_my_activityattention, parent, false);
        MyActivityAttentionAdapter.ViewHolder viewHolder = new MyActivityAttentionAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    public void onBindViewHolder(MyActivityAttentionAdapter.ViewHolder holder, int position) {
        // Position indexes the list directly, which matches because getItemCount returns
        // records.size().
        final MyActivityAttentionBean.DataBean.RecordsBean recordsBean = records.get(position);

        holder.act_name.setText(recordsBean.getActivityName());
        holder.act_time_city.setText(recordsBean.getActivitStatDate() + "|" + recordsBean.getActivityAddress());

        // The 10 dp radius is turned into pixels for the current screen, and a new transform is
        // built for each bind.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        //所有四个角都绘制圆角
        transformation.setExceptCorner(false, false, false, false);
        Glide
                .with(context)
                .load(recordsBean.getActivityImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.myAct_image);
        // States 1 to 5 each set both the background and the text; any other value leaves whatever
        // label the recycled view showed before.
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

        // Types 1 and 2 get the same colors; for any other type the badge keeps the colors from
        // the last row that matched a case, or 0 if none has yet.
        switch (recordsBean.getActivityType()) {

            case 1:
                BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor = resources.getColor(R.color.blue_tab);
                break;
            case 2://物业
                BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor = resources.getColor(R.color.blue_tab);
                break;
            case 3://社团
                BgColor = resources.getColor(R.color.shetuan_color);
                TextColor = resources.getColor(R.color.juqi);
                break;
            case 4://协会
                BgColor = resources.getColor(R.color.xiehui_color);
                TextColor = resources.getColor(R.color.xiehui_colors);
                break;
        }

        GradientDrawable gd = new GradientDrawable();
        // Given in raw pixels, unlike the image radius, which goes through dip2px.
        gd.setCornerRadius(4);
        gd.setColor(BgColor);
        holder.act_number_type.setBackgroundDrawable(gd);
        holder.act_number_type.setTextColor(TextColor);

        // Set again on every bind so a recycled row reports its current record, which the listener
        // captures as the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback field must be set through setGetActivtyCategoryCode before any row
                // can be tapped, since it is called without a check.
                getActivtyCategoryCodes.getActivtyCategoryCode(recordsBean.getState(), recordsBean.getActivityId(), recordsBean.getUserId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView myAct_image;
        private final TextView  act_state_text;
        private final TextView  act_name;
        private final TextView  act_time_city;
        private final TextView  act_number_type;

        public ViewHolder(View itemView) {
            super(itemView);

            myAct_image = itemView.findViewById(R.id.MyAct_Image);
            act_state_text = itemView.findViewById(R.id.act_state_text);
            act_name = itemView.findViewById(R.id.act_name);
            act_number_type = itemView.findViewById(R.id.act_number_type);
            act_time_city = itemView.findViewById(R.id.act_time_city);
        }
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 3.0 gives 30.5, which truncates to 30; at
     * density 2.75 it gives 28.0, or 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Stays null until setGetActivtyCategoryCode is called.
     */
    private getActivtyCategoryCode getActivtyCategoryCodes;

    /**
     * Receives the tapped record's state, activity ID and user ID in that order.
     */
    public interface getActivtyCategoryCode {
        void getActivtyCategoryCode(int State, int ActivityId, int UserId);
    }

    //提供给外部接口
    public void setGetActivtyCategoryCode(getActivtyCategoryCode Data) {
        this.getActivtyCategoryCodes = Data;
    }
}
