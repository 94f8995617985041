/*
 * Lists the activities an association manager runs, one card per MyActivityBean record, in a
 * RecyclerView. Callers page rows in through setData. Each bind fills the card's image, name, date
 * and address. It then uses the record's state to pick the status badge and which action buttons
 * show, and the activity type to colour the type tag. Most taps are handed, with the activity id,
 * to a listener the host registers through one of the set... methods.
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
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Show information for the association manager
 * My activity management for the association
 */
public class AssociationMyActivityManagementAdapter extends RecyclerView.Adapter<AssociationMyActivityManagementAdapter.ViewHolder> {

    /**
     * Used for Glide loads, row inflation and the toasts shown from the more button.
     */
    private Context context;

    /**
     * The adapter owns this list and creates it empty, so getItemCount returns 0 until setData
     * runs; setData copies the caller's rows into it rather than keeping the caller's list.
     */
    private List<MyActivityBean.DataBean.RecordsBean> records;
    /**
     * Used only to look up the type-tag colours during a bind.
     */
    private Resources resources;
    /**
     * BgColor and TextColor are per-bind scratch values: each bind sets them from the activity
     * type and then applies them to that row's type tag.
     */
    private int BgColor;
    private int TextColor;
    /**
     * Stays null until setOnJiaoFeiClickListener runs; while it is null the charge button does
     * nothing.
     */
    private OnJiaoFeiGuanLi onJiaoFeiGuanLi;
    //评价
    private OnPingJiaItemClick onPingJiaItemClick;
    //更多
    private OnGengDuoItemClick onGengDuoItemClick;
    //增加基金
    private OnJiJinItemClick onJiJinItemClick;
    //审核
    private OnShenHeItemClick onShenHeItemClick;
    //接口
    private getActivtyCategoryCode getActivtyCategoryCodes;
    //管理
    private OnGuanLiItemClick nGuanLiItemClick;



    /**
     * Resources is passed separately from the context and is used only for getColor lookups.
     */
    public AssociationMyActivityManagementAdapter(Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
        records = new ArrayList<>();
    }


