/*
 * Lists the user's clubs as rows with a rounded logo, name, introduction and club type, and opens
 * MassOrganizationActivity for a club when its row is tapped. setDatas replaces the whole list and
 * redraws it; onBindViewHolder reads from that list. The constructor's Context is used for
 * inflation and image loading, and the Activity for starting the detail screen.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.telvolor.smhd.model.GetMySheTuanbean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社团
 */
public class MyAddSheTuanAdapter extends RecyclerView.Adapter<MyAddSheTuanAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list owned by the adapter; setDatas copies into it, so later changes to the caller's
     * list do not reach the adapter.
     */
    List<GetMySheTuanbean.DataBean.CollectionSheTuanListBean> managerSheTuanList;
    Activity activity;
    public MyAddSheTuanAdapter(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
        managerSheTuanList = new ArrayList<>();
    }
    /**
     * Clears and refills in one step, so an empty argument empties the list, and
     * notifyDataSetChanged redraws every row.
     */
    public void setDatas(List<GetMySheTuanbean.DataBean.CollectionSheTuanListBean> managerSheTuanList){
        this.managerSheTuanList.clear();
        this.managerSheTuanList.addAll(managerSheTuanList);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.myshetuan_view_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetMySheTuanbean.DataBean.CollectionSheTuanListBean recordsBean = managerSheTuanList.get(position);
        // Corner radius of 10 dp converted to pixels, e.g. 20 px at density 2.0.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        // All cache versions are kept on disk so rebinding a scrolled row can reuse the
        // transformed logo.
        Glide.with(context).load(recordsBean.getSheTuanLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.shetuan_picture);
        holder.shetuan_name.setText(recordsBean.getSheTuanName());
        holder.shetuan_content.setText(recordsBean.getSheTuanIntroduce());
        holder.shetuan_club.setText(recordsBean.getSheTuanTypeName()); // 社团性质
        // Recreated on each bind so the captured record matches this row after recycling.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The club id travels as the "SheTuanId" extra, which the detail screen must read
                // under the same key.
                Intent intent7 = new Intent(activity, MassOrganizationActivity.class);
                intent7.putExtra("SheTuanId",recordsBean.getSheTuanId());
                activity.startActivity(intent7);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return managerSheTuanList.size();
    }
    /**
     * Caches the four views of a row so that lookups happen once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView shetuan_picture;
        private final TextView shetuan_name;
        private final TextView shetuan_content;
        private final TextView shetuan_club;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_picture = itemView.findViewById(R.id.shetuan_Picture);
            shetuan_name = itemView.findViewById(R.id.shetuan_Name);
            shetuan_content = itemView.findViewById(R.id.shetuan_Content);
            shetuan_club = itemView.findViewById(R.id.shetuan_club);

        }
    }
    /**
     * Rounds dp times density to the nearest whole pixel for positive input, e.g. 10 dp at 1.5
     * gives 15.5 truncated to 15.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }
}
