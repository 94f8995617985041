/*
 * Shows order tracking entries in order_track_item rows, each with a status icon, a message and an
 * update time. The list comes from the caller and is kept by reference. The adapter has no setter,
 * so a caller that changes the list must call the notify methods itself.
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

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.OrdeRtrackingBean;

import java.util.List;

/**
 * 商城模块 订单跟踪适配器
 */
public class OrdeRtrackingAdapter extends RecyclerView.Adapter<OrdeRtrackingAdapter.ViewHolder> {

    private Context context;
    private List<OrdeRtrackingBean.DataBean> data;

    public OrdeRtrackingAdapter(Context context, List<OrdeRtrackingBean.DataBean> data) {
        this.context = context;
        // Stored as given, not copied; a null list would fail as soon as getItemCount is called.
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_track_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrdeRtrackingBean.DataBean dataBean = data.get(position);
        //第一条使用单独的状态图标
        if (position == 0) {
            Glide.with(context).load(R.drawable.zuihounage).into(holder.order_status);
        } else {
            Glide.with(context).load(R.drawable.dingdanyitijiao).into(holder.order_status);
        }
        //订单状态描述
        holder.merchant_status_name.setText(dataBean.getMsg());
        //订单状态时间
        holder.state_the_time.setText(dataBean.getUpdateTime() + "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView order_status;
        private final TextView merchant_status_name;
        private final TextView state_the_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            order_status = (ImageView) itemView.findViewById(R.id.order_status);
            merchant_status_name = (TextView) itemView.findViewById(R.id.Merchant_status_name);
            state_the_time = (TextView) itemView.findViewById(R.id.State_the_time);
        }
    }
}
