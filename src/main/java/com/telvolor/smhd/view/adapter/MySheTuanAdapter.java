/*
 * Lists the community groups the user belongs to, each row showing a rounded logo, the group name
 * and the rank name. Tapping a row opens the group screen with its SheTuanId. The view named
 * isVlast is shown only on the final row, decided from getItemCount each time a row is bound.
 * dip2px turns the logo's corner radius from dp into pixels for the image transform.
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
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;

import java.util.List;

public class MySheTuanAdapter extends RecyclerView.Adapter<MySheTuanAdapter.ViewHolder> {
    private Context context;
    private List<MineMyBean.DataBean.SheTuanListBean> sheTuanList;
    private Activity activity;

    public MySheTuanAdapter(Context context, List<MineMyBean.DataBean.SheTuanListBean> sheTuanList,Activity activity) {
        this.context = context;
        this.sheTuanList = sheTuanList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.massorgan_homepage_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MineMyBean.DataBean.SheTuanListBean dataBean = sheTuanList.get(position);

        // position starts at zero, so with 3 groups only position 2 shows the view. The GONE
        // branch is needed because a recycled holder keeps the visibility of the row it showed
        // before.
        if ((position+1)==getItemCount()){
            holder.isVlast.setVisibility(View.VISIBLE);
        }else {
            holder.isVlast.setVisibility(View.GONE);
        }

        // A new transform is built on every bind with a 10dp radius in pixels. All four except
        // flags are false.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed image on
        // disk, so scrolling back does not download the logo again.
        Glide.with(context).load(dataBean.getSheTuanLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.shetuan_masterMap);
        holder.shetuan_name.setText(dataBean.getSheTuanName());
        holder.shetuan_designation.setText(dataBean.getSheTuanRankName());

        // Only onSingleClick starts the group screen; onFastClick is left empty.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, MassOrganizationActivity.class);
                intent.putExtra("SheTuanId", dataBean.getSheTuanId());
                activity.startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return sheTuanList.size();
    }

    /**
     * Multiplies by the screen density and adds 0.5 before the int cast truncates, which rounds
     * positive values to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28.
     */
    public int dip2px(@NonNull Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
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
}
