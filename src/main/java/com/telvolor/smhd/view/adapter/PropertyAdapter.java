/*
 * Shows one row per service rating, with the service name, the grade as text and a progress bar
 * filled from that grade. setData replaces the contents of the adapter-owned list with the given
 * ratings. onBindViewHolder parses each grade string to a float only when the row is bound.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PropertyPingFenBean;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter<PropertyAdapter.ViewHolder> {
    private Context context;
    /**
     * Created empty in the constructor; setData changes its contents but never the reference.
     */
    private List<PropertyPingFenBean> list;

    public PropertyAdapter(Context context) {

        this.context = context;
        this.list =new ArrayList<>();
    }


    /**
     * Clears and refills the list without notifying RecyclerView, so the caller must call
     * notifyDataSetChanged afterwards for the rows to change; lists must not be null.
     */
    public void   setData(List<PropertyPingFenBean> lists){
        list.clear();
        list.addAll(lists);


    }

    @NonNull
    @Override
    public PropertyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View viewHolder= LayoutInflater.from(context).inflate(R.layout.pingfen_item,parent,false) ;
        ViewHolder holder = new ViewHolder(viewHolder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyAdapter.ViewHolder holder, int position) {
        PropertyPingFenBean propertyPingFenBean = list.get(position);
        // Float.parseFloat throws if the grade string is null or not a number, so every record
        // needs a numeric grade.
        float ServiceGrade = Float.parseFloat(propertyPingFenBean.getServiceGrade());
        holder.service_name.setText(propertyPingFenBean.getServiceName());
        // The text is the float's own rendering, so a grade string of 4 is shown as 4.0.
        holder.item_pingfen.setText(""+ServiceGrade);
        // The grade is scaled by ten and rounded, so a grade of 4.7 gives the bar 47.
        holder.item_barPercentView.setProgress(Math.round(ServiceGrade*10));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder{
        private final TextView service_name;
        private final ProgressBar item_barPercentView;
        private final TextView item_pingfen;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            service_name = itemView.findViewById(R.id.service_name);
            item_barPercentView = itemView.findViewById(R.id.item_BarPercentView);
            item_pingfen = itemView.findViewById(R.id.item_pingfen);
        }
    }
}
