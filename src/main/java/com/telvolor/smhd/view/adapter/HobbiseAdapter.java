/*
 * Lists interest groups, each with its name and a four-column grid of its interests shown by
 * ChildHobbiseAdaper. Selection events from a group's grid come up through the child adapter's
 * callback. They pass on to one OnParentCode listener with the interest code and checked flag.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.HobbiesBean;

import java.util.ArrayList;
import java.util.List;

public class HobbiseAdapter extends RecyclerView.Adapter<HobbiseAdapter.ViewHolder> {

    private Context contet;
    private List<HobbiesBean.DataBean> data;
    private Resources resourcse;

    public HobbiseAdapter(Context contet, Resources resourcse) {
        this.contet = contet;
        this.data = new ArrayList<>();
        this.resourcse = resourcse;
    }

    public void setData(List<HobbiesBean.DataBean> datas) {
        // Non-empty lists are added after the rows already held rather than replacing them, so
        // passing the same groups twice shows each group twice; null or empty input changes
        // nothing.
        if (datas != null && datas.size() > 0) {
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
        // A new child adapter and grid manager are made on every bind, so a recycled row never
        // keeps another group's interests; the group's position is handed to the child adapter.
        ChildHobbiseAdaper childTypesAdaper = new ChildHobbiseAdaper(contet, resourcse, position);
        holder.child_recycler.setLayoutManager(new GridLayoutManager(contet, 4));
        holder.child_recycler.setAdapter(childTypesAdaper);
        childTypesAdaper.setData(userInterests);
        childTypesAdaper.setOnClickParentCode(new ChildHobbiseAdaper.setOnClickParentCode() {
            @Override
            public void onClickListener(String ActivtyCategoryCode, boolean isClick) {
                // Empty codes are dropped, and nothing is sent when no parent listener is set.
                if (onParentCode != null && !ActivtyCategoryCode.equals("")) {
                    onParentCode.getParentCodeData(ActivtyCategoryCode, isClick);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView group_name_types;
        private final RecyclerView child_recycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            group_name_types = itemView.findViewById(R.id.group_name_types);
            child_recycler = itemView.findViewById(R.id.child_recycler);
        }
    }

    public interface OnParentCode{
        /**interestsCode**/
        void getParentCodeData(String code,boolean isChecked);
    }
    /**
     * Public, so it can also be assigned directly instead of through setOnClickParentCodeListener.
     */
    public OnParentCode onParentCode;
    public void setOnClickParentCodeListener(OnParentCode onParentCodes){
        this.onParentCode = onParentCodes;
    }
}
