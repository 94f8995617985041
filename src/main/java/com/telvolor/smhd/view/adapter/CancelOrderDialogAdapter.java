/*
 * Shows each reason string next to a check icon and tracks one selected position. A tap stores the
 * position, redraws every row so only that row shows the selected icon, and then reports the tap.
 * The listener is optional and can be set after construction.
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

import java.util.List;

/**
 * Single-choice list of reasons for CancelOrderDialog: the tapped row is marked and its position
 * handed to the listener.
 */
public class CancelOrderDialogAdapter extends RecyclerView.Adapter<CancelOrderDialogAdapter.ViewHolder> {

    private Context context;
    private List<String> datas;
    /**
     * -1 means nothing is chosen yet, so no row shows the selected icon until the first tap.
     */
    private int selected = -1;
    private OnItemClickLinister onItemClickLinister;

    public CancelOrderDialogAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickLinister(OnItemClickLinister onItemClickLinister) {
        this.onItemClickLinister = onItemClickLinister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvContent.setText(datas.get(position));
        holder.ivCheck.setImageResource(position == selected ? R.drawable.xuanshang : R.drawable.buxuan);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // A full redraw also resets the row that was marked before: with row 2 selected, a
                // tap on row 4 redraws both, and only row 4 keeps the selected icon.
                notifyDataSetChanged();
                if (onItemClickLinister != null) {
                    onItemClickLinister.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read live on every call, so the caller's list must not be null.
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        ImageView ivCheck;

        ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            ivCheck = view.findViewById(R.id.iv_check);
        }
    }

    public interface OnItemClickLinister {
        void onItemClick(View view, int position);
    }
}
