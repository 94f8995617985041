/*
 * Shows one row per custom job, with its name and a count line built from the count and the
 * all-count. A tap inside a row passes that row's bean to the OnItemClick callback registered with
 * setOnClickUserPra. The rows come from listLeft, which the constructor creates and setData
 * refills.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AssociationManagementTeamBean;

import java.util.ArrayList;
import java.util.List;

public class TheMainDutiesAdapter extends RecyclerView.Adapter<TheMainDutiesAdapter.ViewHolder>{
    private OnItemClick onStartClickGeRen;
    private Context context;
    private List<AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean> listLeft;
    /**
     * A null list leaves the current rows as they are and skips the redraw. A non-null list
     * replaces the contents, so an empty list clears every row. The size check only avoids
     * clearing a list that is already empty.
     */
    public void setData(List<AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean> list) {
        if(list!=null){
            if (listLeft != null && listLeft.size() > 0) {
                listLeft.clear();
            }
            listLeft.addAll(list);
            notifyDataSetChanged();
        }
    }

    public TheMainDutiesAdapter(Context context) {
        this.context = context;
        listLeft = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder myHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_duties_list_item, parent,false));
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
       final AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean dataBean=listLeft.get(position);
        holder.dutuiesName.setText(dataBean.getCustomJobName());
        // Both counts are turned into strings by concatenating them with "" and are passed in
        // order, the count first and the all-count second, as the format arguments of
        // R.string.text_peisong_time.
        holder.dutuiesNumber.setText(context.getResources().getString(R.string.text_peisong_time,""+dataBean.getCustomJobCount(),""+dataBean.getCustomJobAllCount()));
        // The listener is set on the ItemClick layout, not on itemView, so only taps inside that
        // layout are reported.
        holder.ItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called without a null check, so setOnClickUserPra must run
                // before the first row is tapped.
                onStartClickGeRen.setOnClick(dataBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listLeft.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dutuiesNumber;
        private final TextView dutuiesName;
        private final ImageView newAddDutuies;
        private LinearLayout ItemClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            dutuiesNumber = itemView.findViewById(R.id.dutuiesNumber);
            dutuiesName = itemView.findViewById(R.id.dutuiesName);
            newAddDutuies = itemView.findViewById(R.id.newAddDutuies);
            ItemClick = itemView.findViewById(R.id.ItemClick);
        }
    }

    public void setOnClickUserPra(OnItemClick onStartClickGeRen) {
        this.onStartClickGeRen = onStartClickGeRen;
    }
    public interface OnItemClick {
        void setOnClick(AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean item);
    }
}
