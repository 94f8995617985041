/*
 * Shows the activities a user manages. It uses the same row layout and fields as the attention
 * list, and adds five action buttons whose visibility depends on the activity's state and whether
 * it charges a fee. setData loads pages the same way, replacing on page 1 and appending after.
 * Tapping a row opens ActivityNewDetail. Each button hands the activity ID to its own callback
 * interface, which the caller sets through the matching setter before use.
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
import com.telvolor.smhd.view.activity.ActivityNewDetail;

import java.util.ArrayList;
import java.util.List;

public class MyActivityMengerAdapter extends RecyclerView.Adapter<MyActivityMengerAdapter.ViewHolder> {
    private Context context;
    private List<MyActivityAttentionBean.DataBean.RecordsBean> records;
    private Resources resources;
    private int BgColor;
    private int TextColor;
    /**
     * Used as the Context for the detail screen's Intent and to start it.
     */
    private Activity activity;

    public MyActivityMengerAdapter(Context context, Resources resources, Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.resources = resources;
        this.activity = activity;
    }

    /**
     * Page 1 replaces the list and redraws every row, and any later page is appended. For appends,
     * itemCont is the row count before the append, where the new page's rows are reported as
     * inserted.
     */
    public void setData(List<MyActivityAttentionBean.DataBean.RecordsBean> recordss, int page, int itemCont) {
        // Example: with 10 rows loaded and a third page of 5, itemCont must be 10, and positions
        // 10 to 14 are reported as inserted.
        if (page == 1) {
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            notifyItemRangeInserted(itemCont, recordss.size());
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Made visible on every bind so the management part of the shared row layout always shows
        // in this list.
        holder.isVActMyGuanZhu.setVisibility(View.VISIBLE);
        holder.isVGuanLi.setVisibility(View.VISIBLE);

        final MyActivityAttentionBean.DataBean.RecordsBean recordsBean = records.get(position);

        holder.act_name.setText(recordsBean.getActivityName());
        holder.act_time_city.setText(recordsBean.getActivitStatDate() + "|" + recordsBean.getActivityAddress());

        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        //所有四个角都绘制圆角
        transformation.setExceptCorner(false, false, false, false);
        Glide
                .with(context)
                .load(recordsBean.getActivityImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.myAct_image);

        // The detail screen gets the record's state, activity ID and user ID as int extras named
        // "State", "ActivityId" and "UserId".
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, ActivityNewDetail.class);
                intent.putExtra("State", recordsBean.getState());
                intent.putExtra("ActivityId", recordsBean.getActivityId());
                intent.putExtra("UserId", recordsBean.getUserId());
                activity.startActivity(intent);
            }
        });

        // Routes to onPingJiaItemClick, which must be set beforehand, since it is called without a
        // null check.
        holder.evaluateBtn2.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                onPingJiaItemClick.OnItemClick(recordsBean.getActivityId());
            }
        });

        // This button routes to onGengDuoItemClick, whose type is OnCancleItemClick; it must be
        // set through setOnGengDuoItemClick first.
        holder.cancelTheRegistrationBtn2.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                onGengDuoItemClick.OnItemClick(recordsBean.getActivityId());
            }
        });
        // Routes to onJiJinItemClick; set it through setOnJiJinItemClick before the button can be
        // tapped.
        holder.addJiJinBtn2.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                onJiJinItemClick.OnItemClick(recordsBean.getActivityId());
            }
        });

        // This button routes to onGuanLiItemClick, not to a callback named after it; set it
        // through setOnGuanLiItemClick first.
        holder.jiaoFeiBtn2.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                onGuanLiItemClick.OnItemClick(recordsBean.getActivityId());
            }
        });

        // Routes to onShenHeItemClick, which must be set through setOnShenHeItemClick before use.
        holder.signUpToReviewBtn2.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                onShenHeItemClick.OnItemClick(recordsBean.getActivityId());
            }
        });
        // Each state from 1 to 5 sets all five buttons, so a recycled row never keeps stale
        // visibility. Any other state value leaves the buttons, label and background as the
        // recycled view last had them.
        switch (recordsBean.getState()) {

            case 1:
                holder.act_state_text.setBackgroundResource(R.drawable.bmz);
                holder.act_state_text.setText("报名中");
                // In each state where this check stands alone, the fee button shows only when
                // isIsCharge is true.
                if (recordsBean.isIsCharge()) {
                    holder.jiaoFeiBtn2.setVisibility(View.VISIBLE);
                } else {
                    holder.jiaoFeiBtn2.setVisibility(View.GONE);
                }
                holder.addJiJinBtn2.setVisibility(View.VISIBLE);
                holder.signUpToReviewBtn2.setVisibility(View.VISIBLE);
                // State 1 is the only state in which the cancel button is shown.
                holder.cancelTheRegistrationBtn2.setVisibility(View.VISIBLE);
                holder.evaluateBtn2.setVisibility(View.GONE);
                break;
            case 2:
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("报名截止");
                if (recordsBean.isIsCharge()) {
                    holder.jiaoFeiBtn2.setVisibility(View.VISIBLE);
                } else {
                    holder.jiaoFeiBtn2.setVisibility(View.GONE);
                }
                holder.addJiJinBtn2.setVisibility(View.VISIBLE);
                holder.signUpToReviewBtn2.setVisibility(View.VISIBLE);
                holder.cancelTheRegistrationBtn2.setVisibility(View.GONE);
                holder.evaluateBtn2.setVisibility(View.GONE);
                break;
            case 3:
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("进行中");
                if (recordsBean.isIsCharge()) {
                    holder.jiaoFeiBtn2.setVisibility(View.VISIBLE);
                } else {
                    holder.jiaoFeiBtn2.setVisibility(View.GONE);
                }
                holder.jiaoFeiBtn2.setVisibility(View.VISIBLE);
                holder.addJiJinBtn2.setVisibility(View.VISIBLE);
                holder.signUpToReviewBtn2.setVisibility(View.VISIBLE);
                holder.cancelTheRegistrationBtn2.setVisibility(View.GONE);
                holder.evaluateBtn2.setVisibility(View.GONE);
                break;
            case 4:
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已结束");
                if (recordsBean.isIsCharge()) {
                    holder.jiaoFeiBtn2.setVisibility(View.VISIBLE);
                } else {
                    holder.jiaoFeiBtn2.setVisibility(View.GONE);
                }
                holder.addJiJinBtn2.setVisibility(View.VISIBLE);
                holder.signUpToReviewBtn2.setVisibility(View.GONE);
                holder.cancelTheRegistrationBtn2.setVisibility(View.GONE);
                // State 4 is the only state in which the evaluate button is shown, and the review
                // button is hidden.
                holder.evaluateBtn2.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已取消");
                if (recordsBean.isIsCharge()) {
                    holder.jiaoFeiBtn2.setVisibility(View.VISIBLE);
                } else {
                    holder.jiaoFeiBtn2.setVisibility(View.GONE);
                }
                // For state 5 every button except the fee button is hidden.
                holder.addJiJinBtn2.setVisibility(View.GONE);
                holder.signUpToReviewBtn2.setVisibility(View.GONE);
                holder.cancelTheRegistrationBtn2.setVisibility(View.GONE);
                holder.evaluateBtn2.setVisibility(View.GONE);
                break;


        }

        // Types 1 and 2 share colors; any other type keeps the colors set while binding the
        // previous row, since these are fields.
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
        // Raw pixels, not converted through dip2px like the image radius.
        gd.setCornerRadius(4);
        gd.setColor(BgColor);
        holder.act_number_type.setBackgroundDrawable(gd);
        holder.act_number_type.setTextColor(TextColor);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The same layout the attention adapter inflates, and the holder looks up the extra
        // management views in it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_activityattention, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView myAct_image;
        private final TextView act_state_text;
        private final TextView act_name;
        private final TextView act_time_city;
        private final TextView act_number_type;

        private final LinearLayout isVActMyGuanZhu;
        private final RelativeLayout isVGuanLi;

        private final TextView jiaoFeiBtn2;
        private final TextView addJiJinBtn2;
        private final TextView signUpToReviewBtn2;
        private final TextView cancelTheRegistrationBtn2;
        private final TextView evaluateBtn2;

        public ViewHolder(View itemView) {
            super(itemView);

            myAct_image = itemView.findViewById(R.id.MyAct_Image);
            act_state_text = itemView.findViewById(R.id.act_state_text);
            act_name = itemView.findViewById(R.id.act_name);
            act_number_type = itemView.findViewById(R.id.act_number_type);
            act_time_city = itemView.findViewById(R.id.act_time_city);

            isVActMyGuanZhu = itemView.findViewById(R.id.isVActMyGuanZhu);
            isVGuanLi = itemView.findViewById(R.id.isVGuanLi);

            jiaoFeiBtn2 = (TextView) itemView.findViewById(R.id.JiaoFeiBtn2);
            addJiJinBtn2 = (TextView) itemView.findViewById(R.id.AddJiJinBtn2);
            signUpToReviewBtn2 = (TextView) itemView.findViewById(R.id.SignUpToReviewBtn2);
            cancelTheRegistrationBtn2 = (TextView) itemView.findViewById(R.id.CancelTheRegistrationBtn2);
            evaluateBtn2 = (TextView) itemView.findViewById(R.id.evaluateBtn2);
        }
    }

    /**
     * Every callback field starts null and is filled only by its setter.
     */
    private OnPingJiaItemClick onPingJiaItemClick;
    //    更多
    private OnCancleItemClick onGengDuoItemClick;
    //    添加集锦
    private OnJiJinItemClick onJiJinItemClick;
    //    交费奖励
    private OnGuanLiItemClick onGuanLiItemClick;
    //    报名审核
    private OnShenHeItemClick onShenHeItemClick;


    //提供给外部接口:更多
    public interface OnCancleItemClick {
        /**
         * Receives the activity ID of the row whose cancel button was tapped.
         */
        void OnItemClick(int ActivityId);
    }

    public void setOnPingJiaItemClick(OnPingJiaItemClick OnItemClickData) {
        this.onPingJiaItemClick = OnItemClickData;
    }

    //    点击评价的回调接口
    public interface OnPingJiaItemClick {
        void OnItemClick(int ActivityId);
    }

    public void setOnJiJinItemClick(OnJiJinItemClick OnJiJinItemClicks) {
        this.onJiJinItemClick = OnJiJinItemClicks;
    }

    //    点击添加集锦的回调接口
    public interface OnJiJinItemClick {
        void OnItemClick(int ActivityId);
    }

    public void setOnShenHeItemClick(OnShenHeItemClick OnShenHeItemClickData) {
        this.onShenHeItemClick = OnShenHeItemClickData;
    }

    //    点击报名审核的回调接口
    public interface OnShenHeItemClick {
        void OnItemClick(int ActivityId);
    }

    public void setOnGuanLiItemClick(OnGuanLiItemClick OnGuanLiItemClickData) {
        this.onGuanLiItemClick = OnGuanLiItemClickData;
    }

    //    点击报名交费奖励的回调接口
    public interface OnGuanLiItemClick {
        void OnItemClick(int ActivityId);
    }

    /**
     * Sets the callback the cancel button calls; the setter, field and interface all have
     * different names.
     */
    public void setOnGengDuoItemClick(OnCancleItemClick Data) {
        this.onGengDuoItemClick = Data;
    }

    /**
     * Rounds dp to the nearest pixel: 10 dp at density 2.0 gives 20.5, truncated to 20.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
