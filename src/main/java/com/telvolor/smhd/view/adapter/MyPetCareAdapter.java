/*
 * Shows the user's pet-foster listings page by page in a list, with a photo, title, community,
 * daily price and a listed or unlisted label on each row. setDatas fills the adapter's own row
 * list, and onBindViewHolder draws each row and wires three click targets. Tapping the row opens
 * the details screen and the edit button opens the update screen, each given the row's PetFosterId
 * as an extra. The state toggle starts no screen: it hands the row's state and id to the
 * getUpDownData callback registered through setOnClickListener.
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
import com.telvolor.smhd.model.GetPetListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.MyPetCareUpDateActivity;
import com.telvolor.smhd.view.activity.PetDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyPetCareAdapter extends RecyclerView.Adapter<MyPetCareAdapter.ViewHolder> {
    private int pfState = 0;
    private int petFosterId = 0;
    private Context context;
    private Activity activity;
    /**
     * Owned by the adapter and changed only by setDatas; the caller's lists are copied in with
     * addAll, so later changes to them do not reach the rows.
     */
    private List<GetPetListBean.DataBean.RecordsBean> records;

    public MyPetCareAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.records = new ArrayList<>();
    }

    /**
     * pageNo 1 replaces every row and any other page number appends, so loading page 1 with 10
     * records and then page 2 with 10 leaves 20 rows. Both branches redraw the whole list with
     * notifyDataSetChanged. A null list throws in addAll.
     */
    public void setDatas(List<GetPetListBean.DataBean.RecordsBean> recordsBeans, int pageNo){
        if (pageNo==1){
            records.clear();
            records.addAll(recordsBeans);
            notifyDataSetChanged();
        }else {
            records.addAll(recordsBeans);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.petarea_item_update, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GetPetListBean.DataBean.RecordsBean recordsBean = records.get(position);
        // An empty or null photo URL loads the local placeholder drawable, so a recycled row never
        // keeps the previous pet's picture.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            Glide.with(context).load(recordsBean.getPhoto()).into(holder.pet_image);
        } else {
            Glide.with(context).load(R.drawable.zhanweiwei).into(holder.pet_image);
        }
        holder.pet_name.setText(recordsBean.getPetFosterTitle());
        holder.pet_city.setText(recordsBean.getCommunityName());
        // The price is joined to a per-day unit suffix by string concatenation, with no number
        // formatting.
        holder.pet_price.setText(recordsBean.getPrice() + "元/天");
        pfState = recordsBean.getState();
        petFosterId = recordsBean.getPetFosterId();
        // Only state 1 gets the listed label; every other value, including 0, shows the unlisted
        // label.
        if (pfState == 1) {
            holder.pet_state.setText("已上架");
        } else {
            holder.pet_state.setText("已下架");
        }

        // The listener reads the bean captured for this bind, so each row reports its own state
        // and id. Nothing happens until a callback has been registered.
        holder.pet_state_up_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getUpDownData!=null){
                    getUpDownData.Updatestate(recordsBean.getState(),recordsBean.getPetFosterId());
                }
            }
        });

        holder.pet_toole_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, MyPetCareUpDateActivity.class).putExtra("PetFosterId", recordsBean.getPetFosterId()));
            }
        });

        // Only the single-click branch opens the details screen; the fast-click branch is left
        // empty.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                activity.startActivity(new Intent(activity, PetDetailsActivity.class).putExtra("PetFosterId", recordsBean.getPetFosterId()));
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView pet_image;
        private final TextView pet_name;
        private final TextView pet_city;
        private final TextView pet_price;
        private final TextView pet_state;
        private final ImageView pet_state_up_down;
        private final TextView pet_toole_update;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pet_image = itemView.findViewById(R.id.pet_image);
            pet_name = itemView.findViewById(R.id.pet_name);
            pet_city = itemView.findViewById(R.id.pet_city);
            pet_price = itemView.findViewById(R.id.pet_price);
            pet_state = itemView.findViewById(R.id.pet_state);
            pet_state_up_down = itemView.findViewById(R.id.pet_state_up_down);
            pet_toole_update = itemView.findViewById(R.id.pet_toole_update);
        }
    }

    /**
     * Set through setOnClickListener and read by each state toggle at click time.
     */
    public getUpDownData getUpDownData;

    public interface getUpDownData {
        void Updatestate(int state, int id);
    }

    /**
     * Holds one callback and replaces any earlier one; passing null makes the state toggle do
     * nothing.
     */
    public void setOnClickListener(getUpDownData getUpDownData) {
        this.getUpDownData = getUpDownData;
    }
}
