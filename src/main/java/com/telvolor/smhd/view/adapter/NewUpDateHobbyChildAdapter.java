/*
 * Shows hobby categories with their society name and a checked or unchecked icon, and toggles an
 * item's checked flag in place when it is tapped. The list given to the constructor is held
 * directly, so toggles write into the caller's DataBean objects. If a callback is set, each toggle
 * is reported to it before the flag flips, with the category id and a state code. Only the tapped
 * row is redrawn afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.NewUpDateHobbyChildBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.List;

public class NewUpDateHobbyChildAdapter extends RecyclerView.Adapter<NewUpDateHobbyChildAdapter.ViewHolder> {
    private Context context;
    private Resources resources;
    /**
     * Not copied, so the caller and this adapter share the same list and the same bean objects.
     */
    private List<NewUpDateHobbyChildBean.DataBean> data;
    private UpDateHobbyGroup upDateHobbyGroup;
    public NewUpDateHobbyChildAdapter(Context context, Resources resources,List<NewUpDateHobbyChildBean.DataBean> data) {
        this.context = context;
        this.resources = resources;
        this.data = data;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.hobbychild_itemview, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewUpDateHobbyChildBean.DataBean dataBean = data.get(position);
        holder.hobby_name.setText(dataBean.getActivtyCategoryName());
        holder.hobby_associationName.setText(dataBean.getSocietyName());
        // An isChecked of 0 shows the unchecked icon; any other value shows the checked one.
        if (dataBean.getIsChecked() == 0){
            holder.isClick_btn.setImageResource(R.drawable.meicuanzhong);
        }else{
            holder.isClick_btn.setImageResource(R.drawable.xuanlesa);
        }
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (upDateHobbyGroup!=null){
                    // The state comes from the value before the flip: an unchecked item (0)
                    // reports 1, and any checked item reports 2.
                    upDateHobbyGroup.onClick(dataBean.getActivtyCategoryId(),dataBean.getIsChecked() == 0 ? 1 : 2);
                }
                // The flag becomes 1 from 0, and 0 from any other value. After that, only this
                // position is redrawn.
                dataBean.setIsChecked(dataBean.getIsChecked() == 0 ? 1 : 0);
                notifyItemChanged(position);
            }

            // Left empty, so only onSingleClick reacts to taps.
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

        private final TextView hobby_name;
        private final TextView hobby_associationName;
        private final ImageView isClick_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hobby_name = itemView.findViewById(R.id.hobby_Name);
            hobby_associationName = itemView.findViewById(R.id.hobby_AssociationName);
            isClick_btn = itemView.findViewById(R.id.isClick_btn);
        }
    }
    /**
     * Optional. Without it, taps still toggle the flag, but nothing is reported.
     */
    public void setOnClickListener(UpDateHobbyGroup upDateHobbyGroup){
        this.upDateHobbyGroup = upDateHobbyGroup;
    }
    public interface UpDateHobbyGroup{
        /**
         * AdId receives the category id, and state is 1 or 2 as computed in the click handler.
         */
        public void onClick(int AdId,int state);
    }
}
