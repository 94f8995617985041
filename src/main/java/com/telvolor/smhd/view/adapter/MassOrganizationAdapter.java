/*
 * Lists entries from SheTuanListBean with a rounded-corner logo, a name and a rank label, and
 * opens MassOrganizationActivity for the tapped entry. Data arrives through setDatas, which copies
 * it into the adapter's own list and rebinds every row. The isMySheTuan value given at
 * construction decides for every row whether the rank label shows, and only the last row shows the
 * isVlast view. dip2px converts the 10 dp corner radius to pixels for CornerTransform using the
 * display density.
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
import com.telvolor.smhd.model.SheTuanListBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;

import java.util.ArrayList;
import java.util.List;

public class MassOrganizationAdapter extends RecyclerView.Adapter<MassOrganizationAdapter.ViewHolder> {

    private Context context;
    private List<SheTuanListBean.DataBean> data;
    /**
     * Fixed for the adapter's lifetime; only the value 1 makes the rank label visible.
     */
    private int isMySheTuan;
    Activity activity;
    public MassOrganizationAdapter(Context context, Activity activity, int isMySheTuan) {
        this.context = context;
        this.activity = activity;
        this.isMySheTuan = isMySheTuan;
        data = new ArrayList<>();
    }
    /**
     * Clears and refills the adapter's own list rather than keeping the argument, then rebinds all
     * rows.
     */
    public void setDatas(List<SheTuanListBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.massorgan_homepage_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SheTuanListBean.DataBean dataBean = data.get(position);
        // Example: with 5 items only position 4 satisfies 4 + 1 == 5, so the view shows there and
        // is hidden elsewhere; both branches are needed because holders are recycled.
        if ((position + 1) == getItemCount()) {
            holder.isVlast.setVisibility(View.VISIBLE);
        } else {
            holder.isVlast.setVisibility(View.GONE);
        }
        // A new transform is built per bind; with a display density of 3.0, dip2px(context, 10)
        // gives (int)(30 + 0.5) = 30 px.
        CornerTransform transformation = new CornerTransform(this.context, dip2px(this.context, 10));
        transformation.setExceptCorner(false, false, false, false);
        // DiskCacheStrategy.ALL lets Glide keep the image on disk, so rebinding the same logo can
        // skip a new download.
        Glide.with(this.context).load(dataBean.getSheTuanLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.shetuan_masterMap);
        holder.shetuan_name.setText(dataBean.getSheTuanName());
        // The label's text is set below in either case, so it already holds the right rank when
        // visible.
        if (isMySheTuan == 1) {
            holder.shetuan_designation.setVisibility(View.VISIBLE);
        } else {
            holder.shetuan_designation.setVisibility(View.GONE);
        }
        holder.shetuan_designation.setText(dataBean.getSheTuanRankName());
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Only the "SheTuanId" extra is sent, so the opened activity must read the entry's
                // id under that key.
                Intent intent = new Intent(activity, MassOrganizationActivity.class);
                intent.putExtra("SheTuanId",dataBean.getSheTuanId());
                activity.startActivity(intent);
            }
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

        private final ImageView shetuan_masterMap;
        private final TextView shetuan_designation;
        private final TextView shetuan_name;
        private final View isVlast;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_masterMap = itemView.findViewById(R.id.shetuan_MasterMap);
            shetuan_designation = itemView.findViewById(R.id.shetuan_Designation);
            shetuan_name = itemView.findViewById(R.id.shetuan_Name);
            isVlast = itemView.findViewById(R.id.isVlast);
        }
    }

    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 3 dp
        // at density 1.5 is 4.5 + 0.5 = 5.0, giving 5 rather than 4.
        return (int) (dpValue * scale + 0.5f);
    }
}
