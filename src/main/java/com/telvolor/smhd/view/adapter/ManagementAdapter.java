/*
 * Shows a vertical list of groups, each bound from a DataBean as a title text above a nested
 * RecyclerView. Each nested RecyclerView gets its rows from a ManagementChildAdapter built from
 * that group's societyMembers. The branch society id and area code given at construction go
 * unchanged into every child adapter and into the intent that opens AsscoiationActivity. setDatas
 * replaces the held list and triggers a full rebind; until it is called the list is empty and no
 * rows appear.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.XieHuiGuanLiBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.AsscoiationActivity;

import java.util.ArrayList;
import java.util.List;

public class ManagementAdapter extends RecyclerView.Adapter<ManagementAdapter.ViewHolder> {

    private Context context;
    private List<XieHuiGuanLiBean.DataBean> data;
    private Activity activity;
    /**
     * Passed to every child adapter and sent as the "BranchSocietyId" extra when a row opens
     * AsscoiationActivity.
     */
    private int BranchSocietyId;
    private String areaCode;
    public ManagementAdapter(Context context, Activity activity, int BranchSocietyId, String areaCode) {
        this.context=context;
        data=new ArrayList<>();
        this.activity= activity;
        this.BranchSocietyId=BranchSocietyId;
        this.areaCode=areaCode;
    }
    /**
     * Copies the items into the adapter's own list instead of keeping the caller's reference, so
     * later edits to the argument are not seen until setDatas runs again.
     */
    public void setDatas(List<XieHuiGuanLiBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mange_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XieHuiGuanLiBean.DataBean dataBean = this.data.get(position);
        holder.huizhang_text.setText(dataBean.getCustomJobName());
        List<XieHuiGuanLiBean.DataBean.SocietyMembersBean> societyMembers = dataBean.getSocietyMembers();
        // A new child adapter and layout manager are created on every bind, so a recycled holder
        // shows only the members of the group now at this position.
        ManagementChildAdapter managementChildAdapter = new ManagementChildAdapter(context, societyMembers,activity,BranchSocietyId,areaCode);
        holder.mange_recyitem.setLayoutManager(new LinearLayoutManager(context));
        holder.mange_recyitem.setAdapter(managementChildAdapter);
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Tapping the row body navigates only when the group has no members; with one or
                // more members a single tap does nothing here.
                if (societyMembers.size()<=0){
                    Intent intent = new Intent(activity, AsscoiationActivity.class);
                    intent.putExtra("AreaCode", areaCode);
                    intent.putExtra("BranchSocietyId", BranchSocietyId);
                    activity.startActivity(intent);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView huizhang_text;
        private final RecyclerView mange_recyitem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            huizhang_text = itemView.findViewById(R.id.huizhang_text);
            mange_recyitem = itemView.findViewById(R.id.mange_recyitem);
        }
    }
}
