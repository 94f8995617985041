/*
 * Lists point totals grouped by society, one row per SocietyPointsBean, showing its name and its
 * count.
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
import com.telvolor.smhd.model.IntegralZuChengBean;

import java.util.List;

public class IntegralZuChengAdapter extends RecyclerView.Adapter<IntegralZuChengAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as the caller's list rather than a copy, so the caller's later changes appear only
     * after the adapter is notified. An empty list shows no rows, and a null list fails in
     * getItemCount.
     */
    private List<IntegralZuChengBean.DataBean.SocietyPointsBean> societyPoints;

    public IntegralZuChengAdapter(Context context, List<IntegralZuChengBean.DataBean.SocietyPointsBean> societyPoints) {
        this.context = context;
        this.societyPoints = societyPoints;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.intergralzucheng_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IntegralZuChengBean.DataBean.SocietyPointsBean societyPointsBean= societyPoints.get(position);
        holder.xeihui_name.setText(societyPointsBean.getSocietyName());
        // The count is joined to an empty string so setText receives text. An int passed directly
        // would be taken as a string resource id.
        holder.canyu_number.setText(""+societyPointsBean.getPointsCount());

    }

    @Override
    public int getItemCount() {
        return societyPoints.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView xeihui_name;
        private final TextView canyu_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            xeihui_name=itemView.findViewById(R.id.xeihui_name);
            canyu_number=itemView.findViewById(R.id.canyu_number);
        }
    }
}
