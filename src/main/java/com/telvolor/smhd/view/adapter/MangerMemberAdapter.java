/*
 * Displays members in a RecyclerView, binding a head portrait and remark nickname only for members
 * whose user level is 1. The list given to the constructor is used directly for both counting and
 * binding, and no method here replaces it or reports changes to it.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AllGroupMemberBean;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SwitchButton;

import java.util.List;

public class MangerMemberAdapter extends RecyclerView.Adapter<MangerMemberAdapter.MyViewHolder> {

    private Context context;
    private List<AllGroupMemberBean.DataBean> list;

    public MangerMemberAdapter(Context context, List<AllGroupMemberBean.DataBean> list) {
        this.context = context;
        // Kept by reference, so getItemCount and binding read the caller's list as it is at the
        // time of each call.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_manger_team, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AllGroupMemberBean.DataBean dataBean = list.get(position);
        // Members at any other level still take a row, but this branch sets nothing on it.
        if (dataBean.getUserLevel() == 1) {
            Glide.with(context).load(dataBean.getHeadPortrait()).into(holder.set_topimage);
            holder.set_name.setText(dataBean.getRemarkNickName());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final RoundImageView set_topimage;
        private final TextView set_name;
        private final SwitchButton switch_manger;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            set_topimage = itemView.findViewById(R.id.set_topimage);
            set_name = itemView.findViewById(R.id.set_name);
            switch_manger = itemView.findViewById(R.id.switch_manger);
        }
    }
}
