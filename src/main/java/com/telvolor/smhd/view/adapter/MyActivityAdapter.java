/*
 * Shows the activities the user follows or has joined, each with a rounded cover image, a name,
 * the start date and address, a state badge and a tag coloured by activity type. The state decides
 * whether the cancel-registration button or the evaluate button shows, and each button sends the
 * activity id to its own listener. A tap on the row sends the state, activity id and user id to
 * the getActivtyCategoryCode listener. setData either replaces the list or appends a page and
 * reports only the inserted range.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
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
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyActivityAttentionBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动关注Adapter
 */
public class MyActivityAdapter extends RecyclerView.Adapter<MyActivityAdapter.ViewHolder> {
    private Context context;
    private List<MyActivityAttentionBean.DataBean.RecordsBean> records;
    private OnPingJiaItemClick onPingJiaItemClick; // 评价监听
    /**
     * Despite its name, this listener receives clicks from the cancel-registration button.
     */
    private OnCancleItemClick onGengDuoItemClick;
    private Resources resources;
    /**
     * Shared by every bind: the activity-type switch writes these colours and the tag drawable
     * then reads them.
     */
    private int BgColor;
    private int TextColor;

    private getActivtyCategoryCode getActivtyCategoryCodes; // 条目点击回调

    public MyActivityAdapter(Context context, Resources resources) {
        this.context = context;
        this.records = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * For pages after the first, itemCount must be the row count before the append so the reported
     * range matches: 10 rows plus 10 more means itemCount 10 and inserted positions 10 to 19.
     */
    public void setData(List<MyActivityAttentionBean.DataBean.RecordsBean> recordss, int pages, int itemCount) {

        if (pages == 1) {
            this.records.clear();
            this.records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            this.records.addAll(recordss);
            notifyItemRangeInserted(itemCount, recordss.size());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_activityattention, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Both containers are made visible on every bind, whatever a reused holder showed before.
        holder.isVActMyGuanZhu.setVisibility(View.VISIBLE);
        holder.isVCanYu.setVisibility(View.VISIBLE);

        MyActivityAttentionBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.act_name.setText(recordsBean.getActivityName());
        // 时间和地点
        holder.act_time_city.setText(recordsBean.getActivitStatDate() + "|" + recordsBean.getActivityAddress());

        // The 10dp corner radius is turned into pixels, so at density 3 it becomes 30px.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        //利用Glide载入图
        Glide.with(context).load(recordsBean.getActivityImg()).diskCacheStrategy(DiskCacheStrategy.ALL).
                transform(transformation).into(holder.myAct_image);


        holder.evaluateBtn1.setOnClickListener(new CustomClickListenerUtils() { // 评价
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                if (onPingJiaItemClick != null) {
                    onPingJiaItemClick.OnItemClick(recordsBean.getActivityId());
                }
            }
        });

        holder.cancelTheRegistrationBtn1.setOnClickListener(new CustomClickListenerUtils() { // 取消报名
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                if (onGengDuoItemClick != null) {
                    onGengDuoItemClick.OnItemClick(recordsBean.getActivityId());
                }
            }
        });

        int state = recordsBean.getState();
        // Each state sets the badge background, the badge text and both buttons. Only state 1
        // (报名中) shows cancel-registration and only state 4 (已结束) shows evaluate.
        switch (state) {
            case 1: // 报名中
                holder.act_state_text.setBackgroundResource(R.drawable.bmz);
                holder.act_state_text.setText("报名中");
                holder.cancelTheRegistrationBtn1.setVisibility(View.VISIBLE);
                holder.evaluateBtn1.setVisibility(View.GONE);
                break;
            case 2: // 报名截止
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("报名截止");
                holder.cancelTheRegistrationBtn1.setVisibility(View.GONE);
                holder.evaluateBtn1.setVisibility(View.GONE);
                break;
            case 3: // 进行中
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("进行中");
                holder.cancelTheRegistrationBtn1.setVisibility(View.GONE);
                holder.evaluateBtn1.setVisibility(View.GONE);
                break;
            case 4: // 已结束
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已结束");
                holder.cancelTheRegistrationBtn1.setVisibility(View.GONE);
                holder.evaluateBtn1.setVisibility(View.VISIBLE);
                break;
            case 5: // 已取消
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已取消");
                holder.cancelTheRegistrationBtn1.setVisibility(View.GONE);
                holder.evaluateBtn1.setVisibility(View.GONE);
                break;
        }

        // 活动类型决定标签的背景色和文字颜色
        int activityType = recordsBean.getActivityType();
        // Types 1 and 2 share the same colours, while 3 and 4 each have their own pair.
        switch (activityType) {
            case 1:
                BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor = resources.getColor(R.color.blue_tab);
                break;
            case 2:
                BgColor = resources.getColor(R.color.Community_TextColor_WuYe_bg);
                TextColor = resources.getColor(R.color.blue_tab);
                break;
            case 3:
                BgColor = resources.getColor(R.color.shetuan_color);
                TextColor = resources.getColor(R.color.juqi);
                break;
            case 4:
                BgColor = resources.getColor(R.color.xiehui_color);
                TextColor = resources.getColor(R.color.xiehui_colors);
                break;
        }

        // A new drawable is made on each bind so rows never share one background. setCornerRadius
        // takes pixels, so the 4 is not scaled by density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4);
        drawable.setColor(BgColor);
        holder.act_number_type.setBackgroundDrawable(drawable);
        holder.act_number_type.setTextColor(TextColor);


        // The row tap passes the state along with the ids so the receiver can choose a screen by
        // state.
        holder.itemView.setOnClickListener(new View.OnClickListener() { // 点击条目
            @Override
            public void onClick(View v) {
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
        private final TextView act_state_text;
        private final TextView act_name;
        private final TextView act_number_type;
        private final TextView act_time_city;
        private final LinearLayout isVActMyGuanZhu;
        private final RelativeLayout isVCanYu;
        private final TextView cancelTheRegistrationBtn1;

        private final TextView evaluateBtn1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myAct_image = (ImageView) itemView.findViewById(R.id.MyAct_Image);
            act_state_text = (TextView) itemView.findViewById(R.id.act_state_text);
            act_name = (TextView) itemView.findViewById(R.id.act_name);
            act_number_type = (TextView) itemView.findViewById(R.id.act_number_type);
            act_time_city = (TextView) itemView.findViewById(R.id.act_time_city);
            isVActMyGuanZhu = (LinearLayout) itemView.findViewById(R.id.isVActMyGuanZhu);
            isVCanYu = (RelativeLayout) itemView.findViewById(R.id.isVCanYu);
            cancelTheRegistrationBtn1 = (TextView) itemView.findViewById(R.id.CancelTheRegistrationBtn1);
            evaluateBtn1 = (TextView) itemView.findViewById(R.id.evaluateBtn1);
        }
    }

    public void setOnPingJiaItemClick(OnPingJiaItemClick onItemClick) { // 评价
        this.onPingJiaItemClick = onItemClick;
    }

    /**
     * Called by the cancel-registration button with the row's activity id.
     */
    public void setOnGengDuoItemClick(OnCancleItemClick onItemClick) { // 更多监听
        this.onGengDuoItemClick = onItemClick;
    }

    /**
     * Must be set before any row is tapped, because the row click handler calls this listener
     * directly.
     */
    public void setGetActivtyCategoryCode(getActivtyCategoryCode getActivtyCategoryCode) {
        this.getActivtyCategoryCodes = getActivtyCategoryCode;
    }

    public interface getActivtyCategoryCode {
        void getActivtyCategoryCode(int state, int ActivityId, int UserId); // 活动状态、活动id、用户id
    }


    // dp 转 px
    public static int dip2px(Context context, float dpValue) {
        // Multiplies dp by the screen density and adds 0.5 so the int cast rounds to the nearest
        // pixel, so 10dp at density 2.75 gives 27.5 + 0.5 = 28px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Gets the activity id from the evaluate button.
     */
    public interface OnPingJiaItemClick { // 评价，传活动id
        void OnItemClick(int activityId);
    }

    /**
     * Receives the activity id from the cancel-registration button through setOnGengDuoItemClick.
     */
    public interface OnCancleItemClick { // 传活动id
        void OnItemClick(int activityId);
    }
}
