/*
 * Shows hobby groups, each as a heading over a four-column grid of that group's interests, which a
 * new ChildHobbiesAdaper fills on every bind. The code last picked in any grid is kept in
 * ActivtyCategoryCodes and passed to every child adapter, so one selection spans all groups. When
 * a child reports a non-empty pick and a listener is set, the code and name go to the listener and
 * all rows are rebound so every grid shows the new selection.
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
import com.telvolor.smhd.model.HobbiesBean;

import java.util.ArrayList;
import java.util.List;

public class ConditionalHobbiesAdapter extends RecyclerView.Adapter<ConditionalHobbiesAdapter.ViewHolder> {
    private List<HobbiesBean.DataBean> data;
    private Context contet;
    /**
     * Shared by all groups; it starts empty, meaning nothing is picked yet.
     */
    private String ActivtyCategoryCodes = "";
    public OnParentCode onParentCode;
    private Resources resourcse;

    public ConditionalHobbiesAdapter(Context contet, Resources resourcse) {
        this.contet = contet;
        data = new ArrayList<>();
        this.resourcse = resourcse;
    }

    public void setData(List<HobbiesBean.DataBean> datas) {
        if (datas != null && datas.size() > 0) {
            // Adds to the rows already shown rather than replacing them, and null or empty input
            // changes nothing.
            this.data.addAll(datas);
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
        holder.group_name_types.setText(data.get(position).getInterestsName());
        List<HobbiesBean.DataBean.UserInterestsBean> userInterests = data.get(position).getUserInterests();
        // A new child adapter and layout manager are made on each bind so a reused holder's grid
        // shows only this position's interests; the child also gets the position.
        ChildHobbiesAdaper childHobbiesAdaper = new ChildHobbiesAdaper(contet, resourcse, position);
        holder.child_recycler.setLayoutManager(new GridLayoutManager(contet, 4));
        holder.child_recycler.setAdapter(childHobbiesAdaper);
        // The current selection code is passed together with the data so the child can mark the
        // picked item.
        childHobbiesAdaper.setData(userInterests, ActivtyCategoryCodes);
        childHobbiesAdaper.setOnClickParentCode(new ChildHobbiesAdaper.setOnClickParentCode() {
            @Override
            public void onClickListener(String ActivtyCategoryCode, String ParentCodeName) {
                // The code is stored even when it is empty or no listener is set, so the next
                // rebind passes it down. Only a non-empty code with a listener set leads to the
                // callback and the full rebind.
                ActivtyCategoryCodes = ActivtyCategoryCode;
                if (onParentCode != null && !ActivtyCategoryCode.equals("")) {
                    onParentCode.getParentCodeData(ActivtyCategoryCode, ParentCodeName);
                    // Rebinding every row rebuilds each child grid with the updated
                    // ActivtyCategoryCodes.
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickParentCodeListener(ConditionalHobbiesAdapter.OnParentCode onParentCode) {
        this.onParentCode = onParentCode;
    }

    public interface OnParentCode {
        void getParentCodeData(String code, String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView group_name_types;
        private final RecyclerView child_recycler;
        private final ImageView xiala;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            group_name_types = (TextView) itemView.findViewById(R.id.group_name_types);
            child_recycler = (RecyclerView) itemView.findViewById(R.id.child_recycler);
            xiala = (ImageView) itemView.findViewById(R.id.xiala);
        }
    }
}
