/*
 * Lists the logistics steps of an order as a vertical progress list, one row per tracking record
 * in the given order. It reuses the shared progress row layout and hides that layout's operator
 * field, showing only the station text and time. The first row gets the in-progress icon.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.NationOrderTrackBean;

import java.util.List;

/**
 * Logistics steps of a nationwide order, newest first as given; the first row gets the
 * in-progress icon, the others the done icon.
 */
public class NationwideTrackOrderAdapter extends RecyclerView.Adapter<NationwideTrackOrderAdapter.ViewHolder> {

    private Context context;
    private List<NationOrderTrackBean.DataBean> datas;

    public NationwideTrackOrderAdapter(Context context, List<NationOrderTrackBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same layout as NationwideReturnTrackOrderAdapter, which is why an operator
        // field exists here and must be hidden.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.review_progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NationOrderTrackBean.DataBean bean = datas.get(position);
        // Both icons are set on every bind so that a recycled row never shows both or neither.
        holder.proceed.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.accomplish.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.text.setText(bean.getAcceptStation());
        // Hidden on every bind, since this layout is shared and the field has no data from a
        // tracking record.
        holder.operator.setVisibility(View.GONE);
        holder.time.setText(bean.getAcceptTime());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView proceed, accomplish;
        TextView text, operator, time;

        ViewHolder(View itemView) {
            super(itemView);
            proceed = itemView.findViewById(R.id.returnOrder_proceed);
            accomplish = itemView.findViewById(R.id.returnOrder_accomplish);
            text = itemView.findViewById(R.id.schedule_text);
            operator = itemView.findViewById(R.id.schedule_operator);
            time = itemView.findViewById(R.id.schedule_time);
        }
    }
}
