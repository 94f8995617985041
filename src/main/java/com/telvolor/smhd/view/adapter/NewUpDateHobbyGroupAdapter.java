/*
 * Shows a single-choice list of hobby groups in which at most one row is highlighted, starting
 * with the first. A parallel isClick list holds one Boolean per data item and drives the
 * background, marker and text-color styling in onBindViewHolder. A tap clears every flag, sets the
 * tapped one and redraws all rows. It then passes the row's category code to the registered
 * callback, if there is one.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.NewUpDateHobbyGroupBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class NewUpDateHobbyGroupAdapter extends RecyclerView.Adapter<NewUpDateHobbyGroupAdapter.ViewHolder> {
    private Context context;
    /**
     * Same length and order as data. It is built once in the constructor, so it does not follow
     * later changes to the data list.
     */
    private ArrayList<Boolean> isClick;
    private Resources resources;
    private List<NewUpDateHobbyGroupBean.DataBean> data;
    private UpDateHobbyGroup upDateHobbyGroup;
    /**
     * Index 0 starts selected and the rest unselected, e.g. three items give [true, false, false].
     * An empty list gives no flags and no highlighted row.
     */
    public NewUpDateHobbyGroupAdapter(List<NewUpDateHobbyGroupBean.DataBean> data,Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
        this.data = data;
        isClick = new ArrayList<>();
        for (int i = 0;i < data.size();i++){
            if (i ==0){
                isClick.add(true);
            }else {
                isClick.add(false);
            }
        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.hobbygrou_itemview, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewUpDateHobbyGroupBean.DataBean dataBean = data.get(position);
        holder.isXuanZhongName.setText(dataBean.getActivtyCategoryName());
        // Selected rows get a white background, a visible marker and one text color. Other rows
        // get another background, a GONE marker that takes no space, and a different text color.
        // Both branches set all three, so recycled holders do not keep old styling.
        if (isClick.get(position)){
            holder.itemViewBg.setBackgroundColor(resources.getColor(R.color.colorWhite));
            holder.isXuanZhongBg.setVisibility(View.VISIBLE);
            holder.isXuanZhongName.setTextColor(resources.getColor(R.color.guanzhu_btn));
        }else{
            holder.itemViewBg.setBackgroundColor(resources.getColor(R.color.color_fff2d5fa));
            holder.isXuanZhongBg.setVisibility(View.GONE);
            holder.isXuanZhongName.setTextColor(resources.getColor(R.color.color_FF092D5D));
        }
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Every flag is cleared first, so only the tapped row stays selected.
                for (int i = 0;i < isClick.size();i++){
                    isClick.set(i,false);
                }
                isClick.set(position,true);
                // A full redraw is used because the previously selected row, wherever it sits,
                // must also lose its highlight.
                notifyDataSetChanged();
                // The optional callback runs after the redraw is requested and receives the code,
                // not the position.
                if (upDateHobbyGroup!=null){
                    upDateHobbyGroup.onClick(dataBean.getActivtyCategoryCode());
                }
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

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final RelativeLayout itemViewBg;
        private final View isXuanZhongBg;
        private final TextView isXuanZhongName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemViewBg = itemView.findViewById(R.id.ItemViewBg);
            isXuanZhongBg = itemView.findViewById(R.id.isXuanZhongBg);
            isXuanZhongName = itemView.findViewById(R.id.isXuanZhongName);
        }
    }
    public void setOnClickListener(UpDateHobbyGroup upDateHobbyGroup){
        this.upDateHobbyGroup = upDateHobbyGroup;
    }
    public interface UpDateHobbyGroup{
        /**
         * Receives the category code as a String, unlike the child adapter's int id.
         */
        public void onClick(String categoryCode);
    }
}
