/*
 * Lists the user's associations with a logo and a name, and opens the association screen for a
 * tapped row. Both the row's SocietyId and SocietyName are passed as extras. The list comes from
 * the constructor and is held by reference, so the caller changes it and then notifies the
 * adapter.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.AssociationActivity;

import java.util.List;

public class MyXiehuiAdapter extends RecyclerView.Adapter<MyXiehuiAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<MineMyBean.DataBean.SocietyListBean> societyList;

    public MyXiehuiAdapter(Context context,Activity activity, List<MineMyBean.DataBean.SocietyListBean> societyList) {
        this.context = context;
        this.activity = activity;
        this.societyList = societyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xiehui_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the click listener below can capture this row's bean.
        final MineMyBean.DataBean.SocietyListBean societyListBean = societyList.get(position);
        // No placeholder is set. Each bind starts a new load into the recycled view, which
        // replaces the previous row's logo request.
        Glide.with(context).load(societyListBean.getSocietyLogo()).into(holder.xiehui_logo);
        holder.xiehui_name.setText(societyListBean.getSocietyName());

        // Only a single click opens the screen; the fast-click branch does nothing.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, AssociationActivity.class);
                // Both extras are read from the same captured bean when the click happens.
                intent.putExtra("SocietyId",societyListBean.getSocietyId());
                intent.putExtra("SocietyName",societyListBean.getSocietyName());
                activity.startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return societyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView xiehui_logo;
        private final TextView xiehui_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            xiehui_logo = itemView.findViewById(R.id.xiehui_logo);
            xiehui_name = itemView.findViewById(R.id.xiehui_Name);
        }
    }
}
