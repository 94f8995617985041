/*
 * Shows pages of ad records, with the same paging rule as the other list adapters: page 1 replaces
 * the rows and any other page appends. Each row shows the ad's name and introduction, plus its
 * photo when one is present. Tapping a row opens XuanChuanZhanActivity for a result with request
 * code 1000. The tap passes the ad id and an isMy flag of 1, so the hosting activity's result
 * handling decides what happens afterwards.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AdvertisingBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.XuanChuanZhanActivity;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingAdapter extends RecyclerView.Adapter<AdvertisingAdapter.ViewHolder> {

    private Context context;
    private List<AdvertisingBean.DataBean.RecordsBean> records;
    /**
     * startActivityForResult is a method of Activity, which is why the adapter keeps the Activity
     * as well as the Context.
     */
    private Activity activity;

    public AdvertisingAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Only PageNo 1 clears the existing rows, and any other page number adds the new records after
     * the current ones.
     */
    public void setDatas(List<AdvertisingBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdvertisingAdapter.ViewHolder holder = new AdvertisingAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.broadcast_item2, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AdvertisingBean.DataBean.RecordsBean recordsBean = records.get(position);

        holder.broadcast_title.setText(recordsBean.getAdName());
        holder.broadcast_content.setText(recordsBean.getAdIntroduction());
        // TextUtils.isEmpty treats both null and "" as having no photo. The visibility is set in
        // both branches because a recycled row would otherwise keep the previous ad's image state.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            holder.broadcast_image.setVisibility(View.VISIBLE);
            Glide.with(context).load(recordsBean.getPhoto()).into(holder.broadcast_image);
        } else {
            holder.broadcast_image.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, so a recycled row always opens the ad it is
        // currently showing.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The result comes back to the passed activity's onActivityResult with request
                // code 1000, and that activity can match on this code.
                activity.startActivityForResult(new Intent(activity, XuanChuanZhanActivity.class).putExtra("AdId",recordsBean.getAdId()).putExtra("isMy",1),1000);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView broadcast_title;
        private final ImageView broadcast_image;
        private final TextView broadcast_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            broadcast_title = itemView.findViewById(R.id.broadcast_title);
            broadcast_image = itemView.findViewById(R.id.broadcast_image);
            broadcast_content = itemView.findViewById(R.id.broadcast_content);
        }
    }
}
