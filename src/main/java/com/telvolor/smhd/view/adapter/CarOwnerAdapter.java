/*
 * Shows the signed-in owner's ride offers as cards that can be paged in, with three tap targets on
 * each card. setDatas merges a page into the single backing list, and the RecyclerView asks for
 * rows through onCreateViewHolder and onBindViewHolder. Each bind fills the route, car type, empty
 * seats and creation time, and shows a state label. The car_toole text opens
 * CarOwnerUpDateActivity for a result. The car_state icon passes the record's id and state to the
 * getCarOwner callback, and a tap on the row opens HitchDetailsActivity.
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
import com.telvolor.smhd.model.CarOwnerBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.CarOwnerUpDateActivity;
import com.telvolor.smhd.view.activity.HitchDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerAdapter extends RecyclerView.Adapter<CarOwnerAdapter.ViewHolder> {

    /**
     * Used only to inflate rows; screens are started through activity.
     */
    private Context context;
    private Activity activity;
    /**
     * Created once in the constructor and never replaced, so setDatas changes this same list in
     * place.
     */
    private List<CarOwnerBean.DataBean.RecordsBean> records;

    public CarOwnerAdapter(Context context , Activity activity){
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 means a fresh load and any other page number appends. For example, page 1 with 10
     * items and then page 2 with 10 items gives 20 rows, and a later page 1 call with 5 items
     * resets the list to 5. Either way the whole list is redrawn.
     */
    public void setDatas(List<CarOwnerBean.DataBean.RecordsBean> recordss ,int PageNo ){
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_car_rental_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listeners below capture this record, so each tap acts on the record that was
        // bound at this moment.
        CarOwnerBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.qishi_text.setText(recordsBean.getFromAddress());
        holder.jieshu_text.setText(recordsBean.getComeAddress());
        holder.car_type.setText("汽车类型："+recordsBean.getCarTypeName()+" | "+"空座位数："+recordsBean.getEmptyNumber()+"位");
        holder.car_creatTime.setText("出发时间："+recordsBean.getCreateTime());
        // Only states 1 and 2 set text, so any other value leaves the label as it was last set on
        // this holder.
        switch (recordsBean.getSFCarState()){
            case 1:
                holder.car_states_text.setText("上架中");
                break;
            case 2:
                holder.car_states_text.setText("已下架");
                break;
        }
        // Listeners are set again on every bind, so a recycled holder takes on the new record's
        // id.
        holder.car_toole.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calling activity receives the edit screen's result in its onActivityResult
                // with request code 1000.
                activity.startActivityForResult(new Intent(activity, CarOwnerUpDateActivity.class)
                        .putExtra("sfCarOwnersId",recordsBean.getSFCarOwnersId()), 1000);
            }
        });
        holder.car_state.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so one registered after binding still gets the
                // tap; with none, the tap does nothing.
                if (getCarOwner != null){
                    getCarOwner.setOnClickId(recordsBean.getSFCarOwnersId(),recordsBean.getSFCarState());
                }
            }
        });
        // CustomClickListenerUtils sorts taps into single and fast clicks, and only a single click
        // opens the details screen.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The extra key starts with capital "SF" here, while the edit screen above gets
                // "sfCarOwnersId".
                activity.startActivity(new Intent(activity, HitchDetailsActivity.class)
                        .putExtra("SFCarOwnersId",recordsBean.getSFCarOwnersId()).putExtra("isRiding",1));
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

    public  class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView qishi_text;
        private final TextView jieshu_text;
        private final TextView car_type;
        private final TextView car_creatTime;
        private final TextView car_states_text;
        private final TextView car_toole;
        private final ImageView car_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qishi_text = (TextView) itemView.findViewById(R.id.qishi_text);
            jieshu_text = (TextView) itemView.findViewById(R.id.jieshu_text);
            car_type = (TextView) itemView.findViewById(R.id.car_type);
            car_creatTime = (TextView) itemView.findViewById(R.id.car_creatTime);
            car_states_text = (TextView) itemView.findViewById(R.id.car_states_text);
            car_toole = (TextView) itemView.findViewById(R.id.car_toole);
            car_state = (ImageView) itemView.findViewById(R.id.car_state);

        }
    }

    /**
     * Receives the tapped record's owner id and its current state value.
     */
    public interface getCarOwner{
        void setOnClickId(int Id,int States);
    }

    private getCarOwner getCarOwner;
    public void setOnClickListener(getCarOwner getCarOwner){
        this.getCarOwner = getCarOwner;
    }
}
