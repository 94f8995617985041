/*
 * Shows a paged list of community library books as cards. Each card has a cover, title, community
 * name, daily price, minimum rental days and a marker whose visibility depends on the book's
 * state. Pages come in through setDatas, deleteList empties the list, and tapping a card opens
 * CommunityLibraryDetailsActivity for that book's id.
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
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.LibrayBean;
import com.telvolor.smhd.view.activity.CommunityLibraryDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class LibraryCommunityAdpter extends RecyclerView.Adapter<LibraryCommunityAdpter.ViewHolder> {

    private Context context;
    private Activity activity;
    /**
     * The adapter owns this list. setDatas copies records into it, so the caller's list is not
     * kept.
     */
    private List<LibrayBean.DataBean.RecordsBean> records;

    public LibraryCommunityAdpter(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
        this.records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the current items and any other page number adds after them. Both paths
     * redraw the whole list.
     */
    public void setDatas(List<LibrayBean.DataBean.RecordsBean> data, int PageNo) {

        if (PageNo == 1) {
            records.clear();
            records.addAll(data);
            notifyDataSetChanged();
        } else {
            records.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.libaray_item, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        LibrayBean.DataBean.RecordsBean recordsBean = records.get(position);

        // TextUtils.isEmpty treats both null and an empty string as "no photo", and in that case
        // the bundled zhanweiwei drawable is loaded instead. Both loads use full disk caching.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())){
           Glide.with(context).load(recordsBean.getPhoto()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.car_image);
        }else{
            Glide.with(context).load(R.drawable.zhanweiwei).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.car_image);

        }

        holder.car_name.setText(recordsBean.getCommunityBookTitle());
        holder.car_city.setText(recordsBean.getCommunityName());
        // The price is shown per day, so a price of 5 reads "¥5元/天".
        holder.car_price.setText("¥" + recordsBean.getPrice() + "元/天");
        // A minimum of 3 days reads "3天起租".
        holder.close_days.setText(recordsBean.getMinBorrowDays() + "天起租");
        // State 1 hides the isChuZu marker, and every other state shows it.
        if (recordsBean.getState() == 1) {
            holder.isChuZu.setVisibility(View.GONE);
        } else {
            holder.isChuZu.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the book id is passed, under the CommunityBookId extra.
                activity.startActivity(new Intent(activity, CommunityLibraryDetailsActivity.class).putExtra("CommunityBookId", recordsBean.getCommunityBookId()));
            }

        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * 删除
     */
    public void deleteList(){
        records.clear();
        notifyDataSetChanged();

    }

    /**
     * Looks up the card's views once per inflated row so they can be reused on each rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView car_image;
        private final TextView car_name;
        private final TextView car_city;
        private final TextView car_price;
        private final TextView close_days;
        private final ImageView isChuZu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            car_image = itemView.findViewById(R.id.car_image);
            car_name = itemView.findViewById(R.id.car_name);
            car_city = itemView.findViewById(R.id.car_city);
            car_price = itemView.findViewById(R.id.car_price);
            close_days = itemView.findViewById(R.id.close_days);
            isChuZu = itemView.findViewById(R.id.isChuZu);

        }
    }


}
