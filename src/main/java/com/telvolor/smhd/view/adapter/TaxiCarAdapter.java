/*
 * Shows a paged list of car rental records as rows with a rounded photo, the name, a summary line,
 * the community, the price and the isChuZu marker. Tapping a row opens CarHireDetailsActivity with
 * that record's CarRentalId. Pages arrive through setDatas, which writes into the adapter-owned
 * records list, and every call redraws all rows. The summary line is the masked plate, a gear
 * label and the seat count, joined by " | ".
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
import com.telvolor.smhd.model.CarRentalBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.view.activity.CarHireDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TaxiCarAdapter extends RecyclerView.Adapter<TaxiCarAdapter.ViewHolder> {
    public Context context;
    public List<CarRentalBean.DataBean.RecordsBean> records;
    public Activity activity;

    public TaxiCarAdapter(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }
    /**
     * Page 1 clears the list before adding, so a refresh shows exactly the given items; any other
     * page number, for example 3, appends after the rows already shown. items must not be null,
     * because addAll needs a collection.
     */
    public void setDatas(List<CarRentalBean.DataBean.RecordsBean> items,int PageNo) {
        if (PageNo == 1) {
            records.clear();
            records.addAll(items);
            notifyDataSetChanged();
        }  else {
            records.addAll(items);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewholder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.car_item, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CarRentalBean.DataBean.RecordsBean recordsBean = records.get(position);
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            // The corner radius is 5 dp converted to pixels for the current screen, so on a
            // density 3.0 screen dip2px returns 15 px.
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 5));
            Glide.with(context)
                    .load(recordsBean.getPhoto())
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(transformation)
                    .into(holder.car_image);
        } else {
            // A record without a photo gets the bundled zhanweiwei drawable instead, with no
            // center crop and no rounded corners.
            Glide.with(context)
                    .load(R.drawable.zhanweiwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.car_image);
        }
        holder.car_name.setText(recordsBean.getCarRentalName());
        String carPlate = recordsBean.getCarPlate();
        // Mask every plate character except the first and the last
        char[] words = new char[7];
        StringBuilder stringBuilder = new StringBuilder();
        // Only plates of exactly 7 or 8 characters are masked, for example "ABCDEFG" becomes
        // "A*****G"; any other length leaves stringBuilder empty, so the summary starts directly
        // with the separator.
        if (carPlate.length() == 7) {
            for (int i = 0; i < carPlate.length(); i++) {
                if (i > 0 && i < carPlate.length() - 1) {
                    words[i] = '*';
                } else {
                    words[i] = carPlate.charAt(i);
                }
                stringBuilder.append(words[i]);
            }
        } else if (carPlate.length() == 8) {
            // The array is resized to fit an 8-character plate; it only stages each character
            // before it is appended to stringBuilder.
            words = new char[8];
            for (int i = 0; i < carPlate.length(); i++) {
                if (i > 0 && i < carPlate.length() - 1) {
                    words[i] = '*';
                } else {
                    words[i] = carPlate.charAt(i);
                }
                stringBuilder.append(words[i]);
            }
        }
        // Gear type 1 selects the automatic-gear label and any other value selects the manual one;
        // the seat count is placed inside the seat phrase.
        if (recordsBean.getGearType() == 1) {
            holder.car_peizhi.setText(stringBuilder.toString() + " | 自动挡 | 乘坐" + recordsBean.getSeatNumber() + "人");
        } else {
            holder.car_peizhi.setText(stringBuilder.toString() + " | 手动挡 | 乘坐" + recordsBean.getSeatNumber() + "人");
        }
        holder.car_city.setText(recordsBean.getCommunityName());
        holder.car_price.setText(recordsBean.getPrice());
        // State 0 hides isChuZu and every other state shows it; both branches are needed because
        // recycled holders keep the visibility set for their previous record.
        if (recordsBean.getState() == 0) {
            holder.isChuZu.setVisibility(View.GONE);
        } else {
            holder.isChuZu.setVisibility(View.VISIBLE);
        }
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recordsBean is the final record captured at bind time, so the listener sends the
                // id of the record now in this row; rebinding replaces the listener.
                Intent intent = new Intent(activity, CarHireDetailsActivity.class);
                intent.putExtra("CarRentalId", recordsBean.getCarRentalId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView car_image;
        private final TextView car_name;
        private final TextView car_peizhi;
        private final TextView car_city;
        private final TextView car_price;
        private final ImageView isChuZu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            car_image = itemView.findViewById(R.id.car_image);
            car_name = itemView.findViewById(R.id.car_name);
            car_peizhi = itemView.findViewById(R.id.car_peizhi);
            car_city = itemView.findViewById(R.id.car_city);
            car_price = itemView.findViewById(R.id.car_price);
            isChuZu = itemView.findViewById(R.id.isChuZu);
        }
    }

    /**
     * Multiplies dp by the display density and adds 0.5 before truncating to int, which rounds
     * positive values to the nearest pixel; for example, 5 dp at density 2.75 gives 13.75 + 0.5 =
     * 14.25, which becomes 14.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
