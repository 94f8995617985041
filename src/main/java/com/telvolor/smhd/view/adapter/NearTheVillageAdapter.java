/*
 * Binds a list of house records into house_item rows for a RecyclerView, and opens
 * HousingDetailsActivity with the record's house id when a row is tapped. Callers feed pages
 * through setDatas, which replaces the held list on page 1 and appends otherwise. getItemCount and
 * onBindViewHolder both read that same list. Row images load through Glide: a record with a photo
 * URL gets a rounded-corner transform sized by dip2px, and one without gets a fixed drawable.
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
import com.telvolor.smhd.model.HouseBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.view.activity.HousingDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class NearTheVillageAdapter extends RecyclerView.Adapter<NearTheVillageAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter and created empty in the constructor. setDatas copies elements into it
     * rather than keeping the caller's list, so later changes to the passed list do not change the
     * rows.
     */
    private List<HouseBean.DataBean.RecordsBean> records;
    /**
     * Used only to start the details screen on row taps; the context field is used for inflation
     * and Glide.
     */
    private Activity activity;

    public NearTheVillageAdapter(Context context,Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Page 1 clears before adding, so a refresh replaces the rows. Any other page number appends,
     * e.g. 10 rows held plus 10 from page 2 gives 20. Both branches redraw every row through
     * notifyDataSetChanged.
     */
    public void setDatas(List<HouseBean.DataBean.RecordsBean> records, int PageNo) {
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.house_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HouseBean.DataBean.RecordsBean recordsBean = records.get(position);
        // A null or empty photo string takes the else branch. Both branches load into the image
        // view, so a recycled holder never keeps the image of a row it showed before.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            // The corner value is 5dp converted to pixels by dip2px, e.g. 10 on a density-2.0
            // screen.
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 5));
            Glide.with(context).load(recordsBean.getPhoto()).centerCrop()
                    .placeholder(R.color.app_color_f6).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(transformation).into(holder.house_image);
        }else{
            Glide.with(context).load(R.drawable.zhanweiwei).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.house_image);
        }
        holder.house_name.setText(recordsBean.getHouseName());
        // Rent type, the joined room and department names, and payment name are separated by " |
        // ". Room and department names are concatenated with no separator between them.
        holder.house_peizhi.setText(recordsBean.getRentTypeName() + " | " + recordsBean.getRoomName() + recordsBean.getDepartmentName() + " | " + recordsBean.getPaymenName());
        holder.house_city.setText(recordsBean.getCommunityName());
        // The price is shown with a fixed unit suffix appended.
        holder.house_price.setText(recordsBean.getPrice() + "元/月");

        // A new listener is set on each bind and replaces the holder's previous one, so a tap
        // always uses the record bound to this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, HousingDetailsActivity.class)
                .putExtra("HouseId",recordsBean.getHouseId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the five row views once per holder, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView house_image;
        private final TextView house_name;
        private final TextView house_peizhi;
        private final TextView house_city;
        private final TextView house_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            house_image = itemView.findViewById(R.id.house_image);
            house_name = itemView.findViewById(R.id.house_name);
            house_peizhi = itemView.findViewById(R.id.house_peizhi);
            house_city = itemView.findViewById(R.id.house_city);
            house_price = itemView.findViewById(R.id.house_price);
        }
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating,
     * which rounds to nearest for positive values. For example, 5dp at density 1.5 gives 7.5 + 0.5
     * = 8.0, which becomes 8.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
