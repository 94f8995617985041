/*
 * Lists passenger ride records in a read-only RecyclerView using car_rental_item rows. Each row
 * shows the start and end addresses and a departure line, and a tap opens the ride details screen.
 * Data arrives page by page through setDatas into a list the adapter owns, which onBindViewHolder
 * reads.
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
import com.telvolor.smhd.model.MyPassengerBean;
import com.telvolor.smhd.view.activity.HitchDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class PassengerAdapter  extends RecyclerView.Adapter<PassengerAdapter.ViewHolder>{

    private Context context;
    private Activity activity;
    private List<MyPassengerBean.DataBean.RecordsBean> records;

    public PassengerAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the rows and any other page appends them; either way notifyDataSetChanged
     * then redraws all rows.
     */
    public void setDatas(List<MyPassengerBean.DataBean.RecordsBean> records,int PageNo) {
        // records must not be null here, because toString is called on it before the page check.
        Log.e("lllss","乘客数据"+records.toString());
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.car_rental_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerAdapter.ViewHolder holder, int position) {
        MyPassengerBean.DataBean.RecordsBean recordsBean = records.get(position);
        // qishi_text gets getFromAddress and jieshu_text gets getComeAddress, as in PasseagerAdapter.
        holder.qishi_text.setText(recordsBean.getFromAddress());
        holder.jieshu_text.setText(recordsBean.getComeAddress());
        // The creation time appears in car_type after a departure-time prefix, while the row's own
        // car_creatTime view is hidden on every bind.
        holder.car_type.setText("出发时间："+recordsBean.getCreateTime());
        holder.car_creatTime.setVisibility(View.GONE);

        // This is a plain listener, unlike the row click in PasseagerAdapter, so every tap starts
        // the details screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras match the row click in PasseagerAdapter: the passenger id under
                // SFCarOwnersId, plus isRiding 2.
                activity.startActivity(new Intent(activity, HitchDetailsActivity.class)
                .putExtra("SFCarOwnersId",recordsBean.getSFCarPassengerId())
                .putExtra("isRiding",2));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {



        private final TextView qishi_text;
        private final TextView jieshu_text;
        private final TextView car_type;
        private final TextView car_creatTime;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qishi_text = itemView.findViewById(R.id.qishi_text);
            jieshu_text = itemView.findViewById(R.id.jieshu_text);
            car_type = itemView.findViewById(R.id.car_type);
           car_creatTime = itemView.findViewById(R.id.car_creatTime);
        }


    }
}
