/*
 * Renders one row per ComOperationReturnOrdersBean with its message, responsible person and
 * creation time. The first row is marked with the returnOrder_proceed icon and every later row
 * with the returnOrder_accomplish icon. The list passed to the constructor is held directly and
 * read by both getItemCount and onBindViewHolder, so the caller must keep it non-null and call a
 * notify method after changing it.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ApplicationProgressBean;

import java.util.List;

public class ReviewProgressAadapter extends RecyclerView.Adapter<ReviewProgressAadapter.ViewHolder> {

    private List<ApplicationProgressBean.DataBean.ComOperationReturnOrdersBean> comOperationReturnOrders;
    private Context context;

    public ReviewProgressAadapter(Context context, List<ApplicationProgressBean.DataBean.ComOperationReturnOrdersBean> comOperationReturnOrders) {
        this.context = context;
        // The list is not copied: the adapter shows whatever the caller's list holds at bind time.
        this.comOperationReturnOrders = comOperationReturnOrders;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.review_progress_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position 0 gets the proceed icon and has the accomplish icon removed from layout with
        // GONE; rows 1 and up get the reverse. Both branches set both icons because a recycled
        // holder may carry either state.
        if (position == 0) {
            holder.returnOrder_proceed.setVisibility(View.VISIBLE);
            holder.returnOrder_accomplish.setVisibility(View.GONE);
        } else {
            holder.returnOrder_proceed.setVisibility(View.GONE);
            holder.returnOrder_accomplish.setVisibility(View.VISIBLE);
        }

        ApplicationProgressBean.DataBean.ComOperationReturnOrdersBean comOperationReturnOrdersBean = comOperationReturnOrders.get(position);
        holder.schedule_text.setText(comOperationReturnOrdersBean.getMessage());
        // The fixed prefix is followed by the person's name; a null name prints as the text null
        // through string concatenation.
        holder.schedule_operator.setText("经办人：" + comOperationReturnOrdersBean.getResponsiblePerson());
        holder.schedule_time.setText(comOperationReturnOrdersBean.getCreateTime());

    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here.
        return comOperationReturnOrders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView returnOrder_proceed;
        private final ImageView returnOrder_accomplish;
        private final TextView schedule_text;
        private final TextView schedule_operator;
        private final TextView schedule_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            returnOrder_proceed = itemView.findViewById(R.id.returnOrder_proceed);
            returnOrder_accomplish = itemView.findViewById(R.id.returnOrder_accomplish);
            schedule_text = itemView.findViewById(R.id.schedule_text);
            schedule_operator = itemView.findViewById(R.id.schedule_operator);
            schedule_time = itemView.findViewById(R.id.schedule_time);
        }
    }
}
