/*
 * Binds a list of society records to rows that show three text fields each, and hands the tapped
 * row's record to a single registered OnItemClick. The host loads rows by calling setData, which
 * replaces the whole list and redraws every row. The click callback should be set with
 * setOnClickUserPra before the user can tap, because each row's click handler calls it directly.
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
import com.telvolor.smhd.model.MyManagedSocietyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我管理的协会：每行显示协会名、地区和职务，点击把该行交给 OnItemClick
 */
public class MyManagedFragmentAdapter extends RecyclerView.Adapter<MyManagedFragmentAdapter.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter: setData copies the given records into it, so later changes to the
     * caller's list do not show until setData is called again.
     */
    private List<MyManagedSocietyListBean.DataBean> list = new ArrayList<>();
    private OnItemClick onItemClick;

    public MyManagedFragmentAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MyManagedSocietyListBean.DataBean> data) {
        // Clearing first makes setData a full replace, not an append, so passing an empty list
        // empties the screen.
        list.clear();
        list.addAll(data);
        // A full redraw, since clear-then-add gives no per-row change information.
        notifyDataSetChanged();
    }

    public void setOnClickUserPra(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_managed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click handler below keeps the record bound to this row, even after the
        // holder is recycled and rebound.
        final MyManagedSocietyListBean.DataBean bean = list.get(position);
        holder.associationName.setText(bean.getSocietyName());
        holder.areaName.setText(bean.getAreaCodeName());
        holder.jobName.setText(bean.getJobTypeName());
        // The listener is replaced on every bind, so a recycled holder always reports its current
        // record, never the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.setOnClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView associationName;
        private final TextView areaName;
        private final TextView jobName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            associationName = itemView.findViewById(R.id.associationName);
            areaName = itemView.findViewById(R.id.areaName);
            jobName = itemView.findViewById(R.id.jobName);
        }
    }

    public interface OnItemClick {
        void setOnClick(MyManagedSocietyListBean.DataBean bean);
    }
}
