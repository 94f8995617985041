/*
 * Lists the communities the user belongs to in a RecyclerView, with a rounded logo, name and rank
 * per row. A divider-like isVlast view is shown only on the final row. Tapping a row opens the
 * community screen with its SheTuanId. setDatas replaces the whole list, and dip2px converts the
 * corner radius from dp to pixels.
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

//我的社团界面的适配器
public class MyCommunityAdapter extends RecyclerView.Adapter <MyCommunityAdapter.ViewHolder> {

    private Context context;
    private List<GetMySheTuanbean.DataBean.CollectionSheTuanListBean> collectionSheTuanList;
    private Activity activity;

    public MyCommunityAdapter(Context context, Activity activity) {
        this.context = context;
        this.collectionSheTuanList = new ArrayList <> ();
        this.activity = activity;
    }

    /**
     * An empty list is ignored, so the previously shown communities stay on screen; a non-empty
     * list replaces them all. The list must not be null.
     */
    public void setDatas(List<GetMySheTuanbean.DataBean.CollectionSheTuanListBean> collectionSheTuanList) {
        if (collectionSheTuanList.size() > 0) {
            this.collectionSheTuanList.clear();
            this.collectionSheTuanList.addAll(collectionSheTuanList);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.massorgan_homepage_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GetMySheTuanbean.DataBean.CollectionSheTuanListBean dataBean = collectionSheTuanList.get(position);
        // With 3 items, only position 2 satisfies 2+1==3 and shows isVlast. Other rows explicitly
        // hide it so recycled holders reset.
        if (position + 1 == getItemCount()) {
            holder.isVlast.setVisibility(View.VISIBLE);
        } else {
            holder.isVlast.setVisibility(View.GONE);
        }
        // The corner radius is 10 dp converted to pixels for this device.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        //设置圆角边框的某个角不显示；四个角都显示圆角
        transformation.setExceptCorner(false, false, false, false);
        // DiskCacheStrategy.ALL lets Glide cache both the source image and the transformed result.
        Glide.with(context).load( dataBean.getSheTuanLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.shetuan_masterMap);
        //社团名称
        holder.shetuan_name.setText(dataBean.getSheTuanName());
        //社团职务
        holder.shetuan_designation.setText(dataBean.getSheTuanRankName());
        // Reads the community id captured for this row when the click fires.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                activity.startActivity(new Intent(activity, MassOrganizationActivity.class).putExtra("SheTuanId", dataBean.getSheTuanId()));
            }

            @Override
            protected void onFastClick() {

            }
        });
    }


    @Override
    public int getItemCount() {
        return collectionSheTuanList.size();
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Caches the row's child views once per inflation for use by onBindViewHolder.
     */
    public
    class ViewHolder extends RecyclerView.ViewHolder {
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
