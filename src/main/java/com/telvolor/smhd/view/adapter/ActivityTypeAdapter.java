/*
 * Displays activity categories as groups, each row showing the group's name above a four-column
 * grid of its sub-categories driven by a ChildTypesAdaper. A fresh child adapter is built on every
 * bind and handed ActivtyCategoryCodes, one code shared by all rows. When a child reports a
 * non-empty code and a listener is set, the adapter builds a group-and-sub label, passes code and
 * label to OnParentCode and redraws every row so each grid gets the new code.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ActivityFenLeiGBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityTypeAdapter extends RecyclerView.Adapter<ActivityTypeAdapter.ViewHolder> {
    private boolean isBtn = false;
    /**
     * Last code reported by any row's child grid; it starts empty and is shared by all rows, so a
     * pick in one group is what every grid receives on its next bind.
     */
    private String ActivtyCategoryCodes = "";
    private String AllString = "";
    private List<ActivityFenLeiGBean.DataBean> data;
    private Context contet;
    private ChildTypesAdaper childTypesAdaper;
    private Resources resourcse;
    //父taglayout的监听
    public OnParentCode onParentCode;

    public ActivityTypeAdapter(Context contet, Resources resourcse) {
        this.contet = contet;
        data = new ArrayList<>();
        this.resourcse = resourcse;
    }

    /**
     * Appends to the current list rather than replacing it; a null or empty list changes nothing
     * and triggers no redraw.
     */
    public void setData(List<ActivityFenLeiGBean.DataBean> datas) {
        if (datas != null && datas.size() > 0) {
            data.addAll(datas);
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(contet).inflate(R.layout.group_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.group_name_types.setText(data.get(position).getActivtyCategoryName());
        List<ActivityFenLeiGBean.DataBean.SonActivtyCategorysBean> sonActivtyCategorys = data.get(position).getSonActivtyCategorys();

        //循环小分类列表
        ChildTypesAdaper childTypesAdaper = new ChildTypesAdaper(this.contet, resourcse, position);
        // The child adapter is rebuilt on each bind, so any selection it shows comes from
        // ActivtyCategoryCodes rather than from earlier child state.
        holder.child_recycler.setLayoutManager(new GridLayoutManager(this.contet, 4));
        holder.child_recycler.setAdapter(childTypesAdaper);
        childTypesAdaper.setData(sonActivtyCategorys, ActivtyCategoryCodes);
        childTypesAdaper.setOnClickParentCode(new ChildTypesAdaper.setOnClickParentCode() {
            @Override
            public void onClickListener(String ActivtyCategoryCode, String ActivtyCategoryName) {
                // Stored even when the code is empty or no listener is set; in that case nothing
                // is redrawn, so the grids only see it on their next bind.
                ActivtyCategoryCodes=ActivtyCategoryCode;
                if (onParentCode != null&&!ActivtyCategoryCode.equals("")) {

                    // Uses the bind-time position; for group Sports and sub-category Football the
                    // label becomes Sports-Football.
                    AllString = data.get(position).getActivtyCategoryName() + "-" + ActivtyCategoryName;
                    onParentCode.getParentCodeData(ActivtyCategoryCode, AllString);
                    // Rebinding every row recreates each child adapter with the newly stored code.
                    notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickParentCodeListener(OnParentCode onParentCodes) {
        onParentCode = onParentCodes;
    }


    public interface OnParentCode {
        void getParentCodeData(String parentCode, String AllString);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView group_name_types;
        private final RecyclerView child_recycler;
        private final ImageView xiala;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            group_name_types = itemView.findViewById(R.id.group_name_types);
            child_recycler = itemView.findViewById(R.id.child_recycler);
            xiala = itemView.findViewById(R.id.xiala);
        }
    }
}
