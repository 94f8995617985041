/*
 * Shows the groups held in PrincipalBean, each row carrying the text from getSheTuanJobName and a
 * nested vertical list of the entries from getSheTuanMembers. The outer list is the caller's own
 * list, held by reference, so changes to it appear only after the caller notifies the adapter.
 * Each bind builds a fresh PrincipalChildAdappter over that row's members and passes it the same
 * Activity so member rows can start screens.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PrincipalBean;

import java.util.List;

public class PrincipalAdapter extends RecyclerView.Adapter<PrincipalAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied; getItemCount reads its current size on every call.
     */
    private List<PrincipalBean.DataBean> data;
    private Activity activity;

    public PrincipalAdapter(Context context, List<PrincipalBean.DataBean> data, Activity activity) {
        this.context = context;
        this.data = data;
        this.activity = activity;
    }


    @NonNull
    @Override
    public PrincipalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mange_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrincipalAdapter.ViewHolder holder, int position) {
        PrincipalBean.DataBean dataBean = data.get(position);
        holder.huizhang_text.setText(dataBean.getSheTuanJobName());

        // getSheTuanMembers must not be null, because size() is called on it before any check. A
        // row with no members has its child adapter cleared here.
        if (dataBean.getSheTuanMembers().size() > 0) {
            List<PrincipalBean.DataBean.SheTuanMembersBean> sheTuanMembers = dataBean.getSheTuanMembers();
            // A new child adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous row's members.
            PrincipalChildAdappter principalChildAdappter = new PrincipalChildAdappter(context, sheTuanMembers,activity);
            holder.mange_recyitem.setLayoutManager(new LinearLayoutManager(context));
            holder.mange_recyitem.setAdapter(principalChildAdappter);
        } else {
            // A recycled holder would otherwise keep the child list of the row it showed before.
            holder.mange_recyitem.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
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
