/*
 * A RecyclerView adapter showing one area name per row from a provinces result. It starts with an
 * empty list, so it shows no rows until setData is called. setData swaps in the caller's list and
 * redraws all rows. Each bind fills only the city-name text; the other two views in the holder are
 * looked up but never set.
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

public class FourAddressAdapter extends RecyclerView.Adapter<FourAddressAdapter.ViewHolder> {
    private int pos = 0;
    private List<ProvincesBean.DataBean> data =new ArrayList<>();
    private Context context;

    /**
     * Replaces the whole list with the given reference, not a copy, and rebinds every row.
     */
    public void setData(List<ProvincesBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public FourAddressAdapter(Context c) {
        context = c;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.four_address_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row shows the area name of the entry at the same position.
        holder.four_city_name.setText(data.get(position).getAreaName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private final TextView four_city_name;
        private final TextView four_huiZhang_name;
        private final TextView four_xaingqing_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            four_city_name = itemView.findViewById(R.id.four_city_name);
            four_huiZhang_name = itemView.findViewById(R.id.four_huiZhang_name);
            four_xaingqing_btn = itemView.findViewById(R.id.four_xaingqing_btn);
        }
    }
}
