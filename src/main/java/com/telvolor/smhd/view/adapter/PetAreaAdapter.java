/*
 * Shows a paged list of pet-foster listings as cards with a photo, title, community name and daily
 * price, and opens a detail screen on tap. setData fills the adapter's own list, replacing it on
 * page 1 and appending on later pages, then redraws every row. onBindViewHolder reads that list by
 * position, and getItemCount reports its size. The hosting Activity is held so that a tap can
 * start PetDetailsActivity with the listing's PetFosterId.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PetAreaBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.view.activity.PetDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class PetAreaAdapter extends RecyclerView.Adapter<PetAreaAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter and created empty, so the list shows nothing until setData is first
     * called.
     */
    private List<PetAreaBean.DataBean.RecordsBean> records;
    private Activity activity;

    public PetAreaAdapter(Context context, Activity activity) {
        this.context=context;
        this.activity=activity;
        this.records=new ArrayList<>();
    }
    /**
     * PageNo 1 clears the list before adding, so a refresh replaces old rows; any other value,
     * including 0, appends. The incoming items are added to the adapter's own list, so the passed
     * list itself is not kept. A null list makes addAll throw NullPointerException.
     */
    public void setData(List<PetAreaBean.DataBean.RecordsBean> recordss,int PageNo){
        if (PageNo==1){
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        }else {
            records.addAll(recordss);
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.petarea_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PetAreaBean.DataBean.RecordsBean recordsBean = records.get(position);
        // A null or empty photo falls through to the bundled drawable. The second request adds
        // centre crop, a placeholder colour and 5dp rounded corners. It targets the same view, so
        // Glide replaces the first request with it.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())){
            Glide.with(context).load(recordsBean.getPhoto()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.house_image);
            CornerTransform cornerTransform = new CornerTransform(context, dip2px(context, 5));
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.app_color_f6).diskCacheStrategy(DiskCacheStrategy.ALL).transform(cornerTransform);
            Glide.with(context).load(recordsBean.getPhoto()).apply(options).into(holder.house_image);
        }else {
            Glide.with(context).load(R.drawable.zhanweiwei).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.house_image);
        }

        holder.house_name.setText(recordsBean.getPetFosterTitle());
        holder.house_city.setText(recordsBean.getCommunityName());
        // The price is concatenated with a fixed suffix, so 50 becomes 50元/天.
        holder.house_price.setText(recordsBean.getPrice()+"元/天");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PetDetailsActivity.class).putExtra("PetFosterId",recordsBean.getPetFosterId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
    /**
     * Converts dp to pixels, rounding to the nearest pixel: at density 2.75, 5dp gives 5 × 2.75 +
     * 0.5 = 14.25, truncated to 14.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView house_image;
        private final TextView house_name;
        private final TextView house_city;
        private final TextView house_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            house_image = itemView.findViewById(R.id.house_image);
            house_name = itemView.findViewById(R.id.house_name);
            house_city = itemView.findViewById(R.id.house_city);
            house_price = itemView.findViewById(R.id.house_price);
        }
    }
}
