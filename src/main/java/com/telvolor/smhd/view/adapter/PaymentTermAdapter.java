/*
 * Lists members' payment status for one payment item in a RecyclerView of pay_mentterm_item rows,
 * each with an avatar, a name and a paid or unpaid label. The list is given once through the
 * constructor. onBindViewHolder loads the avatar with Glide, sets the label and an indicator icon,
 * and sets the tap action. A tap opens the order details for a paid member or shows a toast for an
 * unpaid one.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PayMentTermBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.activity.PaymentTermDetails;

import java.util.List;

public class PaymentTermAdapter extends RecyclerView.Adapter<PaymentTermAdapter.ViewHolder> {


    private Context context;
    private Activity activity;
    private Resources resources;
    /**
     * The same reference as the constructor argument; the adapter never copies or replaces it.
     */
    private List<PayMentTermBean.DataBean> data;

    public PaymentTermAdapter(Context context, Activity activity, Resources resources, List<PayMentTermBean.DataBean> PayMentTermBean) {

        this.context = context;
        this.activity = activity;
        this.resources = resources;
        this.data = PayMentTermBean;
    }

    @NonNull
    @Override
    public PaymentTermAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pay_mentterm_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentTermAdapter.ViewHolder holder, int position) {
        PayMentTermBean.DataBean dataBean = data.get(position);
        // Glide.with(context) ties the request to that context, and into() replaces any image
        // still loading into a recycled row's view.
        Glide.with(context)
                .load(dataBean.getUserPhoto()).into(holder.user_image);
        holder.user_name.setText(dataBean.getUserName());

        // isUserPay 0 means unpaid, shown as an orange label with the indicator icon hidden. Any
        // other value means paid, shown as a muted label with the icon visible. Setting visibility
        // in both branches keeps recycled rows from carrying over the other state.
        if (dataBean.getIsUserPay() == 0) {
            holder.isJiaofei.setText("未缴费");
            holder.isJiaofei.setTextColor(resources.getColor(R.color.colorOrangetext));
            holder.isJiaofei_btn.setVisibility(View.GONE);
        } else {
            holder.isJiaofei.setText("已缴费");
            holder.isJiaofei.setTextColor(resources.getColor(R.color.color_FFB7C4D7));
            holder.isJiaofei_btn.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Only paid members get the details screen, which receives the item id and the
                // member's name and id; unpaid members get a toast instead.
                if (dataBean.getIsUserPay() != 0) {
                    activity.startActivity(new Intent(activity, PaymentTermDetails.class)
                            .putExtra("ActivityPaymentItemId", dataBean.getActivityPaymentItemId())
                            .putExtra("UserName", dataBean.getUserName())
                            .putExtra("UserId", dataBean.getUserId()));
                } else {
                    ToolUtils.getToast(context,"成员未缴费，无法查看订单详情");
                }


            }

            // Left empty, so only onSingleClick reacts.
            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_image;
        private final TextView user_name;
        private final TextView isJiaofei;
        private final ImageView isJiaofei_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_image = itemView.findViewById(R.id.user_image);
            user_name = itemView.findViewById(R.id.user_name);
            isJiaofei = itemView.findViewById(R.id.isJiaofei);
            isJiaofei_btn = itemView.findViewById(R.id.isJiaofei_btn);

        }
    }
}
