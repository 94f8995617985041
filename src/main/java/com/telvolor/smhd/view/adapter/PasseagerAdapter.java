/*
 * Shows a user's passenger ride records, page by page, in a RecyclerView with one
 * my_car_rental_item2 row per record. Callers feed pages through setDatas, which rebuilds or
 * extends a list the adapter owns. onBindViewHolder reads that list to fill each row and sets up
 * three click targets. One opens an edit screen, one passes the record's id and state to the
 * listener registered with setOnClickListener, and the row itself opens the details screen.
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

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyPassengerBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.HitchDetailsActivity;
import com.telvolor.smhd.view.activity.PassengersToditActivity;

import java.util.ArrayList;
import java.util.List;

public class PasseagerAdapter  extends RecyclerView.Adapter<PasseagerAdapter.ViewHolder>{

    private Activity activity;
    private Context context;
    private List<MyPassengerBean.DataBean.RecordsBean> records;
    public PasseagerAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // The adapter keeps its own list and copies items into it, so the caller's list can be
        // reused or dropped after setDatas returns.
        records = new ArrayList<>();
    }

    /**
     * PageNo 1 is a fresh load, so the old rows are cleared before adding and a reload does not
     * duplicate them. Any other page number appends, so loading page 2 after 10 rows gives those
     * 10 plus the new ones. Both paths redraw the whole list.
     */
    public void setDatas(List<MyPassengerBean.DataBean.RecordsBean> records,int PageNo) {
        if(PageNo == 1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else{
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }


    @NonNull
    @Override
    public PasseagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_car_rental_item2,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PasseagerAdapter.ViewHolder holder, int position) {
        MyPassengerBean.DataBean.RecordsBean recordsBean = records.get(position);


        holder.qishi_text.setText(recordsBean.getFromAddress());
        holder.jieshu_text.setText(recordsBean.getComeAddress());
        holder.car_creatTime.setText(recordsBean.getCreateTime());

       // Only states 1 and 2 set a label; any other value leaves the text the recycled row showed
       // last.
       int states =  recordsBean.getSFCarState();
        if(states == 1){
            holder.car_states_text.setText("已上架");
        }else if(states == 2){
            holder.car_states_text.setText("已下架");
        }

        // The listeners capture recordsBean, so each click acts on the record bound here, not on
        // what the position holds later.
        holder.car_toole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, PassengersToditActivity.class)
                .putExtra("sfCarPassengerId",recordsBean.getSFCarPassengerId()));
            }
        });

        holder.car_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored until a listener is registered; the record's current state is
                // sent along with its id.
                if(getCarOwner!= null){
                    getCarOwner.setOnClickId(
                    recordsBean.getSFCarPassengerId(),recordsBean.getSFCarState());
                }
            }
        });

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The passenger id goes under the key SFCarOwnersId together with isRiding 2, the
                // same extras PassengerAdapter sends to this screen.
                activity.startActivity(new Intent(activity, HitchDetailsActivity.class)
                        .putExtra("SFCarOwnersId",recordsBean.getSFCarPassengerId())
                        .putExtra("isRiding",2));
            }

            // Left empty, so taps routed to onFastClick start nothing.
            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Receives the id and state from the car_state icon; stays null until setOnClickListener is
     * called.
     */
    private getPasseager getCarOwner;
    public interface getPasseager{
        void setOnClickId(int id,int type);
    }
    public void setOnClickListener(getPasseager getCarOwner){
        this.getCarOwner = getCarOwner;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {




        private final TextView qishi_text;
        private final TextView jieshu_text;
        private final TextView car_creatTime;
        private final TextView car_states_text;
        private final TextView car_toole;
        private final ImageView car_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qishi_text = itemView.findViewById(R.id.qishi_text);
            jieshu_text = itemView.findViewById(R.id.jieshu_text);
            car_creatTime = itemView.findViewById(R.id.car_creatTime);
            car_states_text = itemView.findViewById(R.id.car_states_text);
            car_toole = itemView.findViewById(R.id.car_toole);
            car_state = itemView.findViewById(R.id.car_state);
        }


    }
}
