/*
 * Lists problem categories as text rows with a bullet prefix. Tapping a row opens
 * WuYeDetailsActivity with that row's class id; the activity passed to the constructor starts it,
 * and context only inflates the row layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.WenTiBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.WuYeDetailsActivity;

import java.util.List;

public class WenTiAdapter extends RecyclerView.Adapter<WenTiAdapter.ViewHolder> {
    private Context context;
    private List<WenTiBean.DataBean> data;
    private Activity activity;

    public WenTiAdapter(Context context, List<WenTiBean.DataBean> data, Activity activity) {
        this.context = context;
        this.data = data;
        this.activity = activity;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wenti_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WenTiBean.DataBean dataBean = data.get(position);
        // The text is a bullet, a space, then the class name.
        holder.wenti_text.setText("•"+" "+dataBean.getClassName());
        // CustomClickListenerUtils sends each click to either onSingleClick or onFastClick; only
        // the single-click path navigates.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, WuYeDetailsActivity.class);
                // The detail screen receives the category under the extra key "ClassId".
                intent.putExtra("ClassId",dataBean.getClassId());
                activity.startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView  wenti_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wenti_text = (TextView) itemView.findViewById(R.id.wenti_text);
        }
    }
}
