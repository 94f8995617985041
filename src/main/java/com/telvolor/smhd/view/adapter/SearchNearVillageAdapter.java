/*
 * Lists nearby communities by name and address, with no paging. setData swaps the whole list for
 * the new one, but only when the new one has entries. Tapping a row sends that community's id and
 * name to the setCommunityDatas listener, if one is set.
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
import com.telvolor.smhd.model.SearchNearVilllageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 附近的小区的 的adapter
 */

public class SearchNearVillageAdapter extends RecyclerView.Adapter<SearchNearVillageAdapter.ViewHolder>{
    private Context context;
    private List<SearchNearVilllageBean.DataBean.RecordsBean> records;
    public SearchNearVillageAdapter(Context context){
        this.context=context;
        this.records=new ArrayList<>();
    }
    /**
     * A null or empty argument changes nothing, so the previous rows stay on screen and no rebind
     * happens. This differs from SearchHousingAdapter, where an empty first page clears the list.
     */
    public void setData(List<SearchNearVilllageBean.DataBean.RecordsBean> record){
        if (record!=null&&record.size()>0){
            records.clear();
            records.addAll(record);
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.address_item, parent, false));
            return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SearchNearVilllageBean.DataBean.RecordsBean recordsBean=records.get(position);
            holder.addressname.setText(recordsBean.getCommunityName());
            holder.addressdece.setText(recordsBean.getAddress());
            // The listener captures this call's record, so a tap reports that community's id and
            // name.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here setCommunityDatas names the field, not the interface of the same name,
                    // because in an expression Java resolves a simple name to a variable before a
                    // type.
                    if (setCommunityDatas!=null){
                        setCommunityDatas.setOnClickListener(recordsBean.getCommunityId(),recordsBean.getCommunityName());
                    }
                }
            });
           }

    @Override
    public int getItemCount() {
        return records.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView addressname;
        private final TextView addressdece;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.addressname = (TextView) itemView.findViewById(R.id.addressname);
            this.addressdece = (TextView) itemView.findViewById(R.id.addressdece);
        }
    }
    private setCommunityDatas setCommunityDatas;
    /**
     * The parameter has the same name as the field, so the this prefix is what makes the
     * assignment reach the field.
     */
    public void setOnClickListener (final setCommunityDatas setCommunityDatas){
        this.setCommunityDatas=setCommunityDatas;
    }
    public interface setCommunityDatas{
        void setOnClickListener(int CommunityId,String CommunityName);
    }
}
