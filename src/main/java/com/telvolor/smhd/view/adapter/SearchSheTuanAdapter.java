/*
 * Shows paged search results of SheTuan records as cards with a logo, name, introduction and type
 * name. The host feeds each page through setDatas: page 1 starts the list afresh and later pages
 * are appended. Tapping a card opens MassOrganizationActivity for that record's SheTuanId. dip2px
 * turns the 10 dp corner radius used for the logos into pixels.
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
import com.telvolor.smhd.model.SearchSheTuanListBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchSheTuanAdapter extends RecyclerView.Adapter<SearchSheTuanAdapter.ViewHolder> {
    private Context content;
    private Activity activity;
    private List<SearchSheTuanListBean.DataBean.RecordsBean> records;

    public SearchSheTuanAdapter(Context content, Activity activity) {
        this.content = content;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page number 1 clears the list before adding, so a new search replaces old results. Any other
     * page number, including 0 or a page already loaded, appends, so loading the same page twice
     * shows its rows twice. The list argument must not be null.
     */
    public void setDatas(List<SearchSheTuanListBean.DataBean.RecordsBean> records, int PageNo) {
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(content).inflate(R.layout.myshetuan_view_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchSheTuanListBean.DataBean.RecordsBean recordsBean = records.get(position);
        // A new transformation is built on every bind, with a radius of dip2px(content, 10), which
        // is 30 px on a device of density 3.0.
        CornerTransform transformation = new CornerTransform(content, dip2px(content, 10));
        transformation.setExceptCorner(false, false, false, false);
        // DiskCacheStrategy.ALL lets Glide keep both the downloaded logo and the transformed
        // result on disk, so a card scrolled back into view can load from cache.
        Glide.with(content)
                .load(recordsBean.getSheTuanLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform( transformation)
                .into(holder.shetuan_picture);
        holder.shetuan_name.setText(recordsBean.getSheTuanName());
        holder.shetuan_content.setText(recordsBean.getSheTuanIntroduce());
        holder.shetuan_club.setText(recordsBean.getSheTuanTypeName());
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                // The intent is built and started from the activity given to the constructor, not
                // from the context field. The record is captured at bind time, so the id matches
                // the card that was tapped.
                Intent intent = new Intent(activity, MassOrganizationActivity.class);
                intent.putExtra("SheTuanId", recordsBean.getSheTuanId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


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
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating. For
        // example, 3 dp at density 1.5 gives 4.5, then 5.0, so the result is 5 where plain
        // truncation would give 4.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
