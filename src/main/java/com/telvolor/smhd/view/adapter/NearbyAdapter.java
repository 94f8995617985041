/*
 * Shows community records as name-and-address rows, and reports the community id of a tapped row
 * to a callback registered through setCilckListener. setDatas supplies the rows, replacing them on
 * page 1 and appending them at the end for later pages. The click handler calls the callback
 * directly, so setCilckListener has to run before rows can be tapped.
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
import com.telvolor.smhd.model.NearbyBean;

import java.util.ArrayList;
import java.util.List;

public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.ViewHolder> {
    private Context context;
    private List<NearbyBean.DataBean.RecordsBean> records;
    /**
     * Single callback that receives tapped community ids; each setCilckListener call replaces it.
     */
    private NearbyAdapters nearbyAdapterse;

    public void setCilckListener(NearbyAdapters nearbyAdapters) {
        this.nearbyAdapterse = nearbyAdapters;
    }

    /**
     * When pages is 1, the list is cleared before adding. Otherwise addAll at index size() inserts
     * after the last row, which is the same as appending. Either way, every row is redrawn.
     */
    public void setDatas(List<NearbyBean.DataBean.RecordsBean> records, int pages) {
        if (pages == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(this.records.size(), records);
            notifyDataSetChanged();
        }
    }

    /**
     * Starts with an empty list, so getItemCount returns 0 until setDatas is called.
     */
    public NearbyAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.nearby_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NearbyBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.nearby_name.setText(recordsBean.getCommunityName());
        holder.nearby_address.setText(recordsBean.getAddress());
        // Set again on every bind, so the listener carries the id of the record currently shown in
        // this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nearbyAdapterse.setListener(recordsBean.getCommunityId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView nearby_name;
        private final TextView nearby_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nearby_name = itemView.findViewById(R.id.nearby_name);
            nearby_address = itemView.findViewById(R.id.nearby_address);
        }
    }

    /**
     * Implemented by the host to react to a community choice; it receives only the id.
     */
    public interface NearbyAdapters {
        public void setListener(int CommunityId);
    }


}
