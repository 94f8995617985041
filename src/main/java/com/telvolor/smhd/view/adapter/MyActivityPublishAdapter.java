/*
 * Shows the activities the user has published as a scrolling list, one row per record, with its
 * image, name, start time and address, a status badge, a type label coloured by activity type, and
 * action buttons chosen by the activity's state. Records enter through setData, which either
 * replaces the list (page 1) or appends a page. onBindViewHolder reads from that list and fills a
 * recycled row. Taps are passed to callback interfaces that the host registers through the setter
 * methods before rows are tapped.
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
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发布的活动
 */
public class MyActivityPublishAdapter extends RecyclerView.Adapter<MyActivityPublishAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to start Glide loads, to show toasts and to read screen density in
     * dip2px.
     */
    private Context context;
    /**
     * Backing list owned by the adapter; setData copies incoming records into it, and getItemCount
     * and onBindViewHolder read from it, so positions map straight to indexes here.
     */
    private List<MyActivityBean.DataBean.RecordsBean> records;
    private Resources resources;
    /**
     * Reassigned on each bind by the activityType switch and then applied to the type label, so
     * they act as scratch values for the row being bound rather than per-row state.
     */
    private int BgColor; // 背景颜色
    private int TextColor; // 字体颜色
    /**
     * Each callback stays null until its setter is called.
     */
    private OnJiaoFeiGuanLi onJiaoFeiGuanLi;
    private OnPingJiaItemClick onPingJiaItemClick;
    private OnGengDuoItemClick onGengDuoItemClick;
    private OnJiJinItemClick onJiJinItemClick;
    private OnShenHeItemClick onShenHeItemClick;
    private OnGuanLiItemClick nGuanLiItemClick;
    private getActivtyCategoryCode getActivtyCategoryCodes;
    private ReStartActivity reStartActivity;

    /**
     * Resources is kept for colour lookups; the list starts empty, so getItemCount returns 0 until
     * setData is called.
     */
    public MyActivityPublishAdapter(Context context, Resources resources){
        this.context = context;
        this.resources = resources;
        records = new ArrayList<>();

    }

    /**
     * Page 1 replaces the whole list and redraws everything; any other page appends and reports
     * only the new range. itemCont must be the item count before this append, e.g. 10 rows loaded
     * and a second page of 10 gives notifyItemRangeInserted(10, 10). An empty first page clears
     * the list.
     */
    public void setData(List<MyActivityBean.DataBean.RecordsBean> records,int page,int itemCont){
        if (page == 1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else{
            this.records.addAll(records);
            // Reporting only the inserted range lets existing rows stay bound; a wrong itemCont
            // would misplace the insertion.
            notifyItemRangeInserted(itemCont,records.size());
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_activityattention, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The shared row layout contains both sections, and both are made visible on every bind.
        holder.isVActMyGuanZhu.setVisibility(View.VISIBLE); // 取消收藏布局
        holder.isVWoFaBu.setVisibility(View.VISIBLE); // 我发布的布局
        MyActivityBean.DataBean.RecordsBean recordsBean = records.get(position);
        Glide.with(context).load(recordsBean.getActivityImg()).into(holder.myAct_image); // 图片
        holder.act_name.setText(recordsBean.getActivityName());// 活动名称
        holder.act_time_city.setText(recordsBean.getActivitStatDate() + "|" + recordsBean.getActivityAddress());// 活动时间 | 活动地点
        // Corner radius is 10 dp in pixels, e.g. 30 px at density 3.0.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        // Second load into the same view, with disk caching of all versions and rounded corners;
        // this request replaces the plain load started above.
        Glide.with(context).load(recordsBean.getActivityImg()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.myAct_image);

        // A new listener is attached on every bind so that it captures this row's record; a
        // recycled holder would otherwise report a previous row's data.
        holder.itemView.setOnClickListener(new View.OnClickListener() { // 根据状态码跳转到不同活动
            @Override
            public void onClick(View v) {
                getActivtyCategoryCodes.getActivtyCategoryCode(recordsBean.getState(),recordsBean.getActivityId(),recordsBean.getUserId());

            }
        });


        // The "more" action is forwarded only for state 1 (registration open); state 3 shows an
        // "in progress" toast and any other state, such as 2 or 4, shows an "ended" toast.
        holder.evenMoreBtn3.setOnClickListener(new CustomClickListenerUtils() {// 更多

            @Override
            protected void onSingleClick() {
                if (onGengDuoItemClick != null){
                    if (recordsBean.getState() == 1){
                        // The state passed on is always 1 here because of the check above.
                        onGengDuoItemClick.OnItemClick(recordsBean.getActivityId(),recordsBean.getState());
                    }else {
                        if (recordsBean.getState() == 3){

                            ToolUtils.getToast(context,"活动进行中,不可操作");
                        }else {
                            ToolUtils.getToast(context,"活动已结束,不可操作");
                      }

                    }
                }

            }

            @Override
            protected void onFastClick() {

            }
        });
        // Passes the activity id to the fund callback when one is set.
        holder.addJiJinBtn3.setOnClickListener(new CustomClickListenerUtils() {
            // 公益基金
            @Override
            protected void onSingleClick() {
                if (onJiJinItemClick != null){
                    onJiJinItemClick.OnItemClick(recordsBean.getActivityId());
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Passes the activity id to the management callback when one is set.
        holder.guanLiBtn3.setOnClickListener(new CustomClickListenerUtils() {// 活动管理
            @Override
            protected void onSingleClick() {
                if (nGuanLiItemClick != null){
                    nGuanLiItemClick.OnItemClick(recordsBean.getActivityId());
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Passes the activity id to the sign-up review callback.
        holder.signUpToReviewBtn3.setOnClickListener(new CustomClickListenerUtils() {
            // 报名审核
            @Override
            protected void onSingleClick() {
                onShenHeItemClick.OnItemClick(recordsBean.getActivityId());
            }

            @Override
            protected void onFastClick() {

            }
        });


        // Passes the activity id to the fee management callback when one is set.
        holder.jiaoFeiBtn3.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {    // 缴费管理
                if (onJiaoFeiGuanLi != null) {
                    onJiaoFeiGuanLi.onItemJiaoFei(recordsBean.getActivityId());
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Hands the whole record to the repost callback, so the receiver can reuse every field of
        // the activity.
        holder.zaiFaYiCi.setOnClickListener(new CustomClickListenerUtils() {
            // 再发一次
            @Override
            protected void onSingleClick() {
                if (reStartActivity != null){
                    reStartActivity.reStartActivity(recordsBean);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Every case sets the visibility of each action view explicitly, because a recycled holder
        // keeps whatever the previous row left visible.
        int state = recordsBean.getState();//活动状态('1':'报名中','2':'报名截止','3':'进行中','4':'已经结束','5':'活动取消')
        switch (state){
            case 1 :
                //报名中
                holder.zaiFaYiCi.setVisibility(View.GONE);

                holder.act_state_text.setBackgroundResource(R.drawable.bmz); // 活动状态
                holder.act_state_text.setText("报名中");
                holder.guanLiBtn3.setVisibility(View.VISIBLE); // 活动管理
                // Fee management appears only for charged activities; the same check is repeated
                // in states 2 to 4.
                if (recordsBean.isCharge()){ // 判断是否收费
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);// 缴费管理 收费活动
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);// 缴费管理 不收费的活动
                }
                holder.addJiJinBtn3.setVisibility(View.VISIBLE); // 公益基金（收取）
                holder.signUpToReviewBtn3.setVisibility(View.VISIBLE); // 报名审核
                holder.evenMoreBtn3.setVisibility(View.VISIBLE);// 更多
                break;

            case 2 :
                //报名截止
                holder.zaiFaYiCi.setVisibility(View.GONE);

                holder.act_state_text.setBackgroundResource(R.drawable.jxz); // 活动状态
                holder.act_state_text.setText("报名截止");
                holder.guanLiBtn3.setVisibility(View.VISIBLE); // 活动管理
                if (recordsBean.isCharge()){
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);// 缴费管理
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);// 缴费管理
                }
                holder.addJiJinBtn3.setVisibility(View.VISIBLE); // 公益基金（收取）
                // After registration closes the review button is hidden while management and fund
                // stay available.
                holder.signUpToReviewBtn3.setVisibility(View.GONE); // 报名审核
                holder.evenMoreBtn3.setVisibility(View.VISIBLE);// 更多
                break;

            case 3 :
                //进行中
                holder.zaiFaYiCi.setVisibility(View.GONE);

                holder.act_state_text.setBackgroundResource(R.drawable.jxz); // 活动状态
                holder.act_state_text.setText("进行中");
                holder.guanLiBtn3.setVisibility(View.VISIBLE); // 活动管理
                if (recordsBean.isCharge()){
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);// 缴费管理
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);// 缴费管理
                }
                holder.addJiJinBtn3.setVisibility(View.VISIBLE); // 公益基金（收取）
                holder.signUpToReviewBtn3.setVisibility(View.GONE); // 报名审核
                holder.evenMoreBtn3.setVisibility(View.VISIBLE);// 更多
                break;
            // Ended activities drop management but gain the repost button.
            case 4 :
                //已结束
                holder.zaiFaYiCi.setVisibility(View.VISIBLE);

                holder.act_state_text.setBackgroundResource(R.drawable.yjs); // 活动状态
                holder.act_state_text.setText("已结束");
                holder.guanLiBtn3.setVisibility(View.GONE); // 活动管理
                if (recordsBean.isCharge()){ // 判断是否收费
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);// 缴费管理
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);// 缴费管理
                }
                holder.addJiJinBtn3.setVisibility(View.VISIBLE); // 公益基金（收取）
                holder.signUpToReviewBtn3.setVisibility(View.GONE); // 报名审核
                holder.evenMoreBtn3.setVisibility(View.VISIBLE);// 更多
                break;

            // Cancelled activities hide every action except repost, and use the same badge
            // background as ended ones.
            case 5 :
                //活动取消
                holder.zaiFaYiCi.setVisibility(View.VISIBLE);

                holder.act_state_text.setBackgroundResource(R.drawable.yjs); // 活动状态
                holder.act_state_text.setText("已取消");
                holder.guanLiBtn3.setVisibility(View.GONE); // 活动管理
                holder.jiaoFeiBtn3.setVisibility(View.GONE);// 缴费管理
                holder.addJiJinBtn3.setVisibility(View.GONE); // 公益基金（收取）
                holder.signUpToReviewBtn3.setVisibility(View.GONE); // 报名审核
                holder.evenMoreBtn3.setVisibility(View.GONE);// 更多

                break;
        }

        // Types 1 and 2 share one colour pair; 3 and 4 each have their own.
        int activityType = recordsBean.getActivityType();   // 活动类型
        switch (activityType){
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
        //整个圆角矩形
        final GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable takes the radius in pixels, so this is 4 px whatever the density.
        drawable.setCornerRadius(4);
        drawable.setColor(BgColor);
        holder.act_number_type.setBackgroundDrawable(drawable);// 颜色
        holder.act_number_type.setTextColor(TextColor);

    }

    @Override
    public int getItemCount() {
        // Row count follows the backing list filled by setData.
        return records.size();
    }

    /**
     * Holds the view references for one row so that findViewById runs only when the holder is
     * created, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView myAct_image; // 活动图片
        private final TextView act_state_text;// 活动状态
        private final TextView act_name; // 活动名称
        private final TextView act_number_type;// 活动类型
        private final TextView act_time_city;// 活动时间地点
        private final TextView zaiFaYiCi; //再发一次
        private final LinearLayout isVActMyGuanZhu; // 是否显示 我的关注界面
        private final RelativeLayout isVWoFaBu;


        private final TextView guanLiBtn3;
        private final TextView jiaoFeiBtn3;
        private final TextView addJiJinBtn3;
        private final TextView signUpToReviewBtn3;
        private final ImageView evenMoreBtn3;
        /**
         * Each lookup runs once against the inflated row; the ids must exist in
         * item_my_activityattention.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myAct_image = itemView.findViewById(R.id.MyAct_Image);
            act_state_text = itemView.findViewById(R.id.act_state_text);
            act_name = itemView.findViewById(R.id.act_name);
            act_number_type = itemView.findViewById(R.id.act_number_type);
            act_time_city = itemView.findViewById(R.id.act_time_city);
            zaiFaYiCi = itemView.findViewById(R.id.zaiFaYiCi);
            isVActMyGuanZhu = itemView.findViewById(R.id.isVActMyGuanZhu);
            isVWoFaBu = itemView.findViewById(R.id.isVWoFaBu);

            guanLiBtn3 = itemView.findViewById(R.id.GuanLiBtn3);
            jiaoFeiBtn3 = itemView.findViewById(R.id.JiaoFeiBtn3);
            addJiJinBtn3 = itemView.findViewById(R.id.AddJiJinBtn3);
            signUpToReviewBtn3 = itemView.findViewById(R.id.SignUpToReviewBtn3);
            evenMoreBtn3 =  itemView.findViewById(R.id.evenMoreBtn3);
        }
    }
    /**
     * Called with the activity id when fee management is tapped.
     */
    public interface OnJiaoFeiGuanLi{
        void onItemJiaoFei(int activityId);
    }

    public void setOnJiaoFeiClickListener(OnJiaoFeiGuanLi onJiaoFeiGuanLi){
        this.onJiaoFeiGuanLi = onJiaoFeiGuanLi;
    }

    public interface OnPingJiaItemClick{
        void OnItemClick(int activityId);
    }

    public void setOnPingJiaItemClick(OnPingJiaItemClick onPingJiaItemClick){
        this.onPingJiaItemClick = onPingJiaItemClick;
    }

    /**
     * Called with the activity id and its state when "more" is tapped on an activity whose state
     * is 1.
     */
    public interface OnGengDuoItemClick{
        void OnItemClick(int activityId,int states);

    }

    public void setOnGengDuoItemClick(OnGengDuoItemClick onGengDuoItemClick){
        this.onGengDuoItemClick = onGengDuoItemClick;
    }

    public interface OnJiJinItemClick{
        void OnItemClick(int activityId);
    }

    public void setOnJiJinItemClick(OnJiJinItemClick onJiJinItemClick) {
        this.onJiJinItemClick = onJiJinItemClick;
    }

    /**
     * Called from the sign-up review button with the activity id.
     */
    public interface OnShenHeItemClick{
        void OnItemClick(int activityId);
    }
    public void setOnShenHeItemClick(OnShenHeItemClick onShenHeItemClick){
        this.onShenHeItemClick = onShenHeItemClick;
    }

    public interface OnGuanLiItemClick{
        void OnItemClick(int activityId);
    }

    public void setOnGuanLiItemClick(OnGuanLiItemClick nGuanLiItemClick){
        this.nGuanLiItemClick = nGuanLiItemClick;
    }
    /**
     * Row-tap callback receiving state, activity id and publishing user id, so the receiver can
     * choose a screen by state.
     */
    public interface getActivtyCategoryCode{
        void getActivtyCategoryCode(int state,int activityId,int userId);
    }
    public void setGetActivtyCategoryCode (getActivtyCategoryCode getActivtyCategoryCode){
        this.getActivtyCategoryCodes = getActivtyCategoryCode;
    }
    /**
     * Receives the full record of an ended or cancelled activity for reposting.
     */
    public interface ReStartActivity{
        void reStartActivity(MyActivityBean.DataBean.RecordsBean records);
    }
    public void setOnClickReStartActivity (ReStartActivity reStartActivity){
        this.reStartActivity = reStartActivity;
    }
    /**
     * Converts dp to whole pixels by scaling with display density and adding 0.5 before the int
     * cast, which rounds positive values to nearest, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }
}
