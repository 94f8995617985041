/*
 * Shows invitation records, each row with a rounded avatar loaded by Glide, the invited user's
 * name, the invitation time and the commission. Records arrive page by page through setDatas: page
 * 1 replaces the list and any other page number appends to it, then every row is redrawn. The
 * adapter keeps its own list and copies the caller's elements into it with addAll.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.YaoQingJiLuBean;
import com.telvolor.smhd.tools.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class YaoQingRenAdapter extends RecyclerView.Adapter<YaoQingRenAdapter.ViewHolder> {

    private Context context;

    /**
     * Starts empty, so getItemCount returns 0 until the first setDatas call.
     */
    private List<YaoQingJiLuBean.DataBean.RecordsBean> records = new ArrayList<>();

    public YaoQingRenAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<YaoQingJiLuBean.DataBean.RecordsBean> records, int PageNo) {
        // For example, calls with PageNo 1 (10 items) and then PageNo 2 (10 items) leave 20
        // records. A later PageNo 1 call resets the list to that call's items only.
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
    public YaoQingRenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.yaoqingren_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull YaoQingRenAdapter.ViewHolder holder, int position) {

        YaoQingJiLuBean.DataBean.RecordsBean recordsBean = records.get(position);

        // The corner radius is 14dp converted to pixels for this screen, for example 42px at
        // density 3.0.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 14));

        // The placeholder color shows while the image loads. DiskCacheStrategy.ALL caches both the
        // fetched data and the transformed result, so recycled rows can reload from the disk
        // cache.
        Glide.with(context)
                .load(recordsBean.getUserPhoto())
                .fitCenter()
                .placeholder(R.color.app_color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.yaoQingUserPhot);

        holder.yaoQingUserName.setText(recordsBean.getUserName());
        holder.yaoQingTime.setText("邀请时间"+recordsBean.getRegisterTime());
        holder.yaoQingMoney.setText("+"+recordsBean.getGetCommission()+"元");
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView yaoQingUserPhot;
        private final TextView yaoQingUserName;
        private final TextView yaoQingTime;
        private final TextView yaoQingMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            yaoQingUserPhot = (ImageView) itemView.findViewById(R.id.YaoQing_UserPhot);
            yaoQingUserName = (TextView) itemView.findViewById(R.id.YaoQing_UserName);
            yaoQingTime = (TextView) itemView.findViewById(R.id.YaoQing_Time);
            yaoQingMoney = (TextView) itemView.findViewById(R.id.YaoQing_Money);
        }
    }

    /**
     * Multiplies dp by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. For example, 14dp at density 1.5 gives 21.5, which truncates to
     * 21.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
