/*
 * Read-only list of owner ride offers. It uses the same paging rule as CarOwnerAdapter: page 1
 * replaces the list and later pages append. Each car_rental_item row shows the route, car type,
 * empty seats and start time. Tapping a row opens HitchDetailsActivity with the owner id and
 * isRiding set to 1. There is no state label and no edit or state controls.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CarOwnerListbean;
import com.telvolor.smhd.view.activity.HitchDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CarOwnerListAdapter extends RecyclerView.Adapter<CarOwnerListAdapter.ViewHolder> {

    private Activity activity;
    private Context context;
    /**
     * Single backing list, cleared only on a page 1 load.
     */
    private List<CarOwnerListbean.DataBean.RecordsBean> records;

    public CarOwnerListAdapter(Context context , Activity activity){
        this.activity = activity;
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * Logs the incoming page's toString at error level before merging it. For example, pages 1, 2
     * and 3 of 10 items each build a 30-row list.
     */
    public void setDatas(List<CarOwnerListbean.DataBean.RecordsBean> recordss ,int PageNo ){
        Log.e("llls","车主数据"+recordss.toString());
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.car_rental_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarOwnerListbean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.qishi_text.setText(recordsBean.getFromAddress());
        holder.jieshu_text.setText(recordsBean.getComeAddress());
        holder.car_type.setText("汽车类型："+recordsBean.getCarTypeName()+" | "+"空座位数："+recordsBean.getEmptyNumber()+"位");
        // Shows the departure start time, not the creation time that CarOwnerAdapter shows.
        holder.car_creatTime.setText("出发时间："+recordsBean.getStartTime());
        // A plain View.OnClickListener, so unlike CarOwnerAdapter there is no single or fast click
        // filtering; each tap starts the details screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity,HitchDetailsActivity.class)
                        .putExtra("SFCarOwnersId",recordsBean.getSFCarOwnersId()).putExtra("isRiding",1));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not repeat findViewById.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView qishi_text;
        private final TextView jieshu_text;
        private final TextView car_type;
        private final TextView car_creatTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qishi_text = (TextView) itemView.findViewById(R.id.qishi_text);
            jieshu_text = (TextView) itemView.findViewById(R.id.jieshu_text);
            car_type = (TextView) itemView.findViewById(R.id.car_type);
            car_creatTime = (TextView) itemView.findViewById(R.id.car_creatTime);

        }
    }
}
