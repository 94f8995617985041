/*
 * Shows area names and, on a tap, reports the area's name, its code and the isNumBer value given
 * with the data to the AreaCode listener. setDatas always replaces the whole list, so passing an
 * empty list clears the rows.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ProvincesBean;

import java.util.ArrayList;
import java.util.List;

public class HomeLocationAdapter extends RecyclerView.Adapter<HomeLocationAdapter.ViewHolder> {

    private Context context;
    private List<ProvincesBean.DataBean> data;
    /**
     * Not used for display; stored by setDatas and passed back unchanged in each onAreaCode call
     * until the next setDatas.
     */
    private int isNumBer;
    public HomeLocationAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setDatas(List<ProvincesBean.DataBean> data,int isNumBer) {
        this.isNumBer = isNumBer;
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.location_address_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.address_name.setText(data.get(position).getAreaName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaCode!=null){
                    // The record is read again at tap time by the position captured at bind.
                    // isNumBer is the value from the latest setDatas call, not the one in force
                    // when the row was bound.
                    areaCode.onAreaCode(data.get(position).getAreaName(),data.get(position).getAreaCode(),isNumBer);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView address_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            address_name = itemView.findViewById(R.id.address_name);
        }
    }

    private AreaCode areaCode;
    public interface AreaCode{
        void onAreaCode(String name,String code,int isNumBer);
    }
    public void setOnClickAreaCode(AreaCode areaCode){
        this.areaCode = areaCode;
    }
}
