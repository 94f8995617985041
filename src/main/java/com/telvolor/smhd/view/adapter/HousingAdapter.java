/*
 * Lists residential communities by name and address from paged search results and passes the
 * tapped community's id to the setHousingAdapter callback. setDatas clears and refills for page 1,
 * appends for any other page number, then refreshes the whole list.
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
import com.telvolor.smhd.model.SearchXiaoQuBean;

import java.util.ArrayList;
import java.util.List;

public class HousingAdapter extends RecyclerView.Adapter<HousingAdapter.ViewHolder> {

    private Context context;
    private List<SearchXiaoQuBean.DataBean.RecordsBean> records;

    public HousingAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    public void setDatas(List<SearchXiaoQuBean.DataBean.RecordsBean> recordss, int page) {
        // With 20 rows held, page 1 with 20 records leaves 20 rows and page 2 with 20 more leaves
        // 40; page order and repeated records are not checked.
        if (page == 1) {
            this.records.clear();
            this.records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            this.records.addAll(recordss);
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
        final SearchXiaoQuBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.estatr_title.setText(recordsBean.getCommunityName());
        holder.estatr_address.setText(recordsBean.getAddress());
        // The callback is read from setHousingAdapters at tap time, so a listener set after the
        // rows are bound still receives their taps; the id comes from the record captured at bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHousingAdapters.setClickListener(recordsBean.getCommunityId());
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
            estatr_title = itemView.findViewById(R.id.estatr_title);
            estatr_address = itemView.findViewById(R.id.estatr_address);
        }
    }

    /**
     * Public, so callers can also assign it directly instead of through setClickListener.
     */
    public setHousingAdapter setHousingAdapters;

    public interface setHousingAdapter {
        void setClickListener(int CommunityId);
    }

    public void setClickListener(setHousingAdapter setHousingAdapter) {
        setHousingAdapters = setHousingAdapter;
    }
}
