/*
 * Shows a paged list of point records, each with a type name, a creation time and a signed,
 * colored point value. Callers push each loaded page through setDatas, which either replaces or
 * extends the adapter's own records list. onBindViewHolder then formats one record per row.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.integrelRecordBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private Resources resources;
    /**
     * Owned by the adapter and starts empty, so no rows show until setDatas is called.
     */
    private List<integrelRecordBean.DataBean.RecordsBean> records;

    public IntegralRecordAdapter(Context context, Activity activity, Resources resources) {
        this.resources=resources;
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 replaces the list and any other page number appends to it. For example, loading 10
     * records as page 1 and then 10 as page 2 leaves 20 rows, while loading page 1 again drops
     * back to that page's records. The given list is copied in with addAll, which throws if it is
     * null, and notifyDataSetChanged redraws every row in both cases.
     */
    public void setDatas( List<integrelRecordBean.DataBean.RecordsBean> records,int PageNo){
        if(PageNo==1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.integrarecord_item,
                parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        integrelRecordBean.DataBean.RecordsBean recordsBean = records.get(position);

        holder.fen_name.setText(recordsBean.getPointsTypeMame());
        holder.time.setText(recordsBean.getCreateTime());
        // Only strictly positive points get a leading plus and the guanzhu_btn color. Zero and
        // negative values are printed as they are in jainfen_color, so 5 shows as +5, -3 as -3 and
        // 0 as 0.
        if(recordsBean.getPoints()>0){
            holder.canyu_number.setText("+"+recordsBean.getPoints());
            holder.canyu_number.setTextColor(resources.getColor(R.color.guanzhu_btn));
        }else {
            holder.canyu_number.setText(""+recordsBean.getPoints());
            holder.canyu_number.setTextColor(resources.getColor(R.color.jainfen_color));
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView fen_name;
        private final TextView time;
        private final TextView canyu_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fen_name=itemView.findViewById(R.id.fen_name);
            time=itemView.findViewById(R.id.time);
            canyu_number=itemView.findViewById(R.id.canyu_number);
        }
    }
}
