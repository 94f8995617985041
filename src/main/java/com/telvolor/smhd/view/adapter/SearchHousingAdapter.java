/*
 * Shows community search results, each as name and address, in a paged RecyclerView. The adapter
 * owns its records list: setData copies each batch into it and triggers a full rebind, and
 * getItemCount and onBindViewHolder read from it. Tapping a row sends that community's latitude,
 * longitude and name to the OnClickLatLng listener, if one has been registered.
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
import com.telvolor.smhd.model.SearchNeighborhoodBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHousingAdapter  extends RecyclerView.Adapter<SearchHousingAdapter.ViewHolder> {
    private Context context;
    private List<SearchNeighborhoodBean.DataBean.RecordsBean> records;
    public SearchHousingAdapter(Context context){
        this.context=context;
        // The list starts empty, so the adapter shows zero rows until setData runs. Batches are
        // copied in with addAll rather than kept by reference.
        this.records=new ArrayList<>();
    }
    /**
     * Page 1 replaces the list and any other page appends. A null or empty first page clears
     * the previous results; a null or empty later batch is ignored.
     */
    public void setData(List<SearchNeighborhoodBean.DataBean.RecordsBean> records,int pageNum){
        if (records!=null&&records.size()>0){
            if (pageNum==1){
                this.records.clear();
                this.records.addAll(records);
                // Both branches call notifyDataSetChanged, so even an appended page rebinds every
                // visible row rather than only the new ones.
                notifyDataSetChanged();
            }else{
                this.records.addAll(records);
                notifyDataSetChanged();
            }
        }else if (pageNum==1){
            this.records.clear();
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.estate_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The record is captured by the click listener below, so a tap reports the coordinates of
        // the record bound to this holder in this call.
        SearchNeighborhoodBean.DataBean.RecordsBean recordsBean=records.get(position);
        holder.estatr_title.setText(recordsBean.getCommunityName());
        holder.estatr_address.setText(recordsBean.getAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, not at bind time, so registering it after rows
                // are bound still works; with no listener a tap does nothing.
                if (onClickLatLng!=null){
                    onClickLatLng.onClickListener(recordsBean.getLat(),recordsBean.getLng(),
                            recordsBean.getCommunityName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView estatr_title;
        private final TextView estatr_address;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            estatr_title = (TextView) itemView.findViewById(R.id.estatr_title);
            estatr_address = (TextView) itemView.findViewById(R.id.estatr_address);
        }
    }
    private OnClickLatLng onClickLatLng ;
    public void setOnClickLatLngListener(OnClickLatLng onClickLatLng1){
        this.onClickLatLng=onClickLatLng1;
    }
    public interface OnClickLatLng{
        /**
         * Latitude and longitude are passed on as the strings the record returns, with no parsing.
         */
        void onClickListener(String latitude,String Longitude,String name);
    }
}