    /**
     * Page 1 replaces the whole list and redraws everything. Any other page appends to the end,
     * and only the new rows are announced as inserted, starting at itemCont.
     */
    public void setData(List<MyActivityBean.DataBean.RecordsBean> recordss, int page,int itemCont) {
        // Clearing before addAll stops page 1 from stacking on rows from an earlier query;
        // notifyDataSetChanged then rebinds every visible row.
        if (page == 1) {
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            // itemCont should be the row count before this append. With 10 rows shown and 10 new
            // records, itemCont = 10 announces positions 10–19, which is exactly where addAll put
            // them.
            records.addAll(recordss);
            notifyItemRangeInserted(itemCont,recordss.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both containers are forced visible on every bind, so a recycled holder always starts
        // with them shown.
        holder.isVActMyGuanZhu.setVisibility(View.VISIBLE);
        holder.isVWoFaBu.setVisibility(View.VISIBLE);
        MyActivityBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Glide.with(context) ties the request to that context's lifecycle, and a new load into
        // the same ImageView replaces the request left over from the row's previous binding.
        Glide.with(context).load(recordsBean.getActivityImg()).into(holder.myAct_image);
        holder.act_name.setText(recordsBean.getActivityName());
        // Start date and address are joined by a bare '|'; for example, start "S" and address "A"
        // give "S|A".
        holder.act_time_city.setText(recordsBean.getActivitStatDate() + "|" + recordsBean.getActivityAddress());
        // Listeners are set again on every bind, so each one captures this row's recordsBean and a
        // recycled holder never fires for its old record.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's state, activity id and user id, in that order. The listener is
                // called without a null check, so setGetActivtyCategoryCode must run before any
                // row can be tapped.
                getActivtyCategoryCodes.getActivtyCategoryCode(recordsBean.getState(), recordsBean.getActivityId(), recordsBean.getUserId());
            }
        });
        holder.evenMoreBtn3.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                // Only state 1 reaches the listener, with the id and the state. State 3 shows the
                // in-progress toast, and every other state, including 2, shows the ended toast.
                // Nothing happens while no listener is set.
                if(onGengDuoItemClick!=null){
                    if(recordsBean.getState()==1){
                        onGengDuoItemClick.OnItemClick(recordsBean.getActivityId(),recordsBean.getState());
                    }else if (recordsBean.getState()==3){
                        ToolUtils.getToast(context,"活动进行中,不可操作");
                    }else {
                        ToolUtils.getToast(context,"活动已结束,不可操作");
                    }
                }
            }
        });

        holder.addJiJinBtn3.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                if(onJiJinItemClick!=null){
                    onJiJinItemClick.OnItemClick(recordsBean.getActivityId());
                }
            }
        });

        holder.guanLiBtn3.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                if(nGuanLiItemClick!=null){
                    nGuanLiItemClick.OnItemClick(recordsBean.getActivityId());
                }
            }
        });

        holder.signUpToReviewBtn3.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                    // Called without a null check, so setOnShenHeItemClick must be set before this
                    // button can be tapped; the button is visible only in state 1.
                    onShenHeItemClick.OnItemClick(recordsBean.getActivityId());

            }
        });

        //缴费管理
        holder.jiaoFeiBtn3.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                if(onJiaoFeiGuanLi!=null){
                    onJiaoFeiGuanLi.onItemJiaoFei(recordsBean.getActivityId());
                }
            }
        });

        // The state picks the badge, the label and the buttons. Manage, add-fund and more show in
        // states 1–4, and review shows only in state 1. The charge button shows in any of 1–5 only
        // when isCharge is true, so state 5 hides every button except that one.
        switch (recordsBean.getState()) {
            case 1://报名中
                holder.act_state_text.setBackgroundResource(R.drawable.bmz);
                holder.act_state_text.setText("报名中");
                holder.guanLiBtn3.setVisibility(View.VISIBLE);
                if(recordsBean.isCharge()){
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);
                }
                holder.addJiJinBtn3.setVisibility(View.VISIBLE);
                holder.signUpToReviewBtn3.setVisibility(View.VISIBLE);
                holder.evenMoreBtn3.setVisibility(View.VISIBLE);
                break;
            case 2://报名截止
                // States 2 and 3 use the same jxz badge and the same buttons; only the label text
                // differs.
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("报名截止");
                holder.guanLiBtn3.setVisibility(View.VISIBLE);
                if(recordsBean.isCharge()){
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);
                }
                holder.addJiJinBtn3.setVisibility(View.VISIBLE);
                holder.signUpToReviewBtn3.setVisibility(View.GONE);
                holder.evenMoreBtn3.setVisibility(View.VISIBLE);
                break;
            case 3://进行中
                holder.act_state_text.setBackgroundResource(R.drawable.jxz);
                holder.act_state_text.setText("进行中");
                holder.guanLiBtn3.setVisibility(View.VISIBLE);
                if(recordsBean.isCharge()){
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);
                }
                holder.addJiJinBtn3.setVisibility(View.VISIBLE);
                holder.signUpToReviewBtn3.setVisibility(View.GONE);
                holder.evenMoreBtn3.setVisibility(View.VISIBLE);
                break;
            case 4://结束
                // States 4 and 5 share the yjs badge, but state 5 also hides the manage, add-fund
                // and more buttons.
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已结束");
                holder.guanLiBtn3.setVisibility(View.VISIBLE);
                if(recordsBean.isCharge()){
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);
                }
                holder.addJiJinBtn3.setVisibility(View.VISIBLE);
                holder.signUpToReviewBtn3.setVisibility(View.GONE);
                holder.evenMoreBtn3.setVisibility(View.VISIBLE);
                break;
            case 5://已取消
                holder.act_state_text.setBackgroundResource(R.drawable.yjs);
                holder.act_state_text.setText("已取消");
                holder.guanLiBtn3.setVisibility(View.GONE);
                if(recordsBean.isCharge()){
                    holder.jiaoFeiBtn3.setVisibility(View.VISIBLE);
                }else {
                    holder.jiaoFeiBtn3.setVisibility(View.GONE);
                }
                holder.addJiJinBtn3.setVisibility(View.GONE);
                holder.signUpToReviewBtn3.setVisibility(View.GONE);
                holder.evenMoreBtn3.setVisibility(View.GONE);

                break;
        }

        // Types 1 and 2 use the same colour pair; types 3 and 4 each have their own.
        switch (recordsBean.getActivityType()){
            case 1:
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

        // A new drawable is made per bind because calling setColor on one shared GradientDrawable
        // would recolour every tag that uses it. The radius of 4 is in pixels, not dp.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4);//设置圆角
        drawable.setColor(BgColor);//设置颜色
        holder.act_number_type.setBackgroundDrawable(drawable);
        holder.act_number_type.setTextColor(TextColor);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the layout params from the item layout apply.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_activityattention, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Counts only the pages loaded so far, so the count grows as setData appends.
        return records.size();
    }

    /**
     * 缴费管理 回调
     */
    public interface OnJiaoFeiGuanLi {
        void onItemJiaoFei(int acId);
    }
    public void setOnJiaoFeiClickListener(OnJiaoFeiGuanLi onJiaoFeiGuanLi){
        this.onJiaoFeiGuanLi=onJiaoFeiGuanLi;
    }


    /**
     * 评价 回调
     */
    public interface OnPingJiaItemClick {
        void OnItemClick(int acId);
    }
    public void setOnPingJiaItemClick(OnPingJiaItemClick onPingJiaItemClick){
        this.onPingJiaItemClick=onPingJiaItemClick;
    }

    /**
     * 更多 回调
     */
    public interface OnGengDuoItemClick {
        void OnItemClick(int acId,int state);
    }
    public void setOnGengDuoItemClick(OnGengDuoItemClick onGengDuoItemClick){
        this.onGengDuoItemClick=onGengDuoItemClick;
    }

    /**
     * 基金 回调
     */
    public interface OnJiJinItemClick {
        void OnItemClick(int acId);
    }
    public void setOnJiJinItemClick(OnJiJinItemClick onJiJinItemClick){

        this.onJiJinItemClick=onJiJinItemClick;
    }

    /**
     * 审核 回调
     */
    public interface OnShenHeItemClick {
        void OnItemClick(int acId);
    }
    public void setOnShenHeItemClick(OnShenHeItemClick onShenHeItemClick){

        this.onShenHeItemClick=onShenHeItemClick;
    }

    /**
     * 管理 回调
     */
    public interface OnGuanLiItemClick {
        void OnItemClick(int acId);
    }
    public void setOnGuanLiItemClick(OnGuanLiItemClick nGuanLiItemClick){
        this.nGuanLiItemClick=nGuanLiItemClick;
    }

    /**
     * 接口 回调
     */
    public interface getActivtyCategoryCode {
        /**
         * code receives the record's state, id its activity id and userId its user id, all passed
         * from the row tap in onBindViewHolder.
         */
        void getActivtyCategoryCode(int code, int id, int userId);
    }
    public void setGetActivtyCategoryCode(getActivtyCategoryCode getActivtyCategoryCode){
        this.getActivtyCategoryCodes=getActivtyCategoryCode;
    }

    /**
     * Looks up each child view once when the row is created, so a bind only sets content,
     * visibility and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView myAct_image;
        private final TextView act_state_text;
        private final TextView act_name;
        private final TextView act_number_type;
        private final TextView act_time_city;
        private final LinearLayout isVActMyGuanZhu;
        private final RelativeLayout isVWoFaBu;
        private final TextView guanLiBtn3;
        private final TextView jiaoFeiBtn3;
        private final TextView addJiJinBtn3;
        private final TextView signUpToReviewBtn3;
        private final ImageView evenMoreBtn3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myAct_image = (ImageView) itemView.findViewById(R.id.MyAct_Image);
            act_state_text = (TextView) itemView.findViewById(R.id.act_state_text);
            act_name = (TextView) itemView.findViewById(R.id.act_name);
            act_number_type = (TextView) itemView.findViewById(R.id.act_number_type);
            act_time_city = (TextView) itemView.findViewById(R.id.act_time_city);
            isVActMyGuanZhu = (LinearLayout) itemView.findViewById(R.id.isVActMyGuanZhu);
            isVWoFaBu = (RelativeLayout) itemView.findViewById(R.id.isVWoFaBu);
            guanLiBtn3 = (TextView) itemView.findViewById(R.id.GuanLiBtn3);
            jiaoFeiBtn3 = (TextView) itemView.findViewById(R.id.JiaoFeiBtn3);
            addJiJinBtn3 = (TextView) itemView.findViewById(R.id.AddJiJinBtn3);
            signUpToReviewBtn3 = (TextView) itemView.findViewById(R.id.SignUpToReviewBtn3);
            evenMoreBtn3 = (ImageView) itemView.findViewById(R.id.evenMoreBtn3);


        }
    }
}
