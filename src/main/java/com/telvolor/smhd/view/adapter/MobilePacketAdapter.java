/*
 * Lists friend groups by name. A tap on a row passes that group's id to the upDateGroupFriend
 * listener set through setClickListener. setData replaces the rows only when it is given a
 * non-empty list.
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
import com.telvolor.smhd.model.MobliePacketbean;

import java.util.ArrayList;
import java.util.List;

public class MobilePacketAdapter extends RecyclerView.Adapter<MobilePacketAdapter.ViewHolder> {

    private List<MobliePacketbean.DataBean> data; // 数据
    private Context context;
    /**
     * Null until setClickListener is called, and taps are ignored while it is null.
     */
    private upDateGroupFriend upDateGroupFriends; // 更新好友分组

    public MobilePacketAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    public void setData(List<MobliePacketbean.DataBean> datas) { // 设置分组数据
        // A null or empty list is ignored, so the previous groups stay on screen and this method
        // cannot clear the list.
        if (datas != null && datas.size() > 0) {
            data.clear();
            data.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.group_item_ischeck, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.group_name.setText(data.get(position).getUserGroupName());

        // The group is looked up by index when the tap happens, so the id comes from whatever row
        // sits at that index in the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() { // 点击分组
            @Override
            public void onClick(View v) {
                if (upDateGroupFriends != null) {
                    upDateGroupFriends.setOnClick(data.get(position).getUserGroupId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView group_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            group_name = (TextView) itemView.findViewById(R.id.group_name);
        }
    }

    public void setClickListener(upDateGroupFriend upDateGroupFriendss) { // 接口
        this.upDateGroupFriends = upDateGroupFriendss;
    }

    public interface upDateGroupFriend {
        void setOnClick(int groupId); // groupid
    }
}
