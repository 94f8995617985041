/*
 * Lists service ratings, each row showing a service name, its grade as text and a progress bar
 * filled from that grade. setData replaces the rows but does not notify the RecyclerView, so the
 * caller has to trigger a redraw itself, or set the data before the adapter is attached.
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

public class CommitteeSatisAdapter extends RecyclerView.Adapter<CommitteeSatisAdapter.ViewHolder> {
    private Context context;
    private List<PropertyPingFenBean> list;

    public CommitteeSatisAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * A null or empty list leaves the current rows unchanged instead of clearing them.
     */
    public void setData(List<PropertyPingFenBean> propertyPingFenBeans){
        if (propertyPingFenBeans != null && propertyPingFenBeans.size() > 0) {
            list.clear();
            list.addAll(propertyPingFenBeans);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.pingfen_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PropertyPingFenBean propertyPingFenBean = list.get(position);
        // The grade arrives as a String. Float.parseFloat throws NumberFormatException for
        // non-numeric text and NullPointerException for null, so a bad grade fails the bind.
        float ServiceGrade = Float.parseFloat(propertyPingFenBean.getServiceGrade());
        holder.service_name.setText(propertyPingFenBean.getServiceName());
        // The float is printed back as text, so a grade of "4" is shown as "4.0".
        holder.item_pingfen.setText(ServiceGrade + "");
        // The grade is scaled by ten before the cast, so "4.5" is shown as 4.5 and sets
        // progress 45.
        holder.item_barPercentView.setProgress((int) (ServiceGrade*10));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
