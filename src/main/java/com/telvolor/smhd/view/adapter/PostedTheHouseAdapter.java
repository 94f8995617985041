/*
 * Lists the user's posted houses for rent in a RecyclerView. Each row shows a photo, name, a
 * department/rent-type/payment summary, community, a ¥-prefixed price and a two-way status label.
 * setDatas builds the records list page by page, and onBindViewHolder reads it by position. The
 * edit control opens the house update screen, and the status icon reports the house id and state
 * to a setOnHouseeListener registered through setOnClickListener. The row itself opens the house
 * details screen with an isMyHouse flag.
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
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyHouseBean;
import com.telvolor.smhd.view.activity.HousingDetailsActivity;
import com.telvolor.smhd.view.fragment.PostedTheHouseUpDateActivity;

import java.util.ArrayList;
import java.util.List;

public class PostedTheHouseAdapter extends RecyclerView.Adapter<PostedTheHouseAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Created empty once and only cleared or appended to by setDatas, so the reference stays the
     * same for the adapter's life.
     */
    private List<MyHouseBean.DataBean.RecordsBean> records;
    /**
     * Null until setOnClickListener is called; the status icon checks it before calling.
     */
    private setOnHouseeListener onHouseeListener;


    public PostedTheHouseAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 clears and refills, and every other page value appends, so two pages of 10 records
     * give 20 rows. notifyDataSetChanged redraws all rows either way, and recordss must not be
     * null.
     */
    public void setDatas(List<MyHouseBean.DataBean.RecordsBean> recordss,int PageNo) {
        if (PageNo==1){
            records.clear();
            records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            records.addAll(recordss);
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public PostedTheHouseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_rentouthouse_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PostedTheHouseAdapter.ViewHolder holder, int position) {
        MyHouseBean.DataBean.RecordsBean recordsBean = records.get(position);

        // A null or empty photo falls back to the placeholder drawable, so a recycled row does not
        // keep the previous house's image.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            Glide.with(context).load(recordsBean.getPhoto()).into(holder.rentout_house_image);
        } else {
            Glide.with(context).load(R.drawable.zhanweiwei).into(holder.rentout_house_image);
        }

        holder.rentout_house_name.setText(recordsBean.getHouseName());
        // String concatenation shows any null field as the text null instead of throwing.
        holder.rentout_house_conditions.setText(recordsBean.getDepartmentName() + " | "
                +recordsBean.getRentTypeName()+" | " + recordsBean.getPaymenName());
        holder.rentout_house_address.setText(recordsBean.getCommunityName());
        holder.rentout_house_price.setText("¥"+recordsBean.getPrice());
        // houseState 1 gives the first label, and any other value, such as 0 or 2, gives the
        // second. The local is effectively final, which lets the status icon listener below
        // capture it.
        int houseState = recordsBean.getHouseState();
        if (houseState==1){
            holder.rentout_house_state.setText("出租中");
        }else {
            holder.rentout_house_state.setText("已下架");
        }
        holder.rentout_house_toole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update screen receives the id under the key HouseId, the same key the
                // details screen uses below.
                activity.startActivity(new Intent(activity, PostedTheHouseUpDateActivity.class)
                        .putExtra("HouseId",recordsBean.getHouseId()));
            }
        });

        holder.rentout_housee_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHouseeListener!= null){
                    // Reports the houseState captured at bind time rather than re-reading it from
                    // the record at click time.
                    onHouseeListener.getHouseId(recordsBean.getHouseId(),houseState);
                }

            }
        });

       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The details screen is always opened from here with isMyHouse set to 1 alongside
               // the id.
               activity.startActivity(new Intent(activity, HousingDetailsActivity.class)
                       .putExtra("HouseId", recordsBean.getHouseId())
                       .putExtra("isMyHouse",1));
           }
       });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView rentout_house_image;
        private final TextView rentout_house_name;
        private final TextView rentout_house_conditions;
        private final TextView rentout_house_address;
        private final TextView rentout_house_price;
        private final TextView rentout_house_state;
        private final TextView rentout_house_toole;
        private final ImageView rentout_housee_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rentout_house_image = itemView.findViewById(R.id.rentout_house_image);
            rentout_house_name = itemView.findViewById(R.id.rentout_house_name);
            rentout_house_conditions = itemView.findViewById(R.id.rentout_house_conditions);
            rentout_house_address = itemView.findViewById(R.id.rentout_house_address);
            rentout_house_price = itemView.findViewById(R.id.rentout_house_price);
            rentout_house_state = itemView.findViewById(R.id.rentout_house_state);
            rentout_house_toole = itemView.findViewById(R.id.rentout_house_toole);
            rentout_housee_state  = itemView.findViewById(R.id.rentout_housee_state);
        }
    }

    /**
     * Replaces any previous listener; passing null disables status icon taps.
     */
    public void setOnClickListener(setOnHouseeListener onHouseeListener){
        this.onHouseeListener =  onHouseeListener;
    }
    /**
     * Implemented by the host to receive the tapped house's id and its current state code.
     */
    public interface setOnHouseeListener{
        void getHouseId(int houseId,int houseState);
    }
}
