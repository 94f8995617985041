/*
 * Shows the user's posted car-hire listings in a RecyclerView. Each row has a photo, name, a
 * plate/gear/seat summary, community, price and a status label. The host screen feeds pages of
 * records through setDatas, which replaces or extends the one list that getItemCount and
 * onBindViewHolder both read. Tapping a row opens the car's details screen, and the edit control
 * opens the edit screen. The status icon passes the car's id and both state codes to whatever
 * isChangeState listener was registered through setOnClickListener, so the host decides what a
 * state change does.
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
import com.telvolor.smhd.model.PostedCarListBean;
import com.telvolor.smhd.view.activity.CarHireDetailsActivity;
import com.telvolor.smhd.view.activity.EditCarHireActivity;

import java.util.ArrayList;
import java.util.List;

public class PostedCarAdapter extends RecyclerView.Adapter<PostedCarAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Created empty in the constructor and only cleared or appended to by setDatas, so the list
     * reference never changes while the adapter lives.
     */
    private List<PostedCarListBean.DataBean.RecordsBean> records;
    /**
     * Null until setOnClickListener is called; the status icon click checks for null and does
     * nothing until a listener is set.
     */
    private isChangeState isChangeStates;
    /**
     * Both fields are reassigned on every bind, so they hold only the row bound most recently, not
     * the row a click belongs to; the click handlers read from recordsBean instead.
     */
    private int carState;
    private int carRentalId;

    public PostedCarAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the current rows, and any other page number, including 0 or a negative
     * value, appends. Loading page 1 with 10 records and then page 2 with 10 leaves 20 rows.
     * Either way the whole list is redrawn, and recordss must not be null because addAll is called
     * on it.
     */
    public void setDatas(List<PostedCarListBean.DataBean.RecordsBean> recordss, int PageNo) {
        if (PageNo == 1) {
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
    public PostedCarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params come from it.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_car_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PostedCarAdapter.ViewHolder holder, int position) {
        PostedCarListBean.DataBean.RecordsBean recordsBean = records.get(position);
        carRentalId = recordsBean.getCarRentalId();
        carState = recordsBean.getCarState();
        // A null or empty photo loads the bundled placeholder drawable instead, so a recycled row
        // never keeps the previous car's image.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            Glide.with(context).load(recordsBean.getPhoto()).into(holder.house_image);
        } else {
            Glide.with(context).load(R.drawable.zhanweiwei).into(holder.house_image);
        }
        holder.house_name.setText(recordsBean.getCarRentalName());
        // gearType 1 picks the first gear label; any other value, including 0 or an unknown code,
        // falls to the second.
        if (recordsBean.getGearType()==1) {
            holder.house_peizhi.setText(recordsBean.getCarPlate() + " | 自动挡 | " + "乘坐" + recordsBean.getSeatNumber() + "人");
        } else {
            holder.house_peizhi.setText(recordsBean.getCarPlate() + " | 手动挡 | " + "乘坐" + recordsBean.getSeatNumber() + "人");
        }
        holder.house_city.setText(recordsBean.getCommunityName());
        holder.house_price.setText(recordsBean.getPrice());

        // The label depends on both codes. State 1 with carState 1 gives the first label, and
        // state 1 with carState 2 gives the second. Every other pair, such as state 0 with
        // carState 1, or state 1 with carState 3, gives the third.
        int state = recordsBean.getState();
        if (carState == 1 && state == 1) {
            holder.rentout_house_state.setText("出租中");
        } else if (carState==2&&state == 1) {
            holder.rentout_house_state.setText("已出租");
        } else {
            holder.rentout_house_state.setText("已下架");
        }

        // Listeners are set afresh on every bind and each one captures this row's recordsBean, so
        // a recycled holder always acts on the record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CarHireDetailsActivity.class);
                // The details screen gets the id under CarRentalId with a capital C, while the
                // edit screen below gets it under carRentalId with a lower-case c.
                intent.putExtra("CarRentalId", recordsBean.getCarRentalId());
                activity.startActivity(intent);
            }
        });

        holder.rentout_housee_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChangeStates != null) {
                    // Passes the rental id, state and carState in that order, matching the
                    // parameters houseId, state and cartState of the interface.
                    isChangeStates.setOnClickChangeState(recordsBean.getCarRentalId(), recordsBean.getState(),recordsBean.getCarState());
                }
            }
        });

        holder.rentout_house_toole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen receives only the rental id; nothing is returned to this adapter
                // when it closes.
                activity.startActivity(new Intent(activity, EditCarHireActivity.class)
                        .putExtra("carRentalId", recordsBean.getCarRentalId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView house_image;
        private final TextView house_name;
        private final TextView house_peizhi;
        private final TextView house_city;
        private final TextView house_price;
        private final TextView rentout_house_state;
        private final TextView rentout_house_toole;
        private final ImageView rentout_housee_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            house_image = itemView.findViewById(R.id.house_image);
            house_name = itemView.findViewById(R.id.house_name);
            house_peizhi = itemView.findViewById(R.id.house_peizhi);
            house_city = itemView.findViewById(R.id.house_city);
            house_price = itemView.findViewById(R.id.house_price);
            rentout_house_state = itemView.findViewById(R.id.rentout_house_state);
            rentout_house_toole = itemView.findViewById(R.id.rentout_house_toole);
            rentout_housee_state = itemView.findViewById(R.id.rentout_housee_state);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes status icon taps do nothing.
     */
    public void setOnClickListener(isChangeState isChangeStates) {
        this.isChangeStates = isChangeStates;
    }

    /**
     * Implemented by the host screen to react to a tap on a car's status icon.
     */
    public interface isChangeState {
        void setOnClickChangeState(int houseId, int state,int cartState);
    }
}
