/*
 * Shows activity categories as selectable tab buttons, with the selection kept in each bean's
 * click flag. The constructor marks as selected the index saved through SPUtils under "position",
 * defaulting to 0. A single click moves the selection, saves the new position and category code,
 * tells the optional listener, and redraws. Because the index is saved, a newly built adapter
 * opens with the same tab selected.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyActivityCateoryBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;

import java.util.List;

public  class TabRecyAdapter extends RecyclerView.Adapter<TabRecyAdapter.ViewHolder>{
    /**
     * The caller's list is used directly, not copied, and the constructor changes the click flags
     * of its beans.
     */
    private List<MyActivityCateoryBean.DataBean.UnSelectedListBean> selectedList;
    private Context context;
    private Resources resources;
    private OnClickitemListener onClickitemListener;
    public TabRecyAdapter(Context context, List<MyActivityCateoryBean.DataBean.UnSelectedListBean> selectedList,Resources resources) {
        this.context=context;
        this.selectedList=selectedList;
        this.resources=resources;
        // With a saved position of 2 and four categories, only the third is flagged. A saved
        // position outside the list's range leaves no tab selected.
        for (int i = 0; i < selectedList.size(); i++) {
            MyActivityCateoryBean.DataBean.UnSelectedListBean unSelectedListBean = selectedList.get(i);
            if (i== SPUtils.getInstance().getInt("position",0)) {
                unSelectedListBean.setClick(true);
            }else {
                unSelectedListBean.setClick(false);
            }

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.customtablayout, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.act_tag_btn.setText(selectedList.get(position).getActivtyCategoryName());
        // The selected state and text color are both set on every bind, so recycled buttons do not
        // keep a stale look.
        if (selectedList.get(position).isClick()) {
            holder.act_tag_btn.setSelected(true);
            holder.act_tag_btn.setTextColor(resources.getColor(R.color.colorWhite));
        }else {
            holder.act_tag_btn.setSelected(false);
            holder.act_tag_btn.setTextColor(resources.getColor(R.color.color_FF98A2B3));
        }

        // Only onSingleClick does anything; onFastClick is empty, so clicks routed there change
        // nothing.
        holder.act_tag_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Clears every flag before setting the tapped one, so exactly one tab is selected
                // afterwards.
                for (int i = 0; i < getItemCount(); i++) {
                    selectedList.get(i).setClick(false);

                }
                selectedList.get(position).setClick(true);
                // Saves the index and code so that the next adapter built can restore this
                // selection in its constructor.
                SPUtils.getInstance().put("position",position);
                SPUtils.getInstance().put("ActivtyCategoryCode",selectedList.get(position).getActivtyCategoryCode());
                // The listener is optional; if none is set, the selection still changes and is
                // saved.
                if (onClickitemListener!=null){
                    onClickitemListener.setOnClick(selectedList.get(position).getActivtyCategoryCode(),selectedList.get(position).getActivtyCategoryId());
                }
                // A full refresh redraws both the newly selected tab and the one that lost its
                // selection.
                notifyDataSetChanged();



            }

            @Override
            protected void onFastClick() {

            }


        });


    }

    @Override
    public int getItemCount() {
        return selectedList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView act_tag_btn;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            act_tag_btn=itemView.findViewById(R.id.act_tag_btn);
        }
    }



    /**
     * Sets the single receiver of tab selections; a later call replaces the earlier one.
     */
    public void setOnClickitemListener(OnClickitemListener onClickitemListener) {
        this.onClickitemListener = onClickitemListener;
    }

    /**
     * Receives the selected category's code and id on each single click.
     */
    public interface OnClickitemListener {
        void setOnClick(String ActivtyCategoryCode,int ActivtyCategoryId);
    }

}
